/*
 * Holds one trading pair on one exchange, as Gson reads it from JSON. Each field is bound to the
 * JSON key of the same name. Prices, bid, ask and the 24-hour change are doubles, while the
 * 24-hour volume is a long and the time stays a string.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class CurrencyPair {
    @SerializedName("exchange")
    public String exchange;
    @SerializedName("pair")
    public String pair;
    @SerializedName("volume24h")
    public long volume24h;
    @SerializedName("ask")
    public double ask;
    @SerializedName("bid")
    public double bid;
    @SerializedName("price_change_24h")
    public double price_change_24h;
    @SerializedName("time")
    public String time;
    @SerializedName("usd_price")
    public double usd_price;
    @SerializedName("price")
    public double price;
}
