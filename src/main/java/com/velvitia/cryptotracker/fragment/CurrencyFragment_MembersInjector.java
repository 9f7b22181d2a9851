/*
 * Injects a CurrencyFragment. It first sets BaseFragment's factory and navigation controller
 * through BaseFragment_MembersInjector, then sets CurrencyFragment's own viewModelFactory field,
 * which hides the base one and is the one onActivityCreated uses. viewModelFactoryProvider.get is
 * called once for each factory field, so each field gets whatever the Provider returns on that
 * call.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CurrencyFragment_MembersInjector
    implements MembersInjector<CurrencyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  @SuppressWarnings("WeakerAccess")
  public CurrencyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<CurrencyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new CurrencyFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(CurrencyFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // This one is needed as well as the base setter above. Without it the field read in
    // onActivityCreated would stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so other injectors can set this field directly.
   */
  public static void injectViewModelFactory(
      CurrencyFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
