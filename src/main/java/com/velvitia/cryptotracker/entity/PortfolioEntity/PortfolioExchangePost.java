/*
 * Gson request body naming an exchange, its credentials and a request time. The constructor wraps
 * key, secret and memo in a new CredentialsExchange, which is serialized under "credentials".
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

public class PortfolioExchangePost {
    @SerializedName("exchange")
    String exchange;

    @SerializedName("credentials")
    CredentialsExchange credentialsExchange;

    @SerializedName("requestTime")
    Long requestTime;

    public PortfolioExchangePost(String exchange, String key, String secret, String memo, Long requestTime) {
        this.exchange = exchange;
        this.credentialsExchange = new CredentialsExchange(key, secret, memo);
        this.requestTime = requestTime;
    }
}
