/*
 * Builds PortfolioWatchOnlyViewModel instances for Dagger injection. It keeps one provider per
 * constructor argument. On each get() it asks both providers for a value and passes them, search
 * repository first, to the constructor.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import com.velvitia.cryptotracker.repository.PortfolioWatchOnlyRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioWatchOnlyViewModel_Factory implements Factory<PortfolioWatchOnlyViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PortfolioWatchOnlyRepository> portfolioWatchOnlyRepositoryProvider;

  public PortfolioWatchOnlyViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<PortfolioWatchOnlyRepository> portfolioWatchOnlyRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.portfolioWatchOnlyRepositoryProvider = portfolioWatchOnlyRepositoryProvider;
  }

  @Override
  public PortfolioWatchOnlyViewModel get() {
    // No instance is cached, so each get() builds a new view model from whatever the providers
    // return at that moment.
    return newPortfolioWatchOnlyViewModel(searchRepositoryProvider.get(), portfolioWatchOnlyRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them; nothing is fetched
   * until get().
   */
  public static PortfolioWatchOnlyViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<PortfolioWatchOnlyRepository> portfolioWatchOnlyRepositoryProvider) {
    return new PortfolioWatchOnlyViewModel_Factory(searchRepositoryProvider, portfolioWatchOnlyRepositoryProvider);
  }

  /**
   * Builds a view model directly from ready repositories, with the arguments in the constructor's
   * order.
   */
  public static PortfolioWatchOnlyViewModel newPortfolioWatchOnlyViewModel(
      SearchRepository searchRepository, PortfolioWatchOnlyRepository portfolioWatchOnlyRepository) {
    return new PortfolioWatchOnlyViewModel(searchRepository, portfolioWatchOnlyRepository);
  }
}
