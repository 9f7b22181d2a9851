/*
 * Provides CoinDetailDao to Dagger. get fetches the BitDB from dbProvider at call time and routes
 * it, with the stored module, through the static proxy to provideCoinDetailDao. Because the
 * database is looked up per call, the factory can be built before any BitDB exists.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CoinDetailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoinDetailDaoFactory implements Factory<CoinDetailDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideCoinDetailDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CoinDetailDao get() {
    return proxyProvideCoinDetailDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCoinDetailDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideCoinDetailDaoFactory(module, dbProvider);
  }

  public static CoinDetailDao proxyProvideCoinDetailDao(AppModule instance, BitDB db) {
    // A null DAO from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCoinDetailDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
