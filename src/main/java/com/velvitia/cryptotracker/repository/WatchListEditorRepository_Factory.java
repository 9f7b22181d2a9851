/*
 * Builds WatchListEditorRepository objects for Dagger's Factory interface. The two providers are
 * stored at construction; each get() asks both for a value at that moment and hands them to the
 * static newWatchListEditorRepository, which calls the constructor.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchListEditorRepository_Factory implements Factory<WatchListEditorRepository> {
  private final Provider<BitDB> databaseProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public WatchListEditorRepository_Factory(Provider<BitDB> databaseProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    this.databaseProvider = databaseProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public WatchListEditorRepository get() {
    // The database comes first and the executors second, the same order the constructor takes.
    return newWatchListEditorRepository(databaseProvider.get(), bitExecutorsProvider.get());
  }

  public static WatchListEditorRepository_Factory create(Provider<BitDB> databaseProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    return new WatchListEditorRepository_Factory(databaseProvider, bitExecutorsProvider);
  }

  /**
   * Builds the repository from values already in hand, with no providers involved.
   */
  public static WatchListEditorRepository newWatchListEditorRepository(BitDB database,
      BitExecutors bitExecutors) {
    return new WatchListEditorRepository(database, bitExecutors);
  }
}
