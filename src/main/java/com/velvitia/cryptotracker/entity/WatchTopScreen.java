package com.velvitia.cryptotracker.entity;

/**
 * Pairs a key string with a value string; the no-argument constructor leaves both null.
 */
public class WatchTopScreen {
    public String key;
    public String value;

    public WatchTopScreen() {
    }

    public WatchTopScreen(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
