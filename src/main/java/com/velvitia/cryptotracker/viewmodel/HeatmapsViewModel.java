/*
 * Supplies the heatmap screen's data from HeatmapsRepository through two switch-mapped chains.
 * Setting a limit with setData runs getListCoinHeatmaps with a first argument of 0 and that limit.
 * Posting a coin list runs getListCoinHeatmapsImages, whose LiveData emits single Coin values.
 * getGreedAndFear asks the repository again on every call and keeps nothing.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.repository.HeatmapsRepository;

import java.util.List;

import javax.inject.Inject;

public class HeatmapsViewModel extends ViewModel {
    private final MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
    private final LiveData<ApiResponse<List<Coin>>> listCoinHeatmaps;
    private final LiveData<Coin> liveDataCoin;
    private final MutableLiveData<List<Coin>> mutableLiveDataListCoin = new MutableLiveData<>();
    private final HeatmapsRepository heatmapsRepository;

    @Inject
    public HeatmapsViewModel(HeatmapsRepository heatmapsRepository) {
        this.heatmapsRepository = heatmapsRepository;
        // Each new limit drops the previous request's LiveData and subscribes to the new one.
        listCoinHeatmaps = Transformations.switchMap(mutableLiveData, input -> {
            return heatmapsRepository.getListCoinHeatmaps(0, input);
        });
        liveDataCoin = Transformations.switchMap(mutableLiveDataListCoin, input -> {
            return heatmapsRepository.getListCoinHeatmapsImages(input);
        });
    }

    /**
     * Must be called on the main thread; setting the same limit again still starts a new request.
     */
    public void setData(int limit) {
        mutableLiveData.setValue(limit);
    }

    public LiveData<ApiResponse<List<Coin>>> getListCoinHeatmaps() {
        return listCoinHeatmaps;
    }

    public LiveData<Coin> getLiveDataCoin() {
        return liveDataCoin;
    }

    public MutableLiveData<List<Coin>> getMutableLiveDataListCoin() {
        return mutableLiveDataListCoin;
    }

    /**
     * postValue allows calls from background threads; if two lists are posted before the main
     * thread runs, only the last one reaches the image chain.
     */
    public void setMutableLiveDataListCoin(List<Coin> coins) {
        this.mutableLiveDataListCoin.postValue(coins);
    }

    public LiveData<ApiResponse<List<GreedAndFear>>> getGreedAndFear() {
        return heatmapsRepository.getGreedAndFear();
    }
}
