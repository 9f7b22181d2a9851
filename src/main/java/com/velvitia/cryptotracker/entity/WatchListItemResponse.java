/*
 * Maps one JSON watch-list item onto String fields, with each camelCase Java field bound by
 * @SerializedName to a snake_case key, for example quotePriceChange24h to
 * "quote_price_change_24h". Every field carries @Expose, so all of them stay included when Gson is
 * built to handle only exposed fields. Getters and setters pass values through with no defaulting,
 * so any key missing from the JSON leaves its field null. WatchListResponse holds a list of these
 * under "items".
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatchListItemResponse {

    @Expose
    @SerializedName("exchange")
    private String exchange;
    @Expose
    @SerializedName("slug")
    private String slug;
    /**
     * rank is kept as text, so comparing ranks as Strings puts "10" before "2"; they must be
     * parsed to order them numerically.
     */
    @Expose
    @SerializedName("rank")
    private String rank;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Expose
    @SerializedName("quote_price")
    private String quotePrice;

    public String getQuotePrice() {
        return quotePrice;
    }

    public void setQuotePrice(String quotePrice) {
        this.quotePrice = quotePrice;
    }

    @Expose
    @SerializedName("usd_price")
    private String usdPrice;

    /**
     * Unlike WatchItem.getUsd_price, this returns null rather than "0.0" when usd_price was
     * absent.
     */
    public String getUsdPrice() {
        return usdPrice;
    }

    public void setUsdPrice(String usdPrice) {
        this.usdPrice = usdPrice;
    }

    @Expose
    @SerializedName("quote_price_change_24h")
    private String quotePriceChange24h;

    public String getQuotePriceChange24h() {
        return quotePriceChange24h;
    }

    public void setQuotePriceChange24h(String quotePriceChange24h) {
        this.quotePriceChange24h = quotePriceChange24h;
    }

    @Expose
    @SerializedName("volume_24h_usd")
    private String volume24hUsd;

    public String getVolume24hUsd() {
        return volume24hUsd;
    }

    public void setVolume24hUsd(String volume24hUsd) {
        this.volume24hUsd = volume24hUsd;
    }

    @Expose
    @SerializedName("cap_usd")
    private String capUsd;

    public String getCapUsd() {
        return capUsd;
    }

    public void setCapUsd(String capUsd) {
        this.capUsd = capUsd;
    }

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Expose
    @SerializedName("symbol")
    private String symbol;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Expose
    @SerializedName("quote_price_change_1h")
    private String quotePriceChange1h;

    public String getQuotePriceChange1h() {
        return quotePriceChange1h;
    }

    public void setQuotePriceChange1h(String quotePriceChange1h) {
        this.quotePriceChange1h = quotePriceChange1h;
    }

    @Expose
    @SerializedName("quote_price_change_1w")
    private String quotePriceChange1w;

    public String getQuotePriceChange1w() {
        return quotePriceChange1w;
    }

    public void setQuotePriceChange1w(String quotePriceChange1w) {
        this.quotePriceChange1w = quotePriceChange1w;
    }

    @Expose
    @SerializedName("quote_price_change_1M")
    private String quotePriceChange1m;

    public String getQuotePriceChange1m() {
        return quotePriceChange1m;
    }

    public void setQuotePriceChange1m(String quotePriceChange1m) {
        this.quotePriceChange1m = quotePriceChange1m;
    }


}
