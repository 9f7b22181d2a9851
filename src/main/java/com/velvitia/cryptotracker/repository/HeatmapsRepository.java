/*
 * Starts background loads of the greed-and-fear series and of paged coin heatmaps on the network
 * executor, returning each fetcher's LiveData at once so results arrive later, and downloads coin
 * logos on the chart thread. Decoded logos are kept in one slug-keyed map that lives as long as
 * this singleton and is also handed to every heatmap fetcher created here.
 */
package com.velvitia.cryptotracker.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.GreedAndFear;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchCoinHeatmaps;
import com.velvitia.cryptotracker.network.FetchGreedAndFear;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HeatmapsRepository {

    private final BitDB mDatabase;
    private final BitService mBitService;
    private final BitExecutors mExecutors;
    /**
     * Slug to decoded logo; a null value counts as not cached, so a logo that failed to decode is
     * downloaded again on the next call.
     */
    HashMap<String, Bitmap> mappingImage = new HashMap<>();

    @Inject
    HeatmapsRepository(final BitDB database, final BitService bitService,
                       final BitExecutors executors) {
        mDatabase = database;
        mBitService = bitService;
        mExecutors = executors;
    }

    public LiveData<ApiResponse<List<GreedAndFear>>> getGreedAndFear() {
        FetchGreedAndFear fetcher = new FetchGreedAndFear(mBitService);
        mExecutors.networkIO().execute(fetcher);
        return fetcher.getLiveData();
    }

    public LiveData<ApiResponse<List<Coin>>> getListCoinHeatmaps(int mCurrentPage, int PAGE_SIZE) {
        FetchCoinHeatmaps fetchCoinHeatmaps = new FetchCoinHeatmaps(mBitService, mCurrentPage, PAGE_SIZE, mappingImage);
        mExecutors.networkIO().execute(fetchCoinHeatmaps);
        return fetchCoinHeatmaps.getLiveData();
    }

    /**
     * Posts each coin once its bitmap is set; because postValue keeps only the latest pending
     * value, observers may see only the last of several coins posted in quick succession rather
     * than one emission per coin.
     */
    public LiveData<Coin> getListCoinHeatmapsImages(final List<Coin> listCoin) {
        MutableLiveData<Coin> liveData = new MutableLiveData<>();
        mExecutors.getChartThread().execute(() -> {
            for (Coin coin : listCoin) {
                try {
                    // On a cache hit a coin that already carries a bitmap is not posted again.
                    if (mappingImage.get(coin.getSlug()) != null) {
                        if (coin.bitmap == null) {
                            coin.bitmap = mappingImage.get(coin.getSlug());
                            liveData.postValue(coin);
                        }
                    } else {
                        try (InputStream in = new URL(CoinUtils.getLogoURL(coin.getSlug())).openConnection().getInputStream()) {
                            coin.bitmap = BitmapFactory.decodeStream(in);
                        }
                        mappingImage.put(coin.getSlug(), coin.bitmap);
                        liveData.postValue(coin);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return liveData;
    }

}
