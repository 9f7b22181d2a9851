/*
 * Sets SearchActivity's injected fields from two providers, calling get() on each at every
 * injectMembers call. The base class field is set first, then the subclass's own viewModel.
 * create() builds the injector from the providers, and the static injectViewModel lets a component
 * assign the view model without one.
 */
package com.velvitia.cryptotracker.activity.search;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SearchActivity: BaseActivity's view model factory, then viewModel.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  public SearchActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SearchViewModel> viewModelProvider) {
    return new SearchActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Base class field first, the same order as the class hierarchy.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SearchActivity instance, SearchViewModel viewModel) {
    // Writes the package-private field directly, which is why this class shares SearchActivity's
    // package.
    instance.viewModel = viewModel;
  }
}
