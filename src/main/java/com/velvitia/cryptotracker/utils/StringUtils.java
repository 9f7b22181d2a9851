/*
 * Singleton formatter that renders doubles with Locale.US, so the decimal separator is a dot.
 */
package com.velvitia.cryptotracker.utils;

import java.util.Locale;

public class StringUtils {
    private static StringUtils INSTANCE;

    public synchronized static StringUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StringUtils();
        }
        return INSTANCE;
    }

    private StringUtils() {
    }

    public String getConvertedValue(Double aDouble) {
        String converted_value;
        // Only values strictly between 0 and 1 get eight decimals, so 0.00012345 stays readable.
        // 1.5 gives 1.50 and -0.5 gives -0.50.
        if (aDouble < 1 && aDouble > 0) {
            converted_value = String.format(Locale.US, "%.8f", aDouble);
        } else {
            converted_value = String.format(Locale.US, "%.2f", aDouble);

        }
        return converted_value;
    }
}
