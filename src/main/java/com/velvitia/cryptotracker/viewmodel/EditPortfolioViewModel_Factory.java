/*
 * Provides EditPortfolioViewModel instances to Dagger. The factory keeps a PortfolioRepository
 * provider, and each get resolves it and passes the repository to newEditPortfolioViewModel, so
 * every call yields a new view model.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPortfolioViewModel_Factory implements Factory<EditPortfolioViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public EditPortfolioViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public EditPortfolioViewModel get() {
    return newEditPortfolioViewModel(portfolioRepositoryProvider.get());
  }

  public static EditPortfolioViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new EditPortfolioViewModel_Factory(portfolioRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already has, without a provider.
   */
  public static EditPortfolioViewModel newEditPortfolioViewModel(
      PortfolioRepository portfolioRepository) {
    return new EditPortfolioViewModel(portfolioRepository);
  }
}
