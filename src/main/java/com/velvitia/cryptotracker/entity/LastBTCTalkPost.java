package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A recent BitcoinTalk post about a coin.
 */
public class LastBTCTalkPost {
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
}
