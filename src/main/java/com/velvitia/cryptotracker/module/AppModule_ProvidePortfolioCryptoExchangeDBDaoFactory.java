/*
 * Builds PortfolioCryptoExchangeDBDao objects on demand. get() obtains a BitDB from the stored
 * provider and calls the static proxy, which delegates to
 * AppModule.providePortfolioCryptoExchangeDBDao and checks that the result is not null. The static
 * proxy can also be called directly with an existing module and database, skipping the provider.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePortfolioCryptoExchangeDBDaoFactory implements Factory<PortfolioCryptoExchangeDBDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvidePortfolioCryptoExchangeDBDaoFactory(AppModule module,
      Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioCryptoExchangeDBDao get() {
    return proxyProvidePortfolioCryptoExchangeDBDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePortfolioCryptoExchangeDBDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvidePortfolioCryptoExchangeDBDaoFactory(module, dbProvider);
  }

  public static PortfolioCryptoExchangeDBDao proxyProvidePortfolioCryptoExchangeDBDao(
      AppModule instance, BitDB db) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.providePortfolioCryptoExchangeDBDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
