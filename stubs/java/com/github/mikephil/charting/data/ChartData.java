// Stand-in for MPAndroidChart's ChartData: the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData() {
        this(new ArrayList<>());
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * Appends even a null set and tracks no bounds, unlike MPAndroidChart, which skips null and
     * recalculates min and max.
     */
    public void addDataSet(T set) {
        dataSets.add(set);
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : getDataSets()) n += set.getEntryCount();
        return n;
    }

    public void clearValues() {
        dataSets.clear();
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : getDataSets()) ((DataSet<?>) set).setHighlightEnabled(enabled);
    }
}
