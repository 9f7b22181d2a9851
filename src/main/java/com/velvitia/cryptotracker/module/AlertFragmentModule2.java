/*
 * Dagger module with one unscoped binding that wraps the injected AlertRepository in a new
 * AlertViewModel2 whenever Dagger invokes it.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.repository.AlertRepository;
import com.velvitia.cryptotracker.viewmodel.AlertViewModel2;

import dagger.Provides;

@dagger.Module
public class AlertFragmentModule2 {
    @Provides
    AlertViewModel2 contributeViewModel(AlertRepository alertRepository) {
        return new AlertViewModel2(alertRepository);
    }
}
