/*
 * Computes an oscillator for each candle from where the highest high and the lowest low fall
 * inside a sliding lookback window, and packages it for a combined chart. defaultValue puts the
 * length and the line width into params, and getLineData and getAroonData later read them back by
 * index. getLineData calls getAroonData and aligns the resulting series to the last candles. It
 * then draws the series over a flat zero line and builds an HTML label that holds the newest
 * value.
 */
package com.velvitia.cryptotracker.common.Indicator;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.UtilsChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class AroonOscillator extends IndicatorBase {
    public AroonOscillator() {
        super();
        type = INDICATOR_TYPE.AROON_OSCILLATOR;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();
        int displayLength = 14;
        int lineWidth = 1; // 1 px

        // Index 0 holds the length and index 1 holds the width as a boxed Float. getLineData and
        // getAroonData read them back with (int) and (float) casts, so storing a different boxed
        // type here would throw ClassCastException when they are read.
        params.add(displayLength);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_length));
        params.add((float) lineWidth);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> data) {
        int displayLength = (int) params.get(0);
        float mmaPx = (float) params.get(1);

        // This is a raw List of Double values. It holds data.size() - length + 1 values when the
        // length is below data.size(), and no values otherwise.
        List doubles = getAroonData(data);

        // flat zero line spanning the whole chart
        ArrayList<Entry> dummyCoordinates = new ArrayList<Entry>();
        int startBitIndex = 0;
        for(int i=0;i<data.size();i++){
            Entry e = new Entry(i, (float) 0);
            dummyCoordinates.add(e);
        }

        LineDataSet dataset1 = new LineDataSet(dummyCoordinates, "EMPTY");
        setupLineData(dataset1, UtilsChart.normalColor, mmaPx);

        ArrayList<Entry> seriesData = new ArrayList<Entry>();
        // Shifts the series so its last value sits on the last candle: with 20 candles and length
        // 14, the 7 values are drawn at x = 13 to 19. The ternary keeps the offset at 0 if the
        // series were ever longer than the data.
        startBitIndex = data.size()-doubles.size() >= 0 ? data.size()-doubles.size() : 0;
        for(int i=0;i<doubles.size();i++){
            Entry e = new Entry(i + startBitIndex, (float)(double)doubles.get(i));
            seriesData.add(e);
        }

        LineDataSet dataset = new LineDataSet(seriesData, "AroonOscillator"); // add entries to dataset

        setupLineData(dataset, growUpColor, mmaPx);


        ArrayList<ILineDataSet> list = new ArrayList<ILineDataSet>();
        list.add(dataset1);
        list.add(dataset);

        LineData lineData = new LineData(list);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(lineData);

        // An empty series puts 0 in the label instead of reading past the end of the list.
        double aroonOscillator = doubles.size() > 0 ? (double) doubles.get(doubles.size() - 1) : 0;

        String mmaStringBuilder =  "<font color=\"#45DB5F\">" + "AroonOscillator"
                + String.format("(%d): %s", displayLength, CoinUtils.formatPrice(aroonOscillator))
                + "</font>";
        return new IndicatorData(combinedData, mmaStringBuilder);
    }

    private ArrayList<Double> getAroonData(ArrayList<ChartData> chartDataList) {

        int period = (int) params.get(0);

        ArrayList<Double> dblHighest = new ArrayList<>();
        ArrayList<Double> dblLowest = new ArrayList<>();
        ArrayList<Integer> dblSince = new ArrayList<>();
        ArrayList<Integer> dblSinceLow = new ArrayList<>();
        ArrayList<Double> dblOscHigh = new ArrayList<>();
        ArrayList<Double> dblOscLow = new ArrayList<>();

        // When there are not more candles than the period, every list stays empty and an empty
        // series is returned.
        if(period < chartDataList.size() ) {

            //get highest high and lowest low in the lookback period
            for (int i = 0; i < chartDataList.size(); i++) {
                // The window for output k covers candles k to k+period-1. tmpHigh and tmpLow start
                // from the window's newest candle and fold max and min backwards over the rest.
                if (i>= period-1) {
                    double tmpHigh = 0;
                    double tmpLow = 0;
                    for (int j = 0; j < period; j++) {
                        if (j == 0) {
                            tmpHigh = chartDataList.get(i-j).getHigh();
                            tmpLow = chartDataList.get(i-j).getLow();
                        } else {
                            tmpHigh = java.lang.Math.max(tmpHigh,chartDataList.get(i-j).getHigh());
                            tmpLow = java.lang.Math.min(tmpLow,chartDataList.get(i-j).getLow());
                        }
                    }
                    dblHighest.add(tmpHigh);
                    dblLowest.add(tmpLow);
                }
            }

            //get position of the highest high within the window
            for (int i = 0; i < dblHighest.size(); i++) {
                double tmpVal = dblHighest.get(i);
                // Scans the window from its oldest candle, so on a tie the earliest match wins.
                // The recorded position runs from 1 (oldest) to period (newest).
                for (int j = i; j < i + period; j++) {
                    if (chartDataList.get(j).getHigh() == tmpVal) {
                        dblSince.add(j - i + 1);
                        break;
                    }
                }
            }

            //get position of the lowest low within the window
            for (int i = 0; i < dblLowest.size(); i++) {
                double tmpVal = dblLowest.get(i);
                for (int j = i; j < i + period; j++) {
                    if (chartDataList.get(j).getLow() == tmpVal) {
                        dblSinceLow.add(j - i + 1);
                        break;
                    }
                }
            }
            for (Integer val : dblSince){
                // Maps a position to period - (period - val) * 100 / period. With period 14, val
                // 14 gives 14, and val 1 gives 14 - 1300/14 ≈ -78.86.
                dblOscHigh.add(period-(period-val)*100.0/period);
            }
            for (Integer val : dblSinceLow){
                dblOscLow.add(period-(period-val)*100.0/period);
            }
        }

         ArrayList<Double>dblOsc = new ArrayList<>();
        for(int i=0;i<dblOscHigh.size();i++){
            // Pairs the high-position and low-position series index by index and keeps their
            // difference.
            dblOsc.add( (double)(dblOscHigh.get(i) - dblOscLow.get(i)) );
        }

        return dblOsc;
    }


    @Override
    public String getTitle() {
        return "Aroon Oscillator";
    }
}
