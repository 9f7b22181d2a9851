/*
 * Computes a commodity channel index from each candle's typical price, (high + low + close) / 3.
 * getData builds a simple moving average and a mean absolute deviation over each full window. It
 * then measures the last typical price of every window against that average, scaled by 0.015 times
 * the deviation. getLineData aligns the series to the last candles and labels it with the newest
 * value.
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

public class CCIIndicator extends IndicatorBase {
    public CCIIndicator() {
        super();
        type = INDICATOR_TYPE.CCI;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();
        int displayLength = 20;
        int lineWidth = 1; // 1 px

        params.add(displayLength);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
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

        List doubles = getData(data);


        ArrayList<Entry> seriesData = new ArrayList<Entry>();
        int startBitIndex = data.size()-doubles.size() >= 0 ? data.size()-doubles.size() : 0;
        for(int i=0;i<doubles.size();i++){
            Entry e = new Entry(i + startBitIndex, (float)(double)doubles.get(i));
            seriesData.add(e);
        }

        LineDataSet dataset = new LineDataSet(seriesData, "CCI"); // add entries to dataset

        setupLineData(dataset, growUpColor, mmaPx);


        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);

        LineData lineData = new LineData();
        lineData.addDataSet(dataset);
        combinedData.setData(lineData);

        double mmaValue = doubles.size() > 0 ? (double) doubles.get(doubles.size() - 1) : 0;

        String mmaStringBuilder = String.format("<font color=\"#45DB5F\">"
                + "CCI(%d): %s"
                + "</font>", displayLength, CoinUtils.formatPrice(mmaValue));
        return new IndicatorData(combinedData, mmaStringBuilder);
    }

    private List<Double> getData(ArrayList<ChartData> chartDataList) {

        int multiple = (int) params.get(0);

        List<Double> sums;
        ArrayList<Double> sums1 = new ArrayList<>();
        sums = sums1;

        // typical price per candle
        for (int i = 0; i < chartDataList.size(); i++) {
            ChartData values = chartDataList.get(i);
            // The sum is taken in float and widened afterwards, so each typical price carries only
            // float precision.
            float value = ((float) values.getHigh() + (float) values.getLow() + (float) values.getClose()) / 3;
            sums1.add((double) value);
        }

        ArrayList<Double> sma = new ArrayList<>();
        ArrayList<Double> anotherSma = new ArrayList<>();
        for (int i = 0; i < sums1.size(); i++) {
            // Window i covers typical prices i to i+period-1. With n candles and period p, this
            // yields n - p + 1 averages.
            if (i + multiple <= sums1.size()) {
                double sum = 0;
                for (int j = 0; j < multiple; j++) {
                    sum += sums1.get(i + j);
                }
                sma.add(sum / multiple);
            }
        }

        // mean deviation from the moving average
        for (int i = 0; i < sma.size(); i++) {

            double value = sma.get(i);
            double anotherSum = 0;

            // The deviation is measured against that single window's average, which is reused for
            // every point in the window.
            for (int j = i; j < i + multiple; j++) {
                anotherSum += Math.abs(value - (sums1.get(j)));
            }
            anotherSma.add(anotherSum / multiple);

        }

        if(multiple <= sums1.size() && multiple >= 0){
            // Drops the first p - 1 typical prices, so entry k becomes the newest price of window
            // k and matches sma and anotherSma by index.
            sums = sums.subList(multiple - 1, sums.size());
        }

        ArrayList<Double> bValue = new ArrayList<>();
        // When the period exceeds the candle count, sma is empty but sums keeps every price. The
        // sizes then differ and an empty series is returned.
        if(sma.size() == sums.size()){
            for(int i = 0; i< sums.size(); i++){
                double value = sums.get(i);
                // Example: typical price 105, average 100 and mean deviation 2 give 5 / 0.03 ≈
                // 166.67. A window of identical prices makes this 0/0, which yields NaN.
                bValue.add( ( value - sma.get(i) ) / ( anotherSma.get(i)*0.015 ) );
            }
        }


        return bValue;
    }
    @Override
    public String getTitle() {
        return "Commodity Channel Index (CCI)";
    }
}
