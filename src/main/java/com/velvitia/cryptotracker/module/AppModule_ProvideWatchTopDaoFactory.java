/*
 * Supplies WatchTopDao instances. get() reads a BitDB from the stored provider and hands it, with
 * the AppModule, to the static proxy, which calls provideWatchTopDao and checks the result.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.WatchTopDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWatchTopDaoFactory implements Factory<WatchTopDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideWatchTopDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WatchTopDao get() {
    // Every call repeats the provider lookup and the module call, and nothing is kept between
    // calls.
    return proxyProvideWatchTopDao(module, dbProvider.get());
  }

  public static AppModule_ProvideWatchTopDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideWatchTopDaoFactory(module, dbProvider);
  }

  public static WatchTopDao proxyProvideWatchTopDao(AppModule instance, BitDB db) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWatchTopDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
