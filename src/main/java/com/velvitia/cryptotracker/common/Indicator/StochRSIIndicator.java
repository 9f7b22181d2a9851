/*
 * Computes a Stochastic RSI from candle closes and returns it as one chart line with an HTML
 * caption. getLineData reads the period and line width from params and asks getData for the
 * series. It then shifts the series so its last point sits under the last candle, and wraps it in
 * a CombinedData with a caption showing the latest value. getData chains these steps:
 * close-to-close changes, a gain and loss split, rolling mean gains and losses, RSI, and finally
 * where each RSI sits within the RSI range of its last period values.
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

public class StochRSIIndicator extends IndicatorBase {
    /**
     * Colour of the line; the caption's font tag repeats the same hex literal, so the two must
     * change together.
     */
    int lineColor = Color.parseColor("#FBC02D");

    public StochRSIIndicator(){
        this.type = INDICATOR_TYPE.STOCHRSI;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();

        // The add order fixes the indexes read later: 0 is the period as an Integer and 1 the line
        // width as a Float, and titles keeps the labels in the same order.
        params.add(14);
        this.titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_period));
        params.add(1F);
        this.titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> chartData) {
        // These casts need an Integer at index 0 and a Float at index 1, as defaultValue stores
        // them; any other boxed type throws ClassCastException.
        int period = (int) params.get(0);
        float lineWidth = (float) params.get(1);

        List<Double> data = getData(chartData);
        ArrayList<Entry> entries = new ArrayList<>();

        // Right-aligns the line: with 100 candles and period 14, getData returns 73 values, so
        // space is 27 and the points run from x 27 to x 99.
        int space = chartData.size() - data.size() >0? chartData.size() - data.size(): 0;

        for (int i=0;i<data.size();i++) {
            Entry entry = new Entry(i+space,(float)data.get(i).doubleValue());
            entries.add(entry);
        }
        LineDataSet dataSet = new LineDataSet(entries,"RSI");

        setupLineData(dataSet, lineColor, lineWidth);

        LineData lineData = new LineData(dataSet);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(lineData);

        // Falls back to 0.0 when there are too few candles for any value, so the caption still
        // formats.
        double rsi = 0.0;
        if (data.size() > 0)
            rsi = data.get(data.size()-1);
        String indicatorText = String.format("<font color=\"#FBC02D\">STOCHRSI(%d): %s</font>", period, CoinUtils.formatPrice(rsi));

        return new IndicatorData(combinedData, indicatorText);
    }

    private List<Double> getData(ArrayList<ChartData> chartData) {

        int period = (int) params.get(0);

        // Each list below is derived from the one before and gets shorter: n candles give n-1
        // changes, n-period averages and RSI values, and n-2*period+1 results.
        ArrayList<Double> change = new ArrayList<>();
        ArrayList<Double> gl = new ArrayList<>();
        ArrayList<Double> li = new ArrayList<>();
        ArrayList<Double> avg = new ArrayList<>();
        ArrayList<Double> avl = new ArrayList<>();
        ArrayList<Double> rs = new ArrayList<>();
        ArrayList<Double> rsi = new ArrayList<>();

        for (int i=0;i<chartData.size();i++) {
            if (i!=0) {
                change.add(chartData.get(i).getClose() - chartData.get(i -1).getClose());
            }
        }

        // A flat or falling close puts 0 in the gain list and the size of the drop in the loss
        // list, so both lists stay index-aligned with change.
        for (int i=0;i<change.size();i++) {
            if (change.get(i) > 0) {
                gl.add(change.get(i));
                li.add(0.0);
            } else {
                gl.add(0.0);
                li.add(change.get(i) * -1);
            }
        }

        // Plain means over period consecutive values, one per full window; a list shorter than
        // period yields nothing.
        for(int i=0;i<gl.size();i++) {
            if (i+period <= gl.size()) {
                double temp = 0.0;
                for(int j=0;j<period;j++) {
                    temp += gl.get(i+j);
                }
                avg.add(temp / period);
            }
        }
        for(int i=0;i<li.size();i++) {
            if (i+period <= li.size()) {
                double temp = 0.0;
                for (int j=0;j<period;j++) {
                    temp += li.get(i+j);
                }
                avl.add(temp / period);
            }
        }
        // When avl is 0 this division gives Infinity, or NaN if avg is also 0. The next loop tests
        // avl itself and writes 100 instead, so those rs values never reach rsi.
        for(int i=0;i<avg.size();i++) {
            rs.add(avg.get(i) / avl.get(i));
        }
        for(int i=0;i<rs.size();i++) {
            if (avl.get(i) == 0) {
                rsi.add(100.0);
            } else {
                rsi.add(100 - (100 / (1 + rs.get(i))));
            }
        }

        ArrayList<Double> max = new ArrayList<>();
        ArrayList<Double> min = new ArrayList<>();
        ArrayList<Double> stochrsi = new ArrayList<>();

        for (int i=0;i<rsi.size();i++) {
            if (i+period<=rsi.size()) {
                double tmp_max = 0.0, tmp_min = 0.0;
                for (int j=0;j<period;j++) {
                    if (j==0) {
                        tmp_max = rsi.get(i+j);
                        tmp_min = rsi.get(i+j);
                    } else {
                        tmp_max = Math.max(tmp_max, rsi.get(i+j));
                        tmp_min = Math.min(tmp_min, rsi.get(i+j));
                    }
                }
                max.add(tmp_max);
                min.add(tmp_min);
            }
        }

        // Window i covers rsi[i..i+period-1], so pairing it with rsi_[i] = rsi[i+period-1]
        // compares each window's last RSI with its own range.
        if (period-1<rsi.size()) {
            List<Double> rsi_ = rsi.subList(period-1, rsi.size());
            for (int i=0;i< max.size();i++) {
                double range = max.get(i) - min.get(i);
                // The result runs from 0 to 1, not 0 to 100: RSI 60 in a range of 40 to 80 gives
                // (60-40)/40 = 0.5, and a flat range gives 0.
                stochrsi.add(range == 0 ? 0.0 : (rsi_.get(i) - min.get(i)) / range);
            }
        } else {
            return new ArrayList<>();
        }

        return stochrsi;
    }

    @Override
    public String getTitle() {
        return "StochRsi";
    }
}
