package com.velvitia.cryptotracker.widget.dragdrop;

/**
 * An adapter whose rows can be dragged to a new place or dismissed.
 */
public interface IItemTouchAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /**
     * Called once when a drag ends, so the new order can be saved.
     */
    void onItemOrderChanged();
}
