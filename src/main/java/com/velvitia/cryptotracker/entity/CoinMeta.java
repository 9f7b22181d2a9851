/*
 * Gson model of a coin's links, where each field is filled from the JSON key in its SerializedName
 * annotation, so a field name such as redditUsername can differ from its key. Nothing in the class
 * assigns the fields, and a key missing from the JSON leaves its field null.
 */
package com.velvitia.cryptotracker.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Links of a coin: web sites, explorers, tags, chat and social account names.
 */
public class CoinMeta {
    @SerializedName("web")
    private List<String> web;
    @SerializedName("explorers")
    private List<String> explorers;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("chat")
    private String chat;
    @SerializedName("reddit")
    private String redditUsername;
    @SerializedName("twitter")
    private String twitterUsername;

    public List<String> getWeb() {
        return web;
    }

    public List<String> getExplorers() {
        return explorers;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getChat() {
        return chat;
    }

    public String getRedditUsername() {
        return redditUsername;
    }

    public String getTwitterUsername() {
        return twitterUsername;
    }
}
