/*
 * Feeds a coin list screen by turning trigger values into repository LiveData. Each setter puts a
 * value on a MutableLiveData, and Transformations.switchMap swaps in the repository result for the
 * newest value. There are four such streams: a filtered coin request, a resource-wrapped list,
 * saving a WatchTop and deleting by id. The view model also stores the current coin list that
 * refreshListCoin and start pass to the repository, so setListCoin has to come before them.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinObjectPost;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.SortTrend;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.repository.ListCoinRepository;
import com.velvitia.cryptotracker.repository.WatchTopRepository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ListCoinViewModel extends ViewModel {
    private final MutableLiveData<CoinObjectPost> mutableLiveDataV2 = new MutableLiveData<>();
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<WatchTop> saveMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Long> deleteMutableLiveData = new MutableLiveData<>();
    /**
     * Each switchMap output observes its source only while it has active observers. A new trigger
     * value drops the previous repository source.
     */
    private final LiveData<ApiResponse<List<Coin>>> listCoinRepositories;
    private final LiveData<Resource<List<Coin>>> listCoinRepositoriesResouce;
    private final LiveData<Long> saveCoinRepositories;
    private final LiveData<Long> deleteCoinRepositories;
    private final ListCoinRepository listCoinRepository;
    private List<Coin> listCoin;

    @Inject
    public ListCoinViewModel(ListCoinRepository listCoinRepository1, WatchTopRepository saveScreenRepository1){
        listCoinRepository = listCoinRepository1;
        listCoinRepositories = Transformations.switchMap(mutableLiveDataV2, listCoinRepository1::getListCoinV2);
        saveCoinRepositories = Transformations.switchMap(saveMutableLiveData, saveScreenRepository1::saveScreen);
        deleteCoinRepositories = Transformations.switchMap(deleteMutableLiveData, saveScreenRepository1::deleteScreen);
        // the filter value only triggers a reload; the resource is always requested with an empty filter
        listCoinRepositoriesResouce = Transformations.switchMap(mutableLiveData, s -> listCoinRepository.getListCoinResource(""));
    }

    public void setFilterV2 (CoinObjectPost coinObjectPost) {
        // postValue works off the main thread. If several posts land before the main thread runs,
        // only the last one is delivered.
        mutableLiveDataV2.postValue(coinObjectPost);
    }

    public void setFilter (String coinObjectPost){
        mutableLiveData.postValue(coinObjectPost);
    }

    public void save(WatchTop watchTop) {
        // setValue must be called on the main thread. Each call fires even with an equal value,
        // starting a new save.
        saveMutableLiveData.setValue(watchTop);
    }

    public void delete(long id) {
        deleteMutableLiveData.setValue(id);
    }

    public LiveData<ApiResponse<List<Coin>>> getListCoinRepositories() {
        return listCoinRepositories;
    }

    public LiveData<Resource<List<Coin>>> getListCoinRepositoriesResouce() {
        return listCoinRepositoriesResouce;
    }

    public LiveData<Long> getSaveCoinRepositories() {
        return saveCoinRepositories;
    }

    public LiveData<Long> getDeleteCoinRepositories() {
        return deleteCoinRepositories;
    }


    public void refreshListCoin(boolean isLoading, SortTrend sortTrend) {
        // Passes the stored listCoin, which is null until setListCoin has been called.
        listCoinRepository.refreshWatchTop(listCoin, isLoading, sortTrend);
    }


    public void start() {
        // Refreshes with no loading indicator and a null sort.
        refreshListCoin(false, null);
    }

    public void setListCoin(List<Coin> listCoin) {
        this.listCoin = listCoin;
    }

    public void sortAllCoin(List<Coin> listCoin, Comparator<Coin> comparator) {
        // remove(null) drops only the first null entry.
        listCoin.remove(null);
        ArrayList<Coin> removeAd = new ArrayList<>();
        // Ad rows are collected first and removed afterwards. Removing them while indexing forward
        // would skip the element that follows each removed one.
        for (int i = 0;i < listCoin.size(); i++)
            if (listCoin.get(i).nativeAd != null) removeAd.add(listCoin.get(i));
        for (int j = 0; j < removeAd.size(); j ++)
            listCoin.remove(removeAd.get(j));
        // The caller's list itself is edited, losing its nulls and ad rows, before the repository
        // sorts it.
        listCoinRepository.sortCoin(listCoin, comparator);
    }

    public List<Coin> getListCoin() {
        return listCoin;
    }

    public MutableLiveData<Coin> getCoinUpdateData(){
        // Returns the repository's LiveData directly, so updates come from the repository rather
        // than from this view model.
        return listCoinRepository.getCoinMutableLiveData();
    }

}
