/*
 * Single callback, renderComplete, signalling that chart rendering has finished.
 */
package com.velvitia.cryptotracker.common;

public interface IChartRender {
    public void renderComplete();
}
