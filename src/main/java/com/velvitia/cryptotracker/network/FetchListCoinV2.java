/*
 * Requests the coins matching a CoinObjectPost and posts them wrapped in an ApiResponse, adjusting
 * each coin's USD value along the way. On any failure, the request is serialized to JSON and
 * reported to UtilsAnalytic before an error response is posted.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinObjectPost;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class FetchListCoinV2 implements Runnable{
    private final MutableLiveData<ApiResponse<List<Coin>>> liveData = new MutableLiveData<>();
    private final BitService bitService;
    private final CoinObjectPost coinObjectPost;

    public FetchListCoinV2(BitService bitService, CoinObjectPost filter){
        this.bitService = bitService;
        this.coinObjectPost = filter;
    }

    @Override
    public void run() {
        try {
            Response<List<Coin>> response = bitService.getCoins(coinObjectPost).execute();
            if(response.isSuccessful()){
                List<Coin> list = response.body();
                if(list != null){
                    for(int i = 0; i < list.size(); i++){
                        Coin coin = list.get(i);
                        coin.money = coin.getUsd();
                        // money keeps the fetched USD value, and usd becomes that value divided by
                        // 1 + p_24h, so money 110 with p_24h 0.1 gives usd 100.
                        coin.setUsd(coin.money/(1 + coin.getP_24h()));
                        coin.sort = i;
                    }
                }
            }
            // An unsuccessful response is still wrapped and posted as it is.
            liveData.postValue(new ApiResponse<>(response));
        } catch (IOException e) {
            //report the failed request
            UtilsAnalytic.getInstance().postErrorListCoinV2(new Gson().toJson(coinObjectPost));
            liveData.postValue(new ApiResponse<>(e));
        }catch (Exception e){
            UtilsAnalytic.getInstance().postErrorListCoinV2(new Gson().toJson(coinObjectPost));
            liveData.postValue(new ApiResponse<>(e));
        }
    }

    public MutableLiveData<ApiResponse<List<Coin>>> getLiveData() {
        return liveData;
    }
}
