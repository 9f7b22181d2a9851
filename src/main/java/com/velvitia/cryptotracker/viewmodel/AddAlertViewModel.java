/*
 * Holds the alert being created or edited in one AlertModel, which UI setters, a search result and
 * fetched coin data all fill in. Most setters change that model and then call updateData, which
 * sends an AlertEvent carrying it to the Litho event handler once one is set. getCoinData loads
 * quote, change, volume and cap figures for the chosen pair, or for the coin's market average.
 * setAlertPrice uses those figures to turn a percentage into an absolute target. addAlert writes
 * the model through FBUtils and reports success or failure on AddAlertState.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.activity.alert.AlertEvent;
import com.velvitia.cryptotracker.activity.search.SearchModel;
import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.WatchListItemResponse;
import com.velvitia.cryptotracker.entity.WatchListResponse;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchCoinData;
import com.velvitia.cryptotracker.utils.AlertUtils;
import com.velvitia.cryptotracker.utils.FBUtils;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;
import com.facebook.litho.EventHandler;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAlertViewModel {
    public int REQUEST_EXCHANGE = 1;
    private EventHandler<AlertEvent> eventHandler;
    private BitService bitService;
    private BitExecutors bitExecutors;
    private SearchModel searchModel;
    public int type = 1;
    /**
     * Every setter mutates this object, and setAlertModel replaces it outright. Events pass this
     * same reference to the handler, not a copy.
     */
    public AlertModel alertModel = new AlertModel();


    /**
     * A PublishSubject, so only subscribers attached at the time of an emission receive it. It
     * gets write results through addAlertObservable, and false directly when no user is signed in
     * or the quota check refuses.
     */
    public PublishSubject<Boolean> AddAlertState = PublishSubject.create();
    /**
     * Forwards save results to AddAlertState. Errors are reported as false and completion is
     * dropped, so subscribers only ever see onNext values.
     */
    private Observer<Boolean> addAlertObservable = new Observer<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Boolean result) {
            AddAlertState.onNext(result);
        }

        @Override
        public void onError(Throwable e) {
            AddAlertState.onNext(false);
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * eventHandler stays null until setEventHandler is called, and until then updateData
     * dispatches nothing.
     */
    public AddAlertViewModel(BitService bitService, BitExecutors bitExecutors) {
        this.bitService = bitService;
        this.bitExecutors = bitExecutors;
    }


    public void setEventHandler(EventHandler<AlertEvent> eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Switches to edit mode, so addAlert will call updateAlert instead of creating a new alert.
     * setAlertType runs after the field is replaced, so it works on the incoming model. exchange,
     * pair, display_value and alert_operator must be non-null, because equals and replace are
     * called on them.
     */
    public void setAlertModel(AlertModel alertModel) {
        this.alertModel = alertModel;
        setAlertType(alertModel.type);
        this.alertModel.isEditMode = true;
        // The list formats the stored value with grouping ("70,000.00"); the number field reads it back.
        this.alertModel.display_value = alertModel.display_value.replace(",", "");
        // Only the two plain operators come back from the stored string: "gt" maps to GREATER and
        // any other value maps to LOWER.
        if(alertModel.alert_operator.equals("gt")){
            this.alertModel.alertOperatorType = AlertOperatorType.GREATER;
        }
        else{
            this.alertModel.alertOperatorType = AlertOperatorType.LOWER;
        }
        // Exchange and pair are applied only when both are non-empty. Otherwise getCoinData falls
        // back to the slug's market average.
        if (!alertModel.exchange.equals("") && !alertModel.pair.equals("")) {
            setExchangePair(alertModel.exchange, alertModel.pair);
        }

        updateData();
    }

    public void setTimeRange(String timeRange) {
        alertModel.timeRange = timeRange;

        updateData();
    }

    /**
     * Any failure while parsing, including null input, keeps the typed text but sets the target to
     * 0.0.
     */
    public void setTargetValue(String targetValue) {
        try {
            alertModel.display_value = targetValue;

            // The input is taken as a percentage, so "5" is stored as 0.05.
            alertModel.target_value = Double.parseDouble(targetValue) / 100;
        } catch (Exception e) {
            alertModel.display_value = targetValue;

            alertModel.target_value = 0.0;
        }

        updateData();
    }

    /**
     * Where the typed number goes depends on the operator and the type. LIMIT alerts write
     * target_price, and MARKETCAP and VOLUME24h write target_value. For the percent operators,
     * other types get no target at all. The figures from getCoinData must be loaded first, because
     * the percent branches scale them.
     */
    public void setAlertPrice(String display_price) {
        try {
            alertModel.display_value = display_price;

            // With a plain comparison, the number is used as the absolute target.
            if(alertModel.alertOperatorType == AlertOperatorType.LOWER || alertModel.alertOperatorType==AlertOperatorType.GREATER) {
                if(alertModel.type.equals(AlertType.LIMIT.toString())) {
                    alertModel.target_price = Double.parseDouble(display_price);
                }else{
                    alertModel.target_value = Double.parseDouble(display_price);
                }
            }else if (alertModel.alertOperatorType == AlertOperatorType.GREATER_PERCENT){
                if(alertModel.type.equals(AlertType.LIMIT.toString())) {
                    // Adds the percentage to the current price: a price of 200 with "10" gives 200
                    // + 20 = 220.
                    double target_price = alertModel.currentPrice + (alertModel.currentPrice * (Double.parseDouble(display_price) / 100));
                    alertModel.target_price = target_price;
                }else if(alertModel.type.equals(AlertType.MARKETCAP.toString())){
                    Double target_marketcap = alertModel.marketCap + (alertModel.marketCap*(Double.parseDouble(display_price)/100));
                    alertModel.target_value = target_marketcap;
                }else if(alertModel.type.equals(AlertType.VOLUME24h.toString())){
                    Double target_vlm24h = alertModel.vlm24h + (alertModel.vlm24h*(Double.parseDouble(display_price)/100));
                    alertModel.target_value = target_vlm24h;
                }
            }else{
                if(alertModel.type.equals(AlertType.LIMIT.toString())) {
                    double target_price = alertModel.currentPrice - (alertModel.currentPrice * (Double.parseDouble(display_price) / 100));
                    alertModel.target_price = target_price;
                }else if(alertModel.type.equals(AlertType.MARKETCAP.toString())){
                    Double target_marketcap = alertModel.marketCap - (alertModel.marketCap*(Double.parseDouble(display_price)/100));
                    alertModel.target_value = target_marketcap;
                }else if(alertModel.type.equals(AlertType.VOLUME24h.toString())){
                    Double target_vlm24h = alertModel.vlm24h - (alertModel.vlm24h*(Double.parseDouble(display_price)/100));
                    alertModel.target_value = target_vlm24h;
                }
            }
        } catch (Exception e) {
            alertModel.display_value = "";
            alertModel.target_price = 0.0;
            alertModel.target_value = 0.0;
        }

        updateData();
    }

    /**
     * Matches exact, case-sensitive names. Any other string leaves the type unchanged. Unlike most
     * setters, it does not call updateData.
     */
    public void setAlertType(String alertType) {
        if(alertType.equals("LIMIT")){
            alertModel.type = AlertType.LIMIT.toString();
        }
        else if(alertType.equals("RECURRING")){
            alertModel.type = AlertType.RECURRING.toString();
        }
        else if(alertType.equals("PERFORMANCE")){
            alertModel.type = AlertType.PERFORMANCE.toString();
        }
        else if(alertType.equals("MARKETCAP")){
            alertModel.type = AlertType.MARKETCAP.toString();
        }
        else if(alertType.equals("VOLUME24h")){
            alertModel.type = AlertType.VOLUME24h.toString();
        }

    }


    /**
     * Copies the coin's identity and takes the currency from preferences. It resets the operator
     * from alert_operator the same way setAlertModel does. No event is dispatched.
     */
    public void setSearchModel(SearchModel searchModel) {
        this.searchModel = searchModel;

        alertModel.slug = this.searchModel.getSlug();

        alertModel.name = this.searchModel.getName();

        alertModel.symbol = this.searchModel.getSymbol();

        alertModel.currency = MainPreferences.getCurrencySlug();
        if(alertModel.alert_operator.equals("gt")){
            alertModel.alertOperatorType = AlertOperatorType.GREATER;
        }
        else{
            alertModel.alertOperatorType = AlertOperatorType.LOWER;
        }

    }

    /**
     * Sends {"items": [item]} with one item. The item uses the pair and exchange when both are
     * set, otherwise the slug with exchange "MarketAverage".
     */
    public void getCoinData() {
        final HashMap<String, Object> params = new HashMap<>();

        final List<HashMap<String, Object>> watchclist = new ArrayList<>();

        final HashMap<String, Object> item = new HashMap<>();

        if (!alertModel.exchange.equals("") && !alertModel.pair.equals("")) {
            item.put("pair", alertModel.pair);
            item.put("exchange", alertModel.exchange);
        } else {
            item.put("slug", alertModel.slug);
            item.put("exchange", "MarketAverage");
        }

        watchclist.add(item);

        params.put("items", watchclist);

        bitService.getWatchListData(params).enqueue(new Callback<WatchListResponse>() {
            @Override
            public void onResponse(Call<WatchListResponse> call, Response<WatchListResponse> response) {
                try {
                    // A null body or an empty item list throws here, and the catch below handles
                    // it.
                    WatchListItemResponse response1 = response.body().getItems().get(0);

                    alertModel.currentPrice = Double.parseDouble(response1.getQuotePrice());

                    // Checks the request item, not the response, so globalPrice is updated only
                    // when no pair was chosen.
                    if (item.get("exchange").equals("MarketAverage")) {
                        alertModel.globalPrice = Double.parseDouble(response1.getQuotePrice());
                    }

                    alertModel.change1h = Double.parseDouble(response1.getQuotePriceChange1h());

                    alertModel.change24h = Double.parseDouble(response1.getQuotePriceChange24h());
                    alertModel.change1W = Double.parseDouble(response1.getQuotePriceChange1w());
                    alertModel.change1M = Double.parseDouble(response1.getQuotePriceChange1m());

                    alertModel.vlm24h = Double.parseDouble(response1.getVolume24hUsd());

                    alertModel.marketCap = Double.parseDouble(response1.getCapUsd());
                } catch (Exception e) {
                    Log.e("getCoinData", String.valueOf(e.getLocalizedMessage()));
                }
                // Runs even after a parse error, so the UI redraws with whatever figures were set.
                updateData();
            }

            @Override
            public void onFailure(Call<WatchListResponse> call, Throwable t) {
                // On a network failure no event is dispatched and the model keeps its previous
                // figures.
                call.cancel();
            }
        });
    }

    /**
     * Hands the same alertModel instance to FetchCoinData and runs it on the disk I/O executor.
     * The LiveData is returned right away, before the task finishes.
     */
    public LiveData<AlertModel> getCoinData2() {
        FetchCoinData fetchCoinData = new FetchCoinData(alertModel, bitService);
        bitExecutors.diskIO().execute(fetchCoinData);
        return fetchCoinData.liveData();
    }

    public void updateData() {
        if (eventHandler != null) {

            AlertEvent addListItemEvent = new AlertEvent();

            addListItemEvent.alertModel = alertModel;

            eventHandler.dispatchEvent(addListItemEvent);
        }

    }

    /**
     * true selects AlertUtils' alarm sound and false its default sound.
     */
    public void setAlarm(Boolean b) {
        if (b) {
            alertModel.android_sound = AlertUtils.getInstance().ALARM_SOUND;
        } else {
            alertModel.android_sound = AlertUtils.getInstance().DEFAULT_SOUND;
        }

        updateData();
    }

    public void setRepeat(Boolean b) {
        alertModel.alert_repeat = b;

        updateData();
    }

    /**
     * What interval means depends on the type. For LIMIT, MARKETCAP and VOLUME24h it is an
     * operator symbol. For RECURRING it is stored as the repeat interval. For PERFORMANCE it is
     * compared with the first threshold label. Other types change nothing, but an event is still
     * dispatched.
     */
    public void setInterval(String interval) {
        if (alertModel.type.equals(AlertType.LIMIT.toString()) || alertModel.type.equals(AlertType.MARKETCAP.toString())||alertModel.type.equals(AlertType.VOLUME24h.toString())) {
            if (interval.equals("<")){
                alertModel.alertOperatorType = AlertOperatorType.LOWER;
            }
            else if(interval.equals(">")){
                alertModel.alertOperatorType = AlertOperatorType.GREATER;
            }
            else if(interval.equals("↓%")){
                alertModel.alertOperatorType = AlertOperatorType.LOWER_PERCENT;
            }
            else{
                alertModel.alertOperatorType = AlertOperatorType.GREATER_PERCENT;
            }

            // The stored operator keeps only the direction: LOWER and LOWER_PERCENT save "lt", and
            // both greater variants save "gt".
            if (alertModel.alertOperatorType == AlertOperatorType.LOWER || alertModel.alertOperatorType==AlertOperatorType.LOWER_PERCENT) {
                alertModel.alert_operator = "lt";
            } else {
                alertModel.alert_operator = "gt";
            }

            Log.e("setInterval", alertModel.alertOperatorType.toString());

        } else if (alertModel.type.equals(AlertType.RECURRING.toString())) {
            alertModel.interval = interval;

        } else if (alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
            // Only the first entry of price_performance_threshold means an increase. Any other
            // label is treated as a decrease.
            if(interval.equals(BitApplication.getInstance().getResources()
                    .getStringArray(R.array.price_performance_threshold)[0])){
                alertModel.alertOperatorType = AlertOperatorType.GREATER_PERCENT;
                alertModel.alert_operator = "gt";

            }else{
                alertModel.alertOperatorType = AlertOperatorType.LOWER_PERCENT;
                alertModel.alert_operator = "lt";

            }
        }

        updateData();
    }

    /**
     * Does not dispatch an event. setAlertModel calls updateData later in its own sequence.
     */
    public void setExchangePair(String exchange, String pair) {
        alertModel.exchange = exchange;
        alertModel.pair = pair;
    }

    /**
     * Edit mode calls updateAlert whatever the type. New alerts go to the FBUtils method for their
     * type. A type matching no branch does nothing and emits nothing.
     */
    public void addAlert() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            if (alertModel.isEditMode) {
                UtilsAnalytic.getInstance().postAlert_Edit();
                FBUtils.getInstance().updateAlert(alertModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(addAlertObservable);
            } else {
                if (alertModel.type.equals(AlertType.RECURRING.toString())) {
                    FBUtils.getInstance().setRecurringAlert(alertModel, firebaseUser.getUid())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(addAlertObservable);
                    // Each branch subscribes the write first and then checks that type's counter
                    // with isCreateAlertItem. If the check allows it, the shared counter is
                    // incremented. Otherwise false is emitted on AddAlertState.
                    if (InAppPurchaseUtils.isCreateAlertItem(FBUtils.getInstance().count_recurring_items, AddAlertListSpec.ALERT_TYPE.RECURRING)) {
                        FBUtils.getInstance().count_recurring_items++;
                    } else {
                        AddAlertState.onNext(false);
                    }

                } else if (alertModel.type.equals(AlertType.LIMIT.toString())) {
                    FBUtils.getInstance().setLimitAlert(alertModel, firebaseUser.getUid())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(addAlertObservable);
                    if (InAppPurchaseUtils.isCreateAlertItem(FBUtils.getInstance().count_price_limit_items, AddAlertListSpec.ALERT_TYPE.LIMIT)) {
                        FBUtils.getInstance().count_price_limit_items++;
                    } else {
                        AddAlertState.onNext(false);
                    }
                } else if (alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
                    FBUtils.getInstance().setPerformanceAlert(alertModel, firebaseUser.getUid())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(addAlertObservable);
                    if (InAppPurchaseUtils.isCreateAlertItem(FBUtils.getInstance().count_performance_items, AddAlertListSpec.ALERT_TYPE.PERFORMANCE)) {
                        FBUtils.getInstance().count_performance_items++;
                    } else {
                        AddAlertState.onNext(false);
                    }
                } else if (alertModel.type.equals(AlertType.MARKETCAP.toString())) {
                    FBUtils.getInstance().setMarketCapAlert(alertModel, firebaseUser.getUid())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(addAlertObservable);
                    if (InAppPurchaseUtils.isCreateAlertItem(FBUtils.getInstance().count_market_items, AddAlertListSpec.ALERT_TYPE.MARKETCAP)) {
                        FBUtils.getInstance().count_market_items++;
                    } else {
                        AddAlertState.onNext(false);
                    }

                } else if (alertModel.type.equals(AlertType.VOLUME24h.toString())){
                    FBUtils.getInstance().setVolumeAlert(alertModel, firebaseUser.getUid())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(addAlertObservable);

                    if (InAppPurchaseUtils.isCreateAlertItem(FBUtils.getInstance().count_24h_alert_items, AddAlertListSpec.ALERT_TYPE.VOLUME24h)) {
                    FBUtils.getInstance().count_24h_alert_items++;
                    } else {
                        AddAlertState.onNext(false);
                    }
                }
            }
        } else {
            // No signed-in Firebase user, so nothing is written and false is emitted.
            AddAlertState.onNext(false);
        }
    }

    public enum AlertIntervalType {
        INTERVAL_15, INTERVAL_30, INTERVAL_1H, INTERVAL_2H
    }

    public enum AlertIntervalPerformanceType {
        INTERVAL_1H, INTERVAL_24H, INTERVAL_1W, INTERVAL_1M
    }

    /**
     * The percent variants exist only in memory. alert_operator keeps just "gt" or "lt", so
     * setAlertModel restores only GREATER or LOWER.
     */
    public enum AlertOperatorType{
        GREATER, LOWER, GREATER_PERCENT,LOWER_PERCENT
    }
}
