/*
 * Shows one list mixing three row kinds, all carried as Coin items: a time-frame bar, native ad
 * rows and coin preview rows. getItemViewType picks the row kind from the item's fields,
 * createBinding inflates the matching layout, and bind fills it by checking the binding's class.
 * The current SortObject is shared state: the time-frame bar reads its sort label and selected
 * frame on every bind, so after setSortObject the bar shows the new state only once that row is
 * bound again. Taps go out through CoinCallback for coins and TimeFrameCallBack for the bar. The
 * adapter itself never changes the sort or the frame.
 */
package com.velvitia.cryptotracker.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.databinding.ItemListCoinPreviewChartBinding;
import com.velvitia.cryptotracker.databinding.ItemNativeAdsBinding;
import com.velvitia.cryptotracker.databinding.ItemTimeFrameFullBinding;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Objects;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public class ListCoinAdapter extends BaseAdapter<Coin, ViewDataBinding> {

    private final DataBindingComponent dataBindingComponent;
    private final CoinCallback callback;
    private final TimeFrameCallBack timeFrameCallBack;
    /**
     * View type codes returned by getItemViewType and checked in createBinding. The three values
     * differ, so each row kind gets its own layout.
     */
    public static final int TIME_FRAME = 1;
    public static final int PREVIEW_COIN = 4;
    public static final int ADS = 3;
    /**
     * Not final, unlike the other fields, so the owner can swap it through setSortObject. It is
     * read again on each bind of the time-frame row.
     */
    private SortObject sortObject;

    public ListCoinAdapter(DataBindingComponent dataBindingComponent,
                           CoinCallback callback,
                           TimeFrameCallBack callBack,
                           SortObject sortObject) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
        this.timeFrameCallBack = callBack;
        this.sortObject = sortObject;
    }

    @Override
    protected void bind(ViewDataBinding binding, Coin item) {
        // The time-frame bar takes nothing from the Coin item; its text and button backgrounds
        // come only from sortObject.
        if (binding instanceof ItemTimeFrameFullBinding) {
            ItemTimeFrameFullBinding timeFrameBinding = (ItemTimeFrameFullBinding) binding;
            timeFrameBinding.setTextFilter(sortObject.getSortTypeDisplay(true));
            timeFrameBinding.txtTitle.setOnClickListener(Clicked -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onClickTitleTimeFrame(Clicked);
                }
            });
            // Each of the five buttons gets its background from the current frame paired with that
            // button's own code, so the background can reflect whether the button matches the
            // current frame.
            CoinTimeFrame timeFrame = sortObject.getCoinTimeFrame();
            timeFrameBinding.tv1H.setBackground(CoinUtils.getBackgroudTimeFrame(timeFrame, "1H"));
            timeFrameBinding.tv1D.setBackground(CoinUtils.getBackgroudTimeFrame(timeFrame, "1D"));
            timeFrameBinding.tv1W.setBackground(CoinUtils.getBackgroudTimeFrame(timeFrame, "1W"));
            timeFrameBinding.tv1M.setBackground(CoinUtils.getBackgroudTimeFrame(timeFrame, "1M"));
            timeFrameBinding.tv6M.setBackground(CoinUtils.getBackgroudTimeFrame(timeFrame, "6M"));

            // The buttons only report the chosen frame. The backgrounds change only when the owner
            // updates sortObject and this row is bound again.
            timeFrameBinding.tv1H.setOnClickListener(Clicked -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_HOUR);
                }
            });
            timeFrameBinding.tv1D.setOnClickListener(Clicked -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_DAY);
                }
            });

            timeFrameBinding.tv1W.setOnClickListener(Clicked -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_WEEK);
                }
            });

            timeFrameBinding.tv1M.setOnClickListener(Clicked -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_MONTH);
                }
            });

            timeFrameBinding.tv6M.setOnClickListener(Clicked -> {
                if (timeFrameCallBack != null) {
                    timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.SIX_MONTH);
                }
            });


        } else if (binding instanceof ItemNativeAdsBinding) {
            ItemNativeAdsBinding itemNewsNativeAdsBinding = (ItemNativeAdsBinding) binding;
            // Ad rows carry their ad in the Coin's nativeAd field. Without one, the row's views
            // are left as they are.
            NativeAd nativeAd = item.nativeAd;
            if (nativeAd == null)
                return;
            String title = nativeAd.getHeadline();
            String action = nativeAd.getCallToAction();

            String body = nativeAd.getBody();
            // A call to action of 15 or more characters is replaced by a fixed label. For example,
            // a 21-character action becomes "Read More", an 11-character one is kept, and null
            // stays null.
            if (action != null && action.length() >= 15) {
                action = "Read More";
            }
            itemNewsNativeAdsBinding.setBody(body);
            itemNewsNativeAdsBinding.setTitle(title);
            itemNewsNativeAdsBinding.setAction(action);
            itemNewsNativeAdsBinding.nativeAds.setNativeAd(nativeAd);
            // The whole ad view is registered as the call-to-action view, so a tap anywhere on it
            // counts as a tap on the ad.
            itemNewsNativeAdsBinding.nativeAds.setCallToActionView(itemNewsNativeAdsBinding.nativeAds);
        } else if (binding instanceof ItemListCoinPreviewChartBinding) {
            ItemListCoinPreviewChartBinding itemCoinPreviewBinding = (ItemListCoinPreviewChartBinding) binding;
            itemCoinPreviewBinding.setCoin(item);
            Double percentChange;
            Double money = item.money;
            String defaultCurrency = MainPreferences.getCurrencySlug();
            // When the chosen currency is BTC, coins other than bitcoin show their BTC change and
            // BTC value. Bitcoin itself, and every coin under any other currency, uses getP_24h
            // and the money field.
            if (defaultCurrency.equals("BTC") && !item.getSlug().equals("bitcoin")) {
                percentChange = item.getP_24h_btc();
                money = item.getBtc();
            } else {
                percentChange = item.getP_24h();
            }
            // convert the BTC value with the stored exchange rate
            if (defaultCurrency.equals("BTC") && !item.getSlug().equals("bitcoin")) {
                // The condition repeats the one above, so only a value taken from getBtc() is
                // divided. For example, getBtc() of 0.5 with a stored rate of 2.0 gives 0.25.
                money = money * 1.0 / MainPreferences.getExchangeRate();
            }
            itemCoinPreviewBinding.setPercentChange(percentChange);
            itemCoinPreviewBinding.setMoney(money);
            // The lambda captures the item bound to this row, and a tap passes its slug, name and
            // symbol to the callback.
            itemCoinPreviewBinding.getRoot().setOnClickListener(Clicked -> {
                if (item != null) {
                    callback.onClickCoinItemListCoin(item.getSlug(), item.getName(), item.getSymbol());
                }
            });
        }
    }

    @Override
    protected boolean areItemsTheSame(Coin oldItem, Coin newItem) {
        // Null items count as the same item, and an old item holding an ad matches any new item
        // holding an ad, so ad rows are never reported as moved or changed.
        if (oldItem == null || newItem == null) {
            return true;
        }
        if (oldItem.nativeAd != null) {
            return newItem.nativeAd != null;
        }
        return oldItem.getSlug().equals(newItem.getSlug());
    }

    /**
     * Ad rows always count as unchanged. Coin rows count as changed only when money differs, so a
     * change in name or percent alone is not reported as a content change.
     */
    @Override
    protected boolean areContentsTheSame(Coin oldItem, Coin newItem) {
        if (oldItem == null || newItem == null) {
            return true;
        }

        if (oldItem.nativeAd != null) {
            return true;
        }
        return Objects.equals(oldItem.money, newItem.money);
    }

    /**
     * Row kind is chosen in this order: an attached ad wins, then an empty or null name marks the
     * time-frame bar, and every other item is a coin row. So a Coin holding only a nativeAd, or
     * having no name, becomes a placeholder row rather than a coin row.
     */
    @Override
    public int getItemViewType(int position) {
        Coin data = getItem(position);
        if (data.nativeAd != null) {
            return ADS;
        }
        if (TextUtils.isEmpty(data.getName())) {
            return TIME_FRAME;
        }
        return PREVIEW_COIN;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        if (viewType == TIME_FRAME) {
            return DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_time_frame_full,
                    parent,
                    false,
                    dataBindingComponent);
        } else if (viewType == ADS) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_native_ads,
                    parent,
                    false,
                    dataBindingComponent);
        } else {
            return DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_list_coin_preview_chart,
                    parent,
                    false,
                    dataBindingComponent);
        }
    }

    /**
     * The coin's slug is passed as the id argument, together with its name and symbol.
     */
    public interface CoinCallback {
        void onClickCoinItemListCoin(String id, String name, String symbol);
    }

    /**
     * MarketsAdapter overrides getDataList as protected, so the inherited method is not public.
     * This override widens it to public so callers outside the package can read the current items.
     */
    @Override
    public List<Coin> getDataList() {
        return super.getDataList();
    }

    public SortObject getSortObject() {
        return sortObject;
    }

    public void setSortObject(SortObject sortObject) {
        this.sortObject = sortObject;
    }

    public void changeTimeFrame() {
        List<Coin> dataList = getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            Coin item = dataList.get(i);
        }
    }
}
