/*
 * Adapts a Coin to a heat map item. The coin is fixed, while order, depth, size and bounds are
 * state that a layout reads and writes. Size starts at the coin's cap but may be overwritten.
 * getBoundsRectF turns the stored x, y, width and height into the left, top, right and bottom of a
 * RectF.
 */
package com.velvitia.cryptotracker.heatmap;

import android.graphics.RectF;

import com.velvitia.cryptotracker.entity.Coin;

/**
 * A heat map cell for one coin. Its size is the coin's market cap and its label the symbol.
 */
public class AndroidMapItem implements AndroidMappable {
    private final Coin coin;
    private int order;
    private int depth;
    private double size;
    /**
     * Starts as an empty rectangle at the origin, so getBoundsRectF works before any layout has
     * run.
     */
    private Rect bounds = new Rect(0, 0, 0, 0);

    public AndroidMapItem(Coin coin) {
        this.coin = coin;
        size = coin.getCap();
    }

    public Coin getCoin() {
        return coin;
    }

    @Override
    public RectF getBoundsRectF() {
        // Example: x 10, y 20, w 30, h 40 give RectF(10, 20, 40, 60).
        return new RectF((float) bounds.x, (float) bounds.y, (float) (bounds.x + bounds.w), (float) (bounds.y + bounds.h));
    }

    @Override
    public String getLabel() {
        return coin.getSymbol();
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int getDepth() {
        return depth;
    }

    @Override
    public void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public double getSize() {
        return size;
    }

    @Override
    public void setSize(double size) {
        this.size = size;
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public void setBounds(double x, double y, double width, double height) {
        bounds = new Rect(x, y, width, height);
    }
}
