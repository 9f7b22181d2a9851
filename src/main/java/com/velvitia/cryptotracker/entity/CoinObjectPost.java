package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The type Coin object post.
 */
public class CoinObjectPost {
    @SerializedName("criteria")
    String[] criteria;

    @SerializedName("value")
    ArrayList value;

    @SerializedName("union")
    Boolean union;

    /**
     * Instantiates a new Coin object post.
     *
     * @param criteria the criteria
     * @param value    the value
     */
    public CoinObjectPost(String[] criteria, ArrayList value) {
        this.criteria = criteria;
        this.value = value;
        // Always false from this constructor. Because it is set to a non-null value, Gson writes
        // "union": false instead of leaving the key out, which Gson does for nulls by default.
        union = false;
    }
}
