/*
 * Dagger injector for ExchangeRankingFragment. A single navigation controller provider feeds both
 * the controller field inherited from BaseFragment and the fragment's own mNav field, alongside
 * the view model factory.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRankingFragment_MembersInjector implements MembersInjector<ExchangeRankingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Serves both navigation fields, hence the combined name.
   */
  private final Provider<NavigationController> mNavAndNavigationControllerProvider;

  public ExchangeRankingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavAndNavigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavAndNavigationControllerProvider = mNavAndNavigationControllerProvider;
  }

  public static MembersInjector<ExchangeRankingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavAndNavigationControllerProvider) {
    return new ExchangeRankingFragment_MembersInjector(viewModelFactoryProvider, mNavAndNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ExchangeRankingFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, mNavAndNavigationControllerProvider.get());
    // This is a separate get() call from the one above. With an unscoped provider, mNav and the
    // inherited controller can be different instances.
    injectMNav(instance, mNavAndNavigationControllerProvider.get());
  }

  /**
   * Writes the package-visible mNav field directly, which works because this injector is in the
   * same package.
   */
  public static void injectMNav(ExchangeRankingFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
