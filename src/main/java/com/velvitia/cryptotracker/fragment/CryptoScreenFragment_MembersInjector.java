/*
 * Injects the view-model factory and navigation controller into a CryptoScreenFragment. It uses
 * BaseFragment_MembersInjector's static setters, because both fields belong to BaseFragment. Each
 * injectMembers call takes a value from each Provider.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CryptoScreenFragment_MembersInjector
    implements MembersInjector<CryptoScreenFragment> {
  /**
   * The source of the factory that onActivityCreated passes to ViewModelProviders.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  @SuppressWarnings("WeakerAccess")
  public CryptoScreenFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<CryptoScreenFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new CryptoScreenFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(CryptoScreenFragment instance) {
    // Both setters must run before onActivityCreated, which uses the factory at once and later
    // navigates with the controller.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
  }
}
