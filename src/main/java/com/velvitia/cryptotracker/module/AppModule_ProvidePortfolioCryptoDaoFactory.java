/*
 * Supplies PortfolioCryptoDao instances. The constructor or create() stores an AppModule and a
 * BitDB provider, and each get() resolves the database and routes it through the static proxy to
 * providePortfolioCryptoDao.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePortfolioCryptoDaoFactory implements Factory<PortfolioCryptoDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvidePortfolioCryptoDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioCryptoDao get() {
    // dbProvider is read on every call, not in the constructor, so the database is resolved only
    // when a DAO is actually requested.
    return proxyProvidePortfolioCryptoDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePortfolioCryptoDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvidePortfolioCryptoDaoFactory(module, dbProvider);
  }

  public static PortfolioCryptoDao proxyProvidePortfolioCryptoDao(AppModule instance, BitDB db) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePortfolioCryptoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
