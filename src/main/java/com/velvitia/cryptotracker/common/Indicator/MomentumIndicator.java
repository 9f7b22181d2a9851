/*
 * Computes a momentum line, the change in closing price across a window of p candles, and draws it
 * with a flat zero baseline spanning every candle. getLineData reads the period and line width
 * from the inherited params list and takes the values from getData. It right-aligns them to the
 * last candle and builds a legend showing the newest value to two decimals.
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

import java.util.ArrayList;
import java.util.List;

public class MomentumIndicator extends IndicatorBase {

    int lineColor = Color.parseColor("#27ae60");
    int lineColor1 = Color.parseColor("#ad9cb1");

    public MomentumIndicator()
    {
        super();
        this.type = INDICATOR_TYPE.MOMENTUM;
    }

    @Override
    public void defaultValue()
    {
        super.defaultValue();
        params.add(12);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
        params.add(1.0f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> dataList) {

        int p = (int) params.get(0);
        float lineWidth = (float) params.get(1);

        // The zero baseline gets one entry per candle, so it covers the full x range whatever the
        // length of the momentum series.
        ArrayList<Entry> emptyEntry = new ArrayList<>();
        List<Double> MomentumData = getData(dataList);
        for (int idx=0;idx<dataList.size();idx++)
        {
            emptyEntry.add(new Entry(idx, 0));
        }
        LineDataSet zeroLinedataSet = new LineDataSet(emptyEntry, "Empty"); // add entries to dataset
        setupLineData(zeroLinedataSet, lineColor1, lineWidth);

        ArrayList<Entry> entries = new ArrayList<>();

        // There is one momentum value per full window, and the offset puts the last value on the
        // last candle; e.g. 20 candles with period 12 give 9 values starting at x=11.
        int startPos = dataList.size()-MomentumData.size()>0?dataList.size()-MomentumData.size():0;
        for (int idx = 0; idx < MomentumData.size(); idx++) {
            entries.add(new Entry(idx + startPos, MomentumData.get(idx).floatValue()));
        }
        LineDataSet indicatorDataSet = new LineDataSet(entries, "Momentum"); // add entries to dataset
        setupLineData(indicatorDataSet, lineColor, lineWidth);

        LineData indicatorLineData = new LineData(zeroLinedataSet, indicatorDataSet);
        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(indicatorLineData);

        double valueIndicator = 0;
        if(MomentumData.size()>0) valueIndicator = MomentumData.get(MomentumData.size()-1);

        String strIndi = String.format("<font color=\"#27ae60\">Momentum(%d): %.2f</font>",p, valueIndicator);
        IndicatorData iData = new IndicatorData(combinedData, strIndi);
        return iData;
    }

    private List<Double> getData(ArrayList<ChartData> data) {
        int p = (int) params.get(0);

        ArrayList<Double> momentumData = new ArrayList<>();

        for (int idx=0;idx<data.size();idx++)
        {
            // Each value is the last close of a p-candle window minus its first close, so it spans
            // p-1 steps: with p=12 the first value is close[11]-close[0]. Windows that would run
            // past the end are skipped.
            if(idx+p <= data.size()) {
                momentumData.add((double) (data.get(idx + p - 1).getClose() - data.get(idx).getClose()));
            }
        }
        return momentumData;
    }

    @Override
    public String getTitle()
    {
        return "Momentum";
    }
}
