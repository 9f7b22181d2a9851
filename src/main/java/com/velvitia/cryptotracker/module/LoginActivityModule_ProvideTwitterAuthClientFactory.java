/*
 * Supplies the TwitterAuthClient from LoginActivityModule.provideTwitterAuthClient, taking no
 * other dependency; each get() calls the module again through the static proxy, with no caching in
 * between.
 */
package com.velvitia.cryptotracker.module;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginActivityModule_ProvideTwitterAuthClientFactory implements Factory<TwitterAuthClient> {
  private final LoginActivityModule module;

  public LoginActivityModule_ProvideTwitterAuthClientFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public TwitterAuthClient get() {
    return proxyProvideTwitterAuthClient(module);
  }

  public static LoginActivityModule_ProvideTwitterAuthClientFactory create(LoginActivityModule module) {
    return new LoginActivityModule_ProvideTwitterAuthClientFactory(module);
  }

  public static TwitterAuthClient proxyProvideTwitterAuthClient(LoginActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideTwitterAuthClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
