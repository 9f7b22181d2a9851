/*
 * Declares how BackupRestoreViewModel is built for injection. provideViewModel constructs a new
 * one from the BitService and BitExecutors the graph supplies, so each call yields a fresh view
 * model.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.BackupRestoreViewModel;

import dagger.Provides;

@dagger.Module
public class BackupRestoreActivityModule {
    @Provides
    BackupRestoreViewModel provideViewModel(BitService bitService, BitExecutors executors) {
        return new BackupRestoreViewModel(bitService, executors);
    }
}
