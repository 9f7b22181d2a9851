/*
 * Exposes LoginEmailModule.provideViewModel as a Factory. get() and the static proxy share one
 * path, so each call gets a new LoginEmailViewModel from the module, and a null result is caught.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.LoginEmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginEmailModule_ProvideViewModelFactory implements Factory<LoginEmailViewModel> {
  private final LoginEmailModule module;

  public LoginEmailModule_ProvideViewModelFactory(LoginEmailModule module) {
    this.module = module;
  }

  @Override
  public LoginEmailViewModel get() {
    return proxyProvideViewModel(module);
  }

  public static LoginEmailModule_ProvideViewModelFactory create(LoginEmailModule module) {
    return new LoginEmailModule_ProvideViewModelFactory(module);
  }

  /**
   * Raises a NullPointerException with this message if the module ever returns null.
   */
  public static LoginEmailViewModel proxyProvideViewModel(LoginEmailModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
