/*
 * Dagger members injector that fills the injectable fields of a GreedAndFearFragment the framework
 * has already created. It holds one provider for the view model factory and one for the navigation
 * controller. injectMembers hands both to BaseFragment_MembersInjector for the base-class fields,
 * then sets mNav. It must run before onActivityCreated, which reads viewModelFactory.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreedAndFearFragment_MembersInjector implements MembersInjector<GreedAndFearFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public GreedAndFearFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<GreedAndFearFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new GreedAndFearFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(GreedAndFearFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // navigationControllerProvider.get() is called a second time here, so whether mNav and the
    // base field hold the same object depends on how that provider is scoped.
    injectMNav(instance, navigationControllerProvider.get());
  }

  public static void injectMNav(GreedAndFearFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
