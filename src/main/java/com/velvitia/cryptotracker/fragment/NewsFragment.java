/*
 * Shows crypto news in three lists, each inside its own pull-to-refresh container: a flat article
 * list, a grouped list with collapsible headers for portfolio or watchlist searches, and a video
 * list. The arguments pick the mode. A basic instance loads a fixed page of general news. A coin
 * instance, or a fragment with no arguments (which restores the last saved SearchNew), drives
 * NewsViewModel with the current SearchNew and observes the slug results. The searchNew field is
 * shared state: onActivityCreated sets it, the slug observer may replace it, and the refresh
 * listeners and header clicks read it. Article lists are copied, may get a promoted article at the
 * top, and get native ads interleaved before they reach NewsAdapter.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.adapter.NewsAdapter;
import com.velvitia.cryptotracker.adapter.NewsHeaderAdapter;
import com.velvitia.cryptotracker.adapter.NewsSymbolAdapter;
import com.velvitia.cryptotracker.adapter.VideoAdapter;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentNewsBinding;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.VideoModel;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.NewsViewModel;
import com.velvitia.cryptotracker.viewmodel.VideoViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends BaseFragment implements
        LifecycleOwner,
        Injectable, NewsAdapter.News_Call_Back, NewsHeaderAdapter.Listener, RadioGroup.OnCheckedChangeListener, VideoAdapter.VideoListener {
    /**
     * Values stored under ARG_NEW_TYPE; any value other than NEW_TYPE_COIN takes the basic path in
     * onActivityCreated.
     */
    public static final int NEW_TYPE_BASIC = 0;
    public static final int NEW_TYPE_COIN = 1;

    /**
     * Bundle keys read in onAttach and onActivityCreated.
     */
    public final static String ARG_NEW_TYPE = "new_type";
    public final static String ARG_SLUG = "slug";
    public final static String SHOW_TITLE = "show_title";
    public final static String SHOW_POPUP = "show_popup";
    /**
     * Page size passed to getNewsLiveData in basic mode.
     */
    public static final int DEFAULT_NEWS_PAGING = 100;

    /**
     * Search dialog pieces, built once by createAlertDialog and reused by each later
     * newsSlugClick.
     */
    AlertDialog.Builder builderSingle;
    AlertDialog alertDialog;
    LayoutInflater inflater;
    View dialogView;

    /**
     * Only ARG_NEW_TYPE is set, so in onActivityCreated the slug reads as null and isDefaultCoin
     * stays false. SHOW_POPUP and SHOW_TITLE also read as false, the default of getBoolean.
     */
    public static NewsFragment newBasicNewsInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle bdl = new Bundle();

        bdl.putInt(ARG_NEW_TYPE, NEW_TYPE_BASIC);
        fragment.setArguments(bdl);
        return fragment;
    }

    /**
     * SHOW_POPUP is false, so the new-feature popup is not shown. A non-empty slug hides the video
     * list when the fragment is created.
     */
    public static NewsFragment newCoinNewsInstance(
            final String slug, boolean isShowTitle) {
        NewsFragment fragment = new NewsFragment();
        Bundle bdl = new Bundle();

        bdl.putInt(ARG_NEW_TYPE, NEW_TYPE_COIN);
        bdl.putString(ARG_SLUG, slug);
        bdl.putBoolean(SHOW_TITLE, isShowTitle);
        bdl.putBoolean(SHOW_POPUP, false);
        fragment.setArguments(bdl);
        return fragment;
    }

    /**
     * isShowPopup stays true only when the fragment has no arguments. isDefaultCoin lets the first
     * onResume after a coin-slug creation skip the video toggle.
     */
    private boolean isShowTitle = true;
    private boolean isShowPopup = true;
    private boolean isDefaultCoin = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here because onCreate, which checks the popup flag, runs after onAttach.
        Bundle bdl = getArguments();
        if (bdl != null) {
            isShowPopup = bdl.getBoolean(SHOW_POPUP);
        }
    }

    @Override
    public int getScreenTitle() {
        // isShowTitle is true until onActivityCreated copies SHOW_TITLE from the arguments. When
        // it is false, -1 is returned in place of a string resource id.
        if (isShowTitle) {
            return R.string.screen_news;
        }
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host activity is cast to MainActivity after the popup check, so any other host fails
        // with ClassCastException; an interstitial ad is requested on every creation.
        super.onCreate(savedInstanceState);
        // Shows entry index 3 of the app config's new-feature list, which therefore needs at least
        // four entries, then records NEWS through MainPreferences.
        if (NewFeatureManager.shouldShow(NewFeatureManager.TYPE_NEW_FEATURE.NEWS) && isShowPopup) {
            NewFeature newFeature = (NewFeature) BitApplication.getInstance().getAppConfig().getListNewFeatures().get(3);
            String title = newFeature.getTitle();
            String message = newFeature.getText();
            AlertUtils.getInstance();
            AlertUtils.showAlertCenterTitle(getContext(), title, message, getActivity());
            MainPreferences.setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE.NEWS);
        }
        ((MainActivity) getActivity()).getInterstitialAdAlerts();
    }

    @Inject
    NavigationController mNav;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        FragmentNewsBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_news, container, false, dataBindingComponent);
        // AutoClearedValue ties the binding to this fragment. The news status starts as LOADING
        // and only the video observer sets it to SUCCESS.
        mDataBinding = new AutoClearedValue<>(this, dataBinding);
        mDataBinding.get().setStatusNews(Status.LOADING);
        dataBinding.swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // Pull-to-refresh re-runs the query for the current searchNew: ALL and COIN go through
        // setLiveDataSlug, every other type through setSearchNewsParam.
        dataBinding.swipeContainer.setOnRefreshListener(() -> {
            SearchNew.SearchNewType type = searchNew.getType();
            if(type == SearchNew.SearchNewType.ALL || type == SearchNew.SearchNewType.COIN)
                mNewsViewModel.setLiveDataSlug(searchNew);
            else
                mNewsViewModel.setSearchNewsParam(searchNew);
        });
        dataBinding.swipeContainer2.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // Same routing for the grouped-list container. In basic mode onActivityCreated later
        // replaces both of these listeners with onComplete.
        dataBinding.swipeContainer2.setOnRefreshListener(() -> {
            SearchNew.SearchNewType type = searchNew.getType();
            if(type == SearchNew.SearchNewType.ALL || type == SearchNew.SearchNewType.COIN)
                mNewsViewModel.setLiveDataSlug(searchNew);
            else
                mNewsViewModel.setSearchNewsParam(searchNew);
        });

        dataBinding.swipeContainerNews.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // This container only reloads videos. Its spinner stops in onComplete once the video
        // observer receives a non-empty list.
        dataBinding.swipeContainerNews.setOnRefreshListener(() -> videoViewModel.setReloadData());
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both ViewModels are scoped to this fragment, and videos are requested at once in every
        // mode.
        mNewsViewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel.class);
        //load news video data
        videoViewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoViewModel.class);
        videoViewModel.setReloadData();
        Bundle bdl = getArguments();
        int newsType = NEW_TYPE_BASIC;
        String slug = "";
        // With arguments, searchNew is a COIN search for the given slug (null for a basic
        // instance) and the popup flag is cleared. Without arguments the last saved SearchNew is
        // restored and coin mode is forced.
        if (bdl != null) {

            newsType = bdl.getInt(ARG_NEW_TYPE, NEW_TYPE_BASIC);
            slug = bdl.getString(ARG_SLUG);
            searchNew = new SearchNew("", slug, "", SearchNew.SearchNewType.COIN);
            isShowTitle = bdl.getBoolean(SHOW_TITLE);
            isShowPopup = false;
        } else {
            // Get Last selected Search new
            searchNew = MainPreferences.getSearchNew();
            newsType = NEW_TYPE_COIN;
        }

        // A non-empty slug means a coin screen: videos are hidden now, and isDefaultCoin makes the
        // next onResume leave visibility alone.
        if (!TextUtils.isEmpty(slug)) {
            try {
                isDefaultCoin = true;
                mDataBinding.get().setVisibleVideo(false);
            } catch (Exception e) {

            }
        } else {
            isDefaultCoin = false;
        }

        // The separator is shown only when the type is neither COIN nor ALL.
        boolean showByCoin = searchNew.getType() == SearchNew.SearchNewType.COIN || searchNew.getType() == SearchNew.SearchNewType.ALL;
        mDataBinding.get().setVisibleSeperate(!showByCoin);
        RecyclerView recyclerView = mDataBinding.get().recycleList;
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        RecyclerView recyclerView2 = mDataBinding.get().recycleList2;
        recyclerView2.addItemDecoration(new DividerItemDecoration(getActivity()));
        // recycleList2 holds grouped results from getListNewsSearchNew. Data is replaced only on
        // SUCCESS, but the status and the spinners are updated for every emission.
        final NewsHeaderAdapter adapter2 = new NewsHeaderAdapter(dataBindingComponent, this);
        recyclerView2.setAdapter(adapter2);

        final VideoAdapter videoAdapter = new VideoAdapter(dataBindingComponent, this);
        //list videos
        RecyclerView recyclerViewNews = mDataBinding.get().recycleListNews;
        recyclerViewNews.addItemDecoration(new DividerItemDecoration(getActivity()));
        recyclerViewNews.setAdapter(videoAdapter);
        mNewsViewModel.getListNewsSearchNew().observe(this,
                listResource -> {
                    mDataBinding.get().setStatus(listResource.status);
                    if (listResource.status == Status.SUCCESS) {
                        adapter2.replaceData((List) listResource.data);
                    }
                    onComplete();
                });
        //replace data after get data from internet
        videoViewModel.getListVideoLiveData().observe(this, list -> {
            // Empty video lists are ignored, so the status stays LOADING and the video spinner
            // keeps running until data arrives. The list scrolls to the top only when it grew: 10
            // items replaced by 12 scrolls, 12 replaced by 12 does not.
            if (list.size() != 0) {
                mDataBinding.get().setStatusNews(Status.SUCCESS);
                int oldSize = videoAdapter.getItemCount();
                videoAdapter.replace(list);
                if (list.size() > oldSize) {
                    mDataBinding.get().recycleListNews.smoothScrollToPosition(0);
                }
                onComplete();
            }
        });

        // Basic mode: a general news page that does not depend on searchNew.
        if (newsType != NEW_TYPE_COIN) {
            final NewsAdapter adapter = new NewsAdapter(dataBindingComponent, this);
            mNewsAdapter = new AutoClearedValue<>(this, adapter);
            recyclerView.setAdapter(adapter);
            final Resources r = getResources();
            mDataBinding.get().recycleList.setPadding(
                    r.getDimensionPixelSize(R.dimen.screen_horizontal_space),
                    0,
                    r.getDimensionPixelSize(R.dimen.screen_horizontal_space),
                    0);
            // Basic mode does not observe the search-driven queries, so a pull only ends the spinner.
            mDataBinding.get().swipeContainer.setOnRefreshListener(this::onComplete);
            mDataBinding.get().swipeContainer2.setOnRefreshListener(this::onComplete);
            mNewsViewModel.getNewsLiveData(DEFAULT_NEWS_PAGING).observe(this,
                    listResource -> {
                        // Status is set to SUCCESS whatever the Resource's own status is, and this
                        // observer never calls onComplete.
                        mDataBinding.get().setStatus(Status.SUCCESS);
                        if (listResource != null) {
                            // Copied so that inserting the promoted article and the ads leaves the
                            // Resource's own list unchanged.
                            List<Article> list = listResource.data == null ? null : new ArrayList<>(listResource.data);
                            // The promoted article goes first, before ad insertion, so it counts
                            // toward the every-fifth positions below.
                            if (BitApplication.getInstance().getPr_article() != null && list != null) {
                                list.add(0, BitApplication.getInstance().getPr_article());
                            }
                            if (list != null) {
                                if (AdsManager.getIsShowBannerAds()) {
                                    int numPattern = mNav.mActivity.mListNativeAds.size();
                                    // An ad goes before every fifth source article, cycling
                                    // through the native ads from index 1 % numPattern. With 12
                                    // articles and 2 ads the result is a0-a3, ad1, a4-a8, ad0,
                                    // a9-a11, which is 14 items. With numPattern 0 the plain list
                                    // is used, so no modulo by zero runs.
                                    if (numPattern != 0) {
                                        ArrayList<Article> listArticle = new ArrayList<>();
                                        for (int i = 0; i < list.size(); i++) {
                                            if ((i + 1) % 5 == 0) {
                                                int indexAds = ((i + 1) / 5) % numPattern;
                                                Article article = new Article();
                                                article.nativeAd = mNav.mActivity.mListNativeAds.get(indexAds);
                                                listArticle.add(article);
                                                listArticle.add(list.get(i));
                                            } else {
                                                listArticle.add(list.get(i));
                                            }
                                        }
                                        adapter.replace(listArticle);
                                    } else {
                                        adapter.replace(list);
                                    }
                                } else {
                                    adapter.replace(list);
                                }
                            }
                        }
                    });
        } else {
            // Coin mode: the query for searchNew is started first, then the slug LiveData is
            // observed.
            final NewsAdapter adapter = new NewsAdapter(dataBindingComponent, this);
            mNewsAdapter = new AutoClearedValue<>(this, adapter);
            recyclerView.setAdapter(adapter);
            SearchNew.SearchNewType type = searchNew.getType();
            if(type == SearchNew.SearchNewType.ALL || type == SearchNew.SearchNewType.COIN)
                mNewsViewModel.setLiveDataSlug(searchNew);
            else
                mNewsViewModel.setSearchNewsParam(searchNew);

            LiveData<Resource<List<Article>>> mListNewsForSlugLive = mNewsViewModel.getListNewsForSlug();
            // Clears observers this fragment registered before on the same LiveData, so a repeated
            // onActivityCreated does not stack a second observer.
            mListNewsForSlugLive.removeObservers(this);
            mListNewsForSlugLive.observe(this, listResource -> {
                // Adopts the ViewModel's SearchNew when it has one; the refresh listeners and
                // onClickHeader read this field.
                if (mNewsViewModel.getSearchNew() != null) {
                    searchNew = mNewsViewModel.getSearchNew();
                }
                mDataBinding.get().setStatus(Status.SUCCESS);
                if (listResource != null) {
                    List<Article> list = listResource.data == null ? null : new ArrayList<>(listResource.data);
                    if (BitApplication.getInstance().getPr_article() != null && list != null) {
                        list.add(0, BitApplication.getInstance().getPr_article());
                    }
                    if (list != null) {
                        if (AdsManager.getIsShowBannerAds()) {
                            int numPattern = mNav.mActivity.mListNativeAds.size();
                            if (numPattern != 0) {
                                ArrayList<Article> listArticle = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    if ((i + 1) % 5 == 0) {
                                        int indexAds = ((i + 1) / 5) % numPattern;
                                        Article article = new Article();
                                        article.nativeAd = mNav.mActivity.mListNativeAds.get(indexAds);
                                        listArticle.add(article);
                                        listArticle.add(list.get(i));
                                    } else {
                                        listArticle.add(list.get(i));
                                    }
                                }
                                adapter.replace(listArticle);
                            } else {
                                adapter.replace(list);
                            }
                        } else {
                            adapter.replace(list);
                        }
                    }
                }
                // Unlike the basic observer, this one stops the spinners after each result.
                onComplete();
            });

        }
    }

    /**
     * Stops whichever of the three refresh spinners is running; when none is running it changes
     * nothing.
     */
    private void onComplete() {
        if (mDataBinding.get().swipeContainer.isRefreshing()) {
            mDataBinding.get().swipeContainer.setRefreshing(false);
        }

        if (mDataBinding.get().swipeContainer2.isRefreshing()) {
            mDataBinding.get().swipeContainer2.setRefreshing(false);
        }

        if (mDataBinding.get().swipeContainerNews.isRefreshing()) {
            mDataBinding.get().swipeContainerNews.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "SCREEN_NEWS", "SCREEN_NEWS");
        createAlertDialog();
        // Runs on every resume; createAlertDialog creates only the pieces that are still null.
        navigationController.updateNewsTop(this);
        // After a coin-slug creation, the first resume skips the video/news toggle so videos stay
        // hidden, then resets the flag so later resumes apply it. A value of 0 from
        // getIsVideoOrNewsChecked shows videos.
        if (!isDefaultCoin) {
            try {
                mDataBinding.get().setVisibleVideo(mNav.getIsVideoOrNewsChecked() == 0);
                mNav.setTitleForNew();
                NavigationController.mustVideoNews = false;
            } catch (Exception e) {

            }
        } else {
            isDefaultCoin = false;
        }


    }

    /**
     * Each piece is created once. The view is set on the builder before create, so the dialog
     * contains it.
     */
    private void createAlertDialog() {
        if (builderSingle == null) {
            builderSingle = new AlertDialog.Builder(getActivity(), R.style.AppAlertDialog);
        }
        if (inflater == null) {
            inflater = getLayoutInflater();
        }
        if (dialogView == null) {
            dialogView = inflater.inflate(R.layout.dialog_recycle_search_new, null);
            builderSingle.setView(dialogView);
        }
        if (alertDialog == null) {
            alertDialog = builderSingle.create();
        }
    }

    /**
     * Each call puts a fresh NewsSymbolAdapter into the reused dialog view, adds the divider only
     * once, shows the dialog if it is hidden, and asks the ViewModel for results with an empty
     * key.
     */
    public void newsSlugClick() {
        if (dialogView == null) {
            createAlertDialog();
        }
        NewsSymbolAdapter adapter = new NewsSymbolAdapter();
        RecyclerView recyclerView = dialogView.findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        }
        recyclerView.setAdapter(adapter);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        SearchBarView searchBarView = dialogView.findViewById(R.id.search);
        mNewsViewModel.searchkeySearch("");

        searchBarView.setSearchBarListener(new SearchBarView.OnSearchBarListener() {
            @Override
            public void onShowSearchBar() {

            }

            @Override
            public void onHideSearchBar() {

            }

            @Override
            public void onWordChange(String search) {
                // The adapter filters as the text changes, without another ViewModel query.
                adapter.search(search);
            }

            @Override
            public boolean backedNecessary() {
                return false;
            }

            @Override
            public void onSearchFocus(boolean hasFocus) {
            }
        });
        adapter.setOnCoinSelectedListener(new NewsSymbolAdapter.IOnItemSelected() {
            @Override
            public void onCoinSelected(SearchNew searchNew) {
                // The pick is saved to preferences first. It then goes through the same ALL/COIN
                // versus other-type routing as pull-to-refresh, and the separator is shown only
                // for the other types.
                MainPreferences.setLastSearchNew(searchNew);
                navigationController.setTitleForNew();
                SearchNew.SearchNewType type = searchNew.getType();
                if(type == SearchNew.SearchNewType.ALL || type == SearchNew.SearchNewType.COIN) {
                    mNewsViewModel.setLiveDataSlug(searchNew);
                    mDataBinding.get().setVisibleSeperate(false);
                }
                else {
                    mNewsViewModel.setSearchNewsParam(searchNew);
                    mDataBinding.get().setVisibleSeperate(true);
                }
                mNewsViewModel.setLiveDataSlug(searchNew);
                searchBarView.showKeyboard(false);
                // Hides the keyboard before dismissing. The dialog object is kept for the next
                // newsSlugClick.
                alertDialog.dismiss();
            }
        });
        // Each call replaces the previous observer, so only the newest adapter receives search
        // data.
        mNewsViewModel.getLiveDataSearchNew().removeObservers(this);
        mNewsViewModel.getLiveDataSearchNew().observe(this, searchNews -> adapter.setSearchData(searchNews));
    }

    /**
     * Binding and adapter are wrapped so that they are released with the fragment; mNewsAdapter is
     * set in both modes.
     */
    private AutoClearedValue<FragmentNewsBinding> mDataBinding;
    private AutoClearedValue<NewsAdapter> mNewsAdapter;
    private NewsViewModel mNewsViewModel;

    private SearchNew searchNew;


    @Override
    public void clickNews() {
        // Counts a news tap toward the interstitial rule in AdsManager, then asks MainActivity for
        // the next interstitial.
        AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.NEWS_TAP,
                ((MainActivity) getActivity()).mInterstitialAdAlerts, null, getActivity());
        ((MainActivity) getActivity()).getInterstitialAdAlerts();
    }

    @Override
    public void clickNewsURL(String url, String title) {
        try {
            // A title equal to the saved PR article opens externally through Utils.redirect; other
            // titles open in the in-app web view. Any exception, including a NullPointerException
            // when getArticlePR returns null, also falls back to the web view.
            if (MainPreferences.getArticlePR().equals(title))
                Utils.redirect(url);
            else navigationController.gotoWebView(title, url);
        } catch (Exception e) {
            navigationController.gotoWebView(title, url);
        }
    }

    private NewsHeaderAdapter mNewsHeaderAdapter;

    @Override
    public void onClickHeader(String title, boolean isCheck) {
        // Expansion state is updated only for PORTFOLIO and WATCHLIST searches.
        if (searchNew != null) {
            if (searchNew.getType() == SearchNew.SearchNewType.PORTFOLIO || searchNew.getType() == SearchNew.SearchNewType.WATCHLIST) {
                mNewsViewModel.updateExpand(searchNew, title, isCheck);
            }
        }
    }

    @Override
    public void onClickNews(Article item) {
        // Same routing as clickNewsURL, using the article's own url and title.
        String url = item.getUrl();
        String title = item.getTitle();
        try {
            if (MainPreferences.getArticlePR().equals(title))
                Utils.redirect(url);
            else navigationController.gotoWebView(title, url);
        } catch (Exception e) {
            navigationController.gotoWebView(title, url);
        }

    }

    //handle of news video
    private VideoAdapter videoAdapter;
    private VideoViewModel videoViewModel;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The RadioGroup arguments are unused; the choice is read back from NavigationController.
        // A value of 0 shows videos and reloads them.
        if (mNav.getIsVideoOrNewsChecked() == 0) {
            mDataBinding.get().setVisibleVideo(true);
            videoViewModel.setReloadData();
            mNav.setTitleForNew();
        } else {
            mNav.setTitleForNew();
            mDataBinding.get().setVisibleVideo(false);
        }
    }

    @Override
    public void onClick(VideoModel video) {
        // Opens the video externally and records its id as the selected one in the ViewModel.
        Utils.redirect(video.getVideoURL());
        videoViewModel.setSelectedVideo(video.getVideoID());
    }
}
