/*
 * Request body naming an exchange, pair and coin slug, which Gson writes under the same keys; with
 * only getters, code outside this package cannot change the values after construction.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class CoinOHLCPost {

    public CoinOHLCPost(String exchange, String pair, String slug) {
        this.exchange = exchange;
        this.pair = pair;
        this.slug = slug;
    }

    @SerializedName("exchange")
    String exchange;

    @SerializedName("pair")
    String pair;

    @SerializedName("slug")
    String slug;

    public String getExchange() {
        return exchange;
    }

    public String getPair() {
        return pair;
    }

    public String getSlug() {
        return slug;
    }
}
