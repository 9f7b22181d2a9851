/*
 * Keeps the coins of a watch-only portfolio in the local database and, when signed in, mirrors
 * inserts and deletes to Firebase. All database writes run on the disk executor.
 * getListCoinOfPortfolio plugs a cached query, a fetch task and a batch insert into DataHandler,
 * and asLiveData returns the combined stream. The sort column orders coins within a portfolio: new
 * coins go after the current maximum, and sortPortfolioCoins renumbers every coin from 1.
 */
package com.velvitia.cryptotracker.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.FirebasePortfolioDAO;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchPortfolioCoin;
import com.velvitia.cryptotracker.utils.FetchLimiter;
import com.velvitia.cryptotracker.utils.FirebaseUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PortfolioWatchOnlyRepository {
    private final BitDB db;
    private final BitExecutors bitExecutors;
    private final BitService bitService;
    /**
     * One fixed key for the limiter, so every portfolio id shares a single fetch limit.
     */
    private final String CRYPTO_KEY = "crypto-key";
    /**
     * Built with 5 and TimeUnit.SECONDS. The instance lives as long as this singleton, so its
     * state carries across calls.
     */
    private FetchLimiter<String> fetchLimiter = new FetchLimiter<>(5, TimeUnit.SECONDS);


    @Inject
    public PortfolioWatchOnlyRepository(BitDB db, BitExecutors bitExecutors, BitService bitService) {
        this.db = db;
        this.bitExecutors = bitExecutors;
        this.bitService = bitService;
    }

    public LiveData<Long> insertCoin(PortfolioCoin portfolioCoin) {
        MutableLiveData<Long> data = new MutableLiveData<>();
        bitExecutors.diskIO().execute(() -> {
            // A coin is a duplicate when its portfolio id and Firebase id match an existing row. A
            // duplicate posts 0, and a new insert posts 1.
            PortfolioCoin coin = db.portfolioCoinDao().getPortfolioCoinByFirebaseID(portfolioCoin.portfolioId, portfolioCoin.firebaseID);
            if (coin != null) {
                data.postValue(0L);
            } else {
                Integer maxSort = db.portfolioCoinDao().getMaxSort(portfolioCoin.portfolioId);
                // New coins go last. For example, a stored maximum of 4 gives sort 5, and an empty
                // portfolio, where getMaxSort returns null, gives 1.
                portfolioCoin.sort = maxSort == null ? 1 : maxSort + 1;
                db.portfolioCoinDao().insert(portfolioCoin);
                data.postValue(1L);
            }
            // The Firebase push runs in both branches, duplicate or not, as long as a user is
            // signed in.
            if (FirebaseUtils.getInstance().getIsSignIn()) {
                String doucmentID = db.portfolioDao().getPortfolioByID(portfolioCoin.portfolioId).doucmentID;
                FirebasePortfolioDAO.getInstance().insertCoinToPortfolio(portfolioCoin, doucmentID);
            }

        });
        return data;
    }

    /**
     * The four overrides are the hooks DataHandler uses: a cached query, a fetch decision, a
     * network call and a save.
     */
    public LiveData<Resource<List<PortfolioCoin>>> getListCoinOfPortfolio(long id, boolean isPulltoRefresh) {
        return new DataHandler<List<PortfolioCoin>, List<PortfolioCoin>>(bitExecutors) {
            @Override
            protected void saveCallResult(@NonNull List<PortfolioCoin> item) {
                // If any insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls back the whole batch. The exception itself is swallowed.
                db.beginTransaction();
                try {
                    for (PortfolioCoin coin : item) {
                        db.portfolioCoinDao().insert(coin);
                    }
                    db.setTransactionSuccessful();
                } catch (Exception ignored) {
                } finally {
                    db.endTransaction();
                }
            }

            @MainThread
            @Override
            protected boolean shouldFetch(@Nullable List<PortfolioCoin> data) {
                // An empty or missing cache always fetches. The || operator short-circuits, so the
                // limiter is asked only when cached coins exist.
                if (data == null || data.isEmpty() || fetchLimiter.shouldFetch(CRYPTO_KEY)) {
                    return true;

                }
                return false;
            }

            @MainThread
            @NonNull
            @Override
            protected LiveData<List<PortfolioCoin>> loadFromDb() {
                return db.portfolioCoinDao().getPortfolioCoin(id);
            }

            @MainThread
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<PortfolioCoin>>> createCall() {
                // The fetch task runs on the disk executor, and its LiveData is returned before it
                // completes.
                FetchPortfolioCoin fetchPortfolioCoin = new FetchPortfolioCoin(bitService, db, isPulltoRefresh, id, bitExecutors);
                bitExecutors.diskIO().execute(fetchPortfolioCoin);
                return fetchPortfolioCoin.getLiveData();
            }
        }.asLiveData();
    }

    public void refreshWatchTop(long id, boolean isPullToRefresh, LiveData listCoins) {
        FetchPortfolioCoin fetchPortfolioCoin = new FetchPortfolioCoin(bitService, db, isPullToRefresh, id, bitExecutors);
        bitExecutors.diskIO().execute(fetchPortfolioCoin);
        // observeForever must be called on the main thread, so refreshWatchTop must be too. The
        // inserts are moved back to the disk executor.
        fetchPortfolioCoin.getLiveData().observeForever(response -> {
            if (response != null && response.body != null) {
                bitExecutors.diskIO().execute(() -> {
                    db.beginTransaction();
                    try {
                        for (PortfolioCoin coin : response.body) {
                            db.portfolioCoinDao().insert(coin);
                        }
                        db.setTransactionSuccessful();
                    } catch (Exception ignored) {
                    } finally {
                        db.endTransaction();
                    }
                });
            }
        });


    }

    public void sortPortfolioCoins(Long id, Comparator<PortfolioCoin> comparator) {
        bitExecutors.diskIO().execute(() -> {
            db.beginTransaction();
            // The read, the sort and the re-inserts all sit inside one transaction.
            List<PortfolioCoin> portfolioCoinNormal = db.portfolioCoinDao().getPortfolioCoinNormal(id);
            Collections.sort(portfolioCoinNormal, comparator);
            int index = 1;
            for (PortfolioCoin coin : portfolioCoinNormal) {
                // Renumbers from 1 in comparator order; for example, three coins get sort values
                // 1, 2 and 3.
                coin.sort = index++;
                db.portfolioCoinDao().insert(coin);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        });
    }

    public void deletePortfolioCoin(PortfolioCoin portfolioCoin) {
        bitExecutors.diskIO().execute(() -> {
            //delete coin local
            db.portfolioCoinDao().deleteCoinWithResult(portfolioCoin.id);
            //delete coin on firebase
            String doucmentID = db.portfolioDao().getPortfolioByID(portfolioCoin.portfolioId).doucmentID;
            // The local row is removed first either way; Firebase is told only while signed in.
            if (FirebaseUtils.getInstance().getIsSignIn()) {
                FirebasePortfolioDAO.getInstance().deletePortfolioCoin(portfolioCoin, doucmentID);
            }

        });


    }
}
