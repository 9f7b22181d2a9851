/*
 * Injects AlertSearchFragment with a ViewModelProvider.Factory and a NavigationController from two
 * providers. Both values are written through BaseFragment's injector methods because both fields
 * belong to the base class. Each injectMembers call asks both providers for a value, so any reuse
 * of instances is up to the providers.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertSearchFragment_MembersInjector implements MembersInjector<AlertSearchFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public AlertSearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<AlertSearchFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new AlertSearchFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  /**
   * Must run before onCreateView, which reads viewModelFactory, and before onResume or the item
   * click use navigationController.
   */
  @Override
  public void injectMembers(AlertSearchFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
  }
}
