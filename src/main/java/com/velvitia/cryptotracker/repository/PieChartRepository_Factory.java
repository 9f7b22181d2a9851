/*
 * Supplies PieChartRepository instances for Dagger's Factory interface from database, service and
 * executors providers. The repository constructor is package-private, so code outside this package
 * reaches it only through this factory's methods.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieChartRepository_Factory implements Factory<PieChartRepository> {
  private final Provider<BitDB> databaseProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitExecutors> executorsProvider;

  public PieChartRepository_Factory(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider) {
    this.databaseProvider = databaseProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public PieChartRepository get() {
    // Each call resolves all three providers anew and returns a new repository. The argument order
    // must match the constructor: database, service, executors.
    return new PieChartRepository(databaseProvider.get(), bitServiceProvider.get(), executorsProvider.get());
  }

  public static PieChartRepository_Factory create(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider) {
    return new PieChartRepository_Factory(databaseProvider, bitServiceProvider, executorsProvider);
  }

  public static PieChartRepository newPieChartRepository(BitDB database, BitService bitService,
      BitExecutors executors) {
    // Builds the repository directly from instances and does not go through any provider.
    return new PieChartRepository(database, bitService, executors);
  }
}
