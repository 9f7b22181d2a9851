/*
 * Package-private enum that ties each subscription span to a fixed identifier string, which
 * toString returns instead of the constant name.
 */
package com.velvitia.cryptotracker.utils;

enum SubTime {
    SUB_1_MONTH("com.velvitia.premium"),
    SUB_1_YEAR("com.velvitia.premium1y"),
    FULL_VERSION("com.velvitia.lifetime");
    private final String text;

    SubTime(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
