/*
 * Decides when to show full-screen and banner ads. increaseEventAds counts one occurrence of an
 * event type, compares the count with that event's frequency from the app config, shows whichever
 * full-screen ad was passed in once the frequency is reached, and hands the new count to
 * MainPreferences. getIsShowBannerAds gates banners on premium status, the ad switch and a stored
 * count, while the static getters read ad unit ids from the app config.
 */
package com.velvitia.cryptotracker;

import android.app.Activity;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdsManager {

    /**
     * Created lazily by getInstance; later calls return the same object.
     */
    private static AdsManager singleton;

    public enum TYPE_EVENT_ADS {
        OPEN_APP,
        ALERT_ADD,
        NEWS_TAP,
        PORTFOLIO_ADD_TRAN,
        COIN_DETAIL
    }

    public static AdsManager getInstance() {
        if (singleton == null) {
            singleton = new AdsManager();
        }
        return singleton;
    }

    private String banner_watchlist, banner_allcoins, banner_portfolio, banner_coindetail;

    /**
     * Example: Coin_Detail_Freq 3 and a stored count of 2 give countAds 3, so a non-null ad is
     * shown and 0 is passed on; a stored count of 1 gives 2, which is passed on unchanged.
     */
    public void increaseEventAds(TYPE_EVENT_ADS typeEventAds, InterstitialAd mInterstitialAdID, AppOpenAd openApp, Activity context) {
        int countEventFreq = 1;
        int countAds =  MainPreferences.getCountEventAds(typeEventAds) + 1;
        switch (typeEventAds) {
            case OPEN_APP: {
                countEventFreq = BitApplication.getInstance().getAppConfig().App_Open_Freq;
                break;
            }
            case NEWS_TAP: {
                 countEventFreq = BitApplication.getInstance().getAppConfig().News_tap_Freq;
                break;
            }
            case ALERT_ADD: {
                countEventFreq = BitApplication.getInstance().getAppConfig().Alert_Add_Freq;
                break;
            }
            case PORTFOLIO_ADD_TRAN: {
                countEventFreq = BitApplication.getInstance().getAppConfig().Portfolio_Add_Trans_Freq;
                break;
            }
            case COIN_DETAIL:{
                countEventFreq = BitApplication.getInstance().getAppConfig().Coin_Detail_Freq;
                break;
            }
        }

        // Premium users and a disabled ad switch force the count to 0, so nothing builds up while
        // ads are off.
        if(InAppPurchaseUtils.isPremiumUser() || !InAppPurchaseUtils.isShowAds) {
            countAds = 0;
        }
        // If both ads are null the count is kept, so the next call that has a loaded ad shows it
        // at once.
        if(countAds >= countEventFreq ) {
            if (mInterstitialAdID!=null) {
                mInterstitialAdID.show(context);
                countAds = 0;
            }
            if (openApp != null) {
                openApp.show(context);
                countAds = 0;
            }
        }
        MainPreferences.increaseEventAds(typeEventAds, countAds);
    }

    public static boolean getIsShowBannerAds() {
        if (InAppPurchaseUtils.isPremiumUser() || !InAppPurchaseUtils.isShowAds) {
            return false;
        }

        int countAds =  MainPreferences.getBannerAppCount();
        // Banners start once the count reaches 3; a count of exactly 10000 is set back to 3 and
        // still returns true.
        if (countAds >= 3) {
            if (countAds == 10000) {
                MainPreferences.setBannerAppCount(3);
            }
            return true;
        }

        return false;
    }

    public static String getBanner_watchlist() {
        return BitApplication.getContext().getAppConfig().getBanner_watchlist();
    }

    public static String getBanner_allcoins() {
        return BitApplication.getContext().getAppConfig().getBanner_allcoins();
    }

    public static String getBanner_portfolio() {
        return BitApplication.getInstance().getAppConfig().getAds_large_banner_id();
    }

    public static String getBanner_coindetail() {
        return BitApplication.getContext().getAppConfig().getBanner_coindetail();
    }

    public static String getNativeAds() {
        return BitApplication.getInstance().getAppConfig().getAds_native_id();
    }

    /**
     * Returns a fixed literal instead of a value from the app config.
     */
    public static String getBanner_bottom() {
        return "ca-app-pub-0000000000000000/0000000000";
    }

}
