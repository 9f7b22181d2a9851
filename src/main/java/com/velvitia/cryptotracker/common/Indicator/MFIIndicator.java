/*
 * Computes the Money Flow Index from candle high, low, close and volume and wraps it as a single
 * line for a combined chart. getData turns each candle into a typical price and signs its
 * price-times-volume flow by whether that price rose from the previous candle. It then sums
 * positive and negative flow over a rolling window of the period at params index 0 and maps their
 * ratio through 100 - 100/(1+ratio). getLineData right-aligns the result to the last candle and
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

public class MFIIndicator extends IndicatorBase {

    int lineColor = Color.parseColor("#1254bd");

    public MFIIndicator()
    {
        super();
        this.type = INDICATOR_TYPE.MONEY_FLOW_INDEx;
    }

    @Override
    public void defaultValue()
    {
        super.defaultValue();
        // Index 0 holds the Integer period and index 1 the Float line width; getLineData and
        // getData cast them back by these positions.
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

        float lineWidth = (float) params.get(1);
        int p = (int) params.get(0);

        ArrayList<Entry> entries = new ArrayList<>();
        List<Double> rsiData = getData(dataList);

        int startPos = 0;
        // The MFI list is shorter than the candle list by the period, e.g. 20 candles with period
        // 14 give 6 values, so startPos 14 puts the last value on the last candle.
        if(dataList.size()-rsiData.size()>=0) startPos = dataList.size()-rsiData.size();
        for (int idx = 0; idx < rsiData.size(); idx++) {
            entries.add(new Entry(idx + startPos, rsiData.get(idx).floatValue()));
        }
        LineDataSet indicatorDataSet = new LineDataSet(entries, "MFI"); // add entries to dataset
        setupLineData(indicatorDataSet, lineColor, lineWidth);

        LineData indicatorLineData = new LineData(indicatorDataSet);
        double valueIndicator = 0;
        if(rsiData.size()>0) valueIndicator = rsiData.get(rsiData.size()-1);

        String strIndi = String.format("<font color=\"#1254bd\">MFI(%d): %s</font>",p, CoinUtils.formatPrice(valueIndicator));
        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(indicatorLineData);
        IndicatorData iData = new IndicatorData(combinedData, strIndi);
        return iData;
    }

    private List<Double> getData(ArrayList<ChartData> data) {

        int p = (int) params.get(0);

        ArrayList<Double> typicalPrice = new ArrayList<>();
        ArrayList<Double> tmpArrayDouble1 = new ArrayList<>();
        ArrayList<Double> tmpArrayDouble2 = new ArrayList<>();
        ArrayList<Double> tmpArrayDouble3 = new ArrayList<>();
        ArrayList<Double> tmpArrayDoubleP1 = new ArrayList<>();
        ArrayList<Double> tmpArrayDoubleP2 = new ArrayList<>();
        ArrayList<Double> moneyRatio = new ArrayList<>();
        ArrayList<Double> moneyFlowIndex = new ArrayList<>();
        ArrayList<Integer> tmpArrayInt = new ArrayList<>();

        for(int idx=0;idx<data.size();idx++)
        {
            typicalPrice.add((double) ((data.get(idx).getHigh() + data.get(idx).getLow() + data.get(idx).getClose()) / 3.0f));
        }

        for(int idx=0; idx<typicalPrice.size(); idx++)
        {
            // Candle 0 has no predecessor, so the direction list and the flow list both start at
            // candle 1 and have size()-1 entries at matching indexes. An unchanged typical price
            // counts as a fall (-1).
            if(idx!=0)
            {
                if(typicalPrice.get(idx)>typicalPrice.get(idx-1)) tmpArrayInt.add((int) 1);
                else tmpArrayInt.add(-1);
            }
        }

        for(int idx=0; idx<typicalPrice.size();idx++)
        {
            if(idx!=0) tmpArrayDouble1.add(typicalPrice.get(idx)*data.get(idx).getVolume());
        }

        // Each flow goes to either the positive or the negative list, with 0.0 in the other, so
        // both lists stay aligned by index.
        for (int idx=0; idx<tmpArrayInt.size();idx++)
        {
            if(tmpArrayInt.get(idx)>0)
            {
                tmpArrayDoubleP1.add(tmpArrayDouble1.get(idx));
                tmpArrayDoubleP2.add(0.0);
            }
            else
            {
                tmpArrayDoubleP1.add(0.0);
                tmpArrayDoubleP2.add(tmpArrayDouble1.get(idx));
            }
        }

        for(int idx=0; idx<tmpArrayDoubleP1.size(); idx++)
        {
            // These are rolling sums over p consecutive flows, and a window is kept only when it
            // fits. That gives (candles-1)-p+1 sums, or none when there are no more than p
            // candles.
            if(idx+p<=tmpArrayDoubleP1.size()){
                double s1 = 0, s2=0;
                for(int i=0;i<p;i++)
                {
                    s1+=tmpArrayDoubleP1.get(idx+i);
                    s2+=tmpArrayDoubleP2.get(idx+i);
                }
                tmpArrayDouble2.add(s1);
                tmpArrayDouble3.add(s2);
            }
        }

        for(int idx=0; idx<tmpArrayDouble2.size();idx++)
        {
            // A zero negative sum gives an infinite ratio, which the next step turns into 100.
            // With no flow either way the ratio is taken as 1, which gives a neutral MFI of 50.
            if(tmpArrayDouble2.get(idx)==0 && tmpArrayDouble3.get(idx)==0) moneyRatio.add(1.0);
            else moneyRatio.add(tmpArrayDouble2.get(idx) / tmpArrayDouble3.get(idx));
        }

        for(int idx=0;idx<moneyRatio.size();idx++)
        {
            // For example, positive flow 300 against negative flow 100 gives ratio 3 and MFI 100 -
            // 100/4 = 75.
            moneyFlowIndex.add(100-(100/(1+moneyRatio.get(idx))));
        }

        return moneyFlowIndex;
    }

    @Override
    public String getTitle()
    {
        return "Money Flow Index (MFI)";
    }
}
