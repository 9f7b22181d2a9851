/*
 * Computes an adaptive moving average of closing prices and shows it as one line. For each window
 * of er_period bars, getKAMAData measures how directional the movement is. It maps that ratio onto
 * a smoothing constant between the slow and fast EMA rates, and applies it step by step, starting
 * from a close. getLineData places the result, styles it with selectedColor and the width in
 * params[3], and writes the display string with the latest value to two decimals.
 */
package com.velvitia.cryptotracker.common.Overlay;

import android.graphics.Color;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class KAMAOverlay extends OverlayBase {
    public KAMAOverlay(){
        type = OVERLAY_TYPE.KAMA;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void defaultValue(){
        // Indexes 0 to 3 are the efficiency-ratio period, the fast period, the slow period and the
        // line width.
        params.add(10);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_ER_Period));
        params.add(2);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_Fast_Period));
        params.add(30);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_Slow_Period));
        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
        colors = new int[]{Color.parseColor("#FF8A80"), Color.parseColor("#B388FF"), Color.parseColor("#80D8FF"), Color.parseColor("#B9F6CA"), Color.parseColor("#FFFF8D")};
    }

    @Override
    public String getTitle() {
        return "KAMA";
    }

    @Override
    public ArrayList<LineDataSet> getLineData(ArrayList<ChartData>chartDatas) {


        int er_period = (int)params.get(0);
        int fast_period = (int)params.get(1);
        int slow_period = (int)params.get(2);
        int colorData = selectedColor;
        float width = (float)params.get(3);

        ArrayList<LineDataSet> groups = new ArrayList<>();

        List<Double> data = getKAMAData(chartDatas);
        double first = 0;
        if (data.size()>0){
            first = data.get(data.size()-1);
        }

        String hexColor = "#"+Integer.toHexString(selectedColor).substring(2);
        display = String.format("<font color=\""+hexColor+"\">KAMA(%d,%d,%d): %.2f</font>",er_period,fast_period,slow_period,first);

        List<Entry> entries = new ArrayList<>();
        // The series begins at bar er_period - 1, so when it is not empty this offset equals
        // er_period - 1.
        int base_shift =chartDatas.size()-data.size()>=0?chartDatas.size()-data.size():0;
        for (int i=0; i<data.size();i++){
            entries.add(new Entry(i+base_shift,data.get(i).floatValue()));
        }

        LineDataSet set = new LineDataSet(entries,"KAMA");
        setupLineData(set,colorData,width);
        groups.add(set);

        return groups;
    }

    private List<Double> getKAMAData(ArrayList<ChartData> chartDatas){
        int er_period = (int)params.get(0);
        int fast_period = (int)params.get(1);
        int slow_period = (int)params.get(2);
        List<Double> result = new ArrayList<>();

        // With the defaults, fastest = 2/3 and slowest = 2/31, about 0.065.
        double fastest = 2.0 / (fast_period+1);
        double slowest = 2.0 / (slow_period+1);

        // At least er_period + 1 bars are needed so that one change spanning er_period steps
        // exists.
        if (er_period >= chartDatas.size()){
            return result;
        }

        List<Double> change  = new ArrayList<>();
        List<Double> volatility = new ArrayList<>();
        List<Double> er = new ArrayList<>();
        List<Double> sc = new ArrayList<>();

        // The seed is the close at the end of the first window; each smoothing step below appends
        // one more value.
        result.add(chartDatas.get(er_period-1).getClose());

        // change[i] is the net move from bar i to bar i + er_period, and volatility[i] is the
        // absolute step from bar i to bar i + 1. change ends with size - er_period entries and
        // volatility with size - 1, so the inner sum below stays in range.
        for (int i=0; i<chartDatas.size();) {

            if (i+er_period<chartDatas.size()){
                change.add(Math.abs(chartDatas.get(i+er_period).getClose()-chartDatas.get(i).getClose()));
            }

            if (i+1<chartDatas.size()){
                volatility.add(Math.abs(chartDatas.get(i+1).getClose()-chartDatas.get(i).getClose()));
            }

            i++;
        }

        for (int i=0; i<change.size();i++) {
            double v = 0;
            for (int j=i; j<i+er_period;j++){
                v+=volatility.get(j);
            }
            // The efficiency ratio is between 0 and 1. Windows with zero total movement take an
            // ER of 0 so the division never hits 0.
            if (v!=0)
                er.add(change.get(i)/v);
            else
                er.add(0.0);
        }

        for (int i=0; i<er.size();i++) {
            // An ER of 1 gives the fast rate squared, (2/3)^2 ≈ 0.44, and an ER of 0 gives the
            // slow rate squared, about 0.0042. Trending windows therefore follow price closely,
            // while choppy ones barely move the average.
            double multiplier = er.get(i)*(fastest-slowest)+slowest;
            sc.add(Math.pow(multiplier,2));
        }

        // sc[j] belongs to the window ending at bar j + er_period, so each step pulls the previous
        // value toward that bar's close.
        for (int j=0; j<sc.size();j++) {
            double last = result.get(result.size()-1);
            double kama = last+sc.get(j)*(chartDatas.get(j+er_period).getClose()-last);
            result.add(kama);
        }

        return result;
    }

}
