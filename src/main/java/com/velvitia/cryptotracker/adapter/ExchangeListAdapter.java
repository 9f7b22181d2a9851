/*
 * Lists exchanges with a logo, name, index and 24-hour volume formatted through CoinUtils with
 * USD, and passes a tapped exchange to an optional callback.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemExchangeListBinding;
import com.velvitia.cryptotracker.entity.ExchangeData;
import com.velvitia.cryptotracker.utils.CoinUtils;

public class ExchangeListAdapter extends BaseAdapter<ExchangeData, ItemExchangeListBinding> {
    private DataBindingComponent dataBindingComponent;
    Exchange_Callback callback;
    public ExchangeListAdapter(DataBindingComponent dataBindingComponent,Exchange_Callback callback) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
    }

    @Override
    protected void bind(ItemExchangeListBinding binding, ExchangeData item) {
        // The logo link is derived from the slug, the same value that identifies the row in
        // areItemsTheSame.
        binding.setLinkIcon(CoinUtils.getLogoExchangeUrl(item.getSlug()));
        binding.setName(item.getName());
        binding.setIndex(String.valueOf(item.getIndex()));
        binding.setVlm(CoinUtils.getMarketCap("","USD", item.getVlm24h()));
        // A new listener that captures this item is set on every bind, so a recycled row reports
        // the exchange it shows now.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                callback.clickExchange(item);
            }
        });

    }

    @Override
    protected boolean areItemsTheSame(ExchangeData oldItem, ExchangeData newItem) {
        // Rows are matched by slug, and only the 24-hour volume is compared as content, so a
        // change to name or index alone does not rebind a row. Both checks need a non-null slug
        // and a non-null volume on the old item.
        return oldItem.getSlug().equals(newItem.getSlug());
    }

    @Override
    protected boolean areContentsTheSame(ExchangeData oldItem, ExchangeData newItem) {
        return oldItem.getVlm24h().equals(newItem.getVlm24h());
    }

    @Override
    protected ItemExchangeListBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_exchange_list,parent,false,dataBindingComponent);
    }

    /**
     * Receives the ExchangeData of the tapped row.
     */
    public static interface Exchange_Callback{
        void clickExchange(ExchangeData exchangeData);
    }
}
