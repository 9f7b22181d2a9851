/*
 * Fills ExchangeActivity's injected fields from two Dagger providers. injectMembers first sets the
 * view model factory inherited from BaseActivity through that class's static injector, and then
 * sets the activity's own ExchangeViewModel. Both providers are asked for an instance on every
 * call, so their scoping decides whether instances are shared.
 */
package com.velvitia.cryptotracker.activity.exchange;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.ExchangeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ExchangeActivity: BaseActivity's view model factory, then viewModel.
 */
public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ExchangeViewModel> viewModelProvider;

  public ExchangeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ExchangeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ExchangeViewModel> viewModelProvider) {
    return new ExchangeActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ExchangeActivity instance) {
    // The inherited base-class field is set before the subclass's own field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a static, bare assignment, so callers can set the field with an instance they already
   * hold, as injectMembers does above.
   */
  public static void injectViewModel(ExchangeActivity instance, ExchangeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
