/*
 * Formats dates as strings through four patterns held in shared static formatters, which use the
 * default time zone and locale. Two methods stamp the current moment and three format a date
 * supplied by the caller.
 */
package com.velvitia.cryptotracker.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UltisTime {
    private static DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static DateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm");

    /**
     * Both short patterns put the month before the day and use a two-digit year; they differ only
     * in slash versus dash separators.
     */
    private static DateFormat simpleDateFormatDay = new SimpleDateFormat("MM/dd/yy");
    private static DateFormat simpleDateFormatImage = new SimpleDateFormat("MM-dd-yy");


    public static String getTimeChart() {
        return simpleDateFormatImage.
                format(new Date());
    }

    public static String getCurrentTime() {
        return simpleDateFormat.
                format(new Date());
    }

    public static String getFullTimeByDate(Date date) {
        return simpleDateFormat.format(date);
    }

    public static String getHourAndMinutes(Date date) {
        return simpleDateFormatTime.format(date);
    }

    public static String getDayMonthAndYear(Date date) {
        return simpleDateFormatDay.format(date);
    }

}
