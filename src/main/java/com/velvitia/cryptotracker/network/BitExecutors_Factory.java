/*
 * Dagger factory for BitExecutors: create returns one shared factory instance, while get and
 * newBitExecutors each build a new BitExecutors on every call.
 */
package com.velvitia.cryptotracker.network;

import dagger.internal.Factory;

public final class BitExecutors_Factory implements Factory<BitExecutors> {
    private static final BitExecutors_Factory INSTANCE = new BitExecutors_Factory();

    @Override
    public BitExecutors get() {
        return new BitExecutors();
    }

    public static BitExecutors_Factory create() {
        return INSTANCE;
    }

    public static BitExecutors newBitExecutors() {
        return new BitExecutors();
    }
}
