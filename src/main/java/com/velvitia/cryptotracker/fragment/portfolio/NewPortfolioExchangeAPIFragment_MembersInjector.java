/*
 * Fills the injected fields of a NewPortfolioExchangeAPIFragment from two providers. injectMembers
 * sets the view model factory and navigation controller through BaseFragment's injector, then sets
 * the fragment's own navigationController field. Each assignment calls get on its provider
 * separately.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPortfolioExchangeAPIFragment_MembersInjector
    implements MembersInjector<NewPortfolioExchangeAPIFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public NewPortfolioExchangeAPIFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Takes the same two providers as the constructor and only wraps them.
   */
  public static MembersInjector<NewPortfolioExchangeAPIFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new NewPortfolioExchangeAPIFragment_MembersInjector(
        viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(NewPortfolioExchangeAPIFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(
        instance, navigationControllerProvider.get());
    // Sets the navigationController field declared on the fragment itself, apart from the one set
    // through the base injector above.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(
      NewPortfolioExchangeAPIFragment instance, NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
