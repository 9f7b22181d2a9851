/*
 * Provides NewsCoinHeaderDao to Dagger. Each get pulls the BitDB from dbProvider and hands it,
 * together with the stored AppModule, to the static proxy, which calls provideNewsCoinHeaderDao.
 * Because the database is resolved per call, building the factory through create needs only the
 * module and a provider.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.NewsCoinHeaderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewsCoinHeaderDaoFactory implements Factory<NewsCoinHeaderDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideNewsCoinHeaderDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NewsCoinHeaderDao get() {
    return proxyProvideNewsCoinHeaderDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNewsCoinHeaderDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideNewsCoinHeaderDaoFactory(module, dbProvider);
  }

  public static NewsCoinHeaderDao proxyProvideNewsCoinHeaderDao(AppModule instance, BitDB db) {
    // A null NewsCoinHeaderDao from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNewsCoinHeaderDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
