/*
 * Gson model of one row of a coin's market list: source, pair, link, price and 24h volume, both in
 * USD and as a percentage. isTitle is transient, so Gson neither reads nor writes it, and it is
 * set only in code through setTitle.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A market (source and pair) trading a coin. A title row carries only the title flag.
 */
public class Market {
    /**
     * The annotation, not the field name, ties each field to its JSON key, so renaming a field is
     * safe but changing a key is not.
     */
    @SerializedName("s")
    private String source;
    @SerializedName("pair")
    private String pair;
    @SerializedName("link")
    private String link;
    @SerializedName("price")
    private double price;
    /**
     * These are primitive doubles, so a key absent from the JSON reads as 0, not null.
     */
    @SerializedName("vlm24h")
    private double volumeInUSD;
    @SerializedName("p_vlm24h")
    private double volumeInPercent;
    private transient boolean isTitle;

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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getVolumeInUSD() {
        return volumeInUSD;
    }

    public void setVolumeInUSD(double volumeInUSD) {
        this.volumeInUSD = volumeInUSD;
    }

    public double getVolumeInPercent() {
        return volumeInPercent;
    }

    public void setVolumeInPercent(double volumeInPercent) {
        this.volumeInPercent = volumeInPercent;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Sets the isTitle row flag, not a text title.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }
}
