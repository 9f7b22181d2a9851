/*
 * Fills a ListCoinFragment's injected fields from two providers. The view-model factory and the
 * NavigationController go into the fields inherited from BaseFragment, and the
 * NavigationController provider also supplies mNav.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListCoinFragment_MembersInjector implements MembersInjector<ListCoinFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public ListCoinFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<ListCoinFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    return new ListCoinFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(ListCoinFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get() is called once per field, so whether navigationController and mNav hold the same
    // instance depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectNavigationController(instance, mNavProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  public static void injectMNav(ListCoinFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
