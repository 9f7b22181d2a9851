/*
 * Provides CurrencyDao to Dagger through AppModule.provideConcurrencyDao. Each get resolves the
 * BitDB from dbProvider and hands it, with the stored module, to the static proxy. The factory
 * keeps only the module and the provider, so each call asks the module again.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CurrencyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConcurrencyDaoFactory implements Factory<CurrencyDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideConcurrencyDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrencyDao get() {
    return proxyProvideConcurrencyDao(module, dbProvider.get());
  }

  public static AppModule_ProvideConcurrencyDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideConcurrencyDaoFactory(module, dbProvider);
  }

  public static CurrencyDao proxyProvideConcurrencyDao(AppModule instance, BitDB db) {
    // If provideConcurrencyDao returns null, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(instance.provideConcurrencyDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
