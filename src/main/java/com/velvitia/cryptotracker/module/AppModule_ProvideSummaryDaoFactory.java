/*
 * Hands SummaryDao objects to the injection graph. Each get() fetches a BitDB, then the static
 * proxy calls AppModule.provideSummaryDao with it and refuses a null return.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.SummaryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSummaryDaoFactory implements Factory<SummaryDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideSummaryDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SummaryDao get() {
    // No state changes here, so repeated calls repeat both the provider lookup and the module
    // call.
    return proxyProvideSummaryDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSummaryDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideSummaryDaoFactory(module, dbProvider);
  }

  public static SummaryDao proxyProvideSummaryDao(AppModule instance, BitDB db) {
    // checkNotNull raises a NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.provideSummaryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
