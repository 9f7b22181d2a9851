/*
 * Pairs the chart data an indicator builds with the HTML legend text shown for it.
 */
package com.velvitia.cryptotracker.common.Indicator;

import com.github.mikephil.charting.data.CombinedData;

public class IndicatorData {
    public CombinedData combinedData;
    public String text;

    public IndicatorData(CombinedData combinedData, String text) {
        this.combinedData = combinedData;
        this.text = text;
    }
}
