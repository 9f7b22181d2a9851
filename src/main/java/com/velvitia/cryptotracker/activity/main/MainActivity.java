/*
 * Hosts the tabbed main screen. It keeps one stack of fragment tags for each tab, and the top tag
 * of the selected tab's stack is taken as the visible fragment. The toolbar, search bar and
 * options menu are rebuilt to suit that fragment's type. Menu and toolbar clicks go to the visible
 * fragment through type checks, while tab events, back presses and most screen changes go to the
 * injected NavigationController. The activity also loads native ads for non-premium users,
 * refreshes purchase state through BillingManager on every resume, opens a coin detail when the
 * application object holds a pending notification slug, and applies a currency chosen in
 * CurrencyActivity.
 */
package com.velvitia.cryptotracker.activity.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.RemoteConfig.PurchaseRemoteConfig;
import com.velvitia.cryptotracker.activity.base.BaseActivity;
import com.velvitia.cryptotracker.activity.currency.CurrencyActivity;
import com.velvitia.cryptotracker.common.BillingManager;
import com.velvitia.cryptotracker.common.IListCoinMenuListener;
import com.velvitia.cryptotracker.common.IPortfolioMenuListener;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.fragment.CoinDetailFragment;
import com.velvitia.cryptotracker.fragment.ConverterFragment;
import com.velvitia.cryptotracker.fragment.CryptoScreenFragment;
import com.velvitia.cryptotracker.fragment.CryptoTransactionFragment;
import com.velvitia.cryptotracker.fragment.CurrencyFragment;
import com.velvitia.cryptotracker.fragment.EditPortfolioFragment;
import com.velvitia.cryptotracker.fragment.GreedAndFearFragment;
import com.velvitia.cryptotracker.fragment.HeatmapsFragment;
import com.velvitia.cryptotracker.fragment.HomeLayoutFragment;
import com.velvitia.cryptotracker.fragment.ListCoinFragment;
import com.velvitia.cryptotracker.fragment.NewsFragment;
import com.velvitia.cryptotracker.fragment.NewsOnlyFragment;
import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment;
import com.velvitia.cryptotracker.fragment.ShortcutEditFragment;
import com.velvitia.cryptotracker.fragment.WatchListEditorFragment;
import com.velvitia.cryptotracker.fragment.WatchTopFragment;
import com.velvitia.cryptotracker.fragment.WebViewFragment;
import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.CenteredToolbar;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements HasSupportFragmentInjector, TabLayout.OnTabSelectedListener {

    /**
     * Request code used when gotoPopUpFavorite starts CurrencyActivity; onActivityResult acts only
     * on results that carry this code.
     */
    public static final int REQUEST_CODE = 10;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    NavigationController mNavigationController;

    public static final String BUNDLE_TAB_BACK_STACK = "tab_back_stacks";
    /**
     * Tab selected on restore when the saved Bundle has no BUNDLE_TAB_POSITION; 0 is WATCH_LIST.
     */
    public static final int DEFAULT_TAB_POSITION = 0;
    public static final String BUNDLE_TAB_POSITION = "tab_position";
    /**
     * Maps each tab index (WATCH_LIST through MORE, 0 to 4) to a stack of fragment tags, and the
     * top tag names the fragment shown for that tab. HashMap and Stack are both Serializable, so
     * onSaveInstanceState can store the whole map in the Bundle and onCreate can read it back with
     * a cast.
     */
    private HashMap<Integer, Stack<String>> mBackStacks = new HashMap<>();

    private TabLayout mTabLayout;
    /**
     * Set on each onCreateOptionsMenu call and handed out through getMenu; null until the first
     * call.
     */
    private Menu mMenu;
    /**
     * Tab indexes that also serve as the keys of mBackStacks, so they must match the positions
     * returned by mTabLayout.getSelectedTabPosition.
     */
    public static final int WATCH_LIST = 0;
    public static final int PORTFOLIO = 1;
    public static final int ALERTS = 2;
    public static final int NEWS = 3;
    public static final int MORE = 4;
    private CenteredToolbar mToolbar;

    BillingManager mBillingManager;
    /**
     * Shared by both purchase-query callbacks in getOwnPurchase; set back to false at the start of
     * each non-lifetime check.
     */
    boolean isPremium;

    public AppOpenAd mInterstitialAdOpenApp;
    public InterstitialAd mInterstitialAdAlerts;
    public InterstitialAd mInterstitialAdPortfolios;
    public InterstitialAd mInterstitialCoinDetail;

    /**
     * Filled asynchronously by the AdLoader callback built in onCreate, with one entry per loaded
     * native ad; nothing in this class removes entries.
     */
    public List<NativeAd> mListNativeAds = new ArrayList<>();
    AdLoader adLoader;

    /**
     * Created in onCreate and used in onResume to fetch a coin's name and symbol for a
     * notification slug.
     */
    public CoinDetailViewModel viewModel;


    /**
     * Rebuilds the toolbar and menu for the fragment on top of the selected tab's stack. Toolbar
     * pieces are hidden first unless the fragment type needs them. The first matching instanceof
     * branch then inflates that screen's menu and sets its back arrow, title and currency chip.
     * Only one branch runs, so a fragment that matches several types is set up by the earliest
     * branch in the chain.
     */
    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        mMenu = menu;
        Fragment frg = getTopFragment();

        // The currency chip is hidden on every screen except NewsFragment; the WatchTopFragment
        // and IPortfolioMenuListener branches below show it again with the stored top-left
        // currency.
        if ( !(frg instanceof NewsFragment) ) {
            mToolbar.hideCurrency();
        }


        // When the current stack is empty the method falls back to the default menu handling;
        // otherwise it returns true so the menu built here is displayed.
        if (frg != null) {
            // The back arrow is hidden by default, and screens that need one call showBack in
            // their own branch below.
            if (!(frg instanceof CoinDetailFragment) && !(frg instanceof ListCoinFragment) && !(frg instanceof WebViewFragment)) {
                mNavigationController.hiddenBack();
            }

            // The search bar shows only for fragments that implement OnSearchBarListener, but
            // PortfolioFrameFragment and ConverterFragment stay hidden even if they implement it;
            // onPause applies the same rule.
            if (!(frg instanceof SearchBarView.OnSearchBarListener) || (frg instanceof PortfolioFrameFragment) || (frg instanceof ConverterFragment)) {
                findViewById(R.id.search_bar).setVisibility(View.GONE);
            } else {
                findViewById(R.id.search_bar).setVisibility(View.VISIBLE);
            }


            // The watch-top segmented control belongs only to WatchTopFragment;
            // CryptoTransactionFragment shows it again below with its own labels.
            if ( !(frg instanceof WatchTopFragment) ) {
                mToolbar.hiddenWatchTopSegment();
            }

            if (frg instanceof WatchTopFragment) {
                mToolbar.hideTitle();
                getMenuInflater().inflate(R.menu.menu_watch_list, menu);
                mNavigationController.updateWatchListTop((WatchTopFragment)frg);
                boolean showListCoins = ((WatchTopFragment) frg).isShowListCoins();
                if ( showListCoins ) {
                    ((WatchTopFragment) frg).showListCoinTab(showListCoins);
                }

                mToolbar.showCurrency(MainPreferences.getTopLeftCurrencySlug());
                // Tapping the currency chip opens CurrencyActivity, and its result comes back to
                // onActivityResult under REQUEST_CODE.
                mToolbar.setOnCurrencyClick(v -> {
                    gotoPopUpFavorite();
                });

                ((WatchTopFragment) frg).refreshWatchTop();
            } else if (frg instanceof ConverterFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
                mToolbar.showTitle();
                getMenuInflater().inflate(R.menu.menu_converter, menu);
            } else if (frg instanceof HeatmapsFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
                mToolbar.showTitle();
            } else if (frg instanceof GreedAndFearFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
                mToolbar.showTitle();
            } else if (frg instanceof ShortcutEditFragment) {
                mToolbar.showTitle();
                getMenuInflater().inflate(R.menu.menu_edit_shortcut, menu);
            } else if (frg instanceof IListCoinMenuListener) {
                getMenuInflater().inflate(R.menu.menu_list_coin, menu);
                if (frg instanceof ListCoinFragment) {
                    mNavigationController.showBack();
                    mNavigationController.setBackOnClickListener(view -> onBackPressed());
                }

                mNavigationController.updateFavoriteStatus((IListCoinMenuListener) frg);
            } else if (frg instanceof WatchListEditorFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            } else if (frg instanceof IPortfolioMenuListener) {
                // Portfolio screens also show the currency chip, and the normal or watch-only flag
                // chooses which navigation toolbar mode is applied.
                getMenuInflater().inflate(R.menu.menu_portfolio, menu);
                if ( ((PortfolioFrameFragment)frg).isNormalPortfolio() ) {
                    mNavigationController.onPortfolio();
                } else {
                    mNavigationController.onPortfolioWatchOnly();
                }

                mToolbar.showCurrency(MainPreferences.getTopLeftCurrencySlug());
                mToolbar.setOnCurrencyClick(v -> {
                    gotoPopUpFavorite();
                });

            } else if (frg instanceof CoinDetailFragment) {
                getMenuInflater().inflate(R.menu.menu_detail_coin, menu);
                // The favorite icon is set from isSaved before the fragment adjusts the toolbar
                // itself.
                mNavigationController.updateFavoriteStatusCoin(((CoinDetailFragment) frg).isSaved());
                ((CoinDetailFragment) frg).updateToolbar();
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            }else if (frg instanceof CryptoTransactionFragment) {
                getMenuInflater().inflate(R.menu.menu_detail_coin, menu);
                mNavigationController.showBack();
                // The transaction screen reuses the watch-top segmented control, relabelled with
                // the simple and advanced portfolio strings.
                mNavigationController.showWatchTopToolbar();

                mNavigationController.setTextForSegment(BitApplication.getContext().getString(R.string.portfolio_new_simple), BitApplication.getContext().getString(R.string.portfolio_new_advance));
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            }else if (frg instanceof NewsFragment) {
                mNavigationController.updateNewsTop((NewsFragment)frg);
                mNavigationController.setTitleForNew();
                // On news screens a tap on the chip goes to the fragment instead of opening
                // CurrencyActivity.
                mToolbar.setOnCurrencyClick(v -> {
                    ((NewsFragment)frg).newsSlugClick();
                });

            }else if (frg instanceof CurrencyFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            }else if (frg instanceof NewPortfolioExchangeAPIFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            } else if (frg instanceof CryptoScreenFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            }else if (frg instanceof WebViewFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            }  else if (frg instanceof HomeLayoutFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            } else if (frg instanceof EditPortfolioFragment) {
                mNavigationController.showBack();
                mNavigationController.setBackOnClickListener(view -> onBackPressed());
            } else if (frg instanceof NewsOnlyFragment) {
                mNavigationController.setTitleForNewOnly();
                mToolbar.setOnCurrencyClick(v -> {
                    ((NewsOnlyFragment)frg).newsSlugClick();
                });

            }

            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Starts the currency picker with REQUEST_CODE, so its result reaches onActivityResult.
     */
    public void gotoPopUpFavorite() {
        Intent intent = new Intent(getApplicationContext(), CurrencyActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Starts a subscription purchase through BillingManager; purchaseOneTime below runs the same
     * flow with the in-app (one-time) SKU type.
     */
    public void purchase(String productID) {
        mBillingManager.startPurchaseFlow(productID, BillingClient.SkuType.SUBS, this);
    }

    public void purchaseOneTime(String productID) {
        mBillingManager.startPurchaseFlow(productID, BillingClient.SkuType.INAPP, this);
    }


    private int REQUEST_LOGIN_FROM_GETFREETOKEN_PROGRAM = 1;
    private int REQUEST_OPEN_ICO_GETFREETOKEN = 2;

    /**
     * Sends menu clicks to the top fragment when it implements the interface that matches the
     * item. Every listed item returns true and is consumed even when the fragment doesn't match,
     * and ids not listed go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();

        Fragment frg = getTopFragment();

        switch (itemId) {
            case R.id.portfolio_action_edit:
                if (frg instanceof IPortfolioMenuListener) {
                    ((IPortfolioMenuListener) frg).onEditPortfolio();
                }

                return true;
            case R.id.action_alert_coin:
                if (frg instanceof CoinDetailFragment) {
                    ((CoinDetailFragment) frg).gotoAlertBySlug();
                }
                return true;
            case R.id.portfolio_action_add:
                if (frg instanceof IPortfolioMenuListener) {
                    ((IPortfolioMenuListener) frg).onAddTransaction();
                }

                return true;
            case R.id.action_import_export:
                AlertUtils.getInstance().showAlertCenterTitle(this, getResources().getString(R.string.portfolio_instruction), getResources().getString(R.string.portfolio_instruction_description), this);
                return true;
            case R.id.action_save:
                if (frg instanceof ConverterFragment) {
                    ((ConverterFragment) frg).save();
                }
                return true;
            // The two checks are independent. An IListCoinMenuListener that is not yet a favorite
            // gets a confirmation dialog first, while removing a favorite happens at once. A
            // CoinDetailFragment flips its saved state; for example, isSaved true leads to
            // onUpdateFavoriteStatus(false).
            case R.id.action_favorite:
                if (frg instanceof IListCoinMenuListener) {
                    IListCoinMenuListener listener = (IListCoinMenuListener) frg;
                    if (!listener.isFavorite()) {
                        mNavigationController.showConfirmFavoriteDialog(listener);
                    } else {
                        listener.onUpdateFavoriteStatus();
                    }
                }

                if (frg instanceof CoinDetailFragment) {
                    CoinDetailFragment listener = (CoinDetailFragment) frg;
                    if (!listener.isSaved()) {
                        listener.onUpdateFavoriteStatus(true);
                    } else {
                        listener.onUpdateFavoriteStatus(false);
                    }
                }

                return true;
            case R.id.action_portfolio_view_summary:
                if (frg instanceof IPortfolioMenuListener) {
                    ((IPortfolioMenuListener) frg).onViewSummary();
                }

                return true;
            case R.id.action_portfolio_view_pie_chart:
                if (frg instanceof IPortfolioMenuListener) {
                    ((IPortfolioMenuListener) frg).onViewPieChart();
                }

                return true;
            case R.id.action_hide_small_balance:
                if (frg instanceof IPortfolioMenuListener) {
                    ((IPortfolioMenuListener) frg).onHideSmallBalance();
                }

                return true;
            case R.id.menu_edit_shortcut:

                if (frg instanceof ShortcutEditFragment) {
                    UtilsAnalytic.getInstance().postShortcutSort();
                    ((ShortcutEditFragment) frg).editShortcut();
                }

                return true;
            // The watch list's runnable is paused before the editor screen opens.
            case R.id.action_edit:
                if (frg instanceof WatchTopFragment) {
                    ((WatchTopFragment) frg).onPauseRunnable();
                    mNavigationController.goToWatchListEditor();
                }

                return true;

            // Each of the six sort items calls the matching ISortMenuListener method, and
            // fragments without that interface ignore them.
            case R.id.action_sort_coin_by_default:
                if (frg instanceof ISortMenuListener) {
                    ((ISortMenuListener) frg).onDefaultClicked();
                }

                return true;

            case R.id.action_sort_coin_by_market_cap:
                if (frg instanceof ISortMenuListener) {
                    ((ISortMenuListener) frg).onMarketCapClicked();
                }

                return true;

            case R.id.action_sort_coin_by_volume:
                if (frg instanceof ISortMenuListener) {
                    ((ISortMenuListener) frg).onVolumeClicked();
                }

                return true;

            case R.id.action_sort_coin_by_price:
                if (frg instanceof ISortMenuListener) {
                    ((ISortMenuListener) frg).onPriceClicked();
                }

                return true;

            case R.id.action_sort_coin_by_percent_change_24h:
                if (frg instanceof ISortMenuListener) {
                    ((ISortMenuListener) frg).onPercentChange24hClicked();
                }

                return true;

            case R.id.action_sort_coin_by_name:
                if (frg instanceof ISortMenuListener) {
                    ((ISortMenuListener) frg).onNameClicked();
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void getInterstitialCoinDetail() {}

    public void getInterstitialAdPortfolios() {}

    public void getInterstitialAdAlerts() {}

    public void getInterstitialAdOpenApp() {}

    /**
     * Setup runs in a set order. The layout must be set before any findViewById. The ad checks
     * read InAppPurchaseUtils before getOwnPurchase first runs in onResume, so they see whatever
     * premium state it holds at launch.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CoinDetailViewModel.class);

        Utils.setupDefaultLanguage(null, null);
        // MobileAds is initialized before the request configuration is set and before any ad
        // request is built.
        MobileAds.initialize(this);
        // These ids are registered with MobileAds as test devices and apply to every later ad
        // request.
        List<String> testDeviceIds = Arrays.asList("210675021145A0DD34D594925FE3CF7A", "F8187D5FF93353A2BD1913710E2DBA70", "8D2D7B72829A6285C10B6AF2444E8C02");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        if (!InAppPurchaseUtils.isPremiumUser() && InAppPurchaseUtils.isShowAds) {
            getInterstitialAdOpenApp();
            getInterstitialAdAlerts();
            getInterstitialAdPortfolios();

        }
        // An exception while requesting the coin-detail interstitial is reported through
        // UtilsAnalytic instead of ending onCreate.
        try {
            if (!InAppPurchaseUtils.isPremiumUser() && InAppPurchaseUtils.isShowAds) {
                getInterstitialCoinDetail();
            }
        } catch (Exception e) {
            UtilsAnalytic.getInstance().postErrorLoadAdsCoinDetail();
        }

        // The loader adds each native ad to mListNativeAds as it arrives. Failures go only to the
        // base AdListener, so the list simply ends up with fewer ads.
        adLoader = new AdLoader.Builder(this, AdsManager.getNativeAds())
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        mListNativeAds.add(nativeAd);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setAdChoicesPlacement(2)
                        .build())
                .build();
        if (!InAppPurchaseUtils.isPremiumUser() && InAppPurchaseUtils.isShowAds) {
            // Requests up to 5 native ads in one call, and only for users who are not premium and
            // have ads enabled.
            adLoader.loadAds(new AdRequest.Builder().build(), 5);
        }

        // A fresh start creates one empty stack per tab and sets up the default toolbar. After
        // recreation the saved map replaces the field, and onRestoreInstanceState later selects
        // the saved tab again.
        if (savedInstanceState == null) {
            mBackStacks.put(WATCH_LIST, new Stack<>());
            mBackStacks.put(PORTFOLIO, new Stack<>());
            mBackStacks.put(ALERTS, new Stack<>());
            mBackStacks.put(NEWS, new Stack<>());
            mBackStacks.put(MORE, new Stack<>());

            mNavigationController.setupDefaultToolbar();
        } else {
            mBackStacks = (HashMap<Integer, Stack<String>>) savedInstanceState.getSerializable(BUNDLE_TAB_BACK_STACK);
        }

        mTabLayout = findViewById(R.id.tab_layout);
        // The listener is attached before initTab, so tab events raised from then on pass through
        // this activity's tab callbacks to NavigationController.
        mTabLayout.addOnTabSelectedListener(this);
        mNavigationController.initTab(mTabLayout);


        mToolbar = findViewById(R.id.toolbar);
        // The toolbar is looked up after the tabs are set up, but before onCreateOptionsMenu uses
        // it to show or hide its parts.
        mToolbar.initSegmentNews();

        // Created last, after the views exist; onDestroy tears it down.
        mBillingManager = new BillingManager(this);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * All three tab callbacks pass the tab to NavigationController unchanged.
     */
    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        mNavigationController.tabSelected(tab);
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        mNavigationController.tabUnselected(tab);
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
        mNavigationController.tabReselected(tab);
    }

    /**
     * Implemented by a top fragment that wants the sort items from onOptionsItemSelected; each
     * method matches one action_sort_coin_by_* menu item.
     */
    public interface ISortMenuListener {
        void onNameClicked();

        void onMarketCapClicked();

        void onVolumeClicked();

        void onPriceClicked();

        void onPercentChange24hClicked();

        void onDefaultClicked();
    }

    /**
     * NavigationController.backPress returns true when it has handled the press, and only when it
     * returns false does the default Activity handling run.
     */
    @Override
    public void onBackPressed() {
        if (!mNavigationController.backPress()) {
            super.onBackPressed();
        }
    }


    /**
     * Delay in milliseconds between runs of mRunnable.
     */
    private final int DELAY_UPDATE_TIME = 5000;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 5000 ms on the main looper. onResume starts the chain and onPause
     * removes it, so it runs only while the activity is resumed.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, DELAY_UPDATE_TIME);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mRunnable);
        Fragment frg = getTopFragment();
        // Applies the same search bar rule as onCreateOptionsMenu when the activity leaves the
        // foreground.
        if (!(frg instanceof SearchBarView.OnSearchBarListener) || (frg instanceof PortfolioFrameFragment) || (frg instanceof ConverterFragment)) {
            findViewById(R.id.search_bar).setVisibility(View.GONE);
        } else {
            findViewById(R.id.search_bar).setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * On each resume, in order: start mRunnable, refresh purchase state, resume navigation, then
     * handle a pending notification slug and the open-app ad flag.
     */
    @Override
    protected void onResume() {
        super.onResume();

        mHandler.post(mRunnable);
        getOwnPurchase();
        mNavigationController.resume();

        // A non-empty slug is copied and cleared before anything is observed, so a later resume
        // does not open the same coin again. Observers owned by this activity are removed from the
        // returned LiveData before a new one is added. If the response body cannot be read as a
        // CoinDetail, the slug is used for name and symbol; for example, slug "x" gives
        // showCoinDetail("x", "x", "x").
        if (null != BitApplication.getInstance().notificationSlug && !BitApplication.getInstance().notificationSlug.equals("")) {
            String slug = BitApplication.getInstance().notificationSlug;
            BitApplication.getInstance().notificationSlug = null;
            viewModel.getCoinDetail(slug).removeObservers(MainActivity.this);
            viewModel.getCoinDetail(slug).observe(MainActivity.this, coinDetailNewApiResponse -> {
                try {
                    mNavigationController.showCoinDetail(slug, ((CoinDetail) coinDetailNewApiResponse.body).getName(), ((CoinDetail) coinDetailNewApiResponse.body).getSymbol());
                } catch (Exception e) {
                    mNavigationController.showCoinDetail(slug, slug, slug);
                }

            });
        }
        // The flag stays set until an open-app ad object exists and has been passed to AdsManager;
        // getInterstitialAdOpenApp is called either way.
        if (BitApplication.getInstance().showAdsOpenApp) {
            if (mInterstitialAdOpenApp != null) {
                AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.OPEN_APP, null, mInterstitialAdOpenApp, this);
                BitApplication.getInstance().showAdsOpenApp = false;
            }
            getInterstitialAdOpenApp();
        }
        // Keeps the soft keyboard hidden when the window regains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }


    /**
     * Refreshes ownership, then asks BillingManager for the details of its subscription SKUs.
     * Prices are written into PurchaseRemoteConfig only when exactly two details come back;
     * otherwise the stored texts stay as they were. Each text joins the currency code and the
     * formatted price with no separator; for example, code "USD" and price "$4.99" give "USD$4.99
     * / Month", then a newline and "BILLED MONTHLY".
     */
    public void handleManagerAndUiReady() {
        getOwnPurchase();
        String skuType = BillingClient.SkuType.SUBS;
        List<String> skuList = mBillingManager.getSkuSubs();

        mBillingManager.querySkuDetailAsync(skuType, skuList, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                // first entry is the monthly plan, second the yearly one
                if (skuDetailsList != null && skuDetailsList.size() == 2) {
                    SkuDetails monthly = skuDetailsList.get(0);
                    PurchaseRemoteConfig.setUpgrade_Sub_1_Month_Price(monthly.getPriceCurrencyCode() + monthly.getPrice() + " / Month\nBILLED MONTHLY");
                    SkuDetails yearly = skuDetailsList.get(1);
                    PurchaseRemoteConfig.setUpgrade_Sub1Y_Text(yearly.getPriceCurrencyCode() + yearly.getPrice() + " / Year\nBILLED ANNUALLY");
                }

            }
        });
    }


    /**
     * Works out premium status and stores it in InAppPurchaseUtils. A stored lifetime flag settles
     * it at once. Otherwise it queries subscription purchases and then one-time purchases through
     * BillingManager's BillingClient, and each asynchronous callback writes timeSubType and the
     * premium flag when its list arrives.
     */
    private void getOwnPurchase() {
        if (MainPreferences.getLifeTimeAccess()) {
            InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.full_time;
            InAppPurchaseUtils.setIsPremium(true);
        } else {
            isPremium = false;
            try {
                String type = BillingClient.SkuType.SUBS;
                mBillingManager.getBillingClient().queryPurchasesAsync(type, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (list != null) {
                            // The yearly id breaks out of the loop and the monthly id does not, so
                            // yearly wins in either order. For [monthly, yearly] the loop sets
                            // one_month, then one_year, and stops; for [yearly, monthly] it stops
                            // at one_year. A purchase whose JSON has no productId throws a
                            // JSONException, which is logged, and the loop moves on.
                            for (Purchase purchase : list) {
                                String originalJson = purchase.getOriginalJson();
                                JSONObject data = null;
                                try {
                                    data = new JSONObject(originalJson);
                                    if (data.get("productId").equals("com.velvitia.premium")) {
                                        InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.one_month;
                                        InAppPurchaseUtils.setIsPremium(true);
                                        isPremium = true;
                                    } else if (data.get("productId").equals("com.velvitia.premium1y")) {
                                        InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.one_year;
                                        InAppPurchaseUtils.setIsPremium(true);
                                        isPremium = true;
                                        break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Only a non-null list with no matching id resets the status to none;
                            // a null list leaves the earlier values in place.
                            if (!isPremium) {
                                InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.none;
                                InAppPurchaseUtils.setIsPremium(false);
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // If the query call itself throws, the status falls back to none with premium off.
                InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.none;
                InAppPurchaseUtils.setIsPremium(false);
            }

            if (isPremium){
                return;
            }

            try {
                String type = BillingClient.SkuType.INAPP;
                mBillingManager.getBillingClient().queryPurchasesAsync(type, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                        if (list != null) {
                            for (Purchase purchase : list) {
                                String originalJson = purchase.getOriginalJson();
                                JSONObject data = null;
                                // Parse errors in this loop are dropped without logging, unlike in
                                // the subscription loop.
                                try {
                                    data = new JSONObject(originalJson);
                                    if (data.get("productId").equals("com.velvitia.lifetime")) {
                                        isPremium = true;
                                        MainPreferences.setLifeTimeAccount();
                                        InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.full_time;
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // Same rule as the subscription callback: a non-null list without the
                            // lifetime id resets the status to none.
                            if (!isPremium) {
                                InAppPurchaseUtils.timeSubType = InAppPurchaseUtils.TimeSub.none;
                                InAppPurchaseUtils.setIsPremium(false);
                            }
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands teardown to BillingManager after the activity's own destroy.
        mBillingManager.destroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are read back later: the stacks in onCreate and the tab position in
        // onRestoreInstanceState.
        outState.putInt(BUNDLE_TAB_POSITION, mTabLayout.getSelectedTabPosition());
        outState.putSerializable(BUNDLE_TAB_BACK_STACK, mBackStacks);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        // Runs after onCreate has rebuilt mTabLayout and attached the tab listener, so selecting
        // the saved tab goes through that listener. If the saved index has no tab, getTabAt
        // returns null and the current selection stays.
        super.onRestoreInstanceState(savedInstanceState);
        int tabPosition = savedInstanceState.getInt(BUNDLE_TAB_POSITION, DEFAULT_TAB_POSITION);
        TabLayout.Tab tabAt = mTabLayout.getTabAt(tabPosition);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    @Override
    public boolean onNavigateUp() {
        // Up navigation follows the same path as the hardware back button, including
        // NavigationController's chance to handle it.
        onBackPressed();
        return true;
    }

    public void showConfirmExitDialog() {
        com.velvitia.cryptotracker.utils.AlertUtils.getInstance().customToast(this, "showConfirmExitDialog", Toast.LENGTH_SHORT).show();
    }


    /**
     * Uses whichever tab is selected at the moment of the call, so the result changes as the user
     * switches tabs.
     */
    public Stack<String> getCurrentBackStack() {
        int position = mTabLayout.getSelectedTabPosition();
        return getStack(position);
    }

    /**
     * HashMap.get returns the stack stored for the index. The empty stack after the catch is
     * returned only after an exception and is not added to the map, so anything pushed onto it is
     * lost.
     */
    public Stack<String> getStack(int position) {
        try {
            return mBackStacks.get(position);
        } catch (Exception ex) {
        }
        return new Stack<String>();
    }


    public Menu getMenu() {
        return mMenu;
    }

    /**
     * Peeks rather than pops, so the stack is left unchanged. Returns null when the stack is empty
     * or when the support FragmentManager has no fragment with that tag.
     */
    public Fragment getTopFragment() {
        Stack<String> stack = getCurrentBackStack();
        Fragment frg = null;
        if (!stack.isEmpty()) {
            String tagName = stack.peek();
            return frg = getSupportFragmentManager().findFragmentByTag(tagName);

        }

        return null;
    }


    /**
     * Shows the sort popup and passes the chosen item id to a top IListCoinMenuListener through
     * onChangeCoinSort; clicks are consumed even when no fragment matches.
     */
    private void showPopupMenuSort(View targetView) {

        @SuppressLint("RestrictedApi")
        PopupMenu popup = new PopupMenu(this, targetView);
        popup.inflate(R.menu.menu_sort);
        popup.setOnMenuItemClickListener(item -> {
            Fragment frg = getTopFragment();
            if (frg instanceof IListCoinMenuListener) {
                ((IListCoinMenuListener) frg).onChangeCoinSort(item.getItemId());
            }

            return true;
        });
        popup.show();
    }

    public TabLayout getmTabLayout() {
        return mTabLayout;
    }

    /**
     * Handles the CurrencyActivity result when it comes back with RESULT_OK and REQUEST_CODE. A
     * "label" extra means a currency was chosen. An ExchangeRate is then rebuilt from the extras,
     * with missing numbers defaulting to 0 and missing strings to null, stored as the current
     * currency, the top screen is popped, and the change is passed to notifyChangeCurrency.
     * Without a label, the currency screen is opened instead.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                String currencyLabel = data.getStringExtra("label");
                if (currencyLabel != null) {
                    ExchangeRate exchangeRate = new ExchangeRate();
                    exchangeRate.favorite = data.getIntExtra("favorite", 0);
                    exchangeRate.indexFavorite = data.getIntExtra("indexFavorite", 0);
                    exchangeRate.pair = data.getStringExtra("pair");
                    exchangeRate.rate = data.getFloatExtra("rate", 0);
                    exchangeRate.slug = data.getStringExtra("slug");
                    exchangeRate.sort = data.getIntExtra("sort", 0);
                    exchangeRate.label = currencyLabel;
                    MainPreferences.setCurrentCurrency(exchangeRate);
                    mNavigationController.backPress();
                    mNavigationController.updateCurrency();
                    mNavigationController.notifyChangeCurrency(exchangeRate);
                } else {
                    mNavigationController.goToCurrency();
                }
            }
        }
    }
}
