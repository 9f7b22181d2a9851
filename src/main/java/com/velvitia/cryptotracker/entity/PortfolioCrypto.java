/*
 * Serializable holder for one coin held in a portfolio, keeping its identity, market quote fields,
 * held amount and optional computed totals and changes, of which only five are copied back out by
 * toHashMap.
 */
package com.velvitia.cryptotracker.entity;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class PortfolioCrypto implements Serializable {
    public long   id;
    public long portfolioId;

    public String name;
    public String symbol;
    public double quote_price;
    public double usd_price;
    public double volume_24h_usd;
    public double cap_usd;
    public double quote_price_change_1h;
    public double quote_price_change_24h_btc;
    public double quote_price_change_1m;
    public double quote_price_change_1w_btc;
    public double quote_price_change_24h;
    public double quote_price_change_1w;
    public double quote_price_change_1h_btc;
    public double quote_price_change_1m_btc;
    public String slug;
    public String pair;
    public boolean isICO;
    public double money;
    public double oldPrice;

    /**
     * The nullable Double fields start as null and stay so until a caller assigns them, so readers
     * must check before unboxing.
     */
    @Nullable
    public String iconURL;
    public String exchange;
    @Nullable
    public Double total;
    @Nullable
    public Double previousTotal;
    @Nullable
    public Double profitChange;
    @Nullable
    public Double profitPercent;
    @Nullable
    public Double currentPrice;
    @Nullable
    public Double previousPrice;

    @Nullable
    public Double percent1Day;
    @Nullable
    public Double price1Day;
    @Nullable
    public Double change1Day;

    public PortfolioCrypto() {
    }

    /**
     * Builds a fresh map with five entries; percent1Day goes in under the lower-case key
     * "percent1day" and may be null.
     */
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> newDict = new HashMap<>();
        newDict.put("money", money);
        newDict.put("oldPrice", oldPrice);
        newDict.put("quote_price", quote_price);
        newDict.put("usd_price", usd_price);
        newDict.put("percent1day", percent1Day);
        return newDict;
    }
}
