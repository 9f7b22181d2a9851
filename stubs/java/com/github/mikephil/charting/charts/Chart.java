// Stand-in for MPAndroidChart's Chart: a View that keeps its data, highlights and listeners and draws them.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the subclass's chart and then the description, or a centred grey no-data text when there
 * is no entry; setData, setExtraBottomOffset and size changes all call notifyDataSetChanged, which
 * has an empty body here.
 */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T data;
    protected Highlight[] highlights;
    protected OnChartValueSelectedListener selectionListener;
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float phaseX = 1f, extraBottomOffset, dragDecelerationFrictionCoef = 0.9f;
    protected boolean highlightPerTap = true, dragDeceleration = true;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    protected float dp() {
        return getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlights = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Recomputes what depends on the data and the view size. */
    public void notifyDataSetChanged() {
    }

    public void clearValues() {
        if (data != null) data.clearValues();
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
        notifyDataSetChanged();
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDeceleration = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is stored as given here, while MPAndroidChart clamps it so that values
        // below 0 become 0 and values of 1 or more become 0.999.
        dragDecelerationFrictionCoef = coef;
    }

    /** Highlights without telling the selection listener; null clears. */
    public void highlightValue(Highlight highlight) {
        highlightValues(highlight == null ? null : new Highlight[]{highlight});
    }

    public void highlightValues(Highlight[] highlights) {
        this.highlights = highlights;
        invalidate();
    }

    /** Highlights from a touch and tells the selection listener. */
    protected void select(Highlight h, Entry e) {
        highlightValue(h);
        if (selectionListener == null) return;
        if (h == null) selectionListener.onNothingSelected();
        else selectionListener.onValueSelected(e, h);
    }

    /** Reveals the data from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyDataSetChanged();
    }

    protected abstract void drawChart(Canvas c);

    @Override
    protected void onDraw(Canvas c) {
        // Data that is not null but has no entries also shows the no-data text here, whereas
        // MPAndroidChart shows it only when the data is null.
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(12 * dp());
            textPaint.setTextAlign(Paint.Align.CENTER);
            c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(c);
        description.draw(c, getWidth(), getHeight(), textPaint, dp());
    }
}
