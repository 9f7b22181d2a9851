/*
 * Dagger members injector for NewsOnlyFragment. It holds providers for the view model factory and
 * the navigation controller, fills the two base-class fields, then sets the fragment's own mNav.
 * The navigation provider is called separately for navigationController and mNav, so both fields
 * hold the same object only if that provider returns the same instance each time.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsOnlyFragment_MembersInjector implements MembersInjector<NewsOnlyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavAndNavigationControllerProvider;

  public NewsOnlyFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> mNavAndNavigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavAndNavigationControllerProvider = mNavAndNavigationControllerProvider;
  }

  public static MembersInjector<NewsOnlyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavAndNavigationControllerProvider) {
    return new NewsOnlyFragment_MembersInjector(viewModelFactoryProvider, mNavAndNavigationControllerProvider);
  }

  @Override
  public void injectMembers(NewsOnlyFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, mNavAndNavigationControllerProvider.get());
    // Runs after the base fields are set; mNav is package-private, which is why this static setter
    // in the same package can assign it directly.
    injectMNav(instance, mNavAndNavigationControllerProvider.get());
  }

  public static void injectMNav(NewsOnlyFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
