/*
 * Reads a JSON object's "items" array into a list of WatchItem.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchResponse {
    @SerializedName("items")
    public List<WatchItem> items;
}
