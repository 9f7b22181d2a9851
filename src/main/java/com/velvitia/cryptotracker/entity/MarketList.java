/*
 * Gson reads the JSON array "markets" into pairs; the list is null if the key is absent.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketList {

    @SerializedName("markets")
    List<MarketNormalize> pairs;

    public List<MarketNormalize> getPairs() {
        return pairs;
    }

    public void setPairs(List<MarketNormalize> pairs) {
        this.pairs = pairs;
    }
}
