/*
 * Holds the state of the watch-only portfolio screen by turning three input LiveData values into
 * outputs backed by the repositories, using switchMap. A (portfolio id, flag) pair drives the coin
 * list, a keyword drives the search results, and a coin to insert drives the insert result. Each
 * new input drops the previous repository source, and an output only pulls from its source while
 * something observes it. Refresh, sort, delete and search-history updates go straight to the
 * repositories, and refreshWatchTop also hands over the coin-list LiveData. The chosen search
 * entry is kept in a plain field and is not observable.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.repository.PortfolioWatchOnlyRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;

import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class PortfolioWatchOnlyViewModel extends ViewModel {
    public int REQUEST_EXCHANGE = 1;
    private final PortfolioWatchOnlyRepository portfolioWatchOnlyRepository;
    private final SearchRepository searchRepository;
    private final MutableLiveData<Pair<Long, Boolean>> mutableLiveData = new MutableLiveData<>();
    private final LiveData<Resource<List<PortfolioCoin>>> listPortfolioCoins;
    private final MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    private final LiveData<List<Search>> searchData;
    private final MutableLiveData<PortfolioCoin> insertMutableLiveData = new MutableLiveData<>();
    private final LiveData<Long> addCrypto;
    private Search search = new Search();

    @Inject
    public PortfolioWatchOnlyViewModel(SearchRepository searchRepository, PortfolioWatchOnlyRepository portfolioWatchOnlyRepository) {
        // The pair's second value is the flag passed to getListCoinOfPortfolio; setPortfolioId
        // always sets it to false.
        this.listPortfolioCoins = Transformations.switchMap(mutableLiveData, input -> portfolioWatchOnlyRepository.getListCoinOfPortfolio(input.first, input.second));
        // Each keyword pushed through search() replaces the previous query's LiveData with a new
        // searchRepository.search result.
        this.searchData = Transformations.switchMap(keywordLiveData, searchRepository::search);

        // Each coin set through setCoin starts one insertCoin call, but only while addCrypto is
        // observed.
        this.addCrypto = Transformations.switchMap(insertMutableLiveData, input -> portfolioWatchOnlyRepository.insertCoin(input));

        this.portfolioWatchOnlyRepository = portfolioWatchOnlyRepository;

        this.searchRepository = searchRepository;
    }

    public LiveData<Resource<List<PortfolioCoin>>> getListPortfolioCoins() {
        return listPortfolioCoins;
    }

    public void setPortfolioId(long portfolioId) {
        // Calling this before the list is observed is fine: the trigger keeps its latest value,
        // and switchMap reads it once an observer attaches.
        mutableLiveData.setValue(new Pair<>(portfolioId, false));
    }

    public LiveData<List<Search>> getSearchData() {
        return searchData;
    }

    public void search(String keyword) {
        keywordLiveData.setValue(keyword);
    }

    public void updateSearchHistory(String slug, boolean history) {
        searchRepository.updateHistory(slug, history);
    }

    public LiveData<Long> getAddCrypto() {
        return addCrypto;
    }

    /**
     * Setting the same coin again still triggers a new insert, because setValue notifies on every
     * call.
     */
    public void setCoin(PortfolioCoin portfolioCoin) {
        insertMutableLiveData.setValue(portfolioCoin);
    }

    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

    /**
     * start and pullToRefresh differ only in the flag passed on. A null portfolioId throws
     * NullPointerException when it is unboxed to long.
     */
    public void start(Long portfolioId) {
        refreshWatchTop(portfolioId, false);
    }

    public void pullToRefresh(Long portfolioId) {
        refreshWatchTop(portfolioId, true);
    }

    public void refreshWatchTop(long portfolioId, boolean isPullToRefresh) {
        // The repository gets the same listPortfolioCoins instance that getListPortfolioCoins
        // exposes to observers.
        portfolioWatchOnlyRepository.refreshWatchTop(portfolioId, isPullToRefresh, listPortfolioCoins);
    }

    public void sortPortfolioCoin(long portfolioId, Comparator<PortfolioCoin> comparator) {
        portfolioWatchOnlyRepository.sortPortfolioCoins(portfolioId, comparator);
    }

    public void deleteCoin(PortfolioCoin portfolioCoin) {
        portfolioWatchOnlyRepository.deletePortfolioCoin(portfolioCoin);
    }
}
