/*
 * Bridges CurrencyActivityModule.contributeViewModel to Dagger's Factory interface. The module
 * instance and a repository provider are captured once, and every get() pulls a repository and
 * calls the module through the static proxy. The proxy refuses a null result and fails with the
 * message given there, so get() either returns a view model or throws.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.repository.CurrencyRepository;
import com.velvitia.cryptotracker.viewmodel.CurrencyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyActivityModule_ContributeViewModelFactory implements Factory<CurrencyViewModel> {
  private final CurrencyActivityModule module;

  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public CurrencyActivityModule_ContributeViewModelFactory(CurrencyActivityModule module,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.module = module;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public CurrencyViewModel get() {
    // The provider is asked again on each get(), so whether repositories are shared depends only
    // on that provider's scoping.
    return proxyContributeViewModel(module, currencyRepositoryProvider.get());
  }

  public static CurrencyActivityModule_ContributeViewModelFactory create(CurrencyActivityModule module,
      Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new CurrencyActivityModule_ContributeViewModelFactory(module, currencyRepositoryProvider);
  }

  /** Proxies {@link CurrencyActivityModule#contributeViewModel(CurrencyRepository)}. */
  public static CurrencyViewModel proxyContributeViewModel(CurrencyActivityModule instance,
      CurrencyRepository currencyRepository) {
    return Preconditions.checkNotNull(instance.contributeViewModel(currencyRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
