/*
 * Fills AddAlertActivity2's injected fields from two Dagger providers. injectMembers first sets
 * the view model factory inherited from BaseActivity, using that class's static injector, and then
 * sets the screen's own AddAlertViewModel. Both providers are asked for an instance on every call,
 * so their scoping decides whether instances are shared between activities.
 */
package com.velvitia.cryptotracker.activity.alert;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AddAlertActivity2: BaseActivity's view model factory, then viewModel.
 */
public final class AddAlertActivity2_MembersInjector implements MembersInjector<AddAlertActivity2> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AddAlertViewModel> viewModelProvider;

  public AddAlertActivity2_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddAlertViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddAlertActivity2> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddAlertViewModel> viewModelProvider) {
    return new AddAlertActivity2_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddAlertActivity2 instance) {
    // The inherited base-class field is set before the subclass's own field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a static, bare assignment, so callers can set the field with an instance they already
   * hold, as injectMembers does just above.
   */
  public static void injectViewModel(AddAlertActivity2 instance, AddAlertViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
