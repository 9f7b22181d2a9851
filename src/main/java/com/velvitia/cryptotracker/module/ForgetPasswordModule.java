/*
 * Dagger module that supplies a ForgetPasswordViewModel from its no-argument constructor, new on
 * each call.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.viewmodel.ForgetPasswordViewModel;

import dagger.Provides;

@dagger.Module
public class ForgetPasswordModule {
    @Provides
    ForgetPasswordViewModel provideViewModel() {
        return new ForgetPasswordViewModel();
    }

}
