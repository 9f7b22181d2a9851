/*
 * Gson fills five lists of doubles from the JSON keys ts, cap, vlm, btc and usd; a key missing
 * from the JSON leaves its list null.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphCoin {
    @SerializedName("ts")
    public List<Double> ts;
    @SerializedName("cap")
    public List<Double> cap;
    @SerializedName("vlm")
    public List<Double> vlm;
    @SerializedName("btc")
    public List<Double> btc;
    @SerializedName("usd")
    public List<Double> usd;

}
