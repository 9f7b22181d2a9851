/*
 * Computes the Chaikin oscillator from a candle list and draws it as one styled chart line with an
 * HTML legend. The base constructor runs defaultValue, which stores two EMA lengths and a line
 * width by position. getLineData reads those params and calls getData for the series. It then
 * right-aligns the series to the candles on the x axis and labels it with the last value. getData
 * chains per-candle money flow volume, its running sum, a fast and a slow EMA of that sum, and
 * their end-aligned difference.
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

public class ChaikinOscillator extends IndicatorBase{
    public ChaikinOscillator() {
        super.type = INDICATOR_TYPE.CHAIKIN_OSCILLATOR;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();
        // Params are read back by index: 0 is the fast EMA length, 1 the slow one and 2 the line
        // width. titles holds the label at the same index.
        super.params.add(3);
        super.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_length));

        super.params.add(10);
        super.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_length));

        // Stored as a Float so the float cast in getLineData unboxes it, and getParamsString
        // writes it with a decimal point that setParams parses back as a Float.
        super.params.add(1f);
        super.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }
    @Override
    public IndicatorData getLineData(ArrayList<ChartData> values) {
        int lengthA = (Integer) super.params.get(0);
        int lengthB= (Integer) super.params.get(1);
        float lineWidth = (float) super.params.get(2);
        ArrayList<Entry> graphData = new ArrayList<>();
        List<Double> data = getData(values);

        // offset so the oscillator values line up with the last candles
        int graphDataIndex = 0;
        // Example: 20 candles with lengths 3 and 10 give 11 values, so the first is drawn at x = 9
        // and the last at x = 19, under the newest candle.
        if (values.size() - data.size() >= 0) {
            graphDataIndex = values.size() - data.size();
        } else {
            graphDataIndex = 0;
        }
        for (int i = 0; i < data.size(); i++) {
            graphData.add(new Entry(i + graphDataIndex, (float)data.get(i).doubleValue() ));
        }
        LineDataSet lineDataSet = new LineDataSet(graphData, "ChiOsc");
        setupLineData(lineDataSet, growUpColor, lineWidth);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(lineData);

        double lastValue = 0;
        if (data.size() > 0) {
            lastValue = data.get(data.size() - 1).doubleValue();
        }
        String name = String.format("<font color=\"#45DB5F\">ChiOsc(%d,%d): %s</font>", lengthA, lengthB, CoinUtils.formatPrice(lastValue));

        IndicatorData indicatorData = new IndicatorData(combinedData, name);
        return indicatorData;
    }

    private List<Double> getData(ArrayList<ChartData> values) {
        int lengthA = (Integer) super.params.get(0);
        int lengthB= (Integer) super.params.get(1);
        List<Double> retVal = new ArrayList<Double>();


        List<Double> ADLData = new ArrayList<>();
        List<Double> multiplierData = new ArrayList<>();
        List<Double> MFVData = new ArrayList<>();
        List<Double> emaFastData = new ArrayList<>();
        List<Double> emaSlowData = new ArrayList<>();

        for (int index = 0; index < values.size(); index++) {
            float close = (float) values.get(index).getClose();
            float low = (float) values.get(index).getLow();
            float high = (float) values.get(index).getHigh();
            // Close location value in [-1, 1]. Example: low 10, high 14, close 13 gives (3 - 1) /
            // 4 = 0.5. A candle with high equal to low has no range and counts as 0.
            double multiplier = high == low ? 0 : ((close - low) - (high - close)) / (high - low);
            multiplierData.add(multiplier);
        }

        // Money flow volume is the candle's volume scaled by its close location value, so a close
        // at the high adds the full volume and a close at the low subtracts it.
        for (int index = 0; index < values.size(); index++) {
            double volume = values.get(index).getVolume();
            double MFV = volume * multiplierData.get(index);
            MFVData.add(MFV);
        }

        // The ADL is the running sum of money flow volume, one value per candle, and the first
        // entry seeds the sum.
        for (int index = 0; index < MFVData.size(); index++) {
            if (index == 0) {
                ADLData.add(MFVData.get(index));
            } else if (ADLData.size() > 0){
                double lastADL = ADLData.get(ADLData.size() - 1);
                double currentADL = lastADL + MFVData.get(index);
                ADLData.add(currentADL);
            }
        }

        //fastEMA
        if (lengthA <= ADLData.size()) {
            // EMA smoothing factor 2/(n+1), so n = 3 gives 0.5. The seed is the simple average of
            // the first n ADL values, and each later value moves the previous EMA toward the next
            // ADL value by that factor. The list therefore holds size - n + 1 values.
            double multiple = 2.0 / (lengthA + 1);
            double sumFirstPeriod = 0.0;
            //first value of EMA
            for (int i = 0; i < lengthA; i++) {
                sumFirstPeriod = sumFirstPeriod + ADLData.get(i);
            }
            double avg = sumFirstPeriod / lengthA;
            emaFastData.add(avg);

            for (int i = lengthA; i < ADLData.size(); i++) {
                double last = emaFastData.get(emaFastData.size() - 1);
                avg = ((double)ADLData.get(i) -  last) * multiple + last;
                emaFastData.add(avg);
            }
        }

        //SlowEMA
        if (lengthB <= ADLData.size()) {
            // Same EMA with the slow length: n = 10 gives a factor of 2/11, and 20 candles yield
            // 11 values. A length longer than the candle list leaves this list empty.
            double multiple = 2.0 / (lengthB + 1);
            double sumFirstPeriod = 0.0;
            //first value of EMA
            for (int i = 0; i < lengthB; i++) {
                sumFirstPeriod = sumFirstPeriod + ADLData.get(i);
            }
            double avg = sumFirstPeriod / lengthB;
            emaSlowData.add(avg);

            for (int i = lengthB; i < ADLData.size(); i++) {
                double last = emaSlowData.get(emaSlowData.size() - 1);
                avg = ((double) ADLData.get(i) - last) * multiple + last;
                emaSlowData.add(avg);
            }
        }

        List<Double> tempFastEMA = emaFastData;
        List<Double> tempSlowEMA = emaSlowData;
        // Trims the longer EMA from the front so both lists end on the same candle: with 18 fast
        // and 11 slow values, the fast list keeps its last 11. If either list is empty, the other
        // is cut to nothing and the result is empty.
        if (emaFastData.size() > emaSlowData.size()) {
            tempFastEMA = emaFastData.subList(emaFastData.size() - emaSlowData.size(), emaFastData.size());
        } else if (emaFastData.size() < emaSlowData.size()) {
            tempSlowEMA = emaSlowData.subList(emaSlowData.size() - emaFastData.size(), emaSlowData.size());
        }

        for (int index = 0; index < tempSlowEMA.size(); index++) {
            // Fast EMA minus slow EMA at the same candle, positive when the short average of the
            // ADL is above the long one.
            double chiOsc = tempFastEMA.get(index) - tempSlowEMA.get(index);
            retVal.add(chiOsc);
        }
        return retVal;
    }
    @Override
    public String getTitle() {
        return "Chaikin Oscillator";
    }
}
