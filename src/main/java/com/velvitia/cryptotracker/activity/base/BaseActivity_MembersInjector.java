/*
 * Sets BaseActivity's view model factory from a Dagger provider. injectMembers asks the provider
 * for a factory on every call and passes it to the static injectViewModelFactory, which does the
 * bare assignment.
 */
package com.velvitia.cryptotracker.activity.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseActivity. Subclass injectors call injectViewModelFactory for the
 * inherited field.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Takes a ready factory rather than a provider, so each caller decides where the factory comes
   * from.
   */
  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
