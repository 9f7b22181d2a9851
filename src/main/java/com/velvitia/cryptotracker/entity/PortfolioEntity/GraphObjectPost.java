/*
 * Gson request body for graph data: a list of watch items plus from, to and interval strings, each
 * sent under a JSON key equal to its field name.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.velvitia.cryptotracker.entity.WatchPost;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphObjectPost {
    @SerializedName("items")
    public List<WatchPost> items;
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("interval")
    public String interval;

}
