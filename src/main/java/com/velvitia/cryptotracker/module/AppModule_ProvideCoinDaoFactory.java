/*
 * Provides CoinDao to Dagger by resolving the BitDB from dbProvider on each get and handing it to
 * AppModule.provideCoinDao through the static proxy. The factory stores only the module and the
 * provider. Which database instance is used is decided by the provider at call time.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CoinDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoinDaoFactory implements Factory<CoinDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideCoinDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CoinDao get() {
    return proxyProvideCoinDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCoinDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideCoinDaoFactory(module, dbProvider);
  }

  public static CoinDao proxyProvideCoinDao(AppModule instance, BitDB db) {
    // A null CoinDao from the module triggers a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCoinDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
