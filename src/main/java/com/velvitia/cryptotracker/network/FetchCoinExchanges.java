/*
 * Makes a blocking request for the exchanges listing a coin and publishes the response, or an
 * IOException, as an ApiResponse through a LiveData.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.ExchangeList;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class FetchCoinExchanges implements Runnable {

    private final BitService mNetworkService;
    private final MutableLiveData<ApiResponse<ExchangeList>> mLiveData = new MutableLiveData<>();
    private final String mSlug;

    public FetchCoinExchanges(final BitService networkService, final String slug) {
        mNetworkService = networkService;
        // A null slug becomes an empty string before the request.
        mSlug = (null == slug ? "" : slug);
    }


    @Override
    public void run() {
        try {
            Call<ExchangeList> call = mNetworkService.getCoinExchanges(mSlug);
            Response<ExchangeList> response;
            response = call.execute();
            ApiResponse<ExchangeList> apiResponse = new ApiResponse<>(response);
            mLiveData.postValue(apiResponse);
        } catch (IOException e) {
            e.printStackTrace();
            mLiveData.postValue(new ApiResponse<>(e));
        }
    }

    public LiveData<ApiResponse<ExchangeList>> getLiveData() {
        return mLiveData;
    }
}
