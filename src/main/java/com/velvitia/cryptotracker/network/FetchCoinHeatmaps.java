/*
 * Fetches a ranked range of coins for a heatmap and publishes them as an ApiResponse through a
 * LiveData. After a successful response, each coin keeps its current price in money, has its usd
 * price replaced by the price from 24 hours earlier, records its position, and takes a cached
 * bitmap if one exists for its slug.
 */
package com.velvitia.cryptotracker.network;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.Coin;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FetchCoinHeatmaps implements Runnable {

    private final MutableLiveData<ApiResponse<List<Coin>>> liveData = new MutableLiveData<>();
    private final BitService bitService;
    /**
     * A slug-to-bitmap cache supplied by the caller. It is only read here.
     */
    HashMap<String, Bitmap> mappingImage;
    private int from;
    private int to;

    public FetchCoinHeatmaps(BitService bitService, int from, int to, HashMap<String, Bitmap> mappingImage) {
        this.bitService = bitService;
        this.from = from;
        this.to = to;
        this.mappingImage = mappingImage;
    }

    @Override
    public void run() {

        try {

            // from and to are passed unchanged as the bounds of the requested range.
            Call<List<Coin>> call = bitService.getTree(from, to);
            Response<List<Coin>> response = call.execute();
            if (response.isSuccessful()) {
                List<Coin> listSuccess = response.body();
                if (listSuccess != null) {
                    for (int i = 0; i < listSuccess.size(); i++) {
                        Coin each = listSuccess.get(i);
                        // Keep the current price and derive the price from 24h ago
                        each.money = each.getUsd();
                        // For example, usd 110 with p_24h 0.1 gives 110 / 1.1 = 100. p_24h is
                        // therefore treated as a fraction, not a percentage.
                        each.setUsd(each.money / (1 + each.getP_24h()));
                        // sort keeps the coin's position in the response order.
                        each.sort = i;
                        // Only coins with a cached bitmap get one. Others keep whatever bitmap the
                        // parsed object already had.
                        if (mappingImage.get(each.getSlug()) != null)
                            each.bitmap = mappingImage.get(each.getSlug());
                    }
                }
            }
            // Posted even when the response is unsuccessful; an exception posts an error.
            ApiResponse<List<Coin>> apiResponse = new ApiResponse<>(response);
            liveData.postValue(apiResponse);
        } catch (Exception e) {
            liveData.postValue(new ApiResponse<>(e));
        }
    }

    public MutableLiveData<ApiResponse<List<Coin>>> getLiveData() {
        return liveData;
    }
}
