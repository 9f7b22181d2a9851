/*
 * Serves the coin detail screens from three kinds of source: Room LiveData read straight from
 * DAOs, Retrofit calls that already return LiveData, and blocking Retrofit calls run on the
 * network executor whose results are posted into a new MutableLiveData. The coin detail and its
 * discussion go through DataHandler, which shows the stored row, fetches, saves and then reads the
 * row back. All chart requests share range(), which turns a TimeFrame into a start time and a
 * candle interval ending at the current clock. Watch prices, markets and the converter are handed
 * to fetch runnables built per call, and their LiveData is returned before they finish.
 */
package com.velvitia.cryptotracker.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.DeepDivesDao;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinBtcSummary;
import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.CoinOHLCPost;
import com.velvitia.cryptotracker.entity.ConvertCoinDetail;
import com.velvitia.cryptotracker.entity.DeepDives;
import com.velvitia.cryptotracker.entity.Graph;
import com.velvitia.cryptotracker.entity.MarketList;
import com.velvitia.cryptotracker.entity.Reddit;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchCoinByExchange;
import com.velvitia.cryptotracker.network.FetchCoinDetail;
import com.velvitia.cryptotracker.network.FetchConverterCoinDetail;
import com.velvitia.cryptotracker.network.FetchMarketList;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.TimeFrame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

/**
 * Data of the coin detail screens: the coin itself (kept in the CoinDetail table), its charts,
 * markets, BTC summary, discussion (kept in the Reddit table under the coin slug) and deep dives.
 */
@Singleton
public class CoinDetailRepository {
    /**
     * Durations in milliseconds, so DAY is 86,400,000.
     */
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /**
     * Candle intervals of the time frames TIME_5_MINUTES to TIME_1_WEEK, in that order.
     */
    private static final String[] CANDLE_INTERVALS = {"5m", "15m", "30m", "1h", "1d", "1w"};
    /**
     * Step length of the entry of CANDLE_INTERVALS with the same index, so "1h" pairs with HOUR.
     */
    private static final long[] CANDLE_STEPS = {5 * MINUTE, 15 * MINUTE, 30 * MINUTE, HOUR, DAY, 7 * DAY};
    /**
     * Number of candles a candle time frame asks for; range() starts CANDLES steps before now.
     */
    private static final int CANDLES = 200;
    /**
     * Number of posts asked for in each discussion request.
     */
    private static final int DISCUSSION_LIMIT = 25;

    private final BitDB db;
    private final BitService bitService;
    private final BitExecutors executors;
    private final DeepDivesDao deepDivesDao;

    @Inject
    public CoinDetailRepository(BitDB db, BitService bitService, BitExecutors executors, DeepDivesDao deepDivesDao) {
        this.db = db;
        this.bitService = bitService;
        this.executors = executors;
        this.deepDivesDao = deepDivesDao;
    }

    /**
     * Room-backed, so observers are updated whenever the stored deep dive of the slug changes.
     */
    public LiveData<DeepDives> getDeepDives(String slug) {
        return deepDivesDao.loadDeepDivesBySlug(slug);
    }

    /**
     * BitService has no deep-dive endpoint, so only the attempt is recorded; it keeps the screen
     * from asking again for a day.
     */
    public void fetchDeepDives(String slug) {
        MainPreferences.setLastDeepDives(System.currentTimeMillis(), slug);
    }

    public LiveData<CoinExchange> getCoinExchange(String slug) {
        return db.coinExchangeDao().getExchangeLiveData(slug);
    }

    /**
     * Candles of the coin on one exchange pair ("BASE/QUOTE"), or of its global average when no
     * exchange is given.
     */
    public LiveData<ApiResponse<Graph>> getOHLCChartExchangePair(String slug, String exchange, String pair, TimeFrame timeFrame) {
        long now = System.currentTimeMillis();
        String[] range = range(timeFrame, now);
        // A global exchange, or a missing or empty pair, falls back to the coin's average candles;
        // the false argument is the flag that getOHLCChartBTC sets to true for BTC pricing.
        if (CoinUtils.isGlobal(exchange) || pair == null || pair.isEmpty()) {
            return bitService.getOHLCChart(slug, range[0], String.valueOf(now), false, range[1]);
        }
        // Exchange, pair and slug travel in the posted body, while the start, end and interval are
        // passed as separate arguments.
        return bitService.getOHLCExchange(range[0], String.valueOf(now), range[1], new CoinOHLCPost(exchange, pair, slug));
    }

