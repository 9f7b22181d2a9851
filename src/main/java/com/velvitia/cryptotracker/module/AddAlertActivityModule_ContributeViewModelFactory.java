/*
 * Builds an AddAlertViewModel for Dagger by pulling a BitService and a BitExecutors from their
 * providers and passing both to the module's contributeViewModel. The constructor only stores the
 * module and the two providers. get resolves both providers at call time and routes through the
 * static proxy, so the module method runs on every get. Whether callers end up sharing one view
 * model depends on the module and the component, not on this class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAlertActivityModule_ContributeViewModelFactory implements Factory<AddAlertViewModel> {
  private final AddAlertActivityModule module;

  private final Provider<BitService> bitserviceProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public AddAlertActivityModule_ContributeViewModelFactory(AddAlertActivityModule module,
      Provider<BitService> bitserviceProvider, Provider<BitExecutors> bitExecutorsProvider) {
    this.module = module;
    this.bitserviceProvider = bitserviceProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public AddAlertViewModel get() {
    return proxyContributeViewModel(module, bitserviceProvider.get(), bitExecutorsProvider.get());
  }

  public static AddAlertActivityModule_ContributeViewModelFactory create(
      AddAlertActivityModule module, Provider<BitService> bitserviceProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    return new AddAlertActivityModule_ContributeViewModelFactory(module, bitserviceProvider, bitExecutorsProvider);
  }

  public static AddAlertViewModel proxyContributeViewModel(AddAlertActivityModule instance,
      BitService bitservice, BitExecutors bitExecutors) {
    // If the module returns null, the check throws a NullPointerException carrying this message,
    // so null never reaches the injection target.
    return Preconditions.checkNotNull(instance.contributeViewModel(bitservice, bitExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
