/*
 * Dagger factory that builds SearchRepository from providers for BitDB and BitExecutors. Each
 * get() asks both providers for a value and passes the results to the constructor. Whether the
 * same database and executors are reused therefore depends on those providers, not on this class.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<BitDB> dbProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public SearchRepository_Factory(Provider<BitDB> dbProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public SearchRepository get() {
    return newSearchRepository(dbProvider.get(), bitExecutorsProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static SearchRepository_Factory create(Provider<BitDB> dbProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    return new SearchRepository_Factory(dbProvider, bitExecutorsProvider);
  }

  /**
   * Static path that builds the repository from already-resolved dependencies; get() delegates
   * here.
   */
  public static SearchRepository newSearchRepository(BitDB db, BitExecutors bitExecutors) {
    return new SearchRepository(db, bitExecutors);
  }
}
