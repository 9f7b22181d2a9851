/*
 * Shows WatchTopScreen entries in a single-layout list and reports taps through
 * ScreenBuilderCallback. Entries are matched by key and treated as unchanged while their value is
 * equal. The click handler reads the item back from the binding at tap time, so it reports
 * whichever entry was last bound to that row.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemScreenBinding;
import com.velvitia.cryptotracker.entity.WatchTopScreen;
import com.velvitia.cryptotracker.utils.Objects;

public class ScreenBuilderAdapter extends BaseAdapter<WatchTopScreen, ItemScreenBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final ScreenBuilderCallback callback;

    public ScreenBuilderAdapter(DataBindingComponent dataBindingComponent,
                                ScreenBuilderCallback callback) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
    }

    @Override
    protected void bind(ItemScreenBinding binding, WatchTopScreen item) {
        binding.setWatchTopScreen(item);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull WatchTopScreen oldItem, @NonNull WatchTopScreen newItem) {
        // Identity is the key alone. Two entries with key "a" are the same item even if their
        // values differ, and areContentsTheSame then decides whether to rebind.
        return Objects.equals(oldItem.key, newItem.key);
    }

    @Override
    protected boolean areContentsTheSame(@NonNull WatchTopScreen oldItem, @NonNull WatchTopScreen newItem) {
        return Objects.equals(oldItem.value, newItem.value);
    }

    @NonNull
    @Override
    protected ItemScreenBinding createBinding(ViewGroup parent, int viewType) {
        ItemScreenBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_screen, parent, false,
                        dataBindingComponent);
        binding.getRoot().setOnClickListener(view -> {
            // The callback is called without a null check, so the constructor needs a non-null
            // callback.
            callback.onItemClickListener(binding.getWatchTopScreen());
        });
        return binding;
    }

    public interface ScreenBuilderCallback {
        void onItemClickListener(WatchTopScreen topScreen);
    }
}
