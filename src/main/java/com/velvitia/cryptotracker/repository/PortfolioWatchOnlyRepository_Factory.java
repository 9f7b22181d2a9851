/*
 * Supplies PortfolioWatchOnlyRepository instances for Dagger's Factory interface from database,
 * executors and service providers. get() resolves all three on every call, and the static helpers
 * either wrap providers or build from instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioWatchOnlyRepository_Factory implements Factory<PortfolioWatchOnlyRepository> {
  private final Provider<BitDB> dbProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitService> bitServiceProvider;

  public PortfolioWatchOnlyRepository_Factory(Provider<BitDB> dbProvider,
      Provider<BitExecutors> bitExecutorsProvider, Provider<BitService> bitServiceProvider) {
    this.dbProvider = dbProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public PortfolioWatchOnlyRepository get() {
    // The order is database, executors, service, matching this repository's constructor. Other
    // repositories in this package take these types in a different order, so the order here cannot
    // be copied from them.
    return new PortfolioWatchOnlyRepository(dbProvider.get(), bitExecutorsProvider.get(), bitServiceProvider.get());
  }

  public static PortfolioWatchOnlyRepository_Factory create(Provider<BitDB> dbProvider,
      Provider<BitExecutors> bitExecutorsProvider, Provider<BitService> bitServiceProvider) {
    return new PortfolioWatchOnlyRepository_Factory(dbProvider, bitExecutorsProvider, bitServiceProvider);
  }

  public static PortfolioWatchOnlyRepository newPortfolioWatchOnlyRepository(BitDB db,
      BitExecutors bitExecutors, BitService bitService) {
    // Builds directly from instances without any provider.
    return new PortfolioWatchOnlyRepository(db, bitExecutors, bitService);
  }
}
