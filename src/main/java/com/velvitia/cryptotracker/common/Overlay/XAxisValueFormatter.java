/*
 * Formats x-axis values as epoch milliseconds. It gives month/day/year when built with isDate
 * true, and 12-hour hours and minutes otherwise, using the default locale and time zone.
 */
package com.velvitia.cryptotracker.common.Overlay;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XAxisValueFormatter implements IAxisValueFormatter {

    DateFormat dateFormatMinutes = new SimpleDateFormat("hh:mm");
    DateFormat dateFormatDay = new SimpleDateFormat("MM/dd/yy");
    Date date;
    boolean isDate;

    public XAxisValueFormatter(boolean isDate) {
        this.isDate = isDate;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float is truncated to a long millisecond count before formatting.
        date = new Date((long) value);
        if(isDate){
            return dateFormatDay.format(date);
        }
        return dateFormatMinutes.format(date);
    }

}
