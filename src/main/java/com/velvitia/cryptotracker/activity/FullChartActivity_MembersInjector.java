/*
 * Gives a FullChartActivity its ViewModel factory. Each injectMembers call pulls a value from the
 * held provider and passes it to the base-activity injector, which sets the field declared on the
 * base class.
 */
package com.velvitia.cryptotracker.activity;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullChartActivity_MembersInjector implements MembersInjector<FullChartActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FullChartActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FullChartActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FullChartActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FullChartActivity instance) {
    // get() runs on every injection, so the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
