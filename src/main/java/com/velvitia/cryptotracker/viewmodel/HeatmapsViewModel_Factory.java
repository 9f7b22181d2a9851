/*
 * Dagger factory that builds a HeatmapsViewModel from whatever HeatmapsRepository its provider
 * returns. Generated component code can use the instance get() or the static create and
 * newHeatmapsViewModel helpers.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.HeatmapsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeatmapsViewModel_Factory implements Factory<HeatmapsViewModel> {
  private final Provider<HeatmapsRepository> heatmapsRepositoryProvider;

  public HeatmapsViewModel_Factory(Provider<HeatmapsRepository> heatmapsRepositoryProvider) {
    this.heatmapsRepositoryProvider = heatmapsRepositoryProvider;
  }

  @Override
  public HeatmapsViewModel get() {
    // A new view model is built on each get() call. Whether the repository instance is shared
    // depends on how its provider is scoped.
    return newHeatmapsViewModel(heatmapsRepositoryProvider.get());
  }

  public static HeatmapsViewModel_Factory create(
      Provider<HeatmapsRepository> heatmapsRepositoryProvider) {
    return new HeatmapsViewModel_Factory(heatmapsRepositoryProvider);
  }

  public static HeatmapsViewModel newHeatmapsViewModel(HeatmapsRepository heatmapsRepository) {
    return new HeatmapsViewModel(heatmapsRepository);
  }
}
