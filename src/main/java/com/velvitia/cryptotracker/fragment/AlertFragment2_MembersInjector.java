/*
 * Injects AlertFragment2 with a ViewModelProvider.Factory and a NavigationController taken from
 * two providers. Both values are written through BaseFragment's injector methods because both
 * fields belong to the base class. Each injectMembers call asks both providers for a value, so any
 * reuse of instances is up to the providers.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertFragment2_MembersInjector implements MembersInjector<AlertFragment2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public AlertFragment2_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<AlertFragment2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new AlertFragment2_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  /**
   * Must run before onCreateView, which reads viewModelFactory, and before any callback uses
   * navigationController.
   */
  @Override
  public void injectMembers(AlertFragment2 instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
  }
}
