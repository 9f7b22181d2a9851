/*
 * Static helpers for an Android app. Most of the code turns JSON config text into AppConfig,
 * PurchaseConfig and NewsConfig objects. That text comes either from bundled assets or from a
 * named file in the cache directory, with the asset copy as the fallback. The rest looks up
 * animation interpolators by integer id and keeps the portfolio sort order in MainPreferences:
 * onChangeHeaderClick updates it, setHeaderSort shows it as arrows on the column headers, and
 * getType turns it into a Comparator. It also converts units and dates, applies the stored
 * language, and builds browser and email intents. Apart from the public isScrolling flag, the
 * class keeps no state of its own; the sort and language helpers share state through
 * MainPreferences and the BitApplication instance.
 */
package com.velvitia.cryptotracker.utils;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.velvitia.cryptotracker.BuildConfig;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.LocaleManager;
import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.common.Portfolio.OrderSortPortfolio;
import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.AppConfig;
import com.velvitia.cryptotracker.entity.Article;
import com.velvitia.cryptotracker.entity.Feature;
import com.velvitia.cryptotracker.entity.NewsConfig;
import com.velvitia.cryptotracker.entity.Popup;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangeEntity;
import com.velvitia.cryptotracker.entity.PurchaseConfig;
import com.velvitia.cryptotracker.entity.Referral;
import com.velvitia.cryptotracker.entity.ShortcutItem;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.entity.WatchTopScreen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Shared mutable flag open to any caller; no method in this class reads or writes it.
     */
    public static boolean isScrolling = false;
    public static final String URL_APP = "https://play.google.com/store/apps/details?id=com.velvitia.cryptotracker";
    /**
     * Opened in the browser by requestCoin, through redirect.
     */
    public static final String URL_REQUEST_COIN = "https://request.coinrequests.example/new-coins-markets-requests";


    /**
     * With a null idConfig the bundled config.json asset is used; otherwise the file named
     * idConfig in the cache directory is tried first. The result of a parse failure is null, so
     * callers must handle a null AppConfig.
     */
    public static AppConfig getConfig(Context context, String idConfig) {
        String jsonConfig =null;
        if(idConfig==null)
            jsonConfig=getJsonConfig(context, "config.json");
        else
            jsonConfig=getJsonConfigFromCache(context, idConfig);
        // Also covers a cache read that failed or found an empty file, since
        // getJsonConfigFromCache returns null in both cases.
        if(jsonConfig==null)
            jsonConfig = getJsonConfig(context, "config.json");
        AppConfig appConfig=null;
        try {
            appConfig = getConfig(jsonConfig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appConfig;
    }

    /**
     * Any JSONException from parsing sub_config.json is swallowed, so a malformed or incomplete
     * file yields null rather than a partly filled PurchaseConfig.
     */
    public static PurchaseConfig getPurchaseConfig(Context context) {
        String jsonConfig =getJsonConfig(context, "sub_config.json");
        PurchaseConfig purchaseConfig=null;
        try {
            purchaseConfig=getPurchaseConfig(jsonConfig);
        } catch (JSONException e) {

        }
        return purchaseConfig;
    }

    /**
     * The top-level "subscription" object and its "header1" and "header2" strings are required; if
     * any is missing, getJSONObject or getString throws and the whole parse fails. "features" and
     * "promo_text" are optional.
     */
    public static PurchaseConfig getPurchaseConfig(String jsonConfig) throws JSONException{
        PurchaseConfig purchaseConfig=new PurchaseConfig();
        JSONObject jsonObject = new JSONObject(jsonConfig);
        if(jsonObject!=null){
            jsonObject=jsonObject.getJSONObject("subscription");
            purchaseConfig.header1 = jsonObject.getString("header1");
            purchaseConfig.header2 = jsonObject.getString("header2");
            // Set before the "features" check, so featureList is an empty list, never null, when
            // the key is absent.
            purchaseConfig.featureList = new ArrayList<>();
            if(jsonObject.has("features")){
                JSONArray array=jsonObject.getJSONArray("features");
                JSONObject object;
                for (int i=0; i<array.length(); i++){
                    // Each array element is turned back into text and parsed again, so every
                    // element must be a JSON object or the parse throws.
                    object=new JSONObject(array.get(i).toString());
                    purchaseConfig.featureList.add(new Feature(object));
                }

            }

            if(jsonObject.has("promo_text")){
                purchaseConfig.promoText = jsonObject.getString("promo_text");
            }

        }

        return purchaseConfig;
    }

    /**
     * Reads the file named idConfig from the app cache directory.
     */
    public static  String getJsonConfigFromCache(Context context, String idConfig){
        File file=context.getCacheDir();
        File config=new File(file, idConfig);
        String myjson = null;
        try (FileReader fileReader =
                     new FileReader(config);
             BufferedReader bufferedReader =
                     new BufferedReader(fileReader)) {
            StringBuffer stringBuffer = null;
            String line = "";
            // readLine drops the line terminators, so the lines are joined with nothing between
            // them; for JSON this only removes whitespace between tokens.
            while ((line = bufferedReader.readLine()) != null) {
                if(stringBuffer==null){
                    stringBuffer=new StringBuffer();
                }
                stringBuffer.append(line);
            }
            // an empty file leaves the buffer null; the caller then falls back to the bundled config
            if (stringBuffer != null) {
                myjson=stringBuffer.toString();
            }
        } catch (Exception e) {

        }

        // Any exception while opening or reading, such as a missing file, is swallowed and leaves
        // null.
        return myjson;
    }
    /**
     * Loads a bundled asset as a UTF-8 string. The buffer is sized from available() and filled by
     * a single read call; a missing asset or other IOException logs the trace and returns null.
     */
    public static String getJsonConfig(Context context, String jsonFile) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonFile);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Collects the articles in the "news_pr" array whose "visible" flag is true. Entries without
     * that flag are skipped, and each element is cast straight to JSONObject, so it must be an
     * object. Without "news_pr" the NewsConfig keeps whatever list its constructor made.
     */
    public static NewsConfig getNewsConfig(String jsonConfig) throws JSONException{
        NewsConfig newsConfig=new NewsConfig();
        JSONObject jsonObject = new JSONObject(jsonConfig);
        if(jsonObject.has("news_pr")) {
            JSONArray jsonArray = jsonObject.getJSONArray("news_pr");
            JSONObject object;
            for (int i=0; i<jsonArray.length(); i++){
                object= (JSONObject) jsonArray.get(i);
                // Both checks are needed: getBoolean on an absent key would throw instead of
                // skipping the entry.
                if(object.has("visible") && object.getBoolean("visible")) {
                    Article article=new Article();
                    article.setArticle(object);
                    newsConfig.getListArticles().add(article);
                }
            }
        }

        return newsConfig;
    }

    /**
     * Fills AppConfig field by field. Each top-level key is optional and an absent key leaves the
     * AppConfig default in place, but a present key of the wrong type makes
     * getInt/getString/getBoolean throw and aborts the whole parse.
     */
    public static AppConfig getConfig(String jsonConfig) throws JSONException {
        AppConfig config = new AppConfig();
        JSONObject jsonObject = new JSONObject(jsonConfig);
        if (jsonObject != null) {
            if (jsonObject.has("ProVersion"))
                config.proVersion = jsonObject.getBoolean("ProVersion");
            if (jsonObject.has("InAppPurchaseID")) {
                JSONArray object = jsonObject.getJSONArray("InAppPurchaseID");
                config.inAppPurchaseID = new ArrayList<String>();
                for (int i = 0; i < object.length(); i++) {
                    config.inAppPurchaseID.add(object.getString(i));
                }
            }
            if (jsonObject.has("CURRENT_SSL_VERSION"))
                config.CURRENT_SSL_VERSION = jsonObject.getInt("CURRENT_SSL_VERSION");

            if (jsonObject.has("TAB_RED_DOT_INDEX"))
                config.TAB_RED_DOT_INDEX = jsonObject.getInt("TAB_RED_DOT_INDEX");

            if (jsonObject.has("FREE_ALERT_REPEAT"))
                config.FREE_ALERT_REPEAT = jsonObject.getInt("FREE_ALERT_REPEAT");

            if (jsonObject.has("FREE_ALERT_LIMIT"))
                config.FREE_ALERT_LIMIT = jsonObject.getInt("FREE_ALERT_LIMIT");
            if (jsonObject.has("FREE_SCREENER_CRITERIA"))
                config.FREE_SCREENER_CRITERIA = jsonObject.getInt("FREE_SCREENER_CRITERIA");
            if (jsonObject.has("FREE_PORTFOLIO_ITEMS"))
                config.FREE_PORTFOLIO_ITEMS = jsonObject.getInt("FREE_PORTFOLIO_ITEMS");

            if (jsonObject.has("FREE_SCREENER_CRITERIA"))
                config.FREE_SCREENER_CRITERIA = jsonObject.getInt("FREE_SCREENER_CRITERIA");
            if (jsonObject.has("FREE_PORTFOLIO_ITEMS"))
                config.FREE_PORTFOLIO_ITEMS = jsonObject.getInt("FREE_PORTFOLIO_ITEMS");
            if (jsonObject.has("FREE_PORTFOLIO_COUNT"))
                config.FREE_PORTFOLIO_COUNT = jsonObject.getInt("FREE_PORTFOLIO_COUNT");
            if (jsonObject.has("ThresHold_COUNT_SCREEN_ACTION"))
                config.ThresHold_COUNT_SCREEN_ACTION = jsonObject.getInt("ThresHold_COUNT_SCREEN_ACTION");
            if (jsonObject.has("ThresHold_COUNT_ALERT_ACTION"))
                config.ThresHold_COUNT_ALERT_ACTION = jsonObject.getInt("ThresHold_COUNT_ALERT_ACTION");
            if (jsonObject.has("ThresHold_COUNT_ADVANCED_CHART_ACTION"))
                config.ThresHold_COUNT_ADVANCED_CHART_ACTION = jsonObject.getInt("ThresHold_COUNT_ADVANCED_CHART_ACTION");
            if (jsonObject.has("ThresHold_COUNT_NEWS_ACTION"))
                config.ThresHold_COUNT_NEWS_ACTION = jsonObject.getInt("ThresHold_COUNT_NEWS_ACTION");
            if (jsonObject.has("ThresHold_COUNT_STOCK_DETAIL_VIEW"))
                config.ThresHold_COUNT_STOCK_DETAIL_VIEW = jsonObject.getInt("ThresHold_COUNT_STOCK_DETAIL_VIEW");
            if (jsonObject.has("ThresHold_COUNT_APP_OPEN"))
                config.ThresHold_COUNT_APP_OPEN = jsonObject.getInt("ThresHold_COUNT_APP_OPEN");
            if (jsonObject.has("POPUP_RATE_APP_OPEN") ) {
                String str = jsonObject.getString("POPUP_RATE_APP_OPEN");
                // The value is a pipe-separated list of integers. For example "3|10|x|25" gives
                // [3, 10, 25]: parts that are not integers are logged and skipped, not fatal.
                String[] strs = str.split("\\|");
                config.POPUP_RATE_APP_OPEN = new ArrayList<Integer>();
                for (String s : strs) {
                    try {
                        config.POPUP_RATE_APP_OPEN.add(Integer.valueOf(s));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (jsonObject.has("ADS_BANNER_APP_OPEN"))
                config.ADS_BANNER_APP_OPEN = jsonObject.getInt("ADS_BANNER_APP_OPEN");

            if (jsonObject.has("VoteAppURL"))
                config.VoteAppURL = jsonObject.getString("VoteAppURL");
            if (jsonObject.has("EmailURL"))
                config.EmailURL = jsonObject.getString("EmailURL");
            if (jsonObject.has("Ads_ID"))
                config.Ads_ID = jsonObject.getString("Ads_ID");
            if (jsonObject.has("Banner_home"))
                    config.Banner_home = jsonObject.getString("Banner_home");
            if (jsonObject.has("Banner_detail_alert"))
                    config.Banner_detail_alert = jsonObject.getString("Banner_detail_alert");
            if (jsonObject.has("Banner_detail_holdings"))
                config.Banner_detail_holdings = jsonObject.getString("Banner_detail_holdings");
            if (jsonObject.has("Full_app_open"))
                config.Full_app_open = jsonObject.getString("Full_app_open");
            if (jsonObject.has("Full_coin_detail"))
                config.Full_coin_detail = jsonObject.getString("Full_coin_detail");
            if (jsonObject.has("Full_screener_build"))
                config.Full_screener_build = jsonObject.getString("Full_screener_build");
            if (jsonObject.has("Full_alert_save"))
                config.Full_alert_save = jsonObject.getString("Full_alert_save");
            if (jsonObject.has("Full_click_news"))
                config.Full_click_news = jsonObject.getString("Full_click_news");
            if (jsonObject.has("Full_adv_chart"))
                config.Full_adv_chart = jsonObject.getString("Full_adv_chart");
            if (jsonObject.has("BannerID"))
                config.BannerID = jsonObject.getString("BannerID");
            if (jsonObject.has("FullScreenID"))
                config.FullScreenID = jsonObject.getString("FullScreenID");
            // Every element is read with getString, so each becomes a string in Blacklist.
            if (jsonObject.has("Blacklist")) {
                JSONArray object = jsonObject.getJSONArray("Blacklist");
                config.Blacklist = new ArrayList<String>();
                for (int i = 0; i < object.length(); i++) {
                    config.Blacklist.add(object.getString(i));
                }
            }
            // Each referral field is read only if present, so a partial "referral" object still
            // produces a Referral with defaults for the rest.
            if (jsonObject.has("referral")) {
                JSONObject object = jsonObject.getJSONObject("referral");
                config.referral = new Referral();
                if (object.has("enable")) {
                    config.referral.enable = object.getBoolean("enable");
                }
                if (object.has("time_to_notify")) {
                    config.referral.time_to_notify = object.getLong("time_to_notify");
                }
                if (object.has("title")) {
                    config.referral.title = object.getString("title");
                }
                if (object.has("content")) {
                    config.referral.content = object.getString("content");
                }
                if (object.has("credit_required")) {
                    config.referral.credit_required = object.getInt("credit_required");
                }
            }
            // The same "Popup" array is read again further down into NewFeature objects, so one
            // JSON list feeds both popupList and the new-feature list.
            if (jsonObject.has("Popup")) {
                JSONObject object;
                JSONArray array = jsonObject.getJSONArray("Popup");
                config.popupList = new ArrayList<Popup>();
                Popup popup;
                for (int i = 0; i < array.length(); i++) {
                    object = array.getJSONObject(i);
                    popup = new Popup();
                    if (object.has("screen")) {
                        popup.screen = object.getString("screen");
                    }
                    if (object.has("visible")) {
                        popup.visible = object.getBoolean("visible");
                    }
                    if (object.has("title")) {
                        popup.title = object.getString("title");
                    }
                    if (object.has("text")) {
                        popup.text = object.getString("text");
                    }
                    config.popupList.add(popup);
                }
            }
            // watchList is always built, even when neither "Watchlist" nor "SavedScreeners"
            // exists, because the two separator rows are added unconditionally. Ids run in one
            // sequence from 1 across all rows. With two coins and two saved screeners: coins get
            // ids 1 and 2 (type 1), the first separator gets 3 (type 2), the screeners get 4 and 5
            // (type 3), and the second separator gets 6 (type 4).
            WatchTop topLine;
            config.watchList = new ArrayList<WatchTop>();
            long id=1;
            if (jsonObject.has("Watchlist")) {
                JSONObject object;
                JSONArray array = jsonObject.getJSONArray("Watchlist");
                int size = array.length();
                WatchTop item;
                for (int i = 0; i < array.length(); i++) {
                    object = array.getJSONObject(i);
                    item = new WatchTop();
                    if (object.has("symbol")) {
                        item.symbol = object.getString("symbol");
                    }
                    if (object.has("name")) {
                        // The coin's "name" is copied into both value and name.
                        item.value = object.getString("name");
                        item.name = object.getString("name");
                    }
                    if (object.has("slug")) {
                        item.slug = object.getString("slug");
                    }
                    // sort keeps the coin's position in the JSON array.
                    item.sort = i;
                    item.id = id++;
                    item.type = 1;
                    // slug stays at its WatchTop default when the entry has no "slug", and that
                    // value is what gets passed to getLogoURL.
                    item.url = CoinUtils.getLogoURL(item.slug);
                    config.watchList.add(item);
                }
            }
            // Row of type 2 with only an id, placed between the coins and the saved screeners.
            topLine = new WatchTop();
            topLine.id = id++;
            topLine.type = 2;
            config.watchList.add(topLine);

            WatchTop item;
            if (jsonObject.has("SavedScreeners")){
                JSONObject object;
                JSONArray array=jsonObject.getJSONArray("SavedScreeners");
                // Walked from last to first, so the rows appear in watchList in reverse JSON
                // order, while sort still holds each screener's original array index. A missing
                // "key", "value" or "name" in getScreenBuilder throws and aborts the whole config.
                for (int i=array.length()-1; i>=0; i--){

                    object= array.getJSONObject(i);
                    item=getScreenBuilder(object);
                    item.sort = i;
                    item.id = id++;
                    item.type = 3;
                    config.watchList.add(item);
                }
            }

            // Row of type 4 with only an id, placed after the saved screeners.
            topLine = new WatchTop();
            topLine.id = id++;
            topLine.type = 4;
            config.watchList.add(topLine);

            // Builds two views of the screener definitions: screeners maps each entry's "key"
            // field to its list of options, and screenKeyList keeps one WatchTopScreen per entry,
            // in JSON order, for the labels.
            if (jsonObject.has("Screeners")) {
                config.screeners = new HashMap<String, List<WatchTopScreen>>();
                config.screenKeyList = new ArrayList<WatchTopScreen>();
                JSONObject object;
                JSONArray array = jsonObject.getJSONArray("Screeners");
                for (int i = 0; i < array.length(); i++) {
                    object = array.getJSONObject(i);
                    Iterator<String> it = object.keys();
                    String key = "";
                    String name = "";
                    // The local names are crossed over: name holds the "key" field and key holds
                    // the "name" field. The map and screenKey.key use the "key" field;
                    // screenKey.value gets the "name" field.
                    name = object.getString("key");
                    key = object.getString("name");
                    // The "per_" entry is expanded across time periods instead of being used as
                    // is.
                    if (name.equals("per_")) {
                        JSONArray defaultArray = object.getJSONArray("default_data");
                        List<WatchTopScreen> list = new ArrayList<>();
                        List<WatchTopScreen> defaultList = new ArrayList<>();
                        WatchTopScreen screen;
                        // In this branch an element that is not an object, or whose first value
                        // cannot be read, is logged and dropped.
                        for (int j = 0; j < defaultArray.length(); j++) {
                            try {
                                screen = getScreen(defaultArray.getJSONObject(j));
                                defaultList.add(screen);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Every default option is repeated for each of the four periods,
                        // period-major, with the value prefixed by the period's toString and a
                        // colon. Two defaults give eight entries: both defaults for ONE_HOURS
                        // first, then both for ONE_DAYS, and so on.
                        TimePerformance[] perArray = {TimePerformance.ONE_HOURS, TimePerformance.ONE_DAYS, TimePerformance.ONE_WEEK, TimePerformance.ONE_MONTH};

                        for (TimePerformance p : perArray) {
                            for (WatchTopScreen s : defaultList) {
                                screen = new WatchTopScreen();
                                screen.key = s.key;
                                screen.value = p.toString()+":"+s.value;
                                list.add(screen);
                            }
                        }
                        WatchTopScreen screenKey = new WatchTopScreen();
                        screenKey.key = name;
                        screenKey.value = key;
                        config.screeners.put(name, list);
                        config.screenKeyList.add(screenKey);
                    } else {
                        JSONArray defaultArray = object.getJSONArray("default_data");
                        List<WatchTopScreen> list = new ArrayList<>();
                        WatchTopScreen screen;
                        // Unlike the "per_" branch, an element that is not an object is kept: the
                        // catch stores its string form as both key and value, so plain string
                        // arrays work here.
                        for (int j = 0; j < defaultArray.length(); j++) {
                            try {
                                screen = getScreen(defaultArray.getJSONObject(j));
                                list.add(screen);
                            } catch (Exception e) {
                                screen = new WatchTopScreen();
                                screen.key = defaultArray.getString(j);
                                screen.value = defaultArray.getString(j);
                                list.add(screen);
                            }
                        }
                        WatchTopScreen screenKey = new WatchTopScreen();
                        screenKey.key = name;
                        screenKey.value = key;
                        config.screeners.put(name, list);
                        config.screenKeyList.add(screenKey);
                    }
                }
            }
            if(jsonObject.has("APP_ADS_ID"))
                config.APP_ADS_ID = jsonObject.getString("APP_ADS_ID");

            // Counters read as integers; the matching ad-unit strings below go through setters.
            if (jsonObject.has("APP_OPEN_FREQ"))
                config.App_Open_Freq = jsonObject.getInt("APP_OPEN_FREQ");

            if (jsonObject.has("ALERT_ADD_FREQ"))
                config.Alert_Add_Freq = jsonObject.getInt("ALERT_ADD_FREQ");

            if (jsonObject.has("NEWS_TAP_FREQ"))
                config.News_tap_Freq = jsonObject.getInt("NEWS_TAP_FREQ");

            if (jsonObject.has("PORTFOLIO_ADD_TRANS_FREQ"))
                config.Portfolio_Add_Trans_Freq = jsonObject.getInt("PORTFOLIO_ADD_TRANS_FREQ");

            if (jsonObject.has("APP_OPEN_ADS_ID"))
                config.setApp_Open_Freq_ADS_ID(jsonObject.getString("APP_OPEN_ADS_ID"));

            if (jsonObject.has("ALERT_ADD_ADS_ID"))
                config.setAlert_Add_Freq_ADS_ID(jsonObject.getString("ALERT_ADD_ADS_ID"));

            if (jsonObject.has("NEWS_TAP_ADS_ID"))
                config.setNews_tap_Freq_ADS_ID(jsonObject.getString("NEWS_TAP_ADS_ID"));

            if (jsonObject.has("PORTFOLIO_ADD_TRANS_ADS_ID"))
                config.setPortfolio_Add_Trans_Freq_ADS_ID(jsonObject.getString("PORTFOLIO_ADD_TRANS_ADS_ID"));

            if (jsonObject.has("COIN_DETAIL_FREQ"))
                config.Coin_Detail_Freq = jsonObject.getInt("COIN_DETAIL_FREQ");

            if (jsonObject.has("COIN_DETAIL_ADS_ID"))
                config.setCoin_Detail_ADS_ID(jsonObject.getString("COIN_DETAIL_ADS_ID"));


            // Reparses the "Popup" array read above; each element becomes a NewFeature in its own
            // list.
            if(jsonObject.has("Popup")) {
                ArrayList<NewFeature> listNewFeatures=new ArrayList<>();
                JSONArray jsonArray=jsonObject.getJSONArray("Popup");
                for (int i=0; i<jsonArray.length(); i++){
                    listNewFeatures.add(new NewFeature(jsonArray.getJSONObject(i)));
                }
                config.setListNewFeatures(listNewFeatures);
            }


            if(jsonObject.has("Shortcuts")) {
                ArrayList<ShortcutItem> listShortcutItems=new ArrayList<>();
                JSONArray jsonArray=jsonObject.getJSONArray("Shortcuts");
                for (int i=0; i<jsonArray.length(); i++){
                    listShortcutItems.add(new ShortcutItem(jsonArray.getJSONObject(i)));
                }
                config.setListShortcutItems(listShortcutItems);
            }

            if(jsonObject.has("Portfolio_api")){
                ArrayList<PortfolioExchangeEntity> portfolioExchangeEntities=new ArrayList<>();
                JSONArray jsonArray=jsonObject.getJSONArray("Portfolio_api");
                PortfolioExchangeEntity portfolioExchangeEntity;
                // Entries for which from returns null, or that report themselves not visible, are
                // left out.
                for (int i=0; i<jsonArray.length(); i++){
                    portfolioExchangeEntity=PortfolioExchangeEntity.from(jsonArray.getJSONObject(i));
                    if(portfolioExchangeEntity!=null && portfolioExchangeEntity.isVisible())
                        portfolioExchangeEntities.add(portfolioExchangeEntity);
                }
                // A default-constructed entity is always appended after the filtered ones whenever
                // "Portfolio_api" exists, so the list is never empty in that case.
                portfolioExchangeEntities.add(new PortfolioExchangeEntity());
                config.setListPortfolioExchangeEntity(portfolioExchangeEntities);
            }
            if(jsonObject.has("Banner_watchlist")) {
                config.setBanner_watchlist(jsonObject.getString("Banner_watchlist"));
            }
            if(jsonObject.has("Banner_allcoins")) {
                config.setBanner_allcoins(jsonObject.getString("Banner_allcoins"));
            }
            if(jsonObject.has("Banner_portfolio")) {
                config.setBanner_portfolios(jsonObject.getString("Banner_portfolio"));
            }
            if(jsonObject.has("Banner_coindetail")) {
                config.setBanner_coindetail(jsonObject.getString("Banner_coindetail"));
            }
            // "ADS_BANNER_APP_OPEN", "BannerID" and "FullScreenID" were already read into public
            // fields above; they are stored again through setters, so both places hold the same
            // value.
            if(jsonObject.has("ADS_BANNER_APP_OPEN")) {
                config.setAds_banner_app_open(jsonObject.getInt("ADS_BANNER_APP_OPEN"));
            }
            if(jsonObject.has("ADS_BANNER_FREQ")) {
                config.setAds_banner_freq(jsonObject.getInt("ADS_BANNER_FREQ"));
            }

            if(jsonObject.has("BannerID")) {
                config.setAds_banner_id(jsonObject.getString("BannerID"));
            }

            if(jsonObject.has("BannerLargeID")) {
                config.setAds_large_banner_id(jsonObject.getString("BannerLargeID"));
            }

            if(jsonObject.has("FullScreenID")) {
                config.setFull_screener_id(jsonObject.getString("FullScreenID"));
            }

            if(jsonObject.has("FullScreenOpenID")) {
                config.setFull_screener_open_id(jsonObject.getString("FullScreenOpenID"));
            }

            if(jsonObject.has("VideoID")) {
                config.setAds_video_id(jsonObject.getString("VideoID"));
            }

            if(jsonObject.has("NativeID")) {
                config.setAds_native_id(jsonObject.getString("NativeID"));
            }

            if(jsonObject.has("BannerBottomID")) {
                config.setAds_banner_bottom_id(jsonObject.getString("BannerBottomID"));
            }

        }

        return config;
    }

    /**
     * Reads one saved screener from the "SavedScreeners" array. "key", "value" and "name" are all
     * required and a missing one throws JSONException. The caller then sets sort, id and type.
     */
    private static WatchTop getScreenBuilder(JSONObject object) throws JSONException {
        WatchTop screenBuilder=new WatchTop();
        screenBuilder.key = object.getString("key");
        screenBuilder.value = object.getString("value");
        screenBuilder.name = object.getString("name");
        screenBuilder.type = 3;
        return screenBuilder;
    }

    /**
     * Reads an option written as a single-entry object: the first key the iterator yields becomes
     * value, and the string under it becomes key. An empty object leaves both fields as
     * constructed. key is assigned only after a successful read, so the catch replaces value with
     * whatever key held before.
     */
    private static WatchTopScreen getScreen(JSONObject object) throws JSONException {
        WatchTopScreen watchTop=new WatchTopScreen();
        Iterator<String> keys=object.keys();
        try {
            if(keys.hasNext()){
                watchTop.value = keys.next();
                watchTop.key = object.getString(watchTop.value);

            }
        }catch (JSONException e){
            watchTop.value = watchTop.key;
        }
        return watchTop;
    }

    public static final int ACCELERATE_DECELERATE_INTERPOLATOR = 0;
    public static final int ACCELERATE_INTERPOLATOR = 1;
    public static final int ANTICIPATE_INTERPOLATOR = 2;
    public static final int ANTICIPATE_OVERSHOOT_INTERPOLATOR = 3;
    public static final int BOUNCE_INTERPOLATOR = 4;
    public static final int DECELERATE_INTERPOLATOR = 5;
    public static final int FAST_OUT_LINEAR_IN_INTERPOLATOR = 6;
    public static final int FAST_OUT_SLOW_IN_INTERPOLATOR = 7;
    public static final int LINEAR_INTERPOLATOR = 8;
    public static final int LINEAR_OUT_SLOW_IN_INTERPOLATOR = 9;
    public static final int OVERSHOOT_INTERPOLATOR = 10;
    /**
     * Maps one of the int constants above (0 to 10) to a new interpolator instance each call.
     */
    public static TimeInterpolator createInterpolator(final int id) {
        switch (id) {
            case ACCELERATE_DECELERATE_INTERPOLATOR:
                return new AccelerateDecelerateInterpolator();
            case ACCELERATE_INTERPOLATOR:
                return new AccelerateInterpolator();
            case ANTICIPATE_INTERPOLATOR:
                return new AnticipateInterpolator();
            case ANTICIPATE_OVERSHOOT_INTERPOLATOR:
                return new AnticipateOvershootInterpolator();
            case BOUNCE_INTERPOLATOR:
                return new BounceInterpolator();
            case DECELERATE_INTERPOLATOR:
                return new DecelerateInterpolator();
            case FAST_OUT_LINEAR_IN_INTERPOLATOR:
                return new FastOutLinearInInterpolator();
            case FAST_OUT_SLOW_IN_INTERPOLATOR:
                return new FastOutSlowInInterpolator();
            case LINEAR_INTERPOLATOR:
                return new LinearInterpolator();
            case LINEAR_OUT_SLOW_IN_INTERPOLATOR:
                return new LinearOutSlowInInterpolator();
            case OVERSHOOT_INTERPOLATOR:
                return new OvershootInterpolator();
        }
        // Any id outside 0 to 10 falls back to linear, the same result as LINEAR_INTERPOLATOR.
        return new LinearInterpolator();
    }

    /**
     * Reads the bundled config_currency_char.json through the application context. Each top-level
     * key maps to the "name" string of its nested object. On a JSONException the entries read so
     * far are kept and the partial map is returned; if the asset is missing, the null text fails
     * to parse.
     */
    public static  Map<String, String>  getCurrencyMap(){
        Map<String, String> currencyMap=new HashMap<>();
        String jsonConfig = Utils.getJsonConfig(BitApplication.getInstance().getApplicationContext(), "config_currency_char.json");
        try {
            JSONObject jsonObject = new JSONObject(jsonConfig);
            Iterator<String> iterator=jsonObject.keys();
            String key;
            while (iterator.hasNext()){
                key=iterator.next();
                currencyMap.put(key, jsonObject.getJSONObject(key).getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return currencyMap;
    }

    /**
     * Lenient parse: null, empty, "NaN" in any letter case and unparseable text all give 0. Other
     * input goes through Double.parseDouble, so "1.5e3" gives 1500.0.
     */
    public static double getDoubleValue(String value){
        if(TextUtils.isEmpty(value))
            return 0;
        if(value.toLowerCase().equals("nan"))
            return 0;
        try {
            return Double.parseDouble(value);
        }catch (Exception e){
           return 0;
        }
    }

    /**
     * Unboxes safely, turning null into 0.
     */
    public static double fromDouble(Double value) {
        if(value==null)
            return 0;
        return value;
    }

    public static void redirect(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the activity is started from the application object rather than an
        // Activity, and Android requires a new task for that.
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BitApplication.getInstance().startActivity(browserIntent);
    }

    /**
     * Scales by densityDpi / 160. At 480 dpi the factor is 3, so 10 dp gives 30 px;
     * convertPixelsToDp divides by the same factor.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }


    /**
     * Expects milliseconds since the epoch and formats them in the default locale and time zone
     * with a 12-hour clock and AM/PM marker.
     */
    public static String getDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy hh:mm a");
        return simpleDateFormat.format(new Date(timestamp));
    }

    /**
     * Parses with the default locale's SimpleDateFormat pattern, not the pattern used by
     * getDate(long), so text from that method need not parse back. The result is in milliseconds.
     */
    public static Long getDate(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat();
        try {
            return format.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure falls back to the current time instead of returning null.
            return System.currentTimeMillis();
        }

    }

    /**
     * A stored language code always wins and is reapplied on every call. The defaults are used
     * only when nothing is stored, and nothing changes if defaultCode is also null.
     */
    public static void setupDefaultLanguage(String defaultCode, String defaultLanguage) {
        String code= MainPreferences.getLanguage();
        String language=MainPreferences.getLanguageTitle();
        if(code==null){
            if(defaultCode!=null){
                setLanguage(defaultCode, defaultLanguage);
            }
        }else{
            setLanguage(code, language);
        }
    }

    /**
     * Stores the choice before updating the locale, because LocaleManager.setLocale is given only
     * the application and must find the new language in the preferences.
     */
    public static void setLanguage(String code, String language){
        MainPreferences.setLanguage(code, language);
        LocaleManager.setLocale(BitApplication.getInstance());
    }

    /**
     * Turns the stored portfolio sort order into a comparator. The result is null when no order is
     * stored or the value has no case, so callers must check before sorting.
     */
    public static Comparator<PortfolioCryptoWithTransaction> getType(){
        OrderSortPortfolio orderSortPortfolio=MainPreferences.getOrderSortPortfolio();
        if(orderSortPortfolio==null)
            return null;
        switch (orderSortPortfolio){
            case NAME_INC:
                // The flag passed as true compares the first item to the second, which sorts
                // ascending; that is why the INC cases pass true despite the parameter's name.
                return getComparatorByName(true);
            case NAME_DESC:
                return getComparatorByName(false);
            case Price_INC:
                return getComparatorByPrice(true);
            case Price_DESC:
                return getComparatorByPrice(false);
            case Total_INC:
                return getComparatorByTotal(true);
            case Total_DESC:
                return getComparatorByTotal(false);
            case Profit_INC:
                return getComparatorByProfit(true);
            case Profit_DESC:
                return getComparatorByProfit(false);
            default:
                return null;

        }
    }

    /**
     * Option 0 is name, 1 price, 2 total and 3 profit. Tapping the column that is already sorted
     * swaps DESC and INC; tapping any other column starts at DESC. For example, Price_DESC with
     * option 1 becomes Price_INC, and with option 2 becomes Total_DESC. Any other option writes
     * the current order back unchanged.
     */
    public static void onChangeHeaderClick(int option){
        OrderSortPortfolio orderSortPortfolio=MainPreferences.getOrderSortPortfolio();
        switch (option){
            case 0:
                if(orderSortPortfolio==OrderSortPortfolio.NAME_DESC){
                    orderSortPortfolio=OrderSortPortfolio.NAME_INC;
                }else if(orderSortPortfolio==OrderSortPortfolio.NAME_INC){
                    orderSortPortfolio=OrderSortPortfolio.NAME_DESC;
                }else{
                    orderSortPortfolio=OrderSortPortfolio.NAME_DESC;
                }
                break;
            case 1:
                if(orderSortPortfolio==OrderSortPortfolio.Price_DESC){
                    orderSortPortfolio=OrderSortPortfolio.Price_INC;
                }else if(orderSortPortfolio==OrderSortPortfolio.Price_INC){
                    orderSortPortfolio=OrderSortPortfolio.Price_DESC;
                }else{
                    orderSortPortfolio=OrderSortPortfolio.Price_DESC;
                }
                break;
            case 2:
                if(orderSortPortfolio==OrderSortPortfolio.Total_DESC){
                    orderSortPortfolio=OrderSortPortfolio.Total_INC;
                }else if(orderSortPortfolio==OrderSortPortfolio.Total_INC){
                    orderSortPortfolio=OrderSortPortfolio.Total_DESC;
                }else{
                    orderSortPortfolio=OrderSortPortfolio.Total_DESC;
                }
                break;
            case 3:
                if(orderSortPortfolio==OrderSortPortfolio.Profit_DESC){
                    orderSortPortfolio=OrderSortPortfolio.Profit_INC;
                }else if(orderSortPortfolio==OrderSortPortfolio.Profit_INC){
                    orderSortPortfolio=OrderSortPortfolio.Profit_DESC;
                }else{
                    orderSortPortfolio=OrderSortPortfolio.Profit_DESC;
                }
                break;
        }
        MainPreferences.setOrderSortPortfolio(orderSortPortfolio);
    }

    /**
     * Resets the name, price and total labels, then appends an arrow to the column that matches
     * the stored order.
     */
    public static void setHeaderSort(TextView textViewName, TextView textViewPrice, TextView textViewTotal, TextView textViewProfit) {
        OrderSortPortfolio orderSortPortfolio = MainPreferences.getOrderSortPortfolio();
        textViewName.setText(BitApplication.getContext().getString(R.string.title_name));
        textViewPrice.setText(BitApplication.getContext().getString(R.string.title_price));
        textViewTotal.setText(BitApplication.getContext().getString(R.string.title_total));
        // With no stored order the method stops here, so the profit label keeps its previous text.
        if (orderSortPortfolio == null)
            return;
        int resProfitTxt;
        // The profit header names the period chosen for portfolio display; any value without its
        // own case gets the one-month title.
        switch (MainPreferences.getDisplayInPortfolio()) {
            case ONE_HOUR:
                resProfitTxt = R.string.title_profit_one_hour;
                break;
            case ONE_DAY:
                resProfitTxt = R.string.title_profit_one_day;
                break;
            case ONE_WEEK:
                resProfitTxt = R.string.title_profit_one_week;
                break;
            case ONE_MONTH:
                resProfitTxt = R.string.title_profit_one_month;
                break;
            case ALL_TIME:
                resProfitTxt = R.string.title_profit_all_time;
                break;
            default:
                resProfitTxt = R.string.title_profit_one_month;
                break;
        }
        textViewProfit.setText(BitApplication.getContext().getString(resProfitTxt));
        switch (orderSortPortfolio) {
            case NAME_DESC:
                textViewName.setText(BitApplication.getContext().getString(R.string.title_name) + BitApplication.getContext().getString(R.string.arrow_down));
                break;
            case NAME_INC:
                textViewName.setText(BitApplication.getContext().getString(R.string.title_name) + BitApplication.getContext().getString(R.string.arrow_up));
                break;
            case Price_DESC:
                textViewPrice.setText(BitApplication.getContext().getString(R.string.title_price) +
                        BitApplication.getContext().getString(R.string.arrow_down));
                break;
            case Price_INC:
                textViewPrice.setText(BitApplication.getContext().getString(R.string.title_price) + BitApplication.getContext().getString(R.string.arrow_up));
                break;
            case Total_DESC:
                textViewTotal.setText(BitApplication.getContext().getString(R.string.title_total) + BitApplication.getContext().getString(R.string.arrow_down));
                break;
            case Total_INC:
                textViewTotal.setText(BitApplication.getContext().getString(R.string.title_total) + BitApplication.getContext().getString(R.string.arrow_up));
                break;
            case Profit_INC:
                textViewProfit.setText(BitApplication.getContext().getString(resProfitTxt) + BitApplication.getContext().getString(R.string.arrow_up));
                break;
            case Profit_DESC:
                textViewProfit.setText(BitApplication.getContext().getString(resProfitTxt) + BitApplication.getContext().getString(R.string.arrow_down));
                break;
        }
    }

    /**
     * Orders by portfolioCrypto.name with String.compareTo, which is case-sensitive. true gives
     * ascending order.
     */
    public static Comparator<PortfolioCryptoWithTransaction> getComparatorByName(boolean isDesc) {
        try {
            return (crypto, crypto1) -> isDesc ? crypto.portfolioCrypto.name.compareTo(crypto1.portfolioCrypto.name)
                    : crypto1.portfolioCrypto.name.compareTo(crypto.portfolioCrypto.name);
        }catch (Exception e){
            return (crypto, crypto1) -> 1;

        }

    }

    /**
     * Orders by portfolioCrypto.money; true gives ascending order.
     */
    public static Comparator<PortfolioCryptoWithTransaction> getComparatorByPrice(boolean isDesc) {
        return (crypto, crypto1) -> isDesc ? Double.compare(crypto.portfolioCrypto.money, crypto1.portfolioCrypto.money)
                : Double.compare(crypto1.portfolioCrypto.money, crypto.portfolioCrypto.money);
    }

    /**
     * Orders by getTotalWorth(); true gives ascending order.
     */
    public static Comparator<PortfolioCryptoWithTransaction> getComparatorByTotal(boolean isDesc) {
        return (crypto, crypto1) -> isDesc
                ? Double.compare(crypto.getTotalWorth(), crypto1.getTotalWorth())
                : Double.compare(crypto1.getTotalWorth(), crypto.getTotalWorth());
    }

    /**
     * Orders by getProfit(); true gives ascending order.
     */
    public static Comparator<PortfolioCryptoWithTransaction> getComparatorByProfit(boolean isDesc) {
        return (crypto, crypto1) -> isDesc ? Double.compare(crypto.getProfit(), crypto1.getProfit())
                : Double.compare(crypto1.getProfit(), crypto.getProfit());
    }


    /**
     * timestamp must be in seconds, because the current time is divided down from milliseconds; a
     * timestamp taken 90 seconds ago returns 90.
     */
    public static long getDiffTimeFromNow(long timestamp) {
        long timeNow = System.currentTimeMillis()/1000;
        return timeNow-timestamp;
    }

    public static void requestCoin() {
        redirect(URL_REQUEST_COIN);
    }

    /**
     * Returns a new random UUID with the literal prefix "uuid = " in front.
     */
    public static String generateString() {
        String uuid = UUID.randomUUID().toString();
        return "uuid = " + uuid;
    }

    /**
     * Create email intent
     */
    public static Intent emailIntent(String content) {
        // The user id is added only when FirebaseUtils.getUid() returns non-empty text; otherwise
        // the feedback suffix stays empty.
        String userId = "";
        String contentFeedback = "";
        if (!TextUtils.isEmpty(FirebaseUtils.getUid())) {
            userId = FirebaseUtils.getUid();
        }
        if (!TextUtils.isEmpty(userId)) {
            contentFeedback += "\nUserID: " + userId;
        }

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setType("vnd.android.cursor.item/email");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
        // The body is the caller's text, two blank lines, then the device name, version name and
        // version code, with the optional UserID line last.
        i.putExtra(Intent.EXTRA_TEXT, content + "\n\n\n" +
                        "Device: " + DeviceUtils.getInstance().getDeviceName() + "\n" +
                        "Version name: " + BuildConfig.VERSION_NAME + "\n" +
                        "Version code: " + BuildConfig.VERSION_CODE +
                        contentFeedback);
        return i;
    }

    /**
     * True only for non-null, non-empty text.
     */
    public static boolean checkIsVisible(String text) {
        return !TextUtils.isEmpty(text);
    }
}
