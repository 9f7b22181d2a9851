/*
 * Loads every stored alert and wraps each run of same-type alerts in marker entries, id -1 before
 * and id -2 after. It adds empty marker pairs for the later types up to 5, then posts the list to
 * liveData.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.AlertDao;
import com.velvitia.cryptotracker.entity.Alert;

import java.util.List;

public class FetchAlert implements Runnable {
    private final AlertDao alertDao;
    MutableLiveData<List<Alert>> liveData = new MutableLiveData<>();

    public FetchAlert(AlertDao alertDao) {
        this.alertDao = alertDao;
    }

    @Override
    public void run() {
        List<Alert> alertList = alertDao.loadAllAlert();
        int i = 0;
        int initAlertType = 0;
        // Inserting at i shifts the real alert right, hence each extra i++; e.g. types [1,1,2]
        // become 1:-1, a, a, 1:-2, 2:-1, b.
        while (i < alertList.size()) {
            int alertType = alertList.get(i).type;
            if (initAlertType != alertType) {
                if (initAlertType != 0) {
                    addAlert(alertList, initAlertType, -2, i++);
                }
                addAlert(alertList, alertType, -1, i++);
                initAlertType = alertType;
            }
            i++;
        }

        // Closes the last run, then adds a -1/-2 pair for each later type; an empty list yields
        // pairs for types 1 to 5.
        while (initAlertType <= 5) {
            if (initAlertType != 0) {
                addAlert(alertList, initAlertType, -2);
            }
            if (++initAlertType <= 5)
                addAlert(alertList, initAlertType, -1);
            else break;
        }
        liveData.postValue(alertList);
    }

    private void addAlert(List<Alert> alertList, int type, int id) {
        Alert data = new Alert();
        data.type = type;
        data.id = id;
        alertList.add(data);
    }

    private void addAlert(List<Alert> alertList, int type, int id, int pos) {
        Alert data = new Alert();
        data.type = type;
        data.id = id;
        alertList.add(pos, data);
    }


    public LiveData<List<Alert>> liveData() {
        return liveData;
    }
}
