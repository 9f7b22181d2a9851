/*
 * Dagger factory that builds a new SearchViewModel2 on each get call, taking the SearchRepository
 * from its provider at that moment rather than when the factory is created.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel2_Factory implements Factory<SearchViewModel2> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel2_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel2 get() {
    // The provider is asked again on every call, so whether view models share a repository depends
    // on how the repository is scoped.
    return newSearchViewModel2(searchRepositoryProvider.get());
  }

  public static SearchViewModel2_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel2_Factory(searchRepositoryProvider);
  }

  public static SearchViewModel2 newSearchViewModel2(SearchRepository searchRepository) {
    return new SearchViewModel2(searchRepository);
  }
}
