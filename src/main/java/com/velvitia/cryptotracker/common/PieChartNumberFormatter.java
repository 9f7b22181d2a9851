/*
 * Value formatter for pie slices that shows each slice's attached data as its label.
 */
package com.velvitia.cryptotracker.common;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartNumberFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        PieEntry pe = ((PieEntry)entry);
        // Slices under 0.03 and a null entry get an empty label; the value argument is not used.
        if(pe != null && pe.getValue() >= 0.03) {
            return pe.getData().toString();
        }
        return "";
    }
}
