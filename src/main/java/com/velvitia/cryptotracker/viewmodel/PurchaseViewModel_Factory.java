/*
 * Supplies PurchaseViewModel to Dagger. get takes a PurchaseRepository from the provider and
 * builds a new view model per call, and newPurchaseViewModel builds one from a repository already
 * at hand.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.PurchaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseViewModel_Factory implements Factory<PurchaseViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public PurchaseViewModel_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  /**
   * Creates a fresh instance on every call, using whatever repository the provider returns.
   */
  @Override
  public PurchaseViewModel get() {
    return new PurchaseViewModel(purchaseRepositoryProvider.get());
  }

  public static PurchaseViewModel_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new PurchaseViewModel_Factory(purchaseRepositoryProvider);
  }

  public static PurchaseViewModel newPurchaseViewModel(PurchaseRepository purchaseRepository) {
    return new PurchaseViewModel(purchaseRepository);
  }
}
