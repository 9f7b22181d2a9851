package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The type Coin price summary.
 */
public class CoinBtcSummary {
    /**
     * Every key here is a legal Java name, so each field name matches its JSON key. All fields are
     * primitive doubles, so a missing key reads as 0.0 and cannot be told apart from a real zero.
     */
    @SerializedName("price_1h")
    private double price_1h;

    @SerializedName("price_1d")
    private double price_1d;

    @SerializedName("price_1w")
    private double price_1w;

    @SerializedName("price_1m")
    private double price_1m;

    @SerializedName("price_6m")
    private double price_6m;

    /**
     * Low and high values come in pairs for each window (52w, 1w, 24h). Nothing here checks that a
     * low is not above its high.
     */
    @SerializedName("low_52w")
    private double low_52w;

    @SerializedName("high_52w")
    private double high_52w;

    @SerializedName("low_1w")
    private double low_1w;

    @SerializedName("high_1w")
    private double high_1w;

    @SerializedName("low_24h")
    private double low_24h;

    @SerializedName("high_24h")
    private double high_24h;

    /**
     * Gets the price 1 hour.
     *
     * @return the price 1 hour
     */
    public double getPrice_1h() {
        return price_1h;
    }

    /**
     * Sets the price 1 hour.
     *
     * @param price_1h the price 1 hour
     */
    public void setPrice_1h(double price_1h) {
        this.price_1h = price_1h;
    }

    /**
     * Gets the price 1 day.
     *
     * @return the price 1 day
     */
    public double getPrice_1d() {
        return price_1d;
    }

    /**
     * Sets the price 1 day.
     *
     * @param price_1d the price 1 day
     */
    public void setPrice_1d(double price_1d) {
        this.price_1d = price_1d;
    }

    /**
     * Gets the price 1 week.
     *
     * @return the price 1 week
     */
    public double getPrice_1w() {
        return price_1w;
    }

    /**
     * Sets the price 1 week.
     *
     * @param price_1w the price 1 week
     */
    public void setPrice_1w(double price_1w) {
        this.price_1w = price_1w;
    }

    /**
     * Gets the price 1 month.
     *
     * @return the price 1 month
     */
    public double getPrice_1m() {
        return price_1m;
    }

    /**
     * Sets the price 1 month.
     *
     * @param price_1m the price 1 month
     */
    public void setPrice_1m(double price_1m) {
        this.price_1m = price_1m;
    }

    /**
     * Gets the price 6 month.
     *
     * @return the price 6 month
     */
    public double getPrice_6m() {
        return price_6m;
    }

    /**
     * Sets the price 6 month.
     *
     * @param price_6m the price 6 month
     */
    public void setPrice_6m(double price_6m) {
        this.price_6m = price_6m;
    }

    /**
     * Gets the low 52 week.
     *
     * @return the low 52 week
     */
    public double getLow_52w() {
        return low_52w;
    }

    /**
     * Sets the low 52 week.
     *
     * @param low_52w the low 52 week
     */
    public void setLow_52w(double low_52w) {
        this.low_52w = low_52w;
    }

    /**
     * Gets the high 52 week.
     *
     * @return the high 52 week
     */
    public double getHigh_52w() {
        return high_52w;
    }

    /**
     * Sets the high 52 week.
     *
     * @param high_52w the high 52 week
     */
    public void setHigh_52w(double high_52w) {
        this.high_52w = high_52w;
    }

    /**
     * Gets the low 1 week.
     *
     * @return the low 1 week
     */
    public double getLow_1w() {
        return low_1w;
    }

    /**
     * Sets the low 1 week.
     *
     * @param low_1w the low 1 week
     */
    public void setLow_1w(double low_1w) {
        this.low_1w = low_1w;
    }

    /**
     * Gets the high 1 week.
     *
     * @return the high 1 week
     */
    public double getHigh_1w() {
        return high_1w;
    }

    /**
     * Sets the high 1 week.
     *
     * @param high_1w the high 1 week
     */
    public void setHigh_1w(double high_1w) {
        this.high_1w = high_1w;
    }

    /**
     * Gets the low 24 hours.
     *
     * @return the low 24 hours
     */
    public double getLow_24h() {
        return low_24h;
    }

    /**
     * Sets the low 24 hours.
     *
     * @param low_24h the low 24 hours
     */
    public void setLow_24h(double low_24h) {
        this.low_24h = low_24h;
    }

    /**
     * Gets the high 24 hours.
     *
     * @return the high 24 hours
     */
    public double getHigh_24h() {
        return high_24h;
    }

    /**
     * Sets the high 24 hours.
     *
     * @param high_24h the high 24 hours
     */
    public void setHigh_24h(double high_24h) {
        this.high_24h = high_24h;
    }
}
