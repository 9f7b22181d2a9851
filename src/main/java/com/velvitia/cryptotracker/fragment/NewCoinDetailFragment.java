/*
 * Shows the news list for the coin picked in the enclosing fragment, with a PR article and native
 * ads mixed in. Each slug emitted by the parent-scoped CoinDetailViewModel rebuilds the list. It
 * makes a COIN-type SearchNew, installs a fresh NewsAdapter, hands the search to NewsViewModel and
 * observes the resulting article LiveData. Each non-loading result is copied, gets the app-wide PR
 * article at its head and, when banner ads are on and the activity holds native ads, has ad
 * entries interleaved before the adapter receives it. Adapter callbacks either count an
 * interstitial ad event or open a URL: PR links go through Utils.redirect, the rest go to the
 * in-app web view. The fragment must be nested in a parent fragment and hosted by MainActivity.
 */
package com.velvitia.cryptotracker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.adapter.NewsAdapter;
import com.velvitia.cryptotracker.adapter.NewsHeaderAdapter;
import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.databinding.FragmentRecycleBinding;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.module.Injectable;
import com.velvitia.cryptotracker.utils.AutoClearedValue;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;
import com.velvitia.cryptotracker.viewmodel.NewsViewModel;
import com.velvitia.cryptotracker.widget.DividerItemDecoration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewCoinDetailFragment extends BaseFragment
        implements LifecycleOwner, Injectable, NewsAdapter.News_Call_Back, NewsHeaderAdapter.Listener
{
    public static final int NEW_TYPE_BASIC = 0;
    public static final int NEW_TYPE_COIN = 1;

    public static final int DEFAULT_NEWS_PAGING = 100;

    private AutoClearedValue<FragmentRecycleBinding> mDataBinding;
    private NewsViewModel mNewsViewModel;

    /**
     * Injected separately from BaseFragment's navigationController; it is read only for
     * mActivity.mListNativeAds, the activity's native ad pool.
     */
    @Inject
    NavigationController mNav;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getInterstitialAdAlerts();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        FragmentRecycleBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle,
                container, false, dataBindingComponent);

        // Every later access to the binding goes through mDataBinding.get(), with this fragment
        // passed as owner.
        mDataBinding = new AutoClearedValue<>(this, dataBinding);

        // Nested scrolling is turned off on the list, so the RecyclerView does not take part in a
        // nested scrolling parent's scroll handling.
        mDataBinding.get().recycleList.setNestedScrollingEnabled(false);

        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // News state is scoped to this fragment, while the coin state below is looked up on the
        // parent fragment, so both fragments share one CoinDetailViewModel.
        mNewsViewModel =  ViewModelProviders.of(this, viewModelFactory).get(NewsViewModel.class);

        CoinDetailViewModel coinDetailViewModel = ViewModelProviders.of(this.getParentFragment(), viewModelFactory).get(CoinDetailViewModel.class);

        coinDetailViewModel.slugParameter.observe(this, slug -> {

            // Only the slug and the COIN type are filled in; the other two strings stay empty.
            SearchNew searchNew = new SearchNew("", slug, "", SearchNew.SearchNewType.COIN);

            RecyclerView recyclerView = mDataBinding.get().recycleList;
            // The slug observer can run many times, and each extra addItemDecoration would stack
            // another divider, so one is added only while none exist.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
            }

            // A new adapter per slug drops whatever the previous coin's list showed.
            NewsAdapter adapter = new NewsAdapter(dataBindingComponent, this);
            recyclerView.setAdapter(adapter);

            searchNew.getType();

            mNewsViewModel.setLiveDataSlug(searchNew);

            LiveData<Resource<List<Article>>> liveDataNews = mNewsViewModel.getListNewsForSlug();

            // If getListNewsForSlug hands back the same LiveData for a new slug, this stops an
            // earlier slug's observer from also receiving results.
            liveDataNews.removeObservers(this);

            liveDataNews.observe(this, listResource -> {

                mDataBinding.get().setStatus(listResource.status);
                // While loading, only the status binding changes and the adapter keeps its current
                // rows.
                if (listResource.status == Status.LOADING) {
                    return;
                }

                List<Article> articles = null;
                if (listResource != null) {

                    articles = listResource.data == null ? null : new ArrayList<>(listResource.data);

                    // The PR article goes in at the head of a copy of listResource.data.
                    // It is added before the ads, so it counts toward the
                    // every-fifth spacing.
                    Article pr_article = BitApplication.getInstance().getPr_article();
                    if (pr_article != null) {
                        if (articles != null) {
                            articles.add(0, BitApplication.getInstance().getPr_article());
                        }
                    }

                    if (articles != null) {
                        if (AdsManager.getIsShowBannerAds()) {
                            int nTotalNativeAds = 0;

                            // The ad pool belongs to the activity reached through mNav.
                            nTotalNativeAds = mNav.mActivity.mListNativeAds.size();

                            if (nTotalNativeAds != 0) {
                                // Insert a native ad entry before every fifth article
                                List<Article> newList = new ArrayList<>();
                                for (int i = 0; i < articles.size(); i++) {
                                    if (((i+1) % 5) == 0) {
                                        Article item = new Article();
                                        // Ads are picked as ((i+1)/5) % nTotalNativeAds, so the
                                        // first slot uses ad 1 mod the pool size. With 7 articles
                                        // and 2 ads the result is a0..a3, ad1, a4, a5, a6 (8
                                        // rows); a 10th article would get ad 0.
                                        item.nativeAd = mNav.mActivity.mListNativeAds.get(((i + 1) / 5) % nTotalNativeAds);
                                        newList.add(item);

                                        newList.add(articles.get(i));
                                    } else {
                                        newList.add(articles.get(i));
                                    }
                                }
                                adapter.replace(newList);
                            } else {
                                adapter.replace(articles);
                            }
                        } else {
                            adapter.replace(articles);
                        }
                    }
                }

            onComplete();

            });
        });
    }

    private void onComplete() {
    }

    @Override
    public void onResume(){
        super.onResume();
        // Reports this screen to Firebase Analytics under one fixed name on every resume.
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "SCREEN_NEWS", "SCREEN_NEWS");
    }

    @Override
    public int getScreenTitle() {
        return -1;
    }

    @Override
    public void onClickHeader(String slug, boolean showCoinSelector) {

    }

    @Override
    public void clickNews() {
        // Counts a NEWS_TAP event against the activity's interstitial, then asks the activity for
        // the interstitial again, as onCreate does.
        AdsManager.getInstance().increaseEventAds(AdsManager.TYPE_EVENT_ADS.NEWS_TAP, ((MainActivity)getActivity()).mInterstitialAdAlerts,null,getActivity());
        ((MainActivity) getActivity()).getInterstitialAdAlerts();
    }

    @Override
    public void clickNewsURL(String url, String source) {

        try {
            // A source equal to the stored PR name goes to Utils.redirect and anything else to the
            // web view. Any exception, including one from getArticlePR() returning null, also
            // falls back to the web view.
            if (MainPreferences.getArticlePR().equals(source)) {
                Utils.redirect(url);
            } else {
                navigationController.gotoWebView(source, url);
            }
        }
        catch (Exception e) {
            navigationController.gotoWebView(source, url);
        }

    }

    @Override
    public void onClickNews(final Article item) {
        final String url = item.getUrl();
        // Unlike clickNewsURL, the article title serves as the source that is compared against the
        // PR name and passed to the web view.
        final String source = item.getTitle();

        try {
            if (MainPreferences.getArticlePR().equals(source)) {
                Utils.redirect(url);
            } else {
                navigationController.gotoWebView(source, url);
            }
        }
        catch (Exception e) {
            navigationController.gotoWebView(source, url);
        }
    }
}
