/*
 * Keeps the app's user settings, counters and server-supplied display text in one private
 * SharedPreferences file, through static setters and getters that each wrap one or a few keys.
 * Most getters supply a fallback when a key is absent, and several text getters also trim the
 * stored value and swap blank results for a built-in default. Enums and sort objects are saved as
 * strings or small integer codes and rebuilt by their own parsers. Writes use apply, which updates
 * the in-memory copy at once and saves to disk in the background, so a read right after a write in
 * the same process already sees the new value. The only state held outside the file is the
 * isShowAppAlready flag, which links isShowPopup and increaseEnterApp.
 */
package com.velvitia.cryptotracker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvitia.cryptotracker.AdsManager;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.NewFeatureManager;
import com.velvitia.cryptotracker.common.Portfolio.OrderSortPortfolio;
import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartType;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.LastFetchDeepDives;
import com.velvitia.cryptotracker.entity.SearchNew;
import com.velvitia.cryptotracker.entity.VideoConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so callers use the class directly and all of them share the one
 * preferences file named by PREFERENCE_NAME.
 */
public class MainPreferences {
    /**
     * The string values of these constants are the keys under which values are stored; changing a
     * value orphans whatever was already saved under the old key.
     */
    public static final String PREMIUM_EXPIRED = "PREMIUM_EXPIRED";
    public static final String ARTICLE_PR = "ARTICLE_PR";
    public static final String NEWS_TAP = "NEWS_TAP";
    public static final String OPEN_APP = "OPEN_APP";
    /**
     * The key string ends in TAB while the field name ends in TAP; the stored ad counter lives
     * under the string, so it must stay as it is to keep existing counts.
     */
    public static final String COIN_DETAIL_TAP = "COIN_DETAIL_TAB";
    public static final String ALERT_ADD = "ALERT_ADD";
    public static final String NEW_COIN = "NEW_COIN";
    private static final String URL_VIDEO_PLAY_LIST = "URL_VIDEO_PLAY_LIST";
    public static final String PORTFOLIO_ADD_TRANS = "PORTFOLIO_ADD_TRANS";
    public static final String PORTFOLIO_TIME_FRAME = "portfolio_time_frame";
    public static final String WATCHLIST_TIME_FRAME = "watchlist_time_frame";
    public static final String CRYPTO_TIME_FRAME = "crypto_time_frame";
    public static final String ALLCOIN_TIME_FRAME = "allcoin_time_frame";
    public static final String COUNT_TIME = "COUNT_TIME";
    public static final String WATCHLIST_DISPLAY_TYPE = "Watchlist_display_type";
    public static final String WATCHLIST_DISPLAY_STRING = "Watchlist_display_string";
    public static final String PORTFOLIO_DISPLAY_TYPE = "Portfolio_display_type";
    public static final String PORTFOLIO_DISPLAY_STRING = "Portfolio_display_string";
    public static final String CURRENT_TIME_FRAME = "Current_Time_Frame";
    public static final String CHART_TYPE = "Chart_Type";
    public static final String ORDER_SORT_PORTFOLIO = "OrderSortPortfolio";
    public static final String IS_SHOW_SMALL_BALANCE = "isShowSmallBalance";
    public static final String LANGUAGE_SETTING = "LANGUAGE_SETTING";
    public static final String LANGUAGE_SETTING_TITLE = "LANGUAGE_SETTING_TITLE";
    public static final String FIRST_INSTALL_APP = "first_install_app";
    public static final String ICO_BANNER = "ico_banner";
    public static final String API_INTEGRATION_NOTE = "api_integration_note";
    public static final String EXCHANGE_CSV_NOTE = "exchange_csv_note";
    public static final String ENABLE_KEY_BK = "enable_key_bk";
    public static final String ENABLE_API_INTEGRATION = "enable_api_integraion";
    public static final String LIST_NEW_FEATURES_ENABLE = "list_new_feature_enable";
    public static final String MAIN_CHART_TIME_FRAME = "main_chart_time_frame";
    public static final String UPGRADE_SUB1Y_TEXT = "upgrade_sub1y_text";
    public static final String UPGRADE_SUB1M_TEXT = "upgrade_sub1m_text";
    public static final String UPGRADE_CORNER_TEXT = "upgrade_corner_text";
    public static final String ENABLE_ONETIME_PAYMENT = "enable_onetime_payment";
    public static final String UPGRADE_ONE_TIME_INTRO_HEADER = "upgrade_onetime_intro_header";
    public static final String UPGRADE_ONE_TIME_INTRO_BODY = "upgrade_onetime_intro_body";
    public static final String UPGRADE_ONETIME_BUTTON = "upgrade_onetime_button";
    public static final String CONVERTER_FOOTER = "converter_footer";
    public static final String LIFE_TIME_ACCESS = "life_time_access";
    /**
     * SORT CONST
     */
    public static final int SORT_WATCH_LIST_NO_SORT = 0;
    /**
     * Valid watch-list sort codes run from 0 to 4, and setSortWatchList accepts only these five
     * values.
     */
    public static final int SORT_WATCH_LIST_PRICE_DOWN = 1;
    public static final int SORT_WATCH_LIST_NAME_DOWN = 2;
    public static final int SORT_WATCH_LIST_VOLUME_DOWN = 3;
    public static final int SORT_WATCH_LIST_MARKET_DOWN = 4;
    /**
     * Name of the single preferences file behind every getter and setter here; renaming it starts
     * the app with empty settings.
     */
    private static final String PREFERENCE_NAME = "bit_screener";
    private static final String KEY_WATCH_LIST_SORT = "watch_list_sort";
    private static final String KEY_CURRENCY_PAIR = "currency_pair";
    private static final String KEY_CURRENCY_SLUG = "currency_slug";
    private static final String KEY_CURRENCY_RATE = "currency_rate";
    private static final String COUNT_BANNER_ADS = "count_banner_ads";
    private static final String EDIT_PORTFOLIO_FOOTER = "edit_portfolio_footer";
    public static final String PORTFOLIO_FOOTER = "portfolio_footer";
    private static final String upgrade_promo_text_android = "upgrade_promo_text_android";
    private static final String enable_upgrade_using_bitx_android = "enable_upgrade_using_bitx_android";
    /**
     * The key string includes a trailing space; both the getter and the setter use this constant,
     * so they still match, but another reader must use the same exact string.
     */
    private static final String upgrade_using_bitx_text_android = "upgrade_using_bitx_text_android ";
    private static final String watchlist_search_enable_select_market = "watchlist_search_enable_select_market";
    private static final String is_set_on_firebase_watchlist_alert = "is_set_on_firebase_watchlist_alert";
    private static final String android_enable_watchlist_alert = "android_enable_watchlist_alert";
    private static final String manual_enable_watchlist_alert = "manual_enable_watchlist_alert";
    private static final String watchlist_alert_percent = "watchlist_alert_percent";
    private static final String COUNT_SKIP = "count_skip";
    private static final String HOME_LAYOUT_WATCHLIST_EXCHANGGE_ENABLE = "HOME_LAYOUT_WATCHLIST_EXCHANGGE_ENABLE";
    private static final String TIME_BUILD_SCREENER = "TIME_BUILD_SCREENER";
    private static final String LAST_TIME_BUILD_SCREENER = "LAST_TIME_BUILD_SCREENER";
    private static final String LAST_DEEPDIVES = "LAST_DEEPDIVES";
    private static final String SORT_TYPE = "SORT_TYPE";
    private static final String ANDROID_MARKET_SIM_LINK = "ANDROID_MARKET_SIM_LINK";
    private static final String ANDROID_CHART_CONFIG = "ANDROID_CHART_CONFIG";
    private static final String ANDROID_ENABLE_CHART_SCHOOL = "ANDROID_ENABLE_CHART_SCHOOL";
    /**
     * Held in memory only, so it resets to false whenever the process restarts, independent of the
     * stored open count.
     */
    private static boolean isShowAppAlready = false;

