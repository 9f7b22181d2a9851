/*
 * Creates SearchViewModel by obtaining a BitService from its provider on every get() and passing
 * it to SearchActivityModule.contributeViewModel. The static proxy carries the null check, so a
 * caller that already holds a BitService can use it without a Provider.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ContributeViewModelFactory implements Factory<SearchViewModel> {
  private final SearchActivityModule module;

  /**
   * Queried per get(); whether each SearchViewModel sees the same BitService depends on that
   * binding's scope.
   */
  private final Provider<BitService> serviceProvider;

  public SearchActivityModule_ContributeViewModelFactory(SearchActivityModule module,
      Provider<BitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchViewModel get() {
    return proxyContributeViewModel(module, serviceProvider.get());
  }

  public static SearchActivityModule_ContributeViewModelFactory create(SearchActivityModule module,
      Provider<BitService> serviceProvider) {
    return new SearchActivityModule_ContributeViewModelFactory(module, serviceProvider);
  }

  /**
   * Rejects a null view model.
   */
  public static SearchViewModel proxyContributeViewModel(SearchActivityModule instance,
      BitService bitService) {
    return Preconditions.checkNotNull(instance.contributeViewModel(bitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
