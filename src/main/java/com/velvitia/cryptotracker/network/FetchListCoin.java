/*
 * Fetches the coin list, optionally narrowed by a filter string, and posts it wrapped in an
 * ApiResponse. Without a filter, the list is sorted with the comparator of the preferred time
 * frame for the current currency slug. In every case each coin then gets money copied from its USD
 * value and a sort index equal to its position.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.log.GLog;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FetchListCoin implements Runnable {

    private final MutableLiveData<ApiResponse<List<Coin>>> liveData = new MutableLiveData<>();
    private final BitService bitService;
    private final String filter;

    public FetchListCoin(BitService bitService, String filter) {
        this.bitService = bitService;
        // A null filter is stored as an empty string, so later checks need only test for empty.
        if(filter == null || filter.equals("")){
            this.filter = "";
        }else{
            this.filter = filter;
        }
    }

    @Override
    public void run() {
        try {
            // An empty filter is sent as null, so the request carries no filter value.
            String mFilter = !this.filter.equals("") ? filter : null;
            Call<List<Coin>> coins = bitService.getCoins(mFilter);
            Response<List<Coin>> response = coins.execute();
            if (response.isSuccessful()) {
                List<Coin> list = response.body();
                String slug = MainPreferences.getCurrencySlug();
                if(list != null) {
                    if(TextUtils.isEmpty(filter)) {
                        Collections.sort(list, MainPreferences.getAllCoinTimeFrame().getComparatorType(slug));
                    }

                    for(int i = 0; i < list.size(); i++) {
                        Coin coin = list.get(i);
                        coin.money = coin.getUsd();
                        // sort is assigned after sorting, so it records the final position; the
                        // third coin gets 2.
                        coin.sort = i;
                    }
                }
            }

            // Posted even for an unsuccessful response. An IOException posts an error.
            ApiResponse<List<Coin>> apiResponse = new ApiResponse<>(response);
            liveData.postValue(apiResponse);
        } catch (IOException e) {
            GLog.d("Error: " + e.getLocalizedMessage());
            e.printStackTrace();
            liveData.postValue(new ApiResponse<>(e));
        }
    }

    public LiveData<ApiResponse<List<Coin>>> getLiveData() {
        return liveData;
    }
}
