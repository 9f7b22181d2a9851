/*
 * Dagger factory that creates a NewPortfolioViewModel, taking its PortfolioRepository from the
 * injected provider.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPortfolioViewModel_Factory implements Factory<NewPortfolioViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public NewPortfolioViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public NewPortfolioViewModel get() {
    // The repository is taken from the provider on every call, and a new view model is returned
    // each time.
    return newNewPortfolioViewModel(portfolioRepositoryProvider.get());
  }

  public static NewPortfolioViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new NewPortfolioViewModel_Factory(portfolioRepositoryProvider);
  }

  public static NewPortfolioViewModel newNewPortfolioViewModel(PortfolioRepository repo) {
    return new NewPortfolioViewModel(repo);
  }
}
