/*
 * Binds RegisterViewModel, creating a fresh instance with no arguments whenever the unscoped
 * binding is requested.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.RegisterViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterActivityModule {
    @Provides
    RegisterViewModel provideViewModel(){
        return new RegisterViewModel();
    }
}
