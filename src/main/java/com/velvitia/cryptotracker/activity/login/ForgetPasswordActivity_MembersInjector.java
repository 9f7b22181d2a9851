/*
 * Fills the two @Inject fields of ForgetPasswordActivity from stored providers. injectMembers sets
 * the view model factory declared on BaseActivity first, through BaseActivity_MembersInjector, and
 * then the activity's own viewModel. Each call fetches a value from each provider again, so
 * whether the objects are shared depends on the providers.
 */
package com.velvitia.cryptotracker.activity.login;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.ForgetPasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ForgetPasswordActivity: BaseActivity's view model factory, then viewModel.
 */
public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ForgetPasswordViewModel> viewModelProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ForgetPasswordViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Does the same as the constructor. The providers are only stored here and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ForgetPasswordViewModel> viewModelProvider) {
    return new ForgetPasswordActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The base class field is set before the subclass field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so viewModel must not become private and this class
   * must stay in the activity's package.
   */
  public static void injectViewModel(ForgetPasswordActivity instance, ForgetPasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
