// Stand-in for MPAndroidChart's BarData: bar data sets and their bar width in x units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public void setBarWidth(float width) {
        for (BarDataSet set : getDataSets()) set.barWidth = width;
    }
}
