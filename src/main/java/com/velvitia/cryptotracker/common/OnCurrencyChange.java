package com.velvitia.cryptotracker.common;

/**
 * Callback receiving a chosen currency code and an associated float value.
 */
public interface OnCurrencyChange {
    void onChangeCurrency(String choseCurrency, float value);
}
