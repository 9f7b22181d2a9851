/*
 * Dagger member injector for NewsFragment. It fills the view model factory and navigation
 * controller declared on BaseFragment through BaseFragment_MembersInjector, then sets the
 * fragment's own mNav. All values come from the providers given to create or to the constructor.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavAndNavigationControllerProvider;

  public NewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController>
          mNavAndNavigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavAndNavigationControllerProvider = mNavAndNavigationControllerProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController>
          mNavAndNavigationControllerProvider) {
    return new NewsFragment_MembersInjector(
        viewModelFactoryProvider, mNavAndNavigationControllerProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(
        instance, mNavAndNavigationControllerProvider.get());
    // mNav and navigationController come from two separate get() calls on one provider, so they
    // are the same object only if that provider returns a shared instance.
    injectMNav(instance, mNavAndNavigationControllerProvider.get());
  }

  public static void injectMNav(NewsFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
