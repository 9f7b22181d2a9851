package com.velvitia.cryptotracker.entity.PortfolioEntity;

/**
 * One coin's share of a portfolio's value (value is a fraction of the total).
 */
public class CoinPortfolioValue {
    public final String symbol;
    public final String slug;
    public final String name;
    public final double value;

    public CoinPortfolioValue(String symbol, String slug, String name, double value) {
        this.symbol = symbol;
        this.slug = slug;
        this.name = name;
        this.value = value;
    }
}
