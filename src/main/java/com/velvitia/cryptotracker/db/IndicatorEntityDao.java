/*
 * Declares the indicator operations a concrete data-access class must supply: all indicators or
 * only the visible ones as plain lists or LiveData, a count, lookup by type, the volume indicator,
 * and an insert that returns a long.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.IndicatorEntity;

import java.util.List;

public abstract class IndicatorEntityDao {

    public abstract List<IndicatorEntity> getListIndicator();

    public abstract List<IndicatorEntity> getListIndicatorVisible();

    public abstract LiveData<List<IndicatorEntity>> getListIndicatorVisibleLiveData();

    public abstract LiveData<Integer> getCountIndicatorLiveData();

    public abstract IndicatorEntity getIndicatorByType(int indicatorType);

    public abstract LiveData<IndicatorEntity> getVolumeLiveData();

    public abstract IndicatorEntity getVolume();

    public abstract long insert(IndicatorEntity indicatorEntity);


}
