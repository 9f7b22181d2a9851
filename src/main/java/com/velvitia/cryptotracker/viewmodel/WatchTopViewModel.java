/*
 * Backs the watch list screen: the coin list, the market summary, search results, and saving or
 * deleting watched coins. Each request is a MutableLiveData trigger that switchMap turns into a
 * repository LiveData, so nothing loads until a trigger gets a value and the result is observed.
 * Other methods pass updates, sorting and exchange changes straight to the repository. The view
 * model itself keeps a few screen lists: the shortcut list, the reshaped watch list with its
 * section headers, and the coins that need chart tickers.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.entity.Summary;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.repository.WatchTopRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class WatchTopViewModel extends ViewModel {
    /**
     * Trigger for the main list; its value is ignored by the switchMap, only the act of setting it
     * matters.
     */
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> keywordLiveData = new MutableLiveData<>();
    private final MutableLiveData<WatchTop> saveMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> deleteMutableLiveData = new MutableLiveData<>();
    MutableLiveData<List<WatchTop>> tickerRequiredChart = new MutableLiveData<>();
    /**
     * Trigger for the summary; the value is ignored, and each setTempLiveData call starts a new
     * summary request.
     */
    private final MutableLiveData<Integer> temp = new MutableLiveData<>();
    LiveData<WatchTop> stockItemListLiveData;

    private final LiveData<Resource<List<WatchTop>>> watchTopRepositories;
    private final LiveData<List<Search>> searchData;
    private final WatchTopRepository watchTopRepository;
    private final LiveData<Resource<Summary>> summaryLiveData;
    private final LiveData<Long> saveCoinRepositories;
    private final LiveData<Long> deleteCoinRepositories;
    private final SearchRepository searchRepository;
    private List<WatchTop> listShortcut;
    private List<WatchTop> listWatchtopData;

    private Search searchedSlug;

    @Inject
    public WatchTopViewModel(final WatchTopRepository watchTopRepository, final SearchRepository searchRepository) {
        this.watchTopRepository = watchTopRepository;
        // Each switchMap stops following the previous repository LiveData when its trigger
        // changes, so results of a replaced request do not reach observers.
        watchTopRepositories = Transformations.switchMap(mutableLiveData, value -> watchTopRepository.getWatchTopScreen());
        searchData = Transformations.switchMap(keywordLiveData, searchRepository::search);
        summaryLiveData = Transformations.switchMap(temp, value -> watchTopRepository.getSummary());
        saveCoinRepositories = Transformations.switchMap(saveMutableLiveData, watchTopRepository::saveCoin);
        deleteCoinRepositories = Transformations.switchMap(deleteMutableLiveData, watchTopRepository::deleteCoin);

        this.searchRepository = searchRepository;
    }


    public LiveData<Resource<List<WatchTop>>> getWatchTopRepositories() {
        return watchTopRepositories;
    }

    /**
     * postValue may be called from any thread but is delivered later on the main thread; if it is
     * called twice before delivery, only the last slug is kept.
     */
    public void setCoinDelete(String slug) {
        deleteMutableLiveData.postValue(slug);
    }

    /**
     * Follows the same posting rules as setCoinDelete; the coin reaches saveCoin only while
     * getSaveCoinRepositories is observed.
     */
    public void setCoinSave(WatchTop coin) {
        saveMutableLiveData.postValue(coin);
    }

    public LiveData<Long> getSaveCoinRepositories() {
        return saveCoinRepositories;
    }

    public LiveData<Long> getDeleteCoinRepositories() {
        return deleteCoinRepositories;
    }

    /**
     * The first call fires the initial load by giving the trigger a value; later calls leave the
     * trigger alone and ask the repository to refresh with the cache allowed (false).
     */
    public void start() {
        if (mutableLiveData.getValue() == null) {
            mutableLiveData.setValue("");
        } else {
            refreshWatchTop(false);
        }
    }

    public void refreshWatchTop(boolean withoutCache) {
        watchTopRepository.refreshWatchTop(withoutCache);
    }

    public LiveData<Resource<Summary>> getSummaryData() {
        return summaryLiveData;
    }

    public void search(String keyword) {
        keywordLiveData.setValue(keyword);
    }

    public LiveData<List<Search>> getSearchData() {
        return searchData;
    }

    /**
     * Sends the repository a bare WatchTop with only slug and money set.
     */
    public void updateMoney(String slug, double money) {
        WatchTop coin = new WatchTop();
        coin.slug = slug;
        coin.money = money;
        watchTopRepository.updateWatchList(coin);
    }

    public void updateMoney(double price, double quotePrice, String exchange, String symbol, String pair) {
        watchTopRepository.updateWatchList(price, quotePrice, exchange, symbol, pair);
    }

    public void updateSearchHistory(String slug, boolean isDeleted) {
        searchRepository.updateHistory(slug, isDeleted);
    }

    public LiveData<WatchTop> getCoinBySlug(String slug) {
        return watchTopRepository.getCoinBySlug(slug);
    }

    /**
     * Must run on the main thread; the 0 is only a signal.
     */
    public void setTempLiveData() {
        temp.setValue(0);
    }

    public void sort(Comparator<WatchTop> compareType) {
        watchTopRepository.sort(compareType);
    }

    public LiveData<List<ShortcutDB>> getListShortcutDBVisible() {
        return watchTopRepository.getListShortcutVisible();
    }

    public List<WatchTop> getListShortcut() {
        return listShortcut;
    }

    public void setListShortcut(List<WatchTop> coinEntities) {
        this.listShortcut = coinEntities;
    }

    public List<WatchTop> getListWatchtopData() {
        return listWatchtopData;
    }

    /**
     * Edits the caller's list in place and stores that same list; an empty list throws
     * IndexOutOfBoundsException on the first get.
     */
    public void setListWatchtopData(List<WatchTop> listWatchtopNewData) {

        // The last item is kept aside and re-appended after the added headers
        WatchTop viewAll = listWatchtopNewData.get(listWatchtopNewData.size() - 1);
        listWatchtopNewData.remove(listWatchtopNewData.size() - 1);
        for (int i = 0; i < listWatchtopNewData.size(); i++) {
            int type = listWatchtopNewData.get(i).type;
            // After a removal the next item shifts into index i, so i-- makes the loop check it as
            // well; for [A type 1, B type 19, C type 18, D type 2, V] the result is [A, D, greed
            // and fear header, heatmap header, V].
            if (type == 19 || type == 18) {
                listWatchtopNewData.remove(i);
                i--;
            }

        }
        WatchTop greedAndFearHead = new WatchTop();
        // Both headers use type 3 and differ only in their name string.
        greedAndFearHead.type = 3;
        greedAndFearHead.name = BitApplication.getInstance().getString(R.string.greed_and_fear);

        listWatchtopNewData.add(greedAndFearHead);
        WatchTop heatMapHead = new WatchTop();
        heatMapHead.type = 3;
        heatMapHead.name = BitApplication.getInstance().getString(R.string.heatmap);
        listWatchtopNewData.add(heatMapHead);

        listWatchtopNewData.add(viewAll);

        listWatchtopData = listWatchtopNewData;
    }

    public Search getSearchedSlug() {
        return searchedSlug;
    }

    public void setSearchedSlug(Search searchedSlug) {
        this.searchedSlug = searchedSlug;
    }

    public void updateCoinExchange(final String slug, final String newExchange, final String symbol, final String newPair) {
        watchTopRepository.updateCoinExchange(slug, newExchange, symbol, newPair);
    }

    /**
     * Keeps one entry per slug: an existing entry with the same slug is removed and the new one is
     * appended at the end, so [btc, eth] plus btc gives [eth, btc]. The same list instance is
     * edited and then set again, which requires the main thread, and an existing entry with a null
     * slug throws NullPointerException.
     */
    public void addTickerRequiredChart(WatchTop tickerRequiredChartNew) {

        List<WatchTop> newTickerRequiredChart = tickerRequiredChart.getValue();
        if (newTickerRequiredChart != null) {
            for (int i = 0; i < newTickerRequiredChart.size(); i++) {
                if (newTickerRequiredChart.get(i).slug.equals(tickerRequiredChartNew.slug)) {
                    newTickerRequiredChart.remove(i);
                    break;
                }
            }
        } else {
            newTickerRequiredChart = new ArrayList<>();
        }
        newTickerRequiredChart.add(tickerRequiredChartNew);
        tickerRequiredChart.setValue(newTickerRequiredChart);
    }

    public LiveData<WatchTop> getStockItemListLiveData() {
        return stockItemListLiveData;
    }

    /**
     * Returns the repository's own MutableLiveData, so values written through it go into the
     * repository's stream.
     */
    public MutableLiveData<WatchTop> getCoinMutableLive() {
        return watchTopRepository.getCoinMutableLiveData();
    }


}
