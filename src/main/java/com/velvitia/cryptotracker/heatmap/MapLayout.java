package com.velvitia.cryptotracker.heatmap;

/**
 * Implement algorithm layout item structure
 */
public interface MapLayout {
    /**
     * Get name algorithm layout
     *
     * @return name
     */
    String getName();

    /**
     * Get Description algorithm layout
     *
     * @return description
     */
    String getDescription();

    /**
     * Layout method for algorithm
     *
     * @param model      tree model
     * @param rootBounds bounds size
     */
    void layout(MapModel model, Rect rootBounds);

}
