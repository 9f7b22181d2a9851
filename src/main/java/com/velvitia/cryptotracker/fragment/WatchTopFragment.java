/*
 * Drives a screen with two tabs: a composed watch-top list and a list of all coins. It also has a
 * search overlay, heatmap and greed-and-fear items, and an exchange-pair picker dialog. View
 * models are obtained in onActivityCreated, and their LiveData feeds three adapters. Watch-top
 * rows are merged with shortcut rows before display. Coin rows get an empty-slug placeholder head
 * and, when banner ads are on, interleaved native-ad rows. A main-thread Runnable restarts the
 * view models every five seconds from onResume until onPause or a coin tap removes it. Sort type
 * and time frame are stored in MainPreferences per tab, and each sort or time-frame action writes
 * to the tab whose layout is visible.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.adapter.ExchangesAdapter;
import com.velvitia.cryptotracker.adapter.ListCoinAdapter;
import com.velvitia.cryptotracker.adapter.SearchAdapter;
import com.velvitia.cryptotracker.adapter.WatchTopAdapter;
import com.velvitia.cryptotracker.common.GreedAndFearCallBack;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.common.OnCurrencyChange;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.TimeFrameCallBack;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentWatchTopBinding;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangePair;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.entity.SortTrend;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.heatmap.AndroidMapItem;
import com.velvitia.cryptotracker.heatmap.ClickItemTree;
import com.velvitia.cryptotracker.heatmap.TreeModel;
import com.velvitia.cryptotracker.log.GLog;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.CryptoTransactionViewModel;
import com.velvitia.cryptotracker.viewmodel.HeatmapsViewModel;
import com.velvitia.cryptotracker.viewmodel.ListCoinViewModel;
import com.velvitia.cryptotracker.viewmodel.WatchTopViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * The implemented listener interfaces let the adapters, search bar, sort menu, radio group and
 * heatmap items call back into this fragment. The three layouts watchTopContent, listCoinLayout
 * and searchResultLayout are switched so that only one of them is visible after each toggle.
 */
