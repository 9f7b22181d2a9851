/*
 * Builds CryptoScreenViewModel for Dagger from providers of its two repositories. create only
 * stores the providers. Each get call asks both providers for an instance and hands them to
 * newCryptoScreenViewModel, so every get returns a new view model.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.CryptoScreenRepository;
import com.velvitia.cryptotracker.repository.ScreenBuilderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoScreenViewModel_Factory implements Factory<CryptoScreenViewModel> {
  private final Provider<CryptoScreenRepository> cryptoScreenRepositoryProvider;

  private final Provider<ScreenBuilderRepository> screenBuilderRepositoryProvider;

  public CryptoScreenViewModel_Factory(
      Provider<CryptoScreenRepository> cryptoScreenRepositoryProvider,
      Provider<ScreenBuilderRepository> screenBuilderRepositoryProvider) {
    this.cryptoScreenRepositoryProvider = cryptoScreenRepositoryProvider;
    this.screenBuilderRepositoryProvider = screenBuilderRepositoryProvider;
  }

  @Override
  public CryptoScreenViewModel get() {
    return newCryptoScreenViewModel(cryptoScreenRepositoryProvider.get(), screenBuilderRepositoryProvider.get());
  }

  public static CryptoScreenViewModel_Factory create(
      Provider<CryptoScreenRepository> cryptoScreenRepositoryProvider,
      Provider<ScreenBuilderRepository> screenBuilderRepositoryProvider) {
    return new CryptoScreenViewModel_Factory(cryptoScreenRepositoryProvider, screenBuilderRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already holds both repositories, with no providers
   * involved.
   */
  public static CryptoScreenViewModel newCryptoScreenViewModel(
      CryptoScreenRepository cryptoScreenRepository,
      ScreenBuilderRepository screenBuilderRepository) {
    return new CryptoScreenViewModel(cryptoScreenRepository, screenBuilderRepository);
  }
}
