/*
 * Dagger factory for ListCoinRepository that receives providers for executors, service and
 * database in the constructor's order. get() fetches one value from each provider and builds a new
 * repository on every call; create wraps providers and newListCoinRepository builds directly from
 * instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListCoinRepository_Factory implements Factory<ListCoinRepository> {
  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitDB> dbProvider;

  public ListCoinRepository_Factory(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitService> bitServiceProvider, Provider<BitDB> dbProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.dbProvider = dbProvider;
  }

  /**
   * No caching happens here; each call constructs a separate repository.
   */
  @Override
  public ListCoinRepository get() {
    return new ListCoinRepository(bitExecutorsProvider.get(), bitServiceProvider.get(), dbProvider.get());
  }

  public static ListCoinRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitService> bitServiceProvider, Provider<BitDB> dbProvider) {
    return new ListCoinRepository_Factory(bitExecutorsProvider, bitServiceProvider, dbProvider);
  }

  public static ListCoinRepository newListCoinRepository(BitExecutors bitExecutors, BitService bitService,
      BitDB db) {
    return new ListCoinRepository(bitExecutors, bitService, db);
  }
}
