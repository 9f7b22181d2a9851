/*
 * Mutable holder for the chart range's price figures, filled only through its setters.
 */
package com.velvitia.cryptotracker.entity;

/**
 * Open, high, low and previous price of the chart range shown on the overview.
 */
public class Stats {
    private double high;
    private double low;
    private double open;
    /**
     * oldPrice is a boxed Double, unlike the other fields, so it stays null until set. high, low
     * and open start at 0.
     */
    private Double oldPrice;

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public Double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(Double oldPrice) {
        this.oldPrice = oldPrice;
    }
}
