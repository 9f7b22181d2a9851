/*
 * Fetches OHLC candles for one coin by slug over a time frame, without a market selection, and
 * publishes them through a LiveData. run() maps the time frame to a start time and candle
 * interval, makes a blocking request, and turns the parallel arrays of the response into ChartData
 * points.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads OHLC candles for slug across all markets over the chosen time frame, posting LOADING first
 * and then SUCCESS with the candles, or ERROR if the request fails.
 */
public class FetchChartGlobal implements Runnable {

    CoinTimeFrame timeFrame;
    BitService bitService;
    BitExecutors bitExecutors;
    String slug;
    MutableLiveData<Resource<List<ChartData>>> result = new MutableLiveData<>();

    public FetchChartGlobal(BitExecutors bitExecutors, BitService bitService, final String slug, final CoinTimeFrame timeFrame) {
        this.bitExecutors = bitExecutors;
        this.bitService = bitService;
        this.slug = slug;

        this.timeFrame = timeFrame;
    }

    @Override
    public void run() {
        long currentTime = System.currentTimeMillis();

        long from = 0L;
        String interval = "";
        // ONE_DAY covers 86,400,000 ms with 15m candles, so about 96 points. ONE_WEEK covers 7
        // days at 1h, about 168 points. ONE_MONTH covers 31 days at 6h, and SIX_MONTH covers 180
        // days at 12h. Any other frame sends from as 0 with an empty interval.
        if (timeFrame == CoinTimeFrame.ONE_DAY) {
            from = currentTime - (1000L * 60 * 60 * 24);
            interval = "15m";
        } else if (timeFrame == CoinTimeFrame.ONE_WEEK) {
            from = currentTime - (1000L * 60 * 60 * 24 * 7);
            interval = "1h";
        } else if (timeFrame == CoinTimeFrame.ONE_MONTH) {
            from = currentTime - (1000L * 60 * 60 * 24 * 31);
            interval = "6h";
        } else if (timeFrame == CoinTimeFrame.SIX_MONTH) {
            from = currentTime - (1000L * 60 * 60 * 24 * 30 * 6);
            interval = "12h";
        }
        result.postValue(new Resource<>(Status.LOADING, null, null));

        try {

            // The start and end times go as epoch-millisecond strings, and the fixed false flag is
            // passed along with the slug and interval.
            Call<Graph> call = bitService.getOHLCChartNormal(slug, from + "", currentTime + "", false, interval);
            Response<Graph> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                List<ChartData> list = new ArrayList<>();
                Graph graph = response.body();
                Double[] ts = graph.getTs();
                Double[] c = graph.getClose();
                Double[] h = graph.getHigh();
                Double[] l = graph.getLow();
                Double[] o = graph.getOpen();
                // ts sets the number of points. The other four arrays are indexed in step with it,
                // so if any is shorter or null the loop throws and the catch posts ERROR.
                // ChartData receives high before low, then close, then open.
                for (int i = 0; i < ts.length; i++) {
                    list.add(
                            new ChartData(
                                    ts[i],
                                    h[i],
                                    l[i],
                                    c[i],
                                    o[i],
                                    0
                            )
                    );
                }

                Resource<List<ChartData>> resource = new Resource<>(Status.SUCCESS, list, null);
                result.postValue(resource);
            } else {
                result.postValue(new Resource<>(Status.ERROR, null, null));
            }

        } catch (Exception e) {
            // Any failure, whether network or parsing, ends with an ERROR resource carrying no
            // message.
            result.postValue(new Resource<>(Status.ERROR, null, null));
        }
    }

    public MutableLiveData<Resource<List<ChartData>>> getResult() {
        return result;
    }
}
