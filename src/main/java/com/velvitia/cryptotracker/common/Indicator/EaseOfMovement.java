/*
 * Computes an Ease of Movement series from candles and draws it over a flat zero line with an HTML
 * legend. The base constructor runs defaultValue, which stores the averaging period and line width
 * by position. getLineData calls getEOMVData, which turns each pair of consecutive candles into a
 * midpoint move divided by a volume-to-range ratio. It then averages those moves over the period,
 * and getLineData right-aligns the result to the candles.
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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class EaseOfMovement extends IndicatorBase{
    /**
     * Color of the indicator line; the legend in getLineData writes the same hex code as a
     * literal.
     */
    int lineColor = Color.parseColor("#e67e22");
    String lineColorStr = "#e67e22";

    int lineColor1 = Color.parseColor("#ad9cb1");
    String lineColor1Str = "#ad9cb1";

    public EaseOfMovement() {
        super.type = INDICATOR_TYPE.EASE_OF_MOVEMENT;
    }
    @Override
    public void defaultValue() {
        super.defaultValue();
        super.params.add(12);
        super.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_period));

        super.params.add(1f);
        super.titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    /**
     * Returns one average per full window of period distances. n candles give n - 1 distances and
     * n - period averages, so 30 candles with period 12 give 29 and 18. Fewer than period + 1
     * candles give an empty list.
     */
    private List<Double> getEOMVData(ArrayList<ChartData> values) {
        List<Double> distance = new ArrayList<>();
        int param = (Integer) super.params.get(0);
        List<Double> eomvData = new ArrayList<Double>();
        double scale = 100000000;

        for (int index = 0; index < values.size(); index++) {
            // The first candle has no predecessor, so distances start at the second candle and
            // distance index k belongs to candle k + 1.
            if (index != 0) {
                // Move of this candle's high-low midpoint from the previous candle's; for example,
                // midpoints 12 then 15 give 3.
                float distanceMoved = (((float) values.get(index).getHigh() + (float) values.get(index).getLow()) / 2.0f) -
                        (((float) values.get(index-1).getHigh() + (float) values.get(index-1).getLow()) / 2.0f);
                // A zero range or zero volume makes this ratio zero, infinite or NaN; such candles
                // count as no movement.
                double boxRatio = (values.get(index).getVolume() / scale) / (values.get(index).getHigh() - values.get(index).getLow());
                distance.add(boxRatio == 0 || Double.isNaN(boxRatio) ? 0.0 : distanceMoved / boxRatio);
            }
        }

        for (int index = 0; index < distance.size(); index++) {
            // Only windows that fit entirely inside the list are averaged, so the last start index
            // is distance.size() - param.
            if (index + param <= distance.size()) {
                double sumDistance = 0;
                for (int i = 0; i < param; i++) {
                    sumDistance += distance.get(index + i);
                }
                double SMAEOMV = sumDistance / param;
                eomvData.add(SMAEOMV);
            }
        }
        return eomvData;
    }
    @Override
    public IndicatorData getLineData(ArrayList<ChartData> values) {
        List<Double> data = getEOMVData(values);
        int period = (Integer) super.params.get(0);
        float lineWidth = (float) super.params.get(1);

        // A zero entry for every candle draws a horizontal baseline across the full x range.
        ArrayList<Entry> emptyData = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            emptyData.add(new Entry(i, 0f));
        }
        LineDataSet dataSet1 = new LineDataSet(emptyData, "Empty");
        setupLineData(dataSet1, lineColor1, lineWidth);

        // offset so the indicator values line up with the last candles
        int index = 0;
        // Example: 30 candles and 18 averages put the first value at x = 12, the last candle of
        // its window.
        if (values.size() - data.size() >= 0) {
            index = values.size() - data.size();
        } else {
            index = 0;
        }
        ArrayList<Entry> graphData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            graphData.add(new Entry(i + index, (float)data.get(i).doubleValue() ));
        }
        LineDataSet dataSet2 = new LineDataSet(graphData, "%B");
        setupLineData(dataSet2, lineColor, lineWidth);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet1);
        dataSets.add(dataSet2);
        LineData lineData = new LineData(dataSets);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(lineData);
        double lastValue = 0;
        if (data.size() > 0) {
            lastValue = data.get(data.size() - 1).doubleValue();
        }
        String name = String.format("<font color=\"#e67e22\">EMV(%d): %s</font>", period, CoinUtils.formatPrice(lastValue));

        IndicatorData indicatorData = new IndicatorData(combinedData, name);
        return indicatorData;
    }
    @Override
    public String getTitle() {
        return "Ease of Movement";
    }
}
