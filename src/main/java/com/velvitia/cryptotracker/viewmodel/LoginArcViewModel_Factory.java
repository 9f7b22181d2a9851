/*
 * Dagger factory that creates a LoginArcViewModel from the LoginRepository its provider supplies.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginArcViewModel_Factory implements Factory<LoginArcViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LoginArcViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LoginArcViewModel get() {
    // A new view model is made on each call. The repository's lifetime depends on its provider's
    // scope.
    return newLoginArcViewModel(loginRepositoryProvider.get());
  }

  /**
   * Static entry points let component code build the factory or the view model without going
   * through get().
   */
  public static LoginArcViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
    return new LoginArcViewModel_Factory(loginRepositoryProvider);
  }

  public static LoginArcViewModel newLoginArcViewModel(LoginRepository loginRepository) {
    return new LoginArcViewModel(loginRepository);
  }
}
