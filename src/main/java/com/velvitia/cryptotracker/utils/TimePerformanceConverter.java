/*
 * Maps a performance period to a short key string, which differs from toString for the week and
 * month periods (1w versus 1 Week).
 */
package com.velvitia.cryptotracker.utils;

public class TimePerformanceConverter {

    public static String getKeyTime(TimePerformance timePerformance) {
        String keyTime;
        // A null argument throws here, since equals is called on it.
        if (timePerformance.equals(TimePerformance.ONE_HOURS)) {
            keyTime = "1h";
        } else if (timePerformance.equals(TimePerformance.ONE_DAYS)) {
            keyTime = "24h";
        } else if (timePerformance.equals(TimePerformance.ONE_WEEK)) {
            keyTime = "1w";
        } else if (timePerformance.equals(TimePerformance.ONE_MONTH)) {
            keyTime = "1m";
        } else {
            keyTime = "";
        }
        return keyTime;

    }
}
