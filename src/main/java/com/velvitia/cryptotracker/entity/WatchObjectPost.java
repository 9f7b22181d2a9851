/*
 * Serializes to {"items": [...]}, with one entry per WatchPost.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchObjectPost {

    @SerializedName("items")
    public List<WatchPost> items;
}
