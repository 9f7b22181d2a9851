/*
 * Dagger Factory that builds a CoinDetailViewModel from Providers of its three repositories. get
 * passes one instance from each Provider into the constructor, and create and
 * newCoinDetailViewModel are static ways to build the factory or the view model directly.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.CoinDetailRepository;
import com.velvitia.cryptotracker.repository.CoinExchangeRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinDetailViewModel_Factory implements Factory<CoinDetailViewModel> {
  private final Provider<CoinDetailRepository> coinDetailRepositoryProvider;

  private final Provider<CoinExchangeRepository> coinExchangeRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public CoinDetailViewModel_Factory(
      Provider<CoinDetailRepository> coinDetailRepositoryProvider,
      Provider<CoinExchangeRepository> coinExchangeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.coinDetailRepositoryProvider = coinDetailRepositoryProvider;
    this.coinExchangeRepositoryProvider = coinExchangeRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each Provider is asked once per get, so whether view models share repositories depends on how
   * those Providers are scoped.
   */
  @Override
  public CoinDetailViewModel get() {
    return newCoinDetailViewModel(
        coinDetailRepositoryProvider.get(),
        coinExchangeRepositoryProvider.get(),
        searchRepositoryProvider.get());
  }

  public static CoinDetailViewModel_Factory create(
      Provider<CoinDetailRepository> coinDetailRepositoryProvider,
      Provider<CoinExchangeRepository> coinExchangeRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CoinDetailViewModel_Factory(coinDetailRepositoryProvider,
        coinExchangeRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Lives in the view model's package because the injected constructor is package-private.
   */
  public static CoinDetailViewModel newCoinDetailViewModel(
      CoinDetailRepository coinDetailRepository, CoinExchangeRepository coinExchangeRepository,
      SearchRepository searchRepository) {
    return new CoinDetailViewModel(coinDetailRepository, coinExchangeRepository, searchRepository);
  }
}
