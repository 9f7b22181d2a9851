/*
 * Loads a user's alerts for one coin slug, sorts them into five lists by alert type, and hands all
 * five to a Litho event handler as one LoadingAlertEvent. It can also toggle, save or delete the
 * selected alert and send a notification migration request to the backend. getAlertData fills the
 * lists from FBUtils when a Firebase user is signed in, or with placeholder entries when none is,
 * and updateData then dispatches them. updateAlert and deleteAlert report results through
 * updateAlertState and, on completion, reload using the slug remembered from the last getAlertData
 * call. The five lists are never reassigned, so every event carries the same list objects, cleared
 * and refilled on each load.
 */
package com.velvitia.cryptotracker.viewmodel;

import static com.velvitia.cryptotracker.common.AlertType.LIMIT;
import static com.velvitia.cryptotracker.common.AlertType.MARKETCAP;
import static com.velvitia.cryptotracker.common.AlertType.PERFORMANCE;
import static com.velvitia.cryptotracker.common.AlertType.RECURRING;
import static com.velvitia.cryptotracker.common.AlertType.VOLUME24h;

import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.fragment.alert.LoadingAlertEvent;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.utils.FBUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.facebook.litho.EventHandler;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.onesignal.OneSignal;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A plain class, not an Android ViewModel: the caller supplies BitService and must call
 * setEventHandler before loaded data can reach anyone.
 */
public class AlertViewModel {
    /**
     * While this is null, updateData drops finished loads without a trace.
     */
    private EventHandler<LoadingAlertEvent> eventHandler;
    /**
     * After a finished load, each list ends with one extra blank entry placed after any fetched
     * alerts.
     */
    private List<AlertModel> alertLimitData = new ArrayList<>();
    private List<AlertModel> alertRecurringData = new ArrayList<>();
    private List<AlertModel> alertPerformanceData = new ArrayList<>();
    private List<AlertModel> alertMarketCapData = new ArrayList<>();
    private List<AlertModel> alertVlm24hData = new ArrayList<>();
    private BitService service;
    /**
     * Guards against overlapping loads. It is set before a fetch and cleared when results
     * arrive, when the fetch fails or when the signed-out branch finishes.
     */
    private Boolean isLoadingAlertData = false;
    /**
     * enableDisableAlert and deleteAlert read this alert's fields directly, so it must be non-null
     * before either is called.
     */
    public AlertModel currentSelectedAlertModel;
    public PublishSubject<Boolean> updateAlertState = PublishSubject.create();

    public AlertViewModel(BitService service) {
        this.service = service;
    }

