/*
 * Builds the GoogleSignInClient for login from LoginActivityModule. Each get() fetches the
 * LoginActivity from its provider and passes it to provideGoogleSignInClient. No result is cached,
 * and a null client is rejected.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final LoginActivityModule module;

  /**
   * Read lazily, so the activity is resolved only when a client is requested, not when this
   * factory is created.
   */
  private final Provider<LoginActivity> activityProvider;

  public LoginActivityModule_ProvideGoogleSignInClientFactory(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return proxyProvideGoogleSignInClient(module, activityProvider.get());
  }

  public static LoginActivityModule_ProvideGoogleSignInClientFactory create(LoginActivityModule module,
      Provider<LoginActivity> activityProvider) {
    return new LoginActivityModule_ProvideGoogleSignInClientFactory(module, activityProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null.
   */
  public static GoogleSignInClient proxyProvideGoogleSignInClient(LoginActivityModule instance,
      LoginActivity activity) {
    return Preconditions.checkNotNull(instance.provideGoogleSignInClient(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
