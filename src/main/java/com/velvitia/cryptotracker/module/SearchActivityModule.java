/*
 * Binds SearchViewModel, building a new one per request around the BitService that the enclosing
 * component has to provide.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchActivityModule {

    @Provides
    SearchViewModel contributeViewModel(BitService bitService){
        return new SearchViewModel(bitService);
    }
}
