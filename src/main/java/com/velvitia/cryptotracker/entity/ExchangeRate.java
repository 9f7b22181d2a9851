/*
 * Holds one exchange rate read from JSON; pair defaults to an empty string, and the favourite
 * flags default to 0.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class ExchangeRate {
    public String label;
    @SerializedName("pair")
    public String pair = "";
    @SerializedName("rate")
    public float rate;
    public int favorite = 0;
    public String slug;
    public int sort;
    public int indexFavorite = 0;
}
