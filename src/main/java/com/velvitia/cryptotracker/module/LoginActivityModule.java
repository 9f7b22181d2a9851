package com.velvitia.cryptotracker.module;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.velvitia.cryptotracker.activity.login.LoginActivity;
import com.velvitia.cryptotracker.viewmodel.LoginViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the login screen: its view model and the Facebook, Google and Twitter sign-in
 * clients. No scope is declared, so each injection gets new instances.
 */
@Module
public class LoginActivityModule {

    @Provides
    LoginViewModel provideLoginViewModel() {
        return new LoginViewModel();
    }

    @Provides
    CallbackManager provideFBCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @Provides
    GoogleSignInClient provideGoogleSignInClient(LoginActivity activity) {
        return new GoogleSignInClient(activity);
    }

    @Provides
    TwitterAuthClient provideTwitterAuthClient() {
        return new TwitterAuthClient();
    }
}
