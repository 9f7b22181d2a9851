/*
 * Callback with a single argument-free onClick method for reporting a click.
 */
package com.velvitia.cryptotracker.common;

public interface GreedAndFearCallBack {
    void onClick();
}
