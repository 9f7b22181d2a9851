/*
 * Fills the injected fields of NewPortfolioFragment. injectMembers first sets BaseFragment's
 * viewModelFactory and navigationController, then the same-named fields declared on the subclass.
 * Each assignment calls its provider's get() separately, four calls in all. So the base and
 * subclass copies refer to the same object only if the provider returns one shared instance. The
 * static inject methods assign the package-private fields directly, which requires those fields to
 * stay non-private.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPortfolioFragment_MembersInjector implements MembersInjector<NewPortfolioFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public NewPortfolioFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<NewPortfolioFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new NewPortfolioFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(NewPortfolioFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    // These write the subclass's own shadowing fields, the ones NewPortfolioFragment actually
    // reads.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectViewModelFactory(NewPortfolioFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationController(NewPortfolioFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
