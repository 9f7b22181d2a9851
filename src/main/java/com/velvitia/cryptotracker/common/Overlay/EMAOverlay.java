/*
 * Computes an exponential moving average of closing prices as a single chart line. getLineData
 * gets the series from getEMAData and places it so each value sits on the bar where its window
 * ends. It styles the line with selectedColor and the width in params[1], and writes an HTML
 * display string with the latest value.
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

public class EMAOverlay extends OverlayBase {

    public EMAOverlay(){
        type = OVERLAY_TYPE.EMA;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void defaultValue(){
        // Index 0 is the period and index 1 the line width; getLineData and getEMAData read them
        // back by those positions.
        params.add(10);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
        colors = new int[]{Color.parseColor("#3F51B5"), Color.parseColor("#00BCD4"), Color.parseColor("#8BC34A"), Color.parseColor("#FFC107"), Color.parseColor("#795548")};
    }

    @Override
    public String getTitle() {
        return "EMA";
    }

    @Override
    public ArrayList<LineDataSet> getLineData(ArrayList<ChartData>chartDatas) {

        int colorData = selectedColor;
        int period = (int)params.get(0);
        float width = (float)params.get(1);

        ArrayList<LineDataSet> groups = new ArrayList<>();

        List<Double> data = getEMAData(chartDatas);
        double first = 0;
        if (data.size()>0){
            first = data.get(data.size()-1);
        }

        String hexColor = "#"+Integer.toHexString(selectedColor).substring(2);
        display = String.format("<font color=\""+hexColor+"\">EMA(%d): %s</font>",period, CoinUtils.formatPrice(Double.valueOf(first)));

        List<Entry> entries = new ArrayList<>();
        // The series has size - period + 1 values, the first at bar period - 1, so this offset
        // lines each value up with its close.
        int base_shift =chartDatas.size()-data.size()>=0?chartDatas.size()-data.size():0;
        for (int i=0; i<data.size();i++){
            entries.add(new Entry(i+base_shift,data.get(i).floatValue()));
        }

        LineDataSet set = new LineDataSet(entries,"EMA");
        setupLineData(set,colorData,width);
        groups.add(set);


        return groups;
    }

    private List<Double> getEMAData(ArrayList<ChartData> chartDatas){

        int period = (int)params.get(0);
        List<Double> result = new ArrayList<>();

        // With fewer bars than the period nothing is computed, and the display falls back to 0.
        if (period <= chartDatas.size()){

            // This is the weight given to each new close; with period 10 it is 2/11, about 0.18.
            // The seed is the simple mean of the first period closes. Each later value moves the
            // previous one that fraction toward the new close, so a previous 100 and a close of
            // 111 give 102.
            Double smoothing = (double)(2.0/(period+1));
            Double sma = 0.0;
            for (int i=0; i<period; i++) {
                sma+=chartDatas.get(i).getClose();
            }
            sma = sma/period;
            result.add(sma);

            for (int j=period; j<chartDatas.size(); j++) {
                Double last = result.get(result.size()-1);
                Double val = chartDatas.get(j).getClose();
                Double c = smoothing*(val-last)+last;
                result.add(c);
            }
        }

        return result;
    }
}
