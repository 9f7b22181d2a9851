/*
 * Supplies AlertViewModel to Dagger. get pulls a BitService from serviceProvider at call time and
 * passes it, together with the stored AlertFragmentModule, to the static proxy, which calls
 * contributeViewModel. The service is resolved on each get rather than in the constructor, so the
 * factory can be built before any service instance exists.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlertFragmentModule_ContributeViewModelFactory implements Factory<AlertViewModel> {
  private final AlertFragmentModule module;

  private final Provider<BitService> serviceProvider;

  public AlertFragmentModule_ContributeViewModelFactory(AlertFragmentModule module,
      Provider<BitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AlertViewModel get() {
    return proxyContributeViewModel(module, serviceProvider.get());
  }

  public static AlertFragmentModule_ContributeViewModelFactory create(AlertFragmentModule module,
      Provider<BitService> serviceProvider) {
    return new AlertFragmentModule_ContributeViewModelFactory(module, serviceProvider);
  }

  public static AlertViewModel proxyContributeViewModel(AlertFragmentModule instance,
      BitService service) {
    // A null view model from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.contributeViewModel(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
