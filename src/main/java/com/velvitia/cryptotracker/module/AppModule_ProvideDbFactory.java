package com.velvitia.cryptotracker.module;

import android.app.Application;

import com.velvitia.cryptotracker.db.BitDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BitDB. It delegates to AppModule.provideDb with the Application taken from
 * appProvider; the component wraps it in DoubleCheck, so one database is built.
 */
public final class AppModule_ProvideDbFactory implements Factory<BitDB> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BitDB get() {
    return proxyProvideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static BitDB proxyProvideDb(AppModule instance, Application app) {
    return Preconditions.checkNotNull(instance.provideDb(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
