package com.velvitia.cryptotracker.module;

/**
 * Marker interface for classes that should be injected.
 */
public interface Injectable {
}
