/*
 * Immutable point holding screen coordinates, label text and a positive flag.
 */
package com.velvitia.cryptotracker.common;

/**
 * A simple class representing a text point
 */
class PointFullChart {

    private float x;
    private float y;
    private String value;
    private boolean isPositive;

    /**
     * Defaults the flag to false; the Float arguments are unboxed, so null coordinates throw.
     */
    public PointFullChart(Float x, Float y, String value) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.isPositive = false;
    }

    public PointFullChart(float x, float y, String value, boolean isPositive) {
        this.x = x;
        this.y = y;
        this.value = value;
        this.isPositive = isPositive;
    }

    public boolean isPositive() {
        return isPositive;
    }

    /**
     * Coordinates are stored as primitives and boxed again on return.
     */
    public Float getX() {
        return x;
    }

    public Float getY() {
        return y;
    }

    public String getValue() {
        return value;
    }
}
