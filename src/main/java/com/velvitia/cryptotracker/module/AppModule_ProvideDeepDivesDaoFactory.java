/*
 * Provides DeepDivesDao to Dagger. get resolves the BitDB from dbProvider at call time and
 * forwards it with the stored module to the static proxy, which calls provideDeepDivesDao. The
 * database is looked up on every call rather than stored, so the factory holds only the module and
 * the provider.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.DeepDivesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeepDivesDaoFactory implements Factory<DeepDivesDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideDeepDivesDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DeepDivesDao get() {
    return proxyProvideDeepDivesDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDeepDivesDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideDeepDivesDaoFactory(module, dbProvider);
  }

  public static DeepDivesDao proxyProvideDeepDivesDao(AppModule instance, BitDB db) {
    // A null DAO from provideDeepDivesDao ends in a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideDeepDivesDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
