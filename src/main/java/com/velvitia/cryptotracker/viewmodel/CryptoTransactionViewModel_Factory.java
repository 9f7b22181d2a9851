/*
 * Supplies CryptoTransactionViewModel to Dagger from a PortfolioRepository provider. create only
 * wraps the provider. Each get asks the provider for a repository and builds a new view model
 * through newCryptoTransactionViewModel.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoTransactionViewModel_Factory implements Factory<CryptoTransactionViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public CryptoTransactionViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public CryptoTransactionViewModel get() {
    return newCryptoTransactionViewModel(portfolioRepositoryProvider.get());
  }

  public static CryptoTransactionViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new CryptoTransactionViewModel_Factory(portfolioRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already holds a repository.
   */
  public static CryptoTransactionViewModel newCryptoTransactionViewModel(
      PortfolioRepository portfolioRepository) {
    return new CryptoTransactionViewModel(portfolioRepository);
  }
}
