/*
 * Dagger members injector for PortfolioFrameFragment that fills its two @Inject fields, the
 * view-model factory and the navigation controller, from providers. injectMembers calls get() on
 * each provider and assigns the results through the static helpers, which also let a caller set
 * one field directly. It writes package-private fields, so it must share the fragment's package.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioFrameFragment_MembersInjector implements MembersInjector<PortfolioFrameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public PortfolioFrameFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<PortfolioFrameFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    return new PortfolioFrameFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(PortfolioFrameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectViewModelFactory(PortfolioFrameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationController(PortfolioFrameFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
