/*
 * Gson model of a chart's candle arrays, each read from the key in its SerializedName annotation.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

/**
 * OHLCV chart series; the arrays share one index per candle.
 */
public class Graph {
    @SerializedName("ts")
    public Double[] ts;
    @SerializedName("open")
    public Double[] open;
    @SerializedName("high")
    public Double[] high;
    @SerializedName("low")
    public Double[] low;
    @SerializedName("close")
    public Double[] close;
    @SerializedName("vlm")
    public Double[] vlm;

    /**
     * The getters return the arrays themselves, so a caller that writes into one changes this
     * object.
     */
    public Double[] getTs() {
        return ts;
    }

    public Double[] getOpen() {
        return open;
    }

    public Double[] getHigh() {
        return high;
    }

    public Double[] getLow() {
        return low;
    }

    public Double[] getClose() {
        return close;
    }
}
