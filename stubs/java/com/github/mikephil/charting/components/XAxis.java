// Stand-in for MPAndroidChart's XAxis: labels and grid across the visible x range, below the content.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.utils.Transformer;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    private boolean avoidFirstLastClipping;
    private float spaceMin, spaceMax;

    // The x axis is always drawn at the bottom, the only position this enum names.
    public void setPosition(XAxisPosition position) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public float getSpaceMin() {
        return spaceMin;
    }

    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public float getSpaceMax() {
        return spaceMax;
    }

    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    /** Height the labels take below the content. */
    public float height(float dp) {
        return drawLabels ? (textSize + 6) * dp : 0;
    }

    public void draw(Canvas c, Transformer t, RectF r, float lo, float hi, Paint line, Paint text, float dp, float width) {
        text.setTextAlign(Paint.Align.CENTER);
        for (float v : values(lo, hi)) {
            float x = t.pixelX(v);
            if (drawGridLines) {
                gridPaint(line, dp);
                c.drawLine(x, r.top, x, r.bottom, line);
            }
            if (drawLabels) {
                textPaint(text, dp);
                String s = label(v);
                float half = text.measureText(s) / 2;
                if (avoidFirstLastClipping) x = Math.max(half, Math.min(x, width - half));
                c.drawText(s, x, r.bottom + (textSize + 2) * dp, text);
            }
        }
        if (drawAxisLine) {
            linePaint(line, dp);
            c.drawLine(r.left, r.bottom, r.right, r.bottom, line);
        }
    }
}
