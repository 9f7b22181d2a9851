/*
 * Contract each indicator implements: default parameters, data setup, chart data plus legend from
 * candles, and a title.
 */
package com.velvitia.cryptotracker.common.Indicator;

import com.velvitia.cryptotracker.entity.ChartData;

import java.util.ArrayList;

public interface IndicatorSetup {
    void defaultValue();
    void setupData();
    IndicatorData getLineData(ArrayList<ChartData> values);
    String getTitle();
}
