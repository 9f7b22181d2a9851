/*
 * Dagger injector for EditNamePortfolioFragment. Besides the view model factory and controller set
 * through BaseFragment's injector, it also fills the fragment's own navigationController field, so
 * the controller provider's get() is called twice per injection.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNamePortfolioFragment_MembersInjector implements MembersInjector<EditNamePortfolioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public EditNamePortfolioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<EditNamePortfolioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new EditNamePortfolioFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(EditNamePortfolioFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // Sets the field declared in EditNamePortfolioFragment. With an unscoped provider this can be
    // a different instance from the one given to the base class.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this injector sits in the same
   * package.
   */
  public static void injectNavigationController(EditNamePortfolioFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
