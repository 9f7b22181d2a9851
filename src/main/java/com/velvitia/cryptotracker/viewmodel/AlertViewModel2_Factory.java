/*
 * A Dagger Factory that builds AlertViewModel2 from a Provider of AlertRepository, asking that
 * provider for a repository on every get, so each get returns a new view model.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.AlertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertViewModel2_Factory implements Factory<AlertViewModel2> {
  private final Provider<AlertRepository> alertRepositoryProvider;

  public AlertViewModel2_Factory(Provider<AlertRepository> alertRepositoryProvider) {
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public AlertViewModel2 get() {
    return newAlertViewModel2(alertRepositoryProvider.get());
  }

  public static AlertViewModel2_Factory create(
      Provider<AlertRepository> alertRepositoryProvider) {
    return new AlertViewModel2_Factory(alertRepositoryProvider);
  }

  /**
   * Builds directly from a ready repository instance without going through a Provider.
   */
  public static AlertViewModel2 newAlertViewModel2(AlertRepository alertRepository) {
    return new AlertViewModel2(alertRepository);
  }
}
