/*
 * Binds MoreViewModel, building a new one per request from the BitService that the injecting
 * component must supply.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.MoreViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreFragmentModule {

    @Provides
    MoreViewModel contributeViewModel(BitService bitService){
        return new MoreViewModel(bitService);
    }
}
