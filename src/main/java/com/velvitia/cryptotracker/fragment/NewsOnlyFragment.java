/*
 * Shows a news screen with two swipe-to-refresh lists: a header list fed by the view model's
 * search-news data, and an article list fed by either a paged news stream (basic type) or a
 * slug/search stream. Arguments decide which path runs: a bundle always yields a COIN search for
 * its slug, and no bundle falls back to the SearchNew saved in MainPreferences with the slug path.
 * In both paths a promoted article from the application goes first, and when banner ads are on and
 * loaded, a native-ad item is inserted before every fifth article. A symbol-picker dialog,
 * prepared in onResume and opened by newsSlugClick, saves the chosen SearchNew and pushes it to
 * the view model, which triggers the reload. Article taps open either an external redirect or an
 * in-app web view.
 */
package com.velvitia.cryptotracker.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentNewsOnlyBinding;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.NewsViewModel;
import com.velvitia.cryptotracker.widget.AlertUtils;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.velvitia.cryptotracker.widget.SearchBarView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the adapters' click callback and header-expand listener, so list rows report back to
 * this fragment instead of handling navigation themselves.
 */
public class NewsOnlyFragment extends BaseFragment implements LifecycleOwner, Injectable, NewsAdapter.News_Call_Back, NewsHeaderAdapter.Listener {
    public static final String ARG_NEW_TYPE = "new_type";
    public static final String ARG_SLUG = "slug";
    public static final String SHOW_TITLE = "show_title";
    public static final String SHOW_POPUP = "show_popup";
    public static final int NEW_TYPE_BASIC = 0;
    public static final int NEW_TYPE_COIN = 1;

    /**
     * Page size passed to getNewsLiveData on the basic-type path only.
     */
    public static final int DEFAULT_NEWS_PAGING = 100;
    /**
     * Binding held through AutoClearedValue, and every access goes through get(); the observers
     * below rely on it still being present when they fire.
     */
    private AutoClearedValue<FragmentNewsOnlyBinding> mDataBinding;
    /**
     * Injected next to the base class's navigationController; here it is used only to reach the
     * host activity's list of loaded native ads.
     */
    @Inject
    NavigationController mNav;
    private AutoClearedValue<NewsAdapter> mNewsAdapter;
    /**
     * Read by getScreenTitle; onActivityCreated overwrites it from SHOW_TITLE whenever arguments
     * exist, and a missing key gives false.
     */
    private boolean isShowTitle = true;
    /**
     * Stays true only when there are no arguments; onAttach reads SHOW_POPUP, and
     * Bundle.getBoolean returns false for a missing key.
     */
    private boolean isShowPopup = true;
    private NewsViewModel mNewsViewModel;

    /**
     * Current selection that the refresh listeners route on; the slug observer replaces it with
     * the view model's value whenever one is set.
     */
    private SearchNew searchNew;
    private NewsHeaderAdapter mNewsHeaderAdapter;

    /**
     * The dialog builder, view, inflater and dialog are created lazily by createAlertDialog and
     * then reused, so repeated resumes never inflate a second dialog.
     */
    AlertDialog.Builder builderSingle;
    AlertDialog alertDialog;
    View dialogView;
    LayoutInflater inflater;

