package com.velvitia.cryptotracker.common.Portfolio;

/**
 * Sort order of the portfolio list, saved by name in MainPreferences.
 */
public enum OrderSortPortfolio {
    NAME_INC,
    NAME_DESC,
    Price_INC,
    Price_DESC,
    Total_INC,
    Total_DESC,
    Profit_INC,
    Profit_DESC;

    /**
     * Null or unknown names give null (no saved order).
     */
    public static OrderSortPortfolio toMyEnum(String myEnumString) {
        try {
            return valueOf(myEnumString);
        } catch (Exception ex) {
            return null;
        }
    }
}
