/*
 * A Dagger Factory for BackupRestoreViewModel. It holds Providers for BitService and BitExecutors,
 * and on each get it pulls one instance from each and passes them to the constructor, producing a
 * new view model per call.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupRestoreViewModel_Factory implements Factory<BackupRestoreViewModel> {
  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public BackupRestoreViewModel_Factory(Provider<BitService> bitServiceProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    this.bitServiceProvider = bitServiceProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public BackupRestoreViewModel get() {
    return newBackupRestoreViewModel(bitServiceProvider.get(), bitExecutorsProvider.get());
  }

  public static BackupRestoreViewModel_Factory create(Provider<BitService> bitServiceProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    return new BackupRestoreViewModel_Factory(bitServiceProvider, bitExecutorsProvider);
  }

  /**
   * Builds from ready instances; the argument order must match the BackupRestoreViewModel
   * constructor, with the service first and the executors second.
   */
  public static BackupRestoreViewModel newBackupRestoreViewModel(BitService bitService,
      BitExecutors bitExecutors) {
    return new BackupRestoreViewModel(bitService, bitExecutors);
  }
}
