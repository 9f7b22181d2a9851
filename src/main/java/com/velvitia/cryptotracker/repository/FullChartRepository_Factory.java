/*
 * Dagger factory for FullChartRepository: get() takes one instance from each Provider and
 * constructs a new repository. create wraps the providers, and newFullChartRepository builds a
 * repository directly from given instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullChartRepository_Factory implements Factory<FullChartRepository> {
  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitDB> bitDBProvider;

  public FullChartRepository_Factory(Provider<BitService> bitServiceProvider,
      Provider<BitExecutors> bitExecutorsProvider, Provider<BitDB> bitDBProvider) {
    this.bitServiceProvider = bitServiceProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.bitDBProvider = bitDBProvider;
  }

  @Override
  public FullChartRepository get() {
    // get() never caches, so any single-instance scoping has to wrap this factory.
    return new FullChartRepository(bitServiceProvider.get(), bitExecutorsProvider.get(), bitDBProvider.get());
  }

  public static FullChartRepository_Factory create(Provider<BitService> bitServiceProvider,
      Provider<BitExecutors> bitExecutorsProvider, Provider<BitDB> bitDBProvider) {
    return new FullChartRepository_Factory(bitServiceProvider, bitExecutorsProvider, bitDBProvider);
  }

  public static FullChartRepository newFullChartRepository(BitService bitService, BitExecutors bitExecutors,
      BitDB bitDB) {
    return new FullChartRepository(bitService, bitExecutors, bitDB);
  }
}
