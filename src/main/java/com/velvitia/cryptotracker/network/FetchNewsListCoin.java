/*
 * Builds the news feed for the current news search in the background and publishes it through a
 * LiveData as LOADING, then SUCCESS or ERROR. run first turns the search into a "~"-joined string
 * of coin slugs, taken from the watchlist or from the named portfolio's entries. It then sends
 * that string in one blocking news request and fills each returned coin's display symbol and
 * expanded flag from the local tables. Callers observe the LiveData from getResult, and every run
 * posts to that same instance.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.ArticleDao;
import com.velvitia.cryptotracker.db.NewsCoinHeaderDao;
import com.velvitia.cryptotracker.db.PortfolioCoinDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.db.PortfolioDao;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.entity.NewListCoins;
import com.velvitia.cryptotracker.entity.NewsCoin;
import com.velvitia.cryptotracker.entity.NewsCoinHeader;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioEntity.NewSlugsPost;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FetchNewsListCoin implements Runnable{
    BitService bitService;
    /**
     * Receives every state change from run; postValue lets run publish from whichever thread
     * executes it, which matters because run makes a blocking network call.
     */
    MutableLiveData<Resource<List<NewsCoin>>> result = new MutableLiveData<>();
    /**
     * The search being resolved: its type picks where slugs come from, and its name keys both the
     * portfolio lookup and the stored news headers.
     */
    SearchNew searchNew;
    SearchDao searchDao;
    private final WatchTopDao watchTopDao;
    private final PortfolioDao portfolioDao;
    private final PortfolioCryptoDao portfolioCryptoDao;
    private final PortfolioCoinDao portfolioCoinDao;
    private final PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao;
    private final ArticleDao articleDao;
    private final NewsCoinHeaderDao newsCoinHeaderDao;

    public FetchNewsListCoin(BitService bitService, SearchNew searchNew,
                             SearchDao searchDao,
                             WatchTopDao watchTopDao,
                             PortfolioDao portfolioDao,
                             PortfolioCryptoDao portfolioCryptoDao,
                             PortfolioCoinDao portfolioCoinDao,
                             PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao,
                             ArticleDao articleDao,
                             NewsCoinHeaderDao newsCoinHeaderDao) {
        this.bitService = bitService;
        this.searchNew = searchNew;
        this.searchDao = searchDao;
        this.watchTopDao = watchTopDao;
        this.portfolioDao = portfolioDao;
        this.portfolioCryptoDao = portfolioCryptoDao;
        this.portfolioCoinDao = portfolioCoinDao;
        this.portfolioCryptoExchangeDBDao = portfolioCryptoExchangeDBDao;
        this.articleDao = articleDao;
        this.newsCoinHeaderDao = newsCoinHeaderDao;
    }

    @Override
    public void run() {
        // LOADING goes out before any database or network work, so observers see progress for the
        // whole run.
        result.postValue(new Resource<>(Status.LOADING,null, null));
        String strSlugs = "";
        // Set when the missing-portfolio branch has already posted stored articles, so the
        // empty-slug branch at the end does not overwrite them with an empty list.
        boolean isPosted = false;
        if (searchNew.getType() == SearchNew.SearchNewType.WATCHLIST) {
            List<WatchTop> list = watchTopDao.getAllCoin();
            for (WatchTop watchTop : list) {
                // Joins slugs with "~" and no leading separator, e.g. bitcoin then ethereum gives
                // "bitcoin~ethereum"; each portfolio kind below repeats the same pattern.
                strSlugs = TextUtils.isEmpty(strSlugs) ? watchTop.slug : strSlugs + "~" + watchTop.slug;
            }
        } else if (searchNew.getType() == SearchNew.SearchNewType.PORTFOLIO) {
            // The name is trimmed before lookup; a portfolio that is not found falls through to
            // the reset branch below.
            Portfolio portfolio = portfolioDao.getPortfolioByName(searchNew.getName().trim());
            if (portfolio != null) {
                // Exchange-linked portfolios are checked before watch-only ones, so a portfolio
                // with both flags set to 1 reads its slugs from the exchange table.
                if (portfolio.isFromExchange == 1) {
                    List<PortfolioCryptoExchangeDB> list = portfolioCryptoExchangeDBDao.getListPortfolioCryptoExchangeByPortfolioIDNormal(portfolio.id);
                    for (PortfolioCryptoExchangeDB item : list) {
                        strSlugs = TextUtils.isEmpty(strSlugs) ? item.getSlug() : strSlugs + "~" + item.getSlug();
                    }
                } else if (portfolio.isWatchOnly == 1) {
                    List<PortfolioCoin> list = portfolioCoinDao.getPortfolioCoinNormal(portfolio.id);
                    for (PortfolioCoin item : list) {
                        strSlugs = TextUtils.isEmpty(strSlugs) ? item.slug : strSlugs + "~" + item.slug;
                    }
                } else {
                    List<PortfolioCrypto> list = portfolioCryptoDao.getCryptoOf(portfolio.id);
                    for (PortfolioCrypto item : list) {
                        strSlugs = TextUtils.isEmpty(strSlugs) ? item.slug : strSlugs + "~" + item.slug;
                    }
                }
            }  else {
                // The named portfolio does not exist, so the saved search is reset to the
                // all-crypto screen and the locally stored articles are posted without a network
                // call; strSlugs stays empty.
                SearchNew searchBtc = new SearchNew(BitApplication.getInstance().getString(R.string.screen_all_crypto),"","", SearchNew.SearchNewType.ALL);
                MainPreferences.setLastSearchNew(searchBtc);
                // Wraps all stored articles in a single NewsCoin with an empty slug, giving a
                // one-element list.
                NewsCoin newsCoin = new NewsCoin("",articleDao.normalLoadArticles(), true);
                List<NewsCoin> list = new ArrayList<>();
                list.add(newsCoin);
                result.postValue(new Resource<>(Status.SUCCESS, list, null));
                isPosted = true;
            }
        }

        // With no slugs (type ALL, an empty watchlist or an empty portfolio) no request is made
        // and an empty list is posted as SUCCESS, unless the stored articles were already posted.
        if (!TextUtils.isEmpty(strSlugs)) {
            try {
                // Blocking call, so run must not execute on the main thread; all slugs go in one
                // request body.
                Response<NewListCoins> response = bitService.getNews(new NewSlugsPost(strSlugs)).execute();
                // Only status 200 counts as success; any other code, including other 2xx codes, is
                // posted as ERROR with the HTTP message.
                if (response.code() == 200) {
                    boolean isExpand = true;
                    // If a header is found for this search name with true, no coin without its own
                    // stored header gets auto-expanded.
                    NewsCoinHeader newsCoinHeader = newsCoinHeaderDao.getNewsCoinHeaderOfSearch(searchNew.getName(), true);
                    if (newsCoinHeader != null) {
                        isExpand = false;
                    }
                    // At most one coin without a stored header is expanded: the first such coin,
                    // and only while no header seen so far was expanded. For coins A, B, C with no
                    // headers, A is expanded and B and C are collapsed. If A's stored header is
                    // expanded, B and C both stay collapsed.
                    for (NewsCoin coin : response.body().getList()) {
                        // The display symbol is replaced with the name from the local search table
                        // when the slug is known there; unknown slugs keep what the server sent.
                        Search searchCoin = searchDao.getSearchBySlug(coin.getSlug());
                        if (searchCoin != null) {
                            coin.setSymbol(searchCoin.name);
                        }
                        newsCoinHeader = newsCoinHeaderDao.getNewsCoinHeader(searchNew.getName(), coin.getSlug());
                        if (newsCoinHeader != null) {
                            if (newsCoinHeader.getExpand()) {
                                isExpand = false;
                            }
                            // A stored header always wins, so the earlier expand or collapse
                            // choice for this coin is kept.
                            coin.setExpand(newsCoinHeader.getExpand());
                        } else {
                            coin.setExpand(isExpand);
                            if (isExpand) {
                                isExpand = false;
                            }
                        }
                    }
                    // The posted list is the one just modified in place, so it carries the symbols
                    // and expand flags set above.
                    result.postValue(new Resource<>(Status.SUCCESS, response.body().getList(), null));
                } else {
                    result.postValue(new Resource<>(Status.ERROR, null, response.message()));
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A network failure becomes ERROR with the exception message and no data.
                result.postValue(new Resource<>(Status.ERROR, null, e.getLocalizedMessage()));
            }
        } else if (!isPosted) {
            // A watchlist or portfolio with no entries, or a search type other than WATCHLIST or
            // PORTFOLIO, ends here with an empty SUCCESS list.
            result.postValue(new Resource<>(Status.SUCCESS, new ArrayList<>(), null));
        }
    }

    /**
     * Returns the single LiveData that every run posts to; because LiveData delivers its latest
     * value to new observers, it can be observed before or after run.
     */
    public MutableLiveData<Resource<List<NewsCoin>>> getResult() {
        return result;
    }
}
