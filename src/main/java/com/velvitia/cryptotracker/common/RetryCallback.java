package com.velvitia.cryptotracker.common;

/**
 * Single-method callback asked to run an operation again.
 */
public interface RetryCallback {
    void retry();
}
