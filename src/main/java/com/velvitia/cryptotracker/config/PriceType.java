package com.velvitia.cryptotracker.config;

/**
 * Whether an entered transaction price is per coin or the total paid.
 */
public enum PriceType {
    PER_COIN,
    TOTAL
}
