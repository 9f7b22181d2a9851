/*
 * Supplies LoginViewModel from LoginActivityModule.provideLoginViewModel; nothing is cached here,
 * so each get() yields whatever the module returns on that call, after the static proxy's null
 * check.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideLoginViewModelFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginViewModel get() {
    return proxyProvideLoginViewModel(module);
  }

  public static LoginActivityModule_ProvideLoginViewModelFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideLoginViewModelFactory(module);
  }

  public static LoginViewModel proxyProvideLoginViewModel(LoginActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
