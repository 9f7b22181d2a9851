/*
 * Provides ArticleDao to Dagger. Each get resolves the BitDB from dbProvider and forwards it with
 * the stored module to the static proxy, which calls provideArticleDao. The database is fetched
 * per call rather than held, so the factory keeps no state beyond the module and the provider.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.ArticleDao;
import com.velvitia.cryptotracker.db.BitDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideArticleDaoFactory implements Factory<ArticleDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideArticleDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleDao get() {
    return proxyProvideArticleDao(module, dbProvider.get());
  }

  public static AppModule_ProvideArticleDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideArticleDaoFactory(module, dbProvider);
  }

  public static ArticleDao proxyProvideArticleDao(AppModule instance, BitDB db) {
    // Turns a null DAO from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideArticleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
