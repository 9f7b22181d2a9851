/*
 * Feeds a RecyclerView list of Coin rows in which position 0 is drawn as a time-frame header, rows
 * whose nativeAd is set become ad cards, and the rest become price preview rows. getItemViewType
 * picks the type and createBinding inflates the matching layout with the shared
 * DataBindingComponent. bind and onBindViewHolder then fill each row by checking the binding's
 * class rather than its position. The SortObject is shared state that is read whenever a header is
 * bound and can be replaced through setSortObject. updateMoney edits an item's money in place, and
 * the new value appears when that row is next bound.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.databinding.ItemNativeAdsBinding;
import com.velvitia.cryptotracker.databinding.ItemPreviewChartCoinBinding;
import com.velvitia.cryptotracker.databinding.ItemTimeFrameFullBinding;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Objects;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * A RecyclerView adapter for {@link Coin} class.
 */
public class CoinAdapter extends BaseAdapter<Coin, ViewDataBinding> {
    /**
     * View type codes returned by getItemViewType and matched in createBinding; ADS uses 1001, so
     * it cannot clash with the small coin codes.
     */
    private static final int TIME_FRAME = 1;
    private static final int COIN = 2;
    private static final int COIN_PREVIEW_CHART = 3;
    private static final int ADS = 1001;

    private final DataBindingComponent dataBindingComponent;
    private final CoinCallback callback;
    private final TimeFrameCallBack timeFrameCallBack;

    /**
     * Not final, so setSortObject can swap it; the header label is read from whichever object is
     * held at bind time.
     */
    private SortObject sortObject;

    public CoinAdapter(DataBindingComponent dataBindingComponent, CoinCallback callback, TimeFrameCallBack timeFrameCallBack, SortObject sortObject) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
        this.timeFrameCallBack = timeFrameCallBack;
        this.sortObject = sortObject;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ViewDataBinding> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        sortObject.getCoinTimeFrame();

