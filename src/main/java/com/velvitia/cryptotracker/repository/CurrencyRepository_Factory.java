/*
 * Dagger factory for CurrencyRepository holding four providers. get reads one value from each and
 * passes executors, database, currency DAO and service in the order the constructor declares them.
 * create wraps the providers, and newCurrencyRepository builds from plain values.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CurrencyDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyRepository_Factory implements Factory<CurrencyRepository> {
  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitDB> dbProvider;

  private final Provider<CurrencyDao> currencyDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  public CurrencyRepository_Factory(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitDB> dbProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<BitService> bitServiceProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.dbProvider = dbProvider;
    this.currencyDaoProvider = currencyDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public CurrencyRepository get() {
    // Each call returns a new repository; reuse for the @Singleton scope does not happen in this
    // class.
    return newCurrencyRepository(bitExecutorsProvider.get(), dbProvider.get(), currencyDaoProvider.get(), bitServiceProvider.get());
  }

  public static CurrencyRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitDB> dbProvider, Provider<CurrencyDao> currencyDaoProvider,
      Provider<BitService> bitServiceProvider) {
    return new CurrencyRepository_Factory(bitExecutorsProvider, dbProvider, currencyDaoProvider, bitServiceProvider);
  }

  /**
   * Public like the constructor it calls, so it also works from outside this package.
   */
  public static CurrencyRepository newCurrencyRepository(BitExecutors bitExecutors, BitDB db,
      CurrencyDao currencyDao, BitService bitService) {
    return new CurrencyRepository(bitExecutors, db, currencyDao, bitService);
  }
}
