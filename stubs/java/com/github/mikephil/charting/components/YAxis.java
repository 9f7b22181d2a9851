// Stand-in for MPAndroidChart's YAxis: labels and grid over one side's value range, inside or outside the content.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Transformer;

/**
 * Unlike MPAndroidChart, where YAxisRenderer draws the axis and getRequiredWidthSpace gives its
 * width, this stub measures its own labels in width and draws its labels, grid lines and axis line
 * in draw.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float minWidth = 0, maxWidth = Float.POSITIVE_INFINITY;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setMinWidth(float width) {
        minWidth = width;
    }

    public void setMaxWidth(float width) {
        maxWidth = width;
    }

    /** Width the labels take beside the content for values min..max. */
    public float width(Paint p, float min, float max, float dp) {
        if (!drawLabels || position == YAxisLabelPosition.INSIDE_CHART) return 0;
        textPaint(p, dp);
        float w = 0;
        for (float v : values(min, max)) w = Math.max(w, p.measureText(label(v)));
        return Math.max(minWidth * dp, Math.min(w + 10 * dp, maxWidth * dp));
    }

    public void draw(Canvas c, Transformer t, RectF r, float min, float max, Paint line, Paint text, float dp) {
        boolean left = dependency == AxisDependency.LEFT, alignLeft = left == (position == YAxisLabelPosition.INSIDE_CHART);
        float edge = left ? r.left : r.right;
        text.setTextAlign(alignLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
        for (float v : values(min, max)) {
            float y = t.pixelY(v);
            if (drawGridLines) {
                gridPaint(line, dp);
                c.drawLine(r.left, y, r.right, y, line);
            }
            if (drawLabels) {
                textPaint(text, dp);
                float ty = Math.max(r.top + textSize * dp, Math.min(y + textSize * dp / 3, r.bottom));
                c.drawText(label(v), alignLeft ? edge + 5 * dp : edge - 5 * dp, ty, text);
            }
        }
        if (drawAxisLine) {
            linePaint(line, dp);
            c.drawLine(edge, r.top, edge, r.bottom, line);
        }
    }
}