    public void setEventHandler(EventHandler<LoadingAlertEvent> eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Remembered so that updateAlert and deleteAlert can reload the same coin.
     */
    String slug;

    /**
     * The slug is stored even when a load is already running, so a skipped call still changes
     * which coin later reloads use.
     */
    public void getAlertData(String slug) {
        this.slug = slug;
        // While a load is pending, the rest of the call is skipped; for example, a reload fired by
        // updateAlert during a fetch is dropped.
        if (!isLoadingAlertData) {
            isLoadingAlertData = true;
            // The lists are cleared before fetching so that entries from an earlier load are not
            // counted twice.
            alertLimitData.clear();
            alertRecurringData.clear();
            alertPerformanceData.clear();
            alertMarketCapData.clear();
            alertVlm24hData.clear();
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                // subscribeOn runs the fetch on the io scheduler, and observeOn delivers results
                // on the main thread, where the shared lists are changed.
                FBUtils.getInstance().getAlertData(FirebaseAuth.getInstance().getCurrentUser().getUid(), slug)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<List<AlertModel>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(List<AlertModel> alertModels) {
                                // Sorting compares model.type with each AlertType's toString. A
                                // model whose type matches none of the five is dropped, and a null
                                // type throws here.
                                for (AlertModel model : alertModels) {
                                    if (model.type.equals(RECURRING.toString())) {
                                        alertRecurringData.add(model);
                                    } else if (model.type.equals(LIMIT.toString())) {
                                        alertLimitData.add(model);
                                    } else if (model.type.equals(PERFORMANCE.toString())) {
                                        alertPerformanceData.add(model);
                                    } else if (model.type.equals(MARKETCAP.toString())) {
                                        alertMarketCapData.add(model);
                                    } else if (model.type.equals(VOLUME24h.toString())) {
                                        alertVlm24hData.add(model);
                                    }
                                }
                                // Appends one blank alert of each type after the fetched ones; for
                                // example, two stored LIMIT alerts give a limit list of three
                                // entries, with the blank one last.
                                AlertModel recurringAlert = new AlertModel(), limitAlert = new AlertModel(), performancceAlert = new AlertModel()
                                        , marketcapAlert = new AlertModel(), volume24hAlert = new AlertModel();
                                // The blank performance entry defaults to greater-than-percent,
                                // stored both as the enum and as the operator string.
                                performancceAlert.alertOperatorType = AddAlertViewModel.AlertOperatorType.GREATER_PERCENT;
                                performancceAlert.alert_operator = "gt";
                                recurringAlert.type = RECURRING.toString();
                                limitAlert.type = LIMIT.toString();
                                performancceAlert.type = PERFORMANCE.toString();
                                marketcapAlert.type = MARKETCAP.toString();
                                volume24hAlert.type = VOLUME24h.toString();
                                alertRecurringData.add(recurringAlert);
                                alertLimitData.add(limitAlert);
                                alertPerformanceData.add(performancceAlert);
                                alertMarketCapData.add(marketcapAlert);
                                alertVlm24hData.add(volume24hAlert);
                                // The flag is cleared before updateData, so a getAlertData call
                                // made while handling the event starts a new load.
                                isLoadingAlertData = false;
                                updateData();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure nothing is dispatched and the lists stay empty from
                                // the earlier clear; releasing the flag lets a later call retry.
                                isLoadingAlertData = false;
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                // Signed-out users get one untyped blank entry per list, and only the performance
                // entry is given the greater-percent operator.
                alertRecurringData.add(new AlertModel());
                alertLimitData.add(new AlertModel());
                AlertModel performancceAlert = new AlertModel();
                performancceAlert.alertOperatorType = AddAlertViewModel.AlertOperatorType.GREATER_PERCENT;
                performancceAlert.alert_operator = "gt";
                alertPerformanceData.add(performancceAlert);
                alertMarketCapData.add(new AlertModel());
                alertVlm24hData.add(new AlertModel());
                isLoadingAlertData = false;
                updateData();
            }
        }
    }

    /**
     * Wraps the five shared lists themselves, not copies, in a new event; nothing is sent while no
     * handler is set.
     */
    private void updateData() {
        if (eventHandler != null) {
            LoadingAlertEvent event = new LoadingAlertEvent();
            event.recurringAlertData = alertRecurringData;
            event.limitAlertData = alertLimitData;
            event.performanceAlertData = alertPerformanceData;
            event.marketCapAlertData = alertMarketCapData;
            event.vlm24hAlertData = alertVlm24hData;
            eventHandler.dispatchEvent(event);
        }
    }

    /**
     * Requests a fresh Firebase ID token (true forces a refresh) and sends it with the OneSignal
     * device user id. Nothing is sent when no user is signed in, the token task fails or the token
     * is null, and the reply is ignored.
     */
    public void migrationNotification() {
        FirebaseUser mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mFirebaseUser != null) {
            mFirebaseUser.getIdToken(true).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    String idToken = task.getResult().getToken();
                    if (idToken != null) {
                        service.migrationNotification(OneSignal.getDeviceState().getUserId(), idToken)
                            .enqueue(new Callback<Void>() {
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

    /**
     * Flips stopped, logs the matching analytics event, then saves; for example, an alert with
     * stopped false becomes stopped and posts the disable event.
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
     * Saves the selected alert through FBUtils off the main thread and emits each result to
     * updateAlertState. On completion it reloads the remembered slug; an error ends the stream
     * with no reload and no emission.
     */
    public void updateAlert() {
        FBUtils.getInstance().updateAlert(currentSelectedAlertModel)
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
                        getAlertData(slug);
                    }
                });
    }

    /**
     * Deletes by alertID, using the same reporting and reload flow as updateAlert.
     */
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
                        getAlertData(slug);
                    }
                });
    }
}
