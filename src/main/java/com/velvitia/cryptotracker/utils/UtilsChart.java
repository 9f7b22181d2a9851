/*
 * Builds and styles MPAndroidChart data sets and charts from ChartData price samples, and picks
 * fetch intervals and start times for a chosen time span. The generate methods turn samples into
 * candle, line or volume-bar sets whose x values are list positions, not timestamps.
 * createCombinedChart and createBarChart fill and style a price chart and its volume chart, using
 * those sets and the same zoom rules so the two views line up. One shared instance, from
 * getInstance, holds the IChartRender listener, which createCombinedChart calls once the chart is
 * drawn.
 */
package com.velvitia.cryptotracker.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.fragment.app.FragmentActivity;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.common.IChartRender;
import com.velvitia.cryptotracker.common.UltisTime;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.ChartType;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UtilsChart {

    /**
     * Created lazily by getInstance; every caller then shares this object and so also the one
     * render listener stored in it.
     */
    private static UtilsChart instance = null;

    public static UtilsChart getInstance() {
        if (instance == null) {
            instance = new UtilsChart();
        }
        return instance;
    }

    public static final String positiveColorStr = "#00C188";
    public static final String negativeColorStr = "#E50270";
    public static final int positiveColor = Color.parseColor(positiveColorStr);
    public static final int negativeColor = Color.parseColor(negativeColorStr);
    /**
     * Putting "CC" in front of the six hex digits gives an #AARRGGBB string, so these are the
     * positive and negative hues at alpha 0xCC, about 80% opacity.
     */
    public static final int positiveColorBlur = Color.parseColor("#CC" + positiveColorStr.substring(1));
    public static final int negativeColorBlur = Color.parseColor("#CC" + negativeColorStr.substring(1));
    public static final String growUpColorStr = "#45DB5F";
    public static final String growDownColorStr = "#FF2851";
    public static final String grayColorStr = "#d3d3d3";
    public static final String bitcoinColorStr = "#f7931a";
    public static final String normalColorStr = "#afe5a4";
    public static final int growUpColor = Color.parseColor(growUpColorStr);
    public static final int growDownColor = Color.parseColor(growDownColorStr);
    public static final int grayColor = Color.parseColor(grayColorStr);
    public static final int bitcoinColor = Color.parseColor(bitcoinColorStr);
    public static final int normalColor = Color.parseColor(normalColorStr);
    public static final int appTintColor = Color.parseColor("#e7bb41");
    /**
     * Listener told when createCombinedChart finishes; it starts null and must be set through
     * setiChartRender before that method runs, or its last line throws a NullPointerException.
     */
    private IChartRender iChartRender;

    Context context;

    float borderWidth = 0.3f;
    int vlmColor = Color.GRAY;
    int lightGray = Color.parseColor("#D3D3D3");
    /**
     * Dash pattern of 10 pixels drawn then 10 skipped, with phase 0; it is shared by the dashed
     * grid lines of both the line chart and the combined chart.
     */
    public static final float[] dashline = new float[]{10, 10};
    public static final DashPathEffect dashPathEffect = new DashPathEffect(dashline, 0);

    /**
     * Makes one candle per sample, with x set to the array position, so the x-axis formatter in
     * createCombinedChart can map an x value back to a sample by index; this array form is the one
     * createCombinedChart uses, so the candles follow the left axis, whose labels it formats.
     */
    public CandleData generateCandleData(boolean showCandleBar,ChartData[] chartDatas) {

        CandleData d = new CandleData();

        ArrayList<CandleEntry> entries = new ArrayList<>();

        // CandleEntry takes high and low as the wick ends, then open and close, so a sample at
        // index 3 with open 10 and close 12 gives a rising candle at x = 3.
        for (int index = 0; index < chartDatas.length; index++)
            entries.add(new CandleEntry(
                    index,
                    (float) chartDatas[index].getHigh(),
                    (float) chartDatas[index].getLow(),
                    (float) chartDatas[index].getOpen(),
                    (float) chartDatas[index].getClose())
            );

        CandleDataSet cds = new CandleDataSet(entries, "Price (USD");
        cds.setColor(R.color.colorPositive);
        cds.setAxisDependency(YAxis.AxisDependency.LEFT);
        cds.setDrawValues(false);
        cds.setShowCandleBar(showCandleBar);
        // Candles with close above open use the positive color and those with close below open use
        // the negative one; equal open and close falls to the neutral color.
        cds.setIncreasingColor(positiveColor);
        cds.setDecreasingColor(negativeColor);
        cds.setIncreasingPaintStyle(Paint.Style.FILL );
        cds.setDecreasingPaintStyle(Paint.Style.FILL);
        cds.setShadowColorSameAsCandle(true);
        cds.setShadowColor(lightGray);
        cds.setShadowWidth(0.7f);
        cds.setNeutralColor(lightGray);
        cds.setColor(Color.RED);
        d.addDataSet(cds);
        return d;
    }

    /**
     * Same candle mapping as the array form but tied to the right axis, with a blue neutral color
     * and a highlight line in the app tint color.
     */
    public CandleData generateCandleData(boolean showCandleBar, ArrayList<ChartData> chartDatas) {

        CandleData d = new CandleData();

        ArrayList<CandleEntry> entries = new ArrayList<>();

        for (int index = 0; index < chartDatas.size(); index++)
            entries.add(new CandleEntry(
                    index,
                    (float) chartDatas.get(index).getHigh(),
                    (float) chartDatas.get(index).getLow(),
                    (float) chartDatas.get(index).getOpen(),
                    (float) chartDatas.get(index).getClose())
            );

        CandleDataSet cds = new CandleDataSet(entries, "Price (USD");
        cds.setAxisDependency(YAxis.AxisDependency.RIGHT);
        cds.setDrawValues(false);
        cds.setShowCandleBar(showCandleBar);
        cds.setIncreasingColor(positiveColor);
        cds.setDecreasingColor(negativeColor);
        cds.setIncreasingPaintStyle(Paint.Style.FILL);
        cds.setDecreasingPaintStyle(Paint.Style.FILL);
        cds.setNeutralColor(Color.parseColor("#3D85C6"));
        cds.setShadowColorSameAsCandle(true);
        cds.setHighlightLineWidth(1.5f);
        cds.setHighLightColor(appTintColor);
        d.addDataSet(cds);
        return d;
    }

    /**
     * Plots each sample's open price at x = its list position and stores its time as the entry
     * data, so a tapped or marked entry can give back its timestamp.
     */
    public LineDataSet generateLineDataSet(ArrayList<ChartData> chartDatas) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int index = 0; index < chartDatas.size(); index++)
            values.add(new Entry(index, (float) chartDatas.get(index).getOpen(), Double.valueOf(chartDatas.get(index).getTime())));
        LineDataSet lineSet;
        lineSet = new LineDataSet(values, "Price USD");
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineSet.setDrawValues(false);
        lineSet.setDrawCircles(false);
        lineSet.setDrawFilled(false);
        lineSet.setHighlightEnabled(false);
        // The drawFilled(false) above is overridden by the setDrawFilled(true) below, so the area
        // under the curve is filled with the gradient drawable taken from the application context.
        lineSet.setFillAlpha(1);
        lineSet.setLineWidth(1.5f);
        lineSet.setDrawFilled(true);
        lineSet.setColor(growUpColor);
        lineSet.setFillDrawable(BitApplication.getContext().getResources().getDrawable(R.drawable.gradientchart));
        return lineSet;
    }

    /**
     * Makes the volume bars that sit under the price chart; the chart type decides how many bars
     * each sample gets and how they are colored.
     */
    private BarData generateBarData(ChartData[] chartDatas, ChartType type) {
        BarData data = new BarData();

        ArrayList<BarEntry> entries = new ArrayList<>();

        int index = 0;
        List<Integer> colors = new ArrayList<>();
        // Two bars per sample means n samples give 2n bars at x = 0 to 2n-1, e.g. sample 0 at x 0
        // and 1 and sample 1 at x 2 and 3; all use the single gray volume color set below.
        if (type == ChartType.LINE || type == ChartType.LINE_BTC) {
            // line charts get two bars per data point
            for (int i = 0; i < chartDatas.length; i++) {
                entries.add(new BarEntry(
                        index,
                        (float) chartDatas[i].getVolume()));
                index = index + 1;
                entries.add(new BarEntry(
                        index,
                        (float) chartDatas[i].getVolume()));
                index = index + 1;
            }
        } else {

            try {
                for (int i = 0; i < chartDatas.length; i++) {
                    entries.add(new BarEntry(
                            index,
                            (float) chartDatas[i].getVolume()));
                    // A bar is negative-colored only when open is above close; equal open and
                    // close counts as positive, so the colors list stays in step with the entries
                    // one for one.
                    colors.add(chartDatas[i].getOpen() > chartDatas[i].getClose() ? negativeColor : positiveColor);
                    index = index + 1;
                }
            } catch (Exception e) {
            }
        }
        BarDataSet set;

        set = new BarDataSet(entries, "");
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        if (type == ChartType.LINE || type == ChartType.LINE_BTC)
            set.setColor(vlmColor);
        else
            set.setColors(colors);
        set.setDrawValues(false);


        data.addDataSet(set);
        // A width of 0.7 on bars spaced one x unit apart leaves a gap of 0.3 between neighbours.
        data.setBarWidth(0.7f);
        return data;
    }

    /**
     * Plots each sample's close price at x = its array position, with its time as entry data, on
     * the left axis; no fill drawable is set, so the fill uses the library's default fill color.
     */
    private LineDataSet generateLineDataSet(Context context, ChartData[] chartDatas) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        int index = 0;
        for (int i = 0; i < chartDatas.length; i++) {
            values.add(new Entry(index, (float) chartDatas[i].getClose(), Double.valueOf(chartDatas[i].getTime())));
            index = index + 1;

        }

        LineDataSet lineSet;
        lineSet = new LineDataSet(values, "Price USD");
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineSet.setDrawValues(false);
        lineSet.setDrawCircles(false);
        lineSet.setDrawFilled(false);
        lineSet.setHighlightEnabled(false);
        lineSet.setFillAlpha(1);
        lineSet.setLineWidth(0.9f);
        lineSet.setDrawFilled(true);
        lineSet.setColor(growUpColor);
        return lineSet;
    }

    /**
     * The lists are raw, so each price element is cast to float by unboxing and must be a Float,
     * or a ClassCastException is thrown; chartDays must hold at least as many items as chartDatas,
     * and each one becomes the entry's data.
     */
    public LineDataSet generateLineDataSet(Context context, ArrayList chartDatas, ArrayList chartDays) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        int index = 0;
        for (int i = 0; i < chartDatas.size(); i++) {
            values.add(new Entry(index, (float) chartDatas.get(i),chartDays.get(i)));
            index = index + 1;
        }

        LineDataSet lineSet;
        lineSet = new LineDataSet(values, "Price USD");
        lineSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineSet.setDrawValues(false);
        lineSet.setDrawCircles(false);
        lineSet.setDrawFilled(false);
        lineSet.setHighlightEnabled(false);
        lineSet.setFillAlpha(1);
        lineSet.setLineWidth(0.9f);
        lineSet.setDrawFilled(true);
        lineSet.setColor(growUpColor);
        return lineSet;
    }

    /**
     * Bitcoin close prices on the right axis in the bitcoin color, so their scale is set apart
     * from the coin's series on the left axis and both curves fill the chart height.
     */
    private LineDataSet generateLineDataSetBTC(Context context, ChartData[] chartDatas) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        int index = 0;
        for (int i = 0; i < chartDatas.length; i++) {
            values.add(new Entry(index, (float) chartDatas[i].getClose(), Double.valueOf(chartDatas[i].getTime())));
            index = index + 1;

        }
        LineDataSet lineSet;

        lineSet = new LineDataSet(values, "Price USD");
        lineSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineSet.setDrawValues(false);
        lineSet.setDrawCircles(false);
        lineSet.setDrawFilled(false);
        lineSet.setHighlightEnabled(false);
        lineSet.setFillAlpha(1);
        lineSet.setLineWidth(0.9f);
        lineSet.setDrawFilled(true);
        lineSet.setColor(bitcoinColor);
        return lineSet;
    }

    /**
     * Applies a fixed minimal style: no labels on any axis, dashed horizontal grid from the left
     * axis, no legend, dragging on and scaling off.
     */
    public void initLineChart(LineChart lineChart) {
        lineChart.setBorderColor(grayColor);
        lineChart.setBorderWidth(borderWidth);
        lineChart.setNoDataText("No data");
        lineChart.setDragEnabled(true);
        lineChart.getDescription().setText("");
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setContentDescription("");
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setDrawLabels(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setAxisLineWidth(0.5f);
        lineChart.setMinOffset(0f);
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().setDrawLabels(false);
        lineChart.getAxisLeft().setGridDashedLine(dashPathEffect);
        lineChart.getAxisRight().setDrawGridLines(false);
        lineChart.getAxisRight().setDrawLabels(false);
        lineChart.getAxisRight().setAxisLineWidth(0.5f);
        lineChart.getXAxis().setDrawAxisLine(true);
        lineChart.getAxisRight().setDrawAxisLine(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.setMinOffset(0f);
    }

    /**
     * Resets the chart, styles it for the chosen type, fills it with line or candle data, sets the
     * zoom, and finally calls the render listener; chartDatas must be in time order, since the
     * axis formatter reads its first and last times.
     */
    public void createCombinedChart(Context context, CombinedChart combinedChart, ChartType currentChartType, ChartData[] chartDatas,
                                    ChartData[] chartDataBTC, boolean isOHLC, FragmentActivity activity) {
        // A null sample array leaves the chart as it was and never calls the render listener.
        if (chartDatas == null)
            return;
        if (combinedChart != null) {
            try {
                combinedChart.resetTracking();
                combinedChart.resetZoom();
                combinedChart.clearValues();
            } catch (Exception e) {
            }
        }
        combinedChart.setDragDecelerationFrictionCoef(0.7f);
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
        combinedChart.setAutoScaleMinMaxEnabled(true);
        combinedChart.setDragEnabled(true);
        combinedChart.getDescription().setText("");
        // Only candle types allow horizontal pinch zoom and show left-axis labels and grid lines;
        // line types lock scaling so the whole series always stays in view.
        if (currentChartType == ChartType.CANDLE_BAR || currentChartType == ChartType.CANDLE_STICK) {
            combinedChart.setPinchZoom(true);
            combinedChart.setDoubleTapToZoomEnabled(false);
            combinedChart.setScaleXEnabled(true);
            combinedChart.setScaleYEnabled(false);
            combinedChart.getAxisLeft().setDrawLabels(true);
            combinedChart.getAxisLeft().setDrawGridLines(true);
            combinedChart.getXAxis().setDrawGridLines(true);
        }
        else {
            combinedChart.setScaleEnabled(false);
            combinedChart.setPinchZoom(false);
            combinedChart.getAxisLeft().setDrawLabels(false);
            combinedChart.getAxisLeft().setDrawGridLines(false);
            combinedChart.getXAxis().setDrawGridLines(false);
        }

        combinedChart.setContentDescription("");
        combinedChart.setDrawGridBackground(false);
        combinedChart.getXAxis().setDrawLabels(false);
        combinedChart.getXAxis().setTextColor(vlmColor);
        combinedChart.getXAxis().setLabelCount(4);
        combinedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        combinedChart.getXAxis().setDrawAxisLine(false);
        combinedChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x value is a sample index; the cast truncates it, and Math.min holds it at
                // the last sample, so a value past the end shows the newest time.
                int index = (int) value;

                try {
                    if (chartDatas.length == 0)
                        return "";

                    double start = chartDatas[0].getTime();

                    double end = chartDatas[chartDatas.length - 1].getTime();

                    double range = end - start;

                    // ranges of three days or more are labelled by date, shorter ones by time of day
                    if (range >= 2.592E08)
                        return chartDatas.length > 0 ? UltisTime.getDayMonthAndYear(new Date((long) chartDatas[Math.min(index, chartDatas.length - 1)].getTime())) : "";
                    return chartDatas.length > 0 ? UltisTime.getHourAndMinutes(new Date((long) chartDatas[Math.min(index, chartDatas.length - 1)].getTime())) : "";
                } catch (Exception e) {
                }

                return "";
            }
        });

        combinedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        combinedChart.setExtraBottomOffset(15f);

        combinedChart.getXAxis().setGridColor(Color.parseColor("#1Aeeeeee"));
        combinedChart.setMinOffset(0f);
        combinedChart.getAxisLeft().setGridLineWidth(0.2f);
        combinedChart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        combinedChart.getAxisLeft().setTextColor(vlmColor);
        combinedChart.getAxisLeft().setLabelCount(4);
        combinedChart.getAxisLeft().setDrawAxisLine(false);
        combinedChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Shortens large prices: 2,345,678 shows as "2.3M", 1234.5 as "1235" since %.0f
                // rounds, and 0.01234 as "0.01"; Locale.US keeps the decimal point a dot.
                if (Math.abs(value) > 1E09F)
                    return String.format(Locale.US, "%.1fB", value / 1E09F);
                if (Math.abs(value) > 1E06F)
                    return String.format(Locale.US, "%.1fM", value / 1E06F);
                if (Math.abs(value) > 1000.0F)
                    return String.format(Locale.US, "%.0f", value);
                if (Math.abs(value) > 10)
                    return  String.format(Locale.US, "%.2f", value);
                return  String.format(Locale.US, "%.2f", value);
            }
        });
        combinedChart.getAxisLeft().setGridDashedLine(dashPathEffect);
        combinedChart.getAxisLeft().setGridColor(Color.parseColor("#1Aeeeeee"));
        combinedChart.getAxisRight().setDrawGridLines(false);
        combinedChart.getAxisRight().setDrawLabels(false);
        combinedChart.getAxisRight().setAxisLineWidth(0.5f);

        combinedChart.setHighlightPerTapEnabled(false);
        combinedChart.setHighlightPerDragEnabled(false);
        combinedChart.setHighlightFullBarEnabled(false);

        combinedChart.getAxisRight().setDrawAxisLine(false);
        combinedChart.getLegend().setEnabled(false);
        CombinedData data = new CombinedData();
        // LINE_BTC adds the bitcoin series only when BTC data was passed; LINE always draws the
        // coin series alone, whether or not BTC data is given.
        switch (currentChartType) {
            case LINE_BTC: {
                if (chartDataBTC != null) {
                    LineDataSet set1 = generateLineDataSet(context, chartDatas);
                    LineDataSet set2 = generateLineDataSetBTC(context, chartDataBTC);
                    ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
                    sets.add(set1);
                    sets.add(set2);

                    LineData lineData = new LineData(sets);
                    data.setData(lineData);
                } else {
                    LineData lineData = new LineData();
                    LineDataSet lineDataSet = generateLineDataSet(context, chartDatas);
                    lineData.addDataSet(lineDataSet);
                    data.setData(lineData);

                }
                combinedChart.animateX(1000);
                break;
            }
            case LINE: {
                if (chartDataBTC != null) {
                    LineDataSet set1 = generateLineDataSet(context, chartDatas);
                    ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
                    sets.add(set1);

                    LineData lineData = new LineData(sets);
                    data.setData(lineData);
                } else {
                    LineData lineData = new LineData();
                    LineDataSet lineDataSet = generateLineDataSet(context, chartDatas);
                    lineData.addDataSet(lineDataSet);
                    data.setData(lineData);
                }
                combinedChart.animateX(1000);
                break;
            }
            case CANDLE_BAR:
                data.setData(generateCandleData(true, chartDatas));
                break;
            case CANDLE_STICK:
                data.setData(generateCandleData(false, chartDatas));
                break;
        }
        combinedChart.setData(data);
        if (currentChartType == ChartType.CANDLE_STICK || currentChartType == ChartType.CANDLE_BAR) {
            // Capping the zoom at n/20 means the chart can show no fewer than 20 candles; with 200
            // candles the cap is 10.
            combinedChart.getViewPortHandler().setMaximumScaleX(chartDatas.length / 20.0f);
        }
        combinedChart.fitScreen();
        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
        if (currentChartType == ChartType.CANDLE_STICK || currentChartType == ChartType.CANDLE_BAR) {
            // Zooming to a third of the cap leaves about 60 candles in view whatever n is (200
            // candles at scale 3.33 gives 60); the pivot at the chart's right edge and the move to
            // the last entry put the newest candles on screen.
            combinedChart.zoom(combinedChart.getViewPortHandler().getMaxScaleX() / 3, 0f, combinedChart.getWidth(), 0f);
            combinedChart.moveViewTo(((CombinedData) combinedChart.getData()).getEntryCount(), 11.32f, YAxis.AxisDependency.LEFT);
        } else {
            // Line charts are zoomed out step by step until fully zoomed out, so the whole series
            // is in view.
            combinedChart.resetZoom();
            while (!combinedChart.isFullyZoomedOut()) {
                combinedChart.zoomOut();
            }
        }

        combinedChart.notifyDataSetChanged();
        combinedChart.invalidate();
        // Runs after the final invalidate, so the listener fires once data and zoom are in place.
        iChartRender.renderComplete();
    }

    /**
     * Draws the volume bars that go with the combined chart, using the same zoom rules for candle
     * types so bars and candles cover the same stretch of samples.
     */
    public void createBarChart(BarChart barChart, ChartData[] chartDatas, ChartType type) {
        barChart.setMinOffset(0f);
        barChart.getDescription().setText("");
        barChart.setAutoScaleMinMaxEnabled(true);
        try {
            barChart.resetTracking();
            barChart.resetZoom();
            barChart.clearValues();
        } catch (Exception e) {

        }
        barChart.setPinchZoom(false);
        barChart.setBorderColor(grayColor);
        barChart.setBorderWidth(borderWidth);
        barChart.setDrawBorders(true);

        barChart.setDrawGridBackground(false);
        barChart.getXAxis().setDrawLabels(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getXAxis().setLabelCount(4);

        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawLabels(false);
        barChart.getAxisLeft().setDrawAxisLine(false);

        barChart.getAxisRight().setDrawLabels(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisRight().setAxisLineWidth(0.5f);

        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getLegend().setEnabled(false);
        // If building the bar data fails, the chart stays cleared and shows no bars instead of
        // raising the error to the caller.
        try {
            barChart.setData(generateBarData(chartDatas, type));
        } catch (Exception e) {

        }
        barChart.notifyDataSetChanged();
        try {
            if (type == ChartType.CANDLE_BAR || type == ChartType.CANDLE_STICK) {
                barChart.setScaleXEnabled(true);
                barChart.setScaleYEnabled(false);
                barChart.setDoubleTapToZoomEnabled(false);
                // Moving to the last x minus 60 shows the newest 60 bars, matching the roughly 60
                // candles that createCombinedChart leaves in view; the move is repeated after the
                // zoom because zooming shifts the visible range.
                barChart.moveViewToX(barChart.getXChartMax() - 60);
                barChart.getViewPortHandler().setMaximumScaleX(chartDatas.length / 20.0f);
                barChart.zoom(barChart.getViewPortHandler().getMaxScaleX() / 3, 0f, barChart.getWidth(), 0f);
                barChart.moveViewToX(barChart.getXChartMax() - 60);
            } else {
                barChart.setScaleEnabled(false);
                // Line types have 2n bars and scaling is locked; a single zoomOut step is taken
                // here, not a loop until fully zoomed out.
                if (!barChart.isFullyZoomedOut())
                    barChart.zoomOut();

            }
        } catch (Exception e) {

        }
        barChart.invalidate();
    }

    public IChartRender getiChartRender() {
        return iChartRender;
    }

    public void setiChartRender(IChartRender iChartRender) {
        this.iChartRender = iChartRender;
    }

    /**
     * Chooses a fetch interval from the span between the two millisecond times: up to 1 day gives
     * "10m", 2 days "15m", 3 days "30m" and 5 days "45m".
     */
    public String getIntervalTime(long currentTime, long passTime) {
        long timeChart = currentTime - passTime;
        if (timeChart <= 86400000L)
            return "10m";
        if (timeChart <= 172800000L)
            return "15m";
        if (timeChart <= 259200000L)
            return "30m";
        if (timeChart <= 432000000L)
            return "45m";
        // longer ranges: one hour per started week
        for (int i = 1; i < 6 * 24; i++) {
            if (timeChart <= 604800000L * i) {
                return i + "h";
            }
        }
        return "1h";
    }

    /**
     * Gives the start time for a fetch: now minus 1, 7, 31, 93 or 372 days for types 0 to 4, but
     * never earlier than smallest, so data is not asked for before it exists.
     */
    public long getDuration(TimeFrame fetchTimeFrame, long smallest) {
        long latest = System.currentTimeMillis();
        switch (fetchTimeFrame.type) {
            case 0 : {
                return Math.max(latest - 86400000L, smallest);
            } case 1 : {
                return Math.max(latest - 604800000L, smallest);
            } case 2 : {
                return Math.max(latest - 2678400000L, smallest);
            } case 3 : {
                return Math.max(latest - 8035200000L, smallest);
            } case 4 : {
                return Math.max(latest - 32140800000L, smallest);
            }
        }
        // Any type outside 0 to 4 starts the fetch at smallest.
        return smallest;
    }
}
