/*
 * Supplies RegisterViewModel from RegisterActivityModule.provideViewModel; get() keeps no cached
 * instance and simply runs the static proxy, which calls the module and checks the result.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.RegisterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterActivityModule_ProvideViewModelFactory implements Factory<RegisterViewModel> {
  private final RegisterActivityModule module;

  public RegisterActivityModule_ProvideViewModelFactory(RegisterActivityModule module) {
    this.module = module;
  }

  @Override
  public RegisterViewModel get() {
    return proxyProvideViewModel(module);
  }

  public static RegisterActivityModule_ProvideViewModelFactory create(
      RegisterActivityModule module) {
    return new RegisterActivityModule_ProvideViewModelFactory(module);
  }

  public static RegisterViewModel proxyProvideViewModel(RegisterActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
