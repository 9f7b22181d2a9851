/*
 * Dagger module whose single provider builds a new ExchangeViewModel from the injected BitService
 * and BitExecutors on every call.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.ExchangeViewModel;

import dagger.Provides;

@dagger.Module
public class ExchangeActivityModule {

    @Provides
    ExchangeViewModel contributeViewModel(BitService bitService, BitExecutors bitExecutors) {
        return new ExchangeViewModel(bitService, bitExecutors);
    }
}
