/*
 * Extends Mappable with Android drawing data: float bounds and a text label.
 */
package com.velvitia.cryptotracker.heatmap;

import android.graphics.RectF;

public interface AndroidMappable extends Mappable {
    RectF getBoundsRectF();
    String getLabel();
}
