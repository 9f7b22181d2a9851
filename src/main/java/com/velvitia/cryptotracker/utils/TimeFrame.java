/*
 * Holds integer codes for chart time ranges and candle intervals, maps those codes to display
 * labels, and picks an interval string from the length of a time span.
 */
package com.velvitia.cryptotracker.utils;

public class TimeFrame {
    public static final int TIME_1D = 0, TIME_1W = 1, TIME_1M = 2, TIME_3M = 3, TIME_1Y = 4, TIME_YTD = 5, TIME_ALL = 6, TIME_2Y = 7,
            TIME_6H = 8, TIME_5_MINUTES = 9, TIME_15_MINUTES = 10, TIME_30_MINUTES = 11, TIME_HOURLY = 12, TIME_1_DAY = 13, TIME_1_WEEK = 14;


    /**
     * Code read by the instance getTypeText, expected to be one of the constants above.
     */
    public int type;


    /**
     * Covers only 1D through ALL plus 6H. 2Y and the interval codes return an empty string, unlike
     * the static getTypeText.
     */
    public String getTypeText() {
        switch (type) {
            case TIME_1D:
                return "1D";
            case TIME_1W:
                return "1W";
            case TIME_1M:
                return "1M";
            case TIME_3M:
                return "3M";
            case TIME_1Y:
                return "1Y";
            case TIME_YTD:
                return "YTD";
            case TIME_ALL:
                return "ALL";
            case TIME_6H:
                return "6H";
        }
        return "";
    }


    public static String getIntervalTime(long currentTime, long passTime) {
        // This is the span in milliseconds. Spans up to one, two, three and five days map to 10m,
        // 15m, 30m and 45m, and a negative span also returns 10m.
        long intervalTime = currentTime - passTime;
        if (intervalTime <= 86400000)
            return "10m";
        if (intervalTime <= 172800000)
            return "15m";
        if (intervalTime <= 259200000)
            return "30m";
        if (intervalTime <= 432000000)
            return "45m";
        // Longer spans: one hour of interval per week covered
        for (int i = 1; i < 144; i++)
            if (intervalTime <= 604800000L * i)
                return i + "h";
        // Reached only for spans longer than 143 weeks, where the loop finds no match. In the
        // loop, ten days gives i = 2 and so 2h, and the long literal keeps 604800000 times up to
        // 143 from overflowing int.
        return "1h";
    }

    public static String getTypeText(int type) {
        switch (type) {
            case TIME_1D:
                return "1D";
            case TIME_1W:
                return "1W";
            case TIME_1M:
                return "1M";
            case TIME_3M:
                return "3M";
            case TIME_1Y:
                return "1Y";
            case TIME_YTD:
                return "YTD";
            case TIME_ALL:
                return "ALL";
            case TIME_2Y:
                return "2Y";
            case TIME_6H:
                return "6H";
            case TIME_5_MINUTES:
                return "5 Min";
            case TIME_15_MINUTES:
                return "15 Min";
            case TIME_30_MINUTES:
                return "30 Min";
            case TIME_HOURLY:
                return "Hourly";
            case TIME_1_DAY:
                return "Daily";
            case TIME_1_WEEK:
                return "Weekly";
        }
        return "";
    }
}
