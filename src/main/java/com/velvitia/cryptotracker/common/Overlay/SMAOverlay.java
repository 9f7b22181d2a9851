/*
 * Draws a simple moving average of closing prices as one line in the overlay's selected color.
 * getSMA averages each full window of period closes. getLineData right-aligns those averages to
 * the candles, styles the line and writes an HTML label with the last average into display. params
 * holds the period at index 0 (Integer) and the line width at index 1 (Float), in the order
 * defaultValue adds them.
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

public class SMAOverlay extends OverlayBase {
    public SMAOverlay() {
        type = OVERLAY_TYPE.SMA;
    }

    @Override
    public void setupData() {
    }

    @Override
    public void defaultValue() {
        params.add(10);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
        params.add(1.0f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
        colors = new int[]{Color.parseColor("#7C56B7"), Color.parseColor("#1f77b4"), Color.parseColor("#4CAF50"), Color.parseColor("#F44336"), Color.parseColor("#FFEB3B")};
    }

    @Override
    public ArrayList<LineDataSet> getLineData(ArrayList<ChartData> list) {
        int period = (int) params.get(0);
        float line_width = (float) params.get(1);
        int setColor = selectedColor;
        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Double> values = getSMA(list);

        // Cutting the first two hex digits drops the alpha byte before the color goes into the
        // font tag.
        String color_string = "#" + Integer.toHexString(selectedColor).substring(2);
        double last_value = values.size() > 0 ? values.get(values.size() - 1) : 0;
        display = String.format("<font color=\"" + color_string + "\">SMA(%d): %s</font>", period, CoinUtils.formatPrice(last_value));

        // Example: 4 candles and period 2 give 3 averages, so an offset of 1 puts each average at
        // the last candle of its window. With too few candles no entries are made and the label
        // shows 0.
        int start_offset = list.size() - values.size();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i + start_offset, values.get(i).floatValue()));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        setupLineData(lineDataSet, setColor, line_width);
        dataSets.add(lineDataSet);
        return dataSets;
    }

    private ArrayList<Double> getSMA(ArrayList<ChartData> candles) {
        int period = (int) params.get(0);
        ArrayList<Double> sma = new ArrayList();

        for (int i = 0; i < candles.size(); i++) {
            // Only windows that fit are averaged, so closes 1, 2, 3, 4 with period 2 give 1.5, 2.5
            // and 3.5.
            if (i + period <= candles.size()) {
                double sum = 0;
                for (int j = 0; j < period; j++) {
                    sum += candles.get(i + j).getClose();
                }
                sma.add(sum / period);
            }
        }

        double value = sma.size() > 0 ? sma.get(sma.size() - 1) : 0;
        return sma;
    }

    @Override
    public String getTitle() {
        return "SMA";
    }
}
