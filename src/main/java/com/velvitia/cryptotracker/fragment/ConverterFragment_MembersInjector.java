/*
 * Fills in a ConverterFragment's two injected members. At each injectMembers call it takes one
 * ViewModel factory and one navigation controller from its Providers and hands them to the
 * BaseFragment injection methods.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConverterFragment_MembersInjector implements MembersInjector<ConverterFragment> {
  /**
   * These Providers are fixed at construction, and get() is called again on every injectMembers
   * call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public ConverterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory that only forwards both Providers to the constructor.
   */
  public static MembersInjector<ConverterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new ConverterFragment_MembersInjector(
        viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(ConverterFragment instance) {
    // The factory must be set before onActivityCreated, which uses it to obtain the ViewModel.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance,
        navigationControllerProvider.get());
  }
}
