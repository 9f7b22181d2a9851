/*
 * Supplies PurchaseRepository instances from executors and service providers. get() resolves both
 * on each call, and the static helpers either wrap providers in a factory or construct from
 * instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseRepository_Factory implements Factory<PurchaseRepository> {
  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitService> bitServiceProvider;

  public PurchaseRepository_Factory(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitService> bitServiceProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public PurchaseRepository get() {
    // The executors argument comes before the service, matching the repository constructor's
    // parameter order.
    return new PurchaseRepository(bitExecutorsProvider.get(), bitServiceProvider.get());
  }

  public static PurchaseRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitService> bitServiceProvider) {
    return new PurchaseRepository_Factory(bitExecutorsProvider, bitServiceProvider);
  }

  public static PurchaseRepository newPurchaseRepository(BitExecutors bitExecutors,
      BitService bitService) {
    return new PurchaseRepository(bitExecutors, bitService);
  }
}
