/*
 * Fills the two injected members of AddAlertFragment. Dagger calls injectMembers with a fragment,
 * and each provider is asked for a fresh value on every call.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAlertFragment_MembersInjector implements MembersInjector<AddAlertFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public AddAlertFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<AddAlertFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new AddAlertFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(AddAlertFragment instance) {
    // Both fields belong to BaseFragment, so the BaseFragment injector's static setters do the
    // assignment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
  }
}
