/*
 * Drives a coin's detail screen: a price header, a main chart with an optional volume bar chart
 * below it, tabs, a watch-list toggle, a market/pair picker and a second-coin search. onCreate
 * reads the arguments and onCreateView binds the views and ads. onActivityCreated gets the
 * ViewModels and subscribes to their LiveData, which fill the shared fields coinDetail,
 * chartDatas, chartDatasBTC, graph, exchangeQuote and exchangePrice. Socket callbacks
 * (onAvgPriceUpdate, onMarketUpdate) update the price header live. onStart wires the picker and
 * the time-frame buttons. onResume restores the chart type and starts a 5-second refresh loop,
 * which onStop removes.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.FullChartActivity;
import com.velvitia.cryptotracker.adapter.ExchangesAdapter;
import com.velvitia.cryptotracker.adapter.SearchAdapter;
import com.velvitia.cryptotracker.common.IChartEvent;
import com.velvitia.cryptotracker.common.IChartInteraction;
import com.velvitia.cryptotracker.common.IChartRender;
import com.velvitia.cryptotracker.common.ICoinDetailListener;
import com.velvitia.cryptotracker.common.InteractionView;
import com.velvitia.cryptotracker.common.LockableScrollView;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.common.OnRealTimeCallback;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentCoinDetailBinding;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.ChartType;
import com.velvitia.cryptotracker.entity.CoinBtcSummary;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.DeepDives;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.PastPerformance;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.Stats;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment;
import com.velvitia.cryptotracker.log.GLog;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.TimeFrame;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.utils.UtilsChart;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.NewPortfolioViewModel;
import com.velvitia.cryptotracker.viewmodel.OverviewViewModel;
import com.velvitia.cryptotracker.viewmodel.WatchTopViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Besides being a fragment, it receives live price callbacks from the socket (OnRealTimeCallback),
 * touch events from the chart overlay (IChartEvent), chart render completion from UtilsChart
 * (IChartRender), and clicks and keyword changes from the second-coin search list and search bar.
 */
public class CoinDetailFragment extends BaseFragment implements LifecycleOwner, Injectable, OnRealTimeCallback, View.OnClickListener, IChartEvent, IChartRender, SearchAdapter.OnItemSearchClickListener, SearchBarView.OnSearchBarListener {
    public static final String BUNDLE_TAB_POSITION = "tab_position";
    public static final int DEFAULT_TAB_POSITION = 0;

    /**
     * Keys for the arguments Bundle, written by the newInstance factories and read again in
     * onCreate, onActivityCreated, onResume and onStart. EXCHANGE also serves as the text prefix
     * of the market column header in the picker dialog.
     */
    public static final String ARG_NAME = "name";
    public static final String ARG_SYMBOL = "symbol";
    public static final String ARG_SLUG = "slug";
    public static final String ARG_EXCHANGE_SYMBOL = "exchange_symbol";
    public static final String ARG_EXCHANGE_BASE_SYMBOL = "exchange_base_symbol";
    public static final String EXCHANGE = "Exchange";

    /**
     * Fallbacks used when the arguments carry no slug or symbol. DEFAULT_SLUG also marks the coin
     * whose BTC comparison is hidden and which needs its own chart data before drawing.
     */
    public static final String DEFAULT_NAME = "Bitcoin";
    public static final String DEFAULT_SYMBOL = "BTC";
    public static final String DEFAULT_SLUG = "bitcoin";
    /**
     * Argument key holding an int: newInstance writes 0, and newInstance2 and newInstanceV3 write
     * 2.
     */
    public static final String POSITION = "Position";
    boolean isMainLeft = true;
    public ICoinDetailListener callbackCoinDetail;
    private String name;
    private String symbol;
    private String slug;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Market and quote of the current selection. They are passed to ExchangesAdapter.setSelected
     * to mark the chosen row, and the quote is saved as the pair of a watch-list entry. For the
     * global average they are "Global Average" and "USD".
     */
    private String mSelectedMarket = "";
    private String mSelectedQuote = "";
    /**
     * Stays true until the search bar is hidden once; while true, opening the search bar runs an
     * empty search to fill the list.
     */
    boolean isFirstSearch = true;
    private HoldingFragment holdingFragment;
    private BarChart barChart;
    private CombinedChart combinedChart;
    /**
     * Kept as a string from the watch item or coin detail response. The picker dialog parses it
     * with Double.parseDouble, so it must stay numeric.
     */
    private String usdPrice = "0.0";
    private TimeFrame timeFrame;
    private CoinDetail coinDetail;
    private String exchange;
    private String exchangeBaseSymbol;
    private String exchangeSymbol;
    /**
     * Reference price for the percentage change text. It is the first close of the main graph on
     * time frames outside 9–14, and the first close of the last-24h graph on 9–14. It stays null
     * until a graph arrives, and the socket callbacks skip the change text while it is null.
     */
    private Double oldPrice;
    /**
     * Main and BTC-denominated chart series, rebuilt from each graph response. Any change of time
     * frame, chart type or pair resets both to null, so a stale series is never drawn with new
     * data; checkIsDrawChart waits on them.
     */
    private ChartData[] chartDatas = null;
    private ChartData[] chartDatasBTC = null;
    private LockableScrollView scrollView;
    private TextView tvLow;
    private TextView tvHigh;
    private RelativeLayout rlPrice;
    private ImageView imgViewLine;
    private ImageView imgViewCandleBar;
    private ImageView imgViewCandleStick;
    private InteractionView interactionView;
    private IChartInteraction iChartInteraction;
    private SearchAdapter searchAdapter;
    private Stats stats;
    /**
     * Three states: null until the first watch-list lookup answers, then true or false. The lookup
     * observer only fills it once.
     */
    private Boolean isSaved;
    /**
     * Last non-empty main graph; renderComplete reads it to place the high and low labels.
     */
    private Graph graph;
    /**
     * Quote currency and price in that quote for the current selection. They are handed to the
     * ViewModel for the refresh loop and for second-coin comparison.
     */
    private String exchangeQuote = "";
    private double exchangePrice = 0;
    /**
     * Current socket subscription keys: either the coin slug for the average price, or
     * "market~symbol~quote" for an exchange pair. The presence of "~" decides which remove call
     * unsubscribes them before a new selection.
     */
    ArrayList<String> subs = new ArrayList<>();

    NewPortfolioViewModel newPortfolioViewModel;
    /**
     * Binding holder that is cleared with the view, which is why several callbacks check get() for
     * null before touching views.
     */
    private AutoClearedValue<FragmentCoinDetailBinding> mDataBinding;
    private CoinDetailViewModel mCoinDetailViewModel;
    private WatchTopViewModel watchTopViewModel;
    private OverviewViewModel mOverviewViewModel;
    private OverviewFragment currentOverviewFragment;
    private AdView adViewTop;
    private AdView adViewBottom;

