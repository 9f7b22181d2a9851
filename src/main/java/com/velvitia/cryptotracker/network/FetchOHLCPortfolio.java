/*
 * Fetches chart data for a set of portfolio coins in one blocking request, covering the range from
 * a caller-given start to the current time, and publishes the response body through a LiveData.
 * run builds one request item per coin slug, and observers of getLiveData receive the result.
 */
package com.velvitia.cryptotracker.network;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.GraphObjectPost;
import com.velvitia.cryptotracker.entity.PortfolioEntity.GraphPortfolio;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FetchOHLCPortfolio implements Runnable{
    private final BitService bitService;
    private final BitDB bitDB;
    private final MutableLiveData<GraphPortfolio> liveData = new MutableLiveData<>();
    private final String interval;
    private final String from;
    /**
     * Pairs whose first element is the slug; only that element is sent in the request.
     */
    private final List<Pair<String, String>> slugsSymbol;

    public FetchOHLCPortfolio(BitService bitService, BitDB bitDB, List<Pair<String, String>> slugs, String from, String interval) {
        this.bitService = bitService;
        this.bitDB = bitDB;
        this.slugsSymbol = slugs;
        this.from = from;
        this.interval = interval;
    }

    @Override
    public void run() {
        List<WatchPost> watchPostList = new ArrayList<>();
        for (Pair<String, String> coin : slugsSymbol) {
            watchPostList.add(CoinUtils.makeWatchPost(coin.first));
        }
        // The end of the range is the device time in milliseconds when run executes, sent as a
        // decimal string.
        long milis = System.currentTimeMillis();
        GraphObjectPost graphObjectPost = new GraphObjectPost();
        graphObjectPost.from = from;
        graphObjectPost.to = "" + milis;
        graphObjectPost.interval = interval;
        graphObjectPost.items = watchPostList;

        try {
            Response<GraphPortfolio> response = bitService.getPortfolioOHLC(graphObjectPost).execute();
            // A response without a body, such as an HTTP error, posts nothing, so observers keep
            // their previous value.
            if (response.body() != null) {
                liveData.postValue(response.body());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A network failure posts null, which observers must handle as no data.
            liveData.postValue(null);
        }
    }

    public MutableLiveData<GraphPortfolio> getLiveData() {
        return liveData;
    }
}
