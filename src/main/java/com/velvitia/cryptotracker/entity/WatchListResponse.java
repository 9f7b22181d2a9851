/*
 * Wraps the JSON "items" array as WatchListItemResponse objects; getItems returns null when the
 * key is absent, so callers must check before iterating.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchListResponse {

    @Expose
    @SerializedName("items")
    private List<WatchListItemResponse> items = null;

    public List<WatchListItemResponse> getItems() {
        return items;
    }

    public void setItems(List<WatchListItemResponse> items) {
        this.items = items;
    }

}
