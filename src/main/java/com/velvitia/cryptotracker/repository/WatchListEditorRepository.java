/*
 * Edits the watchlist rows of type 1 through the watch top DAO. updateCoin and deleteCoin call the
 * DAO on the caller's thread, while reloadListCoin inserts the watch list from the loaded app
 * config on the disk executor.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.network.BitExecutors;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WatchListEditorRepository {

    private final BitDB mDatabase;
    private final BitExecutors mExecutors;
    @Inject
    WatchListEditorRepository(final BitDB database, final BitExecutors bitExecutors) {
        mDatabase = database;
        mExecutors = bitExecutors;
    }

    public void updateCoin(List<WatchTop> watchTop) {
        mDatabase.watchTopDao().update(watchTop);
    }

    public void deleteCoin(WatchTop watchTop) {
        mDatabase.watchTopDao().delete(watchTop);
    }

    public LiveData<List<WatchTop>> getWatchTopLiveData() {
        // Only rows of type 1 are returned; rows of other types in the same table are not exposed
        // here.
        return mDatabase.watchTopDao().loadWatchTopsByType(1);
    }

    public void reloadListCoin() {
        // Reads the config currently held by the application instance and inserts its watch list
        // off the main thread.
        this.mExecutors.diskIO().execute(() -> mDatabase.watchTopDao().insert(BitApplication.getInstance().getAppConfig().watchList));
    }


}
