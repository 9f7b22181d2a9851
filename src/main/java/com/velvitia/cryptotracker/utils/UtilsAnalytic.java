/*
 * Sends named app events to three analytics services (Facebook app events, Firebase Analytics and
 * Branch) through one shared instance. Each public post method takes an event name from whatever
 * AnalyticType's toString returns. It may build a string-to-string attribute map, then hands both
 * to the private postAnalytic, which fans the same name and map out to the three service helpers
 * using the context from BitApplication.getContext(). Each helper copies the map entries into its
 * service's own container, a Bundle or BranchEvent custom properties, and logs it. No setup call
 * is needed before posting, because the service handles are fetched again on every call; the
 * two-argument public postAnalytic is the one path that skips the fan-out and logs only to
 * Firebase.
 */
package com.velvitia.cryptotracker.utils;

import android.content.Context;
import android.os.Bundle;

import com.velvitia.cryptotracker.config.BitApplication;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.branch.referral.util.BranchEvent;

import java.util.HashMap;

public class UtilsAnalytic {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object, including the two fields below, which hold whatever the most recent
     * call stored.
     */
    private static UtilsAnalytic singleton = new UtilsAnalytic();

    /**
     * A raw event name kept as a public constant; the post methods in this class take their names
     * from AnalyticType instead.
     */
    public static final String HOME_ICO = "HOME_ICO_CLICK";

    /**
     * Replaced with a fresh logger for the given context by facebookAnalytic and by the
     * two-argument postAnalytic on every call, so it is never read before being set within a call.
     */
    AppEventsLogger logger;
    /**
     * Re-fetched from FirebaseAnalytics.getInstance on each call rather than cached once, which is
     * why no initialisation step is needed.
     */
    private FirebaseAnalytics firebaseAnalytics;


    /**
     * A private Constructor prevents any other
     * class from instantiating.
     */
    private UtilsAnalytic() {
    }

    /**
     * Static 'instance' method
     */
    public static UtilsAnalytic getInstance() {
        return singleton;
    }

