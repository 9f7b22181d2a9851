/*
 * Immutable value for a highlighted chart point; the caller supplies the position and the already
 * formatted price strings.
 */
package com.velvitia.cryptotracker.common;

/**
 * A marked chart point: screen position, price text, BTC price text and time.
 */
public class Point {
    private final float x;
    private final float y;
    private final String value;
    private final String valueBTC;
    private final long timeStamp;

    public Point(double x, double y, String value, String valueBTC, long timeStamp) {
        // Coordinates are narrowed from double to float for drawing, losing any precision float
        // cannot hold.
        this.x = (float) x;
        this.y = (float) y;
        this.value = value;
        this.valueBTC = valueBTC;
        this.timeStamp = timeStamp;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getValue() {
        return value;
    }

    public String getValueBTC() {
        return valueBTC;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
