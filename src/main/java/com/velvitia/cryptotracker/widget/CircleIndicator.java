/*
 * Sizes and draws the dots from the count the pager listener reports, and treats a missing
 * listener as zero dots. The observer from getDataSetObserver and setPagerListener both resync the
 * selected index and request a new layout, because the width depends on the count. selectPage only
 * repaints. Each dot has a 3dp radius, with 6dp between dots.
 */
package com.velvitia.cryptotracker.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of the pager behind the listener, with the selected page's dot
 * solid and the others faded. The page count is read from the listener at each draw.
 */
public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private OnPagerInteraction pagerListener;
    private int selected;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (pagerListener != null) {
                selected = pagerListener.getCurrentPosition();
            }
            requestLayout();
            invalidate();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    public void setPagerListener(OnPagerInteraction pagerListener) {
        this.pagerListener = pagerListener;
        // Runs the observer once so the selection and the measured width match the new listener
        // straight away.
        dataSetObserver.onChanged();
    }

    public void selectPage(int position) {
        selected = position;
        invalidate();
    }

    private int count() {
        return pagerListener == null ? 0 : pagerListener.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        // For example, 4 dots at density 2 have radius 6 and gap 12, giving 4*12 + 3*12 = 84px
        // plus padding. Zero dots give only the padding.
        int width = (int) Math.ceil(count * 2 * radius + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        // The dots are centred in the view whatever size it was given.
        float x = (getWidth() - (count * 2 * radius + Math.max(count - 1, 0) * gap)) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A selected index at or beyond the count leaves every dot faded.
            paint.setColor(i == selected ? Color.WHITE : Color.argb(90, 255, 255, 255));
            canvas.drawCircle(x, y, radius, paint);
            // Steps one diameter plus the gap to reach the next dot's centre.
            x += 2 * radius + gap;
        }
    }
}
