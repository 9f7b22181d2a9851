package com.velvitia.cryptotracker.heatmap;

/**
 * Base of the tree-map layouts: a layout sets the bounds of every item inside the given bounds.
 */
public abstract class AbstractMapLayout implements MapLayout {

    public abstract void layout(Mappable[] items, Rect bounds);

    @Override
    public void layout(MapModel model, Rect rootBounds) {
        layout(model.getItems(), rootBounds);
    }
}
