/*
 * Describes one chart indicator: its type code, a params string, whether it is visible and its
 * display index. The three-argument constructor sets type, params and visibility.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.common.Indicator.IndicatorBase;

import javax.annotation.Nonnull;

public class IndicatorEntity {

    int indexDisplay;

    /**
     * The field is a primitive int, so it can never hold null whatever the annotation says.
     */
    @Nonnull
    int type;
    String params;

    boolean isVisible;

    public IndicatorEntity(int type, String params, boolean isVisible) {
        this.type = type;
        this.params = params;
        this.isVisible = isVisible;
    }

    public int getType() {
        return type;
    }

    public String getParams() {
        return params;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Takes an indicator but reads nothing from it; only isVisible is set, so type stays 0, params
     * null and indexDisplay 0.
     */
    public IndicatorEntity(IndicatorBase indicatorBase) {
        this.isVisible = true;
    }

    public int getIndexDisplay() {
        return indexDisplay;
    }

    public void setIndexDisplay(int indexDisplay) {
        this.indexDisplay = indexDisplay;
    }
}
