/*
 * Supplies OverviewViewModel to Dagger. get takes a CoinDetailRepository from the provider and
 * builds a new view model on each call. newOverviewViewModel builds one from a repository already
 * at hand.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.CoinDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewViewModel_Factory implements Factory<OverviewViewModel> {
  private final Provider<CoinDetailRepository> coinDetailRepositoryProvider;

  public OverviewViewModel_Factory(Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    this.coinDetailRepositoryProvider = coinDetailRepositoryProvider;
  }

  /**
   * Creates a fresh instance each time, with the repository the provider returns at that moment.
   */
  @Override
  public OverviewViewModel get() {
    return new OverviewViewModel(coinDetailRepositoryProvider.get());
  }

  public static OverviewViewModel_Factory create(
      Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    return new OverviewViewModel_Factory(coinDetailRepositoryProvider);
  }

  public static OverviewViewModel newOverviewViewModel(CoinDetailRepository coinDetailRepository) {
    return new OverviewViewModel(coinDetailRepository);
  }
}
