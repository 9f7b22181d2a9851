/*
 * Fetches OHLC candles for one coin on a specific market over a chosen time frame and publishes
 * them through a LiveData. run() derives the start time and the candle interval from the time
 * frame, posts LOADING, makes a blocking request, and zips the returned arrays into ChartData
 * points. A bad response or any exception produces ERROR.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.CoinOHLCPost;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FetchChartExchange implements Runnable {
    CoinOHLCPost coinOHLCPost;
    CoinTimeFrame timeFrame;
    BitService bitService;
    BitExecutors bitExecutors;
    String slug;
    MutableLiveData<Resource<List<ChartData>>> result = new MutableLiveData<>();

    public FetchChartExchange(BitExecutors bitExecutors, BitService bitService, final String slug, final CoinOHLCPost coinOHLCPost, final CoinTimeFrame timeFrame) {
        this.bitExecutors = bitExecutors;
        this.bitService = bitService;
        this.slug = slug;
        this.coinOHLCPost = coinOHLCPost;
        this.timeFrame = timeFrame;
    }

    @Override
    public void run() {
        long currentTime = System.currentTimeMillis();

        // Start times and intervals: ONE_DAY is now minus 86,400,000 ms with 15m candles. ONE_WEEK
        // is now minus 604,800,000 ms with 1h candles. ONE_MONTH goes back 31 days with 6h
        // candles, and SIX_MONTH goes back 180 days (15,552,000,000 ms) with 12h candles. Any
        // other frame keeps from at 0 and an empty interval.
        long from = 0L;
        String interval = "";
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
        // LOADING is posted before the blocking request, so observers can show progress.
        result.postValue(new Resource<>(Status.LOADING, null, null));

        try {

            // Both bounds are sent as epoch-millisecond strings. The coinOHLCPost body carries the
            // market selection.
            Call<Graph> call = bitService.getOHLCExchangeCallV3(from + "", currentTime + "", interval, coinOHLCPost);
            Response<Graph> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                List<ChartData> list = new ArrayList<>();
                Graph graph = response.body();
                Double[] ts = graph.getTs();
                Double[] c = graph.getClose();
                Double[] h = graph.getHigh();
                Double[] l = graph.getLow();
                Double[] o = graph.getOpen();
                // The length of ts drives the loop. The close, high, low and open arrays are read
                // at the same index, and a shorter or null array throws, which ends in ERROR. Note
                // the constructor order: time, high, low, close, open.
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

        } catch (Exception ignored) {
            // Any exception, including an I/O failure or a data mismatch, is reported only as
            // ERROR, with no message.
            result.postValue(new Resource<>(Status.ERROR, null, null));
        }
    }

    public MutableLiveData<Resource<List<ChartData>>> getResult() {
        return result;
    }
}