        Coin item = getItem(position);
        if (holder.binding instanceof ItemTimeFrameFullBinding) {
            ItemTimeFrameFullBinding binding = (ItemTimeFrameFullBinding) holder.binding;
            // The header shows the label from getSortTypeDisplay(true); title clicks are forwarded
            // only when a timeFrameCallBack was given, otherwise they do nothing.
            binding.setTextFilter(sortObject.getSortTypeDisplay(true));
            binding.txtTitle.setOnClickListener(v -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onClickTitleTimeFrame(v);
                }
            });
        } else if (holder.binding instanceof ItemNativeAdsBinding) {
            ItemNativeAdsBinding binding = (ItemNativeAdsBinding) holder.binding;
            NativeAd nativeAd = item.nativeAd;
            if (nativeAd != null) {
                String textAction = nativeAd.getCallToAction();
                // A call-to-action of 15 or more characters is replaced with "Read More"; for
                // example, 14 characters are kept and 15 are replaced.
                if (textAction.length() >= 15) {
                    textAction = "Read More";
                }
                binding.setBody(nativeAd.getBody());
                binding.setTitle(nativeAd.getHeadline());
                binding.setAction(textAction);
                binding.nativeAds.setNativeAd(nativeAd);
                // The whole ad view is registered as the call-to-action view, so a tap anywhere on
                // the card counts as the action.
                binding.nativeAds.setCallToActionView(((ItemNativeAdsBinding) holder.binding).nativeAds);
            } else if (holder.binding instanceof ItemPreviewChartCoinBinding) {
                ItemPreviewChartCoinBinding previewBinding = (ItemPreviewChartCoinBinding) holder.binding;
                previewBinding.setCoin(item);

                String currencySlug = MainPreferences.getCurrencySlug();

                double money = item.money;
                double percent = item.getP_24h();

                boolean isMarket = false;
                String currentExchange = item.getExchange();
                if (currentExchange.equals("") || currentExchange.equals("MarketAverage") || currentExchange.equals("Global Average")) {
                    isMarket = true;
                }

                if (currencySlug.equals("BTC")
                        && !item.getSlug().equals("bitcoin")
                        && isMarket) {

                    money = item.getBtc();
                    percent = item.getP_24h_btc();
                }
                if (currencySlug.equals("BTC") && !item.getSlug().equals("bitcoin")) {
                    money = (money * 1.0) / MainPreferences.getExchangeRate();
                }
                previewBinding.setMoney(money);
                previewBinding.setPercentChange(percent);
                previewBinding.getRoot().setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onItemClick(item.getSlug(), item.getName(), item.getSymbol());
                    }
                });
            }
        }
    }

    @Override
    protected void bind(ViewDataBinding viewBinding, Coin item) {
        sortObject.getCoinTimeFrame();

        if (viewBinding instanceof ItemTimeFrameFullBinding) {
            ItemTimeFrameFullBinding binding = (ItemTimeFrameFullBinding) viewBinding;
            binding.setTextFilter(sortObject.getSortTypeDisplay(true));
            binding.txtTitle.setOnClickListener(v -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onClickTitleTimeFrame(v);
                }
            });
        } else if (viewBinding instanceof ItemNativeAdsBinding) {
            ItemNativeAdsBinding binding = (ItemNativeAdsBinding) viewBinding;
            NativeAd nativeAd = item.nativeAd;
            if (nativeAd != null) {
                String textAction = nativeAd.getCallToAction();
                if (textAction.length() >= 15) {
                    textAction = "Read More";
                }
                binding.setBody(nativeAd.getBody());
                binding.setTitle(nativeAd.getHeadline());
                binding.setAction(textAction);
                binding.nativeAds.setNativeAd(nativeAd);
                binding.nativeAds.setCallToActionView(binding.nativeAds);
            }
        } else if (viewBinding instanceof ItemPreviewChartCoinBinding) {
            ItemPreviewChartCoinBinding binding = (ItemPreviewChartCoinBinding) viewBinding;
            binding.setCoin(item);

            String currencySlug = MainPreferences.getCurrencySlug();

            // money starts from item.money, which updateMoney may have overwritten, and percent
            // starts from the 24h change.
            double money = item.money;
            double percent = item.getP_24h();

            // An empty exchange name, "MarketAverage" or "Global Average" marks the price as
            // market-wide; any other exchange name does not.
            boolean isMarket = false;
            String currentExchange = item.getExchange();
            if (currentExchange.equals("") || currentExchange.equals("MarketAverage") || currentExchange.equals("Global Average")) {
                isMarket = true;
            }

            // With BTC as the chosen currency, a market-wide row for any coin other than bitcoin
            // shows the coin's own BTC price and its BTC-based 24h change in place of money.
            if (currencySlug.equals("BTC")
                    && !item.getSlug().equals("bitcoin")
                    && isMarket) {

                money = item.getBtc();
                percent = item.getP_24h_btc();
            } else if (currencySlug.equals("BTC") && !item.getSlug().equals("bitcoin")) {
                // Applies only when the BTC-price swap above did not. For example, money 50 with rate 2 gives 25.
                money = (money * 1.0) / MainPreferences.getExchangeRate();
            }
            binding.setMoney(money);
            binding.setPercentChange(percent);
            // A row tap passes slug, name and symbol to the callback; with a null callback the tap
            // is ignored.
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(item.getSlug(), item.getName(), item.getSymbol());
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, even though position 0 still holds an item in the data
        // list; any other position shows an ad when its item carries a nativeAd.
        if (position == 0) {
            return TIME_FRAME;
        } else if (getDataList().get(position).nativeAd == null) {
            return COIN_PREVIEW_CHART;
        } else {
            return ADS;
        }
    }

    @Override
    protected boolean areItemsTheSame(Coin oldItem, Coin newItem) {
        // A null on either side counts as the same item; otherwise identity is the slug, so two
        // entries with one slug are matched as one row.
        if (oldItem == null || newItem == null) {
            return true;
        }
        return Objects.equals(oldItem.getSlug(), newItem.getSlug());
    }

    @Override
    protected boolean areContentsTheSame(Coin oldItem, Coin newItem) {
        if (oldItem == null || newItem == null) {
            return true;
        }
        // Only money is compared, so a change in another field, such as the 24h percent, alone
        // does not mark the row as changed; for example, money 1.5 against 1.5 counts as
        // unchanged.
        return Objects.equals(Double.valueOf(oldItem.money), Double.valueOf(newItem.money));
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        if (viewType == TIME_FRAME) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_time_frame_full,
                    parent,
                    false,
                    dataBindingComponent);
        } else if (viewType == ADS) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_native_ads,
                    parent,
                    false,
                    dataBindingComponent);
        } else if (viewType == COIN_PREVIEW_CHART) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_preview_chart_coin,
                    parent,
                    false,
                    dataBindingComponent);
        }
        return binding;
    }

    /**
     * Sets money on the first item whose slug matches and stops there, so with duplicate slugs
     * only the first item is updated. Items whose slug check throws, for example because getSlug
     * returns null, are skipped. The adapter is not notified, so the new value shows up only when
     * that row is next bound.
     */
    public void updateMoney(String slug, double money) {
        List<Coin> lstCoin = getDataList();
        if (lstCoin == null) {
            return;
        }
        for (Coin item : lstCoin) {
            try {
                if (item.getSlug().equals(slug)) {
                    item.money = money;
                    break;
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public List<Coin> getDataList() {
        return super.getDataList();
    }

    // SORT
    public SortObject getSortObject() {
        return sortObject;
    }

    public void setSortObject(SortObject sortObject) {
        this.sortObject = sortObject;
    }

    public interface CoinCallback {
        /**
         * Called by preview rows with the coin's slug, name and symbol when a row is tapped.
         */
        void onItemClick(String slug, String name, String symbol);

        void onExpandChart();
    }
}
