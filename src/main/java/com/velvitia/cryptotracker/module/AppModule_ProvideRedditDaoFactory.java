/*
 * Supplies RedditDao instances. get() resolves a BitDB from the stored provider and passes it,
 * with the AppModule, to the static proxy, which calls provideRedditDao and rejects null.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.RedditDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRedditDaoFactory implements Factory<RedditDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideRedditDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RedditDao get() {
    // The module and provider are read again on every call, and no DAO is kept.
    return proxyProvideRedditDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRedditDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideRedditDaoFactory(module, dbProvider);
  }

  public static RedditDao proxyProvideRedditDao(AppModule instance, BitDB db) {
    // Throws a NullPointerException with this message when provideRedditDao returns null.
    return Preconditions.checkNotNull(instance.provideRedditDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
