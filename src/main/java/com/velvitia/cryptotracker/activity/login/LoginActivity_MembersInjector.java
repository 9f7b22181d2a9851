/*
 * Fills the five @Inject fields of LoginActivity. The constructor and create only store one
 * Provider per field. injectMembers then calls get on each provider once and assigns the results:
 * first the view model factory on BaseActivity, then the view model and the three sign-in clients
 * in the order they are declared. Each static inject method sets exactly one field and can also be
 * called on its own.
 */
package com.velvitia.cryptotracker.activity.login;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LoginActivity: BaseActivity's view model factory, then the view
 * model and the Google, Facebook and Twitter sign-in clients.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the factory field declared on BaseActivity, which is assigned through
   * BaseActivity_MembersInjector rather than by a method of this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  private final Provider<CallbackManager> fbCallbackManagerProvider;

  private final Provider<TwitterAuthClient> twitterAuthClientProvider;

  /**
   * The arguments are kept as given, and no value is fetched here. Nothing reaches the activity
   * until injectMembers runs.
   */
  public LoginActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<CallbackManager> fbCallbackManagerProvider,
      Provider<TwitterAuthClient> twitterAuthClientProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
    this.fbCallbackManagerProvider = fbCallbackManagerProvider;
    this.twitterAuthClientProvider = twitterAuthClientProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as a MembersInjector.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider,
      Provider<CallbackManager> fbCallbackManagerProvider,
      Provider<TwitterAuthClient> twitterAuthClientProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider, mGoogleSignInClientProvider, fbCallbackManagerProvider, twitterAuthClientProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Sets the base class field first. Each get() may return a new or a shared object, depending
    // on how the provider is scoped.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
    injectFbCallbackManager(instance, fbCallbackManagerProvider.get());
    injectTwitterAuthClient(instance, twitterAuthClientProvider.get());
  }

  /**
   * Each inject method writes a package-private field of LoginActivity directly, so these fields
   * must not be made private.
   */
  public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Follows the same pattern as injectViewModel: the method name is inject followed by the field
   * name with its first letter capitalized.
   */
  public static void injectMGoogleSignInClient(LoginActivity instance,
      GoogleSignInClient mGoogleSignInClient) {
    instance.mGoogleSignInClient = mGoogleSignInClient;
  }

  public static void injectFbCallbackManager(LoginActivity instance,
      CallbackManager fbCallbackManager) {
    instance.fbCallbackManager = fbCallbackManager;
  }

  public static void injectTwitterAuthClient(LoginActivity instance,
      TwitterAuthClient twitterAuthClient) {
    instance.twitterAuthClient = twitterAuthClient;
  }
}
