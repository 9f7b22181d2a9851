/*
 * Holds the settings of one alert and turns its numeric type into display text. getHeader maps
 * each of the five type constants to a title string resource and returns null for any other type.
 * getSubHeader has text only for performance alerts.
 */
package com.velvitia.cryptotracker.entity;

import android.content.Context;

import com.velvitia.cryptotracker.R;

public class Alert {
    public static final int ALERT_PRICE_RECURRING = 1;
    public static final int ALERT_PRICE_LIMIT = 2;
    public static final int ALERT_PERFORMANCE = 3;
    public static final int ALERT_MARKET_CAP = 4;
    public static final int ALERT_VOLUME = 5;

    /**
     * Negative marker values, which sit outside the positive range of the type constants above.
     */
    public static final int HEADER_ID = -1;
    public static final int ADD_ID = -2;
    public static final int MAX_ALERT_ID = 5;

    public long id;
    public long interval ;
    public boolean nonStop;
    public int type;
    public boolean repeat;
    public int timeRange;
    public String symbol ; //eth...
    public String pair;
    public double threshold;
    public int typeThreshold;
    public double currentPrice;

    /**
     * For example, type 3 gives the performance title, while type 0 or 6 returns null before any
     * resource lookup.
     */
    public String getHeader(Context context) {
        int titleId = 0;
        if (type == Alert.ALERT_PRICE_RECURRING) {
            titleId = R.string.alert_title_section;
        } else if (type == Alert.ALERT_PRICE_LIMIT) {
            titleId = R.string.alert_price_limit;
        } else if (type == Alert.ALERT_PERFORMANCE) {
            titleId = R.string.alert_performance;
        } else if (type == Alert.ALERT_VOLUME) {
            titleId = R.string.volume_24h_alert;
        }else if (type == Alert.ALERT_MARKET_CAP) {
            titleId = R.string.market_cap_alert;
        } else {
            // Returning here keeps the unset titleId of 0 from reaching getString, which needs a
            // real resource id.
            return null;
        }
        return context.getString(titleId);
    }

    public String getSubHeader(Context context) {
        // Every type other than ALERT_PERFORMANCE, including unknown ones, gets null.
        if (type == ALERT_PERFORMANCE) {
            return context.getString(R.string.sub_alert_performance);
        } else {
            return null;
        }
    }
    /**
     * Returns the same fixed text whatever the alert's fields hold.
     */
    public String getSummary(){
           return "summary text";
    }
}
