// Stand-in for MPAndroidChart's BarLineChartBase: an x/y chart with two y axes, zoom, pan, highlight and gesture callbacks.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT), axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer(viewPortHandler, () -> yRange(YAxis.AxisDependency.LEFT));
    private final Transformer rightTransformer = new Transformer(viewPortHandler, () -> yRange(YAxis.AxisDependency.RIGHT));
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private OnChartGestureListener gestureListener;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private MotionEvent current;
    private float xMin, xMax, minOffset = 15f, borderWidth = 1f, lastX, lastY, downX, downY;
    private int borderColor = Color.BLACK;
    private boolean drawGridBackground, drawBorders, pinchZoom, scaleXEnabled = true, scaleYEnabled = true,
            doubleTapToZoom = true, autoScaleMinMax, dragEnabled = true, highlightPerDrag = true, highlightFullBar, dragging;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartGesture.SINGLE_TAP;
                if (gestureListener != null) gestureListener.onChartSingleTapped(e);
                if (highlightPerTap) {
                    Object[] hit = highlightAt(e.getX(), e.getY());
                    Highlight h = (Highlight) hit[0];
                    boolean same = h != null && highlights != null && highlights.length == 1 && h.equals(highlights[0]);
                    select(same ? null : h, (Entry) hit[1]);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                lastGesture = ChartGesture.DOUBLE_TAP;
                if (gestureListener != null) gestureListener.onChartDoubleTapped(e);
                if (doubleTapToZoom) zoom(scaleXEnabled ? 1.4f : 1f, scaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartGesture.LONG_PRESS;
                if (gestureListener != null) gestureListener.onChartLongPressed(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartGesture.FLING;
                if (gestureListener != null) gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                if (dragDeceleration && dragEnabled && !isFullyZoomedOut()) decelerate(velocityX, velocityY);
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float sx = !scaleXEnabled ? 1f : pinchZoom || d.getPreviousSpanX() == 0 ? d.getScaleFactor() : d.getCurrentSpanX() / d.getPreviousSpanX();
                float sy = !scaleYEnabled ? 1f : pinchZoom || d.getPreviousSpanY() == 0 ? d.getScaleFactor() : d.getCurrentSpanY() / d.getPreviousSpanY();
                zoom(sx, sy, d.getFocusX(), d.getFocusY());
                lastGesture = ChartGesture.PINCH_ZOOM;
                if (gestureListener != null) gestureListener.onChartScale(current, sx, sy);
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setMinOffset(float offset) {
        minOffset = offset;
        notifyDataSetChanged();
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    /**
     * The flag is stored but never read, so highlighting is the same either way; in MPAndroidChart
     * it makes a tap on a stacked bar highlight the whole bar instead of one stack entry.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    private Matrix touch() {
        return viewPortHandler.getMatrixTouch();
    }

    private float[] touchValues() {
        float[] v = new float[9];
        touch().getValues(v);
        return v;
    }

    /** Scales by the factors around the pixel (x, y), within the allowed zoom. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        touch().postScale(scaleX, scaleY, x, y);
        viewPortHandler.refresh(touch(), this, true);
    }

    public void zoomOut() {
        RectF r = viewPortHandler.getContentRect();
        zoom(0.7f, 0.7f, r.centerX(), r.centerY());
    }

    public void resetZoom() {
        touch().reset();
        viewPortHandler.refresh(touch(), this, true);
    }

    public void fitScreen() {
        resetZoom();
    }

    public boolean isFullyZoomedOut() {
        float[] v = touchValues();
        return v[Matrix.MSCALE_X] <= 1f && v[Matrix.MSCALE_Y] <= 1f;
    }

    /** Scrolls so that x is at the left edge. */
    public void moveViewToX(float x) {
        float[] v = touchValues();
        v[Matrix.MTRANS_X] = viewPortHandler.getContentRect().left - (float) (leftTransformer.getPixelForValues(x, 0).x - v[Matrix.MTRANS_X]);
        touch().setValues(v);
        viewPortHandler.refresh(touch(), this, true);
    }

    /** Scrolls so that x is at the left edge and y (on the given axis) in the middle. */
    public void moveViewTo(float x, float y, YAxis.AxisDependency axis) {
        float[] v = touchValues();
        RectF r = viewPortHandler.getContentRect();
        v[Matrix.MTRANS_X] = r.left - (float) (leftTransformer.getPixelForValues(x, 0).x - v[Matrix.MTRANS_X]);
        v[Matrix.MTRANS_Y] = r.centerY() - (float) (getTransformer(axis).getPixelForValues(0, y).y - v[Matrix.MTRANS_Y]);
        touch().setValues(v);
        viewPortHandler.refresh(touch(), this, true);
    }

    public void resetTracking() {
        lastGesture = ChartGesture.NONE;
        dragging = false;
    }

    public float getXChartMax() {
        return xMax;
    }

    /** x value at pixel px of the content. */
    private float xAt(float px) {
        float[] v = touchValues();
        RectF r = viewPortHandler.getContentRect();
        return r.width() <= 0 ? xMin : xMin + ((px - v[Matrix.MTRANS_X]) / v[Matrix.MSCALE_X] - r.left) / r.width() * (xMax - xMin);
    }

    public float getLowestVisibleX() {
        return Math.max(xMin, xAt(viewPortHandler.getContentRect().left));
    }

    public float getHighestVisibleX() {
        return Math.min(xMax, xAt(viewPortHandler.getContentRect().right));
    }

    private List<? extends IDataSet<?>> sets() {
        return data.getDataSets();
    }

    /** {xMin, xMax, yMin, yMax} for an axis: its sets' values (visible ones if auto-scaling), or all sets' if it has none, with 10% room. */
    private float[] yRange(YAxis.AxisDependency axis) {
        float lo = autoScaleMinMax ? getLowestVisibleX() : -Float.MAX_VALUE, hi = autoScaleMinMax ? getHighestVisibleX() : Float.MAX_VALUE;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int pass = 0; pass < 2 && min > max && data != null; pass++) {
            for (IDataSet<?> s : sets()) {
                if (pass == 0 && ((DataSet<?>) s).getAxisDependency() != axis) continue;
                for (int i = 0; i < s.getEntryCount(); i++) {
                    Entry e = s.getEntryForIndex(i);
                    if (e.getX() < lo || e.getX() > hi) continue;
                    boolean bar = e instanceof BarEntry;
                    min = Math.min(min, e instanceof CandleEntry ? ((CandleEntry) e).getLow() : bar ? Math.min(0, e.getY()) : e.getY());
                    max = Math.max(max, e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : bar ? Math.max(0, e.getY()) : e.getY());
                }
            }
        }
        if (min > max) return new float[]{xMin, xMax, 0, 1};
        float room = max > min ? (max - min) * 0.1f : Math.max(Math.abs(max) * 0.1f, 1f);
        return new float[]{xMin, xMax, min == 0 ? 0 : min - room, max + room};
    }

    /** Recomputes the x range (with room for bars and candles) and the content area. */
    @Override
    public void notifyDataSetChanged() {
        if (data == null) return;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float pad = 0;
        for (IDataSet<?> s : sets()) {
            // Any bar set adds half an x unit of room at each end here, while MPAndroidChart's
            // BarChart pads by half the bar width and only when fitBars is on; the 0.5 for candles
            // matches it.
            if (s instanceof BarDataSet || s instanceof CandleDataSet) pad = 0.5f;
            for (int i = 0; i < s.getEntryCount(); i++) {
                xMin = Math.min(xMin, s.getEntryForIndex(i).getX());
                xMax = Math.max(xMax, s.getEntryForIndex(i).getX());
            }
        }
        if (xMin > xMax) xMin = xMax = 0;
        xMin -= pad + xAxis.getSpaceMin();
        xMax += pad + xAxis.getSpaceMax();
        float dp = dp(), off = minOffset * dp;
        float[] l = yRange(YAxis.AxisDependency.LEFT), r = yRange(YAxis.AxisDependency.RIGHT);
        viewPortHandler.getContentRect().set(off + axisLeft.width(textPaint, l[2], l[3], dp), off,
                getWidth() - off - axisRight.width(textPaint, r[2], r[3], dp), getHeight() - off - extraBottomOffset * dp - xAxis.height(dp));
        viewPortHandler.refresh(touch(), this, false);
    }

    /** The entry nearest in x to the pixel, among highlightable sets, taking the set whose value is nearest in y: {Highlight, Entry}. */
    private Object[] highlightAt(float px, float py) {
        Object[] best = {null, null};
        if (data == null) return best;
        float x = (float) leftTransformer.getValuesByTouchPoint(px, py).x, bestDy = Float.MAX_VALUE;
        List<? extends IDataSet<?>> sets = sets();
        for (int i = 0; i < sets.size(); i++) {
            DataSet<?> s = (DataSet<?>) sets.get(i);
            Entry near = null;
            for (int j = 0; s.isHighlightEnabled() && j < s.getEntryCount(); j++) {
                Entry e = s.getEntryForIndex(j);
                if (near == null || Math.abs(e.getX() - x) < Math.abs(near.getX() - x)) near = e;
            }
            // Entries more than half an x unit from the touch are never picked here, where
            // MPAndroidChart's highlighter limits the pick by a maximum pixel distance.
            if (near == null || Math.abs(near.getX() - x) > 0.5f) continue;
            float dy = Math.abs((float) getTransformer(s.getAxisDependency()).getPixelForValues(near.getX(), near.getY()).y - py);
            if (dy < bestDy) {
                bestDy = dy;
                best = new Object[]{new Highlight(near.getX(), near.getY(), i), near};
            }
        }
        return best;
    }

    /**
     * Each frame moves by the velocity times a fixed 16 ms and stops once the summed speed is 20
     * px/s or less or another gesture begins; MPAndroidChart scales by the measured frame time and
     * keeps going until both speeds drop below 0.01.
     */
    private void decelerate(float vx, float vy) {
        postOnAnimation(new Runnable() {
            float x = vx, y = vy;

            @Override
            public void run() {
                touch().postTranslate(x * 0.016f, y * 0.016f);
                viewPortHandler.refresh(touch(), BarLineChartBase.this, true);
                x *= dragDecelerationFrictionCoef;
                y *= dragDecelerationFrictionCoef;
                if (Math.abs(x) + Math.abs(y) > 20 && lastGesture == ChartGesture.FLING) postOnAnimation(this);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (data == null) return false;
        current = e;
        scaler.onTouchEvent(e);
        gestures.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartGesture.NONE;
                dragging = false;
                downX = e.getX();
                downY = e.getY();
                if (gestureListener != null) gestureListener.onChartGestureStart(e, lastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                if (e.getPointerCount() == 1 && !scaler.isInProgress()) drag(e);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) gestureListener.onChartGestureEnd(e, lastGesture);
                break;
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }

    /** Pans when zoomed in, else highlights under the finger if allowed. */
    private void drag(MotionEvent e) {
        // A drag starts after the system touch slop here, where MPAndroidChart's touch listener
        // uses a fixed 3 dp trigger distance.
        if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) return;
        dragging = true;
        lastGesture = ChartGesture.DRAG;
        if (dragEnabled && !isFullyZoomedOut()) {
            float dx = e.getX() - lastX, dy = e.getY() - lastY;
            touch().postTranslate(dx, dy);
            viewPortHandler.refresh(touch(), this, true);
            if (gestureListener != null) gestureListener.onChartTranslate(e, dx, dy);
        } else if (highlightPerDrag) {
            Object[] hit = highlightAt(e.getX(), e.getY());
            if (hit[0] != null && (highlights == null || !hit[0].equals(highlights[0]))) select((Highlight) hit[0], (Entry) hit[1]);
        }
    }

    @Override
    protected void drawChart(Canvas c) {
        // The x and y ranges and the content area are recomputed on every draw, so new data shows
        // without a notifyDataSetChanged call, which MPAndroidChart needs after the data changes.
        notifyDataSetChanged();
        float dp = dp();
        RectF r = viewPortHandler.getContentRect();
        leftTransformer.prepare();
        rightTransformer.prepare();
        float[] l = yRange(YAxis.AxisDependency.LEFT), rr = yRange(YAxis.AxisDependency.RIGHT);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, paint);
        }
        xAxis.draw(c, leftTransformer, r, getLowestVisibleX(), getHighestVisibleX(), linePaint, textPaint, dp, getWidth());
        axisLeft.draw(c, leftTransformer, r, l[2], l[3], linePaint, textPaint, dp);
        axisRight.draw(c, rightTransformer, r, rr[2], rr[3], linePaint, textPaint, dp);
        linePaint.setPathEffect(null);
        c.save();
        c.clipRect(r);
        List<? extends IDataSet<?>> sets = sets();
        for (IDataSet<?> s : sets) {
            DataSet<?> set = (DataSet<?>) s;
            set.draw(c, getTransformer(set.getAxisDependency()), paint, (int) Math.ceil(s.getEntryCount() * phaseX), r, dp);
        }
        // Every set type gets its highlight as crosshair lines here, whereas MPAndroidChart's bar
        // renderer instead fills the highlighted bar in the set's highlight colour and alpha.
        for (int i = 0; highlights != null && i < highlights.length; i++) {
            Highlight h = highlights[i];
            DataSet<?> set = h != null && h.getDataSetIndex() < sets.size() ? (DataSet<?>) sets.get(h.getDataSetIndex()) : null;
            if (h == null || set != null && !set.isHighlightEnabled()) continue;
            linePaint.setColor(set != null ? set.getHighLightColor() : Color.rgb(255, 187, 115));
            linePaint.setStrokeWidth((set != null ? set.getHighlightLineWidth() : 0.5f) * dp);
            float x = leftTransformer.pixelX(h.getX());
            c.drawLine(x, r.top, x, r.bottom, linePaint);
            if (set == null) continue;
            float y = getTransformer(set.getAxisDependency()).pixelY(h.getY());
            c.drawLine(r.left, y, r.right, y, linePaint);
        }
        c.restore();
        if (drawBorders) {
            linePaint.setColor(borderColor);
            linePaint.setStrokeWidth(borderWidth * dp);
            c.drawRect(r, linePaint);
        }
    }
}
