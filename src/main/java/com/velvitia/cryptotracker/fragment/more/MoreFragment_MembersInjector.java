/*
 * Dagger builds one such injector from three providers via create, then calls injectMembers on
 * each MoreFragment. Each provider's get runs once per field it fills, so the factory and
 * navigation-controller providers are each asked twice, once for the inherited field and once for
 * the fragment's own. Whether both calls return the same object depends on the provider.
 */
package com.velvitia.cryptotracker.fragment.more;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;
import com.velvitia.cryptotracker.fragment.BaseFragment_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.MoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MoreFragment. It fills the BaseFragment fields first, then the fragment's own
 * navigationController, viewModel and viewModelFactory, which hide the inherited ones.
 */
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<MoreViewModel> viewModelProvider;

  public MoreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<MoreViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<MoreViewModel> viewModelProvider) {
    return new MoreFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // BaseFragment code reads its own fields and never sees the ones MoreFragment declares, so
    // these must be filled too.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    // viewModel has no BaseFragment counterpart here, so it is set only once.
    injectViewModel(instance, viewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static inject methods let a component set a single field without building an injector.
   */
  public static void injectNavigationController(MoreFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectViewModel(MoreFragment instance, MoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewModelFactory(MoreFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
