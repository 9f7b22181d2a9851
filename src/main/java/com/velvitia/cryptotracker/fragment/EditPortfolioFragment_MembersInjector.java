/*
 * Dagger injector for EditPortfolioFragment that sets only the two fields inherited from
 * BaseFragment, the view model factory and the navigation controller, through BaseFragment's
 * injector.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPortfolioFragment_MembersInjector implements MembersInjector<EditPortfolioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public EditPortfolioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Wraps the providers only; nothing is resolved until injectMembers.
   */
  public static MembersInjector<EditPortfolioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new EditPortfolioFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(EditPortfolioFragment instance) {
    // Each injection calls get() on both providers once. onActivityCreated needs the factory, and
    // onEditPortfolios needs the controller.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
  }
}
