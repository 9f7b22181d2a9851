/*
 * Carries one candle's prices and volume as doubles. The six-argument constructor delegates to the
 * five-argument one and then sets time, so a candle built with five arguments keeps time at 0.0.
 * open and volume have getters only, so after construction only time, high, low and close can be
 * changed.
 */
package com.velvitia.cryptotracker.entity;

/**
 * One OHLCV candle; time is the candle's timestamp.
 */
public class ChartData {
    private double time;
    private double high;
    private double low;
    private double close;
    private double open;
    private double volume;

    public ChartData(double time, double high, double low, double close, double open, double volume) {
        // Prices are filled first, because this(...) must come before any other statement; time is
        // assigned afterwards.
        this(high, low, close, open, volume);
        this.time = time;
    }

    public ChartData(double high, double low, double close, double open, double volume) {
        this.high = high;
        this.low = low;
        this.close = close;
        this.open = open;
        this.volume = volume;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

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

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getOpen() {
        return open;
    }

    public double getVolume() {
        return volume;
    }
}
