/*
 * Makes a blocking request for a coin's detail by slug and publishes the result, or the caught
 * exception, as an ApiResponse through a LiveData.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.CoinDetail;

import retrofit2.Call;
import retrofit2.Response;

public class FetchCoinDetail implements Runnable {

    private final BitService mNetworkService;
    private final MutableLiveData<ApiResponse<CoinDetail>> mLiveData = new MutableLiveData<>();
    private final String mSlug;

    public FetchCoinDetail(final BitService networkService, final String slug) {
        mNetworkService = networkService;
        // A null slug is replaced by an empty string, so the request is still made.
        mSlug = (null == slug ? "" : slug);
    }


    @Override
    public void run() {
        try {
            Call<CoinDetail> call = mNetworkService.getCoinDetail(mSlug);
            Response<CoinDetail> response = call.execute();
            ApiResponse<CoinDetail> apiResponse = new ApiResponse<>(response);
            mLiveData.postValue(apiResponse);
        } catch (Exception e) {
            // Any exception is wrapped in an ApiResponse, so observers always receive a non-null
            // value.
            mLiveData.postValue(new ApiResponse<>(e));
        }
    }

    public LiveData<ApiResponse<CoinDetail>> getLiveData() {
        return mLiveData;
    }
}
