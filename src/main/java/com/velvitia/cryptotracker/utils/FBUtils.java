/*
 * Creates, edits, deletes and reads price-alert documents in the Firestore "alerts" collection,
 * with each operation wrapped in an RxJava Observable that emits one value and then completes. The
 * five set*Alert methods turn an AlertModel and a user id into a field map, post an analytics
 * event and write a new document with a generated id. updateAlert patches an existing document by
 * alertID, and deleteAlert removes one. getAlertData queries all of a user's documents and
 * rebuilds AlertModel objects from them. Nothing reaches Firestore until the returned Observable
 * is subscribed, and each subscription repeats the work.
 */
package com.velvitia.cryptotracker.utils;

import android.util.Log;

import com.velvitia.cryptotracker.common.AlertType;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.fragment.alert.AlertModel;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Process-wide singleton, so the count_* fields below are shared by every caller and reflect only
 * the most recent getAlertData load.
 */
public final class FBUtils {

    private static FBUtils INSTANCE;

    /**
     * Per-type tallies filled in by getAlertData. They count every document the user owns,
     * including ones later dropped by the slug filter.
     */
    public int count_recurring_items = 0;
    public int count_price_limit_items = 0;
    public int count_performance_items = 0;
    public int count_market_items = 0;
    public int count_24h_alert_items = 0;

    /**
     * Firestore handle taken once in the constructor and reused by every read and write.
     */
    FirebaseFirestore db;


    private FBUtils() {
        db = FirebaseFirestore.getInstance();
    }

    /**
     * Gets or creates instance
     *
     * @return instance
     */
    public static synchronized FBUtils getInstance() {
        // The method is synchronized, so two threads racing on first use still get the same
        // instance.
        if (INSTANCE == null) {
            INSTANCE = new FBUtils();

        }
        return INSTANCE;
    }