public class WatchTopFragment extends BaseFragment implements LifecycleOwner
        , Injectable, OnCurrencyChange, SearchBarView.OnSearchBarListener, SearchAdapter.OnItemSearchClickListener
        , ListCoinAdapter.CoinCallback, RadioGroup.OnCheckedChangeListener
        , MainActivity.ISortMenuListener, TimeFrameCallBack, WatchTopAdapter.ShortcutCallBack, ClickItemTree, GreedAndFearCallBack {
    private WatchTopViewModel watchTopViewModel;
    CryptoTransactionViewModel cryptoTransactionViewModel;
    CoinDetailViewModel mCoinDetailViewModel;
    private HeatmapsViewModel heatmapsViewModel;
    AutoClearedValue<FragmentWatchTopBinding> binding;
    AutoClearedValue<WatchTopAdapter> adapter;
    AutoClearedValue<SearchAdapter> searchAdapter;
    ListCoinAdapter coinAdapter;
    private ListCoinViewModel listCoinViewModel;

    /**
     * True while listCoin is not idle. While it is set, the polling runnable does not push the
     * on-screen coins to listCoinViewModel or restart it.
     */
    boolean isScrolling = false;

    /**
     * Chooses which content layout returns when search closes. It is seeded from the selected
     * navigation segment and flipped on every radio-group change.
     */
    private boolean isShowListCoins = false;

    /**
     * Holds the direction flags that the sort-menu callbacks toggle. The coin-list swipe refresh
     * passes it to refreshListCoin.
     */
    SortTrend sortTrend;
    private TextView tvIco;
    AdLoader adLoader;
    /**
     * Set while the exchange dialog is up, so further price emissions don't open a second dialog.
     * It is reset on dismiss, on Skip, on pair choice and on a request-pair tap.
     */
    private boolean isShowPopup;

    /**
     * Raw binding used directly by most methods; binding wraps the same object once onCreateView
     * has finished.
     */
    private FragmentWatchTopBinding dataBinding;

    private LinearLayout relativeLayoutICO;

    public WatchTopFragment() {

    }

    /**
     * Root of the heatmap tree, rebuilt on every non-empty heatmap response.
     */
    private TreeModel treeModel;

    /**
     * Shows the watchlist new-feature alert once: shouldShow gates it, and
     * setListNewFeaturesEnable is written right after it is shown. Only the first entry of the app
     * config's new-feature list is read, cast to NewFeature.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(NewFeatureManager.shouldShow(NewFeatureManager.TYPE_NEW_FEATURE.WATCHLIST)){
            NewFeature newFeature = (NewFeature) BitApplication.getInstance().getAppConfig().getListNewFeatures().get(0);
            String title = newFeature.getTitle();
            String content = newFeature.getText();
            AlertUtils.getInstance().showAlertCenterTitle(getContext(),title,content,getActivity());
            MainPreferences.setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE.WATCHLIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_watch_top,
                container, false, dataBindingComponent);

        // Every view creation resets both stored time frames to ONE_WEEK and keeps their stored
        // sort types. So the adapters built below, which read these objects back, start on a
        // one-week frame.
        SortObject sortObject = MainPreferences.getWatchListCoinTimeFrame();
        sortObject.setCoinTimeFrame(CoinTimeFrame.ONE_WEEK);
        MainPreferences.setWatchListCoinTimeFrame(sortObject);

        SortObject sortAllCoinObject = MainPreferences.getAllCoinTimeFrame();
        sortAllCoinObject.setCoinTimeFrame(CoinTimeFrame.ONE_WEEK);
        MainPreferences.setAllcoinTimeFrame(sortAllCoinObject);
        // A zero change duration removes the cross-fade RecyclerView plays on notifyItemChanged.
        // The per-coin update observer calls it for single rows.
        dataBinding.listCoin.getItemAnimator().setChangeDuration(0);

        sortTrend = new SortTrend();

        // Pull-to-refresh forces a watch-top reload. The spinner is stopped by onLoadComplete when
        // the next SUCCESS arrives.
        dataBinding.swipeContainer.setOnRefreshListener(
                () -> watchTopViewModel.refreshWatchTop(true)
        );
        dataBinding.swipeContainerList.setOnRefreshListener(
                () -> {
                    // The coin list stays hidden from here until the SUCCESS branch of the coin
                    // observer sets it visible again.
                    dataBinding.listCoin.setVisibility(View.GONE);
                    listCoinViewModel.refreshListCoin(true, sortTrend);
                }
        );

        relativeLayoutICO = dataBinding.bannerIco;
        // The listener consumes every touch event and acts only on ACTION_UP, so one tap posts one
        // analytics event and opens the link once. The language parameter is appended only when a
        // language is stored.
        relativeLayoutICO.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            UtilsAnalytic.getInstance().postAnalytic(getContext(), "HOME_ICO_CLICK");
            String slug = "?utm_source=android&utm_medium=watchlist_banner";
            if (MainPreferences.getLanguage() != null) {
                slug += "&lng=" + MainPreferences.getLanguage();
            }
            Utils.redirect("https://tokensale.example" + slug);
            return true;
        });
        // This fragment fills each callback role of the adapter. The adapter gets the watch-list
        // sort object with the time frame just stored.
        WatchTopAdapter adapter = new WatchTopAdapter(
                dataBindingComponent, this
                , this
                , MainPreferences.getWatchListCoinTimeFrame()
                , this, this, this
        );
        this.adapter = new AutoClearedValue<>(this, adapter);
        dataBinding.recycleList.setAdapter(adapter);

        tvIco = dataBinding.tvIco;
        dataBinding.summaryText.setSelected(true);

        dataBinding.swipeContainerList.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        dataBinding.swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // When scrolling stops, the coins now on screen are handed to listCoinViewModel. During a
        // scroll this hand-off is skipped, here and in mRunnable.
        dataBinding.listCoin.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    listCoinViewModel.setListCoin(getDisplayedListData());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // With banner ads enabled, one native ad is requested. When it loads, it is stored on the
        // local watch-top adapter and the whole list is redrawn so the ad row can bind it. A
        // failed load leaves nativeAd as it was.
        if (AdsManager.getIsShowBannerAds()) {
            adLoader = new AdLoader.Builder(getActivity(), AdsManager.getBanner_bottom())
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            adapter.nativeAd = unifiedNativeAd;
                            adapter.notifyDataSetChanged();
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                            .build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // binding must be set before onActivityCreated, which reads every view through
        // binding.get().
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All view models come from the same factory scoped to this fragment, so they survive view
        // recreation while the fragment lives.
        watchTopViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(WatchTopViewModel.class);
        cryptoTransactionViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CryptoTransactionViewModel.class);
        mCoinDetailViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(CoinDetailViewModel.class);
        heatmapsViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(HeatmapsViewModel.class);
        watchTopViewModel.start();

        // Segment 0 is the watch list. Any other segment makes the coin list the layout restored
        // when search closes.
        isShowListCoins = !(navigationController.getSelectedSegment() == 0);

        SearchAdapter searchAdapter = new SearchAdapter(dataBindingComponent, this);
        this.searchAdapter = new AutoClearedValue<>(this, searchAdapter);
        binding.get().searchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.get().searchList.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.get().searchList.setAdapter(searchAdapter);

        LiveData<Resource<List<WatchTop>>> watchTopRepositories = watchTopViewModel.getWatchTopRepositories();
        // The view model outlives the view. Removing this owner's observers first keeps a single
        // observer if this method runs again, so each emission is handled once.
        watchTopRepositories.removeObservers(this);
        watchTopRepositories.observe(this,
                (Resource<List<WatchTop>> listResource) -> {
                    // Null and ERROR emissions keep the current rows. LOADING clears the adapter.
                    // SUCCESS stores the raw rows in the view model first, because
                    // mergeDataWatchTop reads them from there.
                    if (listResource == null || listResource.status == Status.ERROR) {
                        return;
                    }

                    //noinspection ConstantConditions
                    if (listResource.status == Status.LOADING) {
                        updateStatus(listResource.status);
                        adapter.get().replace(null);
                    } else //noinspection ConstantConditions
                        if (listResource.status == Status.SUCCESS) {
                            updateStatus(listResource.status);

                            watchTopViewModel.setListWatchtopData(listResource.data);
                            List<WatchTop> listWatchTops = mergeDataWatchTop();
                            adapter.get().replace(listWatchTops);
                            onLoadComplete();
                        }
                }
        );

        watchTopViewModel.getListShortcutDBVisible().observe(this,
                shortcutDBS -> {
                    // Shortcut rows (type 11) hold two shortcuts each. For example, 5 visible
                    // shortcuts give 5/2 + 5%2 = 3 rows, and the third row fills only its first
                    // slot, with index 4. The view model's list is cleared and reused, or created
                    // if absent.
                    int total = shortcutDBS.size();
                    // two shortcuts per row
                    int totalItem = total / 2 + total % 2;
                    //noinspection ConstantConditions
                    if (watchTopViewModel.getListShortcut() != null) {
                        watchTopViewModel.getListShortcut().clear();
                    } else {
                        watchTopViewModel.setListShortcut(new ArrayList<>());
                    }

                    for (int i = 0; i < totalItem; i++) {
                        WatchTop watchTop = new WatchTop();
                        watchTop.type = 11;
                        int indexItem1 = i * 2;
                        if (indexItem1 < shortcutDBS.size()) {
                            ShortcutDB shortcutDB = shortcutDBS.get(indexItem1);
                            watchTop.shortcutID1 = shortcutDB.getFirebaseID();
                            watchTop.shortcutTitle1 = shortcutDB.getTitle();
                            // Any status other than "normal" sets the update flag. The status text
                            // in upper case becomes the small title.
                            watchTop.isShowUpdate1 = !shortcutDB.getStatus().equals("normal");
                            watchTop.smallTitle1 = shortcutDB.getStatus().toUpperCase();
                        }
                        int indexItem2 = i * 2 + 1;
                        if (indexItem2 < shortcutDBS.size()) {
                            ShortcutDB shortcutDB = shortcutDBS.get(indexItem2);
                            watchTop.shortcutID2 = shortcutDB.getFirebaseID();
                            watchTop.shortcutTitle2 = shortcutDB.getTitle();
                            watchTop.isShowUpdate2 = !shortcutDB.getStatus().equals("normal");
                            watchTop.smallTitle2 = shortcutDB.getStatus().toUpperCase();
                        }
                        watchTopViewModel.getListShortcut().add(watchTop);
                    }
                    // The adapter is re-merged here only when stored watch-top data exists but is
                    // empty. Otherwise the new shortcut rows appear at the next SUCCESS merge in
                    // the watch-top observer. Null data skips the merge, which needs a non-null
                    // list.
                    if (watchTopViewModel.getListWatchtopData() != null && watchTopViewModel.getListWatchtopData().size() == 0) {
                        List<WatchTop> mergeDataWatchTop = mergeDataWatchTop();
                        adapter.get().replace(mergeDataWatchTop);
                    }

                });
        // Only SUCCESS updates the summary; other states keep the last one bound.
        watchTopViewModel.getSummaryData().observe(this,
                listResource -> {
                    //noinspection ConstantConditions
                    if (listResource.status == Status.SUCCESS) {
                        binding.get().setSummary(listResource.data);
                    }
                });


        listCoinViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ListCoinViewModel.class);
        coinAdapter = new ListCoinAdapter(
                dataBindingComponent, this, this, MainPreferences.getAllCoinTimeFrame()
        );
        // A single coin update replaces the first row with the same slug in place and redraws only
        // that position. A row whose slug comparison throws is skipped by the catch, and the loop
        // moves on.
        listCoinViewModel.getCoinUpdateData().observe(this, coin -> {
            List<Coin> list = coinAdapter.getDataList();

            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    try {
                        if (list.get(i).getSlug().equals(coin.getSlug())) {
                            coinAdapter.getDataList().set(i, coin);
                            coinAdapter.notifyItemChanged(i);
                            break;
                        }
                    } catch (Exception e) {

                    }
                }
            }

        });
        // Posted so the marquee is set after the view is laid out. The null checks cover a view
        // destroyed before the post runs.
        binding.get().summaryText.post(new Runnable() {
            @Override
            public void run() {
                if (binding != null && binding.get() != null
                        && binding.get().summaryText != null) {
                    binding.get().summaryText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    binding.get().summaryText.setSelected(true);
                }
            }
        });
        binding.get().listCoin.addItemDecoration(new DividerItemDecoration(getContext()));
        binding.get().listCoin.setAdapter(coinAdapter);
        // The coin list starts with an empty filter.
        listCoinViewModel.setFilter("");

        LiveData<Resource<List<Coin>>> listCoinRepositoriesResouce =
                listCoinViewModel.getListCoinRepositoriesResouce();
        listCoinRepositoriesResouce.removeObservers(this);
        listCoinRepositoriesResouce.observe(this,
                (Resource<List<Coin>> listCoinResource) -> {
                    // Same pattern as the watch-top observer: null and ERROR keep the current
                    // rows, and LOADING clears the adapter.
                    if (listCoinResource == null || listCoinResource.status == Status.ERROR) {
                        return;
                    }

                    //noinspection ConstantConditions
                    if (listCoinResource.status == Status.LOADING) {
                        updateStatusListCoin(listCoinResource.status);
                        coinAdapter.replace(null);
                    } else //noinspection ConstantConditions
                        if (listCoinResource.status == Status.SUCCESS) {
                            List<Coin> data = listCoinResource.data;
                            GLog.d("Number of Coin Datas: " + data.size());
                            List<Coin> newDatas = new ArrayList<>();
                            Coin coin;
                            // Coins with an empty slug are dropped, so the only empty-slug rows
                            // left are the placeholders added below. getDisplayedListData and the
                            // sort menu rely on that.
                            for (int index = 0; index < data.size(); index++) {
                                coin = data.get(index);
                                if (coin.getSlug().equals("")) {
                                    continue;
                                }
                                newDatas.add(coin);
                            }

                            // The stored list status is still the previous one here, because
                            // updateStatusListCoin runs after this check. So the refresh spinners
                            // stop only when this SUCCESS follows a LOADING.
                            if (dataBinding.getStatusList() == Status.LOADING) {
                                dataBinding.listCoin.setVisibility(View.VISIBLE);
                                onLoadComplete();
                            } else {
                                dataBinding.listCoin.setVisibility(View.VISIBLE);
                            }


                            updateStatusListCoin(listCoinResource.status);

                            // Every branch prepends a placeholder coin with empty name and slug at
                            // position 0. The sort menu skips it with subList(1, size).
                            if (AdsManager.getIsShowBannerAds()) {
                                int totalNativeAds = navigationController.mActivity.mListNativeAds.size();
                                // With no native ads loaded yet, the list is the placeholder
                                // followed by the coins only.
                                if (totalNativeAds == 0) {
                                    Coin fakeCoin = new Coin();
                                    fakeCoin.setName("");
                                    fakeCoin.setSlug("");
                                    newDatas.add(0, fakeCoin);
                                    coinAdapter.replace(newDatas);
                                } else {
                                    List<Coin> feedNativeAds = new ArrayList<>();
                                    int numberCoinItemsAds = 20;
                                    int numberNativeAdsPerCoinItemAdsPerUser = 5;
                                    Coin coinItem;
                                    Coin coinNativeAds;
                                    // insert a native ad before every 20th coin
                                    for (int index = 0; index < newDatas.size(); index++) {
                                        // Worked case: at index 19, (19+1) % 20 == 0, so an ad row
                                        // goes in before that coin. Its ad is
                                        // mListNativeAds[(20/5) % total], which is 4 % 3 = 1 with
                                        // three ads; index 39 picks 8 % 3 = 2. With 45 coins there
                                        // are 2 ad rows, 47 rows, and 48 after the placeholder.
                                        if ((index + 1) % numberCoinItemsAds == 0) {
                                            coinItem = new Coin();
                                            coinItem.nativeAd = navigationController.mActivity.mListNativeAds.get((((index + 1) / numberNativeAdsPerCoinItemAdsPerUser) % totalNativeAds));
                                            coinNativeAds = newDatas.get(index);
                                            feedNativeAds.add(coinItem);
                                            feedNativeAds.add(coinNativeAds);
                                        } else {
                                            feedNativeAds.add(newDatas.get(index));
                                        }
                                    }

                                    Coin fakeCoin = new Coin();
                                    fakeCoin.setName("");
                                    fakeCoin.setSlug("");

                                    feedNativeAds.add(0, fakeCoin);

                                    coinAdapter.replace(feedNativeAds);
                                }
                            } else {
                                Coin fakeCoin = new Coin();
                                fakeCoin.setName("");
                                fakeCoin.setSlug("");
                                newDatas.add(0, fakeCoin);
                                coinAdapter.replace(newDatas);
                            }
                            // replace is followed by a full redraw, so every bound row picks up
                            // the new list.
                            coinAdapter.notifyDataSetChanged();
                        }
                }
        );
        // An initial search with a null keyword is issued before observing; onWordChange later
        // sends typed keywords.
        watchTopViewModel.search(null);
        watchTopViewModel.getSearchData().observe(this,
                listResource -> {
                    // Results with a null or empty slug are dropped. Then one extra Search is
                    // appended whose slug comes from generateString, so each emission ends with a
                    // row whose slug differs from every earlier one.
                    List<Search> searchs = new ArrayList<>();
                    for (Search search : listResource) {
                        if (search.slug != null && !search.slug.equals("")) {
                            searchs.add(search);
                        }
                    }
                    Search fakeSearch = new Search();
                    fakeSearch.slug = generateString();
                    searchs.add(fakeSearch);
                    //noinspection ConstantConditions
                    this.searchAdapter.get().replace(searchs);
                }
        );
        heatmapsViewModel.setData(200);
        heatmapsViewModel.getListCoinHeatmaps().removeObservers(this);
        heatmapsViewModel.getListCoinHeatmaps().observe(this, response -> {
            if (response != null && response.body != null) {
                // One root TreeModel gets one child per coin, in response order. The loop's local
                // treeModel shadows the field, so this.treeModel is the root handed to the
                // adapter.
                treeModel = new TreeModel();
                for (Coin coin : response.body) {
                    TreeModel treeModel = new TreeModel(new AndroidMapItem(coin));
                    this.treeModel.addChild(treeModel);
                }
                adapter.get().setTreeModel(this.treeModel);
                adapter.get().notifyDataSetChanged();
            }
        });
        heatmapsViewModel.getGreedAndFear().removeObservers(this);
        heatmapsViewModel.getGreedAndFear().observe(this, response -> {
            // Only the first greed-and-fear entry is shown. A null or empty body changes nothing.
            if (response != null && response.body != null && response.body.size() > 0) {
                List<GreedAndFear> list = response.body;
                adapter.get().setGreedAndFearItem(list.get(0), getContext());
                adapter.get().notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the display list in this order: rows up to the end of the first run of type 1 rows, a
     * type 10 row, the shortcut rows, then the remaining rows, with a type -10 head row on top.
     * getListWatchtopData must be non-null; both callers ensure that.
     */
    private List<WatchTop> mergeDataWatchTop() {
        List<WatchTop> listMergeWatchTop = new ArrayList<>();

        // Example: types [0,1,1,2,1] give watchTopIndex 2. Index 0 is passed over because no run
        // has started, 1 and 2 extend the run, and type 2 at index 3 ends the scan. Rows 0–2 then
        // precede the shortcuts and rows 3–4 follow them. With no type 1 row at all, the split
        // falls after row 1.
        int watchTopIndex = -1;
        for (int x = 0; x < watchTopViewModel.getListWatchtopData().size(); x++) {
            if (((WatchTop) watchTopViewModel.getListWatchtopData().get(x)).type == 1) {
                watchTopIndex = x;
            } else {
                if (watchTopIndex != -1) {
                    break;
                }
            }
        }

        if (watchTopIndex == -1) {
            watchTopIndex = 1;
        }

        for (int i = 0; i < watchTopIndex + 1 && i < watchTopViewModel.getListWatchtopData().size(); i++) {
            listMergeWatchTop.add((WatchTop) watchTopViewModel.getListWatchtopData().get(i));
        }

        // shortcut title row followed by the shortcut rows
        WatchTop shortcut = new WatchTop();
        shortcut.type = 10;
        listMergeWatchTop.add(shortcut);
        // A null shortcut list throws inside the try, leaving just the type 10 row between the two
        // parts.
        try {
            for (int i = 0; i < watchTopViewModel.getListShortcut().size(); i++) {
                listMergeWatchTop.add((WatchTop) watchTopViewModel.getListShortcut().get(i));
            }
        } catch (Exception ignored) {

        }

        for (int i = watchTopIndex + 1; i < watchTopViewModel.getListWatchtopData().size(); i++) {
            listMergeWatchTop.add((WatchTop) watchTopViewModel.getListWatchtopData().get(i));
        }

        // The type 10 row is always added, so the list is never empty at this point. The -10 row
        // is therefore prepended unless the first watch-top row already has type -10.
        if (listMergeWatchTop.size() > 0) {
            if (listMergeWatchTop.get(0).type != -10) {
                WatchTop proFeature = new WatchTop();
                proFeature.type = -10;
                listMergeWatchTop.add(0, proFeature);
            }
        }
        return listMergeWatchTop;
    }

    /**
     * Returns "uuid = " followed by a random UUID string, different on each call.
     */
    public static String generateString() {
        String uuid = UUID.randomUUID().toString();
        return "uuid = " + uuid;
    }

    /**
     * Sets the analytics screen, restarts the summary marquee, retitles both segments, redraws the
     * watch-top list and starts polling. onPause hides the search bar and stops the polling again.
     */
    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(getActivity())
                .setCurrentScreen(getActivity(), "SCREEN_WATCHLIST", "SCREEN_WATCHLIST");

        binding.get().summaryText.requestFocus();
        binding.get().summaryText.setSelected(true);
        navigationController.setTextForSegment(getString(R.string.screen_watch_list),
                getString(R.string.screen_all_coins)
        );
        if (adapter != null && adapter.get() != null) {
            adapter.get().notifyDataSetChanged();
        }
        onResumeRunnable();
        tvIco.setText(BitApplication.getInstance().getIco_banner());
        navigationController.showWatchTopToolbar();
        navigationController.showSearchBar(this, false);
    }

    /**
     * Forces a watch-top reload and reapplies the stored all-coins sort object to the coin
     * adapter. Any exception, such as the view model or adapter not existing yet, is swallowed.
     */
    public void refreshWatchTop() {
        try {
            watchTopViewModel.refreshWatchTop(true);
            coinAdapter.setSortObject(MainPreferences.getAllCoinTimeFrame());
            coinAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    /**
     * Removing mRunnable ends the five-second loop, since each run schedules the next one itself.
     */
    public void onPauseRunnable() {
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Posts with no delay, so one poll runs right away and then repeats every DELAY_UPDATE_TIME.
     */
    public void onResumeRunnable() {
        mHandler.post(mRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        navigationController.hideSearchBar();
        onPauseRunnable();
    }

    @Override
    public void onHideSearchBar() {

    }

    @Override
    public void onShowSearchBar() {

    }

    /**
     * A coin tap stops polling before the base class handles the tap. onResume starts it again
     * when the screen returns.
     */
    @Override
    public void onClickCoinItem(String slug, String name, String symbol) {
        super.onClickCoinItem(slug, name, symbol);
        UtilsAnalytic.getInstance().postWatchListTapCoin();
        onPauseRunnable();
    }

    @Override
    public void onClickScreenBuilder() {
        UtilsAnalytic.getInstance().postWatchListTapScreenerBuilder();
        navigationController.goToCryptoScreen();
    }

    @Override
    public void onUpgrade() {
        navigationController.gotoPurchaseScreen();
    }

    /**
     * Polling is paused while the sort popup is open and posted again when the popup is dismissed,
     * whether or not an item was chosen.
     */
    @Override
    public void onClickTitleTimeFrame(View v) {
        try {
            PopupMenu popup = new PopupMenu(getActivity(), v);
            mHandler.removeCallbacks(mRunnable);
            popup.setOnDismissListener(menu -> mHandler.post(mRunnable));

            popup.inflate(R.menu.menu_all_coin);

            popup.setOnMenuItemClickListener(item -> {
                // A menu item that matches no case keeps SortType.DEFAULT.
                SortObject.SortType sortType = SortObject.SortType.DEFAULT;
                switch (item.getItemId()) {
                    case R.id.action_sort_name_up:
                        sortType = SortObject.SortType.NAME_UP;
                        break;
                    case R.id.action_sort_name_down:
                        sortType = SortObject.SortType.NAME_DOWN;
                        break;
                    case R.id.action_sort_highest_price:
                        sortType = SortObject.SortType.HIGHEST_PRICE;
                        break;
                    case R.id.action_sort_lowest_price:
                        sortType = SortObject.SortType.LOWEST_PRICE;
                        break;
                    case R.id.action_sort_highest_volume:
                        sortType = SortObject.SortType.HIGHEST_VOLUME;
                        break;
                    case R.id.action_sort_lowest_volume:
                        sortType = SortObject.SortType.LOWEST_VOLUME;
                        break;
                    case R.id.action_sort_highest_cap:
                        sortType = SortObject.SortType.HIGHEST_CAP;
                        break;
                    case R.id.action_sort_lowest_cap:
                        sortType = SortObject.SortType.LOWEST_CAP;
                        break;
                    case R.id.action_sort_top_gainers:
                        sortType = SortObject.SortType.TOP_GAINERS;
                        break;
                    case R.id.action_sort_top_losers:
                        sortType = SortObject.SortType.TOP_LOSERS;
                        break;
                }
                String selectedSymbol = MainPreferences.getCurrencySlug();
                // The visible layout picks the target. For all coins, the stored sort type is
                // updated and the adapter list minus its placeholder head is sorted with the
                // comparator for the current currency. Otherwise the watch-list sort object is
                // stored and the view model sorts the watch-top rows.
                if (dataBinding.listCoinLayout.getVisibility() == View.VISIBLE) {
                    SortObject sortObject = MainPreferences.getAllCoinTimeFrame();
                    sortObject.setSortType(sortType);
                    MainPreferences.setAllcoinTimeFrame(sortObject);
                    List<Coin> list = coinAdapter.getDataList();
                    list = list.subList(1, list.size());
                    listCoinViewModel.sortAllCoin(list, sortObject.getComparatorType(selectedSymbol));
                    coinAdapter.setSortObject(sortObject);
                    coinAdapter.notifyDataSetChanged();
                } else {
                    SortObject sortObject = MainPreferences.getWatchListCoinTimeFrame();
                    sortObject.setSortType(sortType);
                    MainPreferences.setWatchListCoinTimeFrame(sortObject);
                    watchTopViewModel.sort(sortObject.getComparatorWatchTopType(selectedSymbol));
                    adapter.get().setSortObject(sortObject);
                    adapter.get().notifyDataSetChanged();
                }
                return true;
            });
            popup.show();
        } catch (Exception e) {

        }

    }

    @Override
    public void onChangeTimeFrame(CoinTimeFrame coinTimeFrame) {
        // Uses the same visible-layout test as the sort popup. Only the coin adapter also gets
        // changeTimeFrame; the watch-top adapter just takes the new sort object and redraws.
        if (dataBinding.listCoinLayout.getVisibility() == View.VISIBLE) {
            SortObject sortObject = MainPreferences.getAllCoinTimeFrame();
            sortObject.setCoinTimeFrame(coinTimeFrame);
            MainPreferences.setAllcoinTimeFrame(sortObject);
            coinAdapter.setSortObject(sortObject);
            coinAdapter.changeTimeFrame();
            coinAdapter.notifyDataSetChanged();
        } else {
            SortObject sortObject = MainPreferences.getWatchListCoinTimeFrame();
            sortObject.setCoinTimeFrame(coinTimeFrame);
            MainPreferences.setWatchListCoinTimeFrame(sortObject);
            adapter.get().setSortObject(sortObject);
            adapter.get().notifyDataSetChanged();
        }
    }

    @Override
    public void onClickSavedScreenItem(WatchTop watchTop) {
        UtilsAnalytic.getInstance().postWatchListTapScreener();
        // The row name is compared with the localized greed-and-fear and heatmap strings. Any
        // other row opens a coin list built from its key, value, name and id.
        if (watchTop.name.equals(getResources().getString(R.string.greed_and_fear))) {
            navigationController.gotoGreedAndFearFragment();
        } else if (watchTop.name.equals(getResources().getString(R.string.heatmap))) {
            navigationController.gotoHeatmapsFragment();
        } else {
            navigationController.goToListCoinV2(watchTop.key, watchTop.value, watchTop.name, true, watchTop.id);
        }
    }

    /**
     * Redraws both lists so values follow the new currency, then calls setTempLiveData on the
     * watch-top view model.
     */
    @Override
    public void onChangeCurrency(String slug, float rate) {
        if (adapter.get() != null) {
            adapter.get().notifyDataSetChanged();
        }
        if (coinAdapter != null) {
            coinAdapter.notifyDataSetChanged();
        }
        watchTopViewModel.setTempLiveData();
    }

    @Override
    public void onWordChange(String keyword) {
        watchTopViewModel.search(keyword);
    }

    /**
     * Returns true when the search overlay was open and has just been closed, which consumes the
     * back press. Otherwise it returns false, including when the lookup throws.
     */
    @Override
    public boolean backedNecessary() {
        try {
            if (binding.get().searchResultLayout.getVisibility() == View.VISIBLE) {
                showHideSearchView(false);
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Gaining focus shows the overlay; losing it restores the tab chosen by isShowListCoins.
     */
    @Override
    public void onSearchFocus(boolean hasFocus) {
        showHideSearchView(hasFocus);
    }

    /**
     * Closes the overlay and records the pick in search history. When the exchange layout is
     * enabled and the limit is non-zero, it requests the market-average price at the current time
     * and opens the exchange dialog when that price arrives. In every other case it opens coin
     * detail directly.
     */
    @Override
    public void onItemSearchClickListener(Search search) {
        showHideSearchView(false);
        watchTopViewModel.updateSearchHistory(search.slug, true);
        UtilsAnalytic.getInstance().postWatchList_Search();

        if (MainPreferences.get_home_layout_exchange_watchlist_enable()) {
            int limit = BitApplication.getInstance().get_watchlist_search_enable_select_market();
            if (limit != 0) {
                String coinSlug = search.slug;
                cryptoTransactionViewModel.getCryptoPrice(coinSlug, System.currentTimeMillis(), "MarketAverage", "");
                // The picked Search is stored in the view model because Skip and pair selection
                // read it back from there.
                watchTopViewModel.setSearchedSlug(search);
                // Removing earlier observers keeps one price observer. Each emitted price calls
                // showExchange, whose isShowPopup guard stops a second dialog while one is open.
                cryptoTransactionViewModel.getCryptoPrice().removeObservers(WatchTopFragment.this);
                cryptoTransactionViewModel.getCryptoPrice().observe(WatchTopFragment.this,
                        (Double price) -> {
                            showExchange(search.symbol, search.slug, price, search.name);
                        });
            } else {
                navigationController.showCoinDetail(search.slug, search.name, search.symbol);
            }
        } else {
            navigationController.showCoinDetail(search.slug, search.name, search.symbol);
        }
    }

    /**
     * Builds a dialog of exchanges for the coin. The adapter is seeded with the given price and
     * symbol and no selected pair ("-", "-"). Header taps re-sort the list, the search bar filters
     * it, and choosing a pair or Skip both lead to coin detail.
     */
    private void showExchange(String symbol, String slug, Double price, String coinName) {
        if (isShowPopup) {
            return;
        }
        isShowPopup = true;

        final ExchangesAdapter exchangesAdapter = new ExchangesAdapter();
        if (getActivity() == null) {
            return;
        }
        exchangesAdapter.setGlobal(price, 0.0, symbol);
        exchangesAdapter.setSelected("-", "-");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_recycle_search_skip, null);

        TextView btnSkip = dialogView.findViewById(R.id.btnSkip);
        SearchBarView search = dialogView.findViewById(R.id.search);
        search.updateTextLanguage(BitApplication.getInstance().getString(R.string.search_market_text_hint));
        String currency_2 = MainPreferences.getCurrencySlug();
        // The "$" currency slug is shown as "USD" in the header labels.
        if (currency_2.equals("$")) {
            currency_2 = "USD";
        }

        TextView usdPriceView = (TextView) dialogView.findViewById(R.id.quote);
        usdPriceView.setPaintFlags(usdPriceView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        TextView vlmsPriceView = (TextView) dialogView.findViewById(R.id.usd_vlm);
        vlmsPriceView.setPaintFlags(vlmsPriceView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        ((TextView) dialogView.findViewById(R.id.usd_price)).setText(String.format(getResources().getString(R.string.exchange_quote_price), currency_2));
        ((TextView) dialogView.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), currency_2) + MainPreferences.getSortTypeDisplay(true));
        ((TextView) dialogView.findViewById(R.id.quote)).setText("Exchange" + MainPreferences.getSortTypeDisplay(false));

        final String currency = currency_2;
        ((TextView) dialogView.findViewById(R.id.usd_vlm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a header toggles the stored sort type (true for the volume header, false
                // for the exchange header), re-sorts the adapter and rewrites both labels with
                // their sort indicator.
                MainPreferences.updateSortType(true);
                exchangesAdapter.sort(true);
                ((TextView) dialogView.findViewById(R.id.quote)).setText("Exchange" + MainPreferences.getSortTypeDisplay(false));
                ((TextView) dialogView.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), currency) + MainPreferences.getSortTypeDisplay(true));
            }
        });

        ((TextView) dialogView.findViewById(R.id.quote)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainPreferences.updateSortType(false);
                exchangesAdapter.sort(false);
                ((TextView) dialogView.findViewById(R.id.quote)).setText("Exchange" + MainPreferences.getSortTypeDisplay(false));
                ((TextView) dialogView.findViewById(R.id.usd_vlm)).setText(String.format(getResources().getString(R.string.exchange_quote_vlm24h), currency) + MainPreferences.getSortTypeDisplay(true));
            }
        });

        btnSkip.setText("Skip");

        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Clears the popup flag on dismiss. observeWhileShown later replaces this listener with
        // one that also clears it.
        dialog.setOnDismissListener(dialog1 -> isShowPopup = false);
        dialogView.findViewById(R.id.btnSkip).setOnClickListener(v -> {
            // Opens coin detail for the stored searched coin. The skip count is read before it is
            // incremented, so the toast appears when the stored count is 2, 5 or 10, and then the
            // count grows by one.
            Search searchedSlug = watchTopViewModel.getSearchedSlug();
            navigationController.showCoinDetail(searchedSlug.slug, searchedSlug.name, searchedSlug.symbol);
            int countSkipTime = MainPreferences.get_count_skip_time();
            if (countSkipTime == 2 || countSkipTime == 5 || countSkipTime == 10) {
                AlertUtils.getInstance().customToast(getActivity(), getResources().getString(R.string.skip_toast), Toast.LENGTH_LONG).show();
            }
            MainPreferences.set_count_skip_time(countSkipTime + 1);
            dialog.dismiss();
            isShowPopup = false;
            UtilsAnalytic.getInstance().postCoinDetailSelectPairSkip();
        });
        RecyclerView rc = (RecyclerView) dialogView.findViewById(R.id.recycle);
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc.setAdapter(exchangesAdapter);
        SearchBarView searchBarView = dialogView.findViewById(R.id.search);
        // The dialog's own search bar only filters the exchange adapter; its other callbacks do
        // nothing.
        searchBarView.setSearchBarListener(new SearchBarView.OnSearchBarListener() {
            @Override
            public void onWordChange(String text) {
                exchangesAdapter.search(text);
            }

            @Override
            public boolean backedNecessary() {
                return false;
            }

            @Override
            public void onHideSearchBar() {

            }

            @Override
            public void onSearchFocus(boolean hasFocus) {

            }

            @Override
            public void onShowSearchBar() {

            }
        });

        exchangesAdapter.setOnExchangePairSelected(new ExchangesAdapter.IOnITemSelected() {
            @Override
            public void onExchangePairSelected(ExchangePair exchangeAsset, int index) {
                searchBarView.showKeyboard(false);
                isShowPopup = false;
                String currencySlug = "";

                // A global market leaves currencySlug empty, so the coin is set to "MarketAverage"
                // with the pair's base and "USD". Any other market stores the pair's own market,
                // base and quote.
                if (!CoinUtils.isGlobal(exchangeAsset.market)) {
                    currencySlug = exchangeAsset.base;
                }
                Search coin = watchTopViewModel.getSearchedSlug();

                if (TextUtils.isEmpty(currencySlug)) {
                    mCoinDetailViewModel.updateCoinExchange(
                            coin.slug, "MarketAverage", exchangeAsset.base,
                            "USD"
                    );
                } else {
                    mCoinDetailViewModel.updateCoinExchange(
                            coin.slug,
                            exchangeAsset.market,
                            exchangeAsset.base,
                            exchangeAsset.quote);
                }
                UtilsAnalytic.getInstance().postCoinDetailSelectPair();

                // The dialog is dismissed before navigating, and its dismiss listener removes the
                // exchanges observer.
                dialog.dismiss();
                navigationController.showCoinDetail(coin.slug, coin.name, coin.symbol);
                onHideSearchBar();
            }

            @Override
            public void onRequestCoinSelected() {
                // Opens an email chooser prefilled with a pair-request template and a subject
                // naming the coin.
                Intent intentTo = Utils.emailIntent("I want to request this pair\nMarket name (ex: Binance): \nPair (ex: ETH/BTC): \n \n \n");
                intentTo.putExtra(Intent.EXTRA_SUBJECT,
                        "Request a new market for " + coinName + " on ExampleApp Android");
                startActivity(Intent.createChooser(intentTo, "Request a new market for " + coinName + " on ExampleApp Android"));
                dialog.dismiss();
                isShowPopup = false;
            }

        });

        // Observed with the activity as owner and removed again when the dialog is dismissed.
        observeWhileShown(mCoinDetailViewModel.getCoinExchangesLiveData(slug),
                        dialog,
                        listResource -> {
                            // Data arriving before the dialog is shown is sorted by the stored
                            // sort type. Type 0 sorts by 24h volume high to low, 1 low to high, 2
                            // by ascending name, and any other value by descending name. For
                            // example, volumes 5, 9, 2 with type 0 become 9, 5, 2.
                            if (listResource != null && listResource.data != null) {
                                final long sortType = MainPreferences.getSortType();

                                Collections.sort(listResource.data, new Comparator<Exchange>() {
                                    @Override
                                    public int compare(Exchange exchange1, Exchange exchange2) {
                                        //noinspection ConstantConditions
                                        if (sortType == 0) {
                                            if (exchange1.getVlm24h() < exchange2.getVlm24h()) {
                                                return 1;
                                            } else if (exchange1.getVlm24h() > exchange2.getVlm24h()) {
                                                return -1;
                                            }
                                            return 0;
                                        } else //noinspection ConstantConditions
                                            if (sortType == 1) {
                                                if (exchange1.getVlm24h() < exchange2.getVlm24h()) {
                                                    return -1;
                                                } else if (exchange1.getVlm24h() > exchange2.getVlm24h()) {
                                                    return 1;
                                                }
                                                return 0;
                                            } else //noinspection ConstantConditions
                                                if (sortType == 2) {
                                                    return exchange1.name.compareTo(exchange2.name);
                                                } else {
                                                    return exchange2.name.compareTo(exchange1.name);
                                                }
                                    }
                                });

                                // replace receives the list already sorted in place by
                                // Collections.sort.
                                exchangesAdapter.replace(listResource.data);
                            }
                        }
                );
    }

    /**
     * Registers the observer and sets the dialog's dismiss listener, replacing any earlier one. On
     * dismiss, the listener clears isShowPopup and removes only this observer, leaving other
     * observers of the LiveData in place.
     */
    private <T> void observeWhileShown(LiveData<T> liveData, AlertDialog dialog, Observer<T> observer) {
        liveData.observe(getActivity(), observer);
        dialog.setOnDismissListener(dialog1 -> {
            isShowPopup = false;
            liveData.removeObserver(observer);
        });
    }

    @Override
    public void editShortcutClick() {
        navigationController.gotoShortcutEditFragment();
    }

    @Override
    public void shortcutClick(long id) {
        // Every shortcut click posts two analytics events first. Ids 5, 2 and 7 have their own
        // actions, and every other id goes to gotoShortcutAtId.
        UtilsAnalytic.getInstance().postHomeConverterClick();
        UtilsAnalytic.getInstance().postShortcutClick(id);

        if (id == 5) {
            // Without a uid, only a login toast is shown. The unlock analytics event is posted in
            // both cases.
            if (TextUtils.isEmpty(FirebaseUtils.getUid())) {
                AlertUtils.getInstance().customToast(getContext(), "Please login before upgrading to premium using BITX", Toast.LENGTH_LONG).show();
            } else {
                Utils.redirect("https://payment.example/bitx-subs-guide/" + FirebaseUtils.getUid());
            }
            UtilsAnalytic.getInstance().postUnlockUsingBitX();
        } else if (id == 2) {
            startActivity(new Intent(getActivity(), ICOFreeTokenActivity.class));
        } else if (id == 7) {
            Utils.redirect(MainPreferences.getAndroidMarketSimLink());
        } else {
            navigationController.gotoShortcutAtId(id);
        }
    }

    @Override
    public void onRequestCoinClick() {
        // Opens an email chooser prefilled with a coin-listing request template.
        Intent intentTo = Utils.emailIntent("I want to track this coin on ExampleApp Android\nCoin name: \nCoin symbol:\nThis coin is currently listed on the following exchanges: ___\n\n\n");
        intentTo.putExtra(Intent.EXTRA_SUBJECT, "New Coin listing request for ExampleApp Android");
        startActivity(Intent.createChooser(intentTo, "New Coin listing request for ExampleApp Android"));
    }

    /**
     * Showing search hides both content layouts. Hiding it brings back the coin list or the
     * watch-top content according to isShowListCoins. Exceptions, such as a binding already
     * cleared, are swallowed and leave visibility unchanged.
     */
    private void showHideSearchView(boolean isShowSearch) {
        try {
            if (isShowSearch) {
                binding.get().searchResultLayout.setVisibility(View.VISIBLE);
                binding.get().watchTopContent.setVisibility(View.GONE);
                binding.get().listCoinLayout.setVisibility(View.GONE);
            } else {
                binding.get().searchResultLayout.setVisibility(View.GONE);
                if (isShowListCoins) {
                    binding.get().listCoinLayout.setVisibility(View.VISIBLE);
                    binding.get().watchTopContent.setVisibility(View.GONE);
                    AdsManager.getIsShowBannerAds();
                } else {
                    binding.get().listCoinLayout.setVisibility(View.GONE);
                    binding.get().watchTopContent.setVisibility(View.VISIBLE);
                    AdsManager.getIsShowBannerAds();
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Does nothing when binding holds no value. Otherwise it tells the navigation controller
     * first, then swaps layouts. The running-text status is set to LOADING for the coin list and
     * SUCCESS for the watch-top list. The analytics screen is set only when banner ads are
     * enabled.
     */
    public void showListCoinTab(boolean isShow) {
        if (binding.get() != null) {
            setVisibleListCoin(isShow);
            if (isShow) {
                binding.get().listCoinLayout.setVisibility(View.VISIBLE);
                binding.get().searchResultLayout.setVisibility(View.GONE);
                binding.get().watchTopContent.setVisibility(View.GONE);
                watchTopViewModel.setTempLiveData();
                binding.get().setStatusRunningText(Status.LOADING);
                if (AdsManager.getIsShowBannerAds()) {
                    FirebaseAnalytics.getInstance(getActivity())
                            .setCurrentScreen(getActivity(), "SCREEN_ALL_COINS", "SCREEN_ALL_COINS");
                }
            } else {
                binding.get().listCoinLayout.setVisibility(View.GONE);
                binding.get().searchResultLayout.setVisibility(View.GONE);
                binding.get().watchTopContent.setVisibility(View.VISIBLE);
                binding.get().setStatusRunningText(Status.SUCCESS);
                if (AdsManager.getIsShowBannerAds()) {
                    FirebaseAnalytics.getInstance(getActivity())
                            .setCurrentScreen(getActivity(), "SCREEN_WATCHLIST", "SCREEN_WATCHLIST");
                }
            }
        }

    }

    private void setVisibleListCoin(boolean visible) {
        navigationController.showListCoinInWatchTop(visible);
    }

    /**
     * Stops whichever swipe spinner is running. Both are checked because either tab's refresh can
     * precede this call.
     */
    private void onLoadComplete() {
        if (dataBinding.swipeContainer.isRefreshing()) {
            dataBinding.swipeContainer.setRefreshing(false);
        }
        if (dataBinding.swipeContainerList.isRefreshing()) {
            dataBinding.swipeContainerList.setRefreshing(false);
        }
    }

    @Override
    public int getScreenTitle() {
        return R.string.screen_watch_list_editor;
    }


    @Override
    protected void updateStatus(Status listResourceStatus) {
        // Skipped when the binding field is null; otherwise the bound status drives the watch-top
        // layout state.
        FragmentWatchTopBinding databinding = dataBinding;
        if (databinding == null) {
            return;
        }
        dataBinding.setStatus(listResourceStatus);
    }

    private void updateStatusListCoin(Status listResourceStatus) {
        FragmentWatchTopBinding databinding = dataBinding;
        if (databinding == null) {
            return;
        }

        // Stored separately from the watch-top status; the coin observer compares it with LOADING
        // before overwriting it.
        dataBinding.setStatusList(listResourceStatus);
    }

    /**
     * Bound to the main looper, so mRunnable touches views and view models on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final int DELAY_UPDATE_TIME = 5000;
    /**
     * Each run restarts the watch-top view model. Unless the coin list is scrolling, it also sends
     * the visible coins to listCoinViewModel and restarts it. It then schedules itself again after
     * DELAY_UPDATE_TIME, 5000 ms.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            watchTopViewModel.start();
            if (!isScrolling) {
                listCoinViewModel.setListCoin(getDisplayedListData());
                listCoinViewModel.start();
            }
            mHandler.postDelayed(this, DELAY_UPDATE_TIME);
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is ignored: every change flips isShowListCoins, so successive changes
        // alternate between the two tabs.
        isShowListCoins = !isShowListCoins;
        showListCoinTab(isShowListCoins);
    }

    @Override
    public void onPriceClicked() {
        // Each sort-menu callback flips one direction flag and pushes the whole SortTrend to the
        // navigation controller's menu. It does not re-sort any list here.
        sortTrend.setUpPrice(!sortTrend.isUpPrice());
        updateSortMenu(sortTrend);
    }

    @Override
    public void onNameClicked() {
        sortTrend.setUpName(!sortTrend.isUpName());
        updateSortMenu(sortTrend);
    }

    @Override
    public void onVolumeClicked() {
        sortTrend.setUpVolume24(!sortTrend.isUpVolume24());
        updateSortMenu(sortTrend);
    }

    @Override
    public void onMarketCapClicked() {
        sortTrend.setUpMarketCap(!sortTrend.isUpMarketCap());
        updateSortMenu(sortTrend);
    }

    public void updateSortMenu(SortTrend sortTrend) {
        navigationController.updateSortMenu(sortTrend);
    }

    @Override
    public void onPercentChange24hClicked() {
        sortTrend.setUpPercent24h(!sortTrend.isUpPercent24h());
        updateSortMenu(sortTrend);
    }

    @Override
    public void onDefaultClicked() {
        // Resets the flags through updateForDefault before the menu is updated.
        sortTrend.updateForDefault();
        updateSortMenu(sortTrend);
    }

    public boolean isShowListCoins() {
        return isShowListCoins;
    }

    /**
     * Collects the adapter coins from the first to the last visible position, skipping empty-slug
     * rows such as the head placeholder. For example, visible positions 0..6 with the placeholder
     * at 0 yield six coins. With nothing laid out, the positions are -1, the lookup throws, and an
     * empty list is returned.
     */
    public List<Coin> getDisplayedListData() {
        List<Coin> coins = new ArrayList<>();
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.listCoin.getLayoutManager();

            int first = layoutManager.findFirstVisibleItemPosition();

            int last = layoutManager.findLastVisibleItemPosition();

            Coin coin;

            for (int i = first; i <= last; i++) {
                coin = coinAdapter.getDataList().get(i);
                if (!coin.getSlug().equals("")) {
                    coins.add(coinAdapter.getDataList().get(i));
                }
            }
        } catch (Exception ignored) {

        }

        return coins;
    }

    /**
     * A tap in the coin list logs the slug and stops polling, just like a watch-top coin tap.
     */
    @Override
    public void onClickCoinItemListCoin(String slug, String name, String symbol) {
        super.onClickCoinItem(slug, name, symbol);
        UtilsAnalytic.getInstance().postAllCoinTabCoin(slug);
        onPauseRunnable();
    }

    /**
     * Any heatmap item opens the heatmap screen; the tapped coin is not passed on.
     */
    @Override
    public void onClick(Coin coin) {
        navigationController.gotoHeatmapsFragment();
    }

    /**
     * The greed-and-fear item opens its own screen.
     */
    @Override
    public void onClick() {
        navigationController.gotoGreedAndFearFragment();
    }
}
