/*
 * Stores one coin row of a saved converter: the coin's slug, symbol and icon, its USD price and
 * type, and converter_id, which links the row to its converter. Being Serializable, the object can
 * be passed through Java serialization, for example as a Bundle extra.
 */
package com.velvitia.cryptotracker.entity;

import java.io.Serializable;

/**
 * One coin line of a saved converter; display is the amount shown, display_old the one before.
 */
public class CoinConverter implements Serializable {
    private long id;
    private long converter_id;
    private String slug;
    private String symbol;
    private String icon;
    /**
     * Price and amounts are doubles, so they carry binary floating-point rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double usd_price;
    private int type;
    /**
     * These two fields are public as well as having getters and setters, so any code can write
     * them without going through the setters.
     */
    public double display;
    public double display_old;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getConverter_id() {
        return converter_id;
    }

    public void setConverter_id(long converter_id) {
        this.converter_id = converter_id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public void setUsd_price(double usd_price) {
        this.usd_price = usd_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getDisplay() {
        return display;
    }

    public void setDisplay(double display) {
        this.display = display;
    }

    public double getDisplay_old() {
        return display_old;
    }

    public void setDisplay_old(double display_old) {
        this.display_old = display_old;
    }
}
