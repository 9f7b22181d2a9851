/*
 * Fills an AlertModel with current market figures for its coin. run() builds a one-item watch-list
 * request, either by slug at the market average or by pair and exchange, makes a blocking call,
 * and copies the parsed numbers from the first returned item into the model. The model is posted
 * whether or not that succeeded.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.WatchListItemResponse;
import com.velvitia.cryptotracker.entity.WatchListResponse;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class FetchCoinData implements Runnable {

    private final BitService bitService;
    MutableLiveData<AlertModel> liveData = new MutableLiveData<>();
    private AlertModel alertModel;

    public FetchCoinData(AlertModel alertModel, BitService bitService) {
        this.alertModel = alertModel;
        this.bitService = bitService;
    }

    @Override
    public void run() {
        HashMap<String, Object> map = new HashMap<>();
        List<HashMap<String, String>> listHash = new ArrayList<>();
        HashMap<String, String> maps = new HashMap<>();
        // An empty exchange or pair means the request is made by slug against the market average.
        // Otherwise the specific pair on that exchange is requested.
        if (alertModel.exchange.equals("") || alertModel.pair.equals("")) {
            maps.put("slug", alertModel.slug);
            maps.put("exchange", "MarketAverage");
        } else {
            maps.put("pair", alertModel.pair);
            maps.put("exchange", alertModel.exchange);
        }
        listHash.add(maps);
        map.put("items", listHash);
        try {
            Response<WatchListResponse> response = bitService.getWatchListData(map).execute();
            WatchListResponse watchListResponse = response.body();
            // Only the first returned item is read, and it is cast to WatchListItemResponse.
            WatchListItemResponse coinData = (WatchListItemResponse) watchListResponse.getItems().get(0);
            // The fields are parsed one by one, so a null or non-numeric value stops the sequence
            // there. Fields already set keep their new values, and the rest keep their old ones.
            alertModel.currentPrice = Double.parseDouble(coinData.getQuotePrice());

            // globalPrice is updated only for market-average requests, so a pair-specific price
            // never replaces it.
            if (maps.get("exchange").equals("MarketAverage")) {
                alertModel.globalPrice = Double.parseDouble(coinData.getQuotePrice());
            }
            alertModel.change1h = Double.parseDouble(coinData.getQuotePriceChange1h());
            alertModel.change24h = Double.parseDouble(coinData.getQuotePriceChange24h());
            alertModel.change1W = Double.parseDouble(coinData.getQuotePriceChange1w());
            alertModel.change1M = Double.parseDouble(coinData.getQuotePriceChange1m());
            alertModel.vlm24h = Double.parseDouble(coinData.getVolume24hUsd());
            alertModel.marketCap = Double.parseDouble(coinData.getCapUsd());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Posted even after an exception, so observers receive the model without any sign of
        // whether it was refreshed.
        liveData.postValue(alertModel);
    }

    public LiveData<AlertModel> liveData() {
        return liveData;
    }
}
