/*
 * Holds app configuration values: limits for free use, ad unit IDs by placement, screener presets,
 * popups, shortcuts, and counters for action thresholds and frequencies. Most values sit in public
 * fields, and the rest go through plain getters and setters. The exceptions are the per-placement
 * ad ID getters. They do not read this instance's own fields. They read the full-screen IDs of the
 * AppConfig that BitApplication's context returns. Unset int fields read as 0 and unset reference
 * fields as null, as Java defaults.
 */
package com.velvitia.cryptotracker.entity;

import android.text.TextUtils;

import com.velvitia.cryptotracker.common.NewFeature;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangeEntity;

import java.util.HashMap;
import java.util.List;

public class AppConfig {
    public List<String> Blacklist;
    public List<String> inAppPurchaseID;
    private List<PortfolioExchangeEntity> listPortfolioExchangeEntity;
    /**
     * Free-tier counts; each reads as 0 until the configuration sets it.
     */
    public int FREE_ALERT_LIMIT;
    public int FREE_PORTFOLIO_COUNT;
    public int FREE_PORTFOLIO_ITEMS;
    public int FREE_ALERT_REPEAT;
    public int FREE_SCREENER_CRITERIA;
    /**
     * Lists of screener entries keyed by name; null until set.
     */
    public HashMap<String, List<WatchTopScreen>> screeners;
    public List<WatchTopScreen> screenKeyList;
    public boolean proVersion;
    public List<WatchTop> watchList;
    /**
     * Ad placement identifiers; each is null until the configuration sets it.
     */
    public String Ads_ID;
    public String BannerID;
    public String FullScreenID;
    public String Banner_home;
    public String Banner_detail_holdings;
    public String Banner_detail_alert;
    public String Full_coin_detail;
    public String Full_adv_chart;
    public String Full_alert_save;
    public String Full_app_open;
    public String Full_click_news;
    public String Full_screener_build;
    public String APP_ADS_ID;
    public int TAB_RED_DOT_INDEX;
    public Referral referral;
    public String EmailURL;
    public String VoteAppURL;
    public List<Integer> POPUP_RATE_APP_OPEN;
    public List<Popup> popupList;
    /**
     * Static, so one value is shared by every AppConfig and is not replaced when a new config
     * object is loaded.
     */
    public static String demo_ads = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Package-private, with a default of 5 days unless other code changes it.
     */
    int loyalDays = 5;

    /**
     * Action thresholds, each defaulting to 0 when left unset.
     */
    public int ThresHold_COUNT_ADVANCED_CHART_ACTION;
    public int ThresHold_COUNT_SCREEN_ACTION;
    public int ThresHold_COUNT_APP_OPEN;
    public int ThresHold_COUNT_NEWS_ACTION;
    public int ThresHold_COUNT_ALERT_ACTION;
    public int ThresHold_COUNT_STOCK_DETAIL_VIEW;


    /**
     * Frequency settings for ad-related actions; unset values read as 0.
     */
    public int ADS_BANNER_APP_OPEN;
    public int App_Open_Freq;
    public int Coin_Detail_Freq;
    public int News_tap_Freq;
    public int Portfolio_Add_Trans_Freq;
    public int Alert_Add_Freq;

    private String App_Open_Freq_ADS_ID;

    /**
     * Reads the full_screener_id of the AppConfig held through BitApplication, so it returns that
     * value, not whatever setCoin_Detail_ADS_ID stored on this object.
     */
    public String getCoin_Detail_ADS_ID() {
        return BitApplication.getContext().getAppConfig().getFull_screener_id();
    }

    public void setCoin_Detail_ADS_ID(String coin_Detail_ADS_ID) {
        Coin_Detail_ADS_ID = coin_Detail_ADS_ID;
    }

    private String Coin_Detail_ADS_ID;

    /**
     * Reads the full-screen open ID of the application-wide config, not App_Open_Freq_ADS_ID.
     */
    public String getApp_Open_Freq_ADS_ID() {

        return BitApplication.getContext().getAppConfig().getFull_screener_open_id();
    }
    /**
     * The alert, news and portfolio getters all resolve to the same application-wide
     * full_screener_id.
     */
    public String getAlert_Add_Freq_ADS_ID() {
        return BitApplication.getContext().getAppConfig().getFull_screener_id();
    }
    public String getNews_tap_Freq_ADS_ID() {
        return BitApplication.getContext().getAppConfig().getFull_screener_id();
    }
    public String getPortfolio_Add_Trans_Freq_ADS_ID() {
        return BitApplication.getContext().getAppConfig().getFull_screener_id();
    }

    /**
     * These setters only store into private fields, and the getters above never read those fields.
     */
    public void setApp_Open_Freq_ADS_ID(String app_Open_Freq_ADS_ID) {
        App_Open_Freq_ADS_ID = app_Open_Freq_ADS_ID;
    }

    public void setAlert_Add_Freq_ADS_ID(String alert_Add_Freq_ADS_ID) {
        Alert_Add_Freq_ADS_ID = alert_Add_Freq_ADS_ID;
    }

