/*
 * Serves screener data from the app config as LiveData: each call reads a value from
 * BitApplication's config and wraps it in a fresh MutableLiveData, with no database or network
 * access.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.WatchTopScreen;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScreenBuilderRepository {
    @Inject
    public ScreenBuilderRepository() {
    }

    public LiveData<List<WatchTopScreen>> getScreenBuilder(String key) {
        final MutableLiveData<List<WatchTopScreen>> data = new MutableLiveData<>();
        // postValue hands the value to the main thread later, so the returned LiveData holds
        // nothing until that posted task runs.
        data.postValue(BitApplication.getInstance().getAppConfig().screeners.get(key));
        return data;
    }

    public LiveData<List<WatchTopScreen>> getTopicCriteria() {
        final MutableLiveData<List<WatchTopScreen>> data = new MutableLiveData<>();
        // Same pattern as getScreenBuilder, but returns the whole screenKeyList rather than an
        // entry looked up by key.
        data.postValue(BitApplication.getInstance().getAppConfig().screenKeyList);
        return data;
    }
}
