/*
 * Provides ConverterDao to Dagger by pulling the BitDB from dbProvider on each get and passing it
 * to AppModule.provideConverterDao via the static proxy. Nothing is cached here, so repeated calls
 * reach the module each time. create builds the factory from a module and a database provider.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.ConverterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConverterDaoFactory implements Factory<ConverterDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideConverterDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ConverterDao get() {
    return proxyProvideConverterDao(module, dbProvider.get());
  }

  public static AppModule_ProvideConverterDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideConverterDaoFactory(module, dbProvider);
  }

  public static ConverterDao proxyProvideConverterDao(AppModule instance, BitDB db) {
    // A null ConverterDao from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideConverterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
