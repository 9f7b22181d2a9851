package com.velvitia.cryptotracker.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that keeps the data binding of its row.
 */
public class BaseViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final V binding;

    public BaseViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
