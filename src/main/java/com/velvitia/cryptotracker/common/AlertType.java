/*
 * Lists alert kinds, each holding a short code that toString returns in place of the constant
 * name; for example, LIMIT prints as PL.
 */
package com.velvitia.cryptotracker.common;

public enum AlertType {
    RECURRING("PR"),
    LIMIT("PL"),
    PERFORMANCE("MktL"),
    MARKETCAP("Mc"),
    VOLUME24h("Vlm24h");

    private final String text;

    private AlertType(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
