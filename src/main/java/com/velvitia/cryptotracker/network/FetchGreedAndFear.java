/*
 * Fetches the greed and fear entries on the calling thread and hands them to observers of
 * getLiveData.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.GreedAndFear;

import java.util.List;

import retrofit2.Response;

/**
 * Posts the wrapped response whether or not it succeeded. An exception posts an error response.
 */
public class FetchGreedAndFear implements Runnable{
    private final MutableLiveData<ApiResponse<List<GreedAndFear>>> liveData = new MutableLiveData<>();
    private final BitService bitService;

    public FetchGreedAndFear(BitService bitService){
        this.bitService = bitService;
    }

    @Override
    public void run() {
        try {
            Response response = bitService.getGreedAndFear().execute();
            ApiResponse<List<GreedAndFear>> apiResponse = new ApiResponse<>(response);
            liveData.postValue(apiResponse);
        } catch (Exception e) {
            liveData.postValue(new ApiResponse<>(e));
        }
    }

    public MutableLiveData<ApiResponse<List<GreedAndFear>>> getLiveData() {
        return liveData;
    }
}
