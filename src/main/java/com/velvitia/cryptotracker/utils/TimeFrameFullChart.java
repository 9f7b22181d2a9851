/*
 * Integer codes for full-chart modes, from a line view through 1-minute up to weekly candles, with
 * lookups that give each code's time span, request interval string and label. The codes run from 0
 * to 12 without gaps, and each lookup is a switch on the same codes. A code that is missing from
 * one switch falls to that method's fallback value instead of failing.
 */
package com.velvitia.cryptotracker.utils;

public class TimeFrameFullChart {
    public static final int TIME_LINE = 0, TIME_1MIN = 1, TIME_3MIN = 2, TIME_5MIN = 3,
            TIME_15MIN = 4, TIME_30MIN = 5, TIME_1HOUR = 6, TIME_2HOUR = 7, TIME_4HOUR = 8,
            TIME_6HOUR = 9, TIME_12HOUR = 10, TIME_1DAY = 11, TIME_1WEEK = 12;
    /**
     * Lists every code in value order, so position i holds code i.
     */
    public static final int[] full_time_frames = new int[]{TIME_LINE, TIME_1MIN, TIME_3MIN, TIME_5MIN, TIME_15MIN, TIME_30MIN,
            TIME_1HOUR, TIME_2HOUR, TIME_4HOUR, TIME_6HOUR, TIME_12HOUR, TIME_1DAY, TIME_1WEEK};

    private static final long ONE_DAY_TIME_INTERVAL = 86400000L;


    /**
     * Returns the span in milliseconds to request for a code. For example, TIME_15MIN covers 7
     * days (604800000 ms), and an unknown code returns 0. The line view and 5-minute candles share
     * the same three-day span.
     */
    public static Long getEndAndIntervalTime(int type) {
        switch (type) {
            case TIME_LINE:
                return 3 * ONE_DAY_TIME_INTERVAL;
            case TIME_1MIN:
                return ONE_DAY_TIME_INTERVAL;
            case TIME_3MIN:
                return 2 * ONE_DAY_TIME_INTERVAL;
            case TIME_5MIN:
                return 3 * ONE_DAY_TIME_INTERVAL;
            case TIME_15MIN:
                return 7 * ONE_DAY_TIME_INTERVAL;
            case TIME_30MIN:
                return 15 * ONE_DAY_TIME_INTERVAL;
            case TIME_1HOUR:
                return 15 * ONE_DAY_TIME_INTERVAL;
            case TIME_2HOUR:
                return 30 * ONE_DAY_TIME_INTERVAL;
            case TIME_4HOUR:
                return 60 * ONE_DAY_TIME_INTERVAL;
            case TIME_6HOUR:
                return 90 * ONE_DAY_TIME_INTERVAL;
            case TIME_12HOUR:
                return 6 * 30 * ONE_DAY_TIME_INTERVAL;
            case TIME_1DAY:
                return 24 * 30 * ONE_DAY_TIME_INTERVAL;
            case TIME_1WEEK:
                // 7 * 24 * 30 is computed as an int (5040) and then widened by the long constant,
                // so the product for 5040 days fits.
                return 7 * 24 * 30 * ONE_DAY_TIME_INTERVAL;
        }
        return 0L;
    }

    /**
     * Codes 0 to 11 come back unchanged. Every other value, including negatives and 12 or more,
     * becomes TIME_1WEEK.
     */
    public static int convertToTimeFrame(int type) {
        switch (type) {
            case TIME_LINE:
                return TIME_LINE;
            case TIME_1MIN:
                return TIME_1MIN;
            case TIME_3MIN:
                return TIME_3MIN;
            case TIME_5MIN:
                return TIME_5MIN;
            case TIME_15MIN:
                return TIME_15MIN;
            case TIME_30MIN:
                return TIME_30MIN;
            case TIME_1HOUR:
                return TIME_1HOUR;
            case TIME_2HOUR:
                return TIME_2HOUR;
            case TIME_4HOUR:
                return TIME_4HOUR;
            case TIME_6HOUR:
                return TIME_6HOUR;
            case TIME_12HOUR:
                return TIME_12HOUR;
            case TIME_1DAY:
                return TIME_1DAY;
            default:
                return TIME_1WEEK;
        }
    }

    /**
     * Gives the interval string sent with a request. The line view asks for 15m candles, the same
     * as TIME_15MIN, and any unmatched code asks for 1w.
     */
    public static String getRequestText(int type) {
        switch (type) {
            case TIME_LINE:
                return "15m";
            case TIME_1MIN:
                return "1m";
            case TIME_3MIN:
                return "3m";
            case TIME_5MIN:
                return "5m";
            case TIME_15MIN:
                return "15m";
            case TIME_30MIN:
                return "30m";
            case TIME_1HOUR:
                return "1h";
            case TIME_2HOUR:
                return "2h";
            case TIME_4HOUR:
                return "4h";
            case TIME_6HOUR:
                return "6h";
            case TIME_12HOUR:
                return "12h";
            case TIME_1DAY:
                return "1d";
            default:
                return "1w";
        }
    }

    /**
     * Label shown for a code. Unmatched codes fall through to the weekly label, which matches the
     * fallback of getRequestText.
     */
    public static String getTypeText(int type) {
        switch (type) {
            case TIME_LINE:
                return "Line";
            case TIME_1MIN:
                return "1min";
            case TIME_3MIN:
                return "3min";
            case TIME_5MIN:
                return "5min";
            case TIME_15MIN:
                return "15min";
            case TIME_30MIN:
                return "30min";
            case TIME_1HOUR:
                return "1h";
            case TIME_2HOUR:
                return "2h";
            case TIME_4HOUR:
                return "4h";
            case TIME_6HOUR:
                return "6h";
            case TIME_12HOUR:
                return "12h";
            case TIME_1DAY:
                return "1d";
        }
        return "1w";
    }

}
