/*
 * Holds one coin's identity, USD price and exchange details in seven fields, all set together by
 * the constructor and each read and replaced through its own getter and setter. No value is
 * checked, so null strings or any price are stored exactly as given.
 */
package com.velvitia.cryptotracker.entity;

public class Switcher {
    /**
     * These fields have no access modifier, so other classes in this package can read or write
     * them directly without going through the setters.
     */
    String symbol;
    String slug;
    double usd_price;
    boolean isCoin;
    String exchange;
    String exchangeBaseSymbol;
    String exchangeSymbol;

    public Switcher(String symbol, String slug, double usd_price, boolean isCoin, String exchange, String exchangeBaseSymbol, String exchangeSymbol) {
        this.symbol = symbol;
        this.slug = slug;
        this.usd_price = usd_price;
        this.isCoin = isCoin;
        this.exchange = exchange;
        this.exchangeBaseSymbol = exchangeBaseSymbol;
        this.exchangeSymbol = exchangeSymbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public void setUsd_price(double usd_price) {
        this.usd_price = usd_price;
    }

    public boolean isCoin() {
        return isCoin;
    }

    /**
     * Uses the JavaBean boolean form: isCoin() reads the flag and setCoin writes it, rather than a
     * getIsCoin/setIsCoin pair.
     */
    public void setCoin(boolean coin) {
        isCoin = coin;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExchangeBaseSymbol() {
        return exchangeBaseSymbol;
    }

    public void setExchangeBaseSymbol(String exchangeBaseSymbol) {
        this.exchangeBaseSymbol = exchangeBaseSymbol;
    }

    public String getExchangeSymbol() {
        return exchangeSymbol;
    }

    public void setExchangeSymbol(String exchangeSymbol) {
        this.exchangeSymbol = exchangeSymbol;
    }
}
