/*
 * Looks up the most recent USD price of one coin over the week ending at a given time and posts it
 * as a Double. Without a CoinOHLCPost it reads the last value of the coin's usd price series. With
 * one, it requests 10-minute OHLC candles for that post and takes the last close. Observers of
 * getLiveData receive 0 when the response has no usable value and null when the request throws.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.CoinOHLCPost;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.GraphCoin;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class FetchCryptoPrice implements Runnable {
    /**
     * Seven days in milliseconds (7 × 24 × 3600 × 1000 = 604800000), so to must be given in
     * milliseconds as well.
     */
    private static final long FROM_INTERVAL = 604800000;

    private final MutableLiveData<Double> liveData = new MutableLiveData<>();
    private final BitService bitService;
    private final String slug;
    private final long to;
    private CoinOHLCPost coinOHLCPost;

    public FetchCryptoPrice(BitService bitService, String cryptoSlug, long to, CoinOHLCPost coinOHLCPost) {
        this.bitService = bitService;
        this.slug = cryptoSlug;
        this.to = to;
        this.coinOHLCPost = coinOHLCPost;
    }

    @Override
    public void run() {
        //Get Coin data for the last week
        long from = this.to - FROM_INTERVAL;

        if(coinOHLCPost == null) {
            Map<String, String> dateRange = new HashMap<>();
            dateRange.put("from", String.valueOf(from));
            dateRange.put("to", String.valueOf(this.to));
            try {
                Response response = bitService.getCoinPrice(slug, dateRange).execute();
                ApiResponse<GraphCoin> coinGraph = new ApiResponse<>(response);
                // Each branch starts from 0 and replaces it only with a non-null last element, so
                // an empty or missing series posts 0.
                Double value = 0d;
                if(coinGraph.isSuccessful() && coinGraph.body != null && coinGraph.body.usd != null) {
                    int size = coinGraph.body.usd.size();
                    if (size > 0) {
                        Double tempValue = coinGraph.body.usd.get(size - 1);
                        if(tempValue != null) {
                            value = tempValue;
                        }
                    }
                }
                liveData.postValue(value);
            } catch (IOException e) {
                e.printStackTrace();
                liveData.postValue(null);
            }
        }else{
            try {
                // Both bounds are sent as decimal strings. This branch catches any Exception,
                // unlike the first, which catches only IOException.
                Call call = bitService.getOHLCExchangeCall(from+"", this.to+"", "10m", coinOHLCPost);
                Response<Graph> response = call.execute();
                ApiResponse<Graph> graph = new ApiResponse<>(response);
                Double value = 0d;
                if (graph.isSuccessful() && graph.body != null && graph.body.close != null) {
                    int size = graph.body.close.length;
                    if (size > 0) {
                        Double tempValue = graph.body.close[size - 1];
                        if (tempValue != null) {
                            value = tempValue;
                        }
                    }
                }
                liveData.postValue(value);
            } catch (Exception e) {
                e.printStackTrace();
                liveData.postValue(null);
            }
        }
    }

    public MutableLiveData<Double> getLiveData() {
        return liveData;
    }
}
