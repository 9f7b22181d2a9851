/*
 * Dagger factory for ConverterRepository. It holds six providers, and get pulls one value from
 * each and passes them on in the order the constructor takes them: database, executors, service,
 * then the search, converter and coin converter DAOs. create and newConverterRepository are the
 * static entry points, one taking providers and one taking plain values.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CoinConverterDao;
import com.velvitia.cryptotracker.db.ConverterDao;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConverterRepository_Factory implements Factory<ConverterRepository> {
  private final Provider<BitDB> bitDBProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<ConverterDao> converterDaoProvider;

  private final Provider<CoinConverterDao> coinConverterDaoProvider;

  /**
   * Providers are only stored here; none is called until get runs.
   */
  public ConverterRepository_Factory(Provider<BitDB> bitDBProvider,
      Provider<BitExecutors> bitExecutorsProvider, Provider<BitService> bitServiceProvider,
      Provider<SearchDao> searchDaoProvider, Provider<ConverterDao> converterDaoProvider,
      Provider<CoinConverterDao> coinConverterDaoProvider) {
    this.bitDBProvider = bitDBProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.converterDaoProvider = converterDaoProvider;
    this.coinConverterDaoProvider = coinConverterDaoProvider;
  }

  /**
   * Every call asks all six providers again and returns a new repository, so any reuse depends on
   * the providers or on the scope around this factory.
   */
  @Override
  public ConverterRepository get() {
    return newConverterRepository(bitDBProvider.get(), bitExecutorsProvider.get(), bitServiceProvider.get(), searchDaoProvider.get(), converterDaoProvider.get(), coinConverterDaoProvider.get());
  }

  public static ConverterRepository_Factory create(Provider<BitDB> bitDBProvider,
      Provider<BitExecutors> bitExecutorsProvider, Provider<BitService> bitServiceProvider,
      Provider<SearchDao> searchDaoProvider, Provider<ConverterDao> converterDaoProvider,
      Provider<CoinConverterDao> coinConverterDaoProvider) {
    return new ConverterRepository_Factory(bitDBProvider, bitExecutorsProvider, bitServiceProvider, searchDaoProvider, converterDaoProvider, coinConverterDaoProvider);
  }

  /**
   * The argument order is the constructor's order, and get relies on it when it passes provider
   * values through.
   */
  public static ConverterRepository newConverterRepository(BitDB bitDB,
      BitExecutors bitExecutors, BitService bitService, SearchDao searchDao,
      ConverterDao converterDao, CoinConverterDao coinConverterDao) {
    return new ConverterRepository(bitDB, bitExecutors, bitService, searchDao, converterDao, coinConverterDao);
  }
}
