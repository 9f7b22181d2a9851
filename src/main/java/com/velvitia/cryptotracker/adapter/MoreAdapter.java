/*
 * Shows a menu list of More items made of headers and clickable entries. Each item's type field is
 * used directly as its view type, which createBinding turns into a header or an entry layout. bind
 * then sets the item on entry rows, and taps on entries are passed to OnMoreClickListener.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemMoreBinding;
import com.velvitia.cryptotracker.entity.More;

import java.util.List;

public class MoreAdapter extends BaseAdapter<More, ViewDataBinding> {


    private final DataBindingComponent dataBindingComponent;
    private final OnMoreClickListener callback;

    public MoreAdapter(DataBindingComponent dataBindingComponent,
                       OnMoreClickListener callback) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
    }

    @Override
    protected void bind(ViewDataBinding binding, More item) {
        if (binding instanceof ItemMoreBinding) {
            ((ItemMoreBinding) binding).setMore(item);
        }
    }

    @Override
    protected boolean areItemsTheSame(More oldItem, More newItem) {
        // Items match by id, while contents match by type alone. So other changes inside an item
        // with the same id and type are not seen as changes.
        return oldItem.id == newItem.id;
    }

    @Override
    protected boolean areContentsTheSame(More oldItem, More newItem) {
        return oldItem.type == newItem.type;
    }


    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // view type 2 is the header, 1 a clickable entry
        if (viewType == 2) {
            return DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_more_header,
                    parent,
                    false,
                    dataBindingComponent);
        } else if (viewType == 1) {
            ItemMoreBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_more,
                    parent,
                    false,
                    dataBindingComponent);
            // The listener is set once per created view and reads the More held by the binding at
            // tap time. A recycled row therefore reports the item it was last bound to.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onClickItem(binding.getMore());
                }
            });
            return binding;
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        List<More> dataList = super.getDataList();
        // Without data, the base class decides the view type. Otherwise the item's type is
        // returned as is; for example, an item of type 2 gets the header layout.
        if (dataList == null) {
            return super.getItemViewType(position);
        }
        return dataList.get(position).type;
    }

    public interface OnMoreClickListener {
        void onClickItem(More item);
    }

}
