package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.google.gson.annotations.SerializedName;

/**
 * Exchange API credentials sent under "credentials"; memo is the passphrase where one is needed.
 */
public class CredentialsExchange {
    @SerializedName("key")
    String key;
    @SerializedName("secret")
    String secret;
    @SerializedName("memo")
    String memo;

    public CredentialsExchange(String key, String secret, String memo) {
        this.key = key;
        this.secret = secret;
        this.memo = memo;
    }
}
