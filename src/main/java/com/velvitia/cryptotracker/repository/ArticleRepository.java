/*
 * Supplies news articles, per-coin news, coin search results and news section headers to the UI as
 * LiveData. loadNews and loadAllCoins build anonymous DataHandler subclasses that supply the fetch
 * test, the cached-row query, the network call and the save step, and both consult one
 * FetchLimiter built with a 15-minute window under the same key. The coin-news, search-list and
 * header operations hand their work to the network or disk executor and return LiveData that is
 * filled in later.
 */
package com.velvitia.cryptotracker.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.ArticleDao;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.NewsCoinHeaderDao;
import com.velvitia.cryptotracker.db.PortfolioCoinDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.db.PortfolioDao;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.NewsAndPressReleaseResponse;
import com.velvitia.cryptotracker.entity.NewsCoin;
import com.velvitia.cryptotracker.entity.NewsCoinHeader;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchNews;
import com.velvitia.cryptotracker.network.FetchNewsListCoin;
import com.velvitia.cryptotracker.utils.FetchLimiter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Model: News
 */
@Singleton
public class ArticleRepository {
    private final BitExecutors bitExecutors;
    private final ArticleDao articleDAO;
    private final BitService bitService;
    private final BitDB db;
    /**
     * Both DataHandlers check this limiter with the same KEY, so they share one rate window rather
     * than each keeping its own.
     */
    private FetchLimiter<String> fetchLimiter = new FetchLimiter<>(15, java.util.concurrent.TimeUnit.MINUTES);
    private static final String KEY = "news-general";
    private final SearchDao searchDao;
    private final WatchTopDao watchTopDao;
    private final PortfolioDao portfolioDao;
    private final PortfolioCryptoDao portfolioCryptoDao;
    private final PortfolioCoinDao portfolioCoinDao;
    private final PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao;
    private final NewsCoinHeaderDao newsCoinHeaderDao;

    @Inject
    public ArticleRepository(BitExecutors executors,
                             BitDB bitDB,
                             ArticleDao articleDAO,
                             BitService webservice,
                             SearchDao searchDao,
                             WatchTopDao watchTopDao,
                             PortfolioDao portfolioDao,
                             PortfolioCryptoDao portfolioCryptoDao,
                             PortfolioCoinDao portfolioCoinDao,
                             PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao,
                             NewsCoinHeaderDao newsCoinHeaderDao) {
        this.db = bitDB;
        this.articleDAO = articleDAO;
        this.bitService = webservice;
        this.bitExecutors = executors;
        this.searchDao = searchDao;
        this.watchTopDao = watchTopDao;
        this.portfolioDao = portfolioDao;
        this.portfolioCryptoDao = portfolioCryptoDao;
        this.portfolioCoinDao = portfolioCoinDao;
        this.portfolioCryptoExchangeDBDao = portfolioCryptoExchangeDBDao;
        this.newsCoinHeaderDao = newsCoinHeaderDao;
    }

    //Load news
    public LiveData<Resource<List<Article>>> loadNews(final int limit) {
        return new DataHandler<List<Article>, NewsAndPressReleaseResponse>(bitExecutors) {
            @Override
            protected void saveCallResult( NewsAndPressReleaseResponse item) {
                // Each article's id is set to its URL's hashCode, so re-fetching the same URL
                // yields the same id and the insert meets the existing row.
                for (Article i:item.getArticleList()){
                    i.setId(i.getUrl().hashCode());
                }
                articleDAO.insert(item.getArticleList());
            }

            @Override
            protected boolean shouldFetch(List<Article> data) {
                // A missing or empty cache forces a fetch; otherwise the limiter decides.
                return data == null || data.isEmpty()|| fetchLimiter.shouldFetch(KEY);
            }

            @Override
            protected LiveData<List<Article>> loadFromDb() {
                return articleDAO.loadArticles();
            }

            @Override
            protected LiveData<ApiResponse<NewsAndPressReleaseResponse>> createCall() {
                // The limit is sent as a decimal string, so 20 becomes "20".
                return bitService.getNewsAndPressRelease(""+limit);
            }
        }.asLiveData();
    }

    //Load news by coin slug
    public LiveData<Resource<List<Article>>> loadCoinNewsBySlug( String slug){
        // FetchNews runs on the network executor and fills the LiveData it returns.
        FetchNews fetchNews= new FetchNews(bitService,articleDAO, slug);
        bitExecutors.networkIO().execute(fetchNews);
        return fetchNews.getLiveData();
    }


