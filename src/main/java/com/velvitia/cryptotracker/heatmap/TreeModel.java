package com.velvitia.cryptotracker.heatmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree of heat map items: a leaf holds one item, a root holds children. The items to lay out
 * are the leaves, in the order they were added.
 */
public class TreeModel implements MapModel {
    private final Mappable mapItem;
    private final List<TreeModel> children = new ArrayList<>();

    public TreeModel() {
        this(null);
    }

    public TreeModel(Mappable mapItem) {
        this.mapItem = mapItem;
    }

    public void addChild(TreeModel child) {
        children.add(child);
    }

    public Mappable[] getTreeItems() {
        List<Mappable> items = new ArrayList<>();
        collect(items);
        return items.toArray(new Mappable[0]);
    }

    private void collect(List<Mappable> items) {
        if (children.isEmpty()) {
            if (mapItem != null) items.add(mapItem);
            return;
        }
        for (TreeModel child : children) child.collect(items);
    }

    @Override
    public Mappable[] getItems() {
        return getTreeItems();
    }
}
