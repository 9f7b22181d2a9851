/*
 * Creates WatchTopViewModel instances for dependency injection from two repository providers, one
 * for watch list data and one for search.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.repository.WatchTopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchTopViewModel_Factory implements Factory<WatchTopViewModel> {
  private final Provider<WatchTopRepository> watchTopRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public WatchTopViewModel_Factory(
      Provider<WatchTopRepository> watchTopRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.watchTopRepositoryProvider = watchTopRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public WatchTopViewModel get() {
    // Both providers are asked on every call, watch list first and then search, and the results go
    // to the constructor in those same positions.
    return new WatchTopViewModel(watchTopRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static WatchTopViewModel_Factory create(
      Provider<WatchTopRepository> watchTopRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new WatchTopViewModel_Factory(watchTopRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Builds the view model directly from two ready repositories, passed by position as watch list
   * then search, without any provider.
   */
  public static WatchTopViewModel newWatchTopViewModel(WatchTopRepository watchTopRepository,
      SearchRepository searchRepository) {
    return new WatchTopViewModel(watchTopRepository, searchRepository);
  }
}
