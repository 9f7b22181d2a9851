/*
 * Shows WikiModel entries as either a header or a clickable link row, chosen by each entry's
 * getType(). Clicking a link row passes its title and link to the CallBack. Both diff checks
 * always return false, so replace() reports every old row as removed and every new row as
 * inserted.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ChartSchoolHeaderBinding;
import com.velvitia.cryptotracker.databinding.ChartSchoolItemBinding;
import com.velvitia.cryptotracker.entity.WikiModel;

public class ChartSchoolAdapter extends BaseAdapter<WikiModel, ViewDataBinding> {
    private final DataBindingComponent dataBindingComponent;
    /**
     * Package-visible and possibly null; the click listener checks it first.
     */
    CallBack wikiCallBack;

    public ChartSchoolAdapter(DataBindingComponent dataBindingComponent, CallBack callBack) {
        this.dataBindingComponent = dataBindingComponent;
        this.wikiCallBack = callBack;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Type 0 is a header; any other value from getType() gets the link row layout.
        if (viewType == 0) {
            ChartSchoolHeaderBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.chart_school_header,
                            parent,
                            false,
                            dataBindingComponent);
            return binding;
        } else {
            ChartSchoolItemBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.chart_school_item,
                            parent,
                            false,
                            dataBindingComponent);
            return binding;
        }
    }

    @Override
    protected void bind(ViewDataBinding binding, WikiModel wiki) {
        if (binding instanceof ChartSchoolHeaderBinding) {
            ChartSchoolHeaderBinding b = ((ChartSchoolHeaderBinding) binding);
            // Header rows show the title only and get no click listener.
            b.setTitle(wiki.getTitle());
        } else if (binding instanceof ChartSchoolItemBinding) {
            ChartSchoolItemBinding b = ((ChartSchoolItemBinding) binding);
            b.setTitle(wiki.getTitle());
            // The listener is set again on every bind, so a recycled row always reports the entry
            // it currently shows.
            b.getRoot().setOnClickListener(v -> {
                if (wikiCallBack != null) wikiCallBack.clickLink(wiki.getTitle(), wiki.getLink());
            });
        }
    }

    @Override
    protected boolean areItemsTheSame(WikiModel oldItem, WikiModel newItem) {
        // Always false, so DiffUtil never matches old and new entries and never animates a row as
        // moved or changed.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WikiModel oldItem, WikiModel newItem) {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the list, with none of getItem's null or range checks.
        WikiModel wiki = getDataList().get(position);
        return wiki.getType();
    }

    /**
     * Implemented by the host to open the clicked entry's link.
     */
    public interface CallBack {
        void clickLink(String title, String link);
    }

}
