/*
 * Exposes three repository-backed lists, each re-fetched when one of two string triggers is set.
 * getData fires one trigger so that cryptoScreenRepositories asks CryptoScreenRepository again.
 * setKey fires the other, which re-queries both the screen builder list for that key and the topic
 * criteria list, and it also stores a plain side value. The switchMap functions run only while the
 * returned LiveData has an active observer, so nothing is fetched until a caller observes a
 * getter's result.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.entity.WatchTopScreen;
import com.velvitia.cryptotracker.repository.CryptoScreenRepository;
import com.velvitia.cryptotracker.repository.ScreenBuilderRepository;

import java.util.List;

import javax.inject.Inject;

public class CryptoScreenViewModel extends ViewModel {
    private final LiveData<List<WatchTop>> cryptoScreenRepositories;
    private final LiveData<List<WatchTopScreen>> screenBuilderRepositories;
    private final LiveData<List<WatchTopScreen>> criteriaTopicRepositories;

    /**
     * The mapping ignores this string, so each setValue re-runs the switchMap below, even a
     * setValue of null.
     */
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mutableSBLiveData = new MutableLiveData<>();
    /**
     * A plain field rather than LiveData: changing it notifies no observer, and it is read back
     * only through getCurrentValue.
     */
    String currentValue;

    @Inject
    public CryptoScreenViewModel(CryptoScreenRepository cryptoScreenRepository, ScreenBuilderRepository screenBuilderRepository) {
        cryptoScreenRepositories = Transformations.switchMap(mutableLiveData, src -> cryptoScreenRepository.getCryptoScreen());
        screenBuilderRepositories = Transformations.switchMap(mutableSBLiveData, slug -> screenBuilderRepository.getScreenBuilder(slug));
        // Watches the same trigger as the line above but ignores the key, so every setKey call
        // also reloads the topic criteria.
        criteriaTopicRepositories = Transformations.switchMap(mutableSBLiveData, src -> screenBuilderRepository.getTopicCriteria());
    }

    public void getData() {
        mutableLiveData.setValue(null);
    }

    /**
     * Must run on the main thread, as MutableLiveData.setValue requires. Passing the same key
     * again still re-runs both switchMaps on mutableSBLiveData, because LiveData does not skip
     * equal values.
     */
    public void setKey(String key, String value) {
        mutableSBLiveData.setValue(key);
        this.currentValue = value;
    }

    public LiveData<List<WatchTop>> getCryptoScreenRepositories() {
        return cryptoScreenRepositories;
    }

    public LiveData<List<WatchTopScreen>> getScreenBuilderRepositories() {
        return screenBuilderRepositories;
    }

    public LiveData<List<WatchTopScreen>> getCriteriaTopicRepositories() {
        return criteriaTopicRepositories;
    }

    /**
     * Returns the last key passed to setKey, or null before the first call.
     */
    public String getKey() {
        return mutableSBLiveData.getValue();
    }

    public String getCurrentValue() {
        return currentValue;
    }
}
