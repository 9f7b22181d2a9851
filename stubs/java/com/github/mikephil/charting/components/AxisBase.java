// Stand-in for MPAndroidChart's AxisBase: what an axis draws (grid lines, labels, axis line) and how.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public abstract class AxisBase {
    boolean drawGridLines = true, drawLabels = true, drawAxisLine = true;
    private int gridColor = Color.GRAY, textColor = Color.BLACK, labelCount = 6;
    private float axisLineWidth = 1f, gridLineWidth = 1f;
    private DashPathEffect gridDash;
    private IAxisValueFormatter formatter;
    final float textSize = 10f;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDash = effect;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** labelCount values spread evenly from min to max. */
    float[] values(float min, float max) {
        // Values here are spread evenly from min to max, both ends included, so labels can land on
        // uneven numbers; MPAndroidChart instead rounds the step to a significant number and puts
        // labels on its multiples.
        int n = Math.max(labelCount, 2);
        float[] v = new float[n];
        for (int i = 0; i < n; i++) v[i] = min + (max - min) * i / (n - 1);
        return v;
    }

    String label(float value) {
        return formatter != null ? formatter.getFormattedValue(value, this) : new DecimalFormat("#,##0.##").format(value);
    }

    void gridPaint(Paint p, float dp) {
        p.setColor(gridColor);
        p.setStrokeWidth(gridLineWidth * dp);
        p.setPathEffect(gridDash);
    }

    void linePaint(Paint p, float dp) {
        p.setColor(Color.GRAY);
        p.setStrokeWidth(axisLineWidth * dp);
        p.setPathEffect(null);
    }

    void textPaint(Paint p, float dp) {
        p.setColor(textColor);
        p.setTextSize(textSize * dp);
    }
}
