/*
 * Makes a blocking watch-list request for a prepared post body and publishes the raw ApiResponse
 * through a LiveData.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;

import retrofit2.Call;
import retrofit2.Response;

public class FetchCoinByExchange implements Runnable {

    private final MutableLiveData<ApiResponse<WatchResponse>> liveDataWatchItem = new MutableLiveData<>();
    private final BitService bitService;
    private final BitDB bitDB;
    private WatchObjectPost watchObjectPost;

    public FetchCoinByExchange(WatchObjectPost mWatchObjectPost, BitService bitService, BitDB bitDB) {
        this.watchObjectPost = mWatchObjectPost;
        this.bitService = bitService;
        this.bitDB = bitDB;
    }

    @Override
    public void run() {

        try {
            Call<WatchResponse> call = bitService.getWatchListResponse(watchObjectPost);
            Response<WatchResponse> response = call.execute();
            ApiResponse<WatchResponse> apiResponse = new ApiResponse<>(response);
            liveDataWatchItem.postValue(apiResponse);
        } catch (Exception e) {
            // Posts null rather than a response when the request throws, so observers must check
            // for null before reading the value.
            liveDataWatchItem.postValue(null);
        }

    }

    public MutableLiveData<ApiResponse<WatchResponse>> getLiveDataWatchItem() {
        return liveDataWatchItem;
    }
}
