/*
 * Dagger factory that builds a ListCoinViewModel from a ListCoinRepository provider and a
 * WatchTopRepository provider. get() pulls one instance from each provider and passes them to the
 * constructor in that order. The static helpers let component code build either the factory or the
 * view model directly.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.ListCoinRepository;
import com.velvitia.cryptotracker.repository.WatchTopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListCoinViewModel_Factory implements Factory<ListCoinViewModel> {
  private final Provider<ListCoinRepository> listCoinRepositoryProvider;

  private final Provider<WatchTopRepository> watchTopRepositoryProvider;

  public ListCoinViewModel_Factory(Provider<ListCoinRepository> listCoinRepositoryProvider,
      Provider<WatchTopRepository> watchTopRepositoryProvider) {
    this.listCoinRepositoryProvider = listCoinRepositoryProvider;
    this.watchTopRepositoryProvider = watchTopRepositoryProvider;
  }

  @Override
  public ListCoinViewModel get() {
    // The argument order matches the constructor: the coin list repository first, then the
    // WatchTop repository it uses for saving and deleting.
    return newListCoinViewModel(listCoinRepositoryProvider.get(), watchTopRepositoryProvider.get());
  }

  public static ListCoinViewModel_Factory create(
      Provider<ListCoinRepository> listCoinRepositoryProvider,
      Provider<WatchTopRepository> watchTopRepositoryProvider) {
    return new ListCoinViewModel_Factory(listCoinRepositoryProvider, watchTopRepositoryProvider);
  }

  /**
   * The second parameter is the WatchTop repository, named saveScreenRepository here to match the
   * constructor's use of it.
   */
  public static ListCoinViewModel newListCoinViewModel(ListCoinRepository listCoinRepository,
      WatchTopRepository saveScreenRepository) {
    return new ListCoinViewModel(listCoinRepository, saveScreenRepository);
  }
}
