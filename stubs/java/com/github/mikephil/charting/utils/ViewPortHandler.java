// Stand-in for MPAndroidChart's ViewPortHandler: the content area and the touch (zoom/pan) matrix, kept within bounds.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private final RectF content = new RectF();
    private float maxScaleX = Float.MAX_VALUE;

    public RectF getContentRect() {
        return content;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public void setMaximumScaleX(float scale) {
        maxScaleX = scale == 0 ? Float.MAX_VALUE : scale;
        refresh(matrixTouch, null, false);
    }

    /** Takes the matrix over, keeps scale within 1..max and the content covered, and redraws the chart if asked. */
    public Matrix refresh(Matrix matrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        matrix.getValues(v);
        float sx = Math.max(1, Math.min(v[Matrix.MSCALE_X], maxScaleX)), sy = Math.max(1, v[Matrix.MSCALE_Y]);
        v[Matrix.MSCALE_X] = sx;
        v[Matrix.MSCALE_Y] = sy;
        v[Matrix.MTRANS_X] = Math.max(content.right * (1 - sx), Math.min(v[Matrix.MTRANS_X], content.left * (1 - sx)));
        v[Matrix.MTRANS_Y] = Math.max(content.bottom * (1 - sy), Math.min(v[Matrix.MTRANS_Y], content.top * (1 - sy)));
        matrixTouch.setValues(v);
        if (invalidate && chart != null) chart.invalidate();
        return matrixTouch;
    }
}
