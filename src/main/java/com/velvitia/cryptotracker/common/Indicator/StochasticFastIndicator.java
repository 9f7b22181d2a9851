/*
 * Computes the fast stochastic oscillator from candle highs, lows and closes and returns it as two
 * chart lines with an HTML caption. getData builds rolling high/low ranges over the length and
 * places each close inside its range to get %K on a 0–100 scale. It then averages %K over the
 * second parameter to get %D. getLineData turns the two lists into right-aligned line sets, orange
 * for %K and white for %D, and captions the last value of each.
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

public class StochasticFastIndicator extends IndicatorBase {
    /**
     * Colour of the %K line; it is also passed to formatHTML so the caption's %K label matches.
     */
    int lineColor = Color.parseColor("#F57C00");

    public StochasticFastIndicator(){
        this.type = INDICATOR_TYPE.STOCHASTIC_FAST;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();

        // The add order sets the indexes read back: 0 is the length and 1 the number of %K values
        // averaged into %D, both Integers, and 2 is the line width as a Float; titles stays
        // parallel.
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
        // These casts need the exact boxed types defaultValue stores; a Float at index 0 would
        // throw ClassCastException.
        int period = (int) params.get(0);
        int aPeriod = (int) params.get(1);
        float lineWidth = (float) params.get(2);

        ArrayList<Entry> entries = new ArrayList<>();
        // getData returns two lists on every path, so get(0) and get(1) stay in range, and an
        // empty list simply gives no points.
        List<List<Double>> retList = getData(chartData);

        // Each line is right-aligned to the last candle. With 100 candles and lengths 14 and 3, %K
        // has 87 points starting at x 13 and %D has 85 points starting at x 15.
        int space = chartData.size() - retList.get(0).size() >=0 ? chartData.size() - retList.get(0).size() : 0;

        for (int i=0;i<retList.get(0).size();i++) {
            Entry entry = new Entry(i+space,(float) retList.get(0).get(i).doubleValue());
            entries.add(entry);
        }
        LineDataSet dataSet1 = new LineDataSet(entries,"Fast %K");
        setupLineData(dataSet1, lineColor, lineWidth);

        entries = new ArrayList<>();
        // Recomputed because %D is aPeriod-1 values shorter than %K and must still end at the last
        // candle.
        space = chartData.size() - retList.get(1).size() >=0 ? chartData.size() - retList.get(1).size() : 0;

        for (int i=0;i<retList.get(1).size();i++) {
            Entry entry = new Entry(i+space,(float) retList.get(1).get(i).doubleValue());
            entries.add(entry);
        }
        LineDataSet dataSet2 = new LineDataSet(entries,"Fast %D");
        setupLineData(dataSet2, Color.WHITE, lineWidth);

        ILineDataSet iDataSets[] = new ILineDataSet[]{dataSet1, dataSet2};

        LineData lineData = new LineData(iDataSets);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(lineData);

        // Zero is shown for a line with no values, such as when the length exceeds the candle
        // count.
        double k = 0.0, d = 0.0;
        if (retList.get(0).size() > 0)
            k = retList.get(0).get(retList.get(0).size()-1);
        if (retList.get(1).size() > 0)
            d = retList.get(1).get(retList.get(1).size()-1);
        String indicatorText = formatHTML(String.format("StochFast(%d, %d)", period, aPeriod),
                new String[]{"%K", "%D"},
                new double[]{k, d}, new int[]{lineColor, Color.WHITE});

        return new IndicatorData(combinedData, indicatorText);
    }

    private List<List<Double>> getData(ArrayList<ChartData> chartData) {
        int period = (int) params.get(0);
        int aPeriod = (int) params.get(1);

        ArrayList<Double> max = new ArrayList<>();
        ArrayList<Double> min = new ArrayList<>();
        // One window per start index i with a full period of candles: the highest high and lowest
        // low from candle i to i+period-1, seeded from candle i, giving size-period+1 entries.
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

        // Not enough candles for one full period
        if (period > chartData.size()) {
            List<List<Double>> retList = new ArrayList<>();
            retList.add(new ArrayList<Double>());
            retList.add(new ArrayList<Double>());
            return retList;
        }

        // Closes start at candle period-1, so close i is paired with the range over candles i to
        // i+period-1, and there is one close for each range. When period equals the size, this
        // list holds one close.
        List<ChartData> list = chartData.subList(period - 1, chartData.size());
        ArrayList<Double> closePrice = new ArrayList<>();
        for (int i=0;i<list.size();i++) {
            closePrice.add(list.get(i).getClose());
        }
        ArrayList<Double> k_value = new ArrayList<>();
        // For example, a window with high 110 and low 90 and a close of 105 gives (105-90)/20*100
        // = 75.
        for (int i=0;i<closePrice.size();i++) {
            // Scaled to 0–100; a window with no range gives the midpoint 50.
            k_value.add(max.get(i) - min.get(i) == 0 ? 50.0
                    : ((closePrice.get(i) - min.get(i)) / (max.get(i) - min.get(i))) * 100);
        }

        // %D is the plain mean of each run of aPeriod consecutive %K values; if aPeriod exceeds
        // the %K count it stays empty.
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

        // getLineData reads index 0 as %K and index 1 as %D, so this order must hold.
        List<List<Double>> retList = new ArrayList<>();
        retList.add(k_value);
        retList.add(kMA);

        return retList;
    }

    @Override
    public String getTitle() {
        return "Stochastic Fast";
    }
}
