/*
 * Holds one market entry as Gson reads it from JSON, with each field bound to the key named in its
 * @SerializedName. Every value, numbers included, is kept as a String exactly as received. The
 * identity getters (exchange, pair, symbol, slug, name) and getQuote_price return the stored value
 * unchanged, which may be null. Every price, cap, volume and change getter instead returns "0.0"
 * whenever the stored string is null or empty, so those getters never hand back null even when the
 * key was missing.
 */
package com.velvitia.cryptotracker.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class WatchItem {

    /**
     * Left null when the JSON has no "exchange" key; getExchange does no defaulting.
     */
    @SerializedName("exchange")
    private String exchange;

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    @SerializedName("pair")
    private String pair;

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    @SerializedName("symbol")
    private String symbol;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @SerializedName("slug")
    private String slug;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the other price fields, quote_price has no "0.0" fallback, so getQuote_price can
     * return null or an empty string and a caller that parses it must check first.
     */
    @SerializedName("quote_price")
    private String quote_price;

    public String getQuote_price() {
        return quote_price;
    }

    public void setQuote_price(String quote_price) {
        this.quote_price = quote_price;
    }

    @SerializedName("usd_price")
    private String usd_price;

    public String getUsd_price() {
        // TextUtils.isEmpty is true for both null and "", so {"usd_price":""} or a missing key
        // reads as "0.0", while "1.25" comes back as "1.25"; any other text, even a non-number, is
        // returned unchecked.
        if (TextUtils.isEmpty(usd_price)) return "0.0";
        else
            return usd_price;
    }

    /**
     * Stores the value as given; null or "" is accepted here and later reads back as "0.0" through
     * the getter.
     */
    public void setUsd_price(String usd_price) {
        this.usd_price = usd_price;
    }

    /**
     * The 24h change, market cap and 24h volume fields follow the same rule as usd_price: their
     * getters substitute "0.0" for null or empty.
     */
    @SerializedName("quote_price_change_24h")
    private String quote_price_change_24h;

    @SerializedName("cap_usd")
    private String cap_usd;

    @SerializedName("volume_24h_usd")
    private String volume_24h_usd;

    public String getQuote_price_change_24h() {
        if (TextUtils.isEmpty(quote_price_change_24h)) return "0.0";
        else
            return quote_price_change_24h;
    }

    public void setQuote_price_change_24h(String quote_price_change_24h) {
        this.quote_price_change_24h = quote_price_change_24h;
    }

    public String getCap_usd() {
        if (TextUtils.isEmpty(cap_usd)) return "0.0";
        else
            return cap_usd;
    }

    public void setCap_usd(String cap_usd) {
        this.cap_usd = cap_usd;
    }

    public String getVolume_24h_usd() {
        if (TextUtils.isEmpty(volume_24h_usd)) return "0.0";
        else
            return volume_24h_usd;
    }

    public void setVolume_24h_usd(String volume_24h_usd) {
        this.volume_24h_usd = volume_24h_usd;
    }

    /**
     * JSON keys are matched case-sensitively, so only the capital-M "quote_price_change_1M" and
     * "quote_price_change_6M" fill these fields; a lowercase "1m" key would be ignored.
     */
    @SerializedName("quote_price_change_1h")
    private String quote_price_change_1h;
    @SerializedName("quote_price_change_1w")
    private String quote_price_change_1w;
    @SerializedName("quote_price_change_1M")
    private String quote_price_change_1M;
    @SerializedName("quote_price_change_6M")
    private String quote_price_change_6M;

    public String getQuote_price_change_1h() {
        if (TextUtils.isEmpty(quote_price_change_1h)) return "0.0";
        else
            return quote_price_change_1h;
    }

    public void setQuote_price_change_1h(String quote_price_change_1h) {
        this.quote_price_change_1h = quote_price_change_1h;
    }

    public String getQuote_price_change_1w() {
        if (TextUtils.isEmpty(quote_price_change_1w)) return "0.0";
        else
            return quote_price_change_1w;
    }

    public void setQuote_price_change_1w(String quote_price_change_1w) {
        this.quote_price_change_1w = quote_price_change_1w;
    }

    public String getQuote_price_change_1M() {
        if (TextUtils.isEmpty(quote_price_change_1M)) return "0.0";
        else
            return quote_price_change_1M;
    }

    public void setQuote_price_change_1M(String quote_price_change_1M) {
        this.quote_price_change_1M = quote_price_change_1M;
    }

    public String getQuote_price_change_6M() {
        if (TextUtils.isEmpty(quote_price_change_6M)) return "0.0";
        else
            return quote_price_change_6M;
    }

    public void setQuote_price_change_6M(String quote_price_change_6M) {
        this.quote_price_change_6M = quote_price_change_6M;
    }


    /**
     * The _btc change fields and btc_price use the same fallback; their getters omit the else but
     * still return "0.0" for null or empty.
     */
    @SerializedName("quote_price_change_1h_btc")
    private String quote_price_change_1h_btc;

    @SerializedName("quote_price_change_1w_btc")
    private String quote_price_change_1w_btc;
    @SerializedName("quote_price_change_1M_btc")
    private String quote_price_change_1M_btc;
    @SerializedName("quote_price_change_6M_btc")
    private String quote_price_change_6M_btc;
    @SerializedName("quote_price_change_24h_btc")
    private String quote_price_change_24h_btc;
    @SerializedName("btc_price")
    private String btc_price;

    public String getQuote_price_change_1h_btc() {
        if (TextUtils.isEmpty(quote_price_change_1h_btc)) return "0.0";
        return quote_price_change_1h_btc;
    }

    public void setQuote_price_change_1h_btc(String quote_price_change_1h_btc) {
        this.quote_price_change_1h_btc = quote_price_change_1h_btc;
    }

    public String getQuote_price_change_1w_btc() {
        if (TextUtils.isEmpty(quote_price_change_1w_btc)) return "0.0";
        return quote_price_change_1w_btc;
    }

    public void setQuote_price_change_1w_btc(String quote_price_change_1w_btc) {
        this.quote_price_change_1w_btc = quote_price_change_1w_btc;
    }

    public String getQuote_price_change_1M_btc() {
        if (TextUtils.isEmpty(quote_price_change_1M_btc)) return "0.0";
        return quote_price_change_1M_btc;
    }

    public void setQuote_price_change_1M_btc(String quote_price_change_1M_btc) {
        this.quote_price_change_1M_btc = quote_price_change_1M_btc;
    }

    public String getQuote_price_change_6M_btc() {
        if (TextUtils.isEmpty(quote_price_change_6M_btc)) return "0.0";
        return quote_price_change_6M_btc;
    }

    public void setQuote_price_change_6M_btc(String quote_price_change_6M_btc) {
        this.quote_price_change_6M_btc = quote_price_change_6M_btc;
    }

    public String getQuote_price_change_24h_btc() {
        if (TextUtils.isEmpty(quote_price_change_24h_btc)) return "0.0";
        return quote_price_change_24h_btc;
    }

    public void setQuote_price_change_24h_btc(String quote_price_change_24h_btc) {
        this.quote_price_change_24h_btc = quote_price_change_24h_btc;
    }

    /**
     * Through this getter a missing btc_price and a received "0.0" look identical, and the same
     * holds for every other defaulted getter.
     */
    public String getBtc_price() {
        if (TextUtils.isEmpty(btc_price)) return "0.0";
        return btc_price;
    }

    public void setBtc_price(String btc_price) {
        this.btc_price = btc_price;
    }
}
