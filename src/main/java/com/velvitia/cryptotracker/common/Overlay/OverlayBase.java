/*
 * Holds the state shared by every chart overlay and converts stored overlay records into overlay
 * objects. Subclasses fill params with boxed Integer and Float values, plus a matching titles
 * list, in defaultValue, which the constructor calls. They then read params by position in
 * getLineData to build line data sets and set display. fromOverlayEntity rebuilds an overlay from
 * a record: type number to enum to subclass, then the stored parameter string replaces the
 * defaults and the color and id are copied in. getParamsString and getIntType produce the forms
 * that this path reads back.
 */
package com.velvitia.cryptotracker.common.Overlay;

import android.graphics.Color;
import android.text.TextUtils;

import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.entity.OverlayEntity;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

public class OverlayBase implements OverlaySetup {

    /**
     * Holds mixed boxed values read by position; titles keeps a label at each matching index.
     */
    ArrayList params;
    ArrayList titles;
    OVERLAY_TYPE type;
    protected int lineWidth = 1;
    protected String display;
    /**
     * This white default is replaced by the stored color in fromOverlayEntity, and SMAOverlay
     * draws its line in this color.
     */
    int selectedColor = Color.parseColor("#FFFFFF");
    int[] colors;
    long id;

    public OverlayBase() {
        params = new ArrayList();
        titles = new ArrayList();
        // This call runs before any subclass constructor body, so an override can rely only on the
        // params and titles created just above.
        defaultValue();
    }

    public void setParams(ArrayList params) {
        this.params = params;
    }

    public ArrayList getParams() {
        return params;
    }

    /**
     * Splits the string on single spaces: a token containing a dot becomes a Float and any other
     * token becomes an Integer. So "20 2.0 10 1.0 1.0" gives Integer, Float, Integer, Float,
     * Float, and an empty or null string leaves params empty.
     */
    public void setParams(String string) {
        params.clear();
        if (!TextUtils.isEmpty(string)) {
            String[] array = string.split(" ");
            for (String item : array) {
                if (item.contains(".")) {
                    params.add(Float.parseFloat(item));
                } else {
                    params.add(Integer.parseInt(item));
                }

            }
        }

    }

    public void defaultValue() {

    }

    public void setupData() {

    }

    @Override
    public ArrayList<LineDataSet> getLineData(ArrayList<ChartData> list) {
        return null;
    }

    /**
     * Plots the line against the right axis as a smoothed curve, with no value labels, point
     * circles or highlighting.
     */
    public void setupLineData(LineDataSet lineDataSet, int color, float width) {
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(width);
        lineDataSet.setFillAlpha(1);
        lineDataSet.setColor(color);
        lineDataSet.setHighlightEnabled(false);
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int i) {
        this.lineWidth = i;
    }

    public String getTitle() {
        return null;
    }

    public enum OVERLAY_TYPE {
        SMA,
        EMA,
        KAMA,
        BOLLINGER_BANDS,
        KELTNER_CHANNELS,
        CHANDELIER_EXIT
    }

    /**
     * 0 to 4 map to the first five types, and any other number, including the 5 from getIntType,
     * gives CHANDELIER_EXIT.
     */
    private static OVERLAY_TYPE fromInt(int i) {
        switch (i) {
            case 0:
                return OVERLAY_TYPE.SMA;
            case 1:
                return OVERLAY_TYPE.EMA;
            case 2:
                return OVERLAY_TYPE.KAMA;
            case 3:
                return OVERLAY_TYPE.BOLLINGER_BANDS;
            case 4:
                return OVERLAY_TYPE.KELTNER_CHANNELS;
            default:
                return OVERLAY_TYPE.CHANDELIER_EXIT;
        }
    }

    public static OverlayBase fromOverlayEntity(OverlayEntity e) {
        int index_type = e.getType();
        String p = e.getParams();
        int color = e.getColor();
        OverlayBase overlay = null;
        // The switch covers every enum constant, so overlay is always set before use.
        switch (fromInt(index_type)) {
            case SMA:
                overlay = new SMAOverlay();
                break;
            case EMA:
                overlay = new EMAOverlay();
                break;
            case KAMA:
                overlay = new KAMAOverlay();
                break;
            case BOLLINGER_BANDS:
                overlay = new BollingerBandsOverlay();
                break;
            case KELTNER_CHANNELS:
                overlay = new KeltnerChannels();
                break;
            case CHANDELIER_EXIT:
                overlay = new ChandelierExit();
                break;
        }
        overlay.setParams(p);
        overlay.setSelectedColor(color);
        overlay.id = e.getId();
        return overlay;
    }

    public OVERLAY_TYPE getType() {
        return type;
    }

    /**
     * Joins values with single spaces. Floats print with a dot (2.0f as "2.0") and Integers
     * without, which is how setParams(String) restores each type.
     */
    public String getParamsString() {
        String string = "";
        for (Object item : params) {
            if (TextUtils.isEmpty(string)) {
                string += item.toString();
            } else {
                string += (" " + item.toString());
            }
        }
        return string;
    }

    /**
     * Inverse of fromInt, so a type keeps its value through its stored number.
     */
    public static int getIntType(OVERLAY_TYPE type) {
        switch (type) {
            case SMA:
                return 0;
            case EMA:
                return 1;
            case KAMA:
                return 2;
            case BOLLINGER_BANDS:
                return 3;
            case KELTNER_CHANNELS:
                return 4;
            default:
                return 5;
        }
    }

    public int[] getColors() {
        return colors;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    public String getDisplay() {
        return display;
    }

    public long getId() {
        return id;
    }

    public ArrayList getTitles() {
        return titles;
    }
}
