/*
 * Supplies MoreRepository instances from an executors provider. get() resolves the provider and
 * builds a new repository on every call. The static helpers either wrap a provider in a factory or
 * take an executors instance directly.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.network.BitExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<BitExecutors> bitExecutorsProvider;

  public MoreRepository_Factory(Provider<BitExecutors> bitExecutorsProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public MoreRepository get() {
    return new MoreRepository(bitExecutorsProvider.get());
  }

  public static MoreRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider) {
    return new MoreRepository_Factory(bitExecutorsProvider);
  }

  public static MoreRepository newMoreRepository(BitExecutors bitExecutors) {
    return new MoreRepository(bitExecutors);
  }
}
