/*
 * Shows a list of Portfolio entries in an AdapterView, inflating each row from the portfolio
 * transaction layout through data binding. The normal and drop-down rows share one builder, which
 * reuses recycled rows. The whole list is swapped at once by replace.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemPortfolioTransactionBinding;
import com.velvitia.cryptotracker.entity.Portfolio;

import java.util.List;

public class PortfolioListAdapter extends android.widget.BaseAdapter {

    @Nullable
    private List<Portfolio> items;

    @NonNull
    private final DataBindingComponent dataBindingComponent;

    public PortfolioListAdapter(@NonNull DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so no rows show until replace is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they do not stay with an entry across replace.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return view(position, view, parent);
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return view(position, view, parent);
    }

    /**
     * A new row stores its holder in the view tag, and a recycled row reads that holder back, so
     * the layout is inflated only once per view. Either way the row is then bound to the Portfolio
     * at this position.
     */
    private View view(int position, View view, ViewGroup parent) {
        BaseViewHolder holder;

        if (view == null)
        {
            ItemPortfolioTransactionBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_portfolio_transaction, parent, false, dataBindingComponent);
            holder = new BaseViewHolder(binding);
            view = binding.getRoot();
            view.setTag(holder);
        }
        else
        {
            holder = (BaseViewHolder) view.getTag();
        }

        ((ItemPortfolioTransactionBinding) holder.binding).setPortfolio((Portfolio) getItem(position));

        return view;
    }


    /**
     * Keeps the given list and notifies observers so visible rows are rebuilt; null makes getCount
     * return zero.
     */
    public void replace(List<Portfolio> portfolioList) {
        this.items = portfolioList;
        notifyDataSetChanged();
    }
}
