/*
 * Dagger factory that builds ExchangeListRepository from an executors provider and a service
 * provider, asking both for a value each time get is called and passing executors first.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeListRepository_Factory implements Factory<ExchangeListRepository> {
  private final Provider<BitExecutors> executorsProvider;

  private final Provider<BitService> bitServiceProvider;

  public ExchangeListRepository_Factory(Provider<BitExecutors> executorsProvider,
      Provider<BitService> bitServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public ExchangeListRepository get() {
    // Each call creates a new repository from fresh provider values.
    return newExchangeListRepository(executorsProvider.get(), bitServiceProvider.get());
  }

  public static ExchangeListRepository_Factory create(Provider<BitExecutors> executorsProvider,
      Provider<BitService> bitServiceProvider) {
    return new ExchangeListRepository_Factory(executorsProvider, bitServiceProvider);
  }

  /**
   * Static construction from plain values, without going through the providers.
   */
  public static ExchangeListRepository newExchangeListRepository(BitExecutors executors,
      BitService bitService) {
    return new ExchangeListRepository(executors, bitService);
  }
}
