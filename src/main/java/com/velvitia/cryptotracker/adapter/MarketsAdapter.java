/*
 * Lists exchange markets under a header row whose column labels sort the list when tapped. The
 * header is a Market flagged as a title that sits at index 0 of the adapter's data.
 * getItemViewType treats position 0 as the header regardless of the item there, so that entry must
 * stay first. sortBy drives the flow: it records the sort type and tells the listener, takes the
 * list without its header through getDataList, sorts it, and then updateSetupTitle puts a new
 * header back at the front and hands the list to replace. onBindViewHolder draws the header labels
 * from mSortType and wires taps on market names to OnClickMarket.
 */
package com.velvitia.cryptotracker.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.databinding.ItemMarketBinding;
import com.velvitia.cryptotracker.databinding.ItemMarketTitleBinding;
import com.velvitia.cryptotracker.entity.Market;
import com.velvitia.cryptotracker.utils.Objects;

import java.util.Collections;
import java.util.List;

public class MarketsAdapter extends BaseAdapter<Market, ViewDataBinding> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CONTENT = 1;

    /**
     * Each column has an UP and a DOWN value. NONE means no column is chosen.
     */
    public enum SORT {
        NONE,
        PAIR_UP,
        PAIR_DOWN,
        VOLUME_USD_UP,
        VOLUME_USD_DOWN,
        PRICE_UP,
        PRICE_DOWN,
        VOLUME_PERCENT_UP,
        VOLUME_PERCENT_DOWN
    }

    public interface IMarketChangedListener {
        void onMarketChanged(final SORT sortType);
    }

    public interface OnClickMarket {
        void onClickMarket(String nameMarket, String link);
    }

    private OnClickMarket onClickMarket;
    private final DataBindingComponent mDataBinding;
    private static final SORT DEFAULT_SORT = SORT.VOLUME_USD_DOWN;
    /**
     * Public and mutable. It decides which header label is marked and which direction the next tap
     * on a column sorts.
     */
    public SORT mSortType = SORT.NONE;

    private IMarketChangedListener mMarketChangedListener;

    public MarketsAdapter(final DataBindingComponent dataBinding, final IMarketChangedListener marketChangedListener
            , OnClickMarket onClickMarket) {
        mDataBinding = dataBinding;
        mMarketChangedListener = marketChangedListener;
        this.onClickMarket = onClickMarket;
    }



    @Override
    public void onBindViewHolder(final BaseViewHolder<ViewDataBinding> holder, final int position, final List<Object> payloads) {
        // bind fills only market rows, so the header's labels and click listeners are set up here,
        // after the base binding.
        super.onBindViewHolder(holder, position, payloads);
        if (getItemViewType(position) == TYPE_TITLE && holder.binding instanceof ItemMarketTitleBinding) {
            ItemMarketTitleBinding binding = (ItemMarketTitleBinding) holder.binding;

            // Every column is first reset to its plain label, and the switch below then replaces
            // only the active column's label. This way a column that was sorted earlier loses its
            // marker.
            binding.sourcePair.setText(R.string.markets_title_source_pair);
            binding.sourcePair.setOnClickListener(v -> {
                // A tap sorts ascending unless this column is already ascending, in which case it
                // flips to descending. Coming from another column, or from NONE, always starts
                // ascending.
                final SORT sort = mSortType == SORT.PAIR_UP ? SORT.PAIR_DOWN : SORT.PAIR_UP;
                sortBy(sort);
            });

            binding.volumeUsd.setText(R.string.markets_title_volume_24h);
            binding.volumeUsd.setOnClickListener(v -> {
                final SORT sort = mSortType == SORT.VOLUME_USD_UP ? SORT.VOLUME_USD_DOWN : SORT.VOLUME_USD_UP;
                sortBy(sort);
            });

            binding.price.setText(R.string.markets_title_price);
            binding.price.setOnClickListener(v -> {
                final SORT sort = mSortType == SORT.PRICE_UP ? SORT.PRICE_DOWN : SORT.PRICE_UP;
                sortBy(sort);
            });

            binding.volumePercent.setText(R.string.markets_title_volume_percent);
            binding.volumePercent.setOnClickListener(v -> {
                final SORT sort = mSortType == SORT.VOLUME_PERCENT_UP ? SORT.VOLUME_PERCENT_DOWN : SORT.VOLUME_PERCENT_UP;
                sortBy(sort);
            });

            // NONE matches no case, so all four columns keep their plain labels.
            switch (mSortType) {
                case PAIR_UP:
                    binding.sourcePair.setText(R.string.markets_title_source_pair_up);
                    break;
                case PAIR_DOWN:
                    binding.sourcePair.setText(R.string.markets_title_source_pair_down);
                    break;
                case VOLUME_USD_UP:
                    binding.volumeUsd.setText(R.string.markets_title_volume_24h_up);
                    break;
                case VOLUME_USD_DOWN:
                    binding.volumeUsd.setText(R.string.markets_title_volume_24h_down);
                    break;
                case PRICE_UP:
                    binding.price.setText(R.string.markets_title_price_up);
                    break;
                case PRICE_DOWN:
                    binding.price.setText(R.string.markets_title_price_down);
                    break;
                case VOLUME_PERCENT_UP:
                    binding.volumePercent.setText(R.string.markets_title_volume_percent_up);
                    break;
                case VOLUME_PERCENT_DOWN:
                    binding.volumePercent.setText(R.string.markets_title_volume_percent_down);
                    break;
            }
        } else if (holder.binding instanceof ItemMarketBinding) {
            // Market rows underline the name and make it a link: a tap reports the market's source
            // and link through OnClickMarket. OR-ing the underline flag keeps the paint's other
            // flags set.
            ItemMarketBinding binding = (ItemMarketBinding) holder.binding;
            // underline text link
            binding.name.setPaintFlags(binding.name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.name.setOnClickListener(Clicked ->{
                // The item is looked up at tap time, using the position this row was bound with.
                Market market = getItem(position);
                if(market != null && onClickMarket != null) {
                    onClickMarket.onClickMarket(market.getSource(), market.getLink());
                }
            });
        }
    }

    // remove title in order to update data
    @Override
    protected List<Market> getDataList() {
        // If the first entry is the header, it is removed from the list the base class returned,
        // so sorting sees only real markets. Only index 0 is checked.
        List<Market> markets = super.getDataList();
        if (markets != null && markets.size() != 0) {
            Market firstItem = markets.get(0);
            if (firstItem.isTitle()) {
                markets.remove(0);
            }
        }
        return markets;
    }

    public void sortBy(final SORT type) {
        // The listener is told before the list is sorted, and it is told even when there is no
        // list.
        mSortType = type;

        if (mMarketChangedListener != null) {
            mMarketChangedListener.onMarketChanged(type);
        }

        final List<Market> markets = getDataList();
        // With no data there is nothing to sort, so the view is only refreshed and no header is
        // added.
        if (markets == null) {
            notifyDataSetChanged();
            return;
        }

        switch (mSortType) {
            case PAIR_UP:
                // Sorts ascending by source name, with ties broken by pair name. For example, two
                // markets with the same source and pairs "BTC/USD" and "ETH/USD" put "BTC/USD"
                // first.
                Collections.sort(markets, (market1, market2) -> {
                    if (market1.getSource().compareTo(market2.getSource()) == 0) {
                        return market1.getPair().compareTo(market2.getPair());
                    }
                    return market1.getSource().compareTo(market2.getSource());
                });
                break;

            case PAIR_DOWN:
                // Uses the same keys as PAIR_UP with the arguments swapped, which gives the
                // reverse order.
                Collections.sort(markets, (obj1, obj2) -> {
                    if (obj2.getSource().compareTo(obj1.getSource()) == 0) {
                        return obj2.getPair().compareTo(obj1.getPair());
                    }
                    return obj2.getSource().compareTo(obj1.getSource());
                });
                break;

            case VOLUME_USD_UP:
                Collections.sort(markets, (obj1, obj2) -> Double.compare(obj1.getVolumeInUSD(), obj2.getVolumeInUSD()));
                break;

            case VOLUME_USD_DOWN:
                Collections.sort(markets, (obj1, obj2) -> Double.compare(obj2.getVolumeInUSD(), obj1.getVolumeInUSD()));
                break;

            case PRICE_UP:
                Collections.sort(markets, (obj1, obj2) -> Double.compare(obj1.getPrice(), obj2.getPrice()));
                break;

            case PRICE_DOWN:
                Collections.sort(markets, (obj1, obj2) -> Double.compare(obj2.getPrice(), obj1.getPrice()));
                break;

            case VOLUME_PERCENT_UP:
                Collections.sort(markets, (obj1, obj2) -> Double.compare(obj1.getVolumeInPercent(), obj2.getVolumeInPercent()));
                break;

            case VOLUME_PERCENT_DOWN:
                Collections.sort(markets, (obj1, obj2) -> Double.compare(obj2.getVolumeInPercent(), obj1.getVolumeInPercent()));
                break;

            default:
                // NONE lands here and sorts by USD volume, descending, which is the same order as
                // VOLUME_USD_DOWN.
                Collections.sort(markets, (obj1, obj2) -> Double.compare(obj2.getVolumeInUSD(), obj1.getVolumeInUSD()));
                break;
        }

        // need to setup title
        updateSetupTitle(markets);
    }

    // need to setup title
    private void updateSetupTitle(final List<Market> markets) {
        // A fresh Market with only the title flag set serves as the header. Adding it at index 0
        // keeps it where getItemViewType expects the header.
        Market market = new Market();
        market.setTitle(true);
        markets.add(0, market);
        // replace receives the header followed by the sorted markets. notifyDataSetChanged then
        // redraws every row, including the header with its new labels.
        super.replace(markets);
        notifyDataSetChanged();
    }

    @Override
    protected ViewDataBinding createBinding(final ViewGroup parent, final int viewType) {
        if (viewType == TYPE_TITLE) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_market_title,
                    parent,
                    false,
                    mDataBinding
            );
        }

        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_market,
                parent,
                false,
                mDataBinding
        );
    }

    @Override
    protected void bind(final ViewDataBinding binding, final Market item) {
        if (binding instanceof ItemMarketBinding) {
            ((ItemMarketBinding) binding).setMarket(item);
        }
    }

    @Override
    protected boolean areItemsTheSame(final Market oldItem, final Market newItem) {
        // Both checks use the same equality. So two markets count as the same item only when they
        // are equal in full, and then their contents are always the same too.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    protected boolean areContentsTheSame(final Market oldItem, final Market newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public int getItemViewType(final int position) {
        // Position 0 always gets the header layout, whatever item sits there.
        if (position == 0) {
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }
}
