/*
 * Supplies ExchangeListViewModel instances to Dagger by pulling an ExchangeListRepository from the
 * held provider on each get() call and passing it to the constructor; the static create and
 * newExchangeListViewModel methods let callers build the factory or the view model without an
 * instance.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.ExchangeListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeListViewModel_Factory implements Factory<ExchangeListViewModel> {
  private final Provider<ExchangeListRepository> repositoryProvider;

  public ExchangeListViewModel_Factory(Provider<ExchangeListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExchangeListViewModel get() {
    // The provider is queried on every call, so each get() builds a fresh view model.
    return newExchangeListViewModel(repositoryProvider.get());
  }

  public static ExchangeListViewModel_Factory create(
      Provider<ExchangeListRepository> repositoryProvider) {
    return new ExchangeListViewModel_Factory(repositoryProvider);
  }

  public static ExchangeListViewModel newExchangeListViewModel(
      ExchangeListRepository repository) {
    return new ExchangeListViewModel(repository);
  }
}
