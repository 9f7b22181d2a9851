/*
 * Dagger factory that builds CoinExchangeRepository from three providers: create stores them, and
 * get asks each provider for a value and passes them to the constructor in database, service,
 * executors order.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinExchangeRepository_Factory implements Factory<CoinExchangeRepository> {
  private final Provider<BitDB> databaseProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitExecutors> executorsProvider;

  public CoinExchangeRepository_Factory(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider) {
    this.databaseProvider = databaseProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public CoinExchangeRepository get() {
    return newCoinExchangeRepository(databaseProvider.get(), bitServiceProvider.get(), executorsProvider.get());
  }

  public static CoinExchangeRepository_Factory create(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider) {
    return new CoinExchangeRepository_Factory(databaseProvider, bitServiceProvider, executorsProvider);
  }

  /**
   * Gives direct construction from plain values; it can reach the package-private constructor
   * because it shares the package.
   */
  public static CoinExchangeRepository newCoinExchangeRepository(BitDB database,
      BitService bitService, BitExecutors executors) {
    return new CoinExchangeRepository(database, bitService, executors);
  }
}
