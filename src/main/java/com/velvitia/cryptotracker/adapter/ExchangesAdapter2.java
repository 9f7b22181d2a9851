/*
 * Shows a flat, caller-supplied list in which Exchange entries become title rows with the exchange
 * name and other entries become pair rows with quote and price. The row type comes from trying a
 * cast to Exchange, and taps on pair rows go to the ExchangeCallback. updateData swaps the
 * contents of the same list object in place before redrawing.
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
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.util.List;

public class ExchangesAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_QUOTE = 2;
    private List<Object> listData;
    private Context context;
    private ExchangeCallback callback;

    /**
     * Keeps the caller's list object, so updateData also changes the list the caller holds.
     */
    public ExchangesAdapter2(List<Object> listData, Context context, ExchangeCallback callback) {
        this.listData = listData;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Empties then refills the held list and redraws every row.
     */
    public void updateData(List<Object> newData) {
        listData.clear();
        listData.addAll(newData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_QUOTE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_content, parent, false);
                return new QuoteViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_title2, parent, false);
                return new TitleViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_QUOTE: {
                Object o = listData.get(position);
                if (holder instanceof QuoteViewHolder) {
                    // A null entry, or one that is neither Exchange nor ExchangePair, gets the
                    // quote type but is left unbound.
                    if (o instanceof ExchangePair) {
                        final ExchangePair pair = (ExchangePair) o;
                        QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
                        quoteViewHolder.mTxtName.setText(pair.quote);
                        // Prices of 1 or more and below 1 use different formatters.
                        if (pair.price >= 1.0d) {
                            quoteViewHolder.mTxtPrice.setText(CoinUtils.formatPositiveNumber(pair.price));
                        } else {
                            quoteViewHolder.mTxtPrice.setText(CoinUtils.formatNegativeNumber(pair.price));
                        }

                        quoteViewHolder.exchangeContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With no callback the row ignores taps.
                                if (callback != null) {
                                    callback.clickExchange(pair);
                                }
                            }
                        });

                    }
                }
                break;
            }
            default: {
                Object o = listData.get(position);
                if (holder instanceof TitleViewHolder) {
                    // The cast holds because the title type is returned only for non-null Exchange
                    // entries.
                    Exchange exchange = (Exchange) o;
                    TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                    titleViewHolder.mTxtTitle.setText(exchange.name);
                }
                break;
            }
        }
    }

    /**
     * A non-null Exchange is a title; a failed cast, or a null entry via the NullPointerException
     * below, lands in the catch and becomes a quote row. An out-of-range position throws before
     * the try.
     */
    @Override
    public int getItemViewType(int position) {
        Object o = listData.get(position);
        try {
            Exchange exchange = (Exchange) o;
            if (exchange == null) {
                throw new NullPointerException("exchange has null");
            }
            return VIEW_TYPE_TITLE;

        } catch (Exception e) {
            return VIEW_TYPE_QUOTE;
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtTitle;

        TitleViewHolder(View convertView) {
            super(convertView);
            mTxtTitle = convertView.findViewById(R.id.title_exchange);
        }
    }

    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        TextView mTxtName;
        TextView mTxtPrice;
        RelativeLayout exchangeContent;

        QuoteViewHolder(View convertView) {
            super(convertView);
            mTxtName = convertView.findViewById(R.id.pair_name);
            mTxtPrice = convertView.findViewById(R.id.pair_price);
            exchangeContent = convertView.findViewById(R.id.exchange_content);

        }
    }

    /**
     * Receives the pair of the tapped row.
     */
    public interface ExchangeCallback {
        void clickExchange(ExchangePair exchangePair);
    }
}
