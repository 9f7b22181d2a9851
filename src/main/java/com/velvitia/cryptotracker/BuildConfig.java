package com.velvitia.cryptotracker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.velvitia.cryptotracker";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 459;
  public static final String VERSION_NAME = "4.5.9";
  public static final String[] InAppPurchaseID = {"com.linecentury.bitcointracker.premium","com.coinmarketcap.removeads","com.coinmarketcap.coin.screener","com.coinmarketcap.crypto.alert","com.velvitia.portfolio"};
  public static final int COUNT_ALERT_ACTION_THRESHOLD = 2;
  public static final int COUNT_ADVANCED_CHART_ACTION_THRESHOLD = 3;
  public static final int COUNT_NEWS_ACTION_THRESHOLD = 3;
  public static final int COUNT_SCREEN_ACTION_THRESHOLD = 3;
  public static final int COUNT_STOCK_DETAIL_VIEW_THRESHOLD = 50;
  public static final int COUNT_APP_OPEN_THRESHOLD = 3;
  public static final String EMAIL = "contact@mailbox.example";
  public static final int FREE_PORTFOLIO_ITEMS = 10;
  public static final int FREE_PORTFOLIO_COUNT = 3;
  public static final int FREE_ALERT_LIMIT = 3;
  public static final int FREE_ALERT_REPEAT = 1;
  public static final int FREE_SCREENER_CRITERIA = 2;
  public static final String FIREBASE_STORAGE_URL = "gs://PROJECT_ID.appspot.com/android/version419/config.json";
  public static final String SERVER_TIME_STAMP = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
  public static final String LOCAL_TIME_STAMP = "HH:mm:ss ";
  public static final String SQLITE_TIME_STAMP = "yyyy-MM-dd HH:mm:ss";
  public static final boolean IS_DEBUG_MODE = false;
}
