/*
 * Gives Dagger a way to build PortfolioViewModel from providers of PortfolioRepository and
 * SearchRepository. get asks both providers on each call and constructs a new view model. create
 * only stores the providers in a new factory, and newPortfolioViewModel builds the view model from
 * repositories the caller already has.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.PortfolioRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioViewModel_Factory implements Factory<PortfolioViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public PortfolioViewModel_Factory(Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * The constructor wires all switchMap chains, so each instance returned here starts with fresh,
   * empty triggers.
   */
  @Override
  public PortfolioViewModel get() {
    return new PortfolioViewModel(portfolioRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static PortfolioViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new PortfolioViewModel_Factory(portfolioRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the caller decides which repository instances are shared.
   */
  public static PortfolioViewModel newPortfolioViewModel(PortfolioRepository portfolioRepository,
      SearchRepository searchRepository) {
    return new PortfolioViewModel(portfolioRepository, searchRepository);
  }
}
