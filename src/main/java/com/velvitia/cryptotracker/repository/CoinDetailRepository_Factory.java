/*
 * Builds CoinDetailRepository instances from four providers, one for each constructor argument. On
 * every get() call it pulls a fresh value from each provider and passes them to
 * newCoinDetailRepository, the one place in this class where the constructor is called. The static
 * create() builds the factory itself.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.DeepDivesDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This builds CoinDetailRepository for Dagger. The provider order must match the constructor's
 * parameter order.
 */
public final class CoinDetailRepository_Factory implements Factory<CoinDetailRepository> {
  /**
   * Asked for the database only when get() runs, not when the factory is built.
   */
  private final Provider<BitDB> databaseProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitExecutors> executorsProvider;

  private final Provider<DeepDivesDao> deepDivesDaoProvider;

  public CoinDetailRepository_Factory(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider,
      Provider<DeepDivesDao> deepDivesDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.executorsProvider = executorsProvider;
    this.deepDivesDaoProvider = deepDivesDaoProvider;
  }

  @Override
  public CoinDetailRepository get() {
    // Builds a new repository on each call, asking the providers in constructor order.
    return newCoinDetailRepository(databaseProvider.get(), bitServiceProvider.get(), executorsProvider.get(), deepDivesDaoProvider.get());
  }

  public static CoinDetailRepository_Factory create(Provider<BitDB> databaseProvider,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> executorsProvider,
      Provider<DeepDivesDao> deepDivesDaoProvider) {
    return new CoinDetailRepository_Factory(databaseProvider, bitServiceProvider, executorsProvider, deepDivesDaoProvider);
  }

  /**
   * Lets callers that already hold the four objects build the repository without providers.
   */
  public static CoinDetailRepository newCoinDetailRepository(BitDB database,
      BitService bitService, BitExecutors executors, DeepDivesDao deepDivesDao) {
    return new CoinDetailRepository(database, bitService, executors, deepDivesDao);
  }
}