    /**
     * The coin's global candles priced in BTC.
     */
    public LiveData<ApiResponse<Graph>> getOHLCChartBTC(String slug, String pair, String exchange, TimeFrame timeFrame) {
        long now = System.currentTimeMillis();
        String[] range = range(timeFrame, now);
        // Same request as the global branch of getOHLCChartExchangePair, with the BTC flag set.
        return bitService.getOHLCChart(slug, range[0], String.valueOf(now), true, range[1]);
    }

    /**
     * Prices of the coins on their chosen markets. A failed request gives an empty list.
     */
    public LiveData<ApiResponse<List<WatchItem>>> getCoins(ArrayList<Coin> coins) {
        MutableLiveData<ApiResponse<List<WatchItem>>> data = new MutableLiveData<>();
        // Runs on the network executor because both the exchange lookup for each coin and
        // execute() block.
        executors.networkIO().execute(() -> {
            WatchObjectPost post = new WatchObjectPost();
            post.items = new ArrayList<>();
            for (Coin coin : coins) {
                // Each coin's stored exchange choice shapes its watch request, and the post keeps
                // the order of the coins.
                post.items.add(CoinUtils.makeWatchPost(coin.getSlug(), db.coinExchangeDao().getExchange(coin.getSlug())));
            }
            ApiResponse<WatchResponse> response;
            try {
                response = new ApiResponse<>(bitService.getWatchListResponse(post).execute());
            } catch (IOException e) {
                // An IOException becomes an ApiResponse holding the error, so it reaches the same
                // posting step below.
                response = new ApiResponse<>(e);
            }
            // body is null on an IOException and can be null on an error reply, so observers get
            // an empty list rather than null, along with the reply's code and message.
            List<WatchItem> items = response.body == null || response.body.items == null ? new ArrayList<>() : response.body.items;
            data.postValue(new ApiResponse<>(response.code, items, response.errorMessage));
        });
        return data;
    }

    public LiveData<ApiResponse<CoinBtcSummary>> getCoinBtcSummary(String slug) {
        return bitService.getCoinBTCSummary(slug);
    }

    public LiveData<ApiResponse<WatchResponse>> getCoinPriceExchange(WatchObjectPost post) {
        // The fetch owns its LiveData, which is returned at once and filled when the runnable
        // finishes on the network executor.
        FetchCoinByExchange fetch = new FetchCoinByExchange(post, bitService, db);
        executors.networkIO().execute(fetch);
        return fetch.getLiveDataWatchItem();
    }

    /**
     * Prices both sides of the converter again and posts the updated converter.
     */
    public void refreshConverter(MutableLiveData<ConvertCoinDetail> liveData) {
        // Read on the caller's thread before any work is queued; with no current value there is
        // nothing to price, and nothing is posted.
        ConvertCoinDetail detail = liveData.getValue();
        if (detail == null) return;
        FetchConverterCoinDetail fetch = new FetchConverterCoinDetail(detail, bitService, db);
        executors.networkIO().execute(() -> {
            fetch.run();
            // Posts the same detail object that was handed to the fetch, once run() returns;
            // postValue is needed because this runs off the main thread.
            liveData.postValue(detail);
        });
    }

    public LiveData<ApiResponse<CoinDetail>> getCoinDetail(String slug) {
        // A single network call with no storage; getCoinDetailLiveData uses it as its createCall.
        FetchCoinDetail fetch = new FetchCoinDetail(bitService, slug);
        executors.networkIO().execute(fetch);
        return fetch.getLiveData();
    }

