/*
 * Computes the MACD indicator from candle closes and packages it for a combined chart. getData
 * builds fast and slow EMAs through getEMAData, subtracts them into the MACD line, smooths that
 * line into the signal line and takes their difference as the histogram. getLineData turns the
 * three series into two line sets and one bar set right-aligned to the last candle, and builds a
 * colored legend from the newest values. defaultValue must have filled params before getLineData
 * or getData runs, since both read params by position.
 */
package com.velvitia.cryptotracker.common.Indicator;

import android.graphics.Color;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class MACDIndicator extends IndicatorBase {

    int macdColor = Color.parseColor("#0920bc");
    String macdColorStr = "#0920bc";
    int signalColor = Color.parseColor("#dd9855");
    String signalColorStr = "#dd9855";

    public MACDIndicator()
    {
        super();
        this.type = INDICATOR_TYPE.MACD;
    }

    @Override
    public void defaultValue()
    {
        super.defaultValue();
        // Position matters: getLineData and getData cast indexes 0 to 2 back to Integer periods
        // and index 3 to a Float width, so changing the order or the boxed type breaks those
        // casts.
        params.add(12);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_fast));
        params.add(26);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_low));
        params.add(9);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_signal));
        params.add(1.0f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> dataList) {

        int fast = (int) params.get(0);
        int low = (int) params.get(1);
        int signal = (int) params.get(2);
        float lineWidth = (float) params.get(3);

        // getData returns three lists in this order: MACD line, signal line, histogram; on its
        // normal paths they are either all filled or all empty.
        List<List<Double>> MACDData = getData(dataList);

        ArrayList<Entry> macdEntries = new ArrayList<>();
        // startPos right-aligns a series so its last value lands on the last candle; e.g. 40
        // candles with periods 12, 26 and 9 give a 15-value MACD line starting at x=25 and a
        // 7-value signal line and histogram starting at x=33.
        int startPos = 0;
        if(dataList.size()-MACDData.get(0).size()>=0) startPos = dataList.size()-MACDData.get(0).size();
        for (int idx = 0; idx < MACDData.get(0).size(); idx++) {
            macdEntries.add(new Entry(idx + startPos, MACDData.get(0).get(idx).floatValue()));
        }
        LineDataSet macdDataSet = new LineDataSet(macdEntries, "MACD Line"); // add entries to dataset
        setupLineData(macdDataSet, macdColor, lineWidth);

        ArrayList<Entry> signalEntries = new ArrayList<>();
        startPos = 0;
        if(dataList.size()-MACDData.get(1).size()>=0) startPos = dataList.size()-MACDData.get(1).size();
        for (int idx = 0; idx < MACDData.get(1).size(); idx++) {
            signalEntries.add(new Entry(idx + startPos, MACDData.get(1).get(idx).floatValue()));
        }
        LineDataSet signalDataSet = new LineDataSet(signalEntries, "Signal Line"); // add entries to dataset
        setupLineData(signalDataSet, signalColor, lineWidth);

        ArrayList<BarEntry> histogramEntries = new ArrayList<>();
        startPos = 0;
        if(dataList.size()-MACDData.get(2).size()>=0) startPos = dataList.size()-MACDData.get(2).size();
        for (int idx = 0; idx < MACDData.get(2).size(); idx++) {
            histogramEntries.add(new BarEntry(idx + startPos, MACDData.get(2).get(idx).floatValue()));
        }
        BarDataSet histogramDataSet = new BarDataSet(histogramEntries, "MACD Histogram"); // add entries to dataset
        // The bars use the right Y axis, with drawn values and highlighting turned off.
        histogramDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        histogramDataSet.setDrawValues(false);
        histogramDataSet.setHighlightEnabled(false);

        // One color per bar: a positive histogram value gets growUpColor, while zero and negative
        // values get growDownColor.
        int[] barColor = new int[MACDData.get(2).size()];
        for(int idx=0; idx<MACDData.get(2).size();idx++)
        {
            barColor[idx] = MACDData.get(2).get(idx)>0?growUpColor:growDownColor;
        }
        histogramDataSet.setColors(barColor);

        BarData macdBarData = new BarData();
        macdBarData.addDataSet(histogramDataSet);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        LineData macdLineData = new LineData(macdDataSet, signalDataSet);
        combinedData.setData(macdLineData);
        combinedData.setData(macdBarData);

        // The legend uses the newest value of each series, or 0 when that series is empty.
        double valueMACDLine = 0;
        if(MACDData.get(0).size()>0) valueMACDLine = MACDData.get(0).get(MACDData.get(0).size()-1);

        double valueSignalLine = 0;
        if(MACDData.get(1).size()>0) valueSignalLine = MACDData.get(1).get(MACDData.get(1).size()-1);

        double valueHistogram = 0;
        if(MACDData.get(2).size()>0) valueHistogram = MACDData.get(2).get(MACDData.get(2).size()-1);

        // The title carries the three periods, e.g. MACD(12,26,9); formatHTML is given the three
        // labels, latest values and colors, with white for the histogram.
        String strIndi = String.format("MACD(%d,%d,%d)",fast,low,signal);
        strIndi = formatHTML(strIndi,
                new String[]{"MACD","Signal","Histogram"},
                new double[]{valueMACDLine, valueSignalLine,valueHistogram},
                new int[]{macdColor,signalColor,Color.WHITE});

        IndicatorData iData = new IndicatorData(combinedData, strIndi);
        return iData;
    }

    private List<List<Double>> getData(ArrayList<ChartData> data) {

        int fast = (int) params.get(0);
        int low = (int) params.get(1);
        int signal = (int) params.get(2);

        List<Double> MACDValueData = new ArrayList<>();
        List<Double> signalValueData = new ArrayList<>();
        List<Double> histogramValueData = new ArrayList<>();
        List<List<Double>> returnData = new ArrayList<>();
        double alphaSignal;
        double sum = 0;
        List<Double> emaFastData = getEMAData(fast,data);
        List<Double> emaLowData = getEMAData(low,data);
        // This holds when emaLowData has at least one value, i.e. there are enough candles for the
        // slow period. subList keeps the last emaLowData.size() fast values so both EMAs refer to
        // the same candles before subtraction: with 40 candles the fast EMA has 29 values and the
        // slow one 15, so fast values 14 to 28 pair with slow values 0 to 14.
        if(emaFastData.size()-1>=emaFastData.size()-emaLowData.size())
        {
            List<Double> emaFastDataSub = emaFastData.subList(emaFastData.size()-emaLowData.size(),emaFastData.size());
            for(int idx=0;idx<emaFastDataSub.size();idx++)
            {
                MACDValueData.add(emaFastDataSub.get(idx)-emaLowData.get(idx));
            }


            // The signal line is seeded like getEMAData, with the plain average of the first
            // signal MACD values; each later value moves toward the next MACD value by alpha =
            // 2/(signal+1), which is 0.2 for 9. A MACD line shorter than the signal period leaves
            // the signal list empty.
            if(signal<=MACDValueData.size()) {
                sum = 0;
                alphaSignal = 2.0 / (1 + (double) signal);
                for (int i = 0; i < signal; i++) {
                    sum += MACDValueData.get(i);
                }
                signalValueData.add(sum / signal);
                for (int i = signal; i < MACDValueData.size(); i++) {
                    double previousEMA = signalValueData.get(signalValueData.size() - 1);
                    signalValueData.add((alphaSignal * (MACDValueData.get(i) - previousEMA)) + previousEMA);
                }
            }
            try {
                // This is true only when the signal list is non-empty. The MACD line is then
                // trimmed to its last signal-size values so histogram and signal line up at the
                // same candles. An empty signal list, or an exception caught here, falls through
                // to the three empty lists below, so no partial result is returned.
                if ((MACDValueData.size() - signalValueData.size()) < MACDValueData.size()) {
                    List<Double> MACDDataSub = MACDValueData.subList(MACDValueData.size() - signalValueData.size(), MACDValueData.size());
                    for (int idx = 0; idx < MACDDataSub.size(); idx++) {
                        histogramValueData.add(MACDDataSub.get(idx) - signalValueData.get(idx));
                    }

                    returnData.add(MACDValueData);
                    returnData.add(signalValueData);
                    returnData.add(histogramValueData);

                    return returnData;
                }
            }catch(Exception ex){}
        }
        returnData.add(new ArrayList<Double>());
        returnData.add(new ArrayList<Double>());
        returnData.add(new ArrayList<Double>());
        return returnData;
    }

    /**
     * EMA of closing prices with period n: the first value is the simple average of the first n
     * closes, and each following close moves the average by alpha = 2/(n+1). The result has
     * data.size()-n+1 values, the first belonging to candle n-1, and is empty when there are fewer
     * than n candles.
     */
    private List<Double> getEMAData(int n, ArrayList<ChartData> data)
    {
        if(n<=data.size()) {
            List<Double> EMAValueData = new ArrayList<>();
            double alpha = 2.0 / (1 + (double) n);
            double sum = 0;
            double previousEMA;
            for (int i = 0; i < n; i++) {
                sum += data.get(i).getClose();
            }
            EMAValueData.add(sum / n);
            for (int i = n; i < data.size(); i++) {
                previousEMA = EMAValueData.get(EMAValueData.size() - 1);
                EMAValueData.add((alpha * (data.get(i).getClose() - previousEMA)) + previousEMA);
            }
            return EMAValueData;
        }
        return new ArrayList<>();
    }

    @Override
    public String getTitle()
    {
        return "MACD";
    }
}
