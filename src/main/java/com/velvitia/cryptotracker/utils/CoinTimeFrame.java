/*
 * Maps five chart time frames to and from their short codes such as "1H" and "6M". toString
 * returns the code.
 */
package com.velvitia.cryptotracker.utils;

public enum CoinTimeFrame {
    ONE_HOUR("1H"), ONE_DAY("1D"), ONE_WEEK("1W"), ONE_MONTH("1M"), SIX_MONTH("6M");

    private final String text;

    CoinTimeFrame(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    /**
     * The match is case-sensitive, and any unrecognised code falls back to ONE_DAY. A null
     * argument throws, because equals is called on it.
     */
    public static CoinTimeFrame toMyEnum(String myEnumString) {
        if (myEnumString.equals("1H")) {
            return ONE_HOUR;
        } else if (myEnumString.equals("1D")) {
            return ONE_DAY;
        } else if (myEnumString.equals("1W")) {
            return ONE_WEEK;
        } else if (myEnumString.equals("1M")) {
            return ONE_MONTH;
        } else if (myEnumString.equals("6M")) {
            return SIX_MONTH;
        } else {
            return ONE_DAY;
        }
    }
}
