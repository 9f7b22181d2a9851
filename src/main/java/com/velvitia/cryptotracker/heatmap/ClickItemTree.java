/*
 * Callback that receives the Coin of a tapped heatmap cell.
 */
package com.velvitia.cryptotracker.heatmap;

import com.velvitia.cryptotracker.entity.Coin;

public interface ClickItemTree {
    void onClick(Coin coin);
}
