/*
 * Holds ICO details read from JSON. The price, the money raised (key "mr") and the sector (key
 * "sect") are all kept as strings, with plain getters and setters and no parsing.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class Ico {
    private String price;
    @SerializedName("mr")
    private String moneyRaised;
    @SerializedName("sect")
    private String sector;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoneyRaised() {
        return moneyRaised;
    }

    public void setMoneyRaised(String moneyRaised) {
        this.moneyRaised = moneyRaised;
    }

    public String getSector() {
        return sector;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }
}
