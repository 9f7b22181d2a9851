/*
 * Gets the screener rows by running FetchScreenSaved on the disk executor and returns its LiveData
 * before the query has finished.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.FetchScreenSaved;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Rows of the screener screen: the criteria builder rows followed by the screens from the app
 * config.
 */
@Singleton
public class CryptoScreenRepository {
    private final WatchTopDao watchTopDao;
    private final BitExecutors bitExecutors;

    @Inject
    public CryptoScreenRepository(WatchTopDao watchTopDao, BitExecutors bitExecutors) {
        this.watchTopDao = watchTopDao;
        this.bitExecutors = bitExecutors;
    }

    public LiveData<List<WatchTop>> getCryptoScreen() {
        // Each call builds a new fetch, so each caller gets its own LiveData, which is filled once
        // the runnable runs.
        FetchScreenSaved fetchScreenSaved = new FetchScreenSaved(watchTopDao);
        bitExecutors.diskIO().execute(fetchScreenSaved);
        return fetchScreenSaved.getLiveData();
    }
}
