/*
 * Holds only a lazily created shared instance, returned by a synchronized getInstance.
 */
package com.velvitia.cryptotracker.utils;

public class EmailUtils {
    private static EmailUtils INSTANCE;
    private EmailUtils() {
    }

    public static synchronized EmailUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EmailUtils();
        }
        return INSTANCE;
    }
}
