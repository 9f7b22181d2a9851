package com.velvitia.cryptotracker.common.Portfolio;

/**
 * Receives the key and value of the option picked from a list of pairs.
 */
public interface PairValueListener {
    void chooseValue(String key, String value);
}
