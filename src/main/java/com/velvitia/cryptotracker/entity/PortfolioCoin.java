/*
 * Holds one coin in a portfolio and converts it to and from a Firestore-style map. toHashMap()
 * writes the coin's exchange, id, name, slug, symbol, pair and order. from() reads those keys back
 * and splits the pair into base and quote symbols. base64() builds a key from the slug, exchange
 * and both symbols.
 */
package com.velvitia.cryptotracker.entity;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class PortfolioCoin {
    public long id;
    public long portfolioId;
    public Integer sort;
    public String name;
    public String exchange;
    public String slug;
    public String symbol;
    public String exchangeBaseSymbol;
    public String exchangeSymbol;
    public String pair;
    public double money;
    public double oldPrice;
    public double currentPrice;
    public double btc_price;
    public double usd_price;
    public double cap_usd;
    public double volume_24h_usd;
    public double quote_price_change_1h_btc;
    public double quote_price_change_24h;
    public double quote_price_change_24h_btc;
    public double quote_price_change_1w;
    public double quote_price_change_1w_btc;
    public double quote_price_change_1m;
    public double quote_price_change_1m_btc;
    public double quote_price;
    public double quote_price_change_1h;
    public String firebaseID;

    /**
     * Writes firebaseID under the key "id", and the order under the key "orderedIndex".
     */
    public Map<String, Object> toHashMap() {
        Map<String, Object> docData = new HashMap<>();
        docData.put("exchange", exchange);
        docData.put("id", firebaseID);
        docData.put("name", name);
        docData.put("slug", slug);
        docData.put("symbol", symbol);
        // With no exchange the pair is written as "/". Otherwise it is written as base + "/" +
        // quote, so a coin with base "BTC" and quote "USDT" gets "BTC/USDT". A null exchange
        // throws here.
        if(exchange.equals("")){
            docData.put("pair", "/");
        }else{
            docData.put("pair", exchangeBaseSymbol + "/" + exchangeSymbol);
        }
        // A null sort is set to 1 on the object itself, so the default outlives this call; from()
        // uses 0 when the key is missing.
        if(sort==null){
            sort =1;
        }
        // Converts the Integer through its string form to store a long, the type from() later
        // casts back to Long.
        docData.put("orderedIndex", Long.parseLong(sort + ""));
        return docData;
    }

    public static PortfolioCoin from(Map<String, Object> coin) {
        PortfolioCoin portfolioCoin = new PortfolioCoin();

        portfolioCoin.firebaseID = (String) coin.get("id");
        portfolioCoin.name = (String) coin.get("name");

        String exchangeTemp = (String) coin.get("exchange");
        // A null exchange throws a NullPointerException here. One specific exchange code, matched
        // in any case, is replaced by a fixed display name.
        portfolioCoin.exchange = exchangeTemp.toUpperCase().equals("GDAX") ? "Coinbase Pro" : exchangeTemp;

        Long orderedIndex = (Long) coin.get("orderedIndex");
        portfolioCoin.sort = orderedIndex != null ? orderedIndex.intValue() : 0;
        portfolioCoin.slug = (String) coin.get("slug");
        portfolioCoin.symbol = (String) coin.get("symbol");
        String stringPair = (String) coin.get("pair");

        String currentEx = portfolioCoin.exchange;
        if (currentEx == null) {
            currentEx = "";
        }
        // "MarketAverage" and an empty exchange both mean no exchange pair, so both symbols are
        // cleared.
        if (currentEx.equals("MarketAverage") || currentEx.equals("")) {
            portfolioCoin.exchangeBaseSymbol = "";
            portfolioCoin.exchangeSymbol = "";
        } else {
            // Only a pair with exactly one slash is used: "ETH/BTC" gives base "ETH" and quote
            // "BTC". "ETH", "ETH/BTC/X" or a trailing slash leaves both symbols empty, and a null
            // pair throws.
            String[] split = stringPair.split("/");
            if (split.length == 2) {
                portfolioCoin.exchangeBaseSymbol = stringPair.split("/")[0];
                portfolioCoin.exchangeSymbol = stringPair.split("/")[1];
            } else {
                portfolioCoin.exchangeSymbol = "";
                portfolioCoin.exchangeBaseSymbol = "";
            }
        }

        return portfolioCoin;
    }

    public String base64() {
        // A null field is joined as the text "null"; the parts are joined with no separator.
        String sourceKey = slug + exchange + exchangeBaseSymbol + exchangeSymbol;
        try {
            // Base64.DEFAULT adds line breaks, so the result ends with a newline. If UTF-8 were
            // unsupported, the unencoded key is returned instead.
            return Base64.encodeToString(sourceKey.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {

        }
        return sourceKey;
    }
}
