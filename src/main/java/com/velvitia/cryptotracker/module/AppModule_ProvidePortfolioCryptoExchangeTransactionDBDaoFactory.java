/*
 * Produces PortfolioCryptoExchangeTransactionDBDao instances for injection. The constructor and
 * create() only keep the AppModule and the BitDB provider. get() resolves the database each time
 * and forwards both to the static proxy, whose call to
 * providePortfolioCryptoExchangeTransactionDBDao must not yield null.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeTransactionDBDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePortfolioCryptoExchangeTransactionDBDaoFactory implements Factory<PortfolioCryptoExchangeTransactionDBDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvidePortfolioCryptoExchangeTransactionDBDaoFactory(AppModule module,
      Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioCryptoExchangeTransactionDBDao get() {
    // Each call obtains the database afresh and invokes the module afresh; this class holds no
    // result between calls.
    return proxyProvidePortfolioCryptoExchangeTransactionDBDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePortfolioCryptoExchangeTransactionDBDaoFactory create(
      AppModule module, Provider<BitDB> dbProvider) {
    return new AppModule_ProvidePortfolioCryptoExchangeTransactionDBDaoFactory(module, dbProvider);
  }

  public static PortfolioCryptoExchangeTransactionDBDao proxyProvidePortfolioCryptoExchangeTransactionDBDao(
      AppModule instance, BitDB db) {
    // If the module returns null, checkNotNull throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.providePortfolioCryptoExchangeTransactionDBDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
