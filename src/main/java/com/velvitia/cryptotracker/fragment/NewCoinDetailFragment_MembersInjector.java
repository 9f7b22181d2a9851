/*
 * Fills the injected fields of NewCoinDetailFragment from two providers. injectMembers first sets
 * the viewModelFactory and navigationController fields inherited from BaseFragment, then the
 * fragment's own mNav. Because mNavProvider.get() is called twice, whether navigationController
 * and mNav end up as one object depends on how that provider is scoped.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCoinDetailFragment_MembersInjector implements MembersInjector<NewCoinDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> mNavProvider;

  public NewCoinDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mNavProvider = mNavProvider;
  }

  public static MembersInjector<NewCoinDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> mNavProvider) {
    return new NewCoinDetailFragment_MembersInjector(viewModelFactoryProvider, mNavProvider);
  }

  @Override
  public void injectMembers(NewCoinDetailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, mNavProvider.get());
    injectMNav(instance, mNavProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mNav cannot be private.
   */
  public static void injectMNav(NewCoinDetailFragment instance, NavigationController mNav) {
    instance.mNav = mNav;
  }
}
