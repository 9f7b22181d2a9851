/*
 * Implements Dagger's MembersInjector to fill OverviewFragment's dependency fields from two
 * providers, one for the view-model factory and one for the NavigationController. injectMembers
 * first calls BaseFragment_MembersInjector's static injectors, then its own
 * injectNavigationController. create is a static factory that builds an injector from the same two
 * providers.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public OverviewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new OverviewFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // Assigns the navigationController field declared in OverviewFragment. It calls get()
    // separately from the base call, so the two assignments may receive different instances unless
    // the provider is scoped.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance. It writes the field directly, so
   * the field must be visible from this package.
   */
  public static void injectNavigationController(OverviewFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
