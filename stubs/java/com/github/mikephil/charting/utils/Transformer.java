// Stand-in for MPAndroidChart's Transformer: maps values of one axis linearly into the content area, through the touch matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.function.Supplier;

public class Transformer {
    private final ViewPortHandler vp;
    private final Supplier<float[]> ranges;
    private final float[] m = new float[9];
    private float[] r = {0, 1, 0, 1};

    /** ranges gives {xMin, xMax, yMin, yMax}. */
    public Transformer(ViewPortHandler vp, Supplier<float[]> ranges) {
        this.vp = vp;
        this.ranges = ranges;
    }

    /** Reads the current ranges and touch matrix for the pixelX/pixelY calls that follow. */
    public void prepare() {
        r = ranges.get();
        vp.getMatrixTouch().getValues(m);
    }

    private static float span(float min, float max) {
        return max > min ? max - min : 1;
    }

    public float pixelX(float x) {
        RectF c = vp.getContentRect();
        return (c.left + (x - r[0]) / span(r[0], r[1]) * c.width()) * m[Matrix.MSCALE_X] + m[Matrix.MTRANS_X];
    }

    public float pixelY(float y) {
        RectF c = vp.getContentRect();
        return (c.bottom - (y - r[2]) / span(r[2], r[3]) * c.height()) * m[Matrix.MSCALE_Y] + m[Matrix.MTRANS_Y];
    }

    public MPPointD getPixelForValues(float x, float y) {
        prepare();
        return new MPPointD(pixelX(x), pixelY(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        prepare();
        RectF c = vp.getContentRect();
        double fx = ((x - m[Matrix.MTRANS_X]) / m[Matrix.MSCALE_X] - c.left) / Math.max(c.width(), 1);
        double fy = (c.bottom - (y - m[Matrix.MTRANS_Y]) / m[Matrix.MSCALE_Y]) / Math.max(c.height(), 1);
        return new MPPointD(r[0] + fx * span(r[0], r[1]), r[2] + fy * span(r[2], r[3]));
    }
}
