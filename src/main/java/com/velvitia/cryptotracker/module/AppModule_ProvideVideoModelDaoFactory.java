/*
 * Produces VideoModelDao instances. The constructor keeps an AppModule and a BitDB provider, and
 * get() combines them through the static proxy, which calls provideVideoModelDao and rejects null.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.VideoModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVideoModelDaoFactory implements Factory<VideoModelDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideVideoModelDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoModelDao get() {
    // The database is resolved lazily, once per call, rather than when the factory is created.
    return proxyProvideVideoModelDao(module, dbProvider.get());
  }

  public static AppModule_ProvideVideoModelDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideVideoModelDaoFactory(module, dbProvider);
  }

  public static VideoModelDao proxyProvideVideoModelDao(AppModule instance, BitDB db) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVideoModelDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
