/*
 * Builds Chandelier Exit lines from high, low and close prices. getLineData calls getEMAData,
 * which computes each bar's true range and smooths it into an average true range scaled by the
 * multiple. It pairs that with rolling window highs and lows to form the long and short series.
 * getLineData plots the long series in green with the width in params[2] and the short series in
 * red with params[3], then writes an HTML display string with the latest value of each. Parameters
 * are read by index, so the order in defaultValue is what the other methods rely on.
 */
package com.velvitia.cryptotracker.common.Overlay;

import android.graphics.Color;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws two lines. The long line is the window maximum minus multiple×ATR, and the short line is
 * the window minimum plus multiple×ATR. The maximum is taken from getHigh values and the minimum
 * from getLow values.
 */
public class ChandelierExit extends OverlayBase {
    public ChandelierExit(){
        type = OVERLAY_TYPE.CHANDELIER_EXIT;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void defaultValue(){
        // Index 0 is the period, 1 the ATR multiple, 2 the long-line width and 3 the short-line
        // width.
        params.add(22);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
        params.add(3f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_multiple));
        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_long_line_Width));
        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_short_line_Width));
        colors = new int[]{1};
    }

    @Override
    public String getTitle() {
        return "Chandelier Exit";
    }

    @Override
    public ArrayList<LineDataSet> getLineData(ArrayList<ChartData>chartDatas) {

        int period = (int)params.get(0);
        float multiple = (float)params.get(1);
        List<List<Double>> data = getEMAData(chartDatas);
        ArrayList<LineDataSet> groups = new ArrayList<>();
        int colorData = Color.parseColor("#45DB5F");
        float width = (float)params.get(2);
        List<Double> LONG = data.get(0);
        // Holds the latest long value for the header; it stays 0 when the series is empty.
        double long_first = 0;
        if (LONG.size()>0){
            long_first = LONG.get(LONG.size()-1);
        }
        List<Entry> long_entries = new ArrayList<>();
        // The series starts at the last bar of the first full window. With 30 bars and period 22
        // it has 9 points at x = 21..29.
        int long_shift =chartDatas.size()-LONG.size()>=0?chartDatas.size()-LONG.size():0;
        for (int i=0; i<LONG.size();i++){
            long_entries.add(new Entry(i+long_shift,LONG.get(i).floatValue()));
        }
        LineDataSet long_set = new LineDataSet(long_entries,"");
        setupLineData(long_set,colorData,width);
        groups.add(long_set);

        colorData = Color.parseColor("#FF2851");
        width = (float)params.get(3);
        List<Double> SHORT = data.get(1);
        double short_first = 0;
        if (SHORT.size()>0){
            short_first = SHORT.get(SHORT.size()-1);
        }
        List<Entry> short_entries = new ArrayList<>();
        int short_shift =chartDatas.size()-SHORT.size()>=0?chartDatas.size()-SHORT.size():0;
        for (int i=0; i<SHORT.size();i++){
            short_entries.add(new Entry(i+short_shift,SHORT.get(i).floatValue()));
        }
        LineDataSet short_set = new LineDataSet(short_entries,"");
        setupLineData(short_set,colorData,width);
        groups.add(short_set);
        // The font colors repeat the line colors chosen above, so the header text matches the
        // plotted lines.
        display = String.format("Chandelier(%d, %.1f)", period, multiple)+"<font color=\"#45DB5F\">"+ CoinUtils.formatPrice(long_first)+"</font>&nbsp;<font color=\"#FF2851\">"+CoinUtils.formatPrice(short_first)+"</font>";

        return groups;
    }

    private List<List<Double>> getEMAData(ArrayList<ChartData> chartDatas){
        int period = (int)params.get(0);
        float multiple = (float)params.get(1);
        List<List<Double>> result = new ArrayList<>();
        List<Double> highLow = new ArrayList<>();
        List<Double> highClose = new ArrayList<>();
        List<Double> lowClose = new ArrayList<>();
        List<Double> trueRange = new ArrayList<>();

        for (int i=0; i<chartDatas.size();i++) {
            highLow.add(chartDatas.get(i).getHigh()-chartDatas.get(i).getLow());
        }

        // The first bar has no previous close, so a 0.0 placeholder keeps highClose and lowClose
        // index-aligned with highLow. For bar 0 the true range is then just high minus low.
        highClose.add(0.0);
        for (int i=0; i<highLow.size();i++) {
            if (i!=0){
                highClose.add(Math.abs(chartDatas.get(i).getHigh()-chartDatas.get(i-1).getClose()));
            }
        }

        lowClose.add(0.0);
        for (int i=0; i<highLow.size();i++) {
            if (i!=0){
                lowClose.add(Math.abs(chartDatas.get(i).getLow()-chartDatas.get(i-1).getClose()));
            }
        }

        for (int i=0; i<highLow.size();i++) {
            // True range is the largest of three values: the bar's own span, and the gaps from the
            // previous close to this bar's high and to its low.
            trueRange.add(Math.max(Math.max(highLow.get(i),highClose.get(i)),lowClose.get(i)));
        }

        // With too few bars for one window, both series come back empty and getLineData shows
        // zeros.
        if (period>chartDatas.size()){
            result.clear();
            result.add(new ArrayList<>());
            result.add(new ArrayList<>());
            return result;
        }


        List<Double> atr  = new ArrayList<>();
        List<Double> high = new ArrayList<>();
        List<Double> low = new ArrayList<>();
        List<Double> long1 = new ArrayList<>();
        List<Double> short1 = new ArrayList<>();


        // Wilder smoothing: the first ATR is the plain mean of true ranges 0..period-1, and each
        // later bar i >= period updates it as (previous*(period-1)+TR)/period. With period 3 the
        // seed covers bars 0..2 and the next value comes from bar 3. This yields size - period + 1
        // values, the same count as the window highs and lows below, so index i lines up across
        // atr, high and low.
        for (int i=0; i<trueRange.size();i++) {
            if (i==0){
                if (i+period<=trueRange.size()){
                    double first = 0;
                    for (int j=0; j<period;j++){
                        int x = i+j;
                        first+=trueRange.get(x);}
                    atr.add(first/period);
                }
            }
            else if (i>=period){
                if (atr.size()>0){
                    double atrData = (atr.get(atr.size()-1)*(period-1)+trueRange.get(i))/period;
                    atr.add(atrData);
                }
            }
        }

        // Scaling in place turns each ATR into the offset that is subtracted from the high and
        // added to the low.
        for (int i=0; i<atr.size();i++) {
            atr.set(i,atr.get(i)*multiple);
        }

        for (int i=0; i<chartDatas.size();i++) {
            if (i+period<=chartDatas.size()){
                double h = 0,l = 0;
                for (int j=0; j<period;j++){
                    // Seeding h and l from the window's first bar avoids comparing against the
                    // initial 0, which would pin the minimum at 0 for positive prices.
                    if (j==0){
                        h = chartDatas.get(i+j).getHigh();
                        l = chartDatas.get(i+j).getLow();
                    }
                    h = Math.max(h,chartDatas.get(i+j).getHigh());
                    l = Math.min(l,chartDatas.get(i+j).getLow());
                }
                high.add(h);
                low.add(l);
            }

        }

        for (int i=0; i<high.size();i++) {
           double LongATR = high.get(i)-atr.get(i);
           long1.add(LongATR);
        }

        for (int i=0; i<low.size();i++) {
            double ShortATR = low.get(i)+atr.get(i);
            short1.add(ShortATR);
        }


        result.clear();
        result.add(long1);
        result.add(short1);

        return result;
    }
}
