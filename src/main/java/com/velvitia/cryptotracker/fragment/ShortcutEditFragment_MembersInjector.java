/*
 * Fills the injected fields of ShortcutEditFragment from two providers, one for the view model
 * factory and one for the navigation controller. injectMembers first sets the BaseFragment fields
 * through BaseFragment_MembersInjector, then this class's own viewModelFatory and
 * navigationController fields. Every field gets its own get() call on the matching provider, so
 * each provider is asked twice per injection.
 */
package com.velvitia.cryptotracker.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.common.NavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortcutEditFragment_MembersInjector implements MembersInjector<ShortcutEditFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public ShortcutEditFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<NavigationController> navigationControllerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<ShortcutEditFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new ShortcutEditFragment_MembersInjector(viewModelFactoryProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(ShortcutEditFragment instance) {
    // Base class fields are set first. The subclass fields that follow take their values from
    // separate get() calls rather than reusing these results.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    injectViewModelFatory(instance, viewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectViewModelFatory(ShortcutEditFragment instance,
      ViewModelProvider.Factory viewModelFatory) {
    instance.viewModelFatory = viewModelFatory;
  }

  /**
   * This sets the navigationController declared in ShortcutEditFragment, which is the field
   * editShortcut reads.
   */
  public static void injectNavigationController(ShortcutEditFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
