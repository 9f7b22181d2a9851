package com.velvitia.cryptotracker.heatmap;

/**
 * Interface that must be implemented by client  map data in order to
 * populate the object tree and use it as model for Treemaps layouts
 */
public interface MapModel {
    /**
     * The items a layout arranges.
     */
    Mappable[] getItems();
}
