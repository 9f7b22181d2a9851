/*
 * Gives the alert screens access to stored alerts and a push-notification migration call. Reads
 * and deletes are handed to the disk executor as runnables whose LiveData is returned at once, so
 * callers observe values that arrive later. migrationNotification refreshes the Firebase ID token
 * and sends it with the OneSignal device user id to the backend service, ignoring both the
 * response and any failure.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.AlertDao;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.Alert;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchAlert;
import com.velvitia.cryptotracker.network.FetchAlertData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.onesignal.OneSignal;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton scope means every injected user shares this instance with its executors and DAOs.
 */
@Singleton
public class AlertRepository {

    private final BitExecutors bitExecutors;
    private final BitService bitService;
    private final AlertDao alertDao;
    private final BitDB db;

    @Inject
    public AlertRepository(BitDB bitDB,
                           AlertDao alertDAO,
                           BitExecutors executors,
                           BitService webservice) {
        this.db = bitDB;
        this.alertDao = alertDAO;
        this.bitExecutors = executors;
        this.bitService = webservice;
    }

    /**
     * The LiveData belongs to the queued FetchAlert task, so its value depends on when that task
     * runs on the disk executor.
     */
    public LiveData<List<Alert>> getAllAlert() {
        FetchAlert fetchAlert = new FetchAlert(alertDao);
        bitExecutors.diskIO().execute(fetchAlert);
        return fetchAlert.liveData();
    }

    /**
     * newName is passed unchanged to FetchAlertData, which runs on the disk executor.
     */
    public LiveData<List<AlertModel>> getAlertData(String newName) {
        FetchAlertData fetchAlertData = new FetchAlertData(newName);
        bitExecutors.diskIO().execute(fetchAlertData);
        return fetchAlertData.liveData();
    }

    public void deleteAlert(final long id) {
        // Runs on the disk executor; the caller gets no report of whether a row was removed.
        bitExecutors.diskIO().execute(() -> alertDao.deleteAlertById(id));
    }

    public void migrationNotification() {
        // Nothing happens when no user is signed in.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // Passing true forces a fresh token instead of a cached one.
            user.getIdToken(true)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            String idToken = task.getResult().getToken();
                            if (idToken != null) {
                                // A null token stops the migration, while the OneSignal id is sent
                                // as returned.
                                String oneSignalId = OneSignal.getDeviceState().getUserId();
                                // enqueue runs the request asynchronously; the empty callbacks
                                // discard both success and failure.
                                bitService.migrationNotification(oneSignalId, idToken).enqueue(new Callback<Void>() {
                                    @Override
                                    public void onFailure(Call<Void> call, Throwable t) {

                                    }

                                    @Override
                                    public void onResponse(Call<Void> call, Response<Void> response) {
                                    }
                                });

                            }
                        }
                    });
        }
    }

}
