/*
 * Yields SearchDao objects for injection by passing a BitDB, fetched from dbProvider each time
 * get() runs, to AppModule.provideSearchDao through the static proxy.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchDaoFactory implements Factory<SearchDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideSearchDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchDao get() {
    return proxyProvideSearchDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSearchDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideSearchDaoFactory(module, dbProvider);
  }

  /**
   * Callers that already hold a module and a database can use this directly. Like get(), it throws
   * a NullPointerException with this message when the module returns null.
   */
  public static SearchDao proxyProvideSearchDao(AppModule instance, BitDB db) {
    return Preconditions.checkNotNull(instance.provideSearchDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
