package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An exchange in the ranking, with its 24h volume; index is its rank in the shown list.
 */
public class ExchangeData {
    @SerializedName("name")
    private String name;
    @SerializedName("slug")
    private String slug;
    @SerializedName("vlm24h")
    private Double vlm24h;
    private transient int index;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public Double getVlm24h() {
        return vlm24h;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
