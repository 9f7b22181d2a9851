/*
 * Provides AlertDao to Dagger. get takes the BitDB from dbProvider and passes it to
 * AppModule.provideAlertDao through the static proxy. The DAO therefore comes from whatever
 * database the provider yields at call time, and create wraps a module and a provider in a new
 * factory.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.AlertDao;
import com.velvitia.cryptotracker.db.BitDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlertDaoFactory implements Factory<AlertDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideAlertDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AlertDao get() {
    return proxyProvideAlertDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAlertDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideAlertDaoFactory(module, dbProvider);
  }

  public static AlertDao proxyProvideAlertDao(AppModule instance, BitDB db) {
    // A null DAO from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAlertDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