    public LiveData<Resource<List<NewsCoin>>> loadCoinNews( SearchNew searchNew){
        // Receives the selected SearchNew plus the search, watch, portfolio, article and header
        // DAOs, and runs on the network executor.
        FetchNewsListCoin fetchNews= new FetchNewsListCoin(bitService, searchNew, searchDao, watchTopDao,
                portfolioDao, portfolioCryptoDao, portfolioCoinDao,
                portfolioCryptoExchangeDBDao, articleDAO, newsCoinHeaderDao
        );
        bitExecutors.networkIO().execute(fetchNews);
        return fetchNews.getResult();
    }


    public LiveData<List<SearchNew>> getListSearch( String text){
        MutableLiveData<List<SearchNew>> liveData = new MutableLiveData<>();
        String textSearch;
        // A null or empty query becomes the empty string, and String.contains("") is true, so the
        // watch-list entry is then offered.
        if(TextUtils.isEmpty(text)){
            textSearch="";
        } else {
            textSearch=text;
        }
        // The All item is added on the calling thread before the task is queued, so it is first in
        // the posted list.
        List<SearchNew> finalSearchNewModels = new ArrayList<>();
        finalSearchNewModels.add(new SearchNew(BitApplication.getInstance().getString(R.string.screen_all_crypto),"","", SearchNew.SearchNewType.ALL));
        String finalTextSearch = textSearch;
        bitExecutors.diskIO().execute(()-> {
                // The watch-list entry appears when the query is a substring of its localized
                // title.
                if (BitApplication.getInstance().getString(R.string.screen_watch_list).contains(finalTextSearch)) {
                    finalSearchNewModels.add(new SearchNew(BitApplication.getInstance().getString(R.string.screen_watch_list),"","", SearchNew.SearchNewType.WATCHLIST));
                }

                // Results follow the order All, optional watch list, matching portfolios, then
                // matching coins.
                for (Portfolio portfolio :portfolioDao.getPortfolioFilterByName(finalTextSearch)) {
                    finalSearchNewModels.add(new SearchNew(portfolio.title,"","", SearchNew.SearchNewType.PORTFOLIO));
                }
                for (Search search :searchDao.searchNormal(finalTextSearch)) {
                    finalSearchNewModels.add(new SearchNew(search.name, search.slug, search.symbol, SearchNew.SearchNewType.COIN));
                }
                // postValue hands the finished list to the main thread once the DAO queries are
                // done.
                liveData.postValue(finalSearchNewModels);
            });
        return liveData;
    }


    public LiveData<Resource<List<Search>>> loadAllCoins() {
        return new DataHandler<List<Search>, List<Search>>(bitExecutors) {
            @Override
            protected void saveCallResult(List<Search> item) {
                // All inserts share one transaction, so a failure part way rolls back the whole
                // batch.
                db.beginTransaction();
                try {
                    for (Search search : item) {
                        // Slugs already stored are skipped, so this save step never overwrites
                        // existing search rows.
                        boolean exist = searchDao.countItem(search.slug) > 0;
                        if (!exist) {
                            searchDao.insert(search);
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }

            @Override
            protected boolean shouldFetch(List<Search> data) {
                // Uses the same KEY as loadNews, so both share the limiter's window.
                return data == null || data.isEmpty() || fetchLimiter.shouldFetch(KEY);
            }

            @Override
            protected LiveData<List<Search>> loadFromDb() {
                return searchDao.getAllOrByRank();
            }

            @Override
            protected LiveData<ApiResponse<List<Search>>> createCall() {
                return bitService.search();
            }
        }.asLiveData();
    }



    /**
     * Stores a header's expansion state keyed by the section name and coin slug.
     */
    public void setExpandNewsCoin(SearchNew searchNew, String slug,boolean value){
        bitExecutors.diskIO().execute(()->{
            // With an existing row, true updates it and false deletes it; with no row, only true
            // inserts one, so collapsing a never-expanded header writes nothing.
            if(newsCoinHeaderDao.getNewsCoinHeader(searchNew.getName(),slug)!=null){
                if(value){
                    newsCoinHeaderDao.updateNewsCoinHeader(searchNew.getName(),slug,value);
                } else {
                    newsCoinHeaderDao.removeCoin(searchNew.getName(),slug);
                }
            } else {
                if(value){
                    newsCoinHeaderDao.insert(new NewsCoinHeader(searchNew.getName(),slug,value));
                }
            }
        });
    }
}
