/*
 * Dagger module, installed in both alert-screen subcomponents, that builds an AddAlertViewModel
 * from the injected BitService and BitExecutors.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.AddAlertViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAlertActivityModule {

    /**
     * Unscoped, so every injection of the view model constructs a fresh instance.
     */
    @Provides
    AddAlertViewModel contributeViewModel(BitService bitService, BitExecutors bitExecutors) {
        return new AddAlertViewModel(bitService, bitExecutors);
    }

}
