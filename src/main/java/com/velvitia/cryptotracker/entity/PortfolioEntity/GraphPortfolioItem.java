/*
 * One price series for a coin as Gson reads it: parallel arrays of timestamps and prices, plus the
 * trading pair, exchange and slug. Only setters and getters follow, with no checks or copying of
 * the arrays.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

public class GraphPortfolioItem {
    /**
     * The timestamps and the prices come as two separate arrays, and nothing here checks that
     * their lengths match. Callers that pair them by index must guard against a mismatch
     * themselves.
     */
    @SerializedName("ts")
    private long[] timeStamps;

    @SerializedName("price")
    private double[] prices;

    @SerializedName("pair")
    private String pair;

    /**
     * Read from the JSON key "exchange"; the getter and setter keep the field's own spelling.
     */
    @SerializedName("exchange")
    private String exchage;

    @SerializedName("slug")
    private String slug;

    public String getExchage() {
        return exchage;
    }

    public void setExchage(String exchage) {
        this.exchage = exchage;
    }

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public long[] getTimeStamps() {
        return timeStamps;
    }

    public void setTimeStamps(long[] timeStamps) {
        this.timeStamps = timeStamps;
    }

    public double[] getPrices() {
        return prices;
    }

    public void setPrices(double[] prices) {
        this.prices = prices;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
