/*
 * Chart styles; toMyEnum maps a constant name to its value and gives CANDLE_BAR for null or
 * unknown names.
 */
package com.velvitia.cryptotracker.entity;

public enum ChartType {
    CANDLE_BAR,// 0
    LINE, // 1
    CANDLE_STICK, // 2
    LINE_BTC; // 3

    public static ChartType toMyEnum(String myEnumString) {
        try {
            return valueOf(myEnumString);
        } catch (Exception ex) {
            // For error cases
            return CANDLE_BAR;
        }
    }
}
