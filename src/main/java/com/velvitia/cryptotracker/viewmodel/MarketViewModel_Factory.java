/*
 * Dagger factory that produces a MarketViewModel from a CoinDetailRepository provider. It calls
 * the package-private constructor, which works because both classes share a package.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.CoinDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  private final Provider<CoinDetailRepository> coinDetailRepositoryProvider;

  public MarketViewModel_Factory(
      Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    this.coinDetailRepositoryProvider = coinDetailRepositoryProvider;
  }

  @Override
  public MarketViewModel get() {
    // A new view model is made on each call, so the per-slug caches are not shared between
    // instances.
    return newMarketViewModel(coinDetailRepositoryProvider.get());
  }

  public static MarketViewModel_Factory create(
      Provider<CoinDetailRepository> coinDetailRepositoryProvider) {
    return new MarketViewModel_Factory(coinDetailRepositoryProvider);
  }

  public static MarketViewModel newMarketViewModel(CoinDetailRepository cdRepo) {
    return new MarketViewModel(cdRepo);
  }
}
