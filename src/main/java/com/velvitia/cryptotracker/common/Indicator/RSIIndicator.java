/*
 * Computes the Relative Strength Index from closing prices and wraps it as a single line for a
 * combined chart. getData takes close-to-close changes and splits them into gains and loss
 * magnitudes. It averages each over a rolling window of the period at params index 0 and turns the
 * ratio of the averages into the RSI. getLineData right-aligns that list to the last candle and
 * builds a colored legend with the newest value.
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

import java.util.ArrayList;
import java.util.List;

public class RSIIndicator extends IndicatorBase {

    int lineColor = Color.parseColor("#898a1b");

    public RSIIndicator()
    {
        super();
        this.type = INDICATOR_TYPE.RSI;
    }

    @Override
    public void defaultValue()
    {
        super.defaultValue();
        params.add(14);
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

        List<Double> rsiData = getData(dataList);

        ArrayList<Entry> entries = new ArrayList<>();
        int startPos = 0;
        // The RSI list is shorter than the candle list by the period, e.g. 20 candles and period
        // 14 give 6 values starting at x=14.
        if(dataList.size()-rsiData.size()>=0) startPos = dataList.size()-rsiData.size();
        for (int idx = 0; idx < rsiData.size(); idx++) {
            entries.add(new Entry(idx + startPos, rsiData.get(idx).floatValue()));
        }
        LineDataSet indicatorDataSet = new LineDataSet(entries, "RSI"); // add entries to dataset
        setupLineData(indicatorDataSet, lineColor, lineWidth);

        LineData indicatorLineData = new LineData(indicatorDataSet);
        double valueIndicator = 0;
        if(rsiData.size()>0) valueIndicator = rsiData.get(rsiData.size()-1);

        String strIndi = String.format("<font color=\"#898a1b\">RSI(%d): %s</font>",p, CoinUtils.formatPrice(valueIndicator));
        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(indicatorLineData);
        IndicatorData iData = new IndicatorData(combinedData, strIndi);
        return iData;
    }

    private List<Double> getData(ArrayList<ChartData> data) {

        int p = (int) params.get(0);

        ArrayList<Double> tmpArrayDouble = new ArrayList<Double>();
        ArrayList<Double> U = new ArrayList<Double>();
        ArrayList<Double> D = new ArrayList<Double>();
        ArrayList<Double> AVGU = new ArrayList<Double>();
        ArrayList<Double> AVGD = new ArrayList<Double>();
        ArrayList<Double> RS = new ArrayList<Double>();
        ArrayList<Double> RSI = new ArrayList<Double>();

        for(int idx=0; idx<data.size(); idx++)
        {
            // Changes start at candle 1, so there are size()-1 of them.
            if(idx!=0)tmpArrayDouble.add((double) ((data.get(idx).getClose())-data.get(idx-1).getClose()));
        }

        for(int idx=0; idx<tmpArrayDouble.size(); idx++)
        {
            // A rise goes into U, and a fall or no change goes into D as a positive magnitude; the
            // other list gets 0.0, so both stay aligned by index.
            if(tmpArrayDouble.get(idx)>0)
            {
                U.add(tmpArrayDouble.get(idx));
                D.add(0.0);
            }
            else
            {
                U.add(0.0);
                D.add(tmpArrayDouble.get(idx)*(-1));
            }
        }

        for(int idx=0;idx<U.size();idx++)
        {
            // These are plain moving averages over p changes, giving (candles-1)-p+1 values, or
            // none when there are no more than p candles.
            if(idx+p <= U.size()){
                double s = 0;
                for(int i=0;i<p;i++)s+=U.get(idx+i);
                AVGU.add(s/p);
            }
        }

        for(int idx=0;idx<D.size();idx++)
        {
            if(idx+p <= D.size()){
                double s = 0;
                for(int i=0;i<p;i++)s+=D.get(idx+i);
                AVGD.add(s/p);
            }
        }

        for(int idx=0;idx<AVGU.size();idx++)
        {
            // Double division does not throw, so a zero loss average yields Infinity or NaN here;
            // the next loop replaces those cases.
            RS.add(AVGU.get(idx)/AVGD.get(idx));
        }

        for(int idx=0; idx<RS.size(); idx++)
        {
            // A zero loss average yields 100, which includes a window with no movement at all.
            // Otherwise RSI = 100 - 100/(1+RS); e.g. average gain 2 and average loss 1 give RS 2
            // and an RSI of about 66.67.
            if(AVGD.get(idx)==0){
                RSI.add(100.0);
            }
            else{
                RSI.add(100-(100/(1+RS.get(idx))));
            }
        }
        return RSI;
    }

    @Override
    public String getTitle()
    {
        return "Relative Strength Index (RSI)";
    }
}
