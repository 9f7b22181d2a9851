/*
 * Touch layer over a chart. Once a touch has lasted 500 ms, it forwards each further event to an
 * IChartEvent and draws a vertical line at the touch x. Shorter touches are consumed without
 * effect, and lifting the finger sends null to the listener and clears the line.
 */
package com.velvitia.cryptotracker.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class InteractionChart extends View {

    private IChartEvent iChartEvent;

    private Float selectedX;

    private final float TIME_INTERVAL = 500f;
    /**
     * Time of the first event of the current touch, or null between touches.
     */
    private Long TIME_START;

    private Paint paintLine;
    int positiveColor = Color.parseColor("#45DB5F");

    public InteractionChart(Context context) {
        super(context);
    }

    public InteractionChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setupPaint();
        if (selectedX != null) {
            canvas.drawLine(selectedX, 0, selectedX, getHeight(), paintLine);
        }
    }

    private void onActionUp() {
        selectedX = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for the first event keeps this view receiving the rest of the gesture.
        if (TIME_START == null) {
            TIME_START = System.currentTimeMillis();
            return true;
        } else {
            if (System.currentTimeMillis() - TIME_START < TIME_INTERVAL) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    TIME_START = null;
                }
                return true;
            } else {
                // Past 500 ms, each event is forwarded and moves the line; an up or cancel ends
                // the touch, sends null and clears the line.
                if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
                    iChartEvent.touchChart(event);
                    selectedX = event.getX();
                } else {
                    TIME_START = null;
                    iChartEvent.touchChart(null);
                    onActionUp();
                }
                invalidate();
                return super.onTouchEvent(event);
            }
        }
    }

    /**
     * Must be set before any touch lasts past 500 ms, because that path calls the listener without
     * a null check.
     */
    public void setiChartEvent(IChartEvent iChartEvent) {
        this.iChartEvent = iChartEvent;
    }

    private void setupPaint() {
        if (paintLine == null) {
            paintLine = new Paint();
            paintLine.setColor(positiveColor);
            paintLine.setStrokeWidth(2f);
            paintLine.setStyle(Paint.Style.FILL);
        }
    }
}
