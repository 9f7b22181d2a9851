/*
 * Supplies SearchViewModel2 to Dagger by resolving a SearchRepository from
 * searchRepositoryProvider and passing it to AlertSearchModule.contributeViewModel. Construction
 * only stores the module and the provider. The repository is fetched anew on every get, and the
 * factory keeps no view model of its own.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertSearchModule_ContributeViewModelFactory implements Factory<SearchViewModel2> {
  private final AlertSearchModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public AlertSearchModule_ContributeViewModelFactory(AlertSearchModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel2 get() {
    return proxyContributeViewModel(module, searchRepositoryProvider.get());
  }

  public static AlertSearchModule_ContributeViewModelFactory create(AlertSearchModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new AlertSearchModule_ContributeViewModelFactory(module, searchRepositoryProvider);
  }

  public static SearchViewModel2 proxyContributeViewModel(AlertSearchModule instance,
      SearchRepository searchRepository) {
    // Rejects a null result from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.contributeViewModel(searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
