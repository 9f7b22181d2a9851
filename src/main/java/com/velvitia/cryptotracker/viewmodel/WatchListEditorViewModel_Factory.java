/*
 * Dagger factory that creates a new WatchListEditorViewModel on each get call from a
 * WatchListEditorRepository provider. It shares the package because the view model constructor is
 * package-private. create wraps a provider in a factory, and newWatchListEditorViewModel
 * constructs directly from a repository.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.WatchListEditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchListEditorViewModel_Factory implements Factory<WatchListEditorViewModel> {
  private final Provider<WatchListEditorRepository> watchListEditorRepositoryProvider;

  public WatchListEditorViewModel_Factory(
      Provider<WatchListEditorRepository> watchListEditorRepositoryProvider) {
    this.watchListEditorRepositoryProvider = watchListEditorRepositoryProvider;
  }

  @Override
  public WatchListEditorViewModel get() {
    // The provider is queried on every call, so repository sharing depends on its scope.
    return newWatchListEditorViewModel(watchListEditorRepositoryProvider.get());
  }

  public static WatchListEditorViewModel_Factory create(
      Provider<WatchListEditorRepository> watchListEditorRepositoryProvider) {
    return new WatchListEditorViewModel_Factory(watchListEditorRepositoryProvider);
  }

  public static WatchListEditorViewModel newWatchListEditorViewModel(
      WatchListEditorRepository watchListEditorRepository) {
    return new WatchListEditorViewModel(watchListEditorRepository);
  }
}
