package com.velvitia.cryptotracker.entity;

/**
 * The type Coin exchange.
 */
public class CoinExchange {
    /**
     * Plain holder with public fields. Nothing here validates them or gives them defaults.
     */
    public String slug;
    public String exchange;
    public String symbol;
    public String pair;
}
