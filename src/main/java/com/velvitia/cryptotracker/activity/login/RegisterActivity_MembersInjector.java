/*
 * Sets the two @Inject fields of RegisterActivity. injectMembers fetches the BaseActivity view
 * model factory and assigns it through BaseActivity_MembersInjector, then fetches and assigns the
 * RegisterViewModel.
 */
package com.velvitia.cryptotracker.activity.login;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.RegisterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RegisterActivity: BaseActivity's view model factory, then viewModel.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RegisterViewModel> viewModelProvider;

  public RegisterActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegisterViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Does the same as the constructor. The providers are held unused until injectMembers.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RegisterViewModel> viewModelProvider) {
    return new RegisterActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The base class field is set first, with a fresh get() from each provider on every call.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the field must remain visible to this package.
   */
  public static void injectViewModel(RegisterActivity instance, RegisterViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
