/*
 * Shows one mixed list of WatchTop rows: coin rows, a time-frame header, shortcut tiles, screener
 * criteria rows, builder and upgrade cards, and native ad slots. getItemViewType turns each item
 * into a view type. createBinding inflates the matching layout and attaches the click listeners
 * that do not depend on the item. bind and onBindViewHolder fill in item data and attach the
 * listeners that need the item. Clicks are passed to WatchTopCallback, TimeFrameCallBack and
 * ShortcutCallBack. The criteria helpers treat every row before the first type 6 row, except type
 * 9 rows, as the current criteria list.
 */
package com.velvitia.cryptotracker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.GreedAndFearCallBack;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.ItemBuilderBinding;
import com.velvitia.cryptotracker.databinding.ItemCoinBinding;
import com.velvitia.cryptotracker.databinding.ItemCoinPreviewChartBinding;
import com.velvitia.cryptotracker.databinding.ItemCryptoBinding;
import com.velvitia.cryptotracker.databinding.ItemCryptoBuilderBinding;
import com.velvitia.cryptotracker.databinding.ItemNativeAdsBinding;
import com.velvitia.cryptotracker.databinding.ItemScreenBuilderBinding;
import com.velvitia.cryptotracker.databinding.ItemScreenBuilderV2Binding;
import com.velvitia.cryptotracker.databinding.ItemScreenerTitleBinding;
import com.velvitia.cryptotracker.databinding.ItemShortcutItemBinding;
import com.velvitia.cryptotracker.databinding.ItemShortcutTitleBinding;
import com.velvitia.cryptotracker.databinding.ItemTimeFrameBinding;
import com.velvitia.cryptotracker.databinding.ItemUpgradeBinding;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.heatmap.ClickItemTree;
import com.velvitia.cryptotracker.heatmap.TreeModel;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Objects;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The same data list holds rows of many kinds, so any new item type needs a view type here and a
 * branch in createBinding. Otherwise inflation throws.
 */
public class WatchTopAdapter extends BaseAdapter<WatchTop, ViewDataBinding> {
    /**
     * View type for ad slots, which are items of type 1 with a null symbol. It sits outside the
     * other view types this adapter uses (-10 and 1 to 12), so it cannot collide with an item
     * type.
     */
    private static final int ADS = 1001;
    /**
     * Read by bind whenever an ad row is bound. If it is still null, the ad row stays as inflated
     * with no content, so the owner must set it before that row binds for the ad to show.
     */
    public NativeAd nativeAd;
    ClickItemTree listener;
    TreeModel treeModel;
    GreedAndFear greedAndFear;
    Context context;
    GreedAndFearCallBack greedAndFearCallBack;
    /**
     * Passed to every DataBindingUtil.inflate call, so every layout here resolves its binding
     * adapters through this component.
     */
    private final DataBindingComponent dataBindingComponent;
    /**
     * Called without null checks in every click listener, so the constructor must receive a
     * non-null callback. The other two callbacks are checked before each use.
     */
    private final WatchTopCallback callback;
    private final TimeFrameCallBack timeFrameCallBack;
    private final ShortcutCallBack shortcutCallBack;
    /**
     * Not final because setSortObject can replace it. The time-frame header reads it on every
     * bind, so a new object shows only after that row is bound again.
     */
    private SortObject sortObject;

    public WatchTopAdapter(DataBindingComponent dataBindingComponent,
                           WatchTopCallback callback,
                           TimeFrameCallBack timeFrameCallBack,
                           SortObject sortObject,
                           ShortcutCallBack shortcutCallBack,
                           ClickItemTree listener,
                           GreedAndFearCallBack greedAndFearCallBack) {
        this.dataBindingComponent = dataBindingComponent;
        this.callback = callback;
        this.timeFrameCallBack = timeFrameCallBack;
        this.sortObject = sortObject;
        this.shortcutCallBack = shortcutCallBack;
        this.listener = listener;
        this.greedAndFearCallBack = greedAndFearCallBack;
    }

