// Stand-in for MPAndroidChart's MPPointD: a point in pixels or values.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x, y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
