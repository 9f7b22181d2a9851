/*
 * Fetches the exchange markets for one coin slug and posts the wrapped response to the LiveData
 * from getmLiveData. If an exception is thrown, an error ApiResponse is posted instead.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.MarketList;

import retrofit2.Response;

public class FetchMarketList implements Runnable{
    private final MutableLiveData<ApiResponse<MarketList>> mLiveData = new MutableLiveData<>();
    private final BitService mNetworkService;
    private final String mSlug;

    public FetchMarketList(BitService networkService, String slug) {
        this.mNetworkService = networkService;
        this.mSlug = slug;
    }

    @Override
    public void run() {
        try {
            Response marketListResponse = mNetworkService.getCoinExchangeMarkets(mSlug).execute();
            ApiResponse<MarketList> marketList = new ApiResponse<>(marketListResponse);
            mLiveData.postValue(marketList);
        } catch (Exception e) {
            mLiveData.postValue(new ApiResponse<>(e));
        }
    }

    public MutableLiveData<ApiResponse<MarketList>> getmLiveData() {
        return mLiveData;
    }
}
