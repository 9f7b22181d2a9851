/*
 * Feeds a RecyclerView with a coin's markets grouped by exchange: a title row per exchange name
 * followed by its trading pairs, led by a Global Average pair and closed by a "Not seeing a
 * market?" title and a "Press to Request" row. The rows live in mDisplayList, a stack of flat
 * lists whose bottom holds every row and whose each higher level is the level below filtered by
 * one more character of the search text. Binding always reads the top level. replace, sort and
 * search rebuild or trim that stack and then notify the view, and setGlobal must run before a
 * rebuild for the average row to carry the coin symbol, price and volume.
 */
package com.velvitia.cryptotracker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExchangesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TITLE and QUOTE rows come from mDisplayList, while the two REQUEST types are the two fixed
     * rows placed after its top level.
     */
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_QUOTE = 2;
    private static final int VIEW_REQUEST = 3;
    private static final int VIEW_REQUEST_TITLE = 4;
    private IOnITemSelected mOnExchangePairSelected;
    private List<Exchange> mExchangeList = new ArrayList<>();
    /**
     * Index 0 is the full row list from prepareDisplayList, and each later entry is the level
     * below narrowed by one more search character, so for the search "btc" it holds four lists.
     * Only the last list is shown.
     */
    private List<List<Object>> mDisplayList = new ArrayList<>();
    /**
     * Market and quote of the pair that gets the check mark in onBindViewHolder.
     */
    private String mSelectedMarket = "";
    private String mSelectedQuote = MainPreferences.getCurrencySlug();
    /**
     * The search text that the stack depth matches; replace replays it after rebuilding.
     */
    private String mCurrentSearch = "";
    /**
     * Coin-wide price and 24h volume in USD from setGlobal, used for the Global Average row; while
     * priceGlobal is null that row keeps the ExchangePair defaults.
     */
    private Double priceGlobal;
    private Double vlmGlobal;
    private String symbol; // symbol name, BTC, ETH, DOGE ...

    public ExchangesAdapter() {
        setSelectedDefault();
        prepareDisplayList();
    }

    private void setSelectedDefault() {
        // When the preferred currency equals the coin symbol the quote falls back to USD. In the
        // constructor symbol is still null, so the preferred currency is used.
        String quote = MainPreferences.getCurrencySlug().equals(symbol) ? "USD" : MainPreferences.getCurrencySlug();
        setSelected("MarketAverage", quote);
    }

    /**
     * Empty values default to "Global Average" and "USD"; nothing is notified here, so the check
     * mark moves on the next bind.
     */
    public void setSelected(final String market, final String quote) {
        if (TextUtils.isEmpty(market))
            mSelectedMarket = "Global Average";
        else
            mSelectedMarket = market;
        if (TextUtils.isEmpty(quote))
            mSelectedQuote = "USD";
        else
            mSelectedQuote = quote;
    }

    /**
     * Takes the list object as is. After rebuilding the full level it pushes one level per prefix
     * of the current search, e.g. "eu" pushes "e" then "eu", so the stack depth again matches the
     * search length and the trimming in search keeps working.
     */
    public void replace(List<Exchange> mExchangeList) {
        this.mExchangeList = mExchangeList;
        prepareDisplayList();
        if (!TextUtils.isEmpty(mCurrentSearch)) {
            int len = mCurrentSearch.length();
            for (int i = 1; i <= len; i++) {
                updateDisplayList(mCurrentSearch.substring(0, i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Reuses the stack instead of filtering from scratch: a query that extends the current one
     * pushes a level per added character, a query that is a prefix of the current one pops the
     * surplus levels, and anything else rebuilds and replays every prefix.
     */
    public void search(final String query) {
        // indexOf == 0 means the current text is a prefix of query; an empty current search
        // matches any query, so typing from nothing pushes one level per character, and an equal
        // text pushes none.
        if (!TextUtils.isEmpty(query) && query.indexOf(mCurrentSearch) == 0) {
            // E.g. current "bt", query "btc": count 2, expand 1, so only "btc" is filtered, on top
            // of the "bt" level.
            int count = mCurrentSearch.length();
            int expand = query.length() - count;
            mCurrentSearch = query;
            for (int i = 1; i < expand + 1; i++) {
                updateDisplayList(mCurrentSearch.substring(0, count + i));
            }
        } else if (!TextUtils.isEmpty(query) && mCurrentSearch.indexOf(query) == 0) {
            // E.g. current "btc" with levels [full, b, bt, btc] and query "b": expand 2, size 4 >
            // 2, so subList keeps [full, b].
            int expand = mCurrentSearch.length() - query.length();
            if (mDisplayList.size() > expand) {
                mDisplayList = mDisplayList.subList(0, mDisplayList.size() - expand);
            } else {
                // Refresh
                mCurrentSearch = "";
                // Fewer levels than characters to drop means the stack no longer matches the
                // search, so it restarts from the unfiltered list.
                prepareDisplayList();
            }
        } else {
            // Covers an empty query and a query unrelated to the current one: start over from the
            // full list and, if non-empty, replay every prefix.
            prepareDisplayList();
            if (TextUtils.isEmpty(query)) {
                mCurrentSearch = "";
            } else {
                mCurrentSearch = query;
                int len = query.length();
                for (int i = 1; i <= len; i++) {
                    updateDisplayList(mCurrentSearch.substring(0, i));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new level from the current top one. A title keeps all its following pairs when the
     * title contains the query, otherwise only pairs whose quote contains it, both
     * case-insensitive; a title left with no pairs is dropped. E.g. query "us": "Binance" does not
     * match, so of pairs USDT and BTC only USDT stays.
     */
    private void updateDisplayList(final String query) {
        List<Object> objects;
        if (mDisplayList.size() > 0) {
            objects = mDisplayList.get(mDisplayList.size() - 1);
        } else {
            objects = new ArrayList<>();
        }
        List<Object> displays = new ArrayList<>();
        int count = objects.size();
        // Only String entries start a group; the inner loops advance i past the pairs that follow,
        // so the outer loop lands on the next title.
        for (int i = 0; i < count; i++) {
            Object obj = objects.get(i);
            if (obj instanceof String) {
                String title = String.valueOf(obj);
                List<ExchangePair> filterPairs = new ArrayList<>();
                if (title.toLowerCase().contains(query.toLowerCase())) {
                    // Stops at the next String so a group never takes pairs of the following
                    // exchange.
                    while (i + 1 < count) {
                        Object pair = objects.get(i + 1);
                        if (pair instanceof ExchangePair) {
                            filterPairs.add((ExchangePair) pair);
                        } else {
                            break;
                        }
                        i++;
                    }
                } else {
                    while (i + 1 < count) {
                        Object pair = objects.get(i + 1);
                        if (pair instanceof ExchangePair) {
                            ExchangePair pair2 = (ExchangePair) pair;
                            if (pair2.quote.toLowerCase().contains(query.toLowerCase())) {
                                filterPairs.add(pair2);
                            }
                        } else {
                            break;
                        }
                        i++;
                    }
                }
                if (filterPairs.size() > 0) {
                    displays.add(title);
                    displays.addAll(filterPairs);
                }
            }
        }
        mDisplayList.add(displays);
    }

    /**
     * Resets the stack to one full level: the "Global Average" title and its pair, then each named
     * exchange followed by its pairs, so updateDisplayList can rely on every pair following a
     * title.
     */
    private void prepareDisplayList() {
        if (mDisplayList.size() > 0) mDisplayList.clear();
        List<Object> objects = new ArrayList<>();
        objects.add("Global Average");
        ExchangePair marketExchangePair = new ExchangePair();
        marketExchangePair.market = "MarketAverage";
        // Same USD fallback as setSelectedDefault when the preferred currency is the coin itself.
        marketExchangePair.quote = MainPreferences.getCurrencySlug().equals(symbol) ? "USD" : MainPreferences.getCurrencySlug();
        if (priceGlobal != null) {
            // price is scaled by the stored rate while price_usd and both volumes stay in USD;
            // onBindViewHolder applies the rate to price_usd and volume24h_usd itself.
            marketExchangePair.price = priceGlobal * MainPreferences.getExchangeRate();
            marketExchangePair.volume24h = vlmGlobal;
            marketExchangePair.price_usd = priceGlobal;
            marketExchangePair.volume24h_usd = vlmGlobal;
        }
        objects.add(marketExchangePair);
        for (Exchange exchange : mExchangeList) {
            if (!TextUtils.isEmpty(exchange.name)) {
                // A named exchange with no usable pairs still adds a title to the full level; any
                // filter level drops it.
                objects.add(String.valueOf(exchange.name));
                for (ExchangePair pair : exchange.pairs) {
                    if (pair != null && !TextUtils.isEmpty(pair.quote)) {
                        // Stamps each pair with its exchange name, changing the caller's objects;
                        // the selection check and the click callback read this market.
                        pair.market = exchange.name;
                        objects.add(pair);
                    }
                }
            }
        }
        mDisplayList.add(objects);
    }

    public void sort(boolean reverse) {
        // Collections.copy needs a destination at least as long as the source, so a fixed-size
        // list of nulls of equal length is made first; mExchangeList itself keeps its order.
        List<Exchange> exchangesSorted = Arrays.asList(new Exchange[mExchangeList.size()]);
        Collections.copy(exchangesSorted, mExchangeList);
        final long isVlm = MainPreferences.getSortType();
        Collections.sort(exchangesSorted, new Comparator<Exchange>() {
            @Override
            public int compare(Exchange exchange, Exchange t1) {
                // 0: volume descending, 1: volume ascending, 2: name A-Z, otherwise name Z-A
                if (isVlm == 0L) {
                    if (exchange.getVlm24h() < t1.getVlm24h()) return 1;
                    else if (exchange.getVlm24h() > t1.getVlm24h()) return -1;
                    else return 0;
                } else if (isVlm == 1L) {
                    if (exchange.getVlm24h() < t1.getVlm24h()) return -1;
                    else if (exchange.getVlm24h() > t1.getVlm24h()) return 1;
                    else return 0;
                } else if (isVlm == 2L) {
                    return exchange.name.compareTo(t1.name);
                }
                return t1.name.compareTo(exchange.name);
            }
        });
        // replace rebuilds the rows in the new order and replays the search.
        replace(exchangesSorted);
    }

    public void setOnExchangePairSelected(final IOnITemSelected callback) {
        mOnExchangePairSelected = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Request rows reuse the quote layout and the request title the title layout, so they
        // differ only in what onBindViewHolder writes.
        if (viewType == VIEW_TYPE_QUOTE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_quote, parent, false);
            return new QuoteViewHolder(view);
        } else if (viewType == VIEW_REQUEST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_quote, parent, false);
            return new QuoteViewHolder(view);
        } else if (viewType == VIEW_REQUEST_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange_title, parent, false);
            return new TitleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_QUOTE) {
            List<Object> objects = mDisplayList.get(mDisplayList.size() - 1);
            Object obj = objects.get(position);
            if (holder instanceof QuoteViewHolder) {
                if (obj instanceof ExchangePair) {
                    final ExchangePair pair = (ExchangePair) obj;
                    QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
                    // The Global Average label is turned into the "MarketAverage" key before the
                    // pair is passed on.
                    quoteViewHolder.mConvertView.setOnClickListener(v -> {
                        if (mOnExchangePairSelected != null) {
                            if ("Global Average".equals(pair.market)) {
                                pair.market = "MarketAverage";
                            }
                            mOnExchangePairSelected.onExchangePairSelected(pair, position);
                        }
                    });
                    // Request rows hide these views on the same holder type, so a recycled holder
                    // must show them again here.
                    quoteViewHolder.mTxtUSDVlm.setVisibility(View.VISIBLE);
                    quoteViewHolder.mTxtPrice.setVisibility(View.VISIBLE);
                    // Pairs without a base show the coin symbol from setGlobal, giving e.g.
                    // "BTC/USD".
                    String slug = TextUtils.isEmpty(pair.base) ? symbol : pair.base;
                    quoteViewHolder.mTxtQuote.setText(new StringBuilder(slug).append("/").append(pair.quote));
                    if (pair.price >= 1)
                        quoteViewHolder.mTxtPrice.setText(CoinUtils.formatPositiveNumber(pair.price));
                    else quoteViewHolder.mTxtPrice.setText(CoinUtils.formatNegativeNumber(pair.price));
                    float convert = MainPreferences.getExchangeRate();
                    // price_usd times the preferred-currency rate, shown beside the pair's own
                    // price.
                    double usd_price = pair.price_usd * convert;
                    if (usd_price >= 1) {
                        quoteViewHolder.mTxtUsdPrice.setText(CoinUtils.formatPositiveNumber(usd_price));
                    } else {
                        quoteViewHolder.mTxtUsdPrice.setText(CoinUtils.formatNegativeNumber(usd_price));
                    }

                    double usd_vlm = pair.volume24h_usd * convert;
                    // A volume of exactly zero shows "-" instead of a number.
                    if (Double.compare(usd_vlm, 0.0d) != 0) {
                        if (usd_vlm >= 1) {
                            quoteViewHolder.mTxtUSDVlm.setText(CoinUtils.formatPositiveNumber(usd_vlm));
                        } else {
                            quoteViewHolder.mTxtUSDVlm.setText(CoinUtils.formatNegativeNumber(usd_vlm));
                        }
                    } else {
                        quoteViewHolder.mTxtUSDVlm.setText("-");
                    }
                    // The check shows when both the selection and this pair count as global in
                    // CoinUtils, or when market and quote both equal the selection.
                    if (CoinUtils.isGlobal(mSelectedMarket) && CoinUtils.isGlobal(pair.market)) {
                        quoteViewHolder.mImgSelected.setVisibility(View.VISIBLE);
                    } else if (mSelectedMarket.equals(pair.market) && mSelectedQuote.equals(pair.quote)) {
                        quoteViewHolder.mImgSelected.setVisibility(View.VISIBLE);
                    } else {
                        quoteViewHolder.mImgSelected.setVisibility(View.INVISIBLE);
                    }

                    // A divider separates two consecutive pairs; the first pair after a title, and
                    // the average pair at position 1, get none.
                    if (position > 1 && getItemViewType(position - 1) == VIEW_TYPE_QUOTE)
                        quoteViewHolder.mDivider.setVisibility(View.VISIBLE);
                    else quoteViewHolder.mDivider.setVisibility(View.GONE);
                }
            }
        } else if (viewType == VIEW_REQUEST) {
            if (holder instanceof QuoteViewHolder) {
                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;
                quoteViewHolder.mTxtQuote.setText("Press to Request");
                quoteViewHolder.mTxtUSDVlm.setVisibility(View.GONE);
                quoteViewHolder.mTxtPrice.setVisibility(View.GONE);
                quoteViewHolder.mImgSelected.setVisibility(View.INVISIBLE);
            }
            holder.itemView.setOnClickListener(v -> mOnExchangePairSelected.onRequestCoinSelected());
        } else if (viewType == VIEW_REQUEST_TITLE) {
            if (holder instanceof TitleViewHolder) {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.mTxtTitle.setText("Not seeing a market?");
            }
        } else {
            List<Object> objects = mDisplayList.get(mDisplayList.size() - 1);
            Object obj = objects.get(position);
            if (holder instanceof TitleViewHolder) {
                final String title = String.valueOf(obj);
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.mTxtTitle.setText(title);
            }
        }
    }

    /**
     * Positions past the top level map to the fixed rows: size gives the request title and size +
     * 1 the request row, e.g. with 5 entries positions 5 and 6. Other positions are quote rows for
     * ExchangePair entries and title rows otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDisplayList.size() > 0) {
            List<Object> objects = mDisplayList.get(mDisplayList.size() - 1);
            if (position == objects.size()) {
                return VIEW_REQUEST_TITLE;
            }
            if (position == (objects.size() + 1)) {
                return VIEW_REQUEST;
            }
            if (objects.get(position) instanceof ExchangePair) {
                return VIEW_TYPE_QUOTE;
            }
        }
        return VIEW_TYPE_TITLE;
    }

    /**
     * Two fixed rows follow the top level's entries.
     */
    @Override
    public int getItemCount() {
        if (mDisplayList.size() > 0) {
            return mDisplayList.get(mDisplayList.size() - 1).size() + 2;
        }
        return 1;
    }

    /**
     * Only stores the values; they reach the rows on the next prepareDisplayList, via replace,
     * sort or search.
     */
    public void setGlobal(Double price, Double volume24h, String slug) {
        priceGlobal = price;
        vlmGlobal = volume24h;
        symbol = slug;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtTitle;

        TitleViewHolder(View convertView) {
            super(convertView);
            mTxtTitle = convertView.findViewById(R.id.title);
        }
    }

    static class RequestCoinHolder extends RecyclerView.ViewHolder {
        RequestCoinHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * mConvertView is the whole row and takes the click listener.
     */
    static class QuoteViewHolder extends RecyclerView.ViewHolder {
        View mConvertView;
        TextView mTxtQuote;
        TextView mTxtPrice;
        ImageView mImgSelected;
        View mDivider;
        TextView mTxtUsdPrice;
        TextView mTxtUSDVlm;

        QuoteViewHolder(View convertView) {
            super(convertView);
            mConvertView = convertView;
            mTxtQuote = convertView.findViewById(R.id.quote);
            mTxtPrice = mConvertView.findViewById(R.id.price);
            mImgSelected = mConvertView.findViewById(R.id.imageView5);
            mDivider = mConvertView.findViewById(R.id.divider);
            mTxtUsdPrice = mConvertView.findViewById(R.id.usd_price);
            mTxtUSDVlm = mConvertView.findViewById(R.id.usd_vlm);
        }
    }

    /**
     * A pair tap passes the pair and its adapter position; a tap on the request row calls
     * onRequestCoinSelected.
     */
    public interface IOnITemSelected {
        void onExchangePairSelected(final ExchangePair exchangePair, int position);

        void onRequestCoinSelected();
    }
}
