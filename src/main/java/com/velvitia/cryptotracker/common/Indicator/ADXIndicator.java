/*
 * Computes the Average Directional Index together with the +DI and -DI lines from candle highs,
 * lows and closes, and returns them as three chart lines with an HTML legend. defaultValue
 * registers five parameters in order: DM smoothing length, ADX length, then the ADX, +DI and -DI
 * line widths. getLineData and getADXData read them back by index, so that order must be kept.
 * getADXData returns three series in the order ADX, +DI, -DI, and getLineData shifts each one
 * right so its last point lands on the last candle.
 */
package com.velvitia.cryptotracker.common.Indicator;

import android.graphics.Color;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.UtilsChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ADXIndicator extends IndicatorBase {

    /**
     * The int colours are applied to the chart lines; the hex strings below are spliced into the
     * HTML legend, which needs text colours.
     */
    int ADXLineColor = Color.parseColor("#FFFFFF");
    int plusDILineColor = UtilsChart.growUpColor;
    int minusDILineColor = UtilsChart.growDownColor;

    String ADXLineColorStr = "#FFFFFF";
    String plusDILineColorStr = "#45DB5F";
    String minusDILineColorStr = "#FF2851";


    public ADXIndicator() {
        this.type = INDICATOR_TYPE.ADX;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();

        params.add(14);
        titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_dm_length));

        params.add(14);
        titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_adx_length));

        params.add(1f);
        titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_adx_line_width));

        params.add(1f);
        titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_plus_di_line_width));

        params.add(1f);
        titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_minus_di_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();

    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> chartDatas) {
        // Only the DM length appears in the legend's ADX(%d) label; the ADX length is read inside
        // getADXData.
        int dmLength = (int) params.get(0);
        float ADXLineWidth = (float) params.get(2);
        float plusDILineWidth = (float) params.get(3);
        float minusDILineWidth = (float) params.get(4);

        List<List<Double>> ADXData = getADXData(chartDatas);

        // Legend values stay 0 when a series is empty, which is what getADXData returns when there
        // are too few candles.
        double ADX = 0;
        double plusDI = 0;
        double minusDI = 0;

        if (ADXData.get(0).size() > 0) {
            ADX = ADXData.get(0).get(ADXData.get(0).size() - 1);
        }

        if (ADXData.get(1).size() > 0) {
            plusDI = ADXData.get(1).get(ADXData.get(1).size() - 1);
        }

        if (ADXData.get(2).size() > 0) {
            minusDI = ADXData.get(2).get(ADXData.get(2).size() - 1);
        }

        List<Double> ADXdata = ADXData.get(0);
        ArrayList<Entry> ADXPointValues = new ArrayList<Entry>();
        // Each series is shorter than the candle list because of warm-up, and gap shifts it so its
        // last value sits on the last candle. Example with 100 candles and both lengths 14: +DI
        // and -DI have 86 values (gap 14) and ADX has 73 (gap 27).
        int gap = chartDatas.size() - ADXdata.size() >= 0 ? chartDatas.size() - ADXdata.size() : 0;

        for (int i = 0; i < ADXdata.size(); i++) {
            ADXPointValues.add(new Entry(i + gap, ADXdata.get(i).floatValue()));

        }
        LineDataSet ADXline = new LineDataSet(ADXPointValues, ("ADX"));
        setupLineData(ADXline, ADXLineColor, ADXLineWidth);

        List<Double> plusDIdata = ADXData.get(1);
        ArrayList<Entry> plusDIPointValues = new ArrayList<Entry>();
        gap = chartDatas.size() - plusDIdata.size() >= 0 ? chartDatas.size() - plusDIdata.size() : 0;
        for (int i = 0; i < plusDIdata.size(); i++) {
            plusDIPointValues.add(new Entry(i + gap, plusDIdata.get(i).floatValue()));
        }
        LineDataSet plusDIline = new LineDataSet(plusDIPointValues, ("+DI"));
        setupLineData(plusDIline, plusDILineColor, plusDILineWidth);

        List<Double> minusDIdata = ADXData.get(2);
        ArrayList<Entry> minusDIPointValues = new ArrayList<Entry>();
        gap = chartDatas.size() - minusDIdata.size() >= 0 ? chartDatas.size() - minusDIdata.size() : 0;
        for (int i = 0; i < minusDIdata.size(); i++) {
            minusDIPointValues.add(new Entry(i + gap, minusDIdata.get(i).floatValue()));
        }
        LineDataSet minusDIline = new LineDataSet(minusDIPointValues, ("-DI"));
        setupLineData(minusDIline, minusDILineColor, minusDILineWidth);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(ADXline);
        lineDataSets.add(plusDIline);
        lineDataSets.add(minusDIline);

        combinedData.setData(new LineData(lineDataSets));

        // Only the DI values are coloured in the legend; the ADX value uses the default text
        // colour.
        String htmlString = String.format("ADX(%d): %s <font color=\"" + plusDILineColorStr + "\">&nbsp;+DI: %s</font>" +
                        "<font color=\"" + minusDILineColorStr + "\">&nbsp;-DI: %s</font>",
                dmLength,
                CoinUtils.formatPrice(ADX),
                CoinUtils.formatPrice(plusDI),
                CoinUtils.formatPrice(minusDI)
        );

        return new IndicatorData(combinedData, htmlString);
    }

    /**
     * Runs the Wilder pipeline: true range and directional movement per candle, smoothed sums, DI
     * percentages, DX, then the averaged ADX. Returns three empty lists unless DX has more than
     * adxLength values, so the DI lines also disappear whenever ADX cannot be formed.
     */
    private List<List<Double>> getADXData(ArrayList<ChartData> chartDatas) {
        int dmLength = (int) params.get(0);
        int adxLength = (int) params.get(1);

        List<List<Double>> ADXDatas = new ArrayList<>();

        ArrayList<Double> TR = new ArrayList<>();
        ArrayList<Double> plusDM = new ArrayList<>();
        ArrayList<Double> minusDM = new ArrayList<>();
        ArrayList<Double> smoothTR = new ArrayList<>();
        ArrayList<Double> smoothpDM = new ArrayList<>();
        ArrayList<Double> smoothmDM = new ArrayList<>();
        ArrayList<Double> plusDI = new ArrayList<>();
        ArrayList<Double> minusDI = new ArrayList<>();
        ArrayList<Double> DIminus = new ArrayList<>();
        ArrayList<Double> DIplus = new ArrayList<>();
        ArrayList<Double> DX = new ArrayList<>();
        ArrayList<Double> ADX = new ArrayList<>();

        double max;
        double min;
        double close;
        double prevClose;
        double prevMax;
        double prevMin;

        // Candle 0 has no predecessor, so TR, plusDM and minusDM get one value per candle from
        // index 1 on; list index k belongs to candle k + 1.
        for (int i = 0; i < chartDatas.size(); i++) {
            if (i > 0) {
                max = chartDatas.get(i).getHigh();
                min = chartDatas.get(i).getLow();
                close = chartDatas.get(i).getClose();

                prevClose = chartDatas.get(i - 1).getClose();
                prevMax = chartDatas.get(i - 1).getHigh();
                prevMin = chartDatas.get(i - 1).getLow();

                // True range is the largest of high - low, |high - prevClose| and |low -
                // prevClose|, so a gap from the previous close still counts.
                double TRMax = Math.max(Math.abs(max - prevClose), max - min);
                TR.add(Math.max(Math.abs(min - prevClose), TRMax));

                // Only the larger of the upward and downward moves counts, and a negative one is
                // clamped to 0; when they are equal both DM values are 0. Example: high rises 3
                // and low rises 1, so up move 3 and down move -1, giving plusDM 3 and minusDM 0.
                if ((max - prevMax) > (prevMin - min)) {
                    plusDM.add(Math.max((max - prevMax), 0));
                } else {
                    plusDM.add(0d);
                }

                if ((prevMin - min) > (max - prevMax)) {
                    minusDM.add(Math.max((prevMin - min), 0));
                } else {
                    minusDM.add(0d);
                }
            }
        }

        // Seed the smoothed series with the sum of the first dmLength values
        if (dmLength <= TR.size()) {
            double sum = 0;
            for (int i = 0; i < dmLength; i++) {
                sum += TR.get(i);
            }
            smoothTR.add(sum);
        }

        // TR, plusDM and minusDM always have the same length, so the three seeds are either all
        // added or all skipped, which keeps the smoothed lists equal in size for the
        // index-by-index loops below.
        if (dmLength <= plusDM.size()) {
            double sum = 0;
            for (int i = 0; i < dmLength; i++) {
                sum += plusDM.get(i);
            }
            smoothpDM.add(sum);

        }

        if (dmLength <= minusDM.size()) {
            double sum = 0;
            for (int i = 0; i < dmLength; i++) {
                sum += minusDM.get(i);
            }
            smoothmDM.add(sum);
        }

        // Wilder smoothing: previous - previous / length + current
        for (int i = 0; i < TR.size(); i++) {
            // Index dmLength is the first value after the seed window, and the size check skips
            // the loop when no seed was added. Example: previous 140, length 14, current TR 5
            // gives 140 - 10 + 5 = 135.
            if (smoothTR.size() > 0 && i >= dmLength) {
                double prevST = smoothTR.get(smoothTR.size() - 1);
                smoothTR.add(prevST - prevST / dmLength + TR.get(i));
            }
        }

        for (int i = 0; i < plusDM.size(); i++) {
            if (smoothpDM.size() > 0 && i >= dmLength) {
                double prevpro = smoothpDM.get(smoothpDM.size() - 1);
                smoothpDM.add(prevpro - prevpro / dmLength + plusDM.get(i));
            }
        }

        for (int i = 0; i < minusDM.size(); i++) {
            if (smoothmDM.size() > 0 && i >= dmLength) {
                double prevmro = smoothmDM.get(smoothmDM.size() - 1);
                smoothmDM.add(prevmro - prevmro / dmLength + minusDM.get(i));
            }
        }

        for (int i = 0; i < smoothTR.size(); i++) {
            // DI is smoothed DM as a percentage of smoothed TR; both are sums over the same
            // length, so the ratio equals a ratio of averages.
            plusDI.add(smoothpDM.get(i) / smoothTR.get(i) * 100);
            minusDI.add(smoothmDM.get(i) / smoothTR.get(i) * 100);
        }

        for (int i = 0; i < smoothpDM.size(); i++) {
            // DIminus holds the absolute gap between the DI values and DIplus their sum, the two
            // parts of DX.
            DIminus.add(Math.abs(plusDI.get(i) - minusDI.get(i)));
            DIplus.add(plusDI.get(i) + minusDI.get(i));
        }

        for (int i = 0; i < DIminus.size(); i++) {
            // Example: +DI 30 and -DI 10 give 20 / 40 * 100 = 50.
            DX.add(DIminus.get(i) / DIplus.get(i) * 100);
        }

        // Strict less-than: at least adxLength + 1 DX values are needed before anything is
        // returned.
        if (adxLength < DX.size()) {
            double sum = 0;
            for (int i = 0; i < adxLength; i++) {
                sum += DX.get(i);
            }
            // The first ADX is the plain mean of the first adxLength DX values; each later one is
            // (previous * (n - 1) + DX) / n, e.g. n 14, previous 20, DX 34 gives (260 + 34) / 14 =
            // 21.
            ADX.add(sum / adxLength);

            for (int i = 0; i < DX.size(); i++) {
                if (i >= adxLength && ADX.size() > 0) {
                    ADX.add((ADX.get(ADX.size() - 1) * (adxLength - 1) + DX.get(i)) / adxLength);
                }
            }

            // Order matters: getLineData reads index 0 as ADX, 1 as +DI and 2 as -DI.
            ADXDatas.add(ADX);
            ADXDatas.add(plusDI);
            ADXDatas.add(minusDI);
        } else {
            ADXDatas.add(new ArrayList<>());
            ADXDatas.add(new ArrayList<>());
            ADXDatas.add(new ArrayList<>());
        }
        return ADXDatas;
    }

    @Override
    public String getTitle() {
        return "Average Directional Index (ADX)";
    }
}
