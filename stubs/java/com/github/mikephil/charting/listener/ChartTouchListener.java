// Stand-in for MPAndroidChart's ChartTouchListener: only its gesture kinds (the charts handle touches themselves).
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {
    public enum ChartGesture { NONE, DRAG, PINCH_ZOOM, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING }
}
