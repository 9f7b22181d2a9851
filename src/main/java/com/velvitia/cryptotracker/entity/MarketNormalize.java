/*
 * Holds one market entry, read from JSON or built with the constructor. Gson maps the key "s" to
 * source, "normalized_vlm24h" to volumeInUSD and "p_normalized_vlm24h" to volumeInPercent. Pair,
 * link and price bind by their own names.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class MarketNormalize {
    @SerializedName("s")
    private String source;
    private String pair;
    private String link;

    @SerializedName("normalized_vlm24h")
    private double volumeInUSD;

    private double price;

    @SerializedName("p_normalized_vlm24h")
    private double volumeInPercent;

    /**
     * The argument called volume is stored in volumeInUSD; the arguments follow the field order.
     */
    public MarketNormalize(String source, String pair, String link, double volume, double price, double volumeInPercent) {
        this.source = source;
        this.pair = pair;
        this.link = link;
        this.volumeInUSD = volume;
        this.price = price;
        this.volumeInPercent = volumeInPercent;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public double getVolumeInUSD() {
        return volumeInUSD;
    }

    public void setVolumeInUSD(double volumeInUSD) {
        this.volumeInUSD = volumeInUSD;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVolumeInPercent() {
        return volumeInPercent;
    }

    public void setVolumeInPercent(double volumeInPercent) {
        this.volumeInPercent = volumeInPercent;
    }

}
