/*
 * Dagger members injector that fills the injectable fields of a HeatmapsFragment the framework has
 * already created. injectMembers first passes the view model factory and the navigation controller
 * to BaseFragment_MembersInjector for the base-class fields, then sets mNav. It must run before
 * onActivityCreated, which reads viewModelFactory, and before any tap, which calls mNav.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeatmapsFragment_MembersInjector implements MembersInjector<HeatmapsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public HeatmapsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<HeatmapsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new HeatmapsFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(HeatmapsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // The provider is asked again here, so mNav and the base navigation field are only the same
    // object if that provider returns one shared instance.
    injectMNav(instance, navigationControllerProvider.get());
  }

  public static void injectMNav(HeatmapsFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
