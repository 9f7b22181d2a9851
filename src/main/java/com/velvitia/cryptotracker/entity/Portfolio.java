/*
 * Holds a portfolio: its ids, timing and totals, its wallet or exchange source and its exchange
 * credentials. from() reads a Firestore document, and toMap() writes the exchange and its
 * credentials back out. The string fields start as empty strings, while the totals are boxed
 * Doubles that stay null until set.
 */
package com.velvitia.cryptotracker.entity;

import com.google.firebase.firestore.DocumentSnapshot;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Portfolio implements Serializable {
    public long id;
    public long lastTimeRequest;
    public long firstRequest;
    public String title = "";
    public String walletAddress = "";
    public String exchange = "";
    public String pairName = "";
    public String apiKey = "";
    public String passPhrase = "";
    public String apiSecret = "";
    public String userId = "";
    public int sort;
    /**
     * Stored inverted: 0 means watch-only and any other value means not watch-only.
     */
    public int isWatchOnly;
    public int isFromExchange;
    public Double total;
    public Double previousTotal;
    public String doucmentID;

    /**
     * Reads only id and title; the other fields keep their defaults. A missing id unboxes null and
     * throws a NullPointerException, and a value of the wrong type makes the cast throw.
     */
    public static Portfolio from(DocumentSnapshot doc) {
        Portfolio Portfolio = new Portfolio();
        Portfolio.id = (Long) doc.get("id");
        Portfolio.title = (String) doc.get("title");
        return Portfolio;
    }

    public boolean getIsWatchOnly() {
        return isWatchOnly == 0;
    }

    public void setIsWatchOnly(boolean isWatchOnly) {
        if (isWatchOnly) {
            this.isWatchOnly = 0;
        } else {
            this.isWatchOnly = 1;
        }
    }

    /**
     * The pass phrase goes under the lowercase key "passphrase", not the field's spelling.
     */
    public Map toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("exchange", exchange);
        map.put("apiKey", apiKey);
        map.put("apiSecret", apiSecret);
        map.put("passphrase", passPhrase);
        return map;
    }
}