    /**
     * The stored coin detail, refreshed from the network each time it is asked for.
     */
    public LiveData<Resource<CoinDetail>> getCoinDetailLiveData(String slug) {
        // DataHandler has to be built on the main thread, so this method has to be called there as
        // well.
        return new DataHandler<CoinDetail, CoinDetail>(executors) {
            @Override
            protected void saveCallResult(@NonNull CoinDetail item) {
                db.coinDetailDao().insert(item);
            }

            @Override
            protected boolean shouldFetch(CoinDetail data) {
                // Always true, so every new handler shows the stored row as LOADING, then fetches
                // the coin and replaces the row.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<CoinDetail> loadFromDb() {
                return db.coinDetailDao().getCoinDetailLiveData(slug);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<CoinDetail>> createCall() {
                return getCoinDetail(slug);
            }
        }.asLiveData();
    }

    /**
     * Fetches the coin again and stores it; observers of getCoinDetailLiveData see the new row.
     */
    public void refreshCoinDetail(String slug) {
        executors.networkIO().execute(() -> {
            try {
                // execute() blocks, hence the network executor; a null body or an IOException
                // leaves the stored row as it was.
                CoinDetail detail = bitService.getCoinDetail(slug).execute().body();
                if (detail != null) db.coinDetailDao().insert(detail);
            } catch (IOException ignored) {
            }
        });
    }

    public LiveData<ApiResponse<MarketList>> getLiveDataResourceMarket(String slug) {
        // Like getCoinDetail, the market list is only delivered, not stored.
        FetchMarketList fetch = new FetchMarketList(bitService, slug);
        executors.networkIO().execute(fetch);
        return fetch.getmLiveData();
    }

    /**
     * Recent posts of the coin's discussion board (its reddit name from the stored coin detail,
     * else the slug), stored under the slug.
     */
    public LiveData<Resource<Reddit>> getCoinDiscussionLiveData(String slug) {
        return new DataHandler<Reddit, Reddit>(executors) {
            // Id of the row already stored for the slug, captured in shouldFetch so that
            // saveCallResult writes the new posts with that id; it is 0 when nothing is stored.
            private long storedId;

            @Override
            protected void saveCallResult(@NonNull Reddit item) {
                // Set from storedId, which DataHandler fills in shouldFetch before it saves any
                // result.
                item.id = storedId;
                // Tagging the row with the slug lets loadFromDb, which looks up by slug, find it
                // again.
                item.setRedditUsername(slug);
                db.redditDao().insert(item);
            }

            @Override
            protected boolean shouldFetch(Reddit data) {
                storedId = data == null ? 0 : data.id;
                return true;
            }

            @NonNull
            @Override
            protected LiveData<Reddit> loadFromDb() {
                return db.redditDao().getListDiscussion(slug);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<Reddit>> createCall() {
                MutableLiveData<ApiResponse<Reddit>> data = new MutableLiveData<>();
                executors.networkIO().execute(() -> {
                    // A blocking query, so it runs inside the executor; its reddit name decides
                    // which board is asked for.
                    CoinDetail detail = db.coinDetailDao().getCoinDetail(slug);
                    String board = detail == null || detail.getMeta() == null || detail.getMeta().getRedditUsername() == null
                            ? slug : detail.getMeta().getRedditUsername();
                    try {
                        // Example: a stored reddit name of abc gives the path /r/abc/new.json with
                        // a limit of 25; with no stored meta or name, the slug itself is the
                        // board.
                        Response<Reddit> response = bitService.getListDiscussion("/r/" + board + "/new.json", DISCUSSION_LIMIT).execute();
                        data.postValue(new ApiResponse<>(response));
                    } catch (IOException e) {
                        data.postValue(new ApiResponse<>(e));
                    }
                });
                return data;
            }
        }.asLiveData();
    }

    /**
     * [from, interval] for a chart ending at now. Candle frames give CANDLES candles; the others
     * cover their period with the interval TimeFrame picks for its length.
     */
    private static String[] range(TimeFrame timeFrame, long now) {
        // A null time frame is treated as one day.
        int type = timeFrame == null ? TimeFrame.TIME_1D : timeFrame.type;
        // Requires TIME_5_MINUTES through TIME_1_WEEK to be consecutive and in the order of
        // CANDLE_INTERVALS, because type minus TIME_5_MINUTES indexes both arrays.
        if (type >= TimeFrame.TIME_5_MINUTES && type <= TimeFrame.TIME_1_WEEK) {
            int i = type - TimeFrame.TIME_5_MINUTES;
            // Example: if the 1h frame sits three places after TIME_5_MINUTES, i is 3, so from =
            // now - 200 x 3,600,000 = now - 720,000,000 ms, about 8.3 days, with interval 1h.
            return new String[]{String.valueOf(now - CANDLES * CANDLE_STEPS[i]), CANDLE_INTERVALS[i]};
        }
        long from;
        switch (type) {
            case TimeFrame.TIME_1W: from = now - 7 * DAY; break;
            case TimeFrame.TIME_1M: from = now - 31 * DAY; break;
            case TimeFrame.TIME_3M: from = now - 93 * DAY; break;
            case TimeFrame.TIME_1Y: from = now - 365 * DAY; break;
            case TimeFrame.TIME_2Y: from = now - 730 * DAY; break;
            case TimeFrame.TIME_6H: from = now - 6 * HOUR; break;
            // All history, from the epoch start in weekly candles; getIntervalTime is not asked.
            case TimeFrame.TIME_ALL: return new String[]{"0", "1w"};
            case TimeFrame.TIME_YTD:
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(now);
                // Midnight on 1 January of now's year in the default time zone; set() leaves the
                // millisecond field at now's value.
                calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
                from = calendar.getTimeInMillis();
                break;
            // Any other type covers the last 24 hours.
            default: from = now - DAY;
        }
        // TimeFrame chooses the interval from the span between from and now.
        return new String[]{String.valueOf(from), TimeFrame.getIntervalTime(now, from)};
    }
}
