/*
 * Builds HoldingViewModel instances for dependency injection, either through a repository Provider
 * or straight from a repository instance.
 */
package com.velvitia.cryptotracker.viewmodel.Portfolio;

import com.velvitia.cryptotracker.repository.HoldingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HoldingViewModel_Factory implements Factory<HoldingViewModel> {
  private final Provider<HoldingRepository> holdingRepositoryProvider;

  public HoldingViewModel_Factory(Provider<HoldingRepository> holdingRepositoryProvider) {
    this.holdingRepositoryProvider = holdingRepositoryProvider;
  }

  @Override
  public HoldingViewModel get() {
    // The provider is asked again on every get(), so each new view model receives whatever
    // repository the provider yields at that moment.
    return new HoldingViewModel(holdingRepositoryProvider.get());
  }

  public static HoldingViewModel_Factory create(
      Provider<HoldingRepository> holdingRepositoryProvider) {
    return new HoldingViewModel_Factory(holdingRepositoryProvider);
  }

  /**
   * Skips the provider and wires the given repository straight into the constructor.
   */
  public static HoldingViewModel newHoldingViewModel(HoldingRepository holdingRepository) {
    return new HoldingViewModel(holdingRepository);
  }
}
