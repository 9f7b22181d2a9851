/*
 * Bridges ExchangeActivityModule.contributeViewModel to Dagger's Factory interface. The module and
 * two providers are captured at construction, and each get() fetches a service and an executors
 * object and runs the module method through the static proxy. The proxy rejects a null result with
 * its message, so get() either returns a view model or throws.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.ExchangeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeActivityModule_ContributeViewModelFactory implements Factory<ExchangeViewModel> {
  private final ExchangeActivityModule module;

  /**
   * Supplies the bitService argument of the module method, even though the field name differs from
   * that parameter.
   */
  private final Provider<BitService> serviceProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public ExchangeActivityModule_ContributeViewModelFactory(ExchangeActivityModule module,
      Provider<BitService> serviceProvider, Provider<BitExecutors> bitExecutorsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public ExchangeViewModel get() {
    // Both providers are queried on every call, service first because Java evaluates arguments
    // left to right, so each view model may get fresh dependencies unless the providers are
    // scoped.
    return proxyContributeViewModel(module, serviceProvider.get(), bitExecutorsProvider.get());
  }

  public static ExchangeActivityModule_ContributeViewModelFactory create(ExchangeActivityModule module,
      Provider<BitService> serviceProvider, Provider<BitExecutors> bitExecutorsProvider) {
    return new ExchangeActivityModule_ContributeViewModelFactory(module, serviceProvider, bitExecutorsProvider);
  }

  /** Proxies {@link ExchangeActivityModule#contributeViewModel(BitService, com.velvitia.cryptotracker.network.BitExecutors)}. */
  public static ExchangeViewModel proxyContributeViewModel(ExchangeActivityModule instance,
      BitService bitService, BitExecutors bitExecutors) {
    return Preconditions.checkNotNull(instance.contributeViewModel(bitService, bitExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
