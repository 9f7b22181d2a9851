/*
 * Keeps coin-detail state for an overview screen. Coin details come from CoinDetailRepository
 * through one LiveData per id, kept in a map, so repeat requests reuse it and only trigger a
 * refresh. The other LiveData fields are plain holders that the screen fills through the setters
 * and observes through the getters. The setters use postValue, so they may be called off the main
 * thread.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.PastPerformance;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Stats;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;
import com.velvitia.cryptotracker.utils.TimeFrame;

import java.util.HashMap;

import javax.inject.Inject;

public class OverviewViewModel extends ViewModel {
    /**
     * Cache of detail LiveData keyed by coin id; entries are never removed while the view model
     * lives.
     */
    private final HashMap<String, LiveData<Resource<CoinDetail>>> mStringLiveDataHashMap = new HashMap<>();
    private final CoinDetailRepository mCoinDetailRepository;
    private final MutableLiveData<Stats> statsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<CoinDetail> coinDetailMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Float> priceMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<PastPerformance> pastPerformanceMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<TimeFrame> timeFrameMutableLiveData = new MutableLiveData<>();

    @Inject
    OverviewViewModel(CoinDetailRepository mCoinDetailRepository) {
        this.mCoinDetailRepository = mCoinDetailRepository;
    }

    /**
     * On the first call for an id, such as "abc", the repository's LiveData is stored and
     * returned. A second call for "abc" asks the repository to refresh and returns the same stored
     * instance, so existing observers receive the new data.
     */
    public LiveData<Resource<CoinDetail>> getCoinDetailLiveData(String id) {
        if (mStringLiveDataHashMap.containsKey(id)) {
            mCoinDetailRepository.refreshCoinDetail(id);
        } else
            mStringLiveDataHashMap.put(id, mCoinDetailRepository.getCoinDetailLiveData(id));

        return mStringLiveDataHashMap.get(id);
    }

    /**
     * Refreshes through the repository by slug without consulting or filling the cache map.
     */
    public void refreshCoinDetail(String slug){
        mCoinDetailRepository.refreshCoinDetail(slug);
    }

    /**
     * The getters return the mutable holders themselves, so callers can also set values on them
     * directly.
     */
    public MutableLiveData<Stats> getStatsMutableLiveData() {
        return statsMutableLiveData;
    }

    public MutableLiveData<CoinDetail> getCoinDetailMutableLiveData() {
        return coinDetailMutableLiveData;
    }

    public MutableLiveData<Float> getPriceMutableLiveData() {
        return priceMutableLiveData;
    }

    public MutableLiveData<PastPerformance> getPastPerformanceMutableLiveData() {
        return pastPerformanceMutableLiveData;
    }

    public MutableLiveData<TimeFrame> getTimeFrameMutableLiveData() {
        return timeFrameMutableLiveData;
    }

    /**
     * postValue queues the value for the main thread; values posted in quick succession may
     * collapse into the last one.
     */
    public void setStats(Stats stats) {
        this.statsMutableLiveData.postValue(stats);
    }

    public void setCoinDetail(CoinDetail coinDetail) {
        this.coinDetailMutableLiveData.postValue(coinDetail);
    }

    /**
     * The price is stored as a float, so digits beyond float precision are dropped; 0.123456789 is
     * kept as about 0.12345679.
     */
    public void setPrice(double price) {
        this.priceMutableLiveData.postValue((float) price);
    }

    public void setPastPerformance(PastPerformance pastPerformance) {
        this.pastPerformanceMutableLiveData.postValue(pastPerformance);
    }

    public void setTimeFrame(TimeFrame timeFrame) {
        this.timeFrameMutableLiveData.postValue(timeFrame);
    }
}
