/*
 * Hands out PortfolioCoinDao objects for the injection graph. get() fetches a BitDB from
 * dbProvider and passes it, with the stored AppModule, to the static proxy. The proxy calls
 * providePortfolioCoinDao and refuses a null result.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioCoinDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePortfolioCoinDaoFactory implements Factory<PortfolioCoinDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvidePortfolioCoinDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioCoinDao get() {
    // Nothing is cached here, so every get() asks dbProvider again and calls the module again.
    return proxyProvidePortfolioCoinDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePortfolioCoinDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvidePortfolioCoinDaoFactory(module, dbProvider);
  }

  public static PortfolioCoinDao proxyProvidePortfolioCoinDao(AppModule instance, BitDB db) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePortfolioCoinDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
