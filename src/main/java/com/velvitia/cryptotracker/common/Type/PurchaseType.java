package com.velvitia.cryptotracker.common.Type;

/**
 * In-app purchase plans, in the order of the config's InAppPurchaseID array.
 */
public enum PurchaseType {
    ONE_MONTH,
    ONE_YEAR,
    LIFE_TIME
}