    /**
     * Builds a Bundle from the attribute map and logs it under name; a null map yields an empty
     * Bundle rather than a null one, so Firebase still receives the event.
     */
    private void firebaseAnalytic(Context context, String name, HashMap<String, String> attribute) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        if (attribute != null) {
            // Keys are iterated as Object and cast back to String; the map is declared with String
            // keys, so the cast cannot fail, and each value is looked up again by its key.
            for (Object map : attribute.keySet()) {
                String key = (String) map;
                bundle.putString(key, attribute.get(key));
            }
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    /**
     * Mirrors the Bundle-based helpers, but attaches each entry as a Branch custom data property
     * on the event object instead.
     */
    private void branchAnalytic(Context context, String name, HashMap<String, String> attribute) {
        BranchEvent branchEvent = new BranchEvent(name);
        if (attribute != null) {
            for (Object map : attribute.keySet()) {
                String key = (String) map;
                branchEvent.addCustomDataProperty(key, attribute.get(key));
            }
        }
        // Any exception from logging is swallowed so that a Branch failure never reaches the
        // caller; the Facebook and Firebase helpers have no such guard, so an exception there
        // propagates.
        try {
            branchEvent.logEvent(context);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same map-to-Bundle copy as firebaseAnalytic, sent through a logger created for this context
     * on each call.
     */
    private void facebookAnalytic(Context context, String name, HashMap<String, String> attribute) {
        logger = AppEventsLogger.newLogger(context);
        Bundle bundle = new Bundle();
        if (attribute != null) {
            for (Object map : attribute.keySet()) {
                String key = (String) map;
                bundle.putString(key, attribute.get(key));
            }
        }
        logger.logEvent(name, bundle);
    }

    /**
     * Order matters: Facebook is called first, then Firebase, then Branch, so an exception thrown
     * by either of the first two stops the later services from receiving the event. The same map
     * is passed to all three; the helpers only read it.
     */
    private void postAnalytic(String name, HashMap<String, String> attribute) {
        facebookAnalytic(BitApplication.getContext(), name, attribute);
        firebaseAnalytic(BitApplication.getContext(), name, attribute);
        branchAnalytic(BitApplication.getContext(), name, attribute);
    }

    /**
     * Unlike the private overload, this sends the event to Firebase alone with no parameters; it
     * also replaces the shared logger field with one for the given context, though nothing is
     * logged through it here.
     */
    public void postAnalytic(Context context, String name) {
        logger = AppEventsLogger.newLogger(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(name, null);
    }

    public void postPortfolio_New_Manual() {
        // Every event-only method follows this shape: resolve the name, then post with a null map.
        String name = AnalyticType.PORTFOLIO_NEW_MANUAL.toString();
        // With a null map each helper skips its copy loop, so Facebook and Firebase get an empty
        // Bundle and the Branch event carries no custom data.
        postAnalytic(name, null);
    }

    public void postPortfolio_New_Watch_Only() {
        String name = AnalyticType.PORTFOLIO_NEW_WATCH_ONLY.toString();
        postAnalytic(name, null);
    }

    public void postPortfolio_New_API(String exchange) {
        String name = AnalyticType.PORTFOLIO_NEW_API.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        // The key is sent exactly as written; any null value is still put into the map and passed
        // to each service unchanged.
        map.put("EXCHANGE", exchange);
        postAnalytic(name, map);
    }

    public void postPortfolio_New_CSV() {
        String name = AnalyticType.PORTFOLIO_NEW_CSV.toString();
        postAnalytic(name, null);
    }

    /**
     * Two attributes go in one map; order is irrelevant because each service receives them by key,
     * e.g. COINNAME and EXCHANGE side by side.
     */
    public void postPortfolio_Add_Trans(String coin, String exchange) {
        String name = AnalyticType.PORTFOLIO_ADD_TRANS.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("COINNAME", coin);
        map.put("EXCHANGE", exchange);
        postAnalytic(name, map);
    }

    public void postPortfolio_Update_Trans(String coin, String exchange) {
        String name = AnalyticType.PORTFOLIO_UPDATE_TRANS.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("COINNAME", coin);
        map.put("EXCHANGE", exchange);
        postAnalytic(name, map);
    }

    public void postPortfolio_Delete_Trans(String coin, String exchange) {
        String name = AnalyticType.PORTFOLIO_DELETE_TRANS.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("COINNAME", coin);
        map.put("EXCHANGE", exchange);
        postAnalytic(name, map);
    }

    /**
     * The boolean selects between two separate event names rather than being sent as an attribute:
     * true logs COIN_DETAIL_STARED, false logs COIN_DETAIL_UNSTARED.
     */
    public void postCoin_Detail_StaredOrUnStared(boolean isStared) {
        String name;
        if (isStared)
            name = AnalyticType.COIN_DETAIL_STARED.toString();
        else
            name = AnalyticType.COIN_DETAIL_UNSTARED.toString();
        postAnalytic(name, null);
    }

    /**
     * Same pattern as the coin detail star toggle, using the screener event names.
     */
    public void postScreener_StaredOrUnStared(boolean isStared) {
        String name;
        if (isStared)
            name = AnalyticType.SCREENER_STARED.toString();
        else
            name = AnalyticType.SCREENER_UNSTARED.toString();
        postAnalytic(name, null);
    }

    public void postWatchListTapCoin() {
        String name = AnalyticType.WATCHLIST_TAP_COIN.toString();
        postAnalytic(name, null);
    }

    public void postWatchListTapScreener() {
        String name = AnalyticType.WATCHLIST_TAP_SCREENER.toString();
        postAnalytic(name, null);
    }

    public void postWatchListTapScreenerBuilder() {
        String name = AnalyticType.WATCHLIST_TAP_SCREENER_BUILDER.toString();
        postAnalytic(name, null);
    }

    public void postWatchList_Search() {
        String name = AnalyticType.WATCHLIST_SEARCH.toString();
        postAnalytic(name, null);
    }

    /**
     * The caller's alert type string is recorded under TYPE; no validation is done on it here.
     */
    public void postAlert_Add(String alertType) {
        String name = AnalyticType.ALERT_ADD.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("TYPE", alertType);
        postAnalytic(name, map);
    }

    public void postAlert_Disable() {
        String name = AnalyticType.ALERT_DISABLE.toString();
        postAnalytic(name, null);
    }

    public void postAlert_Enable() {
        String name = AnalyticType.ALERT_ENABLE.toString();
        postAnalytic(name, null);
    }

    public void postAlert_Edit() {
        String name = AnalyticType.ALERT_EDIT.toString();
        postAnalytic(name, null);
    }

    public void postAlertDelete() {
        String name = AnalyticType.ALERT_DELETE.toString();
        postAnalytic(name, null);
    }

    public void postNews_Tap() {
        String name = AnalyticType.NEWS_TAP.toString();
        postAnalytic(name, null);
    }

    /**
     * Logs the FREE_TOKENS_JOIN event with no attributes.
     */
    public void postFreeTokenJson() {
        String name = AnalyticType.FREE_TOKENS_JOIN.toString();
        postAnalytic(name, null);
    }

    public void postFreeTokenShare(String site) {
        String name = AnalyticType.FREE_TOKENS_SHARE.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        // The site argument is stored under the key MEDIUM.
        map.put("MEDIUM", site);
        postAnalytic(name, map);
    }

    public void postLoginSuccess() {
        String name = AnalyticType.LOGIN_SUCC.toString();
        postAnalytic(name, null);
    }

    public void postLogoutSuccess() {
        String name = AnalyticType.LOGOUT_SUCC.toString();
        postAnalytic(name, null);
    }

    public void postLoginRestore() {
        String name = AnalyticType.LOGIN_RESTORE.toString();
        postAnalytic(name, null);
    }

    public void postChangeLanguage(String newLanguage) {
        String name = AnalyticType.LANGUAGE_CHANGE.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        // Keys are case-sensitive in each service, so this mixed-case Language key stays distinct
        // from the upper-case keys used elsewhere.
        map.put("Language", newLanguage);
        postAnalytic(name, map);
    }

    public void postScreenerBuilder(int criteria) {
        String name = AnalyticType.SCREENER_BUILD.toString();
        HashMap<String, String> map = new HashMap<>();
        // All attribute values must be strings because the helpers use putString and string
        // properties; concatenation turns the int into decimal text, e.g. 3 becomes "3".
        map.put("CRITERIANO", "" + criteria);
        postAnalytic(name, map);
    }

    public void postAdvanceChart(String coinId) {
        String name = AnalyticType.COIN_DETAIL_ADV_CHART.toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postAllCoinTabCoin(String coinId) {
        String name = AnalyticType.ALLCOIN_TAP_COIN.toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postCoinListTapCoin(String coinId) {
        String name = AnalyticType.COINLIST_TAB_COIN.toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postErrorInitialPurchase(String message) {
        String name = AnalyticType.ERROR_INITAL_PURCHASE.toString();
        HashMap<String, String> map = new HashMap<>();
        // The message is sent under this key exactly as spelled; changing the spelling would
        // create a different parameter name in every service.
        map.put("POSIION", message);
        postAnalytic(name, map);
    }

    public void postDaySinceInstallApp(int days) {
        String name = AnalyticType.DAYS_SINCE_INSTALL.toString();
        HashMap<String, String> map = new HashMap<>();
        // Days become text before posting, e.g. 7 is sent as "7" under Att.
        map.put("Att", days + "");
        postAnalytic(name, map);
    }

    public void postDaySinceInstallLoyal(int days) {
        String name = AnalyticType.DAY_SINCE_INSTALL_LOYAL.toString();
        HashMap<String, String> map = new HashMap<>();
        // Same Att key and conversion as postDaySinceInstallApp, but logged under a different
        // event name, so the two counts are reported apart.
        map.put("Att", days + "");
        postAnalytic(name, map);
    }

    public void postPurchaseCheckout(String attribute) {
        String name = AnalyticType.PURCHASE_CHECKOUT.toString();
        HashMap<String, String> map = new HashMap<>();
        // Lower-case att, distinct from the mixed-case Att used by the install-day events.
        map.put("att", attribute);
        postAnalytic(name, map);
    }

    public void postCoinDetailSelectExchange(String coinSlug, String exchange) {
        // Two attributes, the coin slug under SLUG and the chosen exchange under EXCHANGE, travel
        // together in one map.
        String name = AnalyticType.COIN_DETAIL_SELECT_EX.toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("SLUG", coinSlug);
        map.put("EXCHANGE", exchange);
        postAnalytic(name, map);
    }

    public void postCoinDetailTimeFrame(String coinId, String timeFrame) {
        String name = AnalyticType.COIN_DETAIL_TIMEFRAME.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SLUG", coinId);
        map.put("TIME_FRAME", timeFrame);
        postAnalytic(name, map);
    }

    public void postCoinDetailChartType(String coinId, String chartName) {
        String name = AnalyticType.COIN_DETAIL_CHARTTYPE.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SLUG", coinId);
        map.put("CHART_TYPE", chartName);
        postAnalytic(name, map);
    }

    public void postCoinDetailTabMarket(String coinId) {
        String name = AnalyticType.COIN_DETAIL_TAB_MARKETS.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postCoinDetailTabHolding(String coinId) {
        String name = AnalyticType.COIN_DETAIL_TAB_HOLDING.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postCoinDetailTabNews(String coinId) {
        String name = AnalyticType.COIN_DETAIL_TAB_NEWS.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postCoinDetailTabDiscussion(String coinId) {
        String name = AnalyticType.COIN_DETAIL_TAB_DISCUSSION.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postCoinDetailAddAlert(String coinId) {
        String name = AnalyticType.COIN_DETAIL_ADD_ALERT.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("SLUG", coinId);
        postAnalytic(name, map);
    }

    public void postAddToCart() {
        // Event-only, like the other methods that post a null map.
        String name = AnalyticType.ADD_TO_CART.toString();
        postAnalytic(name, null);
    }

    public void postPurchaseSuccess(String attribute) {
        String name = AnalyticType.PURCHASE_SUCCESS.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        // Uses the same att key as postPurchaseCheckout, so both purchase events report their
        // attribute under one parameter name.
        map.put("att", attribute);
        postAnalytic(name, map);
    }

    public void postShortcutClick(long id) {
        String name = AnalyticType.SHORTCUT_CLICK.toString();
        HashMap<String, String> map = new HashMap<>();
        // The long id is converted to text, e.g. 42L is sent as "42".
        map.put("id", id + "");
        postAnalytic(name, map);
    }

    public void postShortcutHide(long id) {
        String name = AnalyticType.SHORTCUT_HIDE.toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id + "");
        postAnalytic(name, map);
    }

    public void postShortcutEdit() {
        String name = AnalyticType.SHORTCUT_EDIT.toString();
        postAnalytic(name, null);
    }

    public void postShortcutSort() {
        String name = AnalyticType.SHORTCUT_SORT.toString();
        postAnalytic(name, null);
    }

    public void postHomeConverterClick() {
        String name = AnalyticType.HOME_CONVERTER_CLICK.toString();
        postAnalytic(name, null);
    }

    public void postConverterSave(String name) {
        // The event name is held in event because name is the parameter carrying the saved
        // converter's name, which is sent under NAME.
        String event = AnalyticType.CONVERTER_SAVE.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("NAME", name);
        postAnalytic(event, map);
    }

    public void postConverterSelectSave(String name) {
        String event = AnalyticType.CONVERTER_SELECT_SAVED.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("NAME", name);
        postAnalytic(event, map);
    }

    public void postConverterSelectCurrency(String fromOrToName) {
        String event = AnalyticType.CONVERTER_SELECT_CURRENCY.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        // fromOrToName is recorded under CURRENCY, the same key postConverterAdd uses.
        map.put("CURRENCY", fromOrToName);
        postAnalytic(event, map);
    }

    public void postConverterEnterAmount(String name) {
        String event = AnalyticType.CONVERTER_ENTER_AMOUNT.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("NAME", name);
        postAnalytic(event, map);
    }

    public void postConverterAdd(String fromOrToName) {
        String event = AnalyticType.CONVERTER_ADD.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CURRENCY", fromOrToName);
        postAnalytic(event, map);
    }

    public void postConverterDeleteCurrency() {
        String event = AnalyticType.CONVERTER_DELETE_CURRENCY.toString();
        postAnalytic(event, null);
    }

    public void postConverterDeleteSaved() {
        String name = AnalyticType.CONVERTER_DELETE_SAVED.toString();
        postAnalytic(name, null);
    }

    public void postConverterDetailEnter(String coinFrom, String amount) {
        String name = AnalyticType.CONVERTER_DETAIL_ENTER.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("COINNAME", coinFrom);
        // The amount argument is recorded under the key TO, alongside the source coin under
        // COINNAME.
        map.put("TO", amount);
        postAnalytic(name, map);
    }

    public void postConverterDetailSwap(String coinName) {
        String name = AnalyticType.CONVERTER_DETAIL_SWAP.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("COINNAME", coinName);
        postAnalytic(name, map);
    }

    public void postConverterDetailSelect(String coinName) {
        String name = AnalyticType.CONVERTER_DETAIL_SELECT.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("COINNAME", coinName);
        postAnalytic(name, map);
    }

    public void postAdvanceChartShare() {
        // Event-only; the advanced chart events below add their selection as a single attribute
        // instead.
        String name = AnalyticType.ADVANCED_CHART_SHARE.toString();
        postAnalytic(name, null);
    }

    public void postAdvancedChartTimeFrame(String timeFrame) {
        String name = AnalyticType.ADVANCED_CHART_TIMEFRAME.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("TIMEFRAME", timeFrame);
        postAnalytic(name, map);
    }

    public void postAdvancedChartOverlay(String value) {
        String name = AnalyticType.ADVANCED_CHART_OVERLAY.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("OVERLAY", value);
        postAnalytic(name, map);
    }

    public void postAdvancedChartIndicator(String value) {
        String name = AnalyticType.ADVANCED_CHART_INDICATOR.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("INDICATOR", value);
        postAnalytic(name, map);
    }

    public void postErrorLoadAdsCoinDetail() {
        // Event-only; no error details are attached, just the event name.
        String name = AnalyticType.ERROR_LOAD_ADS_COINDETAIL.toString();
        postAnalytic(name, null);
    }

    public void postCoinDetailSelectPairSkip() {
        String name = AnalyticType.COIN_DETAIL_SELECT_PAIR_SKIP.toString();
        postAnalytic(name, null);
    }

    public void postCoinDetailSelectPair() {
        String name = AnalyticType.COIN_DETAIL_SELECT_PAIR.toString();
        postAnalytic(name, null);
    }

    public void postErrorListCoinV2(String value) {
        String name = AnalyticType.ERROR_LISTCOIN_V2.toString();
        HashMap<String, String> map = new HashMap<String, String>();
        // The caller's value is sent under a lower-case value key.
        map.put("value", value);
        postAnalytic(name, map);
    }

    public void postUnlockUsingBitX() {
        // Logs a single named event with no attributes.
        String name = AnalyticType.UNLOCK_USING_BITX.toString();
        postAnalytic(name, null);
    }

    public void postClickDeepDive(String name) {
        String event = AnalyticType.CLICK_DEEPDIVES.toString();
        HashMap<String, String> map = new HashMap<>();
        // The name parameter is sent under the key SYMBOL, with the event name held separately in
        // event.
        map.put("SYMBOL", name);
        postAnalytic(event, map);
    }
}
