/*
 * Shows video items in a list through BaseAdapter, inflating each row with the supplied
 * DataBindingComponent and reporting row taps to a VideoListener.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemVideoBinding;
import com.velvitia.cryptotracker.entity.VideoModel;
import com.velvitia.cryptotracker.utils.Objects;

public class VideoAdapter extends BaseAdapter<VideoModel, ItemVideoBinding> {

    DataBindingComponent dataBindingComponent;
    VideoListener listener;

    public VideoAdapter(DataBindingComponent dataBindingComponent, VideoListener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    @Override
    protected void bind(ItemVideoBinding binding, VideoModel item) {
        binding.setItem(item);
        // Tapping the row's root view passes the bound item to the listener, if one was given.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
    }

    @Override
    protected boolean areItemsTheSame(VideoModel oldItem, VideoModel newItem) {
        // Two rows are the same item when their video IDs match. Their contents count as equal
        // when the selected flag matches, whatever else differs.
        return Objects.equals(oldItem.getVideoID(), newItem.getVideoID());
    }

    @Override
    protected boolean areContentsTheSame(VideoModel oldItem, VideoModel newItem) {
        return Objects.equals(oldItem.isSelected(), newItem.isSelected());
    }

    @Override
    protected ItemVideoBinding createBinding(ViewGroup parent, int viewType) {
        ItemVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_video, parent, false, dataBindingComponent);
        // Clips the image to its view outline, so a rounded background shape also rounds the
        // image.
        binding.imageView3.setClipToOutline(true);
        return binding;
    }

    public interface VideoListener {

        void onClick(VideoModel item);
    }
}
