/*
 * Lets Dagger create CurrencyViewModel. get pulls a CurrencyRepository from the stored provider
 * and builds a new view model each time, and newCurrencyViewModel does the same from a repository
 * already in hand.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.CurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyViewModel_Factory implements Factory<CurrencyViewModel> {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public CurrencyViewModel_Factory(Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public CurrencyViewModel get() {
    return newCurrencyViewModel(currencyRepositoryProvider.get());
  }

  public static CurrencyViewModel_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new CurrencyViewModel_Factory(currencyRepositoryProvider);
  }

  public static CurrencyViewModel newCurrencyViewModel(CurrencyRepository currencyRepository) {
    return new CurrencyViewModel(currencyRepository);
  }
}
