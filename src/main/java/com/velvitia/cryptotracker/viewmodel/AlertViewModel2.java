/*
 * An Android ViewModel that exposes a coin's alerts as LiveData from AlertRepository and lets the
 * UI toggle, save or delete the selected alert. liveData is a switchMap over updateAlert, so each
 * value posted there makes the repository query again with the current slug. The posted Boolean
 * itself is ignored, which makes setUpdateAlert a plain refresh trigger. Saves and deletes go
 * through FBUtils, report results on updateAlertState, then fire that trigger.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.entity.Alert;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.repository.AlertRepository;
import com.velvitia.cryptotracker.utils.FBUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class AlertViewModel2 extends ViewModel {
    private final AlertRepository alertRepositories;
    public LiveData<List<AlertModel>> liveData;
    public boolean resume = false;
    public List<Alert> listAlert;
    public String type;
    public String symbol;
    public String name;
    public SearchModel search;
    /**
     * This is read when the trigger fires, not when liveData is built, so it must be set before
     * setUpdateAlert for the query to use the right coin.
     */
    public String slug = "";
    public PublishSubject<Boolean> updateAlertState = PublishSubject.create();
    public AlertModel currentSelectedAlertModel;
    public AlertModel alert;
    /**
     * The trigger starts with no value, so liveData emits nothing until the first setUpdateAlert.
     */
    public MutableLiveData<Boolean> updateAlert = new MutableLiveData<>();
    public int count_recurring_items = 0;
    public int count_price_limit_items = 0;
    public int count_performance_items = 0;
    public int count_market_items = 0;
    public int count_24h_alert_items = 0;

    @Inject
    public AlertViewModel2(AlertRepository repository) {
        alertRepositories = repository;
        // Each trigger value makes switchMap drop the previous repository LiveData and observe a
        // newly queried one.
        liveData = Transformations.switchMap(updateAlert, input -> alertRepositories.getAlertData(slug));
    }

    public LiveData<List<Alert>> getAllAlert() {
        return alertRepositories.getAllAlert();
    }

    public LiveData<List<AlertModel>> getLiveData() {
        return liveData;
    }

    /**
     * Flips stopped, logs the matching analytics event, then saves; currentSelectedAlertModel must
     * be non-null.
     */
    public void enableDisableAlert() {
        currentSelectedAlertModel.stopped = !currentSelectedAlertModel.stopped;
        if (currentSelectedAlertModel.stopped)
            UtilsAnalytic.getInstance().postAlert_Disable();
        else
            UtilsAnalytic.getInstance().postAlert_Enable();
        updateAlert();
    }

    /**
     * On completion this fires the refresh trigger rather than reloading directly; an error ends
     * the stream with no emission and no refresh.
     */
    public void updateAlert() {
        FBUtils.getInstance().updateAlert(currentSelectedAlertModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean isSuccess) {
                    updateAlertState.onNext(isSuccess);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    setUpdateAlert();
                }
            });
    }

    public void deleteAlert() {
        FBUtils.getInstance().deleteAlert(currentSelectedAlertModel.alertID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        updateAlertState.onNext(isSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        setUpdateAlert();
                    }
                });
    }

    /**
     * Posts false when the trigger is empty and otherwise the negation, so the values run null,
     * false, true, false; postValue delivers them on the main thread.
     */
    public void setUpdateAlert() {
        if (updateAlert.getValue() == null) updateAlert.postValue(false);
        else updateAlert.postValue(!updateAlert.getValue());
    }

    /**
     * Delegates entirely to the repository.
     */
    public void migrationNotification() {
        alertRepositories.migrationNotification();
    }
}
