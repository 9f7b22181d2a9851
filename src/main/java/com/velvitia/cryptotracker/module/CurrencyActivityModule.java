/*
 * Dagger module whose single provider wraps the injected CurrencyRepository in a newly constructed
 * CurrencyViewModel on every call.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.repository.CurrencyRepository;
import com.velvitia.cryptotracker.viewmodel.CurrencyViewModel;

import dagger.Provides;

@dagger.Module
public class CurrencyActivityModule {

    @Provides
    CurrencyViewModel contributeViewModel(CurrencyRepository currencyRepository) {
        return new CurrencyViewModel(currencyRepository);
    }
}
