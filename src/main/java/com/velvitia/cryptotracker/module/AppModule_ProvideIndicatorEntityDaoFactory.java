/*
 * Provides IndicatorEntityDao to Dagger by taking the BitDB from dbProvider whenever get runs and
 * passing it to AppModule.provideIndicatorEntityDao through the static proxy. The factory stores
 * just the module and the provider, so the DAO always comes from the database the provider
 * supplies at that moment.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.IndicatorEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIndicatorEntityDaoFactory implements Factory<IndicatorEntityDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideIndicatorEntityDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IndicatorEntityDao get() {
    return proxyProvideIndicatorEntityDao(module, dbProvider.get());
  }

  public static AppModule_ProvideIndicatorEntityDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideIndicatorEntityDaoFactory(module, dbProvider);
  }

  public static IndicatorEntityDao proxyProvideIndicatorEntityDao(AppModule instance, BitDB db) {
    // Any null DAO returned by the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideIndicatorEntityDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
