/*
 * Wraps ForgetPasswordModule.provideViewModel as a Dagger Factory that needs only the module
 * instance, because the view model takes no dependencies. Each get() calls through the static
 * proxy.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.ForgetPasswordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideViewModelFactory implements Factory<ForgetPasswordViewModel> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideViewModelFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordViewModel get() {
    return proxyProvideViewModel(module);
  }

  public static ForgetPasswordModule_ProvideViewModelFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideViewModelFactory(module);
  }

  /** Proxies {@link ForgetPasswordModule#provideViewModel()}. */
  public static ForgetPasswordViewModel proxyProvideViewModel(ForgetPasswordModule instance) {
    // A null from the module method is turned into a failure with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
