/*
 * Turns a list of candles into a running accumulation/distribution total and packages it as one
 * chart line plus an HTML legend. defaultValue registers a single parameter, the line width, which
 * getLineData reads back at index 0. getLineData asks getADLdata for the totals, which come one
 * per candle, and plots each at its candle's index.
 */
package com.velvitia.cryptotracker.common.Indicator;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ADLIndicator extends IndicatorBase {
    public ADLIndicator() {
        this.type = INDICATOR_TYPE.ADL;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();

        // Titles and params are parallel lists: this title labels params index 0, which
        // getLineData reads as the line width.
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
        params.add(1f);
    }

    @Override
    public void setupData() {
        super.setupData();

    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> chartDatas) {
        float lineWidth = (float) params.get(0);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);

        List<Double> adLdata = getADLdata(chartDatas);

        // getADLdata yields exactly one total per candle, so x = i lines each point up with its
        // candle with no offset.
        ArrayList<Entry> ValueList = new ArrayList<>();
        for (int i = 0; i < adLdata.size(); i++) {
            ValueList.add(new Entry(i, adLdata.get(i).floatValue()));
        }

        LineDataSet linedataset = new LineDataSet(ValueList, ("ADL"));
        setupLineData(linedataset, growDownColor, lineWidth);

        LineData lineData = new LineData();
        lineData.addDataSet(linedataset);

        combinedData.setData(lineData);
        // The legend shows the newest running total, or 0 when there are no candles.
        String htmlString = String.format(
                "<font color=\"#FF2851\">ADL: %s</font>",
                CoinUtils.formatPrice(adLdata.size() > 0 ? adLdata.get(adLdata.size() - 1) : 0)
        );

        return new IndicatorData(combinedData, htmlString);
    }

    /**
     * Builds the running sum of money flow volume: each candle adds its volume scaled by where the
     * close sits in its range, from -1 at the low to +1 at the high.
     */
    private List<Double> getADLdata(ArrayList<ChartData> chartDatas) {
        ArrayList<Double> ADLData = new ArrayList<>();

        double max;
        double min;
        double close;
        double volume;

        for (ChartData chartData : chartDatas) {
            max = chartData.getHigh();
            min = chartData.getLow();
            close = chartData.getClose();
            volume = chartData.getVolume();

            // A candle with no range would divide by zero, so it adds nothing and carries the
            // previous total.
            if ((max - min) == 0) {
                ADLData.add(ADLData.size() > 0 ? ADLData.get(ADLData.size() - 1) : 0d);
            } else {
                // Example: high 10, low 6, close 9, volume 100 gives ((9 - 6) - (10 - 9)) / (10 -
                // 6) * 100 = 2 / 4 * 100 = 50 added to the total.
                double moneyFlowVolume = (((close - min) - (max - close)) / (max - min)) * volume;

                // The first candle starts the total at its own flow; every later one adds to the
                // last stored total.
                if (ADLData.size() > 0) {
                    ADLData.add(ADLData.get(ADLData.size() - 1) + moneyFlowVolume);
                } else {
                    ADLData.add(moneyFlowVolume);
                }
            }
        }

        return ADLData;
    }

    @Override
    public String getTitle() {
        return "Accumulation Distribution Line (ADL)";
    }

}
