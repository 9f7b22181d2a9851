/*
 * Dagger factory that builds HeatmapsRepository from three providers, passing the database,
 * service and executors in the constructor's order. get() asks every provider for a value and
 * constructs a new repository on each call; create wraps the providers, and newHeatmapsRepository
 * builds one straight from ready instances without providers.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeatmapsRepository_Factory implements Factory<HeatmapsRepository> {
  private final Provider<BitDB> databaseProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitExecutors> executorsProvider;

  public HeatmapsRepository_Factory(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider) {
    this.databaseProvider = databaseProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.executorsProvider = executorsProvider;
  }

  /**
   * No instance is cached here, so two get() calls return two distinct repositories.
   */
  @Override
  public HeatmapsRepository get() {
    return new HeatmapsRepository(databaseProvider.get(), bitServiceProvider.get(), executorsProvider.get());
  }

  public static HeatmapsRepository_Factory create(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider) {
    return new HeatmapsRepository_Factory(databaseProvider, bitServiceProvider, executorsProvider);
  }

  public static HeatmapsRepository newHeatmapsRepository(BitDB database, BitService bitService,
      BitExecutors executors) {
    return new HeatmapsRepository(database, bitService, executors);
  }
}
