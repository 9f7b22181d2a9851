/*
 * Builds a three-slice pie data set whose entries carry the coin symbol as their data object and
 * asks PieChartNumberFormatter for each slice's label. The 75 % and 23 % slices get BTC and ETH,
 * and the 2 % slice, below the 3 % cut, gets an empty string.
 */
package com.velvitia.cryptotracker.common;

import static org.junit.Assert.assertEquals;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Arrays;

import org.junit.Test;

/** Portfolio pie chart: each slice is labelled with its coin's symbol, slivers under 3% stay unlabelled. */
public class PieChartNumberFormatterTest {

    @Test
    public void slicesShowTheirSymbolExceptSlivers() {
        PieDataSet set = new PieDataSet(Arrays.asList(
                new PieEntry(0.75f, "Bitcoin 75%", "BTC"),
                new PieEntry(0.23f, "Ethereum 23%", "ETH"),
                new PieEntry(0.02f, "Dogecoin 2%", "DOGE")), "");
        PieData data = new PieData(set);
        PieChartNumberFormatter formatter = new PieChartNumberFormatter();
        // The formatter is attached to the data, but the labels below come from calling it
        // directly with each entry.
        data.setValueFormatter(formatter);

        String[] labels = new String[set.getEntryCount()];
        for (int i = 0; i < labels.length; i++) {
            PieEntry slice = set.getEntryForIndex(i);
            labels[i] = formatter.getFormattedValue(slice.getValue(), slice, 0, null);
        }
        assertEquals(Arrays.asList("BTC", "ETH", ""), Arrays.asList(labels));
    }
}