    public void setNews_tap_Freq_ADS_ID(String news_tap_Freq_ADS_ID) {
        News_tap_Freq_ADS_ID = news_tap_Freq_ADS_ID;
    }

    public void setPortfolio_Add_Trans_Freq_ADS_ID(String portfolio_Add_Trans_Freq_ADS_ID) {
        Portfolio_Add_Trans_Freq_ADS_ID = portfolio_Add_Trans_Freq_ADS_ID;
    }

    private String Alert_Add_Freq_ADS_ID;
    private String News_tap_Freq_ADS_ID;
    private String Portfolio_Add_Trans_Freq_ADS_ID;

    private List<NewFeature> listNewFeatures;
    /**
     * Returns the stored list itself, so a caller that changes it changes this config's list too.
     */
    public List<NewFeature> getListNewFeatures(){
        return listNewFeatures;
    }

    public void setListNewFeatures(List<NewFeature> listNewFeatures) {
        this.listNewFeatures = listNewFeatures;
    }

    public String getAPP_ADS_ID() {
        // TextUtils.isEmpty is true for both null and "", so either case returns the fixed
        // fallback ID.
        if(TextUtils.isEmpty(APP_ADS_ID)){return "ca-app-pub-0000000000000000~0000000000";}
        return APP_ADS_ID;
    }

    public List<ShortcutItem> listShortcutItems;

    public List<ShortcutItem> getListShortcutItems() {
        return listShortcutItems;
    }

    public void setListShortcutItems(List<ShortcutItem> listShortcutItems) {
        this.listShortcutItems = listShortcutItems;
    }

    /**
     * Returns the stored list directly, with no copy, the same as the other list getters here.
     */
    public List<PortfolioExchangeEntity> getListPortfolioExchangeEntity(){
        return listPortfolioExchangeEntity;
    }

    public void setListPortfolioExchangeEntity(List<PortfolioExchangeEntity> listPortfolioExchangeEntity) {
        this.listPortfolioExchangeEntity = listPortfolioExchangeEntity;
    }
    public int CURRENT_SSL_VERSION;
    private String banner_watchlist;

    public String getBanner_watchlist() {
        return banner_watchlist;
    }

    public void setBanner_watchlist(String banner_watchlist) {
        this.banner_watchlist = banner_watchlist;
    }

    public String getBanner_allcoins() {
        return banner_allcoins;
    }

    public void setBanner_allcoins(String banner_allcoins) {
        this.banner_allcoins = banner_allcoins;
    }

    public String getBanner_portfolios() {
        return banner_portfolios;
    }

    public void setBanner_portfolios(String banner_portfolios) {
        this.banner_portfolios = banner_portfolios;
    }

    public String getBanner_coindetail() {
        return banner_coindetail;
    }

    public void setBanner_coindetail(String banner_coindetail) {
        this.banner_coindetail = banner_coindetail;
    }

    private String banner_allcoins;
    private String banner_portfolios;
    private String banner_coindetail;

    /**
     * Int counterpart of the public ADS_BANNER_APP_OPEN field but stored separately; the two are
     * not kept in sync.
     */
    public int getAds_banner_app_open() {
        return ads_banner_app_open;
    }

    public void setAds_banner_app_open(int ads_banner_app_open) {
        this.ads_banner_app_open = ads_banner_app_open;
    }

    private int ads_banner_app_open;

    public int getAds_banner_freq() {
        return ads_banner_freq;
    }

    public void setAds_banner_freq(int ads_banner_freq) {
        this.ads_banner_freq = ads_banner_freq;
    }

    private int ads_banner_freq;
    public String getAds_banner_id() {
        return ads_banner_id;
    }

    public void setAds_banner_id(String ads_banner_id) {
        this.ads_banner_id = ads_banner_id;
    }

    private String ads_banner_id;

    public String getAds_large_banner_id() {
        return ads_large_banner_id;
    }

    public void setAds_large_banner_id(String ads_large_banner_id) {
        this.ads_large_banner_id = ads_large_banner_id;
    }

    private String ads_large_banner_id;

    public String getFull_screener_id() {
        return full_screener_id;
    }

    public void setFull_screener_id(String full_screener_id) {
        this.full_screener_id = full_screener_id;
    }

    private String full_screener_id;

    public String getFull_screener_open_id() {
        return full_screener_open_id;
    }

    public void setFull_screener_open_id(String full_screener_open_id) {
        this.full_screener_open_id = full_screener_open_id;
    }

    private String full_screener_open_id;

    public String getAds_video_id() {
        return ads_video_id;
    }

    public void setAds_video_id(String ads_video_id) {
        this.ads_video_id = ads_video_id;
    }

    private String ads_video_id;

    public String getAds_native_id() {
        return ads_native_id;
    }

    public void setAds_native_id(String ads_native_id) {
        this.ads_native_id = ads_native_id;
    }

    private String ads_native_id;

    public String getAds_banner_bottom_id() {
        return ads_banner_bottom_id;
    }

    public void setAds_banner_bottom_id(String ads_banner_bottom_id) {
        this.ads_banner_bottom_id = ads_banner_bottom_id;
    }

    private String ads_banner_bottom_id;
}
