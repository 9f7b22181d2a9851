/*
 * Draws Keltner Channels over a candle chart: a middle line that is an exponential moving average
 * of closes, with upper and lower lines a multiple of the average true range above and below it.
 * getKeltnerChannel turns the candles into three value lists ordered middle, upper, lower.
 * getLineData right-aligns each list to the candles, builds one styled line data set per list and
 * writes the HTML label into display. Both methods read their settings by position from params,
 * which defaultValue fills in a fixed order.
 */
package com.velvitia.cryptotracker.common.Overlay;

import android.graphics.Color;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class KeltnerChannels extends OverlayBase {

    public KeltnerChannels() {
        // By the time this runs, the base constructor has already called defaultValue, so params
        // and titles already hold the defaults.
        type = OVERLAY_TYPE.KELTNER_CHANNELS;
    }

    @Override
    public void setupData() {

    }

    @Override
    public void defaultValue() {
        // The order is fixed: 0 EMA period (Integer), 1 multiple (Float), 2 ATR period (Integer),
        // 3 middle line width, 4 upper and lower line width. Each title sits at the same index as
        // its value, and the casts in getLineData need these exact boxed types.
        params.add((int) 20);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_ema_period));
        params.add(2.0f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_multiple));
        params.add(10);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_atr_period));
        params.add(1.0f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_ema_line_width));
        params.add(1.0f);
        titles.add(BitApplication.getContext().getResources().getString(R.string.full_chart_emv_line_width));
        colors = new int[]{Color.parseColor("#444444")};
    }

    @Override
    public ArrayList<LineDataSet> getLineData(ArrayList<ChartData> list) {
        int ema_period = (int) params.get(0);
        float multiple = (float) params.get(1);
        int atr_period = (int) params.get(2);

        List<List<Double>> resultMoney = getKeltnerChannel(list);

        // Cutting the first two hex digits drops the alpha byte, so #2196F3 becomes ff2196f3 and
        // then "#2196f3" for the font tag.
        String color_upper = "#" + Integer.toHexString(Color.parseColor("#FF8A80")).substring(2);
        String color_middle = "#" + Integer.toHexString(Color.parseColor("#2196F3")).substring(2);
        String color_lower = "#" + Integer.toHexString(Color.parseColor("#FF8A80")).substring(2);

        double last_upper = 0;
        double last_middle = 0;
        double last_lower = 0;

        // Each label value is the last element of its list, or 0 when the list is empty because
        // there were too few candles.
        last_upper = resultMoney.get(1).size() > 0 ? (resultMoney.get(1).get(resultMoney.get(1).size() - 1)) : 0;
        last_middle = resultMoney.get(0).size() > 0 ? (resultMoney.get(0).get(resultMoney.get(0).size() - 1)) : 0;
        last_lower = resultMoney.get(2).size() > 0 ? (resultMoney.get(2).get(resultMoney.get(2).size() - 1)) : 0;

        // The label shows the parameters, then the last upper, middle and lower values.
        display = String.format("KELT (%d,%.1f,%d)", ema_period, multiple, atr_period) + "<font color=\"" + color_upper + "\">" + String.format("%.2f ", last_upper) + "</font>"
                + "<font color=\"" + color_middle + "\">" + String.format("%.2f ", last_middle) + "</font>"
                + "<font color=\"" + color_lower + "\">" + String.format("%.2f ", last_lower) + "</font>";

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        List<Double> values1 = resultMoney.get(0);
        // The offset right-aligns the series with the candles. With 100 candles and EMA period 20
        // the list has 81 values, so the first point lands at x = 19, the last candle of the seed
        // window.
        int start_offset1 = (list.size() - values1.size()) >= 0 ? (list.size() - values1.size()) : 0;
        ArrayList<Entry> entries1 = new ArrayList<>();
        for (int i = 0; i < values1.size(); i++) {
            entries1.add(new Entry(i + start_offset1, values1.get(i).floatValue()));
        }
        LineDataSet lineDataSet1 = new LineDataSet(entries1, "");
        // The middle line uses the width at index 3, and the upper and lower lines below share the
        // width at index 4.
        setupLineData(lineDataSet1, Color.parseColor("#2196F3"), (float) params.get(3));
        dataSets.add(lineDataSet1);

        List<Double> values2 = resultMoney.get(1);
        int start_offset2 = (list.size() - values2.size()) >= 0 ? (list.size() - values2.size()) : 0;
        ArrayList<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < values2.size(); i++) {
            entries2.add(new Entry(i + start_offset2, values2.get(i).floatValue()));
        }
        LineDataSet lineDataSet2 = new LineDataSet(entries2, "");
        setupLineData(lineDataSet2, Color.parseColor("#FF8A80"), (float) params.get(4));
        dataSets.add(lineDataSet2);

        List<Double> values3 = resultMoney.get(2);
        int start_offset3 = (list.size() - values3.size()) >= 0 ? (list.size() - values3.size()) : 0;
        ArrayList<Entry> entries3 = new ArrayList<>();
        for (int i = 0; i < values3.size(); i++) {
            entries3.add(new Entry(i + start_offset3, values3.get(i).floatValue()));
        }
        LineDataSet lineDataSet3 = new LineDataSet(entries3, "");
        setupLineData(lineDataSet3, Color.parseColor("#FF8A80"), (float) params.get(4));
        dataSets.add(lineDataSet3);

        return dataSets;
    }

    /**
     * Returns three lists of equal length (middle, upper, lower), each ending at the last candle.
     */
    private List<List<Double>> getKeltnerChannel(List<ChartData> chartDataList) {
        int ema_period = (int) params.get(0);
        float multiple = (float) params.get(1);
        int atr_period = (int) params.get(2);

        List<List<Double>> result = new ArrayList<>();
        
        // Tính toán TR (True Range)
        List<Double> ranges = new ArrayList<>();
        // True range is the largest of high minus low, |high − previous close| and |low − previous
        // close|. These three parts are built as separate lists and then combined.
        for (int i = 0; i < chartDataList.size(); i++) {
            double trValue = chartDataList.get(i).getHigh() - chartDataList.get(i).getLow();
            ranges.add(trValue);
        }

        List<Double> marketMoves1 = new ArrayList<>();
        // The leading 0.0 keeps index i in every list tied to candle i, so the first candle's true
        // range is just its high minus low.
        marketMoves1.add(0.0);
        for (int i = 0; i < ranges.size(); i++) {
            if (i != 0) {
                marketMoves1.add(Math.abs(chartDataList.get(i).getHigh() - chartDataList.get(i - 1).getClose()));
            }
        }

        List<Double> marketMoves2 = new ArrayList<>();
        marketMoves2.add(0.0d);
        for (int i = 0; i < ranges.size(); i++) {
            if (i != 0) {
                marketMoves2.add(Math.abs(chartDataList.get(i).getLow() - chartDataList.get(i - 1).getClose()));
            }
        }

        List<Double> moneyFlowResult = new ArrayList<>();
        for (int i = 0; i < ranges.size(); i++) {
            // Example: high 12, low 10 and previous close 8 give max(2, 4, 2) = 4.
            moneyFlowResult.add(Math.max(Math.max(ranges.get(i), marketMoves1.get(i)), marketMoves2.get(i)));
        }

        // Nếu không đủ số nến để tính thì trả về các kênh rỗng
        if (ema_period > chartDataList.size() || atr_period > chartDataList.size()) {
            result.add(new ArrayList<>());
            result.add(new ArrayList<>());
            result.add(new ArrayList<>());
            return result;
        }

        // Tính toán EMA (trung bình động)
        List<Double> emaResult = new ArrayList<>();
        // Period 20 gives 2/21 ≈ 0.095, so each new close pulls the EMA about 9.5% of the way
        // toward itself.
        double k_ema = 2.0 / (ema_period + 1);
        // Tính SMA đầu tiên cho EMA
        double sum = 0;
        for (int i = 0; i < ema_period; i++) {
            sum += chartDataList.get(i).getClose();
        }
        // The seed is the plain mean of the first ema_period closes, so the EMA list starts at
        // candle ema_period − 1 and holds size − ema_period + 1 values.
        double prevEma = sum / ema_period;
        emaResult.add(prevEma);
        // Tính EMA cho các nến tiếp theo
        for (int i = ema_period; i < chartDataList.size(); i++) {
            double ema = (chartDataList.get(i).getClose() - prevEma) * k_ema + prevEma;
            emaResult.add(ema);
            prevEma = ema;
        }


        List<Double> atrResult = new ArrayList<>();
        // Tính ATR đầu tiên là trung bình đơn giản của các giá trị TR đầu tiên
        for (int i = 0; i < moneyFlowResult.size(); i++) {
            if (i == 0) {
                if ((i + atr_period) <= moneyFlowResult.size()) {
                    double atrSum = 0;
                    for (int j = 0; j < atr_period; j++) {
                        atrSum += moneyFlowResult.get(i + j);
                    }
                    atrResult.add(atrSum / atr_period);
                }
            } else if (i >= atr_period) {
                if (atrResult.size() >= 0) {
                    double prevAtr = atrResult.get(atrResult.size() - 1);
                    // Example of this smoothing: period 10, previous ATR 5 and true range 15 give
                    // (5·9 + 15) / 10 = 6.
                    double atr = (prevAtr * (atr_period - 1) + moneyFlowResult.get(i)) / atr_period;
                    atrResult.add(atr);
                }
            }
        }

        // Tính toán kênh trên, kênh giữa, kênh dưới
        List<Double> maw = new ArrayList<>();
        List<Double> maw1 = new ArrayList<>();
        List<Double> maw2 = new ArrayList<>();
        List<Double> emaValues = emaResult;
        List<Double> atrValues = atrResult;
        // Đảm bảo rằng emaValues và atrValues có cùng kích thước
        if (atrValues.size() > emaValues.size()) {
            atrValues = atrValues.subList(atrValues.size() - emaValues.size(), atrValues.size());
        } else if (atrValues.size() < emaValues.size()) {
            emaValues = emaValues.subList(emaValues.size() - atrValues.size(), emaValues.size());
        }
        for (int i = 0; i < emaValues.size(); i++) {
            maw.add(emaValues.get(i));
            // Example: EMA 100, ATR 4 and multiple 2 give an upper line of 108 and a lower line of
            // 92.
            maw1.add(emaValues.get(i) + atrValues.get(i) * multiple);
            maw2.add(emaValues.get(i) - atrValues.get(i) * multiple);
        }

        result.clear();
        result.add(maw);
        result.add(maw1);
        result.add(maw2);

        return result;
    }

    @Override
    public String getTitle() {
        return "Keltner Channels";
    }
}
