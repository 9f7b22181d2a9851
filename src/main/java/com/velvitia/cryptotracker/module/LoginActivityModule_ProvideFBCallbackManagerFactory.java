/*
 * Hands out the Facebook CallbackManager bound by LoginActivityModule; get() holds no cache, so
 * every call asks the module again through the static proxy.
 */
package com.velvitia.cryptotracker.module;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideFBCallbackManagerFactory implements Factory<CallbackManager> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideFBCallbackManagerFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return proxyProvideFBCallbackManager(module);
  }

  public static LoginActivityModule_ProvideFBCallbackManagerFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideFBCallbackManagerFactory(module);
  }

  public static CallbackManager proxyProvideFBCallbackManager(LoginActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFBCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
