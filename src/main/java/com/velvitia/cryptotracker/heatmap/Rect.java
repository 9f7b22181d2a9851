package com.velvitia.cryptotracker.heatmap;

/**
 * A rectangle in double precision: top-left corner x, y and size w, h.
 */
public class Rect {
    public double x;
    public double y;
    public double w;
    public double h;

    public Rect(double x, double y, double w, double h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
