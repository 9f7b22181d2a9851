/*
 * Dagger factory for ShortcutRepository. It holds providers for BitDB and BitExecutors and
 * resolves both each time get() is called, so any reuse of the database or executors comes from
 * the providers themselves.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutRepository_Factory implements Factory<ShortcutRepository> {
  private final Provider<BitDB> dbProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public ShortcutRepository_Factory(Provider<BitDB> dbProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public ShortcutRepository get() {
    return newShortcutRepository(dbProvider.get(), bitExecutorsProvider.get());
  }

  /**
   * Only stores the providers; no dependency is obtained until get().
   */
  public static ShortcutRepository_Factory create(Provider<BitDB> dbProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    return new ShortcutRepository_Factory(dbProvider, bitExecutorsProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies; get() delegates here after
   * resolving its providers.
   */
  public static ShortcutRepository newShortcutRepository(BitDB db, BitExecutors bitExecutors) {
    return new ShortcutRepository(db, bitExecutors);
  }
}
