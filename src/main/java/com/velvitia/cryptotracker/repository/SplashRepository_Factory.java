/*
 * Dagger factory for SplashRepository: get() draws one value from each of the four providers and
 * passes them to the constructor, create wraps the providers in a factory, and newSplashRepository
 * builds a repository directly from ready instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitDB> dbProvider;

  public SplashRepository_Factory(Provider<BitExecutors> bitExecutorsProvider,
      Provider<SearchDao> searchDaoProvider, Provider<BitService> bitServiceProvider,
      Provider<BitDB> dbProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SplashRepository get() {
    // Each call reads the providers again and constructs a new repository; this factory keeps no
    // instance of its own.
    return newSplashRepository(bitExecutorsProvider.get(), searchDaoProvider.get(), bitServiceProvider.get(), dbProvider.get());
  }

  public static SplashRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider,
      Provider<SearchDao> searchDaoProvider, Provider<BitService> bitServiceProvider,
      Provider<BitDB> dbProvider) {
    return new SplashRepository_Factory(bitExecutorsProvider, searchDaoProvider, bitServiceProvider, dbProvider);
  }

  /**
   * Used by get() and callable on its own when all four dependencies are already at hand.
   */
  public static SplashRepository newSplashRepository(BitExecutors bitExecutors, SearchDao searchDao,
      BitService bitService, BitDB db) {
    return new SplashRepository(bitExecutors, searchDao, bitService, db);
  }
}
