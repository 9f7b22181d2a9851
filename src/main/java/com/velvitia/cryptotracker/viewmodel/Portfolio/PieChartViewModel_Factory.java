/*
 * Creates PieChartViewModel instances for dependency injection, reaching its package-private
 * constructor from within the same package.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import com.velvitia.cryptotracker.repository.PieChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PieChartViewModel_Factory implements Factory<PieChartViewModel> {
  private final Provider<PieChartRepository> pieChartRepositoryProvider;

  public PieChartViewModel_Factory(Provider<PieChartRepository> pieChartRepositoryProvider) {
    this.pieChartRepositoryProvider = pieChartRepositoryProvider;
  }

  @Override
  public PieChartViewModel get() {
    // A repository is pulled from the provider on every call, so each view model is built with the
    // provider's current instance.
    return new PieChartViewModel(pieChartRepositoryProvider.get());
  }

  public static PieChartViewModel_Factory create(
      Provider<PieChartRepository> pieChartRepositoryProvider) {
    return new PieChartViewModel_Factory(pieChartRepositoryProvider);
  }

  /**
   * Builds the view model from a given repository without going through a provider.
   */
  public static PieChartViewModel newPieChartViewModel(PieChartRepository pieChartRepository) {
    return new PieChartViewModel(pieChartRepository);
  }
}
