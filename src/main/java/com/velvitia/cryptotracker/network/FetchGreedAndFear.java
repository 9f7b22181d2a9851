package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.GreedAndFear;

import java.util.List;

import retrofit2.Response;

/**
 * Posts the wrapped response whether or not it succeeded. Any exception is swallowed and nothing
 * is posted, so observers see no update.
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
        }
    }

    public MutableLiveData<ApiResponse<List<GreedAndFear>>> getLiveData() {
        return liveData;
    }
}