    /**
     * Uses the application singleton so callers need no Context; BitApplication.getInstance() must
     * already be set up before any method here runs.
     */
    private static SharedPreferences getSharedPreferences() {
        SharedPreferences prefs = BitApplication.getInstance().
                getSharedPreferences(PREFERENCE_NAME,
                        Context.MODE_PRIVATE);

        return prefs;
    }

    /**
     * Opens the same file as the private overload, for callers that already hold a Context.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * A null rate is ignored and nothing is written; otherwise pair, slug and rate go into one
     * editor and one apply, so they are saved together and never partly.
     */
    public static void setCurrentCurrency(final ExchangeRate exchange) {
        if (exchange == null) {
            return;
        }

        SharedPreferences.Editor sharedPreferenceEditor = getSharedPreferences().edit();
        sharedPreferenceEditor.putString(KEY_CURRENCY_PAIR, exchange.pair);
        sharedPreferenceEditor.putString(KEY_CURRENCY_PAIR, exchange.pair);
        sharedPreferenceEditor.putString(KEY_CURRENCY_SLUG, exchange.slug);
        sharedPreferenceEditor.putFloat(KEY_CURRENCY_RATE, exchange.rate);
        sharedPreferenceEditor.apply();
    }

    /**
     * Falls back to "USD" when no currency has been chosen yet.
     */
    public static String getCurrencySlug() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getString(KEY_CURRENCY_SLUG, "USD");
    }

    /**
     * Reads the same key and default as getCurrencySlug, so both always return the same value.
     */
    public static String getTopLeftCurrencySlug() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getString(KEY_CURRENCY_SLUG, "USD");
    }

    /**
     * The fallback of 1 is the multiplicative identity, so a value multiplied by it stays
     * unchanged, e.g. 250 × 1 = 250, until a currency is saved.
     */
    public static float getExchangeRate() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.getFloat(KEY_CURRENCY_RATE, 1);
    }

    /**
     * Any value other than the five sort codes is silently dropped and the previous choice kept;
     * for example 7 writes nothing and getSortWatchList still returns the old code.
     */
    public static void setSortWatchList(final int sortType) {
        if (sortType == SORT_WATCH_LIST_PRICE_DOWN ||
                sortType == SORT_WATCH_LIST_NAME_DOWN ||
                sortType == SORT_WATCH_LIST_VOLUME_DOWN ||
                sortType == SORT_WATCH_LIST_MARKET_DOWN ||
                sortType == SORT_WATCH_LIST_NO_SORT) {
            getSharedPreferences().edit().putInt(KEY_WATCH_LIST_SORT, sortType).apply();
        }
    }

    public static int getSortWatchList() {
        return getSharedPreferences().getInt(KEY_WATCH_LIST_SORT, SORT_WATCH_LIST_NO_SORT);
    }

    /**
     * Maps each display period to an integer code 0 to 4 plus a fixed label; for any other value,
     * null included, no key is written but apply still runs harmlessly. The stored label string is
     * not read by getDisplayStringInPortfolio.
     */
    public static void setDisplayInPortfolio(PortfolioDisplay type) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (type == PortfolioDisplay.ALL_TIME) {
            editor.putInt(PORTFOLIO_DISPLAY_TYPE, 0);
            editor.putString(PORTFOLIO_DISPLAY_STRING, "ALL TIME");
        } else if (type == PortfolioDisplay.ONE_HOUR) {
            editor.putInt(PORTFOLIO_DISPLAY_TYPE, 1);
            editor.putString(PORTFOLIO_DISPLAY_STRING, "LAST 1H");
        } else if (type == PortfolioDisplay.ONE_DAY) {
            editor.putInt(PORTFOLIO_DISPLAY_TYPE, 2);
            editor.putString(PORTFOLIO_DISPLAY_STRING, "LAST 24H");
        } else if (type == PortfolioDisplay.ONE_WEEK) {
            editor.putInt(PORTFOLIO_DISPLAY_TYPE, 3);
            editor.putString(PORTFOLIO_DISPLAY_STRING, "LAST 1W");
        } else if (type == PortfolioDisplay.ONE_MONTH) {
            editor.putInt(PORTFOLIO_DISPLAY_TYPE, 4);
            editor.putString(PORTFOLIO_DISPLAY_STRING, "LAST 1M");
        }

        editor.apply();
    }

    /**
     * Decodes the code written by setDisplayInPortfolio; unset means 0 and ALL_TIME, and every
     * code outside 0 to 3, including 4, yields ONE_MONTH.
     */
    public static PortfolioDisplay getDisplayInPortfolio() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        int type = sharedPreferences.getInt(PORTFOLIO_DISPLAY_TYPE, 0);
        if (type == 0) {
            return PortfolioDisplay.ALL_TIME;
        } else if (type == 1) {
            return PortfolioDisplay.ONE_HOUR;
        } else if (type == 2) {
            return PortfolioDisplay.ONE_DAY;
        } else if (type == 3) {
            return PortfolioDisplay.ONE_WEEK;
        } else {
            return PortfolioDisplay.ONE_MONTH;
        }
    }

    /**
     * Builds the label from string resources instead of the stored English text, so it follows the
     * device's current language.
     */
    public static String getDisplayStringInPortfolio() {
        PortfolioDisplay type = getDisplayInPortfolio();
        int resId;
        switch (type) {
            case ONE_MONTH:
                resId = R.string.portfolio_1M;
                break;
            case ONE_WEEK:
                resId = R.string.portfolio_1w;
                break;
            case ONE_DAY:
                resId = R.string.portfolio_24h;
                break;
            case ONE_HOUR:
                resId = R.string.portfolio_1h;
                break;
            case ALL_TIME:
                resId = R.string.portfolio_all_time;
                break;
            default:
                resId = R.string.portfolio_1M;
                break;
        }
        // Needs BitApplication.getContext() to be available; the lookup fails if no context is
        // set.
        return BitApplication.getContext().getString(resId);
    }

    /**
     * Slug and title are written in one apply so the code and its display name stay in step.
     */
    public static void setLanguage(final String languageSlug, final String languageTitle) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(LANGUAGE_SETTING, languageSlug);
        editor.putString(LANGUAGE_SETTING_TITLE, languageTitle);
        editor.apply();
    }

    /**
     * Returns null, not a default, when no language was saved, so callers can tell "never chosen"
     * apart from a real choice.
     */
    public static String getLanguage() {
        return getSharedPreferences().getString(LANGUAGE_SETTING, null);
    }

    public static String getLanguageTitle() {
        return getSharedPreferences().getString(LANGUAGE_SETTING_TITLE, null);
    }

    public static void setShowSmallBalance(final boolean isShowSmallBalance) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(IS_SHOW_SMALL_BALANCE, isShowSmallBalance);
        editor.apply();
    }

    /**
     * Defaults to true, so small balances are shown until the user turns them off.
     */
    public static boolean showSmallBalance() {
        return getSharedPreferences().getBoolean(IS_SHOW_SMALL_BALANCE, true);
    }

    /**
     * Saves the enum through toString; a null order makes that call throw a NullPointerException
     * before anything is written.
     */
    public static void setOrderSortPortfolio(final OrderSortPortfolio order) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(ORDER_SORT_PORTFOLIO, order.toString());
        editor.apply();
    }

    /**
     * Passes null to OrderSortPortfolio.toMyEnum when nothing is saved; what comes back in that
     * case is decided by toMyEnum.
     */
    public static OrderSortPortfolio getOrderSortPortfolio() {
        String orderSortPortfolio = getSharedPreferences().getString(ORDER_SORT_PORTFOLIO, null);
        return OrderSortPortfolio.toMyEnum(orderSortPortfolio);
    }

    /**
     * Uses the fixed key "4.5.9" as a one-time marker: the first call flips it from its default
     * true to false, and later calls do nothing.
     */
    public static void setFirstTimeNewVersion() {
        boolean isFirstTime = getSharedPreferences().getBoolean("4.5.9", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putBoolean("4.5.9", false);
            editor.apply();
        }
    }

    /**
     * While the marker is still true, every call also clears the list of shown new features and
     * reports true; after setFirstTimeNewVersion flips the marker, this returns false and leaves
     * the list alone. Call this before setFirstTimeNewVersion, or the reset never happens.
     */
    public static boolean getIsFirstTimeNewVersion() {
        boolean isFirstTime = getSharedPreferences().getBoolean("4.5.9", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putString(LIST_NEW_FEATURES_ENABLE, "");
            editor.apply();
        }
        return isFirstTime;
    }

    /**
     * The first call records the install time and reports day 0; every later call reports how many
     * whole days have passed since that stored time.
     */
    public static void setFirstInstallApp() {
        Long firstInstallTime = getFirstTimeInstallApp();
        if (firstInstallTime == null) {
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            editor.putLong(FIRST_INSTALL_APP, System.currentTimeMillis());
            editor.apply();
            UtilsAnalytic.getInstance().postDaySinceInstallApp(0);
        } else {
            long now = System.currentTimeMillis();
            long diff = now - firstInstallTime;
            // TimeUnit.convert truncates toward zero; for example 4 days and 23 hours gives 4, and
            // 5.9 days gives 5.
            long days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            UtilsAnalytic.getInstance().postDaySinceInstallApp((int) days);
            // Five or more whole days also counts as a loyal user, so the first loyal report
            // happens on day 5.
            if (days >= 5) {
                UtilsAnalytic.getInstance().postDaySinceInstallLoyal((int) days);
            }
        }
    }

    /**
     * Uses -1 as the "never set" sentinel and turns it into null, which setFirstInstallApp uses to
     * detect the first run.
     */
    public static Long getFirstTimeInstallApp() {
        Long firstInstallTime = getSharedPreferences().getLong(FIRST_INSTALL_APP, -1);
        if (firstInstallTime == -1L) {
            return null;
        }
        return firstInstallTime;
    }

    /**
     * Stores an opaque time frame id; getCurrentTimeFrame returns 2 when none was saved.
     */
    public static void setTimeFrame(int timeID) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(CURRENT_TIME_FRAME, timeID);
        editor.apply();
    }

    /**
     * Private so the open count changes only through increaseEnterApp.
     */
    private static void setCountEnterApp(int count) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(COUNT_TIME, count);
        editor.apply();
    }

    public static int getCurrentTimeFrame() {
        return getSharedPreferences().getInt(CURRENT_TIME_FRAME, 2);
    }

    /**
     * Returns true only when the open count is exactly 2, 8 or 25, and at most once per count: the
     * flag makes later calls return false until increaseEnterApp clears it. For example with count
     * 2 the first call returns true and a second call returns false; at count 3 every call returns
     * false.
     */
    public static boolean isShowPopup() {
        if (isShowAppAlready) {
            return false;
        }
        int count = getCountEnterApp();
        // The flag is set only on a matching count, so a non-matching count leaves it false.
        isShowAppAlready = count == 2 || count == 8 || count == 25;
        return count == 2 || count == 8 || count == 25;
    }

    /**
     * Clearing the flag after the increment lets the next milestone count show its popup once.
     */
    public static void increaseEnterApp() {
        int count = getCountEnterApp();
        count++;
        setCountEnterApp(count);
        isShowAppAlready = false;
    }

    public static int getCountEnterApp() {
        return getSharedPreferences().getInt(COUNT_TIME, 0);
    }

    /**
     * Read, increment and write are separate steps, so two calls racing on different threads can
     * both read the same count and lose one increment.
     */
    public static void increaseBannerAppCount() {
        int count = getBannerAppCount();
        count++;
        setBannerAppCount(count);
    }

    public static int getBannerAppCount() {
        return getSharedPreferences().getInt(COUNT_BANNER_ADS, 0);
    }

    public static void setBannerAppCount(int count) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(COUNT_BANNER_ADS, count);
        editor.apply();
    }

    /**
     * Saved through toString and read back through ChartType.toMyEnum; a null chartType throws
     * before anything is written.
     */
    public static void setChartType(ChartType chartType) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(CHART_TYPE, chartType.toString());
        editor.apply();
    }

    /**
     * Falls back to the LINE chart type's string form when nothing is saved.
     */
    public static ChartType getChartType() {
        String chartType = getSharedPreferences().getString(CHART_TYPE, ChartType.LINE.toString());
        return ChartType.toMyEnum(chartType);
    }

    /**
     * A null or empty input is replaced by the default button text before it is stored, so a blank
     * value never reaches the file from here.
     */
    public static void setfree_tokens_more_btn(String free_tokens_more_btn) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (TextUtils.isEmpty(free_tokens_more_btn)) {
            free_tokens_more_btn = "Get FREE VelviTia Tokens";
        }
        editor.putString("free_tokens_more_btn", free_tokens_more_btn);
        editor.apply();
    }

    /**
     * The getString default covers a missing key, while the trim and isEmpty check also turn a
     * stored whitespace-only value back into the default text.
     */
    public static String getfree_tokens_more_btn() {
        String free_tokens_more_btn = getSharedPreferences().getString("free_tokens_more_btn", "Get FREE VelviTia Tokens");
        if (null != free_tokens_more_btn) {
            free_tokens_more_btn = free_tokens_more_btn.trim();
        }

        if (!TextUtils.isEmpty(free_tokens_more_btn)) {
            return free_tokens_more_btn;
        } else {
            return "Get FREE VelviTia Tokens";
        }
    }

    /**
     * Saved as the SortObject's toString form; the matching getter parses it back with
     * SortObject.fromString.
     */
    public static void setAllcoinTimeFrame(SortObject sortObject) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(ALLCOIN_TIME_FRAME, sortObject.toString());
        editor.apply();
    }

    public static SortObject getAllCoinTimeFrame() {
        // An empty string is passed to fromString when nothing is saved, so the default sort comes
        // from that parser.
        String allcoinTimeFrame = getSharedPreferences().getString(ALLCOIN_TIME_FRAME, "");
        return SortObject.fromString(allcoinTimeFrame);
    }

    public static void setCryptoTimeFrame(SortObject sortObject) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(CRYPTO_TIME_FRAME, sortObject.toString());
        editor.apply();
    }

    public static SortObject getCryptoTimeFrame() {
        String cryptoTimeFrame = getSharedPreferences().getString(CRYPTO_TIME_FRAME, "");
        return SortObject.fromString(cryptoTimeFrame);
    }

    /**
     * Same trim-and-fallback pattern as getfree_tokens_more_btn: a missing, empty or
     * whitespace-only value yields the built-in HTML-styled intro text.
     */
    public static String getfree_tokens_intro() {
        String free_tokens_intro = getSharedPreferences().getString("free_tokens_intro", "VELVITIA ROCKET PROGRAM\n    1 friend invited = <font color=\"#47a842\">50</font> BITX STAKES");
        if (null != free_tokens_intro) {
            free_tokens_intro = free_tokens_intro.trim();
        }

        if (!TextUtils.isEmpty(free_tokens_intro)) {
            return free_tokens_intro;
        } else {
            return "VELVITIA ROCKET PROGRAM\n    1 friend invited = <font color=\"#47a842\">50</font> BITX STAKES";
        }
    }

    /**
     * Watch-list counterpart of setAllcoinTimeFrame, kept under its own key so each list remembers
     * its own sort.
     */
    public static void setWatchListCoinTimeFrame(SortObject sortObject) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(WATCHLIST_TIME_FRAME, sortObject.toString());
        editor.apply();
    }

    public static SortObject getWatchListCoinTimeFrame() {
        String watchlistTimeFrame = getSharedPreferences().getString(WATCHLIST_TIME_FRAME, "");
        return SortObject.fromString(watchlistTimeFrame);
    }

    public static void setPortfolioCoinTimeFrame(SortObject sortObject) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(PORTFOLIO_TIME_FRAME, sortObject.toString());
        editor.apply();
    }

    /**
     * Reads the portfolio key; the empty-string default goes through SortObject.fromString like
     * the other time frame getters.
     */
    public static SortObject getPortfolioCoinTimeFrame() {
        String watchlistTimeFrame = getSharedPreferences().getString(PORTFOLIO_TIME_FRAME, "");
        return SortObject.fromString(watchlistTimeFrame);
    }

    /**
     * Trims the stored button text and returns the built-in label when the result is empty.
     */
    public static String getfree_tokens_get_more_btn() {
        String text = getSharedPreferences().getString("free_tokens_get_more_btn", "CHECK RULES & TOTAL STAKES HERE");
        if (null != text) {
            text = text.trim();
        }

        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            return "CHECK RULES & TOTAL STAKES HERE";
        }
    }

    /**
     * A null or empty link is replaced by the built-in default before it is stored.
     */
    public static void setfree_token_rules_link(String free_token_rules_link) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (TextUtils.isEmpty(free_token_rules_link)) {
            free_token_rules_link = "https://blog.example/rocket-program-announcement";
        }
        editor.putString("free_token_rules_link", free_token_rules_link);
        editor.apply();
    }

    /**
     * A missing key yields the getString default, while a stored value that is blank after
     * trimming yields the second built-in string in the else branch.
     */
    public static String getfree_token_rules_link() {
        String text = getSharedPreferences().getString("free_token_rules_link", "https://forum.example/index.php?topic=1000000.0");
        if (null != text) {
            text = text.trim();
        }

        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            return "https://blog.example/rocket-program-announcement";
        }
    }

    /**
     * A null or empty footer is replaced by the built-in HTML-styled note before it is stored.
     */
    public static void setfree_token_footer(String free_token_footer) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (TextUtils.isEmpty(free_token_footer)) {
            free_token_footer = "<font color=\"#47a842\">Note!</font> The VelviTia Rocket Program will be expired shortly. Don't miss the chance to get VelviTia tokens for FREE";
        }
        editor.putString("free_token_footer", free_token_footer);
        editor.apply();
    }

    /**
     * Trims the stored footer and falls back to the built-in note when it is empty.
     */
    public static String getfree_token_footer() {
        String text = getSharedPreferences().getString("free_token_footer", "<font color=\"#47a842\">Note!</font> The VelviTia Rocket Program will be expired shortly. Don't miss the chance to get VelviTia tokens for FREE");
        if (null != text) {
            text = text.trim();
        }

        if (!TextUtils.isEmpty(text)) {
            return text;
        } else {
            return "<font color=\"#47a842\">Note!</font> The VelviTia Rocket Program will be expired shortly. Don't miss the chance to get VelviTia tokens for FREE";
        }
    }

    /**
     * Stores the intro text, substituting the same default the getter uses when the input is null
     * or empty.
     */
    public static void setfree_tokens_intro(String free_tokens_intro) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (TextUtils.isEmpty(free_tokens_intro)) {
            free_tokens_intro = "VELVITIA ROCKET PROGRAM\n    1 friend invited = <font color=\"#47a842\">50</font> BITX STAKES";
        }
        editor.putString("free_tokens_intro", free_tokens_intro);
        editor.apply();
    }

    /**
     * Stores the button label, substituting the getter's default when the input is null or empty.
     */
    public static void setfree_tokens_get_more_btn(String free_tokens_get_more_btn) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (TextUtils.isEmpty(free_tokens_get_more_btn)) {
            free_tokens_get_more_btn = "CHECK RULES & TOTAL STAKES HERE";
        }
        editor.putString("free_tokens_get_more_btn", free_tokens_get_more_btn);
        editor.apply();
    }

    /**
     * Unlike the free-token setters there is no blank check here, so an empty string is stored as
     * is and the getter returns it instead of its default.
     */
    public static void setIco_Banner(String ico_banner) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(ICO_BANNER, ico_banner);
        editor.apply();
    }

    public static String getIco_Banner() {
        return getSharedPreferences().getString(ICO_BANNER, "VelviTia Token Sale Successfully Ended");
    }

    public static void setApi_Integration_note(String api_integration_note) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(API_INTEGRATION_NOTE, api_integration_note);
        editor.apply();
    }

    /**
     * Returns an empty string when no note was saved, so callers can test for emptiness.
     */
    public static String getApi_Integration_note() {
        return getSharedPreferences().getString(API_INTEGRATION_NOTE, "");
    }

    public static void setExchange_csv_note(String exchange_csv_note) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(EXCHANGE_CSV_NOTE, exchange_csv_note);
        editor.apply();
    }

    /**
     * The multi-line default is returned only while the key is absent; a saved empty string
     * replaces it.
     */
    public static String getExchange_csv_note() {
        return getSharedPreferences().getString(EXCHANGE_CSV_NOTE, "\n" +
                "Now you can import CSV files from exchanges (e.g. Binance, GDAX, etc.) on our Desktop version\n" +
                "Step 1: Open https://tracker.example/portfolio on your computer\n" +
                " Step 2: Login with the same account of this app\n" +
                " Step 3: Import CSV => Select your exchange CSV file");
    }

    /**
     * Stored as an int flag; the getter returns 1 until a value is saved.
     */
    public static void setEnable_key_bk(int enable_key_bk) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(ENABLE_KEY_BK, enable_key_bk);
        editor.apply();
    }

    public static int getEnable_key_bk() {
        return getSharedPreferences().getInt(ENABLE_KEY_BK, 1);
    }

    /**
     * Int flag with a default of 1 when unset, read back by getEnable_api_integration.
     */
    public static void setEnable_api_integration(int api_integration_enable) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(ENABLE_API_INTEGRATION, api_integration_enable);
        editor.apply();
    }

    public static int getEnable_api_integration() {
        return getSharedPreferences().getInt(ENABLE_API_INTEGRATION, 1);
    }

    /**
     * When isPremium is false the expiry is forced to 0, which getPremiumTime always reads as
     * expired because the current time is past 0.
     */
    public static void setPremiumTime(boolean isPremium, long expiredDate) {
        if (!isPremium) {
            expiredDate = 0L;
        }
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(PREMIUM_EXPIRED, expiredDate);
        editor.apply();
    }

    /**
     * The expiry is compared in milliseconds against System.currentTimeMillis() with a strict
     * less-than; with a stored 1000, a clock of 999 gives true and 1000 gives false. An unset key
     * reads as 0 and so as not premium.
     */
    public static boolean getPremiumTime() {
        Long expiredDate = getSharedPreferences().getLong(PREMIUM_EXPIRED, 0);
        return (System.currentTimeMillis() < expiredDate);
    }

    /**
     * Maps each ad event to its own counter key and returns 0 when that counter was never written.
     */
    public static int getCountEventAds(AdsManager.TYPE_EVENT_ADS event) {
        String event_string = "";
        switch (event) {
            case OPEN_APP:
                event_string = OPEN_APP;
                break;
            case ALERT_ADD:
                event_string = ALERT_ADD;
                break;
            case NEWS_TAP:
                event_string = NEWS_TAP;
                break;
            case PORTFOLIO_ADD_TRAN:
                event_string = PORTFOLIO_ADD_TRANS;
                break;
            case COIN_DETAIL:
                event_string = COIN_DETAIL_TAP;
                break;
        }
        // An event value not listed in the switch leaves the key as an empty string, so all such
        // events share one counter.
        return getSharedPreferences().getInt(event_string, 0);
    }

    /**
     * Writes the given count as the new value rather than adding to it, so callers must pass the
     * already-increased number, e.g. getCountEventAds plus one.
     */
    public static void increaseEventAds(AdsManager.TYPE_EVENT_ADS event, int count) {
        String event_string = "";
        switch (event) {
            case OPEN_APP:
                event_string = OPEN_APP;
                break;
            case ALERT_ADD:
                event_string = ALERT_ADD;
                break;
            case NEWS_TAP:
                event_string = NEWS_TAP;
                break;
            case PORTFOLIO_ADD_TRAN:
                event_string = PORTFOLIO_ADD_TRANS;
                break;
            case COIN_DETAIL:
                event_string = COIN_DETAIL_TAP;
                break;
        }
        // Uses the same event-to-key mapping as getCountEventAds, so a value written here is what
        // that getter reads back.
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(event_string, count);
        editor.apply();
    }

    /**
     * Appends the feature's code (0 to 5, or 6 for anything else) to a space-separated list;
     * starting from empty, WATCHLIST then NEWS gives "0" and then "0 3". Codes already present are
     * appended again, so duplicates can occur.
     */
    public static void setListNewFeaturesEnable(NewFeatureManager.TYPE_NEW_FEATURE typeNewFeature) {
        int value = 6;
        switch (typeNewFeature) {
            case WATCHLIST:
                value = 0;
                break;
            case PORTFOLIOS:
                value = 1;
                break;
            case ALERT:
                value = 2;
                break;
            case NEWS:
                value = 3;
                break;
            case MORE:
                value = 4;
                break;
            case COIN_DETAIL:
                value = 5;
                break;
            default:
                value = 6;
                break;
        }
        // The literal key here is the same text as LIST_NEW_FEATURES_ENABLE, so it reads the list
        // that getListNewFeaturesEnable parses.
        String lstEnable = getSharedPreferences().getString("list_new_feature_enable", "");
        if (TextUtils.isEmpty(lstEnable)) {
            lstEnable = lstEnable + value;
        } else {
            lstEnable = lstEnable + " " + value;
        }
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(LIST_NEW_FEATURES_ENABLE, lstEnable);
        editor.apply();
    }

    /**
     * Splits the stored string on single spaces and parses each piece; "0 3" gives [0, 3].
     * Splitting an empty string yields one empty piece, whose parse error is caught, so an unset
     * list gives an empty result.
     */
    public static List<Integer> getListNewFeaturesEnable() {
        String listEnable = getSharedPreferences().getString(LIST_NEW_FEATURES_ENABLE, "");
        String[] listItems = listEnable.split(" ");
        List<Integer> list = new ArrayList<>();
        if (listItems.length == 0) {
            return list;
        }
        for (int i = 0; i < listItems.length; i++) {
            // Each piece that is not a whole number is skipped on its own without dropping the
            // others.
            try {
                list.add(Integer.parseInt(listItems[i]));
            } catch (Exception e) {

            }
        }
        return list;
    }

    public static void saveMainChartTimeFrame(int timeFrame) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(MAIN_CHART_TIME_FRAME, timeFrame);
        editor.apply();
    }

    /**
     * Returns 4 when no main chart time frame was saved.
     */
    public static int getMainChartTimeFrame() {
        return getSharedPreferences().getInt(MAIN_CHART_TIME_FRAME, 4);
    }

    public static void setUpgrade_Sub_1_Month_Price(String sub_1_month_price) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(UPGRADE_SUB1M_TEXT, sub_1_month_price);
        editor.apply();
    }

    /**
     * The default text is returned only while the key is absent.
     */
    public static String getUpgrade_Sub_1_Month_Price() {
        return getSharedPreferences().getString(UPGRADE_SUB1M_TEXT, "$4.99 / Month\nBILLED MONTHLY");
    }

    public static void setUpgrade_Sub1Y_Text(String sub_year_price) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(UPGRADE_SUB1Y_TEXT, sub_year_price);
        editor.apply();
    }


    /**
     * Appends a fixed suffix to the given price, with no space before the slash; "$3.99" is stored
     * as "$3.99/ Month" followed by a new line and "BILLED MONTHLY".
     */
    public static void setPrice1Month(String onemonth) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("PRICE_1_MONTH", onemonth + "/ Month\nBILLED MONTHLY");
        editor.apply();
    }

    public static String getPrice1Month() {
        return getSharedPreferences().getString("PRICE_1_MONTH", "$4.99 / Month\nBILLED MONTHLY");
    }

    /**
     * Appends the yearly suffix the same way; "$19.99" becomes "$19.99/ Year" followed by a new
     * line and "BILLED YEARLY".
     */
    public static void setPrice1Year(String oneyear) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString("PRICE_1_YEAR", oneyear + "/ Year\nBILLED YEARLY");
        editor.apply();
    }

    public static String getPrice1Year() {
        return getSharedPreferences().getString("PRICE_1_YEAR", "$29.99 / Year\nBILLED ANNUALLY");
    }

    /**
     * Returns the saved yearly text, or the built-in yearly default while none is saved.
     */
    public static String getUpgrade_Sub1Y_Text() {
        return getSharedPreferences().getString(UPGRADE_SUB1Y_TEXT, "$29.99 / Year\nBILLED ANNUALLY");
    }

    public static void setUpGrade_corner_text(String upGrade_corner_text) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(UPGRADE_CORNER_TEXT, upGrade_corner_text);
        editor.apply();
    }

    public static String getUpgrade_Corner_Text() {
        return getSharedPreferences().getString(UPGRADE_CORNER_TEXT, "50% OFF");
    }

    public static void set_enable_onetime_payment(int one_time_payment) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(ENABLE_ONETIME_PAYMENT, one_time_payment);
        editor.apply();
    }


    /**
     * Defaults to 0 while the flag is unset.
     */
    public static int get_enable_onetime_payment() {
        return getSharedPreferences().getInt(ENABLE_ONETIME_PAYMENT, 0);
    }

    public static void set_upgrade_onetime_intro_header(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(UPGRADE_ONE_TIME_INTRO_HEADER, message);
        editor.apply();
    }

    public static String get_upgrade_onetime_intro_header() {
        // The one-time-payment texts default to empty strings, so callers can treat empty as "no
        // text provided".
        return getSharedPreferences().getString(UPGRADE_ONE_TIME_INTRO_HEADER, "");
    }

    public static void set_upgrade_onetime_intro_body(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(UPGRADE_ONE_TIME_INTRO_BODY, message);
        editor.apply();
    }

    public static String get_upgrade_onetime_intro_body() {
        return getSharedPreferences().getString(UPGRADE_ONE_TIME_INTRO_BODY, "");
    }

    public static void set_upgrade_onetime_button(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(UPGRADE_ONETIME_BUTTON, message);
        editor.apply();
    }

    public static String get_upgrade_onetime_button() {
        return getSharedPreferences().getString(UPGRADE_ONETIME_BUTTON, "");
    }

    public static void set_converter_footer(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(CONVERTER_FOOTER, message);
        editor.apply();
    }

    public static String get_converter_footer() {
        return getSharedPreferences().getString(CONVERTER_FOOTER, "");
    }

    /**
     * One-way flag: no method here sets it back to false.
     */
    public static void setLifeTimeAccount() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(LIFE_TIME_ACCESS, true);
        editor.apply();
    }

    /**
     * False until setLifeTimeAccount has been called at least once.
     */
    public static boolean getLifeTimeAccess() {
        return getSharedPreferences().getBoolean(LIFE_TIME_ACCESS, false);
    }

    public static void setArticlePR(String title) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(ARTICLE_PR, title);
        editor.apply();
    }

    /**
     * Returns an empty string when no article title was saved.
     */
    public static String getArticlePR() {
        return getSharedPreferences().getString(ARTICLE_PR, "");
    }

    public static void set_portfolio_footer(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(PORTFOLIO_FOOTER, message);
        editor.apply();
    }

    public static String get_portfolio_footer() {
        return getSharedPreferences().getString(PORTFOLIO_FOOTER, "");
    }

    public static void set_upgrade_promo_text_android(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(upgrade_promo_text_android, message);
        editor.apply();
    }

    public static String get_upgrade_promo_text_android() {
        return getSharedPreferences().getString(upgrade_promo_text_android, "");
    }

    /**
     * Stored as an int flag; get_watchlist_search_enable_select_market returns 0 while it is
     * unset.
     */
    public static void set_watchlist_search_enable_select_market(int enable) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(watchlist_search_enable_select_market, enable);
        editor.apply();
    }

    public static int get_watchlist_search_enable_select_market() {
        return getSharedPreferences().getInt(watchlist_search_enable_select_market, 0);
    }

    /**
     * Int flag read back by get_enable_upgrade_using_bitx_android, which defaults to 0.
     */
    public static void set_enable_upgrade_using_bitx_android(int enable) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(enable_upgrade_using_bitx_android, enable);
        editor.apply();
    }

    public static int get_enable_upgrade_using_bitx_android() {
        return getSharedPreferences().getInt(enable_upgrade_using_bitx_android, 0);
    }

    public static void set_upgrade_using_bitx_text_android(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(upgrade_using_bitx_text_android, message);
        editor.apply();
    }

    public static String get_upgrade_using_bitx_text_android() {
        return getSharedPreferences().getString(upgrade_using_bitx_text_android, "");
    }

    /**
     * Besides saving the flag, the first call also sets the manual flag to 1 when it was never set
     * (read as -1), and both writes share one apply; later calls leave the manual flag as it is.
     */
    public static void set_enable_watchlist_alert(int enable) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (getSharedPreferences().getInt(manual_enable_watchlist_alert, -1) == -1) {
            editor.putInt(manual_enable_watchlist_alert, 1);
        }
        editor.putInt(android_enable_watchlist_alert, enable);
        editor.apply();
    }

    public static int get_enable_watchlist_alert() {
        return getSharedPreferences().getInt(android_enable_watchlist_alert, 0);
    }

    public static void set_watchlist_alert_percent(float percent) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putFloat(watchlist_alert_percent, percent);
        editor.apply();
    }

    /**
     * Returns 0 when no alert percent was saved.
     */
    public static float get_watchlist_alert_percent() {
        return getSharedPreferences().getFloat(watchlist_alert_percent, 0);
    }


    /**
     * Maps the Boolean to 1 or 0; a null argument throws a NullPointerException during unboxing.
     */
    public static void set_manual_enable_watchlist_alert(Boolean isCheck) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(manual_enable_watchlist_alert, isCheck ? 1 : 0);
        editor.apply();
    }

    /**
     * -1 means the manual flag was never set; set_enable_watchlist_alert relies on this sentinel.
     */
    public static int get_manual_enable_watchlist_alert() {
        return getSharedPreferences().getInt(manual_enable_watchlist_alert, -1);
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null argument throws a NullPointerException.
     */
    public static void set_is_set_on_firebase_watchlist_alert(Boolean is_set) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(is_set_on_firebase_watchlist_alert, is_set);
        editor.apply();
    }

    public static boolean get_is_set_on_firebase_watchlist_alert() {
        return getSharedPreferences().getBoolean(is_set_on_firebase_watchlist_alert, false);
    }

    public static void set_edit_portfolio_footer(String message) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(EDIT_PORTFOLIO_FOOTER, message);
        editor.apply();
    }

    /**
     * The tips text is the default only while the key is absent.
     */
    public static String get_edit_portfolio_footer() {
        return getSharedPreferences().getString(EDIT_PORTFOLIO_FOOTER, "Tips:\n" +
                "- Tap the item to edit name\n" +
                "- Swipe left to delete");
    }

    public static void set_count_skip_time(int time) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(COUNT_SKIP, time);
        editor.apply();
    }

    /**
     * Returns 1 when no skip count was saved.
     */
    public static int get_count_skip_time() {
        return getSharedPreferences().getInt(COUNT_SKIP, 1);
    }

    /**
     * Stored as a boolean; the getter returns true while it is unset.
     */
    public static void set_home_layout_exchange_watchlist_enable(Boolean enable) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(HOME_LAYOUT_WATCHLIST_EXCHANGGE_ENABLE, enable);
        editor.apply();
    }

    public static Boolean get_home_layout_exchange_watchlist_enable() {
        return getSharedPreferences().getBoolean(HOME_LAYOUT_WATCHLIST_EXCHANGGE_ENABLE, true);
    }

    /**
     * Saved through SearchNew.toString and read back by passing that string to the SearchNew
     * constructor.
     */
    public static void setLastSearchNew(SearchNew searchNew) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(NEW_COIN, searchNew.toString());
        editor.apply();
    }

    public static SearchNew getSearchNew() {
        // An empty string goes to the constructor when nothing is saved; what that produces is
        // decided by SearchNew.
        return new SearchNew(getSharedPreferences().getString(NEW_COIN, ""));
    }

    /**
     * Builds a fresh SearchNew from the same key and returns only its display text.
     */
    public static String getSymbolNews() {
        return new SearchNew(getSharedPreferences().getString(NEW_COIN, "")).getDisplay();
    }

    /**
     * The stored or default string is handed as is to VideoConfig, which does all the parsing.
     */
    public static VideoConfig getURLPlayList() {
        String videoPlayList = getSharedPreferences().getString(URL_VIDEO_PLAY_LIST, "2|https://videos.example/playlist?list=PL0000000000");
        return new VideoConfig(videoPlayList);
    }

    public static void setUrlVideoPlayList(String playList) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(URL_VIDEO_PLAY_LIST, playList);
        editor.apply();
    }

    public static void setAndroidChartConfig(String androidChartConfig) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(ANDROID_CHART_CONFIG, androidChartConfig);
        editor.apply();
    }

    /**
     * Returns the raw pipe-separated string without parsing; callers must split it themselves.
     */
    public static String getAndroidChartConfig() {
        return getSharedPreferences().getString(ANDROID_CHART_CONFIG, "1|https://play.google.com/store/apps/details?id=com.example.learn.technical.analysis");
    }

    public static void setAndroidMarketSimLink(String marketSim) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(ANDROID_MARKET_SIM_LINK, marketSim);
        editor.apply();
    }

    public static String getAndroidMarketSimLink() {
        return getSharedPreferences().getString(ANDROID_MARKET_SIM_LINK, "https://play.google.com/store/apps/details?id=com.example.market.simulator");
    }

    public static void setAndroidEnableChartSchool(long val) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(ANDROID_ENABLE_CHART_SCHOOL, val);
        editor.apply();
    }

    /**
     * Stored as a long; the default when unset is 1.
     */
    public static long getAndroidEnableChartSchool() {
        return getSharedPreferences().getLong(ANDROID_ENABLE_CHART_SCHOOL, 1);
    }

    /**
     * Toggles within a pair of codes: for volume sorting 0 and 1 swap, for the other sorting 2 and
     * 3 swap. A code from the other pair, e.g. 3 when isSortByVolume is true, resets to that
     * mode's first code, here 0.
     */
    public static void updateSortType(boolean isSortByVolume) {
        if (isSortByVolume) {
            if (getSortType() == 0) {
                setSortType(1);
            } else if (getSortType() == 1) {
                setSortType(0);
            } else {
                setSortType(0);
            }
        } else {
            if (getSortType() == 2) {
                setSortType(3);
            } else if (getSortType() == 3) {
                setSortType(2);
            } else {
                setSortType(2);
            }
        }
    }

    /**
     * Stored with putLong, so it must be read with getLong as getSortType does.
     */
    public static void setSortType(long sType) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(SORT_TYPE, sType);
        editor.apply();
    }

    /**
     * If the key holds a value of another type, getLong throws and the catch leaves the result at
     * 0.
     */
    public static long getSortType() {
        long sType = 0;
        try {
            sType = getSharedPreferences().getLong(SORT_TYPE, 0L);
        } catch (Exception e) {
        }
        return sType;
    }

    /**
     * Stores the time in whole seconds, not milliseconds, so compare it with
     * System.currentTimeMillis() / 1000.
     */
    public static void setLastTimeBuildScreener() {
        long time = System.currentTimeMillis() / 1000;
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(LAST_TIME_BUILD_SCREENER, time);
        editor.apply();
    }

    /**
     * Returns 0 when unset or when the key holds another type.
     */
    public static long getLastTimeBuildScreener() {
        long lastTime = 0;
        try {
            lastTime = getSharedPreferences().getLong(LAST_TIME_BUILD_SCREENER, 0L);
        } catch (Exception e) {
        }
        return lastTime;
    }

    public static void setTimeBuildScreener(int time) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(TIME_BUILD_SCREENER, time);
        editor.apply();
    }

    /**
     * Same as setTimeBuildScreener(0).
     */
    public static void resetTimeBuildScreener() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(TIME_BUILD_SCREENER, 0);
        editor.apply();
    }

    /**
     * Returns 0 when unset or when reading as an int fails.
     */
    public static int getTimeBuildScreener() {
        int time = 0;
        try {
            time = getSharedPreferences().getInt(TIME_BUILD_SCREENER, 0);
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * Arrow for the active sort: with volume sorting, 0 gives ▼, 1 gives ▲ and codes above 1 give
     * none; otherwise 2 gives ▼, codes above 2 give ▲ and codes 0 or 1 give none.
     */
    public static String getSortTypeDisplay(boolean isSortByVolume) {
        long sortType = getSortType();
        if (isSortByVolume) {
            if (sortType > 1) {
                return "";
            } else if (sortType == 0) {
                return "▼";
            } else {
                return "▲";
            }
        } else {
            if (sortType > 1) {
                if (sortType == 2) {
                    return "▼";
                } else {
                    return "▲";
                }
            } else {
                return "";
            }
        }
    }

    /**
     * Upserts the time for a slug: loads the whole list, updates the first entry whose slug
     * matches, or appends a new entry when none does, then writes the list back as one JSON
     * string.
     */
    public static void setLastDeepDives(long timeDefault, String slug) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        long lastDeepDivesTime = timeDefault;
        List<LastFetchDeepDives> list = getAllLastDeepDives();
        // Stays true only when no stored entry matched the slug, which is what triggers the
        // append.
        boolean isError = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSlug().equals(slug)) {
                list.get(i).setLastTime(lastDeepDivesTime);
                isError = false;
                break;
            }
        }
        if (isError) {
            list.add(new LastFetchDeepDives(lastDeepDivesTime, slug));
        }
        // The Gson output goes through JSONArray before saving; if it fails to parse, an empty
        // array is written and every saved entry is dropped.
        String lstSupport= new Gson().toJson(list);
        JSONArray asset = new JSONArray();
        try {
            asset = new JSONArray(lstSupport);
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.putString(LAST_DEEPDIVES, asset.toString());
        editor.apply();
    }

    /**
     * Reads entries with the keys "lastTime" and "slug"; any parse error, even on one entry,
     * discards the whole list and returns an empty one.
     */
    public static List<LastFetchDeepDives> getAllLastDeepDives() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String json = sharedPreferences.getString(LAST_DEEPDIVES, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                List<LastFetchDeepDives> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = new JSONObject(array.get(i).toString());
                    long lastTime = jsonObject.getLong("lastTime");
                    String slug = jsonObject.getString("slug");
                    list.add(new LastFetchDeepDives(lastTime, slug));
                }
                return list;
            } catch (Exception e) {
            }
        }
        return new ArrayList<>();
    }

    /**
     * Scans the stored array and returns the first time whose slug equals key; it returns 0 when
     * the key is absent, nothing is saved, or the JSON cannot be parsed.
     */
    public static long getLastDeepDivesBySlug(String key) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        String json = sharedPreferences.getString(LAST_DEEPDIVES, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONArray array = new JSONArray(json);
                List<LastFetchDeepDives> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = new JSONObject(array.get(i).toString());
                    long lastTime = jsonObject.getLong("lastTime");
                    String slug = jsonObject.getString("slug");
                    if (slug.equals(key)) {
                        return lastTime;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
