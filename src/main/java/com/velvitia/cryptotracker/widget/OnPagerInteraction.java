/*
 * Lets a pager host report its page count and current position.
 */
package com.velvitia.cryptotracker.widget;

public interface OnPagerInteraction {
    int getCount();

    int getCurrentPosition();
}
