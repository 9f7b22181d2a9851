/*
 * Fills the injected members of AddPortfolioFragment. The factory and navigation controller are
 * set on BaseFragment through its injector, and the fragment's own navigationController field is
 * then set as well.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPortfolioFragment_MembersInjector
    implements MembersInjector<AddPortfolioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public AddPortfolioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<AddPortfolioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new AddPortfolioFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(AddPortfolioFragment instance) {
    // Each get() call is separate, so whether both navigation fields end up holding the same
    // object depends on the provider's scope.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // Sets the field declared in AddPortfolioFragment, which hides the inherited one set on the
    // line above.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Static setter for the fragment's own field; it needs package access, which this class has as
   * it shares the fragment's package.
   */
  public static void injectNavigationController(AddPortfolioFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
