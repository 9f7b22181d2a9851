/*
 * Supplies WatchTopRepository through Dagger's Factory interface. Five providers are kept in the
 * order the repository constructor takes them. Each get() asks every provider for a value at that
 * moment and passes the values through the static newWatchTopRepository, which calls the
 * constructor. create() wraps a set of providers in a new factory, and newWatchTopRepository
 * builds from values already in hand.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.SummaryDao;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchTopRepository_Factory implements Factory<WatchTopRepository> {
  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<WatchTopDao> watchTopDaoProvider;

  private final Provider<SummaryDao> summaryDaoProvider;

  private final Provider<BitDB> dbProvider;

  private final Provider<BitService> bitServiceProvider;

  public WatchTopRepository_Factory(Provider<BitExecutors> bitExecutorsProvider,
      Provider<WatchTopDao> watchTopDaoProvider, Provider<SummaryDao> summaryDaoProvider,
      Provider<BitDB> dbProvider, Provider<BitService> bitServiceProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.watchTopDaoProvider = watchTopDaoProvider;
    this.summaryDaoProvider = summaryDaoProvider;
    this.dbProvider = dbProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public WatchTopRepository get() {
    // Values are drawn in constructor order: executors, watch DAO, summary DAO, database, service.
    // Swapping two same-typed arguments would still compile, so this order must stay in step with
    // the constructor.
    return newWatchTopRepository(bitExecutorsProvider.get(), watchTopDaoProvider.get(), summaryDaoProvider.get(), dbProvider.get(), bitServiceProvider.get());
  }

  public static WatchTopRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider,
      Provider<WatchTopDao> watchTopDaoProvider, Provider<SummaryDao> summaryDaoProvider,
      Provider<BitDB> dbProvider, Provider<BitService> bitServiceProvider) {
    return new WatchTopRepository_Factory(bitExecutorsProvider, watchTopDaoProvider, summaryDaoProvider, dbProvider, bitServiceProvider);
  }

  /**
   * Builds the repository from values already in hand, with no providers involved.
   */
  public static WatchTopRepository newWatchTopRepository(BitExecutors bitExecutors,
      WatchTopDao watchTopDao, SummaryDao summaryDao, BitDB db, BitService bitService) {
    return new WatchTopRepository(bitExecutors, watchTopDao, summaryDao, db, bitService);
  }
}
