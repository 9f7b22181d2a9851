/*
 * Lists discussion entries, each bound whole to one layout. A tapped entry is marked clicked, and
 * its title and link go to an optional callback.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemDiscussionBinding;
import com.velvitia.cryptotracker.entity.DataBean;
import com.velvitia.cryptotracker.utils.Objects;

import java.util.List;

public class DiscussionAdapter extends BaseAdapter<DataBean, ItemDiscussionBinding> {
    private final DataBindingComponent mDataBinding;
    private final DiscussionAdapter.OnDiscussCallBack callBack;

    public DiscussionAdapter(final DataBindingComponent dataBinding, OnDiscussCallBack onDiscussCallBack) {
        this.mDataBinding = dataBinding;
        this.callBack = onDiscussCallBack;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder<ItemDiscussionBinding> holder, final int position, List<Object> payloads) {
        // The click listener is set again on every bind of the holder and replaces the one set
        // before.
        super.onBindViewHolder(holder, position, payloads);
        // The position is read from the holder when clicked, and the item is looked up only then.
        // A missing item is ignored. The entry is marked clicked before the optional
        // callback runs.
        holder.binding.getRoot().setOnClickListener(view -> {
            int clickedPosition = holder.getAdapterPosition();
            // getAdapterPosition gives a negative value when the holder has no current adapter
            // position, for example while it is being removed, so such taps are dropped.
            if (clickedPosition < 0) return;
            DataBean item = getItem(clickedPosition);
            if (item != null) {
                item.setClicked(true);
                if (callBack != null) callBack.onDiscusClick(item.getTitle(), item.getUrl());
            }
        });
    }

    @Override
    protected ItemDiscussionBinding createBinding(final ViewGroup parent, final int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_discussion, parent, false, mDataBinding);
    }

    @Override
    protected void bind(final ItemDiscussionBinding binding, final DataBean item) {
        binding.setDataBean(item);
    }

    @Override
    protected boolean areItemsTheSame(final DataBean oldItem, final DataBean newItem) {
        // Identity and content share one equality test, so two entries are either the same
        // unchanged row or different rows; an edited entry is never treated as the same row with
        // new content.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(final DataBean oldItem, final DataBean newItem) {
        return Objects.equals(oldItem, newItem);
    }

    /**
     * Receives the title and link of a tapped entry.
     */
    public interface OnDiscussCallBack {
        void onDiscusClick(String title, String url);
    }
}
