/*
 * Sets the two @Inject fields of LoginEmailActivity, calling each stored provider once per
 * injectMembers call. BaseActivity's view model factory is set first, through
 * BaseActivity_MembersInjector, and then viewModel.
 */
package com.velvitia.cryptotracker.activity.login;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.LoginEmailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LoginEmailActivity: BaseActivity's view model factory, then viewModel.
 */
public final class LoginEmailActivity_MembersInjector implements MembersInjector<LoginEmailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginEmailViewModel> viewModelProvider;

  public LoginEmailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginEmailViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<LoginEmailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginEmailViewModel> viewModelProvider) {
    return new LoginEmailActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoginEmailActivity instance) {
    // The base class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so viewModel must stay non-private and in this
   * package.
   */
  public static void injectViewModel(LoginEmailActivity instance, LoginEmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
