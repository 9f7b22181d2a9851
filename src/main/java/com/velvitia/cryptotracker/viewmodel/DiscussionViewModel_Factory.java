/*
 * Supplies DiscussionViewModel to Dagger. Each get resolves the CoinDetailRepository provider and
 * builds a new view model. Because this class shares the view model's package,
 * newDiscussionViewModel can reach the package-private constructor.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.CoinDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscussionViewModel_Factory implements Factory<DiscussionViewModel> {
  private final Provider<CoinDetailRepository> coinDetailRepositoryProvider;

  public DiscussionViewModel_Factory(
      Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    this.coinDetailRepositoryProvider = coinDetailRepositoryProvider;
  }

  @Override
  public DiscussionViewModel get() {
    return newDiscussionViewModel(coinDetailRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is fetched until get is called.
   */
  public static DiscussionViewModel_Factory create(
      Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    return new DiscussionViewModel_Factory(coinDetailRepositoryProvider);
  }

  public static DiscussionViewModel newDiscussionViewModel(
      CoinDetailRepository coinDetailRepository) {
    return new DiscussionViewModel(coinDetailRepository);
  }
}
