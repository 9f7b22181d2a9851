/*
 * Lazily created singleton that converts between dp and pixels using the screen's horizontal dpi
 * divided by the default density of 160.
 */
package com.velvitia.cryptotracker.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class PixelConverterUtils {

    private static PixelConverterUtils INSTANCE;

    private PixelConverterUtils() {
    }

    public synchronized static PixelConverterUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PixelConverterUtils();
        }
        return INSTANCE;
    }

    public int dpToPx(Context context, int dp) {
        // For example, an xdpi of 320 gives a factor of 2, so 10 dp becomes 20 px, and Math.round
        // picks the nearest whole pixel.
        float px = dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    public int pxToDp(Context context, int px) {
        float dp = px / (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(dp);
    }
}