    /**
     * Writes a new recurring price alert for userID. The Observable emits true if the write
     * succeeded and false otherwise, then completes.
     */
    public Observable<Boolean> setRecurringAlert(AlertModel alertModel, String userID) {

        // Observable.create defers everything inside it, so the analytics event and the write
        // happen once per subscription, not when this method is called.
        return Observable.create(emitter -> {
            String locale = Locale.getDefault().getLanguage();

            // "MarketAverage" is the default exchange. The model's own exchange is used only when
            // both pair and exchange are non-empty. For example, exchange "X" with an empty pair
            // still falls back to "MarketAverage".
            String exchange = "MarketAverage";
            if (!alertModel.pair.equals("") && !alertModel.exchange.equals(""))
                exchange = alertModel.exchange;

            String alertName = AlertUtils.getInstance().getPriceRecurringTitle(BitApplication.getContext(), alertModel);

            Map<String, Object> priceAlert = new HashMap<>();
            priceAlert.put("alertName", alertName);
            priceAlert.put("user_id", userID);
            priceAlert.put("recurring_interval", alertModel.interval);
            priceAlert.put("exchange", exchange);
            priceAlert.put("slug", alertModel.slug);
            priceAlert.put("currency", alertModel.currency);
            priceAlert.put("locale", locale);
            // created_at is the device clock at the moment of subscription, not a server
            // timestamp.
            priceAlert.put("created_at", new Date());
            priceAlert.put("type", AlertType.RECURRING.toString());
            priceAlert.put("stopped", false);
            priceAlert.put("c_name", alertModel.name);
            priceAlert.put("symbol", alertModel.symbol);
            // A pair is stored only for exchange-specific alerts, so market-average documents
            // carry no "pair" field at all.
            if (!exchange.equals("MarketAverage"))
                priceAlert.put("pair", alertModel.pair);
            priceAlert.put("android_sound", alertModel.android_sound);

            // The analytics event is posted before the write and whatever its outcome, so a failed
            // save is still counted.
            UtilsAnalytic.getInstance().postAlert_Add("Price Recurring");

            // document() with no argument generates a fresh id. Calling this twice therefore
            // creates two separate alert documents rather than overwriting one.
            db.collection("alerts").document().set(priceAlert).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        // onComplete runs on both the success and the failure path, so subscribers
                        // always see exactly one Boolean and then completion.
                        emitter.onComplete();
                    }
            );
        });
    }

    /**
     * Writes a new percentage-performance alert. The type is PERFORMANCE, the sub_type is "Perf"
     * and the exchange is always "MarketAverage".
     */
    public Observable<Boolean> setPerformanceAlert(AlertModel alertModel, String userID) {

        return Observable.create(emitter -> {
            String locale = Locale.getDefault().getLanguage();
            String exchange = "MarketAverage";

            Map<String, Object> performanceAlert = new HashMap<>();
            // A "lt" operator negates target_value in the caller's model before the title is built
            // and the value stored. A drop target of 0.05 is therefore saved as -0.05, and this
            // method changes the caller's object.
            if (alertModel.alert_operator.equals("lt"))
                alertModel.target_value = alertModel.target_value * -1;

            String alertName = AlertUtils.getInstance().getPricePerformanceTitle(BitApplication.getContext(), alertModel);

            performanceAlert.put("alertName", alertName);
            performanceAlert.put("user_id", userID);
            performanceAlert.put("type", AlertType.PERFORMANCE.toString());
            performanceAlert.put("sub_type", "Perf");
            // The UI range "1W" is stored as "7d". Any other range is stored unchanged, and
            // getAlertData maps "7d" back to "1W" when reading.
            if (alertModel.timeRange.equals("1W"))
                performanceAlert.put("perf_window", "7d");
            else
                performanceAlert.put("perf_window", alertModel.timeRange);
            performanceAlert.put("target_value", alertModel.target_value);
            performanceAlert.put("operator", alertModel.alert_operator);
            performanceAlert.put("slug", alertModel.slug);
            performanceAlert.put("repeat", alertModel.alert_repeat);
            performanceAlert.put("currency", alertModel.currency);
            performanceAlert.put("locale", locale);
            performanceAlert.put("stopped", false);
            performanceAlert.put("c_name", alertModel.name);
            performanceAlert.put("symbol", alertModel.symbol);
            performanceAlert.put("created_at", new Date());
            performanceAlert.put("exchange", exchange);
            performanceAlert.put("android_sound", alertModel.android_sound);

            UtilsAnalytic.getInstance().postAlert_Add("Performance");

            db.collection("alerts").document().set(performanceAlert).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        emitter.onComplete();
                    }
            );
        });
    }


    /**
     * Writes a market-cap threshold alert. It is stored under type PERFORMANCE with sub_type
     * "Cap", so it shares the performance document shape but has an empty perf_window.
     */
    public Observable<Boolean> setMarketCapAlert(AlertModel alertModel, String userID) {

        return Observable.create(emitter -> {
            String locale = Locale.getDefault().getLanguage();

            String alertName = AlertUtils.getInstance().getMarketCapTitle(BitApplication.getContext(), alertModel);

            Map<String, Object> marketCapAlert = new HashMap<>();
            marketCapAlert.put("alertName", alertName);
            marketCapAlert.put("user_id", userID);
            marketCapAlert.put("type", AlertType.PERFORMANCE.toString());
            marketCapAlert.put("sub_type", "Cap");
            // An empty perf_window marks this as a threshold rather than a time-windowed change.
            // When read back, the empty string becomes the model's timeRange.
            marketCapAlert.put("perf_window", "");
            marketCapAlert.put("target_value", alertModel.target_value);
            marketCapAlert.put("operator", alertModel.alert_operator);
            marketCapAlert.put("slug", alertModel.slug);
            marketCapAlert.put("repeat", alertModel.alert_repeat);
            marketCapAlert.put("currency", alertModel.currency);
            marketCapAlert.put("locale", locale);
            marketCapAlert.put("stopped", false);
            marketCapAlert.put("c_name", alertModel.name);
            marketCapAlert.put("symbol", alertModel.symbol);
            marketCapAlert.put("created_at", new Date());
            marketCapAlert.put("exchange", "MarketAverage");
            marketCapAlert.put("android_sound", alertModel.android_sound);

            UtilsAnalytic.getInstance().postAlert_Add("MarketCap");

            db.collection("alerts").document().set(marketCapAlert).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        emitter.onComplete();
                    }
            );
        });
    }


    /**
     * Writes a 24-hour volume alert. It has the same shape as the market-cap alert except for
     * sub_type "Vlm24h", its own title and the analytics label.
     */
    public Observable<Boolean> setVolumeAlert(AlertModel alertModel, String userID) {

        return Observable.create(emitter -> {
            String locale = Locale.getDefault().getLanguage();

            String alertName = AlertUtils.getInstance().getVlm24hTitle(BitApplication.getContext(), alertModel);

            Map<String, Object> marketCapAlert = new HashMap<>();
            marketCapAlert.put("alertName", alertName);
            marketCapAlert.put("user_id", userID);
            marketCapAlert.put("type", AlertType.PERFORMANCE.toString());
            marketCapAlert.put("sub_type", "Vlm24h");
            marketCapAlert.put("perf_window", "");
            marketCapAlert.put("target_value", alertModel.target_value);
            marketCapAlert.put("operator", alertModel.alert_operator);
            marketCapAlert.put("slug", alertModel.slug);
            marketCapAlert.put("repeat", alertModel.alert_repeat);
            marketCapAlert.put("currency", alertModel.currency);
            marketCapAlert.put("locale", locale);
            marketCapAlert.put("stopped", false);
            marketCapAlert.put("c_name", alertModel.name);
            marketCapAlert.put("symbol", alertModel.symbol);
            marketCapAlert.put("created_at", new Date());
            marketCapAlert.put("exchange", "MarketAverage");
            marketCapAlert.put("android_sound", alertModel.android_sound);

            UtilsAnalytic.getInstance().postAlert_Add("Volume_24h");

            db.collection("alerts").document().set(marketCapAlert).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        emitter.onComplete();
                    }
            );
        });
    }


    /**
     * Writes a price-limit alert. Unlike the performance-style alerts, the threshold goes in
     * "target_price" rather than "target_value", and the exchange follows the same fallback rule
     * as the recurring alert.
     */
    public Observable<Boolean> setLimitAlert(AlertModel alertModel, String userID) {

        return Observable.create(emitter -> {
            String locale = Locale.getDefault().getLanguage();

            String exchange = "MarketAverage";
            if (!alertModel.pair.equals("") && !alertModel.exchange.equals(""))
                exchange = alertModel.exchange;

            String alertName = AlertUtils.getInstance().getPriceLimitTitle(BitApplication.getContext(), alertModel);

            Map<String, Object> alert = new HashMap<>();
            alert.put("alertName", alertName);
            alert.put("user_id", userID);
            alert.put("exchange", exchange);
            alert.put("slug", alertModel.slug);
            alert.put("currency", alertModel.currency);
            alert.put("locale", locale);
            alert.put("repeat", alertModel.alert_repeat);
            alert.put("operator", alertModel.alert_operator);
            alert.put("target_price", alertModel.target_price);
            alert.put("created_at", new Date());
            alert.put("type", AlertType.LIMIT.toString());
            alert.put("stopped", false);
            alert.put("c_name", alertModel.name);
            alert.put("symbol", alertModel.symbol);
            if (!exchange.equals("MarketAverage"))
                alert.put("pair", alertModel.pair);
            alert.put("android_sound", alertModel.android_sound);

            UtilsAnalytic.getInstance().postAlert_Add("Price Limit");

            db.collection("alerts").document().set(alert).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        emitter.onComplete();
                    }
            );
        });
    }

    /**
     * Patches the existing document named by alertModel.alertID with update(). Fields not in the
     * map keep their stored values. A Firestore update on a missing document fails, which surfaces
     * here as false.
     */
    public Observable<Boolean> updateAlert(AlertModel alertModel) {

        return Observable.create(emitter -> {

            Map<String, Object> alert = new HashMap<>();
            alert.put("slug", alertModel.slug);
            alert.put("exchange", alertModel.exchange);
            // Currency comes from the current preference setting, not from the model, so editing
            // an alert re-stamps it with whatever currency is selected now.
            alert.put("currency", MainPreferences.getCurrencySlug());
            alert.put("stopped", alertModel.stopped);

            alert.put("c_name", alertModel.name);
            alert.put("symbol", alertModel.symbol);
            alert.put("android_sound", alertModel.android_sound);


            // The type decides which extra fields are rewritten. A type matching none of the five
            // branches updates only the common fields above and leaves alertName untouched.
            if (alertModel.type.equals(AlertType.RECURRING.toString())) {
                alert.put("alertName", AlertUtils.getInstance().getPriceRecurringTitle(BitApplication.getContext(), alertModel));
                alert.put("recurring_interval", alertModel.interval);
            } else if (alertModel.type.equals(AlertType.LIMIT.toString())) {
                alert.put("alertName", AlertUtils.getInstance().getPriceLimitTitle(BitApplication.getContext(), alertModel));
                alert.put("repeat", alertModel.alert_repeat);
                alert.put("operator", alertModel.alert_operator);
                alert.put("target_price", alertModel.target_price);
            } else if (alertModel.type.equals(AlertType.PERFORMANCE.toString())) {
                alert.put("alertName", AlertUtils.getInstance().getPricePerformanceTitle(BitApplication.getContext(), alertModel));
                alert.put("repeat", alertModel.alert_repeat);
                alert.put("operator", alertModel.alert_operator);
                alert.put("target_value", alertModel.target_value);
                if (alertModel.timeRange.equals("1W"))
                    alert.put("perf_window", "7d");
                else
                    alert.put("perf_window", alertModel.timeRange);
            } else if (alertModel.type.equals(AlertType.MARKETCAP.toString())) {
                alert.put("alertName", AlertUtils.getInstance().getMarketCapTitle(BitApplication.getContext(), alertModel));
                alert.put("repeat", alertModel.alert_repeat);
                alert.put("operator", alertModel.alert_operator);
                alert.put("target_value", alertModel.target_value);
            } else if (alertModel.type.equals(AlertType.VOLUME24h.toString())) {
                alert.put("alertName", AlertUtils.getInstance().getVlm24hTitle(BitApplication.getContext(), alertModel));
                alert.put("repeat", alertModel.alert_repeat);
                alert.put("operator", alertModel.alert_operator);
                alert.put("target_value", alertModel.target_value);
            }

            // Unlike the create methods, this checks only the model's exchange. Any exchange other
            // than "MarketAverage" writes model.pair, even if that pair is empty.
            if (!alertModel.exchange.equals("MarketAverage"))
                alert.put("pair", alertModel.pair);

            // alertID must be a non-empty document id. It is normally the id that getAlertData
            // copied from document.getId().
            db.collection("alerts").document(alertModel.alertID).update(alert).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        emitter.onComplete();
                    }
            );
        });
    }

    /**
     * Removes the alert document with the given id. It emits true or false for the delete result,
     * then completes.
     */
    public Observable<Boolean> deleteAlert(String alertID) {
        return Observable.create(emitter -> {
            // The delete analytics event fires on every subscription before the delete runs,
            // regardless of whether the delete succeeds.
            UtilsAnalytic.getInstance().postAlertDelete();
            db.collection("alerts").document(alertID).delete().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            emitter.onNext(true);
                        } else {
                            emitter.onNext(false);
                        }
                        emitter.onComplete();
                    }
            );
        });
    }

    /**
     * Loads the user's alerts and emits them as one list, keeping all of them when slug is "" and
     * only those whose slug matches otherwise. slug must not be null, because it is compared with
     * equals.
     */
    public Observable<List<AlertModel>> getAlertData(String userID, String slug) {
        // The counters are reset as soon as this method is called, not when the Observable is
        // subscribed. Between the call and the query's completion they read zero.
        count_recurring_items = 0;
        count_price_limit_items = 0;
        count_performance_items = 0;
        count_market_items = 0;
        count_24h_alert_items = 0;

        return Observable.create(emitter -> {

            List<AlertModel> items = new ArrayList<>();

            // Filtering is done server-side only by user_id. The slug filter is applied
            // client-side below, so every alert of the user is downloaded and counted.
            db.collection("alerts")
                    .whereEqualTo("user_id", userID)
                    .get()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            for (DocumentSnapshot document : task.getResult().getDocuments()) {
                                Map<String, Object> resMap = document.getData();

                                // getData() can be null for a snapshot with no data, so such
                                // entries are skipped without being counted or listed.
                                if (resMap != null) {
                                    AlertModel model = new AlertModel();
                                    model.alertID = document.getId();
                                    if (resMap.containsKey("exchange")) {
                                        model.exchange = resMap.get("exchange").toString();
                                    }
                                    if (resMap.containsKey("slug")) {
                                        model.slug = resMap.get("slug").toString();
                                    }
                                    if (resMap.containsKey("recurring_interval")) {
                                        model.interval = resMap.get("recurring_interval").toString();
                                    }
                                    if (resMap.containsKey("currency")) {
                                        model.currency = resMap.get("currency").toString();
                                    }
                                    if (resMap.containsKey("created_at")) {
                                        // These casts assume Firestore returned a Date, a Boolean
                                        // and Doubles. A field written with another type, such as
                                        // a whole number stored as a Long, would throw here.
                                        model.created_at = (Date) resMap.get("created_at");
                                    }
                                    if (resMap.containsKey("stopped")) {
                                        model.stopped = (boolean) resMap.get("stopped");
                                    }
                                    if (resMap.containsKey("type")) {
                                        model.type = resMap.get("type").toString();
                                    }
                                    if (resMap.containsKey("sub_type")) {
                                        model.sub_type = resMap.get("sub_type").toString();
                                    }
                                    // Documents stored with type "MktL" are renamed from their
                                    // sub_type: "Cap" becomes MARKETCAP and "Vlm24h" becomes
                                    // VOLUME24h. Any other sub_type keeps "MktL", which matches
                                    // none of the counting branches below.
                                    if (model.type.equals("MktL")) {
                                        if (model.sub_type.equals("Cap"))
                                            model.type = AlertType.MARKETCAP.toString();
                                        else if (model.sub_type.equals("Vlm24h"))
                                            model.type = AlertType.VOLUME24h.toString();
                                    }
                                    if (resMap.containsKey("perf_window")) {
                                        model.perf_window = resMap.get("perf_window").toString();
                                    }
                                    if (resMap.containsKey("pair")) {
                                        model.pair = resMap.get("pair").toString();
                                    }
                                    if (resMap.containsKey("c_name")) {
                                        model.name = resMap.get("c_name").toString();
                                    }
                                    if (resMap.containsKey("symbol")) {
                                        model.symbol = resMap.get("symbol").toString();
                                    }

                                    if (resMap.containsKey("target_price")) {
                                        model.target_price = (double) resMap.get("target_price");
                                    }

                                    if (resMap.containsKey("target_value")) {
                                        model.target_value = (double) resMap.get("target_value");
                                    }

                                    // Each recognised type increments one counter and formats its
                                    // threshold for display. Recurring, market-cap and volume
                                    // alerts use target_value as a price, and limit alerts use
                                    // target_price.
                                    if (model.type.equals(AlertType.RECURRING.toString())) {
                                        count_recurring_items++;
                                        model.display_value = CoinUtils.formatPrice(model.target_value);
                                    } else if (model.type.equals(AlertType.LIMIT.toString())) {
                                        count_price_limit_items++;
                                        model.display_value = CoinUtils.formatPrice(model.target_price);
                                    } else if (model.type.equals(AlertType.PERFORMANCE.toString())) {
                                        count_performance_items++;
                                        // Performance targets are stored as fractions and shown as
                                        // percentages. A stored -0.05 becomes -5 before
                                        // format2number formats it.
                                        model.display_value = CoinUtils.format2number(model.target_value * 100) ;
                                    } else if (model.type.equals(AlertType.MARKETCAP.toString())) {
                                        count_market_items++;
                                        model.display_value = CoinUtils.formatPrice(model.target_value);
                                    } else if (model.type.equals(AlertType.VOLUME24h.toString())) {
                                        count_24h_alert_items++;
                                        model.display_value = CoinUtils.formatPrice(model.target_value);
                                    }

                                    // The operator is read after the counting block. The percent
                                    // operator type is set only for sub_type "Perf": "gt" maps to
                                    // GREATER_PERCENT and any other operator to LOWER_PERCENT.
                                    if (resMap.containsKey("operator")) {
                                        model.alert_operator = resMap.get("operator").toString();
                                        if (model.sub_type.equals("Perf")) {
                                            if (model.alert_operator.equals("gt"))
                                                model.alertOperatorType = AddAlertViewModel.AlertOperatorType.GREATER_PERCENT;
                                            else
                                                model.alertOperatorType = AddAlertViewModel.AlertOperatorType.LOWER_PERCENT;
                                        }
                                    }
                                    if (resMap.containsKey("repeat")) {
                                        model.alert_repeat = (boolean) resMap.get("repeat");
                                    }
                                    if (resMap.containsKey("android_sound")) {
                                        model.android_sound = resMap.get("android_sound").toString();
                                    }
                                    if (resMap.containsKey("alertName")) {
                                        model.alertName = resMap.get("alertName").toString();
                                    }

                                    // This reverses the "1W"→"7d" mapping done on write, so the UI
                                    // sees "1W" again. Other windows, including "", pass through
                                    // unchanged.
                                    if (resMap.containsKey("perf_window")) {
                                        String tr = resMap.get("perf_window").toString();
                                        if (tr.equals("7d")) tr = "1W";
                                        model.timeRange = tr;
                                    }

                                    model.isAddAlertItem = false;

                                    // Filtering happens after the counters were incremented, so
                                    // the counts can exceed the size of the emitted list when a
                                    // slug is given.
                                    if (slug.equals("") || model.slug.equals(slug)) {
                                        items.add(model);
                                    }

                                }
                            }
                        } else {
                            // A failed query is only logged. The empty list built above is still
                            // emitted below, so subscribers cannot tell a failure from a user with
                            // no alerts.
                            Log.e("Error", task.getException().getLocalizedMessage());
                        }
                        // The list is emitted from the Firestore completion callback, so it
                        // arrives asynchronously and exactly once, followed by completion.
                        emitter.onNext(items);
                        emitter.onComplete();
                    });
        });

    }

}
