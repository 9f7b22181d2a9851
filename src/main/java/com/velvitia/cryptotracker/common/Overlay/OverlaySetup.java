/*
 * Declares the hooks an overlay provides: fill default parameters, prepare data, build line data
 * sets from candles, and give a title.
 */
package com.velvitia.cryptotracker.common.Overlay;

import com.velvitia.cryptotracker.entity.ChartData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public interface OverlaySetup {
    void defaultValue();
    void setupData();
    ArrayList<LineDataSet> getLineData(ArrayList<ChartData> list);
    String getTitle();
}
