/*
 * Dagger module with one unscoped binding that builds a new SearchViewModel2 from the injected
 * SearchRepository on each call.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.repository.SearchRepository;
import com.velvitia.cryptotracker.viewmodel.SearchViewModel2;

import dagger.Provides;

@dagger.Module
public class AlertSearchModule {
    @Provides
    SearchViewModel2 contributeViewModel(SearchRepository searchRepository) {
        return new SearchViewModel2(searchRepository);
    }
}
