/*
 * Supplies ICOFreeTokenActivity's injected fields. injectMembers first sets the view-model factory
 * through the base activity's injector, then sets the activity's own view model. Each call takes a
 * fresh get() from both providers, so the instances the activity receives depend on how those
 * providers are scoped.
 */
package com.velvitia.cryptotracker.activity.ico;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.ICOFreeTokenViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ICOFreeTokenActivity_MembersInjector implements MembersInjector<ICOFreeTokenActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ICOFreeTokenViewModel> viewModelProvider;

  public ICOFreeTokenActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ICOFreeTokenViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ICOFreeTokenActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ICOFreeTokenViewModel> viewModelProvider) {
    return new ICOFreeTokenActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ICOFreeTokenActivity instance) {
    // Base-class fields are filled before the subclass field, following the class hierarchy.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set directly without a provider; it only assigns, with no null
   * check.
   */
  public static void injectViewModel(ICOFreeTokenActivity instance,
      ICOFreeTokenViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
