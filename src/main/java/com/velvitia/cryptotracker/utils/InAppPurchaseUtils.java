package com.velvitia.cryptotracker.utils;

import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.AppConfig;

/**
 * Premium state and the free limits. Only a purchase found by billing sets premium; free users get
 * the limits of the app config (FREE_* keys of config.json).
 */
public class InAppPurchaseUtils {

    public enum TimeSub {none, one_month, one_year, full_time}

    private static final InAppPurchaseUtils singleton = new InAppPurchaseUtils();
    private static boolean isPremium = false;
    public static boolean isShowAds = true;
    public static TimeSub timeSubType = TimeSub.none;

    private InAppPurchaseUtils() {
    }

    public static InAppPurchaseUtils getInstance() {
        return singleton;
    }

    public static boolean isPremiumUser() {
        return isPremium;
    }

    public static void setIsPremium(boolean premium) {
        isPremium = premium;
    }

    /**
     * Free users may hold FREE_PORTFOLIO_COUNT portfolios; count is how many exist.
     */
    public static boolean isCreatePortfolio(Integer count) {
        return isPremium || count < config().FREE_PORTFOLIO_COUNT;
    }

    /**
     * Free users may hold FREE_ALERT_REPEAT recurring alerts and FREE_ALERT_LIMIT alerts of each
     * other type; count is how many of that type exist.
     */
    public static boolean isCreateAlertItem(int count, AddAlertListSpec.ALERT_TYPE type) {
        if (isPremium) {
            return true;
        }
        AppConfig config = config();
        int limit = type == AddAlertListSpec.ALERT_TYPE.RECURRING ? config.FREE_ALERT_REPEAT : config.FREE_ALERT_LIMIT;
        return count < limit;
    }

    private static AppConfig config() {
        return BitApplication.getInstance().getAppConfig();
    }
}
