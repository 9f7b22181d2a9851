/*
 * Dagger factory that builds CryptoScreenRepository from a watch-list DAO provider and an
 * executors provider, reading both each time get is called.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.network.BitExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoScreenRepository_Factory implements Factory<CryptoScreenRepository> {
  private final Provider<WatchTopDao> watchTopDaoProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public CryptoScreenRepository_Factory(Provider<WatchTopDao> watchTopDaoProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    this.watchTopDaoProvider = watchTopDaoProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public CryptoScreenRepository get() {
    // Provider values are read on each call, so each call yields a new repository.
    return newCryptoScreenRepository(watchTopDaoProvider.get(), bitExecutorsProvider.get());
  }

  public static CryptoScreenRepository_Factory create(Provider<WatchTopDao> watchTopDaoProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    return new CryptoScreenRepository_Factory(watchTopDaoProvider, bitExecutorsProvider);
  }

  /**
   * Builds the repository from plain values, with the DAO before the executors as the constructor
   * takes them.
   */
  public static CryptoScreenRepository newCryptoScreenRepository(WatchTopDao watchTopDao,
      BitExecutors bitExecutors) {
    return new CryptoScreenRepository(watchTopDao, bitExecutors);
  }
}
