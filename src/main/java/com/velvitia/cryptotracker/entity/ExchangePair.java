/*
 * Holds one market row of an exchange with its native and USD prices and volumes; isLastItem is
 * false unless set.
 */
package com.velvitia.cryptotracker.entity;

public class ExchangePair {
    public String market;
    public String base;
    public String quote;
    public double volume24h;
    public double volume24h_usd;
    public double price;
    public double price_usd;
    public boolean isLastItem = false;
}
