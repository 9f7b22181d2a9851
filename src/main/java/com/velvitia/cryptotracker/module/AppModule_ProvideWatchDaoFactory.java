/*
 * Supplies WatchDao instances by passing a BitDB, taken from dbProvider on every get(), to
 * AppModule.provideWatchDao via the static proxy, which throws if the module returns null.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.WatchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWatchDaoFactory implements Factory<WatchDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideWatchDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WatchDao get() {
    return proxyProvideWatchDao(module, dbProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the arguments and builds no DAO yet.
   */
  public static AppModule_ProvideWatchDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideWatchDaoFactory(module, dbProvider);
  }

  public static WatchDao proxyProvideWatchDao(AppModule instance, BitDB db) {
    // The NullPointerException thrown on a null result carries this message.
    return Preconditions.checkNotNull(instance.provideWatchDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
