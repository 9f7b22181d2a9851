/*
 * Refreshes the USD prices of both sides of a coin conversion and publishes the updated
 * ConvertCoinDetail. The main coin is always requested. The second side is requested only when it
 * is a coin, so a currency keeps whatever price it already carries. Prices come from one
 * watch-list request and are matched back to each side by slug. Observers read the result through
 * the LiveData from getConvertCoinDetailMutableLiveData, which run fills with postValue.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.ConvertCoinDetail;
import com.velvitia.cryptotracker.entity.Switcher;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FetchConverterCoinDetail implements Runnable{
    private MutableLiveData<ConvertCoinDetail> convertCoinDetailMutableLiveData = new MutableLiveData<>();

    BitService bitService;
    BitDB bitDB;
    private ConvertCoinDetail convertCoinDetail;

    public FetchConverterCoinDetail(
            ConvertCoinDetail convertCoinDetail,
            BitService bitService,
            BitDB bitDB){
        this.convertCoinDetail = convertCoinDetail;
        this.bitService = bitService;
        this.bitDB = bitDB;
    }

    @Override
    public void run() {
        Switcher mainCoin = convertCoinDetail.getMainCoin();
        Switcher secondCoin = convertCoinDetail.getSecondCoin();
        String mainCoinSlug = mainCoin.getSlug();
        String secondCoinSlug = secondCoin.getSlug();

        WatchObjectPost watchObjectPost = new WatchObjectPost();
        ArrayList<WatchPost> watchPostData = new ArrayList<>();

        watchObjectPost.items = watchPostData;

        WatchPost mainCoinPost = CoinUtils.makeWatchPost(mainCoinSlug);

        // without an exchange on the coin, use the one stored in the database
        if(mainCoin.getExchange() == null){
            mainCoinPost = CoinUtils.makeWatchPost(mainCoinSlug, bitDB.coinExchangeDao().getExchange(mainCoin.getSlug()));
        }

        watchObjectPost.items.add(mainCoinPost);

        if(secondCoin.isCoin()){
            WatchPost secondCoinPost = CoinUtils.makeWatchPost(secondCoinSlug);
            watchObjectPost.items.add(secondCoinPost);
        }

        try {
            //refresh all coin prices
            Call<WatchResponse> watchListResponseCall = bitService.getWatchListResponse(watchObjectPost);
            Response<WatchResponse> responseWatch = watchListResponseCall.execute();
            if(responseWatch.body() != null){
                List<WatchItem> items = responseWatch.body().items;
                for(int i = 0; i < items.size(); i++){
                    WatchItem item = items.get(i);
                    // Each item is handled on its own, so an unparsable price is swallowed and
                    // leaves that side unchanged. Because of the else-if, when both sides share a
                    // slug only the main coin receives the price.
                    try {
                        if(item.getSlug().equals(mainCoinSlug)){
                            mainCoin.setUsd_price(Double.parseDouble(item.getUsd_price()));
                        }else if(item.getSlug().equals(secondCoinSlug)){
                            secondCoin.setUsd_price(Double.parseDouble(item.getUsd_price()));
                        }
                    }catch (Exception e){
                    }
                }
            }
            // The detail is posted even when the body is null, carrying the earlier prices. An
            // IOException posts nothing, so observers get no update from that run.
            convertCoinDetail.setMainCoin(mainCoin);
            convertCoinDetail.setSecondCoin(secondCoin);
            convertCoinDetailMutableLiveData.postValue(convertCoinDetail);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<ConvertCoinDetail> getConvertCoinDetailMutableLiveData() {
        return convertCoinDetailMutableLiveData;
    }
}
