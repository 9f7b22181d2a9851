/*
 * Provides OverlayEntityDao to Dagger by resolving the BitDB from dbProvider on each get and
 * passing it to AppModule.provideOverlayEntityDao through the static proxy. Only the module and
 * the provider are held, so every call goes back to the module. create wraps both in a new
 * factory.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.OverlayEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideOverlayEntityDaoFactory implements Factory<OverlayEntityDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideOverlayEntityDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OverlayEntityDao get() {
    return proxyProvideOverlayEntityDao(module, dbProvider.get());
  }

  public static AppModule_ProvideOverlayEntityDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideOverlayEntityDaoFactory(module, dbProvider);
  }

  public static OverlayEntityDao proxyProvideOverlayEntityDao(AppModule instance, BitDB db) {
    // A null DAO from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOverlayEntityDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