    /**
     * Example: a type 1 item with a null symbol gives ADS (1001). A type 1 item with a symbol
     * gives 1 when the watch-list time frame is ONE_HOUR and 12 otherwise. Every other item keeps
     * its own type as the view type, and a null item falls back to the base adapter.
     */
    @Override
    public int getItemViewType(int position) {
        WatchTop item = getItem(position);
        if (item == null) return super.getItemViewType(position);
        if (item.type == 1 && item.symbol == null)
            return ADS;
        else if (item.type == 1) {
            // The layout choice comes from the saved watch-list time frame, not from sortObject.
            // Rows that were already created keep their layout until the adapter is notified of a
            // change.
            if (MainPreferences.getWatchListCoinTimeFrame().getCoinTimeFrame() == CoinTimeFrame.ONE_HOUR) {
                return item.type;
            } else {
                return 12;
            }
        } else
            return item.type;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ViewDataBinding> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Both checks are needed: a type 1 coin can also be shown with the preview-chart binding
        // under view type 12. That case falls through to the else branch.
        if (getItemViewType(position) == 1 && holder.binding instanceof ItemCoinBinding) {
            ((ItemCoinBinding) holder.binding).getRoot().setOnClickListener(v -> {
                // The row is read from the binding when clicked, so the callback gets the item this
                // row currently shows.
                WatchTop watchTop = ((ItemCoinBinding) holder.binding).getWatchTop();
                // The binding may not have an item set yet, and a click then does nothing.
                if (watchTop != null) {
                    callback.onClickCoinItem(watchTop.slug, watchTop.name, watchTop.symbol);
                }
            });

        } else {
            if (holder.binding instanceof ItemTimeFrameBinding) {
                ItemTimeFrameBinding binding = (ItemTimeFrameBinding) holder.binding;
                // The header text comes from the current sort object's display string, so it
                // follows whatever object setSortObject last stored.
                binding.setTextFilter(sortObject.getSortTypeDisplay(true));
                binding.txtTitle.setOnClickListener(v -> {
                    if (timeFrameCallBack != null) {
                        timeFrameCallBack.onClickTitleTimeFrame(v);
                    }
                });

                // Each of the four buttons gets a background that CoinUtils picks from the current
                // time frame and the button's own label. This lets the selected frame be styled
                // apart from the other three.
                CoinTimeFrame coinTimeFrame = sortObject.getCoinTimeFrame();
                binding.tv1H.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1H"));
                binding.tv1D.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1D"));
                binding.tv1W.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1W"));
                binding.tv1M.setBackground(CoinUtils.getBackgroudTimeFrame(coinTimeFrame, "1M"));

                // The buttons only report the chosen frame. The adapter does not change sortObject
                // itself, so the highlight moves only when the owner supplies a new sort state and
                // the header binds again.
                binding.tv1H.setOnClickListener(v -> {
                    if (timeFrameCallBack != null) {
                        timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_HOUR);
                    }
                });
                binding.tv1D.setOnClickListener(v -> {
                    if (timeFrameCallBack != null) {
                        timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_DAY);
                    }
                });
                binding.tv1W.setOnClickListener(v -> {
                    if (timeFrameCallBack != null) {
                        timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_WEEK);
                    }
                });
                binding.tv1M.setOnClickListener(v -> {
                    if (timeFrameCallBack != null) {
                        timeFrameCallBack.onChangeTimeFrame(CoinTimeFrame.ONE_MONTH);
                    }
                });
            } else if (holder.binding instanceof ItemShortcutTitleBinding) {
                ((ItemShortcutTitleBinding) holder.binding).imgEdit.setOnClickListener(v -> {
                    if (shortcutCallBack != null) {
                        shortcutCallBack.editShortcutClick();
                    }
                });
            } else if (holder.binding instanceof ItemShortcutItemBinding) {
                // The lambdas capture the item bound at this position, so a tap sends that item's
                // shortcut id until the row is bound again.
                WatchTop watchTop = getItem(position);
                ItemShortcutItemBinding binding1 = (ItemShortcutItemBinding) holder.binding;

                binding1.setShortcutTitle1(watchTop.shortcutTitle1);
                binding1.item1.setOnClickListener(v -> {
                    if (shortcutCallBack != null) {
                        shortcutCallBack.shortcutClick(watchTop.shortcutID1);
                    }
                });
                // TextUtils.isEmpty treats both null and "" as empty. Either one hides the second
                // tile, giving a row with one shortcut.
                if (TextUtils.isEmpty(watchTop.shortcutTitle2)) {
                    binding1.setIsVibible2(false);
                } else {
                    binding1.setIsVibible2(true);
                    binding1.setShortcutTitle2(watchTop.shortcutTitle2);
                    binding1.item2.setOnClickListener(v -> {
                        if (shortcutCallBack != null) {
                            shortcutCallBack.shortcutClick(watchTop.shortcutID2);
                        }
                    });
                }
            } else if (holder.binding instanceof ItemCoinPreviewChartBinding) {
                // The root listener reads the item from the binding when clicked, so it reports
                // whatever item the row shows at that moment.
                WatchTop watchTop = getItem(position);
                ItemCoinPreviewChartBinding binding = (ItemCoinPreviewChartBinding) holder.binding;
                binding.getRoot().setOnClickListener(v -> {
                    WatchTop item = binding.getWatchTop();
                    if (item != null) {
                        callback.onClickCoinItem(item.slug, item.name, item.symbol);
                    }
                });
                // This is the display currency that decides whether BTC-quoted fields are used
                // below. It must not be null, because equals is called on it.
                String exchange = MainPreferences.getCurrencySlug();
                binding.setWatchTop(watchTop);
                boolean is24is = CoinUtils.isGlobal(watchTop.exchange);
                double percentChange = 0;
                double money = 0;
                // BTC-quoted fields are used only when all three tests hold: the currency is
                // "BTC", the coin's slug is not "bitcoin", and CoinUtils.isGlobal accepts the
                // coin's exchange. In every other case the default quote fields are used. The slug
                // must be non-null here.
                if (exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is) {
                    percentChange = watchTop.quote_price_change_24h_btc;
                    money = watchTop.btc_price;
                } else {
                    percentChange = watchTop.quote_price_change_24h;
                    money = watchTop.money;
                }
                // Same test as above. The BTC price is divided by the stored exchange rate; for
                // example, a btc_price of 0.5 with a rate of 2 gives a money value of 0.25.
                if (exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is) {
                    money = 1.0 * money / MainPreferences.getExchangeRate();
                }
                binding.setPercentChange(percentChange);
                binding.setMoney(money);
            }
        }
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Each branch inflates without attaching to the parent, because RecyclerView adds the view
        // itself. Listeners set here are attached once per created view, not once per bind.
        if (viewType == -10) {
            ItemTimeFrameBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_time_frame,
                    parent,
                    false,
                    dataBindingComponent);
            return binding;
        } else if (viewType == 1) {
            ItemCoinBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_coin,
                    parent,
                    false,
                    dataBindingComponent);

            // The expand button does not depend on the row's item, so one listener set at creation
            // serves every coin this view shows later.
            binding.getRoot().findViewById(R.id.expand_chart).setOnClickListener((view) -> {
                callback.onExpandChart();
            });

            return binding;
        } else if (viewType == 3) {
            ItemScreenBuilderV2Binding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_screen_builder_v2,
                    parent,
                    false,
                    dataBindingComponent);

            // The item is read from the binding at click time, so this single listener stays
            // correct when the view is recycled for another saved screen.
            binding.getRoot().setOnClickListener((view) -> {
                callback.onClickSavedScreenItem(binding.getWatchTop());
            });

            return binding;
        } else if (viewType == 8) {
            ItemScreenBuilderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_screen_builder,
                    parent,
                    false,
                    dataBindingComponent);

            binding.getRoot().setOnClickListener((view) -> {
                callback.onClickSavedScreenItem(binding.getWatchTop());
            });

            return binding;
        } else if (viewType == 2) {
            ItemUpgradeBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_upgrade,
                    parent,
                    false,
                    dataBindingComponent);
            // The upgrade button's action does not depend on the item, so it is wired only once
            // here.
            binding.getRoot().findViewById(R.id.upgrade).setOnClickListener((view) -> callback.onUpgrade());
            return binding;
        } else if (viewType == 4) {
            ItemBuilderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_builder,
                    parent,
                    false,
                    dataBindingComponent);
            binding.getRoot().findViewById(R.id.cardView).setOnClickListener((v -> {
                callback.onClickScreenBuilder();
            }));
            // A new AdView is built and starts loading each time a builder card view is created,
            // not on each bind. It uses the application instance as its context.
            if (AdsManager.getIsShowBannerAds()) {
                binding.adsBanner.setVisibility(View.VISIBLE);
                AdView adView = new AdView(BitApplication.getInstance());
                adView.setAdUnitId(AdsManager.getBanner_portfolio());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adsBanner.addView(adView);

                adView.loadAd(adRequest);
            }
            return binding;
        } else if (viewType == 5) {
            ItemCryptoBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_crypto,
                    parent,
                    false,
                    dataBindingComponent);
            // The option view and the rest of the row lead to different actions: delete criterion
            // and open criterion. Both pass the item held by the binding when clicked.
            binding.getRoot().findViewById(R.id.option).setOnClickListener(v -> {
                callback.onDeleteCriteriaItem(binding.getWatchTop());
            });
            binding.getRoot().setOnClickListener(v -> {
                callback.onClickCriteriaItem(binding.getWatchTop());
            });
            return binding;
        } else if (viewType == 6) {
            // Type 6 reuses the criteria layout but only opens the add-criteria flow. Its position
            // also marks the end of the criteria list for the helper methods.
            ItemCryptoBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_crypto,
                    parent,
                    false,
                    dataBindingComponent);
            binding.getRoot().setOnClickListener(v -> {
                callback.onAddCriteria();
            });
            return binding;
        } else if (viewType == 7) {
            // The build button only signals the callback. The owner is expected to check canBuild
            // and read getBuilderKeyValue.
            ItemCryptoBuilderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_crypto_builder,
                    parent,
                    false,
                    dataBindingComponent);
            binding.getRoot().findViewById(R.id.build).setOnClickListener(v -> {
                callback.onBuildCriteria();
            });
            return binding;
        } else if (viewType == 9) {
            ItemScreenerTitleBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_screener_title,
                    parent,
                    false,
                    dataBindingComponent);
            return binding;
        } else if (viewType == 10) {
            ItemShortcutTitleBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_shortcut_title,
                    parent,
                    false,
                    dataBindingComponent);
            return binding;
        } else if (viewType == 11) {
            ItemShortcutItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_shortcut_item,
                    parent,
                    false,
                    dataBindingComponent);
            return binding;
        } else if (viewType == ADS) {
            ItemNativeAdsBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_native_ads,
                    parent,
                    false,
                    dataBindingComponent);
            return binding;
        } else if (viewType == 12) {
            ItemCoinPreviewChartBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_coin_preview_chart,
                    parent,
                    false,
                    dataBindingComponent);
            return binding;
        } else {
            // Reached for any type not handled above, for example an item type that
            // getItemViewType passes through unchanged.
            throw new RuntimeException("This view type not support");
        }
    }

    /**
     * Fills each binding kind from the given item. Row kinds with no data, such as the screener
     * title, are left untouched.
     */
    @Override
    protected void bind(ViewDataBinding binding, WatchTop watchTop) {
        if (binding instanceof ItemCoinBinding) {
            // The coin row uses the same currency rule as the preview-chart row. Example: with
            // currency "BTC", a non-bitcoin coin on a global exchange shows its BTC change and
            // btc_price divided by the exchange rate.
            String exchange = MainPreferences.getCurrencySlug();
            ItemCoinBinding binding1 = (ItemCoinBinding) binding;
            binding1.setWatchTop(watchTop);
            boolean is24is = CoinUtils.isGlobal(watchTop.exchange);
            double percentChange = exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is ? watchTop.quote_price_change_24h_btc : watchTop.quote_price_change_24h;
            double money = exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is ? watchTop.btc_price : watchTop.money;
            if (exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is) {
                money = 1.0 * money / MainPreferences.getExchangeRate();
            }
            binding1.setPercentChange(percentChange);
            binding1.setMoney(money);
        } else if (binding instanceof ItemScreenBuilderV2Binding) {
            ItemScreenBuilderV2Binding binding1 = (ItemScreenBuilderV2Binding) binding;
            binding1.setWatchTop(watchTop);
        } else if (binding instanceof ItemScreenBuilderBinding) {
            ItemScreenBuilderBinding binding1 = (ItemScreenBuilderBinding) binding;
            binding1.setWatchTop(watchTop);
        } else if (binding instanceof ItemUpgradeBinding) {
            ItemUpgradeBinding binding1 = (ItemUpgradeBinding) binding;
            // Premium state and app config are read fresh on every bind, so the card shows the
            // current purchase state when rebound.
            binding1.setAppConfig(BitApplication.getInstance().getAppConfig());
            binding1.setIsPremiun(InAppPurchaseUtils.isPremiumUser());
        } else if (binding instanceof ItemCryptoBinding) {
            ItemCryptoBinding binding1 = (ItemCryptoBinding) binding;
            binding1.setWatchTop(watchTop);
        } else if (binding instanceof ItemShortcutItemBinding) {
            ItemShortcutItemBinding binding1 = (ItemShortcutItemBinding) binding;
            binding1.setShortcutTitle1(watchTop.shortcutTitle1);
            // Here the status flags and small texts are also set. The payload path in
            // onBindViewHolder sets only titles and listeners.
            binding1.setIsShowStatus1(watchTop.isShowUpdate1);
            binding1.setSmallText1(watchTop.smallTitle1);
            binding1.item1.setOnClickListener(v -> {
                if (shortcutCallBack != null) {
                    shortcutCallBack.shortcutClick(watchTop.shortcutID1);
                }
            });
            if (TextUtils.isEmpty(watchTop.shortcutTitle2)) {
                binding1.setIsVibible2(false);
            } else {
                binding1.setIsVibible2(true);
                binding1.setShortcutTitle2(watchTop.shortcutTitle2);
                binding1.setIsShowStatus2(watchTop.isShowUpdate2);
                binding1.setSmallText2(watchTop.smallTitle2);
                binding1.item2.setOnClickListener(v -> {
                    if (shortcutCallBack != null) {
                        shortcutCallBack.shortcutClick(watchTop.shortcutID2);
                    }
                });
            }
        } else if (binding instanceof ItemShortcutTitleBinding) {
            ItemShortcutTitleBinding binding1 = (ItemShortcutTitleBinding) binding;
            binding1.imgEdit.setOnClickListener(v -> {
                if (shortcutCallBack != null) {
                    shortcutCallBack.editShortcutClick();
                }
            });
        } else if (binding instanceof ItemNativeAdsBinding) {
            ItemNativeAdsBinding binding1 = (ItemNativeAdsBinding) binding;
            if (null != nativeAd) {
                String advertiserS = nativeAd.getCallToAction();
                // A call-to-action text of 15 characters or more is replaced by "Read More", so a
                // 20-character text is swapped out and a 14-character one is kept.
                if (advertiserS != null && advertiserS.length() >= 15) {
                    advertiserS = "Read More";
                }
                binding1.setBody(nativeAd.getBody());
                binding1.setTitle(nativeAd.getHeadline());
                binding1.setAction(advertiserS);
                binding1.nativeAds.setNativeAd(nativeAd);
                // Registering the whole ad view as the call-to-action view makes a tap anywhere on
                // the ad trigger its action.
                binding1.nativeAds.setCallToActionView(binding1.nativeAds);
            }
        } else if (binding instanceof ItemBuilderBinding) {
            ItemBuilderBinding binding1 = (ItemBuilderBinding) binding;
            binding1.setIsPremium(InAppPurchaseUtils.isPremiumUser());
        } else if (binding instanceof ItemCoinPreviewChartBinding) {
            String exchange = MainPreferences.getCurrencySlug();
            ItemCoinPreviewChartBinding binding1 = (ItemCoinPreviewChartBinding) binding;
            binding1.setWatchTop(watchTop);
            // This listener captures the item passed to bind. onBindViewHolder later sets a
            // listener that reads the binding instead, and the last one set wins.
            binding1.getRoot().setOnClickListener(v -> {
                if (watchTop != null) {
                    callback.onClickCoinItem(watchTop.slug, watchTop.name, watchTop.symbol);
                }
            });
            boolean is24is = CoinUtils.isGlobal(watchTop.exchange);
            double percentChange = exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is ? watchTop.quote_price_change_24h_btc : watchTop.quote_price_change_24h;
            double money = exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is ? watchTop.btc_price : watchTop.money;
            if (exchange.equals("BTC") && !watchTop.slug.equals("bitcoin") && is24is) {
                money = 1.0 * money / MainPreferences.getExchangeRate();
            }
            binding1.setPercentChange(percentChange);
            binding1.setMoney(money);
        }
    }

    /**
     * An ad slot matches only another ad slot. Any old row compared with a type 4 row counts as
     * the same item, so those rows are never treated as removed and re-added.
     * For other rows, identity includes type, slug, id, key and both shortcut ids and titles.
     */
    @Override
    protected boolean areItemsTheSame(WatchTop oldItem, WatchTop newItem) {
        boolean check = true;
        if (newItem != null && newItem.type == 1 && newItem.symbol == null) {
            check = oldItem != null && oldItem.type == 1 && oldItem.symbol == null;
        } else if (newItem != null && newItem.type == 4) {
            check = true;
        } else {
            // Reached for all rows except new ad slots and new type 4 rows, so oldItem and newItem
            // must both be non-null here.
            check = Objects.equals(oldItem.type, newItem.type) &&
                    Objects.equals(oldItem.slug, newItem.slug) &&
                    Objects.equals(oldItem.id, newItem.id) &&
                    Objects.equals(oldItem.key, newItem.key) &&
                    Objects.equals(oldItem.shortcutID1, newItem.shortcutID1) &&
                    Objects.equals(oldItem.shortcutID2, newItem.shortcutID2) &&
                    Objects.equals(oldItem.shortcutTitle1, newItem.shortcutTitle1) &&
                    Objects.equals(oldItem.shortcutTitle2, newItem.shortcutTitle2);
        }
        return check;
    }

    @Override
    protected boolean areContentsTheSame(WatchTop oldItem, WatchTop newItem) {
        // Ad slots and type 4 rows always count as unchanged, so the diff never rebinds them. Any
        // ad content update needs an explicit notify.
        boolean check = true;
        if (newItem != null && newItem.type == 1 && newItem.symbol == null) {
            check = true;
        } else if (newItem != null && newItem.type == 4) {
            check = true;
        } else {
            // Only these fields decide whether a row is rebound after a diff. For example, a
            // change in only the 24h percent change or in the shortcut status flags is not
            // detected here.
            check = Objects.equals(oldItem.money, newItem.money) &&
                    Objects.equals(oldItem.key, newItem.key) &&
                    Objects.equals(oldItem.value, newItem.value) &&
                    Objects.equals(oldItem.exchange, newItem.exchange) &&
                    Objects.equals(oldItem.shortcutID1, newItem.shortcutID1) &&
                    Objects.equals(oldItem.shortcutID2, newItem.shortcutID2) &&
                    Objects.equals(oldItem.shortcutTitle1, newItem.shortcutTitle1) &&
                    Objects.equals(oldItem.shortcutTitle2, newItem.shortcutTitle2) &&
                    Objects.equals(oldItem.checkPercent, newItem.checkPercent);
        }
        return check;
    }

    /**
     * Inserts the new criterion just before the first type 6 row, which places it at the end of
     * the criteria list. Example: for types [9, 5, 5, 6, 7] it goes in at index 3. If there is no
     * type 6 row or no list, nothing is inserted.
     */
    public void addNewCriteria(WatchTop watchTop) {
        List<WatchTop> currentDataSource = getDataList();
        if (currentDataSource != null) {
            for (int i = 0; i < currentDataSource.size(); i++) {
                WatchTop item = currentDataSource.get(i);
                if (item.type == 6) {
                    currentDataSource.add(i, watchTop);
                    // Inserting shifts every later position, so the whole list is refreshed.
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Counts criteria rows before the first type 6 row, skipping type 9 rows. Any row whose name
     * starts with "Add criteria" makes the result false. Example: [9, 5, 6] gives 1 and true; [9,
     * 6] gives 0 and false.
     */
    public boolean canBuild() {
        List<WatchTop> currentDataSource = getDataList();
        int size = 0;
        if (currentDataSource != null) {
            for (WatchTop item : currentDataSource) {
                if (item.type == 6) break;
                if (item.type == 9) continue;
                if (item.name != null && item.name.startsWith("Add criteria")) return false;
                size++;
            }
        }
        return size > 0;
    }

    /**
     * Joins the criteria names with " & ", in list order; for example, names A and B give "A & B".
     * Unlike canBuild it does not check for a null list, so the data list must be set.
     */
    public String getBuilderDefaultName() {
        List<WatchTop> currentDataSource = getDataList();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < currentDataSource.size(); i++) {
            WatchTop item = currentDataSource.get(i);
            if (item.type == 6) {
                break;
            }
            if (item.type != 9) {
                // The first name is found by checking for an empty builder rather than index 0,
                // because type 9 rows can come before it.
                if (builder.toString().equals("")) {
                    builder.append(item.name);
                } else {
                    builder.append(" & " + item.name);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Groups criterion values by key and returns two aligned strings. Keys are joined by ",". Each
     * key's values are joined by "%", and these groups are joined by ",", so group i belongs to
     * key i.
     */
    public Pair<String, String> getBuilderKeyValue() {
        List<WatchTop> currentDataSource = getDataList();
        int size = 0;
        HashMap<String, ArrayList<String>> keyValues = new HashMap<>();
        for (int i = 0; i < currentDataSource.size(); i++) {
            WatchTop item = currentDataSource.get(i);
            if (item.type == 6) {
                break;
            }
            if (item.type != 9) {
                String key = item.key;
                String value = item.value;
                size++;
                // Values for a repeated key keep their list order. Example: (k1,a), (k2,b), (k1,c)
                // gives keys "k1,k2" and values "a%c,b", or "k2,k1" with "b,a%c".
                if (keyValues.get(key) != null) {
                    ArrayList<String> values = keyValues.get(key);
                    values.add(value);
                    keyValues.put(key, values);
                } else {
                    ArrayList<String> values = new ArrayList<>();
                    values.add(value);
                    keyValues.put(key, values);
                }
            }
        }

        StringBuilder keyBuilder = new StringBuilder();
        StringBuilder valueBuilder = new StringBuilder();
        // HashMap order is unspecified, so the key order may differ from the list order. Keys and
        // value groups still stay aligned because both come from the same pass.
        for (Map.Entry<String, ArrayList<String>> entry : keyValues.entrySet()) {
            String key = entry.getKey();
            ArrayList<String> values = entry.getValue();
            if (keyBuilder.toString().equals("")) {
                keyBuilder.append(key);
            } else {
                keyBuilder.append("," + key);
            }
            StringBuilder value = new StringBuilder();
            for (String v : values) {
                if (value.toString().equals("")) {
                    value.append(v);
                } else {
                    value.append("%" + v);
                }
            }

            if (valueBuilder.toString().equals("")) {
                valueBuilder.append(value);
            } else {
                valueBuilder.append("," + value);
            }

        }
        // Reports every criteria row, counting repeated keys; the example above reports 3. Each
        // call posts once, so calling this twice for one build posts twice.
        UtilsAnalytic.getInstance().postScreenerBuilder(size);
        return new Pair<>(keyBuilder.toString(), valueBuilder.toString());
    }

    /**
     * Returns the same list the criteria helpers read, and addNewCriteria inserts into it.
     */
    @Override
    public List<WatchTop> getDataList() {
        return super.getDataList();
    }

    public SortObject getSortObject() {
        return sortObject;
    }

    /**
     * Does not notify the adapter, so the time-frame header shows the new sort only after it is
     * bound again.
     */
    public void setSortObject(SortObject sortObject) {
        this.sortObject = sortObject;
    }

    public void setTreeModel(TreeModel treeModel) {
        this.treeModel = treeModel;
    }

    public void setGreedAndFearItem(GreedAndFear greedAndFear, Context context) {
        this.greedAndFear = greedAndFear;
        this.context = context;
    }

    /**
     * All methods are called from click listeners on the main thread. The saved-screen, criteria
     * and delete methods receive the item read from the row's binding at click time.
     */
    public interface WatchTopCallback {
        void onClickCoinItem(String slug, String name, String symbol);

        void onClickSavedScreenItem(WatchTop watchTop);

        void onAddCriteria();

        void onClickCriteriaItem(WatchTop watchTop);

        void onBuildCriteria();

        void onClickScreenBuilder();

        void onDeleteCriteriaItem(WatchTop watchTop);

        void onUpgrade();

        void onExpandChart();
    }

    /**
     * shortcutClick gets shortcutID1 or shortcutID2, depending on which tile of a shortcut row was
     * tapped. editShortcutClick comes from the shortcut title row's edit icon.
     */
    public interface ShortcutCallBack {
        void shortcutClick(long shortcutID);

        void editShortcutClick();
    }
}
