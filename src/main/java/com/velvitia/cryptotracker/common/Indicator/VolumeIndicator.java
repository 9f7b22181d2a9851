/*
 * Builds a volume bar chart with one bar per candle, coloured by whether the candle closed at or
 * above its open, and a caption showing the last candle's volume. It reads no params, so
 * defaultValue adds none of its own beyond the base defaults.
 */
package com.velvitia.cryptotracker.common.Indicator;

import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;

import java.util.ArrayList;

public class VolumeIndicator extends IndicatorBase {
    public VolumeIndicator() {
        this.type = INDICATOR_TYPE.VOLUME;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> chartData) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        // One colour per bar, indexed like the entries, for setColors.
        int colors[] = new int[chartData.size()];

        for (int i = 0; i < chartData.size(); i++) {
            ChartData data = chartData.get(i);
            // The x value is the candle index itself, so bars need no offset.
            entries.add(new BarEntry(i, (float)data.getVolume()));
            // An unchanged candle, with open equal to close, counts as positive.
            if (data.getOpen() - data.getClose() <= 0) {
                colors[i] = positiveColor;
            } else {
                colors[i] = negativeColor;
            }
        }

        BarDataSet dataSet = new BarDataSet(entries, "Volume");
        // Bars are scaled against the right axis.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setColors(colors);
        dataSet.setDrawValues(false);

        String indicatorText = "Volume: ";
        // With no candles the caption stays "Volume: " with no number.
        if (chartData.size() != 0)
            indicatorText = indicatorText + CoinUtils.formatPrice(chartData.get(chartData.size()-1).getVolume());

        BarData barData = new BarData();
        barData.setHighlightEnabled(true);
        barData.addDataSet(dataSet);

        CombinedData combinedData = new CombinedData();

        combinedData.setData(barData);

        return new IndicatorData(combinedData, indicatorText);
    }

    @Override
    public String getTitle() {
        return "Volume";
    }
}
