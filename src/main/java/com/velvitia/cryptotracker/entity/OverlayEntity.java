/*
 * Storable form of a chart overlay, built either from a raw type code and parameter string or from
 * an OverlayBase.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.common.Overlay.OverlayBase;

/**
 * Saved chart overlay: its type code, parameter string and line color.
 */
public class OverlayEntity {
    private long id;
    private int type;
    private String params;
    private int color;

    public OverlayEntity(int type, String params) {
        this.type = type;
        this.params = params;
    }

    public OverlayEntity(OverlayBase overlayBase) {
        // Turns the overlay's type into its int code through OverlayBase.getIntType and flattens
        // its parameters to a string. It then copies the selected color, which the first
        // constructor leaves at 0.
        this(OverlayBase.getIntType(overlayBase.getType()), overlayBase.getParamsString());
        this.color = overlayBase.getSelectedColor();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getParams() {
        return params;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
