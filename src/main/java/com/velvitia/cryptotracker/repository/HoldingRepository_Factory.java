/*
 * Dagger factory for HoldingRepository that takes providers for the service, database and
 * executors in the constructor's order. get() pulls a fresh value from each provider and builds a
 * new repository every time; create wraps the providers and newHoldingRepository constructs
 * directly from instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoldingRepository_Factory implements Factory<HoldingRepository> {
  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitDB> dbProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public HoldingRepository_Factory(Provider<BitService> bitServiceProvider,
      Provider<BitDB> dbProvider, Provider<BitExecutors> bitExecutorsProvider) {
    this.bitServiceProvider = bitServiceProvider;
    this.dbProvider = dbProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  /**
   * Nothing is memoised, so every call yields a distinct HoldingRepository instance.
   */
  @Override
  public HoldingRepository get() {
    return new HoldingRepository(bitServiceProvider.get(), dbProvider.get(), bitExecutorsProvider.get());
  }

  public static HoldingRepository_Factory create(Provider<BitService> bitServiceProvider,
      Provider<BitDB> dbProvider, Provider<BitExecutors> bitExecutorsProvider) {
    return new HoldingRepository_Factory(bitServiceProvider, dbProvider, bitExecutorsProvider);
  }

  public static HoldingRepository newHoldingRepository(BitService bitService, BitDB db,
      BitExecutors bitExecutors) {
    return new HoldingRepository(bitService, db, bitExecutors);
  }
}
