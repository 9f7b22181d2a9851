/*
 * Dagger members injector for PortfolioWatchOnlyFragment: it keeps one provider for a
 * ViewModelProvider.Factory and one for a NavigationController, and injectMembers fetches from
 * each and writes the results into the fragment. The base-fragment injector's static setters run
 * first, then this class's own static setters, which assign the fragment's viewModelFactory and
 * navigationController fields directly.
 */
package com.velvitia.cryptotracker.fragment.portfolio;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioWatchOnlyFragment_MembersInjector implements MembersInjector<PortfolioWatchOnlyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public PortfolioWatchOnlyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static factory that wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<PortfolioWatchOnlyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new PortfolioWatchOnlyFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(PortfolioWatchOnlyFragment instance) {
    // Each provider's get() is called once per setter call, twice per injection in all, so whether
    // both setters receive the same object depends on the provider.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectViewModelFactory(PortfolioWatchOnlyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationController(PortfolioWatchOnlyFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
