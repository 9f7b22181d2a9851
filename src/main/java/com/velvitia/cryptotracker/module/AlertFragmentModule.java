/*
 * Dagger module with a single binding that builds a new AlertViewModel around the injected
 * BitService on each call.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel;

import dagger.Provides;

@dagger.Module
public class AlertFragmentModule {
    @Provides
    AlertViewModel contributeViewModel(BitService service) {
        return new AlertViewModel(service);
    }
}
