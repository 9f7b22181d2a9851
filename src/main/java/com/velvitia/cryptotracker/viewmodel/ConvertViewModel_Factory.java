/*
 * Dagger Factory that builds a ConvertViewModel, drawing one ConverterRepository and one
 * SearchRepository from their Providers on each get.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.ConverterRepository;
import com.velvitia.cryptotracker.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConvertViewModel_Factory implements Factory<ConvertViewModel> {
  private final Provider<ConverterRepository> converterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public ConvertViewModel_Factory(
      Provider<ConverterRepository> converterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.converterRepositoryProvider = converterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ConvertViewModel get() {
    return newConvertViewModel(converterRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static ConvertViewModel_Factory create(
      Provider<ConverterRepository> converterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new ConvertViewModel_Factory(converterRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Static path that calls the constructor directly without Providers.
   */
  public static ConvertViewModel newConvertViewModel(ConverterRepository converterRepository,
      SearchRepository searchRepository) {
    return new ConvertViewModel(converterRepository, searchRepository);
  }
}
