/*
 * Carries slug, exchange and pair, which Gson writes and reads under those same JSON keys.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class WatchPost {
    @SerializedName("slug")
    public String slug;
    @SerializedName("exchange")
    public String exchange;
    @SerializedName("pair")
    public String pair;
}
