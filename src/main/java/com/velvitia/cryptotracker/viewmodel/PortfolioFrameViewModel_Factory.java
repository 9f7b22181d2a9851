/*
 * Lets Dagger create PortfolioFrameViewModel. get pulls a PortfolioRepository from the provider
 * and returns a new instance on each call. create wraps a provider in a factory, and
 * newPortfolioFrameViewModel constructs the view model directly from a repository.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioFrameViewModel_Factory implements Factory<PortfolioFrameViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public PortfolioFrameViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  /**
   * Builds a new view model per call, even though the view model class itself carries a singleton
   * annotation.
   */
  @Override
  public PortfolioFrameViewModel get() {
    return new PortfolioFrameViewModel(portfolioRepositoryProvider.get());
  }

  public static PortfolioFrameViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new PortfolioFrameViewModel_Factory(portfolioRepositoryProvider);
  }

  public static PortfolioFrameViewModel newPortfolioFrameViewModel(
      PortfolioRepository portfolioRepository) {
    return new PortfolioFrameViewModel(portfolioRepository);
  }
}
