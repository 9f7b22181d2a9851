/*
 * Holds the shared state and helpers the chart indicators here build on, and rebuilds indicators
 * from stored entities. The constructor creates the params and titles lists and then calls the
 * overridable defaultValue, so a subclass's defaults are filled in during base construction.
 * fromIndicatorEntity maps the stored integer type to a subclass, replaces those defaults with the
 * parsed parameter string and copies the display index. Subclasses read params by position and use
 * setupLineData, newCombinedData and formatHTML to style lines and build legends.
 */
package com.velvitia.cryptotracker.common.Indicator;

import android.text.TextUtils;

import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.IndicatorEntity;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.UtilsChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class IndicatorBase implements IndicatorSetup {
    /**
     * Set by each subclass constructor and turned into the stored integer by getIntType.
     */
    INDICATOR_TYPE type;
    /**
     * Parallel lists filled by defaultValue: titles holds the label for the param at the same
     * index. Params are Integer or Float values that subclasses cast by position.
     */
    ArrayList params, titles;
    protected String display;

    int positiveColor = UtilsChart.positiveColor;
    int negativeColor = UtilsChart.negativeColor;
    int growUpColor = UtilsChart.growUpColor;
    int growDownColor = UtilsChart.growDownColor;
    int appTintColor = UtilsChart.appTintColor;

    int indexDisplay;

    public IndicatorBase() {
        titles = new ArrayList();
        params = new ArrayList();
        defaultValue();
    }

    @Override
    public void defaultValue() {
        //override
    }

    @Override
    public void setupData() {
        //override
    }

    @Override
    public IndicatorData getLineData(ArrayList<ChartData> values) {
        //override
        return null;
    }

    /**
     * Clears the params and rebuilds them from space-separated tokens. A token containing a dot
     * becomes a Float and any other token an Integer, so "3 10 1.0" yields 3, 10 and 1.0f. A null
     * or empty string leaves the list empty, a non-numeric token throws NumberFormatException, and
     * titles are left unchanged.
     */
    public void setParams(String params) {
        this.params.clear();
        if (!TextUtils.isEmpty(params)) {
            String[] parts = params.split(" ");
            for (String s: parts) {
                if (s.contains(".")) {
                    this.params.add(Float.parseFloat(s));
                } else {
                    this.params.add(Integer.parseInt(s));
                }
            }
        }
    }

    /**
     * Inverse of setParams: joins each param's toString with single spaces, so 3, 10 and 1.0f give
     * "3 10 1.0". Floats keep their decimal point and so parse back as Float.
     */
    public String getParamsString() {
        String s = "";
        for (Object o: params) {
            if (TextUtils.isEmpty(s)) {
                s += o.toString();
            } else {
                s += " " + o.toString();
            }
        }
        return s;
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Starts with empty bar and line data; callers then pass their own LineData to setData, which
     * replaces the empty line data.
     */
    public void newCombinedData(CombinedData combinedData) {
        combinedData.setData(new BarData());
        combinedData.setData(new LineData());
    }

    /**
     * Plots each indicator line against the right axis as a cubic curve with no circles or value
     * labels, highlighted by a 1.5-wide line in the app tint color.
     */
    public void setupLineData(LineDataSet lineDataSet, int color, float lineWidth) {
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(lineWidth);
        lineDataSet.setFillAlpha(1);
        lineDataSet.setColor(color);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setHighlightLineWidth(1.5f);
        lineDataSet.setHighLightColor(appTintColor);
    }

    /**
     * Builds "title: " followed by one colored "name: value" tag per entry of valueArr, so nameStr
     * and color need at least as many entries.
     */
    public String formatHTML(String title, String[] nameStr, double[] valueArr, int[] color) {
        String indicatorName = title + ": ";
        for (int i = 0; i < valueArr.length; i++) {

            // Drops the alpha byte of the ARGB int: 0xFF45DB5F becomes "ff45db5f" and then
            // "#45db5f". This expects an alpha of at least 0x10, so that the hex string has eight
            // digits.
            String colorCode = String.format("#%s", Integer.toHexString(color[i]).substring(2));
            String value = CoinUtils.format2number(valueArr[i]);
            String tagHtml = String.format("<font color=\"%s\">%s:&nbsp;%s</font>&nbsp;", colorCode, nameStr[i], value);
            indicatorName += tagHtml;
        }
        return indicatorName;
    }

    public ArrayList getTitles() {
        return titles;
    }

    public ArrayList getParams() {
        return params;
    }

    /**
     * Assigns the caller's list itself, so later changes to that list show up here.
     */
    public void setParams(ArrayList params) {
        this.params = params;
    }

    /**
     * Codes follow the enum declaration order and must stay in step with getIntType, because
     * entities store the integer. Any code outside 0 to 16 falls back to STOCHASTIC_FLOW.
     */
    private static INDICATOR_TYPE fromInt(int index) {
        switch (index) {
            case 0: return INDICATOR_TYPE.VOLUME;
            case 1: return INDICATOR_TYPE.ADL;
            case 2: return INDICATOR_TYPE.ADX;
            case 3: return INDICATOR_TYPE.AROON;
            case 4: return INDICATOR_TYPE.AROON_OSCILLATOR;
            case 5: return INDICATOR_TYPE.ATR;
            case 6: return INDICATOR_TYPE.CCI;
            case 7: return INDICATOR_TYPE.CMF;
            case 8: return INDICATOR_TYPE.CHAIKIN_OSCILLATOR;
            case 9: return INDICATOR_TYPE.B_INDICATOR;
            case 10: return INDICATOR_TYPE.EASE_OF_MOVEMENT;
            case 11: return INDICATOR_TYPE.MACD;
            case 12: return INDICATOR_TYPE.MOMENTUM;
            case 13: return INDICATOR_TYPE.MONEY_FLOW_INDEx;
            case 14: return INDICATOR_TYPE.RSI;
            case 15: return INDICATOR_TYPE.STOCHRSI;
            case 16: return INDICATOR_TYPE.STOCHASTIC_FAST;
            default: return INDICATOR_TYPE.STOCHASTIC_FLOW;

        }
    }

    /**
     * Inverse of fromInt; STOCHASTIC_FLOW falls to the default branch and gives 17.
     */
    public static int getIntType(INDICATOR_TYPE type) {
        switch (type) {
            case VOLUME: return 0;
            case ADL: return 1;
            case ADX: return 2;
            case AROON: return 3;
            case AROON_OSCILLATOR: return 4;
            case ATR: return 5;
            case CCI: return 6;
            case CMF: return 7;
            case CHAIKIN_OSCILLATOR: return 8;
            case B_INDICATOR: return 9;
            case EASE_OF_MOVEMENT: return 10;
            case MACD: return 11;
            case MOMENTUM: return 12;
            case MONEY_FLOW_INDEx: return 13;
            case RSI: return 14;
            case STOCHRSI: return 15;
            case STOCHASTIC_FAST: return 16;
            default: return 17;

        }
    }

    public static IndicatorBase fromIndicatorEntity(IndicatorEntity indicatorEntity) {
        IndicatorBase indicatorBase;

        int type = indicatorEntity.getType();
        String params = indicatorEntity.getParams();
        switch (fromInt(type)) {
            case VOLUME:
                indicatorBase = new VolumeIndicator();
                break;
            case ADL:
                indicatorBase = new ADLIndicator();
                break;
            case ADX:
                indicatorBase = new ADXIndicator();
                break;
            case AROON:
                indicatorBase = new Aroon();
                break;
            case AROON_OSCILLATOR:
                indicatorBase = new AroonOscillator();
                break;
            case ATR:
                indicatorBase = new ATRIndicator();
                break;
            case CCI:
                indicatorBase = new CCIIndicator();
                break;
            case CMF:
                indicatorBase = new CMFIndicator();
                break;
            case CHAIKIN_OSCILLATOR:
                indicatorBase = new ChaikinOscillator();
                break;
            case B_INDICATOR:
                indicatorBase = new BIndicator();
                break;
            case EASE_OF_MOVEMENT:
                indicatorBase = new EaseOfMovement();
                break;
            case MACD:
                indicatorBase = new MACDIndicator();
                break;
            case MOMENTUM:
                indicatorBase = new MomentumIndicator();
                break;
            case MONEY_FLOW_INDEx:
                indicatorBase = new MFIIndicator();
                break;
            case RSI:
                indicatorBase = new RSIIndicator();
                break;
            case STOCHRSI:
                indicatorBase = new StochRSIIndicator();
                break;
            case STOCHASTIC_FAST:
                indicatorBase = new StochasticFastIndicator();
                break;
            default:
                indicatorBase = new StochasticFlowIndicator();
                break;
        }
        // Runs after the subclass constructor has filled its defaults, so the stored string
        // replaces them wholesale; an empty stored string leaves no params.
        indicatorBase.setParams(params);
        indicatorBase.setIndexDisplay(indicatorEntity.getIndexDisplay());
        return indicatorBase;
    }

    public int getIndexDisplay() {
        return indexDisplay;
    }

    public void setIndexDisplay(int indexDisplay) {
        this.indexDisplay = indexDisplay;
    }

    public INDICATOR_TYPE getType() {
        return type;
    }

    public enum INDICATOR_TYPE {
        VOLUME, ADL, ADX, AROON, AROON_OSCILLATOR, ATR, CCI, CMF, CHAIKIN_OSCILLATOR, B_INDICATOR, EASE_OF_MOVEMENT,
        MACD, MOMENTUM, MONEY_FLOW_INDEx, RSI, STOCHRSI, STOCHASTIC_FAST, STOCHASTIC_FLOW
    }
}
