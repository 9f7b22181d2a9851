/*
 * Supplies NewPortfolioExchangeAPIViewModel instances for dependency injection. The view model's
 * constructor is package-private, so this class reaches it from the same package, either through a
 * repository provider or from a given repository.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import com.velvitia.cryptotracker.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPortfolioExchangeAPIViewModel_Factory implements Factory<NewPortfolioExchangeAPIViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public NewPortfolioExchangeAPIViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public NewPortfolioExchangeAPIViewModel get() {
    // Each call fetches a repository from the provider and builds a new view model around it.
    return new NewPortfolioExchangeAPIViewModel(portfolioRepositoryProvider.get());
  }

  public static NewPortfolioExchangeAPIViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new NewPortfolioExchangeAPIViewModel_Factory(portfolioRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already in hand, without a provider.
   */
  public static NewPortfolioExchangeAPIViewModel newNewPortfolioExchangeAPIViewModel(
      PortfolioRepository portfolioRepository) {
    return new NewPortfolioExchangeAPIViewModel(portfolioRepository);
  }
}
