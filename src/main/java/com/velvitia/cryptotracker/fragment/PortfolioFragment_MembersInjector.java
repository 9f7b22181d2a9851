/*
 * Implements Dagger's MembersInjector to fill PortfolioFragment's dependency fields from providers
 * for the view-model factory and the NavigationController. injectMembers first calls
 * BaseFragment_MembersInjector's static injectors, then this class's own static injectors, which
 * assign PortfolioFragment's fields directly. create builds an injector from the two providers.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioFragment_MembersInjector implements MembersInjector<PortfolioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public PortfolioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<PortfolioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new PortfolioFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(PortfolioFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // Each assignment calls get() on the provider again, so the base and own fields may receive
    // different instances unless the provider returns a shared one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the field directly, so it works only because this class sits in PortfolioFragment's
   * package, where that field is visible.
   */
  public static void injectViewModelFactory(PortfolioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct field write as injectViewModelFactory, here for the NavigationController.
   */
  public static void injectNavigationController(PortfolioFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
