/*
 * Custom view drawn over a chart that shows text labels for the maximum and minimum points and an
 * arrow-shaped badge with the latest value. Callers set or clear each point through the
 * IFullChartDisplayValue setters and the empty methods, each of which stores the point and
 * invalidates the view. onDraw then rebuilds the paints and draws whichever of the three points
 * are non-null.
 */
package com.velvitia.cryptotracker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.velvitia.cryptotracker.utils.UtilsChart;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Draws the max/min labels and the latest value marker over a chart.
 */
public class ChartDisplayValueView extends View implements IFullChartDisplayValue {
    private TextPaint textPaintNormal;
    private TextPaint textWhite;

    /**
     * Points are in view pixel coordinates; a null point is simply not drawn.
     */
    private PointFullChart pointMax;
    private PointFullChart pointMin;
    private PointFullChart lastestPoint;
    Paint paintValue;

    public ChartDisplayValueView(Context context) {
        super(context);
    }

    public ChartDisplayValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setupPaint();
        // Width kept free at the right edge for the latest-value badge; a max or min label that
        // would reach into it is flipped to the left of its point.
        float wValueRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        if (pointMax != null) {
            RectF bgFrame = getTextBackgroundSize(pointMax.getX(), pointMax.getY(), "←" + pointMax.getValue(), textPaintNormal);
            // Example: a view 1080 px wide at density 3 reserves 360 px. A 100 px label at x = 700
            // would end at 800, past 720, so it is drawn from x = 600 up to the point, with the
            // arrow pointing right.
            if (pointMax.getX() + bgFrame.width() > getWidth() - wValueRight) {
                drawBgAndText(canvas, pointMax.getX() - bgFrame.width(), pointMax.getY(), pointMax.getValue() + "→", textPaintNormal);
            } else {
                drawBgAndText(canvas, pointMax.getX(), pointMax.getY(), "←" + pointMax.getValue(), textPaintNormal);
            }
        }
        if (pointMin != null) {
            RectF bgFrame = getTextBackgroundSize(pointMin.getX(), pointMin.getY(), "←" + pointMin.getValue(), textPaintNormal);
            if (pointMin.getX() + bgFrame.width() > getWidth() - wValueRight) {
                drawBgAndText(canvas, pointMin.getX() - bgFrame.width(), pointMin.getY(), pointMin.getValue() + "→", textPaintNormal);
            } else {
                drawBgAndText(canvas, pointMin.getX(), pointMin.getY(), "←" + pointMin.getValue(), textPaintNormal);
            }
        }
        if (lastestPoint != null) {
            // The badge tip sits 8 px right of the point.
            drawValueRight(canvas, lastestPoint.getX() + 8f,
                    lastestPoint.getY(), lastestPoint.getValue(), paintValue, lastestPoint.isPositive());
        }
    }

    /**
     * Draws a badge whose tip is at (x, y). A 10 dp slant leads to a 50 dp by 30 dp box centred on
     * y, filled with the positive or negative blur color, and white text starts where the box
     * begins.
     */
    private void drawValueRight(Canvas canvas, Float x, Float y, String value, Paint fillPaint, boolean positive) {
        float h = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        float w = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        float xD = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // The path is static and shared by every instance, so it is reset here before each use
        // rather than allocated per draw.
        Path bezierPath = CacheForCanvas1.bezierPath;
        bezierPath.reset();
        bezierPath.moveTo(x, y);
        bezierPath.lineTo(x + xD, y - h / 2f);
        bezierPath.lineTo(x + xD + w, y - h / 2f);
        bezierPath.lineTo(x + xD + w, y + h / 2f);
        bezierPath.lineTo(x + xD, y + h / 2f);
        bezierPath.lineTo(x, y);
        if (positive) {
            fillPaint.setColor(UtilsChart.positiveColorBlur);
        } else {
            fillPaint.setColor(UtilsChart.negativeColorBlur);
        }
        canvas.drawPath(bezierPath, fillPaint);
        RectF bgFrame = getTextBackgroundSize(x, y, value, textWhite);
        // Adding a quarter of the text height to y lowers the baseline so the text sits near the
        // badge's vertical middle.
        canvas.drawText(value, x + xD, y + bgFrame.height() / 4, textWhite);
    }

    /**
     * Returns the box the text would take if centred on x, moved back inside the view. For
     * example, x = 20 with half width 50 gives -30..70, shifted to 0..100; near the right edge of
     * a 1080 px view, x = 1060 gives 1010..1110, shifted to 980..1080. Vertical bounds come from
     * the font's top and bottom metrics.
     */
    private RectF getTextBackgroundSize(float x, float y, String value, TextPaint textPaint) {
        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        final float textWidth = textPaint.measureText(value) / 2;
        float bgPaddingLeft = x - textWidth;
        float bgPaddingRight = x + textWidth;
        bgPaddingRight -= Math.min(0, bgPaddingLeft);
        float white = Math.max(0, bgPaddingRight - getWidth());
        return new RectF((int) (Math.max(bgPaddingLeft, 0f) - white), (int) (y + fontMetrics.top), (int) Math.min(bgPaddingRight, getWidth()), (int) (y + fontMetrics.bottom));
    }

    /**
     * Draws only the text, with its baseline 6 px below y; no background is painted.
     */
    private void drawBgAndText(Canvas canvas, Float x, Float y, String value, TextPaint textPaint) {
        canvas.drawText(value, x, y + 6f, textPaint);
    }

    /**
     * Called from every onDraw, so all three paints are recreated on each frame; both text paints
     * use 10 dp type.
     */
    private void setupPaint() {
        textPaintNormal = new TextPaint();
        float valueFinance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        textPaintNormal.setTextSize(valueFinance);
        textPaintNormal.setColor(Color.parseColor("#e7bb41"));
        textPaintNormal.setTypeface(TypefaceUtils.load(getContext().getAssets(), "font/dinpro_medium.ttf"));

        paintValue = new Paint();
        paintValue.setStyle(Paint.Style.FILL);
        paintValue.setColor(Color.RED);

        textWhite = new TextPaint();
        textWhite.setTextSize(valueFinance);
        textWhite.setColor(Color.WHITE);
        textWhite.setTypeface(TypefaceUtils.load(getContext().getAssets(), "font/dinpro_medium.ttf"));
    }

    public void emptyMax() {
        pointMax = null;
        invalidate();
    }

    public void emptyMin() {
        pointMin = null;
        invalidate();
    }

    public void emptyClose() {
        lastestPoint = null;
        invalidate();
    }

    @Override
    public void setMax(double x, double y, String value) {
        pointMax = new PointFullChart((float) x, (float) y, value);
        invalidate();
    }

    @Override
    public void setMin(double x, double y, String value) {
        pointMin = new PointFullChart((float) x, (float) y, value);
        invalidate();
    }

    @Override
    public void setPriceNew(double x, double y, String value, boolean isPositive) {
        lastestPoint = new PointFullChart((float) x, (float) y, value, isPositive);
        invalidate();
    }

    private static class CacheForCanvas1 {
        private static Paint paint = new Paint();
        private static RectF originalFrame = new RectF(0, 0, 240, 120);
        private static RectF resizedFrame = new RectF();
        private static RectF bezierRect = new RectF();
        private static Path bezierPath = new Path();
    }
}
