/*
 * Gives a readable device name from the build's manufacturer and model, through one lazily created
 * shared instance.
 */
package com.velvitia.cryptotracker.utils;

import android.os.Build;
import android.text.TextUtils;

public class DeviceUtils {
    private static DeviceUtils INSTANCE;

    private DeviceUtils() {
    }

    public static synchronized DeviceUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceUtils();
        }
        return INSTANCE;
    }

    /**
     * When the model already begins with the manufacturer, only the model is used, so the brand is
     * not shown twice. Otherwise the manufacturer is capitalized and the model is appended
     * unchanged.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter at the start and after each whitespace. A leading non-letter
     * keeps the flag set, so "1plus" becomes "1Plus". Empty or null input is returned as it is.
     */
    private String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }
        return phrase.toString();
    }
}
