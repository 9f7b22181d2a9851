/*
 * Holds the news screen's state and turns input values into repository queries. The constructor
 * wires three switchMap chains. A new slug, search keyword or SearchNew parameter each makes
 * ArticleRepository start a fresh query, and the matching getter's LiveData follows the latest
 * one. The general news feed is loaded once and then cached. The last SearchNew passed to either
 * setter is kept and read back through getSearchNew.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.NewsCoin;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.repository.ArticleRepository;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;

import java.util.List;

import javax.inject.Inject;

public class NewsViewModel extends ViewModel {
    private final ArticleRepository mArticleRepository;
    private final CoinDetailRepository mCoinDetailRepository;
    private LiveData<Resource<List<Article>>> mNewsLiveData;
    /**
     * Source for listNewsForSlug; each slug set here starts a new loadCoinNewsBySlug query.
     */
    private MutableLiveData<String> liveDataSlug = new MutableLiveData<>();
    private MutableLiveData<SearchNew> liveDataSearchNewParam = new MutableLiveData<>();
    /**
     * The constructor replaces this initial instance with the switchMap chain, so the empty
     * MutableLiveData is never handed out.
     */
    private LiveData<Resource<List<Article>>> listNewsForSlug = new MutableLiveData<>();
    private LiveData<List<SearchNew>> liveDataSearchNew;
    private MutableLiveData<String> keySearch = new MutableLiveData<>();
    private LiveData<Resource<List<NewsCoin>>> listNewsSearchNew;
    /**
     * Last SearchNew given to setLiveDataSlug or setSearchNewsParam; null until one of them runs.
     */
    SearchNew searchNew;

    @Inject
    NewsViewModel(ArticleRepository mArticleRepository, CoinDetailRepository mCoinDetailRepository) {
        this.mArticleRepository = mArticleRepository;
        this.mCoinDetailRepository = mCoinDetailRepository;
        // switchMap runs the repository call only while the result is observed, and it drops the
        // previous query's LiveData when a new value arrives.
        listNewsForSlug = Transformations.switchMap(liveDataSlug, mArticleRepository::loadCoinNewsBySlug);
        liveDataSearchNew = Transformations.switchMap(keySearch, mArticleRepository::getListSearch);
        listNewsSearchNew = Transformations.switchMap(liveDataSearchNewParam, mArticleRepository::loadCoinNews);
    }

    /**
     * Only the first call's limitArticle is used. Later calls return the same cached LiveData
     * whatever limit they pass, so calling with 10 and then 20 keeps the 10-article query.
     */
    public LiveData<Resource<List<Article>>> getNewsLiveData(int limitArticle) {
        if (mNewsLiveData == null) {
            mNewsLiveData = mArticleRepository.loadNews(limitArticle);
        }
        return mNewsLiveData;
    }

    public LiveData<List<SearchNew>> getLiveDataSearchNew() {
        return liveDataSearchNew;
    }

    public LiveData<Resource<List<NewsCoin>>> getListNewsSearchNew() {
        return listNewsSearchNew;
    }

    /**
     * postValue may be called from any thread. If several keywords are posted before the main
     * thread handles them, only the last reaches getListSearch.
     */
    public void searchkeySearch(String keySearch) {
        this.keySearch.postValue(keySearch);
    }

    /**
     * setValue must be called on the main thread, and it starts the slug query at once when the
     * result is observed.
     */
    public void setLiveDataSlug(SearchNew searchNew) {
        this.liveDataSlug.setValue(searchNew.getSlug());
        this.searchNew = searchNew;
    }

    public void setSearchNewsParam(SearchNew searchNew) {
        this.searchNew = searchNew;
        // Stores the parameter before posting it, so getSearchNew already returns it when
        // loadCoinNews runs.
        this.liveDataSearchNewParam.postValue(searchNew);
    }

    public LiveData<Resource<List<Article>>> getListNewsForSlug() {
        return listNewsForSlug;
    }

    public SearchNew getSearchNew() {
        return searchNew;
    }

    /**
     * Delegates straight to the repository; no LiveData held here is changed.
     */
    public void updateExpand(SearchNew searchNew, String slug, boolean checkExpand) {
        mArticleRepository.setExpandNewsCoin(searchNew, slug, checkExpand);
    }
}
