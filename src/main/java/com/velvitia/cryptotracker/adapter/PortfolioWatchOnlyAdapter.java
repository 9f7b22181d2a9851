/*
 * Drives a watch-only portfolio list in a RecyclerView made of one header row, the coin rows, a
 * footer note and an optional ad banner at the end. The view type is chosen from the position, and
 * then the layout is inflated to match. Each row is filled from the shared SortObject, whose time
 * frame picks which percent change a coin row shows. The item-identity rules use the coin's slug
 * and exchange. Taps are sent out through two callback interfaces, one for coins and one for the
 * time-frame header.
 */
package com.velvitia.cryptotracker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.ItemAdsBannerBinding;
import com.velvitia.cryptotracker.databinding.ItemPortfolioNoteBinding;
import com.velvitia.cryptotracker.databinding.ItemPortfolioWatchOnlyBinding;
import com.velvitia.cryptotracker.databinding.ItemTimeFrameBinding;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Objects;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class PortfolioWatchOnlyAdapter extends BaseAdapter<PortfolioCoin, ViewDataBinding> {

    @NonNull
    private final DataBindingComponent dataBindingComponent;
    /**
     * View type ids returned by getItemViewType and matched in createBinding; their values only
     * need to be distinct.
     */
    private static final int COIN = 2, TIME_FRAME = 1, NOTE = 3, ADS = 4;
    /**
     * A single banner view, created outside and reused for the ADS row.
     */
    AdView adView;
    private final PortfolioWatchOnlyCallBack callBack;
    /**
     * Holds the selected time frame and sort label read on every bind; replacing it through
     * setSortObject affects only rows bound afterwards.
     */
    private SortObject sortObject;
    private TimeFrameCallBack timeFrameCallBack;

    public PortfolioWatchOnlyAdapter(@NonNull DataBindingComponent dataBindingComponent, PortfolioWatchOnlyCallBack callBack, TimeFrameCallBack timeFrameCallBack, @NonNull SortObject sortObject, AdView adView) {
        this.dataBindingComponent = dataBindingComponent;
        this.callBack = callBack;
        this.timeFrameCallBack = timeFrameCallBack;
        this.sortObject = sortObject;
        this.adView = adView;
    }

    /**
     * Position 0 is always the header. With banner ads on, the last two positions are the note and
     * then the ad, so a count of 5 gives header, coin, coin, note, ads. With ads off, only the
     * last position is the note.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TIME_FRAME;
        } else {
            if (position == getItemCount() - 1) {
                if (AdsManager.getIsShowBannerAds()) {
                    return ADS;
                } else {
                    return NOTE;
                }
            } else if (AdsManager.getIsShowBannerAds() && position == getItemCount() - 2) {
                return NOTE;
            } else {
                return COIN;
            }
        }
    }

    /**
     * Fills whichever layout the binding came from. A coin row gets its coin, the percent change
     * for the current time frame, and tap and long-press listeners. The header gets the sort
     * label, the highlight for each time-frame button and the click listeners. The note gets the
     * footer text.
     */
    @Override
    protected void bind(ViewDataBinding binding, PortfolioCoin item) {
        if (binding instanceof ItemPortfolioWatchOnlyBinding) {
            ItemPortfolioWatchOnlyBinding mBinding = (ItemPortfolioWatchOnlyBinding) binding;

            mBinding.setPortfolioCoin(item);
            // Set percent change
            Double percentChange = 0.00;
            // The BTC-priced change is used only when the display currency is "BTC", the coin is
            // not bitcoin itself and its exchange counts as global. For example, ethereum on a
            // global exchange with ONE_DAY gives quote_price_change_24h_btc, but bitcoin gives
            // quote_price_change_24h.
            String currencySlug = MainPreferences.getCurrencySlug();
            boolean global = CoinUtils.isGlobal(item.exchange);
            switch (sortObject.getCoinTimeFrame()) {
                case ONE_HOUR:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_1h_btc : item.quote_price_change_1h;
                    break;
                case ONE_DAY:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_24h_btc : item.quote_price_change_24h;
                    break;
                case ONE_WEEK:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_1w_btc : item.quote_price_change_1w;
                    break;
                // ONE_MONTH and any other time frame fall through to the monthly values.
                default:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_1m_btc : item.quote_price_change_1m;
                    break;
            }
            mBinding.setPercentChange(percentChange);
            mBinding.getRoot().setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.pressCoin(item);
                }
            });

            // Returning true consumes the long press, so no ordinary click fires after it.
            mBinding.getRoot().setOnLongClickListener(view -> {
                if (callBack != null) {
                    callBack.longPress(item);
                }
                return true;
            });
        } else if (binding instanceof ItemTimeFrameBinding) {
            ItemTimeFrameBinding mBinding = (ItemTimeFrameBinding) binding;
            CoinTimeFrame coinTimeFrame = sortObject.getCoinTimeFrame();
            mBinding.setTextFilter(sortObject.getSortTypeDisplay(false));
            // Each button's background comes from comparing the selected time frame with its
            // label, so the active frame's button looks different from the rest.
            mBinding.tv1H.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1H"));
            mBinding.tv1D.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1D"));
            mBinding.tv1W.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1W"));
            mBinding.tv1M.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1M"));
            mBinding.txtTitle.setOnClickListener(view -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onClickTitleTimeFrame(view);
                }
            });

            // The adapter only reports the chosen frame; the receiver must update sortObject and
            // rebind for the highlight and percent values to change.
            mBinding.tv1H.setOnClickListener(view -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_HOUR);
                }
            });
            mBinding.tv1D.setOnClickListener(view -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_DAY);
                }
            });
            mBinding.tv1W.setOnClickListener(view -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_WEEK);
                }
            });
            mBinding.tv1M.setOnClickListener(view -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_MONTH);
                }
            });
        } else if (binding instanceof ItemPortfolioNoteBinding) {
            ItemPortfolioNoteBinding mBinding = (ItemPortfolioNoteBinding) binding;
            // The footer text comes from the application object. The pattern has no regex
            // metacharacters, so replaceAll swaps the literal phrase.
            mBinding.setTextNote(BitApplication.getInstance().get_portfolio_footer().replaceAll(
                    "to move or delete", "to delete"
            ));
        }
    }

    /**
     * Runs after the base binding and applies the row-specific values again, by position for the
     * header and by binding type otherwise. For the header it resets only the sort label and title
     * listener, not the time-frame backgrounds. The coin branch mirrors the coin branch of bind.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ViewDataBinding> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Position 0 always has the TIME_FRAME type, so the cast to the header binding matches
        // what createBinding inflated.
        if (position == 0) {
            ItemTimeFrameBinding mBinding = (ItemTimeFrameBinding) holder.binding;
            mBinding.setTextFilter(sortObject.getSortTypeDisplay(false));
            mBinding.txtTitle.setOnClickListener(view -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onClickTitleTimeFrame(view);
                }
            });
        } else if (holder.binding instanceof ItemPortfolioWatchOnlyBinding) {
            // The item is fetched from this position, so the listeners below capture the coin
            // currently shown in this holder.
            PortfolioCoin item = getItem(position);
            ItemPortfolioWatchOnlyBinding mBinding = (ItemPortfolioWatchOnlyBinding) holder.binding;

            mBinding.setPortfolioCoin(item);
            // Set percent change
            Double percentChange = 0.00;
            String currencySlug = MainPreferences.getCurrencySlug();
            boolean global = CoinUtils.isGlobal(item.exchange);
            switch (sortObject.getCoinTimeFrame()) {
                case ONE_HOUR:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_1h_btc : item.quote_price_change_1h;
                    break;
                case ONE_DAY:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_24h_btc : item.quote_price_change_24h;
                    break;
                case ONE_WEEK:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_1w_btc : item.quote_price_change_1w;
                    break;
                default:
                    percentChange = currencySlug.equals("BTC")
                            && !item.slug.equals("bitcoin")
                            && global ? item.quote_price_change_1m_btc : item.quote_price_change_1m;
                    break;
            }
            ((ItemPortfolioWatchOnlyBinding) holder.binding).setPercentChange(percentChange);
            mBinding.getRoot().setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.pressCoin(item);
                }
            });

            mBinding.getRoot().setOnLongClickListener(view -> {
                if (callBack != null) {
                    callBack.longPress(item);
                }
                return true;
            });
        } else if (holder.binding instanceof ItemPortfolioNoteBinding) {
            ItemPortfolioNoteBinding mBinding = (ItemPortfolioNoteBinding) holder.binding;
            mBinding.setTextNote(BitApplication.getInstance().get_portfolio_footer().replaceAll(
                    "to move or delete", "to delete"
            ));
        }
    }

    /**
     * Two entries are the same row when both slug and exchange match, so one coin listed on two
     * exchanges gives two rows.
     */
    @Override
    protected boolean areItemsTheSame(PortfolioCoin oldItem, PortfolioCoin newItem) {
        return Objects.equals(oldItem.slug, newItem.slug) && Objects.equals(oldItem.exchange, newItem.exchange);
    }

    @Override
    protected boolean areContentsTheSame(PortfolioCoin oldItem, PortfolioCoin newItem) {
        // Only a change in currentPrice (or in the identity fields) marks a row's content as
        // changed.
        return Objects.equals(oldItem.currentPrice, newItem.currentPrice) &&
                Objects.equals(oldItem.slug, newItem.slug) && Objects.equals(oldItem.exchange, newItem.exchange);
    }

    /**
     * Inflates the layout for the type chosen by getItemViewType; an unknown type returns null.
     */
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == TIME_FRAME) {
            return DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_time_frame, parent, false, dataBindingComponent);
        } else if (viewType == COIN) {
            return DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_portfolio_watch_only, parent, false, dataBindingComponent);
        } else if (viewType == NOTE) {
            return DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_portfolio_note, parent, false, dataBindingComponent);
        } else if (viewType == ADS) {
            ItemAdsBannerBinding mBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ads_banner, parent, false, dataBindingComponent);
            // The shared banner is detached from any old contents of its container before it is
            // added. Any exception while adding it is dropped, which leaves the banner row empty.
            try {
                mBinding.adsBanner.removeAllViews();
                mBinding.adsBanner.addView(adView);
            } catch (Exception ex) {
            }
            return mBinding;
        } else {
            return null;
        }
    }

    /**
     * Returns the list held by the base adapter; the header, note and ad rows come from positions,
     * not from entries of their own.
     */
    public List<PortfolioCoin> getPortfolioCoins() {
        return super.getDataList();
    }

    /**
     * Implemented by the screen that owns the list: pressCoin gets a tap on a coin row and
     * longPress gets a long press, each with the bound coin.
     */
    public interface PortfolioWatchOnlyCallBack {
        void pressCoin(PortfolioCoin portfolioCoin);

        void longPress(PortfolioCoin portfolioCoin);
    }

    public SortObject getSortObject() {
        return sortObject;
    }

    /**
     * Rows already bound keep showing the old time frame until they are rebound.
     */
    public void setSortObject(SortObject sortObject) {
        this.sortObject = sortObject;
    }
}
