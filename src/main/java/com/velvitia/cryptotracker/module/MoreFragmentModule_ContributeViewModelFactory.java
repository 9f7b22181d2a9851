/*
 * Creates MoreViewModel by pulling a BitService from its provider at each get() and handing it to
 * MoreFragmentModule.contributeViewModel. The static proxy holds the null check, so code that
 * already has a BitService can call it directly.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.MoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreFragmentModule_ContributeViewModelFactory implements Factory<MoreViewModel> {
  private final MoreFragmentModule module;

  /**
   * Resolved per get(), so whether the same BitService is reused depends on how that binding is
   * scoped.
   */
  private final Provider<BitService> serviceProvider;

  public MoreFragmentModule_ContributeViewModelFactory(MoreFragmentModule module,
      Provider<BitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MoreViewModel get() {
    return proxyContributeViewModel(module, serviceProvider.get());
  }

  public static MoreFragmentModule_ContributeViewModelFactory create(MoreFragmentModule module,
      Provider<BitService> serviceProvider) {
    return new MoreFragmentModule_ContributeViewModelFactory(module, serviceProvider);
  }

  /**
   * Rejects a null result.
   */
  public static MoreViewModel proxyContributeViewModel(MoreFragmentModule instance,
      BitService bitService) {
    return Preconditions.checkNotNull(instance.contributeViewModel(bitService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
