/*
 * Computes %B, which places each candle's close relative to bands built from a moving mean and the
 * population standard deviation of closes. defaultValue stores the period, the band multiple and
 * the line width in params. getData reads the period and multiple by index, builds one band pair
 * per full window, and places the window's last close between its bands. getLineData aligns that
 * series to the last candles and adds a label with the newest value.
 */
package com.velvitia.cryptotracker.common.Indicator;

import android.graphics.Color;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class BIndicator extends IndicatorBase {
    public BIndicator() {
        super();
        type = INDICATOR_TYPE.B_INDICATOR;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();
        int period = 20;
        double multiple = 2.0;
        int lineWidth = 1; // 1 px

        params.add(period);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
        // The multiple is stored as a Double, so readers go through Number.floatValue() instead of
        // a direct cast. The width stays a boxed Float, read back with a (float) cast.
        params.add(multiple);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_multiple));
        params.add((float) lineWidth);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();

    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> data) {

        int period = (int) params.get(0);
        float multiple = ((Number) params.get(1)).floatValue();
        float lineWidth = (float) params.get(2);

        List<Double> values = getData(data);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);

        ArrayList<Entry> values1 = new ArrayList<>();
        int startBitIndex = 0;

        // The offset is period - 1 when bands exist, so the first value lands under the last
        // candle of the first full window.
        startBitIndex = data.size()-values.size() >= 0 ? data.size()-values.size() : 0;
        for (int i = 0; i < values.size(); i++) {
            double valuePointer = values.get(i);
            Entry e = new Entry(i+ startBitIndex, (float)valuePointer);
            values1.add(e);
        }

        LineDataSet set1 = new LineDataSet(values1, "%B");
        setupLineData(set1, Color.parseColor("#4d87e4"), lineWidth);
        ArrayList<ILineDataSet> isets0 = new ArrayList<ILineDataSet>();
        isets0.add(set1);
        LineData lineData1 = new LineData(isets0);

        combinedData.setData(lineData1);


        // Falls back to 0 when there are too few candles for a usable series.
        double openValue = values.size() > 0 ? values.get(values.size()-1): 0;
        String barStringBuilder =  "<font color=\"#4d87e4\">" + "%B"
                + String.format("(%d, %.1f): %s", period, multiple, CoinUtils.formatPrice(openValue))
                + "</font>";

        return new IndicatorData(combinedData, barStringBuilder);
    }

    private List<Double> getData(ArrayList<ChartData> chartDataList) {

        float multiple = ((Number) params.get(1)).floatValue();
        int anotherNumber = (int) params.get(0);

        ArrayList<Double> sums = new ArrayList<>();
        ArrayList<Double> sds = new ArrayList<>();
        ArrayList<Double> upper = new ArrayList<>();
        ArrayList<Double> lower = new ArrayList<>();


        for (int i = 0; i < chartDataList.size(); i++) {
            // Only windows that fit entirely inside the data produce a band, giving size - period
            // + 1 entries. Entry i covers candles i to i+period-1.
            if(i+anotherNumber <= chartDataList.size()) {
                ArrayList<Double> differences = new ArrayList<>();
                double startSum = 0;
                double startSd;
                double newMean;

                for (int j = 0; j < anotherNumber; j++) {
                    int index = i + j;
                    double value = chartDataList.get(index).getClose();
                    startSum += value;
                    differences.add((double) chartDataList.get(index).getClose());
                }

                startSd = standardDeviation(
                        differences
                );

                newMean = startSum / anotherNumber;

                sums.add(newMean);
                sds.add(startSd);
            }

        }

        for(int i=0;i<sums.size();i++){
            // Example: mean 100, standard deviation 2 and multiple 2 give an upper band of 104 and
            // a lower band of 96.
            upper.add(sums.get(i) + multiple * sds.get(i));
            lower.add(sums.get(i) - multiple * sds.get(i));
        }

        ArrayList<Double> bValue = new ArrayList<>();

        // %B = (close - lower band) / (upper band - lower band)

        int startBitIndex = chartDataList.size()-upper.size();

        // Requires at least two bands. With one band the offset equals size - 1, and with none it
        // equals size, and both cases leave the result empty.
        if(startBitIndex < chartDataList.size() - 1){
            // Close i of this sublist is the last candle of band window i, so closes and bands
            // pair up by index.
            List<ChartData> values1 = chartDataList.subList(startBitIndex, chartDataList.size());

            ArrayList<Double> close = new ArrayList<>();
            for (ChartData data : values1) {
                close.add((double) data.getClose());
            }

            for(int i = 0; i< close.size(); i++){
                // Example: close 98 with bands 104 and 96 gives (98 - 96) / 8 = 0.25. A window of
                // identical closes has zero deviation, so this becomes 0/0 and yields NaN instead
                // of throwing.
                bValue.add( (close.get(i) - lower.get(i)) / (upper.get(i) - lower.get(i)) );
            }
        }



        return bValue;
    }

    /**
     * Population standard deviation: the squared deviations are divided by the count, not by count
     * - 1. The values 2, 4, 4, 4, 5, 5, 7, 9 give mean 5 and result 2.
     */
    private double standardDeviation(List<Double> arr) {
        double mean = 0.0, sum_deviation=0.0;
        int length = arr.size();
        for(double num: arr)
            mean = mean + num;
        mean = mean / length;
        for(double num: arr)
            sum_deviation = sum_deviation + ((num - mean) * (num - mean));

        return Math.sqrt(sum_deviation / length);
    }


    @Override
    public String getTitle() {
        return "%B Indicator";
    }
}