    /**
     * Arguments carry only the basic type; no slug, title flag or popup flag is stored.
     */
    public static NewsFragment newBasicNewsInstance() {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_NEW_TYPE, NEW_TYPE_BASIC);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the coin type, slug and title flag, and forces the feature popup off.
     */
    public static NewsFragment newCoinNewsInstance(String slug, boolean showTitle) {
        NewsFragment fragment = new NewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_NEW_TYPE, NEW_TYPE_COIN);
        bundle.putString(ARG_SLUG, slug);
        bundle.putBoolean(SHOW_TITLE, showTitle);
        bundle.putBoolean(SHOW_POPUP, false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowPopup = bundle.getBoolean(SHOW_POPUP);
        }

    }

    @Override
    public int getScreenTitle() {
        // Returns -1 when the title is hidden, so no string resource is named.
        return isShowTitle ? R.string.screen_news : -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (NewFeatureManager.shouldShow(NewFeatureManager.TYPE_NEW_FEATURE.NEWS) && isShowPopup) {
            NewFeature newFeature = BitApplication.getInstance().getAppConfig().getListNewFeatures().get(3);
            String title = newFeature.getTitle();
            String desc = newFeature.getText();
            AlertUtils mAlertUtils1 = AlertUtils.getInstance();
            mAlertUtils1.showAlertCenterTitle(getContext(), title, desc, getActivity());
            MainPreferences.setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE.NEWS);
        }

        ((MainActivity) getActivity()).getInterstitialAdAlerts();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes the base class's dataBindingComponent so the layout's binding adapters can be
        // resolved.
        FragmentNewsOnlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_only, container, false, dataBindingComponent);
        mDataBinding = new AutoClearedValue<>(this, binding);
        binding.swipeContainer.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // ALL and COIN searches reload through setLiveDataSlug, and every other type goes through
        // setSearchNewsParam. This depends on searchNew having been set in onActivityCreated.
        binding.swipeContainer.setOnRefreshListener(() -> {
            SearchNew.SearchNewType searchType = searchNew.getType();
            if (searchType == SearchNew.SearchNewType.ALL || searchType == SearchNew.SearchNewType.COIN) {
                mNewsViewModel.setLiveDataSlug(searchNew);
            } else {
                mNewsViewModel.setSearchNewsParam(searchNew);

            }
        });

        //news header
        binding.swipeContainer2.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorAccent));
        // The header list's container uses the same routing, so either spinner triggers the same
        // reload; onComplete stops both.
        binding.swipeContainer2.setOnRefreshListener(() -> {
            SearchNew.SearchNewType searchType = searchNew.getType();
            if (searchType == SearchNew.SearchNewType.ALL || searchType == SearchNew.SearchNewType.COIN) {
                mNewsViewModel.setLiveDataSlug(searchNew);
            } else {
                mNewsViewModel.setSearchNewsParam(searchNew);

            }
        });

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so a new one is not created when the view is
        // rebuilt.
        mNewsViewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel.class);
        // Stays COIN only when there are no arguments, which sends that case down the slug path
        // using the saved search.
        int type = NEW_TYPE_COIN;
        Bundle bundle = getArguments();

        if (bundle != null) {
            type = bundle.getInt(ARG_NEW_TYPE, NEW_TYPE_BASIC);
            String slug = bundle.getString(ARG_SLUG);
            // With arguments, the saved preference is ignored and a COIN search is built from the
            // slug. Clearing isShowPopup here has no effect on onCreate, which already ran.
            searchNew = new SearchNew("", slug, "", SearchNew.SearchNewType.COIN);
            isShowTitle = bundle.getBoolean(SHOW_TITLE);
            isShowPopup = false;
        } else {
            searchNew = MainPreferences.getSearchNew();
        }

        // The separate header list shows only for types other than COIN and ALL; for example, a
        // PORTFOLIO search gives true.
        boolean visibleSeparate = !(searchNew.getType() == SearchNew.SearchNewType.COIN || searchNew.getType() == SearchNew.SearchNewType.ALL);
        mDataBinding.get().setVisibleSeperate(visibleSeparate);

        RecyclerView list = mDataBinding.get().recycleList;
        // Decorations are added to the freshly inflated lists each time this runs.
        list.addItemDecoration(new DividerItemDecoration(getActivity()));

        RecyclerView list2 = mDataBinding.get().recycleList2;
        list2.addItemDecoration(new DividerItemDecoration(getActivity()));
        // The header adapter is local and captured by the observer below, which replaces its data
        // on each SUCCESS.
        NewsHeaderAdapter newsHeaderAdapter = new NewsHeaderAdapter(dataBindingComponent, this);
        list2.setAdapter(newsHeaderAdapter);

        // onComplete runs for every status except LOADING, so the header result can stop a
        // spinner started from either list.
        mNewsViewModel.getListNewsSearchNew().observe(getViewLifecycleOwner(), resource -> {
            // Both this observer and the article observers write the same status binding, so the
            // most recent emission decides what the layout shows.
            mDataBinding.get().setStatus(resource.status);
            if (resource.status == Status.SUCCESS) {
                newsHeaderAdapter.replaceData(resource.data);
            }

            if (resource.status != Status.LOADING) {
                onComplete();
            }
        });

        // Basic-type path: paged news plus optional ads, with no slug routing.
        if (type != NEW_TYPE_COIN) {
            NewsAdapter newsAdapter = new NewsAdapter(dataBindingComponent, this);
            mNewsAdapter = new AutoClearedValue<>(this, newsAdapter);
            list.setAdapter(newsAdapter);
            Resources resources = getResources();
            mDataBinding.get().recycleList.setPadding(resources.getDimensionPixelSize(R.dimen.screen_horizontal_space), 0, resources.getDimensionPixelSize(R.dimen.screen_horizontal_space), 0);
            // The status is forced to SUCCESS on every emission, whatever resource.status says.
            mNewsViewModel.getNewsLiveData(DEFAULT_NEWS_PAGING).observe(getViewLifecycleOwner(), (Resource<List<Article>> resource) -> {
                mDataBinding.get().setStatus(Status.SUCCESS);
                if (resource != null) {
                    List<Article> articleList = resource.data;
                    Article newPr = BitApplication.getInstance().getPr_article();
                    if (newPr != null && articleList != null) {
                        // Works on a copy, so inserting the promoted article does not change the
                        // list held in resource.data.
                        articleList = new ArrayList<>(articleList);
                        articleList.add(0, BitApplication.getInstance().getPr_article());
                    }
                    if (articleList != null) {
                        // The emptiness check keeps the modulo below from dividing by zero.
                        // Example with 10 articles and 2 ads: i=4 gives (4+1)/5%2=1, so ad 1 goes
                        // before article 5, and i=9 gives 10/5%2=0, so ad 0 goes before article
                        // 10; the result has 12 rows.
                        if (AdsManager.getIsShowBannerAds() && !mNav.mActivity.mListNativeAds.isEmpty()) {
                            int ims_size = mNav.mActivity.mListNativeAds.size();
                            List<Article> combineList = new ArrayList<Article>();
                            for (int i = 0; i < articleList.size(); i++) {
                                if ((i + 1) % 5 == 0) {
                                    Article mArticle = new Article();
                                    mArticle.nativeAd = mNav.mActivity.mListNativeAds.get((i + 1) / 5 % ims_size);
                                    combineList.add(mArticle);
                                    combineList.add(articleList.get(i));
                                } else {
                                    combineList.add(articleList.get(i));
                                }
                            }
                            newsAdapter.replace(combineList);

                        } else {
                            newsAdapter.replace(articleList);
                        }
                    }
                }
            });
        } else {
            NewsAdapter newsAdapter = new NewsAdapter(dataBindingComponent, this);
            mNewsAdapter = new AutoClearedValue<>(this, newsAdapter);
            list.setAdapter(newsAdapter);
            // Slug path: the first load is routed by type, just like a refresh.
            SearchNew.SearchNewType searchType = searchNew.getType();
            if (searchType == SearchNew.SearchNewType.ALL || searchType == SearchNew.SearchNewType.COIN) {
                mNewsViewModel.setLiveDataSlug(searchNew);
            } else {
                mNewsViewModel.setSearchNewsParam(searchNew);
            }

            LiveData<Resource<List<Article>>> listNewsForSlug = mNewsViewModel.getListNewsForSlug();

            // Removing observers first keeps a re-run of onActivityCreated from stacking a second
            // observer on the same LiveData, which is observed with the fragment's own lifecycle.
            listNewsForSlug.removeObservers(this);
            listNewsForSlug.observe(this, resource -> {
                // Adopts the view model's latest selection, so later refreshes route on what the
                // picker last chose.
                if (mNewsViewModel.getSearchNew() != null) {
                    searchNew = mNewsViewModel.getSearchNew();
                }
                mDataBinding.get().setStatus(resource.status);
                // Returns before onComplete, so a running spinner keeps turning until SUCCESS or
                // ERROR arrives.
                if (resource.status == Status.LOADING) {
                    return;
                }

                if (resource != null) {
                    List<Article> articleList = resource.data;
                    Article newPr = BitApplication.getInstance().getPr_article();
                    if (newPr != null && articleList != null) {
                        // Unlike the basic path, the promoted article is inserted directly into
                        // resource.data.
                        articleList.add(0, BitApplication.getInstance().getPr_article());
                    }
                    if (articleList != null) {
                        // Here an empty ad list falls back to the plain article list inside the
                        // banner branch; the interleaving rule is the same as above.
                        if (AdsManager.getIsShowBannerAds()) {
                            int ims_size = mNav.mActivity.mListNativeAds.size();
                            if (ims_size == 0) {
                                newsAdapter.replace(articleList);
                            } else {
                                List<Article> combineList = new ArrayList<Article>();
                                for (int i = 0; i < articleList.size(); i++) {
                                    if ((i + 1) % 5 == 0) {
                                        Article mArticle = new Article();
                                        mArticle.nativeAd = mNav.mActivity.mListNativeAds.get((i + 1) / 5 % ims_size);
                                        combineList.add(mArticle);
                                        combineList.add(articleList.get(i));
                                    } else {
                                        combineList.add(articleList.get(i));
                                    }
                                }
                                newsAdapter.replace(combineList);
                            }

                        } else {
                            newsAdapter.replace(articleList);
                        }
                    }
                }

                // Reached for every status except LOADING, including ERROR, so a failed reload
                // still ends the refresh gesture.
                onComplete();
            });
        }
    }

    /**
     * Stops whichever of the two swipe containers started the refresh; a container that is not
     * refreshing is left alone.
     */
    private void onComplete() {
        if (mDataBinding.get().swipeContainer.isRefreshing()) {
            mDataBinding.get().swipeContainer.setRefreshing(false);
        }

        if (mDataBinding.get().swipeContainer2.isRefreshing()) {
            mDataBinding.get().swipeContainer2.setRefreshing(false);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mFirebaseAnalytics.setCurrentScreen(getActivity(), "SCREEN_NEWS", "SCREEN_NEWS");


        createAlertDialog();

    }


    /**
     * Each piece is built only when missing, and setView runs only when the view is first
     * inflated, so the builder is never given a second view.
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
     * Public entry for opening the symbol picker. It creates the dialog if onResume has not run
     * yet. Each call makes a new adapter and listeners, while the dialog view is reused, so the
     * divider is added only once.
     */
    public void newsSlugClick() {
        if (dialogView == null) {
            createAlertDialog();
        }

        NewsSymbolAdapter adapter = new NewsSymbolAdapter();
        RecyclerView symbolRecycleView = dialogView.findViewById(R.id.recycle);
        symbolRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (symbolRecycleView.getItemDecorationCount() == 0) {
            symbolRecycleView.addItemDecoration(new DividerItemDecoration(getContext()));
        }
        symbolRecycleView.setAdapter(adapter);
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }


        SearchBarView mSearch = dialogView.findViewById(R.id.search);
        // Asks the view model to search with an empty key; its results reach the adapter through
        // the getLiveDataSearchNew observer set up at the end of this method.
        mNewsViewModel.searchkeySearch("");

        mSearch.setSearchBarListener(new SearchBarView.OnSearchBarListener() {
            @Override
            public boolean backedNecessary() { return false; }

            @Override
            public void onShowSearchBar() { }

            @Override
            public void onWordChange(String word) {
                // Typing filters inside the adapter and sends no request to the view model.
                adapter.search(word);
            }

            @Override
            public void onHideSearchBar() { }

            @Override
            public void onSearchFocus(boolean focus) { }
        });

        adapter.setOnCoinSelectedListener(new NewsSymbolAdapter.IOnItemSelected() {
            @Override
            public void onCoinSelected(SearchNew searchNew) {
                // save to setting
                MainPreferences.setLastSearchNew(searchNew);

                // update title
                navigationController.setTitleForNewOnly();

                // The parameter hides the field of the same name, so the field itself is updated
                // only later, by the slug observer reading mNewsViewModel.getSearchNew().
                SearchNew.SearchNewType searchType = searchNew.getType();
                if (searchType == SearchNew.SearchNewType.ALL || searchType == SearchNew.SearchNewType.COIN) {
                    mNewsViewModel.setLiveDataSlug(searchNew);
                    mDataBinding.get().setVisibleSeperate(false);
                } else {
                    mNewsViewModel.setSearchNewsParam(searchNew);
                    mDataBinding.get().setVisibleSeperate(true);
                }
                // Shows loading right away; the slug observer replaces this status when data
                // arrives. setLiveDataSlug below runs for every type, after the type-specific
                // call.
                mDataBinding.get().setStatus(Status.LOADING);

                // set live data symbol
                mNewsViewModel.setLiveDataSlug(searchNew);

                // hide keyboard
                mSearch.showKeyboard(false);
                // hide
                alertDialog.dismiss();
            }
        });

        // Old observers are removed so only the adapter created by this call receives search
        // results.
        mNewsViewModel.getLiveDataSearchNew().removeObservers(this);
        mNewsViewModel.getLiveDataSearchNew().observe(this, searchNews -> {
            adapter.setSearchData(searchNews);
        });


    }

    /**
     * Counts a news-tap event toward the interstitial ad using the activity's current ad, then
     * asks the activity to load the next one.
     */
    @Override
    public void clickNews() {
        // show news ads
        AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.NEWS_TAP, ((MainActivity) getActivity()).mInterstitialAdAlerts, null, getActivity());
        // reload ads
        ((MainActivity) getActivity()).getInterstitialAdAlerts();
    }

    /**
     * A title equal to the stored promoted-article title opens through Utils.redirect; any other
     * title opens in the in-app web view. If getArticlePR returns null, the equals call throws and
     * the catch also opens the web view.
     */
    @Override
    public void clickNewsURL(String newUrl, String newTitle) {
        try {
            if (MainPreferences.getArticlePR().equals(newTitle)) {
                Utils.redirect(newUrl);
            } else {
                navigationController.gotoWebView(newTitle, newUrl);
            }
        } catch (Exception ex) {
            navigationController.gotoWebView(newTitle, newUrl);
        }
    }

    /**
     * Expand state is sent to the view model only for PORTFOLIO and WATCHLIST searches, the types
     * that show the grouped header list; other types ignore the click.
     */
    @Override
    public void onClickHeader(String slug, boolean isExpand) {
        // update
        if (searchNew != null && (searchNew.getType() == SearchNew.SearchNewType.PORTFOLIO || searchNew.getType() == SearchNew.SearchNewType.WATCHLIST)) {
            mNewsViewModel.updateExpand(searchNew, slug, isExpand);
        }
    }

    /**
     * Uses the same promoted-title rule and exception fallback as clickNewsURL, taking the URL and
     * title from the tapped article.
     */
    @Override
    public void onClickNews(Article articel) {

        String newUrl = articel.getUrl();
        String newTitle = articel.getTitle();
        try {
            if (MainPreferences.getArticlePR().equals(newTitle)) {
                Utils.redirect(newUrl);
            } else {
                navigationController.gotoWebView(newTitle, newUrl);
            }
        } catch (Exception ex) {
            navigationController.gotoWebView(newTitle, newUrl);
        }
    }
}
