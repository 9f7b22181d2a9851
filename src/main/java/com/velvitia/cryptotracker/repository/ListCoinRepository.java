/*
 * Supplies coin lists to the UI from the network and the local coin table. Remote lists are
 * fetched by tasks queued on the network executor whose LiveData is returned at once;
 * getListCoinResource runs through DataHandler, which reads the table, decides via the ten-minute
 * limiter whether to refresh, and stores fetched coins. Writes to the table, from watch-list
 * refreshes and re-sorting, run on the disk executor.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinObjectPost;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.SortTrend;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchListCoin;
import com.velvitia.cryptotracker.network.FetchListCoinV2;
import com.velvitia.cryptotracker.network.FetchSpecificListCoin;
import com.velvitia.cryptotracker.utils.FetchLimiter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ListCoinRepository {

    private final BitExecutors bitExecutors;
    private final BitService bitService;
    private final BitDB db;
    MutableLiveData<Coin> coinMutableLiveData = new MutableLiveData<>();
    /**
     * Rate limit shared by every getListCoinResource call through the single key ALL_COIN, with a
     * ten-minute window.
     */
    private FetchLimiter<String> fetchLimiter = new FetchLimiter<>(10, TimeUnit.MINUTES);

    @Inject
    public ListCoinRepository(BitExecutors bitExecutors, BitService bitService, BitDB db) {
        this.bitExecutors = bitExecutors;
        this.bitService = bitService;
        this.db = db;
    }


    public LiveData<ApiResponse<List<Coin>>> getListCoinV2(CoinObjectPost param) {
        FetchListCoinV2 fetchListCoinV2 = new FetchListCoinV2(
                bitService, param
        );
        bitExecutors.networkIO().execute(fetchListCoinV2);
        return fetchListCoinV2.getLiveData();
    }

    public LiveData<Resource<List<Coin>>> getListCoinResource(String from) {
        return new DataHandler<List<Coin>, List<Coin>>(bitExecutors) {

            @Override
            protected void saveCallResult(List<Coin> item) {
                db.coinDao().insert(item);
            }

            @Override
            protected boolean shouldFetch(List<Coin> data) {
                // An empty or missing table always forces a fetch; with stored coins the limiter
                // alone decides.
                return data == null || data.isEmpty() || fetchLimiter.shouldFetch("ALL_COIN");
            }

            @Override
            protected LiveData<List<Coin>> loadFromDb() {
                return db.coinDao().getAllCoin();
            }

            @Override
            protected LiveData<ApiResponse<List<Coin>>> createCall() {
                FetchListCoin fetchListCoin = new FetchListCoin(bitService, "");
                bitExecutors.networkIO().execute(fetchListCoin);
                return fetchListCoin.getLiveData();
            }

        }.asLiveData();
    }


    public MutableLiveData<Coin> getCoinMutableLiveData() {
        return coinMutableLiveData;
    }

    /**
     * Refreshes prices for the given coins only when the list is non-empty and the call is not a
     * pull-to-refresh; the response is written to the table on the disk executor.
     */
    public void refreshWatchTop(List<Coin> listCoin, boolean isPullToRefresh, final SortTrend sortTrend) {
        if (listCoin != null && listCoin.size() != 0) {
            if (!isPullToRefresh) {
                FetchSpecificListCoin fetchSpecificListCoin = new FetchSpecificListCoin(bitService, db, listCoin, true);
                bitExecutors.networkIO().execute(fetchSpecificListCoin);
                fetchSpecificListCoin.getLiveData().observeForever(response -> {
                    if (response != null && response.body != null) {
                        if (response.body != null && response.body.size() > 0) {
                            bitExecutors.diskIO().execute(() -> {
                                List<Coin> mainListCoin = response.body;
                                for (Coin coinResponse : mainListCoin) {
                                    // Each fetched coin takes its sort position and six-month
                                    // figures from the stored row with the same slug, so the
                                    // insert below keeps the user's order and those values rather
                                    // than what the network returned.
                                    Coin existingCoin = db.coinDao().getCoinBySlug(coinResponse.getSlug());
                                    coinResponse.sort = existingCoin.sort;
                                    coinResponse.setP_6M(existingCoin.getP_6M());
                                    coinResponse.setP_6M_btc(existingCoin.getP_6M_btc());
                                    existingCoin.setUsd(existingCoin.money);
                                }
                                db.coinDao().insert(mainListCoin);
                            });
                        }
                    }
                });

            }
        }
    }

    /**
     * Sorts the list in place on the caller's thread, then on the disk executor numbers the
     * entries with non-empty slugs 0, 1, 2 and so on, and saves the whole list.
     */
    public void sortCoin(List<Coin> watchTop, Comparator<Coin> comparator) {
        Collections.sort(watchTop, comparator);
        bitExecutors.diskIO().execute(() -> {
            int i = 0;
            for (Coin coin : watchTop) {
                // Entries with an empty slug keep their old sort and take no number: for slugs a,
                // "", b the result is a=0, b=1.
                if (coin.getSlug().equals("")) {
                    continue;
                } else {
                    coin.sort = i;

                }
                i = i + 1;
            }
            db.coinDao().insert(watchTop);
        });
    }
}
