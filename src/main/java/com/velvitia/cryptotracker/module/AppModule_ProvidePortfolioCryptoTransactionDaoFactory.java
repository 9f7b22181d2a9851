/*
 * Provides PortfolioCryptoTransactionDao objects. get() pulls the current BitDB from dbProvider
 * and delegates to the static proxy, which calls providePortfolioCryptoTransactionDao on the
 * stored AppModule and guards against null.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioCryptoTransactionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePortfolioCryptoTransactionDaoFactory implements Factory<PortfolioCryptoTransactionDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  /**
   * Both arguments are stored as given without checks, so a null module or provider surfaces only
   * when get() runs.
   */
  public AppModule_ProvidePortfolioCryptoTransactionDaoFactory(AppModule module,
      Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioCryptoTransactionDao get() {
    return proxyProvidePortfolioCryptoTransactionDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePortfolioCryptoTransactionDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvidePortfolioCryptoTransactionDaoFactory(module, dbProvider);
  }

  public static PortfolioCryptoTransactionDao proxyProvidePortfolioCryptoTransactionDao(
      AppModule instance, BitDB db) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePortfolioCryptoTransactionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
