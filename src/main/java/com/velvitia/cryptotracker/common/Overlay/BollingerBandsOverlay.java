/*
 * Computes Bollinger Bands over closing prices and turns them into three chart lines. getLineData
 * calls getBollingerData, which slides a window of params[0] bars over the data. For each window
 * it takes the mean and the population standard deviation of the closes, then places upper and
 * lower bands params[1] deviations away from the mean. As a side effect it writes the HTML display
 * string with the latest values. The three lists have one size and one x offset, and all three
 * lines use selectedColor and the width from params[2]; defaultValue must fill params first,
 * because values are read back by index.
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

public class BollingerBandsOverlay extends OverlayBase {
    public BollingerBandsOverlay(){
        type = OVERLAY_TYPE.BOLLINGER_BANDS;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void defaultValue(){
        // Order matters: index 0 is the period, 1 the deviation multiple and 2 the line width.
        // Each title is added right after its value, so the two lists stay aligned.
        params.add(10);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
        params.add(2f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_multiple));
        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
        colors = new int[]{Color.parseColor("#FFC107")};
    }

    @Override
    public String getTitle() {
        return "Bollinger Bands";
    }

    @Override
    public ArrayList<LineDataSet> getLineData(ArrayList<ChartData>chartDatas) {

        int colorData = selectedColor;
        float width = (float)params.get(2);


        List<List<Double>> data = getBollingerData(chartDatas);

        ArrayList<LineDataSet> groups = new ArrayList<>();

        List<Double> SMA = data.get(0);
        List<Entry> sma_entries = new ArrayList<>();
        // Each window yields one value, placed at the window's last bar, so the line starts at x =
        // bar count minus value count. For example, 30 bars with period 10 give 21 values starting
        // at x = 9. With fewer bars than the period the list is empty and no points are added.
        int sma_base_shift =chartDatas.size()-SMA.size()>=0?chartDatas.size()-SMA.size():0;
        for (int i=0; i<SMA.size();i++){
            sma_entries.add(new Entry(i+sma_base_shift,SMA.get(i).floatValue()));
        }
        LineDataSet set = new LineDataSet(sma_entries,"");
        setupLineData(set,colorData,width);
        groups.add(set);

        List<Double> UPPER = data.get(1);
        List<Entry> upper_entries = new ArrayList<>();
        int upper_shift = chartDatas.size()-UPPER.size()>=0?chartDatas.size()-UPPER.size():0;
        for (int i=0; i<UPPER.size();i++){
            upper_entries.add(new Entry(i+upper_shift,UPPER.get(i).floatValue()));
        }
        LineDataSet upper_set = new LineDataSet(upper_entries,"");
        setupLineData(upper_set,colorData,width);
        groups.add(upper_set);

        List<Double> LOWER = data.get(2);
        List<Entry> lower_entries = new ArrayList<>();
        int lower_shift =chartDatas.size()-LOWER.size()>=0?chartDatas.size()-LOWER.size():0;
        for (int i=0; i<LOWER.size();i++){
            lower_entries.add(new Entry(i+lower_shift,LOWER.get(i).floatValue()));
        }
        LineDataSet lower_set = new LineDataSet(lower_entries,"");
        setupLineData(lower_set,colorData,width);
        groups.add(lower_set);

        return groups;
    }

    private List<List<Double>> getBollingerData(ArrayList<ChartData> chartDatas){
        int period = (int)params.get(0);
        float multiple = (float)params.get(1);
        List<List<Double>> result = new ArrayList<>();

        List<Double> sma = new ArrayList<>();
        List<Double> std = new ArrayList<>();
        List<Double> upper = new ArrayList<>();
        List<Double> lower = new ArrayList<>();


        // Only windows that fit completely are used, which gives size - period + 1 values, or none
        // when the period exceeds the bar count.
        for (int i=0; i<chartDatas.size();i++) {
            if (i + period <= chartDatas.size()){
                double st = 0;
                List<Double> data = new ArrayList<>();
                for (int j=0; j<period;j++){
                    int x = i+j;

                    st+=chartDatas.get(x).getClose();
                    data.add(chartDatas.get(x).getClose());
                }

                double std_s = standardDeviation(data);

                sma.add(st/period);
                std.add(std_s);

            }
        }

        // sma and std are filled together, so they have equal length and index i in each refers to
        // the same window.
        for (int i=0; i<sma.size();i++) {
            upper.add(sma.get(i)+std.get(i)*(double)multiple);
            lower.add(sma.get(i)-std.get(i)*(double)multiple);
        }



        result.clear();
        result.add(sma);result.add(upper);result.add(lower);

        // For an opaque color, toHexString gives eight digits that start with the alpha byte, and
        // substring(2) drops it to leave #RRGGBB for the font tag.
        String hexColor = "#"+Integer.toHexString(selectedColor).substring(2);

        // These hold the most recent (last) values, which the header shows. They stay 0 when no
        // window fit.
        double sma_first = 0;double upper_first = 0;double lower_first=0;
        if (sma.size()>0){
            sma_first = sma.get(sma.size()-1);
        }
        if (upper.size()>0){
            upper_first = upper.get(upper.size()-1);
        }
        if (lower.size()>0){
            lower_first = lower.get(lower.size()-1);
        }

        // The display text is HTML, so separators use &nbsp; and the values sit inside a font tag.
        display = "Bollinger Bands("+period+","+String.format("%.1f",multiple)+")"+":&nbsp;<font color=\""+hexColor+"\">" + CoinUtils.formatPrice(sma_first)+"&nbsp;"+CoinUtils.formatPrice(upper_first)+"&nbsp;"+CoinUtils.formatPrice(lower_first)+"</font>";
        return result;
    }

    /**
     * Population deviation, dividing by the count rather than count - 1. For example, closes 1, 2,
     * 3 have mean 2, squared gaps summing to 2, variance 2/3 and deviation about 0.816.
     */
    private double standardDeviation(List<Double> data){
        double deviation = 0;
        double temp = 0;
        double avg = 0;

        for (int i=0; i<data.size();i++) {
            temp +=data.get(i);
        }
        avg = temp/data.size();
        temp = 0;
        for (int i=0; i<data.size();i++) {
            temp += Math.pow(data.get(i)-avg,2);
        }
        deviation = temp/data.size();
        deviation = Math.sqrt(deviation);
        return deviation;
    }
}
