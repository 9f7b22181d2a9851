/*
 * Builds FullChartViewModel instances for Dagger. Each get() call takes a FullChartRepository from
 * the provider and creates a new view model with it. create wraps a provider in a factory, and
 * newFullChartViewModel builds a view model directly from a repository that is already available.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.FullChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullChartViewModel_Factory implements Factory<FullChartViewModel> {
  private final Provider<FullChartRepository> fullChartRepositoryProvider;

  public FullChartViewModel_Factory(Provider<FullChartRepository> fullChartRepositoryProvider) {
    this.fullChartRepositoryProvider = fullChartRepositoryProvider;
  }

  @Override
  public FullChartViewModel get() {
    return newFullChartViewModel(fullChartRepositoryProvider.get());
  }

  public static FullChartViewModel_Factory create(
      Provider<FullChartRepository> fullChartRepositoryProvider) {
    return new FullChartViewModel_Factory(fullChartRepositoryProvider);
  }

  public static FullChartViewModel newFullChartViewModel(FullChartRepository fullChartRepository) {
    return new FullChartViewModel(fullChartRepository);
  }
}
