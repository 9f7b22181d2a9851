/*
 * Accumulates one coin's quantity across entries and values it at a price set later. slug, name
 * and symbol are fixed, quantity grows through addQuantity, and buyCost and price are plain
 * settable values.
 */
package com.velvitia.cryptotracker.common.Portfolio;

/**
 * One coin's holding summed over a portfolio's entries; price is in USD.
 */
public class CoinSummary {
    private final String slug;
    private final String name;
    private final String symbol;
    /**
     * The starting amount from the constructor, plus every addQuantity call.
     */
    private double quantity;
    private double buyCost;
    private double price;

    public CoinSummary(String slug, String name, String symbol, double quantity) {
        this.slug = slug;
        this.name = name;
        this.symbol = symbol;
        this.quantity = quantity;
    }

    public void addQuantity(double quantity) {
        this.quantity += quantity;
    }

    /**
     * Example: quantity 2.5 at price 40 gives 100; price stays 0 until setPrice is called, so the
     * total is 0 before that.
     */
    public double getTotal() {
        return quantity * price;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getBuyCost() {
        return buyCost;
    }

    public void setBuyCost(double buyCost) {
        this.buyCost = buyCost;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
