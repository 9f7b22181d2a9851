/*
 * Supplies PortfolioDao instances by calling AppModule.providePortfolioDao with a BitDB fetched
 * from dbProvider on each get(), and the static proxy rejects a null result.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePortfolioDaoFactory implements Factory<PortfolioDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvidePortfolioDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioDao get() {
    return proxyProvidePortfolioDao(module, dbProvider.get());
  }

  /**
   * create() is equivalent to the public constructor and only stores the two references; no DAO is
   * built until get() runs.
   */
  public static AppModule_ProvidePortfolioDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvidePortfolioDaoFactory(module, dbProvider);
  }

  public static PortfolioDao proxyProvidePortfolioDao(AppModule instance, BitDB db) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePortfolioDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
