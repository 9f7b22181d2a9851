/*
 * Request body naming one exchange and one pair; Gson writes the two fields under the keys
 * "exchange" and "pair".
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

public class ExchangePairPost {

    @SerializedName("pair")
    public String pair;
    @SerializedName("exchange")
    public String exchange;
    public ExchangePairPost(String exchange, String pair){
        this.exchange = exchange;
        this.pair = pair;
    }
}
