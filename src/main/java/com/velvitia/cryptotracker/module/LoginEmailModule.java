/*
 * Binds LoginEmailViewModel, building a fresh no-argument instance every time the unscoped binding
 * is requested.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.LoginEmailViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginEmailModule {

    @Provides
    LoginEmailViewModel provideViewModel(){
        return new LoginEmailViewModel();
    }



}
