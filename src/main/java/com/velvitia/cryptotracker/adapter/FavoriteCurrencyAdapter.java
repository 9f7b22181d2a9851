/*
 * Lists currency choices, all in one row layout, with a check mark on the currency matching the
 * saved preference. An entry without a slug is the "more" row: its code view is hidden and a tap
 * calls clickMore, while other rows pass their ExchangeRate to clickExchange.
 */
package com.velvitia.cryptotracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.List;

public class FavoriteCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_EXCHANGE = 1;
    private static final int VIEW_TYPE_MORE = 2;
    private List<ExchangeRate> listData;
    private Context context;
    private FavoriteCurrencyCallback callback;

    public FavoriteCurrencyAdapter(List<ExchangeRate> listData, Context context, FavoriteCurrencyCallback callback) {
        this.listData = listData;
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share this layout and differ only in onBindViewHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_concurrency_favorite, parent, false);

        return new ExchangeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ExchangeViewHolder exchangeViewHolder = (ExchangeViewHolder) holder;
        ExchangeRate item = listData.get(position);

        // Reset first because holders are recycled; only the row whose slug equals the saved
        // currency slug shows the check.
        exchangeViewHolder.mTxtChecked.setVisibility(View.GONE);
        if (item.slug != null) {
            if (item.slug.equals(MainPreferences.getCurrencySlug())) {
                exchangeViewHolder.mTxtChecked.setVisibility(View.VISIBLE);
            }
        }

        try {
            // Keeps the text before the first "(", e.g. "Euro (EUR)" becomes "Euro ". A null
            // label, or one made only of "(", leaves no element 0 or throws, and the catch shows
            // the label unchanged.
            String[] tmp = item.label.split("\\(");
            String nation = tmp[0];
            exchangeViewHolder.mTxtName.setText(nation);

        } catch (Exception e) {
            exchangeViewHolder.mTxtName.setText(item.label);
        }

        // The slug goes into the price view.
        exchangeViewHolder.mTxtPrice.setText(item.slug);

        if (getItemViewType(position) != VIEW_TYPE_MORE) {
            exchangeViewHolder.currencyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.clickExchange(item);
                    }
                }
            });
        } else {
            exchangeViewHolder.mTxtPrice.setVisibility(View.GONE);
            exchangeViewHolder.currencyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.clickMore();
                    }
                }
            });
        }

    }

    /**
     * A null slug raises the NullPointerException caught below, making the row the "more" type; a
     * null item or an out-of-range position lands in the same catch.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            ExchangeRate item = listData.get(position);
            if (item.slug == null) {
                throw new NullPointerException("exchange has null");
            }
            return VIEW_TYPE_EXCHANGE;
        } catch (Exception e) {
            return VIEW_TYPE_MORE;
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * clickExchange gets the tapped rate, clickMore the tap on the "more" row.
     */
    public interface FavoriteCurrencyCallback {
        void clickExchange(ExchangeRate exchange);

        void clickMore();
    }

    static class ExchangeViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtName;
        TextView mTxtChecked;
        TextView mTxtPrice;
        RelativeLayout currencyLayout;

        ExchangeViewHolder(View convertView) {
            super(convertView);
            mTxtName = convertView.findViewById(R.id.currency_name);
            mTxtChecked = convertView.findViewById(R.id.currency_checked);
            mTxtPrice = convertView.findViewById(R.id.currency_price);
            currencyLayout = convertView.findViewById(R.id.currency_layout);
        }
    }
}