    /**
     * Rewrites the slug "ripple" to "xrp". If slug is null, slug.equals throws, and the catch
     * stores DEFAULT_SLUG instead. POSITION is 0.
     */
    public static CoinDetailFragment newInstance(final String slug, final String name, final String symbol) {
        CoinDetailFragment fragment = new CoinDetailFragment();
        final Bundle args = new Bundle();
        try {
            if (slug.equals("ripple")) {
                args.putString(ARG_SLUG, "xrp");

            } else {
                args.putString(ARG_SLUG, slug);
            }

        } catch (Exception ex) {
            args.putString(ARG_SLUG, DEFAULT_SLUG);
        }

        args.putString(ARG_NAME, name);
        args.putString(ARG_SYMBOL, symbol);
        args.putInt(POSITION, 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance but stores POSITION 2, and a null slug is not caught here, so it throws.
     */
    public static CoinDetailFragment newInstance2(final String slug, final String name, final String symbol) {
        CoinDetailFragment fragment = new CoinDetailFragment();
        final Bundle args = new Bundle();
        if (slug.equals("ripple")) {
            args.putString(ARG_SLUG, "xrp");

        } else {
            args.putString(ARG_SLUG, slug);
        }
        args.putString(ARG_NAME, name);
        args.putString(ARG_SYMBOL, symbol);
        args.putInt(POSITION, 2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores an exchange and the pair's base and quote symbols. A non-null exchangeBaseSymbol
     * puts the fragment in fixed-pair mode: onStart sets up no picker dialog, and
     * onActivityCreated builds the graph request straight from these values.
     */
    public static CoinDetailFragment newInstanceV3(final String slug, final String name, final String symbol,
                                                   final String exchange,
                                                   final String exchangeBaseSymbol,
                                                   final String exchangeSymbol) {
        CoinDetailFragment fragment = new CoinDetailFragment();
        final Bundle args = new Bundle();
        if (slug.equals("ripple")) {
            args.putString(ARG_SLUG, "xrp");

        } else {
            args.putString(ARG_SLUG, slug);
        }
        args.putString(ARG_NAME, name);
        args.putString(ARG_SYMBOL, symbol);
        args.putString(EXCHANGE, exchange);
        args.putString(ARG_EXCHANGE_BASE_SYMBOL, exchangeBaseSymbol);
        args.putString(ARG_EXCHANGE_SYMBOL, exchangeSymbol);
        args.putInt(POSITION, 2);
        fragment.setArguments(args);
        return fragment;
    }

    public CoinDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_NAME)) {
            name = args.getString(ARG_NAME);
            symbol = args.getString(ARG_SYMBOL);
            slug = args.getString(ARG_SLUG);
            if (slug.equals("ripple")) {
                slug = "xrp";
            }
            exchange = args.getString(EXCHANGE);
            exchangeBaseSymbol = args.getString(ARG_EXCHANGE_BASE_SYMBOL);
            exchangeSymbol = args.getString(ARG_EXCHANGE_SYMBOL);

            if (coinDetail == null) {
                coinDetail = new CoinDetail();
            }
            coinDetail.setName(name);

        }
        // Shows the coin-detail new-feature alert from the element at index 5 of the configured
        // feature list, then records it through setListNewFeaturesEnable.
        if (NewFeatureManager.shouldShow(NewFeatureManager.TYPE_NEW_FEATURE.COIN_DETAIL)) {
            NewFeature newFeature = BitApplication.getInstance().getAppConfig().getListNewFeatures().get(5);
            String title = newFeature.getTitle();
            String mess = newFeature.getText();
            AlertUtils.getInstance().showAlertCenterTitle(getContext(),title,mess,getActivity());
            MainPreferences.setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE.COIN_DETAIL);

        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // dataBindingComponent comes from BaseFragment; the binding is not attached to the
        // container, because the fragment returns its root.
        final FragmentCoinDetailBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_coin_detail, container, false, dataBindingComponent);
        mDataBinding = new AutoClearedValue<>(this, dataBinding);
        // Registers this fragment with the UtilsChart singleton so renderComplete is called when a
        // chart has drawn.
        UtilsChart.getInstance().setiChartRender(this);

        interactionView = mDataBinding.get().viewInteraction;
        interactionView.setiChartEvent(this);
        rlPrice = mDataBinding.get().rlPrice;

        // The price header is measured with unspecified specs before any layout pass to learn its
        // natural height. That height becomes the interaction overlay's top padding, so overlay
        // labels start below the header.
        final int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlPrice.measure(unspecifiedSpec, unspecifiedSpec);
        final int height = rlPrice.getMeasuredHeight();
        interactionView.setPADDING_TOP(height);

        iChartInteraction = interactionView;

        swipeRefreshLayout = dataBinding.swipeContainer;
        // Pull-to-refresh re-sets the slug on the ViewModel, which reloads the data;
        // onRefreshSuccess stops the spinner when a graph arrives. mCoinDetailViewModel is only
        // assigned in onActivityCreated.
        swipeRefreshLayout.setOnRefreshListener(() -> mCoinDetailViewModel.setSlug(slug));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));

        tvLow = mDataBinding.get().tvLow;
        tvHigh = mDataBinding.get().tvHigh;

        // Touching the low label hides the price header and asks the overlay to highlight the
        // minimum. The currency symbol gets a trailing space unless it is "$", for example "BTC
        // 0.05" but "$120". Returning true consumes every touch event on the label.
        tvLow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                rlPrice.setVisibility(View.INVISIBLE);
                String symble = CoinUtils.getCurrency(coinDetail.getSymbol(), coinDetail.getPair());
                if (!symble.equals("$")) symble += " ";
                iChartInteraction.highLightMin(symble);
                return true;
            }
        });

        tvHigh.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                rlPrice.setVisibility(View.INVISIBLE);
                String symble = CoinUtils.getCurrency(coinDetail.getSymbol(), coinDetail.getPair());
                if (!symble.equals("$")) symble += " ";
                iChartInteraction.highLightMax(symble);
                return true;
            }
        });
        // Each tab label stores its index, 0 to 4, in the binding's tabPosition.
        mDataBinding.get().tvOverview.setOnClickListener(v -> {
            mDataBinding.get().setTabPosition(0);
        });
        mDataBinding.get().tvMarkets.setOnClickListener(v -> {
            mDataBinding.get().setTabPosition(1);
        });
        mDataBinding.get().tvHolding.setOnClickListener(v -> {
            mDataBinding.get().setTabPosition(2);
        });
        mDataBinding.get().tvNews.setOnClickListener(v -> {
            mDataBinding.get().setTabPosition(3);
        });
        mDataBinding.get().tvDiscussion.setOnClickListener(v -> {
            mDataBinding.get().setTabPosition(4);
        });
        mDataBinding.get().expandChart.setOnClickListener(v -> navigateToCoinDetail());
        scrollView = mDataBinding.get().scrollView;

        imgViewCandleBar = mDataBinding.get().imgViewCandleBar;
        imgViewCandleStick = mDataBinding.get().imgViewCandleStick;
        imgViewLine = mDataBinding.get().imgViewLine;

        combinedChart = mDataBinding.get().combinedChart;
        barChart = mDataBinding.get().barChart;
        setupChart();
        imgViewLine.setOnClickListener(this);
        imgViewCandleBar.setOnClickListener(this);
        imgViewCandleStick.setOnClickListener(this);
        // When banner ads are enabled, a banner goes on top and a medium rectangle at the bottom.
        // Both are kept in fields so onDestroyView can destroy them. Their listeners only log load
        // success or failure.
        if (AdsManager.getIsShowBannerAds()) {
            dataBinding.adsBanner.setVisibility(View.VISIBLE);
            AdView addView = new AdView(getActivity());
            adViewTop = addView;
            addView.setAdUnitId(AdsManager.getBanner_portfolio());
            addView.setAdSize(AdSize.BANNER);

            AdRequest adRequest = new AdRequest.Builder().build();

            addView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    GLog.d("Ads Fail to load");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    GLog.d("Ads loaded");
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

            dataBinding.adsBanner.addView(addView);
            addView.loadAd(adRequest);

            dataBinding.adsBannerBottom.setVisibility(View.VISIBLE);
            AdView addViewBottom = new AdView(getActivity());
            adViewBottom = addViewBottom;
            addViewBottom.setAdUnitId(AdsManager.getBanner_bottom());
            addViewBottom.setAdSize(AdSize.MEDIUM_RECTANGLE);

            AdRequest adRequestBottom = new AdRequest.Builder().build();

            addViewBottom.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    GLog.d("Ads Fail to load");
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    GLog.d("Ads loaded");
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

            dataBinding.adsBannerBottom.addView(addViewBottom);
            // A failure while requesting the bottom ad is only logged, so view creation still
            // completes.
            try {
                addViewBottom.loadAd(adRequestBottom);
            } catch (Exception ex) {
                GLog.e(ex.getLocalizedMessage());
            }
        } else {
            dataBinding.adsBanner.setVisibility(View.GONE);
            dataBinding.adsBannerBottom.setVisibility(View.GONE);
        }
        setHasOptionsMenu(true);
        return dataBinding.getRoot();
    }

    /**
     * Empty no-data text keeps both charts blank while data loads, instead of showing the chart
     * library's default message.
     */
    private void setupChart() {
        barChart.setNoDataText("");
        combinedChart.setNoDataText("");
    }

    /**
     * Ad views are destroyed before the view hierarchy goes away and then nulled, so a repeated
     * call skips them.
     */
    @Override
    public void onDestroyView() {
        if (adViewTop != null) {
            adViewTop.destroy();
            adViewTop = null;
        }
        if (adViewBottom != null) {
            adViewBottom.destroy();
            adViewBottom = null;
        }
        super.onDestroyView();
    }

    /**
     * The observer uses the activity as owner, so it would outlive the dialog. The dismiss
     * listener removes it, and this replaces any dismiss listener set earlier on the same dialog.
     */
    private <T> void observeUntilDismissed(final LiveData<T> liveData, final AlertDialog dialog, final Observer<T> observer) {
        liveData.observe(getActivity(), observer);
        dialog.setOnDismissListener(d -> liveData.removeObserver(observer));
    }

    /**
     * The market picker is only offered when no fixed pair was given; onStop clears the toolbar
     * listener again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (exchangeBaseSymbol == null) {
            navigationController.setOnCenterViewClick(v -> {
                final ExchangesAdapter adapter = new ExchangesAdapter();
                if (getActivity() != null) {
                    // Slug and symbol are read again from the arguments, falling back to the
                    // defaults, and overwrite the fields before the dialog is built.
                    String slug = DEFAULT_SLUG;
                    String mSymbol = DEFAULT_SYMBOL;
                    final Bundle args = getArguments();
                    if (args != null && args.containsKey(ARG_SLUG)) {
                        slug = args.getString(ARG_SLUG);
                    }
                    if (args != null && args.containsKey(ARG_SYMBOL)) {
                        mSymbol = args.getString(ARG_SYMBOL);
                    }
                    CoinDetailFragment.this.slug = slug;
                    symbol = mSymbol;
                    // Parses usdPrice as the price of the global-average row, for example "0.0"
                    // gives 0.0. When the coin's symbol equals the user's currency slug, the raw
                    // string is kept. Both branches yield a string that is parsed again below.
                    String tempPrice = "" + Double.parseDouble(usdPrice);
                    try {
                        if (coinDetail.getSymbol().equals(MainPreferences.getCurrencySlug())) {
                            tempPrice = usdPrice;
                        } else {
                            tempPrice = "" + Double.parseDouble(usdPrice);
                        }
                    } catch (Exception ex) {
                    }
                    adapter.setGlobal(Double.parseDouble(tempPrice), 0d, coinDetail.getSymbol());
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppAlertDialog);
                    final LayoutInflater inflater = getLayoutInflater();
                    final View dialogView = inflater.inflate(R.layout.dialog_recycle_search, null);

                    TextView tvSortQuote = dialogView.findViewById(R.id.quote);
                    tvSortQuote.setPaintFlags(tvSortQuote.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    TextView tvSortUsdVlm = dialogView.findViewById(R.id.usd_vlm);

                    tvSortUsdVlm.setPaintFlags(tvSortUsdVlm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    SearchBarView searchBarView = dialogView.findViewById(R.id.search);

                    searchBarView.updateTextLanguage(BitApplication.getInstance().getString(R.string.search_market_text_hint));

                    // Column headers take a currency code, so the "$" setting is shown as "USD".
                    String newCurrency = MainPreferences.getCurrencySlug();
                    if (newCurrency.equals("$")) {
                        newCurrency = "USD";
                    }


                    ((TextView) dialogView.findViewById(R.id.usd_price)).setText(String.format(getResources().getString(R.string.exchange_quote_price), newCurrency));
                    ((TextView) dialogView.findViewById(R.id.quote)).setText(EXCHANGE + MainPreferences.getSortTypeDisplay(false));
                    ((TextView) dialogView.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), newCurrency) + MainPreferences.getSortTypeDisplay(true));

                    // Tapping either header flips the persisted sort type for that column,
                    // re-sorts the adapter, and rewrites both header labels so their sort
                    // indicators match the new state.
                    String finalNewCurrency = newCurrency;
                    ((TextView) dialogView.findViewById(R.id.usd_vlm)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainPreferences.updateSortType(true);
                            adapter.sort(true);
                            ((TextView) dialogView.findViewById(R.id.quote)).setText(EXCHANGE + MainPreferences.getSortTypeDisplay(false));
                            ((TextView) dialogView.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), finalNewCurrency) + MainPreferences.getSortTypeDisplay(true));
                        }
                    });
                    ((TextView) dialogView.findViewById(R.id.quote)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainPreferences.updateSortType(false);
                            adapter.sort(false);
                            ((TextView) dialogView.findViewById(R.id.quote)).setText(EXCHANGE + MainPreferences.getSortTypeDisplay(false));
                            ((TextView) dialogView.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), finalNewCurrency) + MainPreferences.getSortTypeDisplay(true));
                        }
                    });

                    builder.setView(dialogView);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    // The list is attached after show(); rows arrive through the exchanges
                    // observer registered at the end of this handler.
                    final RecyclerView recyclerView = dialogView.findViewById(R.id.recycle);

                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(adapter);

                    final String finalSlug = slug;
                    searchBarView.setSearchBarListener(new SearchBarView.OnSearchBarListener() {
                        @Override
                        public boolean backedNecessary() {
                            return false;
                        }

                        @Override
                        public void onHideSearchBar() {
                        }

                        @Override
                        public void onSearchFocus(boolean isFocus) {
                        }

                        @Override
                        public void onShowSearchBar() {
                        }

                        @Override
                        public void onWordChange(String keyword) {
                            adapter.search(keyword);
                        }
                    });
                    // Marks the currently chosen market and quote in the list.
                    adapter.setSelected(mSelectedMarket, mSelectedQuote);
                    adapter.setOnExchangePairSelected(new ExchangesAdapter.IOnITemSelected() {
                        // Order matters here. The loading state is shown and both series are
                        // cleared first, so the old pair's data is not drawn. The old socket keys
                        // are then removed with the call that matches their form, before new keys
                        // are added. The ViewModel, socket, coinDetail and overview are then
                        // updated, the dialog is closed, and updatePairTask is set to true.
                        @Override
                        public void onExchangePairSelected(ExchangePair exchangePair, int positione) {
                            // close keyboard
                            searchBarView.showKeyboard(false);
                            String mName = "";
                            if (mDataBinding.get() != null) {
                                mDataBinding.get().setStatus(Status.LOADING);
                            }
                            chartDatas = null;
                            chartDatasBTC = null;

                            if (subs.size() > 0) {
                                if (subs.get(0).contains("~")) {
                                    autoCloseSocket.emitPairRemove(subs);
                                } else {
                                    autoCloseSocket.emitAvgPriceRemove(subs);
                                }
                            }
                            // Global average: exchange becomes empty while coinDetail keeps
                            // "MarketAverage", and the socket subscribes to the slug. For a pair,
                            // for example market MarketX, coin ETH and quote EUR, the key is
                            // "MarketX~ETH~EUR" and the analytics name is "MarketX(ETH/EUR)".
                            if ("MarketAverage".equals(exchangePair.market)) {
                                exchange = "";
                                exchangeQuote = MainPreferences.getCurrencySlug();
                                mCoinDetailViewModel.updateCoinExchange(finalSlug, "MarketAverage", exchangePair.base, "USD");
                                subs.clear();
                                subs.add(finalSlug);
                                autoCloseSocket.emitAvgPrice(subs);
                                coinDetail.setExchange("MarketAverage");
                                coinDetail.setPair("");
                                mName = "Global Average";
                            } else {
                                mCoinDetailViewModel.updateCoinExchange(finalSlug, exchangePair.market, exchangePair.base, exchangePair.quote);
                                exchange = exchangePair.market;
                                subs.clear();
                                subs.add(String.format("%s~%s~%s", exchangePair.market, coinDetail.getSymbol(), exchangePair.quote));
                                autoCloseSocket.emitPair(subs);
                                coinDetail.setExchange(exchangePair.market);
                                coinDetail.setPair(exchangePair.quote);
                                exchangeQuote = exchangePair.quote;
                                exchangePrice = exchangePair.price;
                                mName = exchangePair.market + "(" + coinDetail.getSymbol() + "/" + exchangePair.quote + ")";
                            }

                            UtilsAnalytic.getInstance().postCoinDetailSelectExchange(finalSlug, mName);
                            UtilsAnalytic.getInstance().postCoinDetailSelectPair();
                            double price = exchangePair.price;
                            // The header shows the picked price in the picked quote. An old price
                            // of 0 is passed because there is no previous tick for the new pair
                            // yet.
                            setTextForPrice(exchangePair.quote, exchangePair.price, 0f);

                            exchangePrice = price;
                            mCoinDetailViewModel.updateSecondPriceByPair(exchangePair.quote, exchangePair.price);
                            mOverviewViewModel.setCoinDetail(coinDetail);

                            mOverviewViewModel.setPrice(price);
                            dialog.dismiss();
                            mCoinDetailViewModel.updatePairTask.postValue(true);
                        }

                        // Opens an e-mail chooser prefilled with a request template and a subject
                        // naming the coin, then closes the dialog.
                        @Override
                        public void onRequestCoinSelected() {
                            String message = "I want to request this pair\nMarket name (ex: Binance): \nPair (ex: ETH/BTC): " + "\n" + " " + "\n" + " " + "\n";
                            Intent intent = Utils.emailIntent(message);
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Request a new market for " + name + " on VelviTia Android");

                            startActivity(Intent.createChooser(intent, "Request a new market for " + name + " on VelviTia Android"));
                            dialog.dismiss();
                        }
                    });
                    // Each emission is sorted by the persisted sort type before reaching the
                    // adapter: 0 sorts volume high to low, 1 volume low to high, 2 name A–Z, and
                    // any other value name Z–A. The observer lives only while the dialog is open.
                    observeUntilDismissed(mCoinDetailViewModel.getCoinExchangesLiveData(slug), dialog, resources -> {
                        if (resources != null && resources.data != null) {
                            final long isVlm = MainPreferences.getSortType();
                            Collections.sort(resources.data, new Comparator<Exchange>() {
                                @Override
                                public int compare(Exchange exchange, Exchange t1) {
                                    if (isVlm == 0) {
                                        if (exchange.getVlm24h() < t1.getVlm24h()) {
                                            return 1;
                                        } else if (exchange.getVlm24h() > t1.getVlm24h()) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    } else if (isVlm == 1) {
                                        if (exchange.getVlm24h() < t1.getVlm24h()) {
                                            return -1;
                                        } else if (exchange.getVlm24h() > t1.getVlm24h()) {
                                            return 1;
                                        } else {
                                            return 0;
                                        }
                                    } else if (isVlm == 2) {
                                        return exchange.name.compareTo(t1.name);

                                    } else {
                                        return t1.name.compareTo(exchange.name);
                                    }
                                }
                            });
                            adapter.replace(resources.data);

                        }
                    });
                }

            });
        }

        // Each time-frame button passes its code to onClick(int): 1D→0, 1W→1, 1M→2, 3M→3, 1Y→4,
        // YTD→7, All→6, 6H→8, 5m→9, 30M→11, 1H→12, daily→13, weekly→14. Codes 9–14 are the candle
        // frames used by onFirstClickTimeFrame.
        mDataBinding.get().setStatus(Status.LOADING);
        mDataBinding.get().Time1D.setOnClickListener(v -> onClick(0));
        mDataBinding.get().Time1W.setOnClickListener(v -> onClick(1));
        mDataBinding.get().Time1M.setOnClickListener(v -> onClick(2));
        mDataBinding.get().Time3M.setOnClickListener(v -> onClick(3));
        mDataBinding.get().Time1Y.setOnClickListener(v -> onClick(4));
        mDataBinding.get().TimeYTD.setOnClickListener(v -> onClick(7));
        mDataBinding.get().TimeAll.setOnClickListener(v -> onClick(6));
        mDataBinding.get().Time6H.setOnClickListener(v -> onClick(8));
        mDataBinding.get().TIME5m.setOnClickListener(v -> onClick(9));
        mDataBinding.get().TIME30M.setOnClickListener(v -> onClick(11));
        mDataBinding.get().TIME1H.setOnClickListener(v -> onClick(12));
        mDataBinding.get().TIMEDAILY.setOnClickListener(v -> onClick(13));
        mDataBinding.get().TIMEWEEKLY.setOnClickListener(v -> onClick(14));
        // The selected label follows the persisted time frame, so it survives restarts of the
        // fragment.
        mDataBinding.get().setTextSelected(TimeFrame.getTypeText(MainPreferences.getCurrentTimeFrame()));
    }

    /**
     * The arguments are re-read because the fragment may resume after the fields changed.
     * Restoring the chart type through onFirstClickTimeFrame also reloads the time frame. LINE_BTC
     * and CANDLE_STICK both select the candle-stick image.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "SCREEN_COIN_DETAIL", "SCREEN_COIN_DETAIL");
        final Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_NAME)) {
            String mName = args.getString(ARG_NAME);
            symbol = args.getString(ARG_SYMBOL);
            slug = args.getString(ARG_SLUG);

            if (coinDetail == null) {
                coinDetail = new CoinDetail();
            }
            coinDetail.setName(mName);

        }
        ChartType currentChartType = mCoinDetailViewModel.getChartType();
        if (currentChartType == ChartType.CANDLE_BAR) {
            onFirstClickTimeFrame(imgViewCandleBar);
        } else if (currentChartType == ChartType.CANDLE_STICK) {
            onFirstClickTimeFrame(imgViewCandleStick);
        } else if (currentChartType == ChartType.LINE) {
            onFirstClickTimeFrame(imgViewLine);
        } else if (currentChartType == ChartType.LINE_BTC) {
            onFirstClickTimeFrame(imgViewCandleStick);
        }

        // post rather than postDelayed, so the first refresh check runs at once; onStop removes
        // the runnable.
        mHandler.post(mRunnable);
    }

    /**
     * Shows the coin name in the toolbar and hides the side buttons and search bar.
     */
    public void updateToolbar() {
        navigationController.updateCoinTitle(name);
        navigationController.hideLeftToolBarButton();
        navigationController.hideRightToolBarButton();
        navigationController.hideSearchBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        mHandler.removeCallbacks(mRunnable);
        navigationController.setOnCenterViewClick(null);
    }

    /**
     * Sets up every data source. The order matters: coinDetail needs its slug and symbol before
     * the chart, price and exchange observers read them, and timeFrame must be set before the
     * graph request and the graph observers use it.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        watchTopViewModel = ViewModelProviders.of(this, viewModelFactory).get(WatchTopViewModel.class);
        mCoinDetailViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoinDetailViewModel.class);
        mOverviewViewModel = ViewModelProviders.of(this, viewModelFactory).get(OverviewViewModel.class);
        // The 6H frame is only enabled for premium users; onClick(int) also gates codes 8 and 9.
        mDataBinding.get().setEnable6h(InAppPurchaseUtils.isPremiumUser());

        // The discussion tab is shown only when both social usernames are non-empty and not "N/A".
        // When meta is null the flag keeps its previous value.
        mOverviewViewModel.getCoinDetailMutableLiveData().observe(this, new Observer<CoinDetail>() {
            @Override
            public void onChanged(CoinDetail coinDetail) {
                if (coinDetail.getMeta() != null) {
                    String reddit = coinDetail.getMeta().getRedditUsername();
                    String twitter = coinDetail.getMeta().getTwitterUsername();
                    if (TextUtils.isEmpty(reddit) || TextUtils.isEmpty(twitter) || reddit.equals("N/A") || twitter.equals("N/A")) {
                        mDataBinding.get().setIsShowDiscussion(false);
                    } else {
                        mDataBinding.get().setIsShowDiscussion(true);
                    }
                }
            }
        });
        newPortfolioViewModel = ViewModelProviders.of(this, viewModelFactory).get(NewPortfolioViewModel.class);

        String slug = DEFAULT_SLUG;
        String mSymbol = DEFAULT_SYMBOL;

        final Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_SLUG)) {
            slug = args.getString(ARG_SLUG);
            this.slug = slug;
            if (coinDetail == null)
                coinDetail = new CoinDetail();
            coinDetail.setSlug(slug);
        }
        // Comparing a coin with BTC is pointless for bitcoin itself, so the BTC option is hidden
        // for DEFAULT_SLUG.
        if (coinDetail.getSlug().equals(DEFAULT_SLUG)) {
            mDataBinding.get().setHiddenBTC(true);
        } else {
            mDataBinding.get().setHiddenBTC(false);
        }

        if (args != null && args.containsKey(ARG_SLUG)) {
            mSymbol = args.getString(ARG_SYMBOL);
            symbol = mSymbol;
            if (coinDetail == null) {
                coinDetail = new CoinDetail();
            }
        }
        coinDetail.setSymbol(mSymbol);

        searchAdapter = new SearchAdapter(dataBindingComponent, this);
        mDataBinding.get().searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        mDataBinding.get().searchList.setAdapter(searchAdapter);

        final String temSlug = slug;
        mCoinDetailViewModel.setSlugData(slug);
        mCoinDetailViewModel.symbol = mSymbol;


        // Earlier observers are removed first, so recreating the view does not stack them. When no
        // deep dives are cached and the last fetch for this slug is more than 24 × 3600 × 1000 =
        // 86,400,000 ms old, they are fetched again.
        mCoinDetailViewModel.getDeepDives().removeObservers(this);
        mCoinDetailViewModel.getDeepDives().observe(this, new Observer<DeepDives>() {
            @Override
            public void onChanged(DeepDives deepDives) {
                if (deepDives == null) {
                    if (System.currentTimeMillis() - MainPreferences.getLastDeepDivesBySlug(CoinDetailFragment.this.slug) > 24 * 3600 * 1000L) {
                        mCoinDetailViewModel.fetchDeepDives(CoinDetailFragment.this.slug);
                    }
                }
            }
        });
        // Sets up the ViewModel's converter with the coin, position 0 and the fixed-pair
        // arguments, which are null unless newInstanceV3 was used.
        mCoinDetailViewModel.initConvert(mSymbol, slug, 0, exchange, exchangeBaseSymbol, exchangeSymbol);
        if (navigationController != null && navigationController.getTopLifecycleOwner() != null) {
            final String finalMSymbol = mSymbol;
            // Search results are observed with the navigation's top lifecycle owner rather than
            // this fragment. Entries without a slug, and entries with the coin's own symbol, are
            // dropped. One Search with a generated slug is then appended as the last row.
            mCoinDetailViewModel.getSearchData().observe(navigationController.getTopLifecycleOwner(), new Observer<List<Search>>() {
                @Override
                public void onChanged(List<Search> searches) {

                    ArrayList<Search> list = new ArrayList<>();
                    for (Search search : searches
                    ) {
                        if (search.slug != null && !search.slug.equals("") && !search.symbol.equals(finalMSymbol))
                            list.add(search);
                    }

                    Search search = new Search();
                    search.slug = WatchTopFragment.generateString();
                    list.add(search);
                    searchAdapter.replace(list);
                }
            });
        }

        // Only the first answer sets isSaved. Later emissions, such as those caused by
        // onUpdateFavoriteStatus, are ignored here so they do not override the toggle's own
        // handling.
        watchTopViewModel.getCoinBySlug(slug).observe(this, new Observer<WatchTop>() {
            @Override
            public void onChanged(WatchTop watchTop) {
                if (isSaved != null) return;
                if (watchTop != null) {
                    isSaved = true;
                } else {
                    isSaved = false;
                }
                navigationController.updateFavoriteStatusCoin(isSaved);
            }
        });

        // The overview fragment is kept both as currentOverviewFragment and as the callback that
        // toggles the past-performance section.
        callbackCoinDetail = currentOverviewFragment = OverviewFragment.newInstance(slug);

        // During a chart gesture, page scrolling and pull-to-refresh are off so the chart gets the
        // drag; they return when the gesture ends. Zoom and pan copy the combined chart's
        // horizontal state to the bar chart. On candle types with the overlay visible, a pan is
        // forwarded to the overlay instead.
        combinedChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                blockScroll(false);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                blockScroll(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                syncChart(combinedChart);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                try {
                    if (mCoinDetailViewModel.getChartType() == ChartType.CANDLE_BAR
                            || mCoinDetailViewModel.getChartType() == ChartType.CANDLE_STICK) {
                        if (mDataBinding.get().viewInteraction.getVisibility() == View.VISIBLE) {
                            mDataBinding.get().viewInteraction.dispatchTouchEvent(me);
                            return;
                        }
                    }
                    syncChart(combinedChart);
                } catch (Exception ex) {
                }
            }
        });
        barChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                blockScroll(false);
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                blockScroll(true);
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                syncChart(combinedChart);
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                syncChart(combinedChart);
            }
        });


        // Fixed-pair mode. Past performance is only shown when the exchange is empty or
        // "MarketAverage". An empty item list leaves everything as it was.
        if (exchangeBaseSymbol != null) {
            mCoinDetailViewModel.getCoins(slug, exchange, exchangeBaseSymbol, exchangeSymbol).observe(this, resource -> {
                if (coinDetail == null) {
                    coinDetail = new CoinDetail();
                }

                if (exchange.equals("") || exchange.equals("MarketAverage")) {
                    if (callbackCoinDetail != null) {
                        callbackCoinDetail.updateShowPassPerformance(true);
                    }
                } else {
                    if (callbackCoinDetail != null) {
                        callbackCoinDetail.updateShowPassPerformance(false);
                    }
                }
                if (resource != null && resource.body != null) {
                    if (resource.body.items.size() == 0) return;
                    final WatchItem watchItem = resource.body.items.get(0);

                    // A pair such as "ETH/EUR" gives currentSymbol "ETH" and currentQuote "EUR". A
                    // pair without "/" leaves both empty, which selects the average-price branches
                    // below.
                    String pair = watchItem.getPair() == null ? "" : watchItem.getPair();
                    String currentQuote = "";
                    String currentSymbol = "";
                    if (pair.contains("/")) {
                        String[] mPair = pair.split("/");
                        if (mPair.length >= 2) {
                            currentQuote = mPair[1];
                        }
                        currentSymbol = mPair[0];
                    }

                    // subscribe to the average price when there is no pair, otherwise to the exchange pair
                    if (watchItem.getPair() == null) {
                        // Replaces the subscription: the slug for an item without a pair,
                        // otherwise "exchange~symbol~quote".
                        subs.clear();
                        subs.add(temSlug);
                        autoCloseSocket.emitAvgPrice(subs);
                    } else {
                        subs.clear();
                        subs.add(String.format("%s~%s~%s", watchItem.getExchange(), currentSymbol, currentQuote));
                        autoCloseSocket.emitPair(subs);
                    }

                    coinDetail.setExchange(watchItem.getExchange() == null ? "" : watchItem.getExchange());
                    coinDetail.setPair(currentQuote);
                    coinDetail.setUsd(Utils.getDoubleValue(watchItem.getQuote_price()));
                    usdPrice = watchItem.getUsd_price();
                    mOverviewViewModel.setCoinDetail(coinDetail);
                    mOverviewViewModel.setPrice(coinDetail.getUsd());

                    // Without a quote, the price is shown raw when the coin is itself the user's
                    // currency. Otherwise it is converted with the stored rate, for example 100 ×
                    // 0.9 = 90, and labelled "$" only when the currency slug is "USD".
                    if (currentQuote.equals("")) {
                        if (watchItem.getSymbol().equals(MainPreferences.getCurrencySlug())) {
                            exchangeQuote = MainPreferences.getCurrencySlug();
                            exchangePrice = Double.parseDouble(watchItem.getQuote_price());
                            setTextForPrice(currentSymbol.equals("") ? "$" : currentSymbol, Double.parseDouble(watchItem.getQuote_price()), 0f);
                        } else {
                            double price = Double.parseDouble(watchItem.getQuote_price()) * MainPreferences.getExchangeRate();
                            setTextForPrice(MainPreferences.getCurrencySlug().equals("USD") ? "$" : MainPreferences.getCurrencySlug(), price, 0f);
                            exchangeQuote = MainPreferences.getCurrencySlug();
                            exchangePrice = price;
                        }
                    } else {
                        String tempPrice = watchItem.getQuote_price();
                        if (TextUtils.isEmpty(tempPrice)) {
                            tempPrice = "0";
                        }
                        exchangePrice = Double.parseDouble(tempPrice);
                        exchangeQuote = currentQuote;
                        setTextForPrice(currentQuote, Double.parseDouble(tempPrice), 0f);
                    }
                    mCoinDetailViewModel.updatePriceMain(Double.parseDouble(watchItem.getUsd_price()));

                    navigationController.updateCoinTitle(coinDetail.getName());
                    // Toolbar label and quote follow the constructor arguments, for example
                    // "MarketX ETH/EUR", or "Global Average" with the user's currency.
                    if (exchange.equals("MarketAverage")) {
                        navigationController.updateCoinExchange("Global Average");
                        exchangeQuote = MainPreferences.getCurrencySlug();
                    } else {
                        String mName = String.format("%s %s/%s", exchange, exchangeBaseSymbol, exchangeSymbol);
                        navigationController.updateCoinExchange(mName);
                        exchangeQuote = exchangeSymbol;
                    }
                }
            });

        } else {

            // Global mode, where the latest selection comes from the ViewModel. An unparsable
            // quote price sets the coin price to 0, the exchange price to 1 and the shown price to
            // 0, instead of aborting the update.
            final String temSlug1 = slug;
            mCoinDetailViewModel.getCoins(slug).observe(this, responseData -> {
                List<WatchItem> resource = responseData.body;
                if (resource.size() == 0) return;
                final WatchItem watchItem = resource.get(0);
                if (coinDetail == null) {
                    coinDetail = new CoinDetail();
                }
                String pair = watchItem.getPair() == null ? "" : watchItem.getPair();
                String currentQuote = "";
                String currentSymbol = "";
                if (pair.contains("/")) {
                    String[] mPair = pair.split("/");
                    if (mPair.length >= 2) {
                        currentQuote = mPair[1];
                    }
                    currentSymbol = mPair[0];
                }

                if (watchItem.getPair() == null) {
                    subs.clear();
                    subs.add(temSlug1);
                    autoCloseSocket.emitAvgPrice(subs);
                    exchangeQuote = MainPreferences.getCurrencySlug();
                } else {
                    subs.clear();
                    subs.add(String.format("%s~%s~%s", watchItem.getExchange(), currentSymbol, currentQuote));
                    autoCloseSocket.emitPair(subs);
                    exchangeQuote = currentQuote;
                }

                coinDetail.setExchange(watchItem.getExchange() == null ? "" : watchItem.getExchange());
                coinDetail.setPair(currentQuote);
                try {
                    coinDetail.setUsd(Double.parseDouble(watchItem.getQuote_price()));
                } catch (Exception ex) {
                    coinDetail.setUsd(0.0d);
                }
                usdPrice = watchItem.getUsd_price();

                mOverviewViewModel.setCoinDetail(coinDetail);
                mOverviewViewModel.setPrice(coinDetail.getUsd());
                if (currentQuote.equals("")) {
                    // With an empty symbol the price header and exchange price keep their previous
                    // values.
                    if (!TextUtils.isEmpty(watchItem.getSymbol())) {
                        if (watchItem.getSymbol().equals(MainPreferences.getCurrencySlug())) {
                            exchangeQuote = MainPreferences.getCurrencySlug();
                            exchangePrice = Double.parseDouble(watchItem.getQuote_price());
                            setTextForPrice(currentSymbol.equals("") ? "$" : currentSymbol, Double.parseDouble(watchItem.getQuote_price()), 0f);
                        } else {
                            double price = Double.parseDouble(watchItem.getQuote_price()) * MainPreferences.getExchangeRate();
                            setTextForPrice(MainPreferences.getCurrencySlug().equals("USD") ? "$" : MainPreferences.getCurrencySlug(), price, 0f);
                            exchangeQuote = MainPreferences.getCurrencySlug();
                            exchangePrice = price;
                        }
                    }
                } else {
                    exchangeQuote = currentQuote;
                    try {
                        exchangePrice = Double.parseDouble(watchItem.getQuote_price());
                    } catch (Exception ex) {
                        exchangePrice = 1;
                    }
                    double temp_price = 0d;
                    try {
                        temp_price = Double.parseDouble(watchItem.getQuote_price());
                    } catch (Exception e) {

                    }
                    setTextForPrice(currentQuote, temp_price, 0f);
                }
                mCoinDetailViewModel.updatePriceMain(Double.parseDouble(watchItem.getUsd_price()));

            });
        }

        // The time frame comes from preferences, so the chart opens on the frame last used on any
        // coin.
        mCoinDetailViewModel.setDataParams(slug, mSymbol, name);
        TimeFrame timeFrame1 = new TimeFrame();
        timeFrame1.type = MainPreferences.getCurrentTimeFrame();
        timeFrame = timeFrame1;
        mOverviewViewModel.setTimeFrame(timeFrame);
        mDataBinding.get().setTextSelected(timeFrame.getTypeText());
        String mName = "";

        if (getActivity() != null) {
            // In fixed-pair mode the graph is requested directly. A null or "MarketAverage"
            // exchange means the global average, with empty exchange and pair.
            if (exchangeBaseSymbol != null) {
                String mExchange = "";
                String mPair = "";
                if (exchange != null
                        && !"MarketAverage".equals(exchange)) {
                    mName = String.format("%1$s %2$s/%3$s", exchange, exchangeBaseSymbol, exchangeSymbol);
                    mExchange = exchange;
                    mSelectedMarket = exchange;
                    mPair = exchangeSymbol;
                    mSelectedQuote = exchangeSymbol;
                    mCoinDetailViewModel.setGraph(coinDetail.getSlug(), mExchange, exchangeBaseSymbol + "/" + exchangeSymbol, timeFrame);
                } else {

                    mName = "Global Average";
                    mSelectedMarket = "Global Average";
                    mSelectedQuote = "USD";
                    mCoinDetailViewModel.setGraph(coinDetail.getSlug(), "", "", timeFrame);
                }
                if (coinDetail == null) {
                    coinDetail = new CoinDetail();
                    coinDetail.setExchange(mExchange);
                    coinDetail.setPair(mPair);
                } else {
                    coinDetail.setExchange(mExchange);
                    coinDetail.setPair(mPair);
                }
                navigationController.updateCoinExchange(mName);
            } else {
                // Otherwise the stored exchange choice drives the graph. A null value or
                // "MarketAverage" means the global average. A choice such as MarketX ETH/EUR sets
                // exchange, selection and coinDetail to that pair, and the label becomes "MarketX
                // ETH/EUR".
                mCoinDetailViewModel.getCoinExchangeLiveData().observe(CoinDetailFragment.this, new Observer<CoinExchange>() {
                    @Override
                    public void onChanged(CoinExchange exchange1) {
                        String mName = "Global Average";
                        String mExchange = "";
                        String mPair = "";
                        if (exchange1 != null && !"MarketAverage".equals(exchange1.exchange)) {
                            mName = String.format("%1$s %2$s/%3$s", exchange1.exchange, exchange1.symbol, exchange1.pair);
                            exchange = exchange1.exchange;
                            mSelectedMarket = exchange1.exchange;
                            mSelectedQuote = exchange1.pair;
                            mPair = exchange1.pair;
                            mExchange = exchange1.exchange;
                            mCoinDetailViewModel.setGraph(coinDetail.getSlug(), exchange1.exchange, exchange1.symbol + "/" + exchange1.pair, timeFrame);
                        } else {
                            exchange = "";
                            mSelectedMarket = "Global Average";
                            mSelectedQuote = "USD";
                            mCoinDetailViewModel.setGraph(coinDetail.getSlug(), "", "", timeFrame);
                        }
                        if (coinDetail == null) {
                            coinDetail = new CoinDetail();
                            coinDetail.setExchange(mExchange);
                            coinDetail.setPair(mPair);
                        } else {
                            coinDetail.setExchange(mExchange);
                            coinDetail.setPair(mPair);
                        }
                        navigationController.updateCoinExchange(mName);

                    }
                });
            }

            // The BTC-denominated series is only loaded for coins other than bitcoin. Calling
            // onRefreshSuccess first ends the loading state before that series arrives.
            if (TextUtils.isEmpty(slug)) {
                slug = "bitcoin";
            }
            if (!slug.equals("bitcoin")) {
                LiveData<ApiResponse<Graph>> liveDataBTC = mCoinDetailViewModel.getLiveDataBTC();
                onRefreshSuccess();
                liveDataBTC.observe(CoinDetailFragment.this, resource -> updateGraphDataBTC(resource.body));
            }

            // Only used for candle frames 9–14. There the change text compares the current price
            // with the first close of the last-24h graph, with both converted through the
            // ViewModel's pair. Other frames ignore this graph.
            mCoinDetailViewModel.getLiveDataLast24H().observe(this, resource -> {
                Graph graph = resource.body;
                if (graph == null || coinDetail == null) return;
                if (graph.close.length <= 0) return;

                switch (timeFrame.type) {
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        oldPrice = graph.close[0];
                        if (coinDetail != null && coinDetail.getUsd() != 0) {
                            //set tvChange and tvPrice for 24h
                            Pair<String, Double> mCurrentPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), mCoinDetailViewModel.getPair(), coinDetail.getUsd());
                            Pair<String, Double> mOldPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), mCoinDetailViewModel.getPair(), oldPrice);
                            setTextForChange(timeFrame, mCurrentPriceWithCurrency.second, mOldPriceWithCurrency.second);
                        }
                        break;
                }
            });

            // Each main graph ends the refresh, replaces the stored graph and redraws. It then
            // scans the closes for low and high: closes [5, 3, 8] give low 3 and high 8.
            mCoinDetailViewModel.getLiveDataGraph().observe(CoinDetailFragment.this, resource -> {
                onRefreshSuccess();
                Graph dataGraph = resource.body;

                if (dataGraph == null || coinDetail == null) return;
                if (dataGraph.close.length <= 0) return;
                graph = dataGraph;
                updateGraphData(dataGraph);
                Double[] close = dataGraph.getClose();
                double low = close[0];
                double high = close[0];
                for (int index = 0; index < close.length; index++) {
                    if (close[index] < low) {
                        low = close[index];
                    }
                    if (close[index] > high) {
                        high = close[index];
                    }
                }
                if (stats == null) stats = new Stats();

                boolean isGone = false;
                try {
                    // Candle frames hide the low and high labels and take open and old price from
                    // the second-to-last candle. A graph with fewer than 2 points throws here, and
                    // the catch leaves the previous stats values. Other frames use the first
                    // candle and also reset oldPrice.
                    switch (timeFrame.type) {
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            tvLow.setVisibility(View.INVISIBLE);
                            tvHigh.setVisibility(View.INVISIBLE);
                            stats.setOpen(dataGraph.open[dataGraph.open.length - 2]);
                            stats.setOldPrice(dataGraph.close[dataGraph.close.length - 2]);
                            isGone = true;
                            break;
                        default:
                            tvLow.setVisibility(View.VISIBLE);
                            tvHigh.setVisibility(View.VISIBLE);
                            oldPrice = graph.close[0];
                            stats.setOpen(dataGraph.open[0]);
                            stats.setOldPrice(dataGraph.close[0]);
                            break;
                    }
                } catch (Exception ex) {
                }


                stats.setHigh(high);
                stats.setLow(low);
                Pair<String, Double> sHigh = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), high);
                tvHigh.setText("▲" + sHigh.first + CoinUtils.formatPrice(sHigh.second));
                Pair<String, Double> sLow = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), low);
                tvLow.setText("▼" + sHigh.first + CoinUtils.formatPrice(sLow.second));

                mOverviewViewModel.setStats(stats);
                try {
                    // For candle frames the change text is skipped here because the last-24h
                    // observer writes it.
                    if (coinDetail != null && coinDetail.getUsd() != 0 && !isGone) {
                        Pair<String, Double> mCurrentPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), mCoinDetailViewModel.getPair(), coinDetail.getUsd());
                        Pair<String, Double> mOldPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), mCoinDetailViewModel.getPair(), oldPrice);
                        setTextForChange(timeFrame, mCurrentPriceWithCurrency.second, mOldPriceWithCurrency.second);
                    }
                } catch (Exception ex) {

                }

            });

            // A fresh coin detail replaces coinDetail but takes over the current exchange and
            // pair, so the user's selection survives the reload. Past performance is built from
            // the response's high and low fields.
            mOverviewViewModel.getCoinDetailLiveData(slug).observe(CoinDetailFragment.this, resource -> {
                if (resource != null) {
                    CoinDetail dataMain = resource.data;
                    if (dataMain == null) return;
                    dataMain.setExchange(coinDetail.getExchange());
                    dataMain.setPair(coinDetail.getPair());
                    coinDetail = dataMain;
                    usdPrice = "" + dataMain.getUsd();
                    mOverviewViewModel.setCoinDetail(coinDetail);
                    PastPerformance pastPerformance;
                    if (!MainPreferences.getCurrencySlug().equals("BTC")) {
                        pastPerformance = new PastPerformance(dataMain.getUsd(),
                                dataMain.getFtw_h(), dataMain.getFtw_l(), dataMain.getOneWeekHigh(), dataMain.getOneWeekLow(), dataMain.getTfh_h(), dataMain.getTfh_l());
                        mOverviewViewModel.setPastPerformance(pastPerformance);
                    } else {
                        pastPerformance = new PastPerformance(dataMain.getUsd(),
                                dataMain.getFtw_h(), dataMain.getFtw_l(), dataMain.getOneWeekHigh(), dataMain.getOneWeekLow(), dataMain.getTfh_h(), dataMain.getTfh_l());
                        mOverviewViewModel.setPastPerformance(pastPerformance);
                    }
                }
            });

            //BTC price
            if (MainPreferences.getCurrencySlug().equals("BTC") && !TextUtils.isEmpty(this.coinDetail.getSlug())
                    && !this.coinDetail.getSlug().equals("bitcoin")) {
                // When the user's currency is BTC and the coin is not bitcoin, past performance is
                // rebuilt from the BTC summary using the coin's BTC price. Whichever response
                // arrives last decides what the overview shows.
                mCoinDetailViewModel.getCoinBtcSummary(slug).observe(this, resource -> {
                    CoinBtcSummary mData = resource.body;
                    if (mData == null) return;
                    mOverviewViewModel.setCoinDetail(coinDetail);

                    double mPrice = coinDetail.getBtc();
                    PastPerformance pastPerformance = new PastPerformance(mPrice, mData.getHigh_52w(), mData.getLow_52w(), mData.getHigh_1w(), mData.getLow_1w(), mData.getHigh_24h(), mData.getLow_24h());
                    mOverviewViewModel.setPastPerformance(pastPerformance);

                });
            }
        }
    }

    /**
     * Reports false while the watch-list lookup has not answered yet.
     */
    public boolean isSaved() {
        if (isSaved == null)
            return false;
        return isSaved;
    }


    /**
     * Observers on the save and delete results are removed before observing again, so only one is
     * active per toggle. The isSaved guard stops a repeated emission from toasting twice, and a
     * null or zero count shows the error toast. A saved entry uses mSelectedQuote as its pair,
     * which is "USD" for the global average.
     */
    public void onUpdateFavoriteStatus(boolean isSaved) {
        if (!isSaved) {
            watchTopViewModel.setCoinDelete(slug);
            watchTopViewModel.getDeleteCoinRepositories().removeObservers(this);
            watchTopViewModel.getDeleteCoinRepositories().observe(this, count -> {
                if (count != null && count > 0) {
                    if (!this.isSaved) return;
                    this.isSaved = false;
                    navigationController.updateFavoriteStatusCoin(this.isSaved);
                    final Toast toast = AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_watch_list_remove), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    final Toast toast = AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_watch_list_remove_error), Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
        } else {
            if (coinDetail == null) return;
            WatchTop watchTop = new WatchTop();
            watchTop.slug = coinDetail.getSlug();
            watchTop.exchange = coinDetail.getExchange();
            watchTop.name = coinDetail.getName();
            watchTop.symbol = coinDetail.getSymbol();
            watchTop.url = CoinUtils.getLogoURL(coinDetail.getSlug());
            watchTop.pair = mSelectedQuote;
            watchTopViewModel.setCoinSave(watchTop);
            watchTopViewModel.getSaveCoinRepositories().removeObservers(this);
            watchTopViewModel.getSaveCoinRepositories().observe(this, count -> {
                if (count != null && count > 0) {
                    if (this.isSaved) return;
                    this.isSaved = true;
                    navigationController.updateFavoriteStatusCoin(this.isSaved);
                    final Toast toast = AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_watch_list), Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    final Toast toast = AlertUtils.getInstance().customToast(getContext(), getString(R.string.save_watch_list_add_error), Toast.LENGTH_SHORT);
                    toast.show();
                }
            });
        }
    }

    /**
     * Codes 8 and 9 send non-premium users to the purchase screen. Otherwise both series are
     * cleared, and the new frame is persisted and pushed to both ViewModels. The label follows the
     * code, with code 6 using the All button's text but reported to analytics as "ALL". The
     * high/low overlay stays off until the next render places it.
     */
    public void onClick(final int typeOfChart) {
        if ((typeOfChart == 8 || typeOfChart == 9) && !InAppPurchaseUtils.isPremiumUser()) {
            navigationController.gotoPurchaseScreen();
            return;
        }
        if (mDataBinding.get() != null)
            mDataBinding.get().setStatus(Status.LOADING);
        chartDatas = null;
        chartDatasBTC = null;
        TimeFrame timeFrame = new TimeFrame();
        timeFrame.type = typeOfChart;
        MainPreferences.setTimeFrame(timeFrame.type);
        mOverviewViewModel.setTimeFrame(timeFrame);
        this.timeFrame = timeFrame;
        String timeType = "1D";
        switch (typeOfChart) {
            case 8:
                timeType = "6H";
                break;
            case 1:
                timeType = "1W";
                break;
            case 7:
                timeType = "2Y";
                break;
            case 3:
                timeType = "3M";
                break;
            case 5:
                timeType = "YTD";
                break;
            case 4:
                timeType = "1Y";
                break;
            case 6:
                timeType = mDataBinding.get().TimeAll.getText().toString();
                break;
            case 2:
                timeType = "1M";
                break;
            case 9:
                timeType = getString(R.string.coin_detail_charts_type_5M);
                break;
            case 10:
                timeType = getString(R.string.coin_detail_charts_type_15M);
                break;
            case 11:
                timeType = getString(R.string.coin_detail_charts_type_30M);
                break;
            case 12:
                timeType = getString(R.string.coin_detail_charts_type_1H);
                break;
            case 13:
                timeType = getString(R.string.coin_detail_charts_type_1D);
                break;
            case 14:
                timeType = getString(R.string.coin_detail_charts_type_1W);
                break;
        }
        mDataBinding.get().setTextSelected(timeType);

        if (typeOfChart == 6) {
            timeType = "ALL";
        }
        interactionView.enableLowHigh(false);
        UtilsAnalytic.getInstance().postCoinDetailTimeFrame(slug, timeType);
        mCoinDetailViewModel.setTimeFrame(timeFrame);

    }


    /**
     * Runs on the main looper every 5000 ms. If the ViewModel is not marked for update and its
     * last update is under 1000 ms old, for example 400 ms, this tick only reschedules. Otherwise
     * it marks the ViewModel for update and, for a non-global exchange, refreshes the converter in
     * the current quote.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final int DELAY_UPDATE_TIME_1S = 5000;
    private final int DELAY_UPDATE_TIME = 5000;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mCoinDetailViewModel.isShouldUpdate()) {
                if ((System.currentTimeMillis() - mCoinDetailViewModel.getLastUpdate()) <
                        1000) {
                    mHandler.postDelayed(this, DELAY_UPDATE_TIME);
                    return;
                }
                mCoinDetailViewModel.setShouldUpdate(true);
            }

            if (!CoinUtils.isGlobal(exchange)) {
                mCoinDetailViewModel.refreshConverter(exchangeQuote);
            }
            mHandler.postDelayed(this, DELAY_UPDATE_TIME);
        }
    };


    /**
     * Live average price from the socket. exchangePrice is converted to the user's currency, for
     * example 100 × 0.9 = 90. View work goes through runOnUiThread. coinDetail.money holds the
     * previous tick and is passed as the old price of the header; it is replaced only inside the
     * UI runnable.
     */
    @Override
    public void onAvgPriceUpdate(final String name, final double money) {
        if (coinDetail == null) return;
        exchangePrice = money * MainPreferences.getExchangeRate();
        try {
            mCoinDetailViewModel.updatePriceMain(money);
        } catch (Exception ex) {

        }
        Pair<String, Double> mCurrentPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), "", money);
        Pair<String, Double> mOldPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), "", coinDetail.money);
        Pair<String, Double> oldBtcPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), "", oldPrice);
        if (mOverviewViewModel != null)
            mOverviewViewModel.setPrice(money);
        Activity a = getActivity();
        if (a != null) {
            a.runOnUiThread(() -> {
                coinDetail.money = money;
                if (mCurrentPriceWithCurrency != null) {
                    setTextForPrice(mCurrentPriceWithCurrency.first, mCurrentPriceWithCurrency.second, mOldPriceWithCurrency.second);
                    // The change text needs a reference price, so it waits until a graph has set
                    // oldPrice.
                    if (oldPrice != null && mOldPriceWithCurrency != null && oldBtcPriceWithCurrency != null &&
                            mCurrentPriceWithCurrency != null)
                        setTextForChange(timeFrame, mCurrentPriceWithCurrency.second, oldBtcPriceWithCurrency.second);
                }
            });
        }
    }

    /**
     * Ticks for other markets or pairs are ignored, and so is a price equal to the shown one.
     * Otherwise the second price, the overview and, on the UI thread, the header and change text
     * are updated, with the previous price kept in coinDetail.money.
     */
    @Override
    public void onMarketUpdate(final String name, final String symble, final String pair, final double price, final double bid, final double ask, final double vlm24h, final double high24hFtw, final double low24hFtw) {
        if (name.equals(coinDetail.getExchange()) && pair.equals(coinDetail.getPair())) {
            if (price == coinDetail.getUsd()) return;
            exchangePrice = price;

            Pair<String, Double> mCurrentPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), price);
            Pair<String, Double> mOldPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), coinDetail.money);
            Pair<String, Double> oldBtcPriceWithCurrency = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), oldPrice);

            mCoinDetailViewModel.updateSecondPriceByPair(pair, price);

            mOverviewViewModel.setPrice(price);
            Activity a = getActivity();
            if (a != null) {
                a.runOnUiThread(() -> {
                    coinDetail.setUsd(price);
                    coinDetail.money = coinDetail.getUsd();
                    setTextForPrice(mCurrentPriceWithCurrency.first, mCurrentPriceWithCurrency.second, mOldPriceWithCurrency.second);
                    if (oldPrice != null && oldBtcPriceWithCurrency != null && mCurrentPriceWithCurrency != null)
                        setTextForChange(timeFrame, mCurrentPriceWithCurrency.second, oldBtcPriceWithCurrency.second);
                });
            }
        }
    }

    /**
     * The header is rendered as HTML from CoinUtils; nothing happens once the binding is cleared.
     */
    private void setTextForPrice(final String pair, final double temPrice, double oldPrice) {
        if (mDataBinding.get() == null) return;

        mDataBinding.get().coinPrice.setText(Html.fromHtml(CoinUtils.getCoinDetailPriceHtml(pair,
                temPrice, oldPrice)));
    }


    /**
     * Percent change between the two prices, rendered as HTML together with the time frame.
     */
    private void setTextForChange(final TimeFrame timeFrame, final double currentCoinPrice, final double oldCoinPrice) {
        if (mDataBinding.get() == null) return;
        mDataBinding.get().coin24h.setText(Html.fromHtml(CoinUtils.getPercentChangeAndTime(timeFrame, currentCoinPrice, oldCoinPrice)));
    }


    /**
     * Builds the BTC series from the graph's parallel arrays, indexed up to ts.length, so every
     * array must be at least that long. It is drawn only in LINE_BTC mode and only once
     * checkIsDrawChart allows it; drawing also uses the main series.
     */
    private void updateGraphDataBTC(final Graph dataGraph) {
        if (mDataBinding.get() == null) return;


        if (dataGraph == null) return;

        final Double[] ts = dataGraph.ts;
        final Double[] open = dataGraph.open;
        final Double[] close = dataGraph.close;
        final Double[] high = dataGraph.high;
        final Double[] low = dataGraph.low;
        final Double[] vlm = dataGraph.vlm;

        CombinedChart combinedChart = mDataBinding.get().combinedChart;
        if (combinedChart == null) return;
        final ArrayList<ChartData> candleDetails = new ArrayList<>();
        for (int index = 0; index < ts.length; index++) {
            candleDetails.add(new ChartData(ts[index], high[index], low[index], close[index], open[index], vlm[index]));
        }
        chartDatasBTC = new ChartData[candleDetails.size()];
        chartDatasBTC = candleDetails.toArray(chartDatasBTC);

        boolean isDraw = MainPreferences.getChartType() == ChartType.LINE_BTC;
        if (checkIsDrawChart() && isDraw) {
            ChartType chartType = mCoinDetailViewModel.getChartType();
            UtilsChart.getInstance().createBarChart(barChart, chartDatas, chartType);
            UtilsChart.getInstance().createCombinedChart(getContext(), combinedChart,
                    chartType, chartDatas, chartDatasBTC, false, getActivity());
            syncChart(combinedChart);
        }
    }

    /**
     * Builds the main series the same way, resizes the chart for the current type and draws both
     * charts, with the BTC series when one is present, then aligns their horizontal zoom.
     */
    private void updateGraphData(final Graph dataGraph) {
        if (mDataBinding.get() == null) return;

        final Double[] ts = dataGraph.ts;
        final Double[] open = dataGraph.open;
        final Double[] close = dataGraph.close;
        final Double[] high = dataGraph.high;
        final Double[] low = dataGraph.low;
        final Double[] vlm = dataGraph.vlm;

        CombinedChart combinedChart = mDataBinding.get().combinedChart;
        if (combinedChart == null) return;
        final ArrayList<ChartData> candleDetails = new ArrayList<>();
        for (int index = 0; index < ts.length; index++) {
            candleDetails.add(new ChartData(ts[index], high[index], low[index], close[index], open[index], vlm[index]));
        }
        chartDatas = new ChartData[candleDetails.size()];
        chartDatas = candleDetails.toArray(chartDatas);
        if (checkIsDrawChart()) {
            ChartType chartType = mCoinDetailViewModel.getChartType();
            setCombinedChart(chartType);
            UtilsChart.getInstance().createBarChart(barChart, chartDatas, chartType);
            UtilsChart.getInstance().createCombinedChart(getContext(), combinedChart,
                    chartType, chartDatas, chartDatasBTC, false, getActivity());
            syncChart(combinedChart);
        }
    }


    /**
     * Sizes are 250 dp for the chart and 30 dp for the bar chart, converted to pixels and rounded
     * up. At density 2 they are 500 px and 60 px, so line modes hide the bar chart and give the
     * combined chart 560 px. CANDLE_BAR shows both at 500 px and 60 px. CANDLE_STICK leaves the
     * layout as it is.
     */
    private void setCombinedChart(ChartType chartType) {
        Resources r = getResources();
        float chartHeight = 250;

        float barViewHeight = 30;

        barViewHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, barViewHeight, r.getDisplayMetrics()));
        chartHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, chartHeight, r.getDisplayMetrics()));

        if (chartType == ChartType.LINE_BTC) {

            barChart.setVisibility(View.GONE);
            combinedChart.getLayoutParams().height = (int) chartHeight + (int) barViewHeight;
        } else if (chartType == ChartType.CANDLE_BAR) {

            combinedChart.getLayoutParams().height = (int) chartHeight;
            barChart.setVisibility(View.VISIBLE);
        } else if (chartType == ChartType.LINE) {

            barChart.setVisibility(View.GONE);
            combinedChart.getLayoutParams().height = (int) barViewHeight + (int) chartHeight;
        }
    }


    /**
     * Places the high and low markers for line charts; candle types turn them off instead.
     */
    private void updatetextViewOnChart(Graph graph) {

        if (graph == null) return;
        if (mCoinDetailViewModel.getChartType() == ChartType.CANDLE_BAR
                || mCoinDetailViewModel.getChartType() == ChartType.CANDLE_STICK) {
            iChartInteraction.enableLowHigh(false);
            return;
        }
        // Strict comparisons keep the first index on ties: closes [4, 9, 2, 9] give max index 1
        // and min index 2.
        Double[] close = graph.getClose();
        double min = close[0];
        double max = close[0];
        int minIndex = 0;
        int maxIndex = 0;
        for (int index = 0; index < close.length; index++) {
            if (close[index] < min) {
                min = close[index];
                minIndex = index;
            }
            if (close[index] > max) {
                max = close[index];
                maxIndex = index;
            }
        }
        // main chart
        double maxTs = graph.ts[maxIndex];
        // Each marker is positioned by converting (index, close) to pixels. Its secondary text is
        // the BTC close at the same index, clamped to the BTC series length, or empty when there
        // is no BTC series.
        double minTs = graph.ts[minIndex];
        Pair<String, Double> sMaxHigh = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), max);

        double maxClose = 0;
        double minClose = 0;
        if (chartDatasBTC != null && chartDatasBTC.length > 0) {
            maxClose = chartDatasBTC[Math.min(maxIndex, chartDatasBTC.length - 1)].getClose();
            minClose = chartDatasBTC[Math.min(minIndex, chartDatasBTC.length - 1)].getClose();
        }

        if (mCoinDetailViewModel.getChartType() == ChartType.LINE
                || mCoinDetailViewModel.getChartType() == ChartType.LINE_BTC) {

        }


        MPPointD positionHigh = combinedChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(maxIndex, (float) max);
        iChartInteraction.setHigh(positionHigh.x, positionHigh.y,
                CoinUtils.formatPrice(sMaxHigh.second),
                (maxClose == 0 ? "" : "Ƀ " + CoinUtils.formatPrice(maxClose)),
                (long) maxTs);

        MPPointD positionLow = combinedChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(minIndex, (float) min);
        Pair<String, Double> sMaxLow = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), min);
        iChartInteraction.setLow(positionLow.x, positionLow.y,
                CoinUtils.formatPrice(sMaxLow.second)
                , (minClose != 0 ? "Ƀ " + CoinUtils.formatPrice(minClose) : ""), (long) minTs);
        iChartInteraction.enableLowHigh(true);
    }

    /**
     * Only one chart-type image is selected at a time.
     */
    private void setChartButton(final ImageView imageView) {
        imgViewCandleStick.setSelected(false);
        imgViewCandleBar.setSelected(false);
        imgViewLine.setSelected(false);
        imageView.setSelected(true);
    }

    /**
     * The candle-stick image maps to LINE_BTC, the candle-bar image to CANDLE_BAR and the line
     * image to LINE. The binding stores 1 for line, 2 for candle bar and 3 for line BTC.
     */
    public void onFirstClickTimeFrame(final View v) {
        GLog.d("On First Time Click");
        setChartButton((ImageView) v);
        ChartType chartType = ChartType.LINE;

        if (v.equals(imgViewCandleStick)) {
            chartType = ChartType.LINE_BTC;
        } else if (v.equals(imgViewCandleBar)) {
            chartType = ChartType.CANDLE_BAR;
        } else if (v.equals(imgViewLine)) {
            chartType = ChartType.LINE;
        }

        handleInteraction(v);

        if (mDataBinding.get() != null) {

            if (chartType == ChartType.CANDLE_STICK) {
                mDataBinding.get().setChartType(0);
            } else if (chartType == ChartType.LINE) {
                mDataBinding.get().setChartType(1);
            } else if (chartType == ChartType.CANDLE_BAR) {
                mDataBinding.get().setChartType(2);
            } else if (chartType == ChartType.LINE_BTC) {
                mDataBinding.get().setChartType(3);
            }

            // The persisted chart type is written only at the end, so the comparison below sees
            // the previous type. Moving between LINE and LINE_BTC keeps the current frame.
            int mPosition = MainPreferences.getCurrentTimeFrame();
            if (chartType == ChartType.LINE || chartType == ChartType.LINE_BTC) {
                int timeFrame = MainPreferences.getCurrentTimeFrame();

                if (chartType == ChartType.LINE && MainPreferences.getChartType() == ChartType.LINE_BTC ||
                        chartType == ChartType.LINE_BTC && MainPreferences.getChartType() == ChartType.LINE) {


                    mDataBinding.get().setTextSelected(TimeFrame.getTypeText(MainPreferences.getCurrentTimeFrame()));

                    TimeFrame timeFrame1 = new TimeFrame();
                    timeFrame1.type = mPosition;
                    this.timeFrame = timeFrame1;
                    mDataBinding.get().setStatus(Status.LOADING);
                    mCoinDetailViewModel.setTimeFrame(timeFrame1);
                    mOverviewViewModel.setTimeFrame(timeFrame1);
                } else {

                    // map the candle time frames back to the line time frames
                    switch (timeFrame) {
                        // Coming to a line type from a candle type maps 9→0, 10→1, 11→2, 12 and
                        // 13→4, and 14→7; other codes are kept. For example, CANDLE_BAR on frame
                        // 13 becomes LINE on frame 4.
                        case 9: {
                            timeFrame = 0;
                            break;
                        }
                        case 10: {
                            timeFrame = 1;
                            break;
                        }
                        case 11: {
                            timeFrame = 2;
                            break;
                        }
                        case 12:
                        case 13: {
                            timeFrame = 4;
                            break;
                        }
                        case 14: {
                            timeFrame = 7;
                            break;
                        }
                    }
                    MainPreferences.setTimeFrame(timeFrame);
                    mDataBinding.get().setTextSelected(TimeFrame.getTypeText(MainPreferences.getCurrentTimeFrame()));

                    TimeFrame timeFrame1 = new TimeFrame();
                    timeFrame1.type = timeFrame;
                    this.timeFrame = timeFrame1;
                    mDataBinding.get().setStatus(Status.LOADING);
                    mCoinDetailViewModel.setTimeFrame(timeFrame1);
                    mOverviewViewModel.setTimeFrame(timeFrame1);
                }

            } else {
                // map the line time frames to the candle time frames
                switch (mPosition) {
                    // Moving to CANDLE_BAR maps 0→9, 1→10, 2→11, 3→12, 4→13, and 6 and 7→14. Codes
                    // outside this list, such as 8 or codes already in 9–14, are kept.
                    case 0: {
                        mPosition = 9;
                        break;
                    }
                    case 1: {
                        mPosition = 10;
                        break;
                    }
                    case 2: {
                        mPosition = 11;
                        break;
                    }
                    case 3: {
                        mPosition = 12;
                        break;
                    }
                    case 4: {
                        mPosition = 13;
                        break;
                    }
                    case 6:
                    case 7: {
                        mPosition = 14;
                        break;
                    }
                }
                MainPreferences.setTimeFrame(mPosition);
                mDataBinding.get().setTextSelected(TimeFrame.getTypeText(MainPreferences.getCurrentTimeFrame()));

                TimeFrame timeFrame1 = new TimeFrame();
                timeFrame1.type = mPosition;
                this.timeFrame = timeFrame1;
                mDataBinding.get().setStatus(Status.LOADING);
                mCoinDetailViewModel.setTimeFrame(timeFrame1);
                mOverviewViewModel.setTimeFrame(timeFrame1);
            }

            MainPreferences.setChartType(chartType);
        }
    }


    /**
     * The touch overlay is hidden for CANDLE_BAR and shown for the line types.
     */
    private void handleInteraction(final View v) {
        if (v.equals(imgViewCandleStick)) {
            mDataBinding.get().viewInteraction.setVisibility(View.VISIBLE);
        } else if (v.equals(imgViewCandleBar)) {
            mDataBinding.get().viewInteraction.setVisibility(View.GONE);
        } else if (v.equals(imgViewLine)) {
            mDataBinding.get().viewInteraction.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The analytics event is posted even when the type does not change. An unchanged type returns
     * early, so no reload happens; otherwise both series are cleared before onFirstClickTimeFrame
     * reloads.
     */
    @Override
    public void onClick(final View v) {
        setChartButton((ImageView) v);
        ChartType newChartType = ChartType.LINE;
        String typeChart = "";
        if (v.equals(imgViewCandleStick)) {
            newChartType = ChartType.LINE_BTC;
            typeChart = "LINE_BTC";
        } else if (v.equals(imgViewCandleBar)) {
            newChartType = ChartType.CANDLE_BAR;
            typeChart = "CANDLE_BAR";
        } else if (v.equals(imgViewLine)) {
            newChartType = ChartType.LINE;
            typeChart = "LINE";
        }

        handleInteraction(v);

        UtilsAnalytic.getInstance().postCoinDetailChartType(slug, typeChart);
        if (mDataBinding.get() != null) {
            if (newChartType == mCoinDetailViewModel.getChartType()) return;
            chartDatas = null;
            chartDatasBTC = null;
            onFirstClickTimeFrame(v);
        }
    }


    /**
     * For bitcoin, and for any coin on an exchange pair, drawing waits for a non-empty main
     * series. For a global coin in LINE_BTC mode (binding type 3), both series must exist; other
     * modes draw at once. An exception, for example from a null pair, means no drawing.
     */
    private boolean checkIsDrawChart() {
        if (coinDetail == null) return false;
        try {
            if (coinDetail.getSlug().equals(DEFAULT_SLUG)) {
                if (chartDatas == null) return false;
                return chartDatas.length != 0;
            }

            if (!coinDetail.getPair().equals("")) {
                if (chartDatas == null) return false;
                return chartDatas.length != 0;
            }
        } catch (Exception ex) {
            return false;
        }

        //coin is global

        if (mDataBinding.get().getChartType() == 3) {
            return !(chartDatas == null || chartDatasBTC == null);
        }
        return true;
    }

    /**
     * Ends the refresh spinner and marks loading as done on the UI thread.
     */
    private void onRefreshSuccess() {
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    mDataBinding.get().setStatus(Status.SUCCESS);
                });
        }
    }

    private boolean isScrollable = true;

    /**
     * During a chart gesture, page scrolling and pull-to-refresh are off. The price header is
     * hidden only for line types, where the overlay shows the touched value in its place, and it
     * always returns when the gesture ends.
     */
    private void blockScroll(boolean enableScroll) {
        if (enableScroll) {
            swipeRefreshLayout.setEnabled(true);
            scrollView.setScrollingEnabled(true);
            rlPrice.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setEnabled(false);
            scrollView.setScrollingEnabled(false);
            if (mCoinDetailViewModel.getChartType() == ChartType.LINE_BTC || mCoinDetailViewModel.getChartType() == ChartType.LINE)
                rlPrice.setVisibility(View.INVISIBLE);
            else
                rlPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null event means the touch ended: overlay visibility is restored for the chart type and
     * scrolling comes back.
     */
    @Override
    public void touchChart(final MotionEvent e) {
        ChartType type = mCoinDetailViewModel.getChartType();

        if (e == null) {
            if (type == ChartType.CANDLE_BAR
                    || type == ChartType.CANDLE_STICK) {
                mDataBinding.get().viewInteraction.setVisibility(View.GONE);
            } else {
                mDataBinding.get().viewInteraction.setVisibility(View.VISIBLE);
            }
            isScrollable = true;
            blockScroll(true);
            return;
        }
        // The touch x becomes a data index clamped to the series: with 50 points, x 57.8 gives 49
        // and x −3 gives 0. The index is later truncated by the int casts. Nothing is shown while
        // the main series is null.
        MPPointD pointD = combinedChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(e.getX(), e.getY());
        isScrollable = false;
        double touch_x = pointD.x;
        if (chartDatas == null)
            return;
        if (touch_x >= chartDatas.length) {
            touch_x = chartDatas.length - 1;
        }
        if (touch_x < 0) {
            touch_x = 0;
        }


        if (chartDatas.length <= touch_x) {
            return;
        }
        isScrollable = false;
        blockScroll(false);
        double touch_y = pointD.y;
        double timeStamp = 0;
        double p_btc = 0;

        // The marker snaps to the close at that index rather than the finger's y position.
        if (chartDatas != null && chartDatas.length > touch_x && touch_x >= 0) {
            timeStamp = chartDatas[((int) touch_x)].getTime();
            touch_y = chartDatas[((int) touch_x)].getClose();
        }
        // When a BTC series exists, its close at the same index becomes a second line prefixed "Ƀ
        // "; a BTC value of 0 shows the first line only.
        if (chartDatasBTC != null && chartDatasBTC.length > touch_x && touch_x >= 0) {//btc
            timeStamp = chartDatas[((int) touch_x)].getTime();
            p_btc = chartDatasBTC[((int) touch_x)].getClose();
        }

        MPPointD pixels = combinedChart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues((float) touch_x, (float) touch_y);

        String s2 = "Ƀ " + CoinUtils.formatPrice(p_btc);

        Pair<String, Double> sBest = CoinUtils.getCoinPriceWithCurrency(coinDetail.getSymbol(), coinDetail.getExchange(), coinDetail.getPair(), touch_y);

        String s1 = sBest.first + CoinUtils.formatPrice(sBest.second);
        if (p_btc == 0) {
            iChartInteraction.setSelectedValue(s1, null, timeStamp, (float) pixels.y);
        } else {
            iChartInteraction.setSelectedValue(s1, s2, timeStamp, (float) pixels.y);
        }

    }

    /**
     * Logs the alert action and opens the alert screen for this coin.
     */
    public void gotoAlertBySlug() {
        UtilsAnalytic.getInstance().postCoinDetailAddAlert(slug);
        navigationController.gotoAlertFragment(slug, name, symbol);
    }

    /**
     * The first render waits 300 ms before placing the high and low markers; later renders place
     * them at once. The flag is cleared either way.
     */
    @Override
    public void renderComplete() {
        if (mCoinDetailViewModel.isFirstTime) {

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    updatetextViewOnChart(graph);
                }
            }, 300);
        } else {
            updatetextViewOnChart(graph);
        }
        mCoinDetailViewModel.isFirstTime = false;

    }


    /**
     * Opens the full chart with the slug, symbol, exchange, and PAIR as base and quote joined by
     * "/".
     */
    public void navigateToCoinDetail() {
        UtilsAnalytic.getInstance().postAdvanceChart(slug);

        Intent intent = new Intent(getActivity(), FullChartActivity.class);

        intent.putExtra("SLUG", slug);
        intent.putExtra("SYMBOL", symbol);
        intent.putExtra("EXCHANGE", exchange);
        intent.putExtra("PAIR", exchangeBaseSymbol + "/" + exchangeSymbol);
        startActivity(intent);
    }

    /**
     * Coin results are recorded in search history. The ViewModel then compares the chosen item in
     * the current quote and price, and the results give way to the detail view.
     */
    @Override
    public void onItemSearchClickListener(Search search) {
        if (search.isCoin()) {
            mCoinDetailViewModel.updateSearchHistory(search.slug, true);
        }
        mCoinDetailViewModel.onChangeSecondCoin(search.slug, search.symbol, 1, search.isCoin(), exchangeQuote, exchangePrice);
        scrollView.setVisibility(View.VISIBLE);
        mDataBinding.get().searchResultLayout.setVisibility(View.GONE);
        navigationController.hideSearchBar();

    }

    private void updateCombinedChart() {
    }

    @Override
    public void onRequestCoinClick() {

    }

    @Override
    public void onWordChange(String keyword) {
        mCoinDetailViewModel.search(keyword);

    }

    /**
     * Opening search swaps the detail view for the results. The first time, it loads the default
     * list with a null keyword.
     */
    @Override
    public void onShowSearchBar() {
        scrollView.setVisibility(View.GONE);
        mDataBinding.get().searchResultLayout.setVisibility(View.VISIBLE);
        if (isFirstSearch) {
            mCoinDetailViewModel.search(null);
        }
    }

    /**
     * Hiding search stops later openings from reloading the default list and restores the detail
     * view if the binding still exists.
     */
    @Override
    public void onHideSearchBar() {
        isFirstSearch = false;
        navigationController.showSearchBar(null, false);
        navigationController.hideSearchBar();
        if (mDataBinding.get() != null) {
            mDataBinding.get().searchResultLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back is consumed while search results are visible, closing the search bar instead of leaving
     * the screen.
     */
    @Override
    public boolean backedNecessary() {
        if (mDataBinding.get().searchResultLayout.getVisibility() == View.VISIBLE) {
            navigationController.hideSearchBar();
            return true;
        }
        return false;
    }

    @Override
    public void onSearchFocus(boolean isFocus) {

    }


    /**
     * Copies only the horizontal translation and scale from the main chart's touch matrix to every
     * visible chart, the main chart included, and keeps each chart's vertical values. For example,
     * zooming the combined chart to 2× also sets the bar chart's MSCALE_X to 2, so their candles
     * stay aligned.
     */
    private void syncChart(final CombinedChart mainChart) {

        final Matrix mainMatrix;
        final float[] mainVals = new float[9];

        mainMatrix = mainChart.getViewPortHandler().getMatrixTouch();
        mainMatrix.getValues(mainVals);

        final BarLineChartBase[] barLineChartBases = {combinedChart, barChart};
        final int m = barLineChartBases.length;
        for (int i = 0; i < m; i++) {
            BarLineChartBase chart = barLineChartBases[i];
            if (chart.getVisibility() == View.VISIBLE) {
                final Matrix matrix;
                final float[] vals = new float[9];

                matrix = chart.getViewPortHandler().getMatrixTouch();
                matrix.getValues(vals);

                vals[Matrix.MTRANS_X] = mainVals[Matrix.MTRANS_X];
                vals[Matrix.MSCALE_X] = mainVals[Matrix.MSCALE_X];

                matrix.setValues(vals);

                chart.getViewPortHandler().refresh(matrix, chart, true);
            }
        }
    }
}
