package com.velvitia.cryptotracker.heatmap;

/**
 * Interface used for tree building and Map algoritm design
 */
public interface Mappable {
    /**
     * Get order in tree
     *
     * @return the items order
     */
    int getOrder();

    /**
     * Set order in tree
     *
     * @param order set the item order in build
     */
    void setOrder(int order);


    /**
     * Get items depth in tree
     *
     * @return the items depth
     */
    int getDepth();

    /**
     * Set depth in tree
     *
     * @param depth set the items depth in build
     */
    void setDepth(int depth);

    /**
     * Get size independent of structure
     *
     * @return the size
     */
    double getSize();

    /**
     * Set size for mapItem
     *
     * @param size initial size
     */
    void setSize(double size);


    /**
     * Put rect bounds in tree algorithm build
     *
     * @param bounds rect bounds object
     */
    void setBounds(Rect bounds);

    /**
     * Get rect bounds in tree algorithm build
     *
     * @return the bounds size
     */
    Rect getBounds();

    /**
     * Set bounds by sepparatly coordinates
     *
     * @param x      top left x
     * @param y      top left y
     * @param width  width rect
     * @param height height rect
     */
    void setBounds(double x, double y, double width, double height);
}
