/*
 * Computes a slow stochastic oscillator from candle highs, lows and closes and returns two chart
 * lines with an HTML caption. getData finds where each close sits in its rolling high/low range as
 * a raw 0–100 value. It averages that raw value over the second parameter to get slow %K, then
 * averages slow %K again over the same span to get %D. getLineData right-aligns both lists to the
 * last candle, draws %K in orange and %D in white, and captions their latest values.
 */
package com.velvitia.cryptotracker.common.Indicator;

import android.graphics.Color;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class StochasticFlowIndicator extends IndicatorBase {
    /**
     * Colour of the slow %K line, reused for its caption label.
     */
    int lineColor = Color.parseColor("#F57C00");

    public StochasticFlowIndicator() {
        this.type = INDICATOR_TYPE.STOCHASTIC_FLOW;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();

        // Indexes follow this add order: 0 is the length and 1 the smoothing span, both Integers,
        // and 2 is the line width as a Float; titles keeps the same order.
        params.add(14); // Length
        this.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_length));
        params.add(3); // %K
        this.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_K));
        params.add(1F);
        this.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> chartData) {
        // getData reads the same two entries again itself, so the caption's numbers match the
        // lines drawn.
        int period = (int) params.get(0);
        int aPeriod = (int) params.get(1);
        float lineWidth = (float) params.get(2);

        List<List<Double>> stochData = getData(chartData);
        ArrayList<Entry> entries = new ArrayList<>();

        // Right-aligns each line to the last candle. With 100 candles and lengths 14 and 3, slow
        // %K has 85 points from x 15 and %D has 83 points from x 17.
        int space = chartData.size() - stochData.get(0).size() >= 0 ? chartData.size() - stochData.get(0).size() : 0;

        for (int i=0;i<stochData.get(0).size();i++) {
            Entry entry = new Entry(i+space, stochData.get(0).get(i).floatValue());
            entries.add(entry);
        }
        LineDataSet dataSet1 = new LineDataSet(entries,"Slow %K");
        setupLineData(dataSet1, lineColor, lineWidth);

        entries = new ArrayList<>();

        // %D is aPeriod-1 values shorter than slow %K, so its offset is recomputed to keep its
        // last point at the last candle.
        space = chartData.size() - stochData.get(1).size() >= 0 ? chartData.size() - stochData.get(1).size() : 0;
        for (int i=0;i<stochData.get(1).size();i++) {
            Entry entry = new Entry(i+space, stochData.get(1).get(i).floatValue());
            entries.add(entry);
        }
        LineDataSet dataSet2 = new LineDataSet(entries,"Slow %D");
        setupLineData(dataSet2, Color.WHITE, lineWidth);

        ILineDataSet iDataSets[] = new ILineDataSet[]{dataSet1, dataSet2};

        LineData lineData = new LineData(iDataSets);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);

        combinedData.setData(lineData);

        // A line with no values shows 0 in the caption, for example when the length is not below
        // the candle count.
        double k = 0.0, d = 0.0;
        if (stochData.get(0).size() > 0)
            k = stochData.get(0).get(stochData.get(0).size()-1);
        if (stochData.get(1).size() > 0)
            d = stochData.get(1).get(stochData.get(1).size()-1);
        String indicatorText = formatHTML(String.format("StochSlow(%d, %d)", period, aPeriod),
                new String[]{"%K", "%D"},
                new double[]{k, d}, new int[]{lineColor, Color.WHITE});

        return new IndicatorData(combinedData, indicatorText);
    }

    /**
     * Returns two lists on every path, slow %K then %D, both empty when there are too few candles.
     */
    private List<List<Double>> getData(ArrayList<ChartData> chartData) {
        int period = (int) params.get(0);
        int aPeriod = (int) params.get(1);

        ArrayList<Double> max = new ArrayList<>();
        ArrayList<Double> min = new ArrayList<>();
        // One entry per start index that has a full period of candles ahead: the highest high and
        // lowest low across it, giving size-period+1 entries.
        for (int i=0;i<chartData.size();i++) {
            if (i+period<=chartData.size()) {
                double tmp_max = 0.0, tmp_min = 0.0;
                for (int j=0;j<period;j++) {
                    if (j==0) {
                        tmp_max = chartData.get(i+j).getHigh();
                        tmp_min = chartData.get(i+j).getLow();
                    } else {
                        tmp_max = Math.max(tmp_max, chartData.get(i+j).getHigh());
                        tmp_min = Math.min(tmp_min, chartData.get(i+j).getLow());
                    }
                }
                max.add(tmp_max);
                min.add(tmp_min);
            }
        }

        // The test is strictly less than: with exactly period candles there is one full window,
        // yet this branch is skipped and both lists come back empty.
        if (period < chartData.size()) {
            // Close i is paired with the range over candles i to i+period-1, the window ending
            // at its own candle.
            List<ChartData> list = chartData.subList(period - 1, chartData.size());

            ArrayList<Double> closePrice = new ArrayList<>();

            for (int i=0;i<list.size();i++) {
                closePrice.add(list.get(i).getClose());
            }
            // Raw %K per close on a 0–100 scale, 50 when the window's high equals its low; high
            // 110, low 90 and close 95 give 25.
            ArrayList<Double> k_value = new ArrayList<>();
            for (int i=0;i<closePrice.size();i++) {
                k_value.add(max.get(i) - min.get(i) == 0 ? 50.0
                        : ((closePrice.get(i) - min.get(i)) / (max.get(i) - min.get(i))) * 100);
            }

            // Slow %K is the mean of each run of aPeriod raw values, so it has aPeriod-1 fewer
            // values than the raw list.
            ArrayList<Double> kMA = new ArrayList<>();
            for (int i=0;i<k_value.size();i++) {
                if (i+aPeriod<=k_value.size()) {
                    double sum = 0.0;
                    for (int j=0;j<aPeriod;j++) {
                        sum += k_value.get(i+j);
                    }
                    kMA.add(sum/aPeriod);
                }
            }

            // %D smooths slow %K with the same span and loses another aPeriod-1 values; 15 raw
            // values with span 3 give 13 slow %K values and 11 %D values.
            ArrayList<Double> dMA = new ArrayList<>();
            for (int i=0;i<kMA.size();i++) {
                if (i+aPeriod<=kMA.size()) {
                    double sum = 0.0;
                    for (int j=0;j<aPeriod;j++) {
                        sum += kMA.get(i+j);
                    }
                    dMA.add(sum/aPeriod);
                }
            }

            // getLineData reads index 0 as %K and index 1 as %D, so this order must hold.
            List<List<Double>> retList = new ArrayList<>();
            retList.add(kMA);
            retList.add(dMA);

            return retList;
        } else {
            List<List<Double>> retList = new ArrayList<>();
            retList.add(new ArrayList<Double>());
            retList.add(new ArrayList<Double>());
            return retList;
        }
    }

    @Override
    public String getTitle() {
        return "Stochastic Slow";
    }
}
