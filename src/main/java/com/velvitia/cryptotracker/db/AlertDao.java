/*
 * Declares alert storage: an insert that returns a row id, a delete by id, a full list load, and
 * an observable load of one alert.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.Alert;

import java.util.List;

public abstract class AlertDao {

    public abstract long insert(Alert alert);

    public abstract void deleteAlertById(final long id);

    public abstract List<Alert> loadAllAlert();

    public abstract LiveData<Alert> loadAlertById(final long id);
}
