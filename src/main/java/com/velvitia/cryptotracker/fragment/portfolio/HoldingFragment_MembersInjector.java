/*
 * Fills a HoldingFragment's injected fields from two providers. injectMembers first sets the
 * viewModelFactory and navigationController declared on BaseFragment, then HoldingFragment's own
 * navigationController. Each assignment calls get() separately, so whether both
 * navigationController fields hold the same object depends on how the provider is scoped.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoldingFragment_MembersInjector implements MembersInjector<HoldingFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public HoldingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<HoldingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new HoldingFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(HoldingFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Assigns only the navigationController field as seen from HoldingFragment; the base-class
   * assignment goes through BaseFragment_MembersInjector.
   */
  public static void injectNavigationController(HoldingFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
