/*
 * Bundles a chart's combined data with an entry count; both are set in the constructor and only
 * read afterwards.
 */
package com.velvitia.cryptotracker.common.Overlay;

import com.github.mikephil.charting.data.CombinedData;

public class OverlayData {
    private CombinedData combinedData;
    private int count_entry;
    public OverlayData(CombinedData combinedData, int count_entry){
        this.combinedData = combinedData;
        this.count_entry = count_entry;
    }

    public CombinedData getCombinedData() {
        return combinedData;
    }

    public int getCount_entry() {
        return count_entry;
    }
}
