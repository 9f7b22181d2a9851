/*
 * Computes Chaikin Money Flow: where each candle closes within its range weights that candle's
 * volume. A sliding window then divides the summed weighted volume by the summed volume. getData
 * produces one value per full window. getLineData aligns that series to the last candles, draws it
 * over a flat zero line, and labels it with the newest value.
 */
package com.velvitia.cryptotracker.common.Indicator;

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

public class CMFIndicator extends IndicatorBase {
    public CMFIndicator() {
        super();
        type = INDICATOR_TYPE.CMF;
    }

    @Override
    public void defaultValue() {
        super.defaultValue();
        int displayLength = 7;
        int lineWidth = 1; // 1 px

        // Index 0 is the length and index 1 is the width as a boxed Float. getLineData reads them
        // back with (int) and (float) casts, so this add order and these types must stay matched.
        params.add(displayLength);
        titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_length));
        params.add((float) lineWidth);
        titles.add(BitApplication.getInstance().getResources().getString(R.string.full_chart_line_width));
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> data) {
        int displayLength = (int) params.get(0);

        List<Double> values = getData(data);
        float lineWidth = (float) params.get(1);

        // flat zero line spanning the whole chart
        ArrayList<Entry> dummyCoordinates = new ArrayList<Entry>();
        for(int i=0;i<data.size();i++){
            Entry e = new Entry(i, (float) 0);
            dummyCoordinates.add(e);
        }


        LineDataSet dataset = new LineDataSet(dummyCoordinates, "Empty"); // add entries to dataset

        // The zero line always uses width 1, whatever width is configured.
        setupLineData(dataset, UtilsChart.normalColor, (float) 1);

        ArrayList<Entry> graphData = new ArrayList<>();

        // The offset is period - 1, so each value sits on the last candle of its window.
        int startBitIndex = data.size()-values.size() >= 0 ? data.size()-values.size() : 0;
        for (int i = 0; i < values.size(); i++) {
            double valuePointer = values.get(i);
            Entry e = new Entry(i+startBitIndex, (float)valuePointer);
            graphData.add(e);
        }

        LineDataSet set2 = new LineDataSet(graphData, "CMF");
        setupLineData(set2, growUpColor, lineWidth);

        ArrayList<ILineDataSet> isets0 = new ArrayList<ILineDataSet>();
        isets0.add(dataset);
        isets0.add(set2);
        LineData lineData = new LineData(isets0);

        CombinedData combinedData = new CombinedData();
        newCombinedData(combinedData);
        combinedData.setData(lineData);


        // Shows 0 when there are fewer candles than the period.
        double aroonOscillator = values.size() > 0 ? (double) values.get(values.size() - 1) : 0;

        String mmaStringBuilder =  "<font color=\"#45DB5F\">" + "CMF"
                + String.format("(%d): %s", displayLength, CoinUtils.formatPrice(aroonOscillator))
                + "</font>";
        return new IndicatorData(combinedData, mmaStringBuilder);
    }

    private List<Double> getData(ArrayList<ChartData> chartDataList) {

        int period = (int) params.get(0);

        ArrayList<Double> oper1 = new ArrayList<>();
        ArrayList<Double> oper2 = new ArrayList<>();
        ArrayList<Double> oper3 = new ArrayList<>();

        // money flow multiplier
        for (int i = 0; i < chartDataList.size(); i++) {
            ChartData values = chartDataList.get(i);
            double range = values.getHigh() - values.getLow();
            // The multiplier runs from -1 (close at the low) to 1 (close at the high). High 10,
            // low 0 and close 8 give (8 - 2) / 10 = 0.6. A zero range maps to 0 so there is no
            // division by zero.
            double value = range == 0 ? 0 : (values.getClose() - values.getLow() - (values.getHigh() - values.getClose())) / range;
            oper1.add( value );
        }
        // money flow volume
        for (int i = 0; i < oper1.size(); i++) {

            double value = oper1.get(i);
            // Index i of oper1 matches candle i, so the same index reads that candle's volume.
            oper2.add(value*chartDataList.get(i).getVolume());
        }
        for (int i = 0; i < oper2.size(); i++) {

            // Skips windows that would run past the end, leaving size - period + 1 sums.
            if(i+period > oper2.size()){
                continue;
            }
            double oper2Pointer = 0;
            double vPointer = 0;

            for(int j=0;j<period;j++){
                oper2Pointer += oper2.get(i+j);
                vPointer += chartDataList.get(i+j).getVolume();
            }
            // If a window's volumes sum to 0, double division yields NaN or infinity instead of
            // throwing.
            oper3.add(oper2Pointer/vPointer);
        }


        return oper3;
    }
    @Override
    public String getTitle() {
        return "Chaikin Money Flow (CMF)";
    }
}
