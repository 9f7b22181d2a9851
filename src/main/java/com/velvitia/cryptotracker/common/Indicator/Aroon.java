/*
 * Computes the Aroon Up and Aroon Down lines, which rate how recently the highest high and the
 * lowest low of a sliding window occurred. They are returned as two chart lines plus an HTML
 * legend built by formatHTML. defaultValue registers the window length at index 0 and the up and
 * down line widths at indices 1 and 2. getAroonData returns Up then Down, one value per full
 * window, and getLineData right-aligns both to the candles.
 */
package com.velvitia.cryptotracker.common.Indicator;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class Aroon extends IndicatorBase {

    int UpLineColor = growUpColor;
    int DownLineColor = growDownColor;

    public Aroon() {
        this.type = INDICATOR_TYPE.AROON;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();

        params.add(14);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_length));

        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_up_line_width));

        params.add(1f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_down_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> chartDatas) {
        // Only the length and the two widths come from params; the line colours are growUpColor
        // and growDownColor.
        int period = (int) params.get(0);
        float uplineWidth = (float) params.get(1);
        float downlineWidth = (float) params.get(2);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);


        List<List<Double>> aroonData = getAroonData(chartDatas);

        List<Double> upData = aroonData.get(0);
        double upValue = 0;

        if (upData.size() > 0) {
            upValue = upData.get(upData.size() - 1);
        }

        ArrayList<Entry> pointValuesUp = new ArrayList<Entry>();
        // Each series has one value per full window, size - period + 1, so gap is period - 1 and
        // each value sits on the last candle of its window. Example: 30 candles with period 14
        // give 17 values starting at x = 13.
        int gap = chartDatas.size() - upData.size() >= 0 ? chartDatas.size() - upData.size() : 0;

        for (int i = 0; i < upData.size(); i++) {
            pointValuesUp.add(new Entry(i + gap, upData.get(i).floatValue()));
        }
        LineDataSet setUP = new LineDataSet(pointValuesUp, ("ArronUp"));
        setupLineData(setUP, growUpColor, uplineWidth);

        List<Double> downData = aroonData.get(1);
        double downValue = 0;
        if (downData.size() > 0) {
            downValue = downData.get(downData.size() - 1);
        }

        ArrayList<Entry> pointValuesDown = new ArrayList<Entry>();
        gap = chartDatas.size() - downData.size() >= 0 ? chartDatas.size() - downData.size() : 0;
        for (int i = 0; i < downData.size(); i++) {
            pointValuesDown.add(new Entry(i + gap, downData.get(i).floatValue()));
        }
        LineDataSet setDown = new LineDataSet(pointValuesDown, ("ArronDown"));
        setupLineData(setDown, growDownColor, downlineWidth);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(setUP);
        lineDataSets.add(setDown);
        LineData lineData = new LineData(lineDataSets);

        combinedData.setData(lineData);

        // The legend takes parallel arrays, with subtitle, latest value and colour at the same
        // index; a value is 0 when its series is empty.
        String title = String.format("Aroon(%d)", period);
        String[] subTitles = {"Up", "Down"};
        double[] values = {upValue, downValue};
        int[] colors = {growUpColor, growDownColor};


        return new IndicatorData(combinedData, formatHTML(title, subTitles, values, colors));
    }

    /**
     * Returns two empty lists unless there are more candles than the period.
     */
    private List<List<Double>> getAroonData(ArrayList<ChartData> chartDatas) {
        int period = (int) params.get(0);
        List<List<Double>> aroonData = new ArrayList<>();

        ArrayList<Double> maxArray = new ArrayList<>();
        ArrayList<Double> minArray = new ArrayList<>();
        ArrayList<Integer> maxDayArray = new ArrayList<>();
        ArrayList<Integer> minDayArray = new ArrayList<>();
        ArrayList<Double> UP = new ArrayList<>();
        ArrayList<Double> DOWN = new ArrayList<>();

        if (period < chartDatas.size()) {

            // Highest high and lowest low of each window of `period` candles
            for (int i = 0; i < chartDatas.size(); i++) {
                // A window needs period candles ending at i, so the first one ends at index period
                // - 1; lowerLimit ends up holding the highest high and upperLimit the lowest low
                // of candles i - period + 1 to i.
                if (i >= period - 1) {
                    double lowerLimit = 0;
                    double upperLimit = 0;

                    for (int j = 0; j < period; j++) {
                        if (j == 0) {
                            lowerLimit = chartDatas.get(i - j).getHigh();
                            upperLimit = chartDatas.get(i - j).getLow();
                        } else {
                            lowerLimit = Math.max(lowerLimit, chartDatas.get(i - j).getHigh());
                            upperLimit = Math.min(upperLimit, chartDatas.get(i - j).getLow());
                        }
                    }

                    // Index k of maxArray and minArray refers to the window that starts at candle
                    // k, which the search loops below rely on.
                    maxArray.add(lowerLimit);
                    minArray.add(upperLimit);
                }
            }
            double max;
            for (int i = 0; i < maxArray.size(); i++) {
                max = maxArray.get(i);
                // Scans the window from its oldest candle and stops at the first match, so a tie
                // picks the oldest candle; a match always exists because max was taken from these
                // same highs. The recorded value is the 1-based position from the window start.
                for (int j = i; j < i + period; j++) {
                    if (chartDatas.get(j).getHigh() == max) {
                        maxDayArray.add(j - i + 1);
                        break;
                    }
                }
            }

            double min;
            for (int i = 0; i < minArray.size(); i++) {
                min = minArray.get(i);

                for (int j = i; j < i + period; j++) {

                    if (chartDatas.get(j).getLow() == min) {
                        minDayArray.add(j - i + 1);
                        break;
                    }
                }
            }

            for (Integer num : maxDayArray) {
                // This reduces to num * 100 / period, so a high on the newest candle gives 100 and
                // one on the oldest gives 100 / period. Example: period 14 and num 7 give 50.
                UP.add((period - (period - num)) * 100.0 / period);
            }

            for (Integer num : minDayArray) {
                // Same scale for the low: 100 when the lowest low is on the newest candle of the
                // window.
                DOWN.add((period - (period - num)) * 100.0 / period);
            }
        }

        aroonData.add(UP);
        aroonData.add(DOWN);

        return aroonData;
    }

    @Override
    public String getTitle() {
        return "Aroon";
    }
}
