/*
 * Computes the Average True Range over a configurable period and returns it as one chart line with
 * an HTML legend. defaultValue registers the period at index 0 and the line width at index 1.
 * getLineData reads both, calls getData for the averaged series, and right-aligns that series to
 * the candles.
 */
package com.velvitia.cryptotracker.common.Indicator;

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

public class ATRIndicator extends IndicatorBase {
    public ATRIndicator() {
        type = INDICATOR_TYPE.ATR;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();

        params.add(12);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));
        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> chartDatas) {
        int period = (int) params.get(0);
        float lineWidth = (float) params.get(1);

        ArrayList<Entry> pointValues = new ArrayList<>();

        List<Double> ATRdata = getData(chartDatas);

        // getData returns size - period + 1 values, so gap is period - 1 and the first average
        // sits on the last candle of its seed window. Example: 20 candles with period 12 give 9
        // values starting at x = 11.
        int gap = chartDatas.size() - ATRdata.size() >= 0 ? chartDatas.size() - ATRdata.size() : 0;
        for (int i = 0; i < ATRdata.size(); i++) {
            pointValues.add(new Entry(i + gap, ATRdata.get(i).floatValue()));
        }
        LineDataSet line = new LineDataSet(pointValues, ("ATR"));
        setupLineData(line, growUpColor, lineWidth);

        LineData lineData = new LineData();
        lineData.addDataSet(line);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(lineData);

        // When the period is longer than the data the series is empty and the legend shows 0.
        double atr = ATRdata.size() > 0 ? ATRdata.get(ATRdata.size() - 1) : 0;
        String atrDomStr = String.format( "<font color=\"#45DB5F\">ATR(%d): %s</font>", period, CoinUtils.formatPrice(atr));

        return new IndicatorData(combinedData, atrDomStr);
    }

    /**
     * Builds each candle's true range from three index-aligned lists, then smooths it with a
     * Wilder average. Returns an empty list when the period exceeds the candle count.
     */
    private List<Double> getData(ArrayList<ChartData> chartDatas) {
        int period = (int) params.get(0);

        ArrayList<Double> rangeList = new ArrayList<>();
        for (int i = 0; i < chartDatas.size(); i++) {
            ChartData curr = chartDatas.get(i);
            rangeList.add(curr.getHigh() - curr.getLow());
        }

        ArrayList<Double> maxPreCloseList = new ArrayList<>();
        // Seeding with 0 keeps both previous-close lists index-aligned with rangeList, so the
        // first candle's true range is just its high - low range.
        maxPreCloseList.add(0d);
        for (int i = 0; i < rangeList.size(); i++) {
            if (i != 0) { // the first entry stays 0
                maxPreCloseList.add(Math.abs(chartDatas.get(i).getHigh() - chartDatas.get(i - 1).getClose()));
            }
        }

        ArrayList<Double> minPreCloseList = new ArrayList<>();
        minPreCloseList.add(0d);
        for (int i = 0; i < rangeList.size(); i++) {
            if (i != 0) { // the first entry stays 0
                minPreCloseList.add(Math.abs(chartDatas.get(i).getLow() - chartDatas.get(i - 1).getClose()));
            }
        }

        ArrayList<Double> TRList = new ArrayList<>();
        for (int i = 0; i < rangeList.size(); i++) {
            // Example: high 12, low 10, previous close 8 gives max(2, 4, 2) = 4.
            TRList.add(Math.max(Math.max(rangeList.get(i), maxPreCloseList.get(i)), minPreCloseList.get(i)));
        }

        ArrayList<Double> TRAVG = new ArrayList<>();
        if (period <= chartDatas.size()) {
            for (int i = 0; i < TRList.size(); i++) {
                // The seed is computed only at i == 0, as the mean of TR values 0 to period - 1;
                // indices 1 to period - 1 are skipped because they belong to that seed window.
                if (i == 0) {
                    if (i + period <= TRList.size()) {
                        double sum = 0;
                        for (int j = 0; j < period; j++) {
                            sum += TRList.get(i + j);
                        }
                        double avg = sum / period;
                        TRAVG.add(avg);
                    }
                } else if (i >= period && TRAVG.size() > 0) {
                    // Wilder average, e.g. period 12, previous 2.4, TR 3.6 gives (2.4 * 11 + 3.6)
                    // / 12 = 2.5.
                    TRAVG.add((TRAVG.get(TRAVG.size() - 1) * (period - 1) + TRList.get(i)) / period);
                }
            }
            return TRAVG;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public String getTitle() {
        return "Average True Range (ATR)";
    }
}
