/*
 * Gson model of a search hit; getName shows coins as "name (symbol)", e.g. "Bitcoin (BTC)", and
 * other entries by name alone, with isCoin defaulting to true.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class Search {
    public static final int SEARCH_COIN = 0;
    public static final int REQUEST_COIN = 1;

    @SerializedName("name")
    public String name;

    @SerializedName("symbol")
    public String symbol;

    /**
     * Stays empty when the JSON has no slug.
     */
    @SerializedName("slug")
    public String slug = "";

    @SerializedName("rank")
    public double rank;

    @SerializedName("token")
    public boolean token;

    public long searchedTime;

    public boolean history = false;

    boolean isCoin = true;

    public String getName() {
        if (!isCoin) {
            return name;
        } else {
            return name + " (" + symbol + ")";
        }
    }

    public boolean isCoin() {
        return isCoin;
    }

    public void setCoin(boolean coin) {
        isCoin = coin;
    }
}
