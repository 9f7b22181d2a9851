/*
 * Dagger members injector that fills the injectable fields of a HomeLayoutFragment the framework
 * has already created. It passes the view model factory and the navigation controller to
 * BaseFragment_MembersInjector for the base-class fields, then sets mNav. It must run before
 * onCreateView, which already calls mNav.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLayoutFragment_MembersInjector implements MembersInjector<HomeLayoutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public HomeLayoutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<HomeLayoutFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new HomeLayoutFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(HomeLayoutFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // A second get() on the same provider, so sharing one navigation controller with the base
    // field depends on how that provider is scoped.
    injectMNav(instance, navigationControllerProvider.get());
  }

  public static void injectMNav(HomeLayoutFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
