/*
 * Provides CoinConverterDao to Dagger. get pulls the BitDB from dbProvider when called and passes
 * it, together with the stored AppModule, to the static proxy, which invokes
 * provideCoinConverterDao. create is the entry point the component uses to build this factory from
 * a module and a provider.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CoinConverterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoinConverterDaoFactory implements Factory<CoinConverterDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideCoinConverterDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CoinConverterDao get() {
    return proxyProvideCoinConverterDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCoinConverterDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideCoinConverterDaoFactory(module, dbProvider);
  }

  public static CoinConverterDao proxyProvideCoinConverterDao(AppModule instance, BitDB db) {
    // Guards against a null DAO from the module by throwing a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCoinConverterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
