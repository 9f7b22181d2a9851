/*
 * Binds ProfileViewModel, constructing a new no-argument instance each time the unscoped binding
 * is requested.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.ProfileViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileActivityModule {

    @Provides
    ProfileViewModel contributeViewModel(){
        return new ProfileViewModel();
    }
}
