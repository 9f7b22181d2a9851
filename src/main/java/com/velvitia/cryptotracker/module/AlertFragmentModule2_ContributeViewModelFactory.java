/*
 * Supplies AlertViewModel2 to Dagger by taking an AlertRepository from its provider and handing it
 * to AlertFragmentModule2.contributeViewModel. The component obtains the factory through create
 * and then calls get each time the view model is needed. get resolves the repository at that
 * moment and delegates to the static proxy. The proxy can also be called directly with a
 * repository that is already in hand.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.repository.AlertRepository;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertFragmentModule2_ContributeViewModelFactory implements Factory<AlertViewModel2> {
  private final AlertFragmentModule2 module;

  private final Provider<AlertRepository> alertRepositoryProvider;

  public AlertFragmentModule2_ContributeViewModelFactory(AlertFragmentModule2 module,
      Provider<AlertRepository> alertRepositoryProvider) {
    this.module = module;
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public AlertViewModel2 get() {
    return proxyContributeViewModel(module, alertRepositoryProvider.get());
  }

  public static AlertFragmentModule2_ContributeViewModelFactory create(
      AlertFragmentModule2 module, Provider<AlertRepository> alertRepositoryProvider) {
    return new AlertFragmentModule2_ContributeViewModelFactory(module, alertRepositoryProvider);
  }

  public static AlertViewModel2 proxyContributeViewModel(AlertFragmentModule2 instance,
      AlertRepository alertRepository) {
    // A null view model from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.contributeViewModel(alertRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
