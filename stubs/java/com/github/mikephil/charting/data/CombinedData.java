// Stand-in for MPAndroidChart's CombinedData: bar, candle and line data shown together (drawn in that order).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private BarData barData;
    private CandleData candleData;
    private LineData lineData;

    /**
     * Each setData here only stores the data, whereas MPAndroidChart's also calls
     * notifyDataChanged to rebuild sets and bounds.
     */
    public void setData(BarData data) {
        barData = data;
    }

    public void setData(CandleData data) {
        candleData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> all = new ArrayList<>();
        for (ChartData<?> d : new ChartData<?>[]{barData, candleData, lineData})
            if (d != null) all.addAll(d.getDataSets());
        return all;
    }

    @Override
    public void clearValues() {
        barData = null;
        candleData = null;
        lineData = null;
    }
}
