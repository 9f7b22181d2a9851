/*
 * Fills a ListExchangeFragment's injected fields from two providers. injectMembers first delegates
 * to BaseFragment_MembersInjector for the base-class viewModelFactory and navigationController. It
 * then assigns viewModelFactory and navigationController again through this class's own static
 * methods, which write those fields as seen from ListExchangeFragment. Every assignment calls the
 * provider's get() anew, so whether the values are shared depends on the provider's scope.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListExchangeFragment_MembersInjector implements MembersInjector<ListExchangeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public ListExchangeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ListExchangeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new ListExchangeFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  /**
   * Base-class fields are filled before the subclass ones, four get() calls in total.
   */
  @Override
  public void injectMembers(ListExchangeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Can be called on its own to set only this field, for example when building the fragment by
   * hand.
   */
  public static void injectViewModelFactory(ListExchangeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationController(ListExchangeFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
