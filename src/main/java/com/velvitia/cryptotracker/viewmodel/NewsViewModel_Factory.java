/*
 * Builds NewsViewModel instances for Dagger from providers of the two repositories. get asks each
 * provider for a repository on every call and returns a new NewsViewModel. newNewsViewModel builds
 * one directly from repositories already in hand, and create only wraps the providers.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.ArticleRepository;
import com.velvitia.cryptotracker.repository.CoinDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Read on each get call, so whether the same repository is reused depends on how the provider is
   * bound.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<CoinDetailRepository> coinDetailRepositoryProvider;

  public NewsViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.coinDetailRepositoryProvider = coinDetailRepositoryProvider;
  }

  /**
   * Returns a new view model on every call; any reuse of instances is up to the caller.
   */
  @Override
  public NewsViewModel get() {
    return new NewsViewModel(articleRepositoryProvider.get(), coinDetailRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    return new NewsViewModel_Factory(articleRepositoryProvider, coinDetailRepositoryProvider);
  }

  /**
   * Skips the providers and passes the given repositories straight to the constructor.
   */
  public static NewsViewModel newNewsViewModel(ArticleRepository articleRepository,
      CoinDetailRepository coinDetailRepository) {
    return new NewsViewModel(articleRepository, coinDetailRepository);
  }
}
