/*
 * Supplies BackupRestoreViewModel objects. get() resolves a BitService and a BitExecutors from
 * their providers and passes both, with the stored BackupRestoreActivityModule, to the static
 * proxy. The proxy calls provideViewModel and rejects a null result. create() and the constructor
 * only store the three references.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.BackupRestoreViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackupRestoreActivityModule_ProvideViewModelFactory implements Factory<BackupRestoreViewModel> {
  private final BackupRestoreActivityModule module;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  public BackupRestoreActivityModule_ProvideViewModelFactory(BackupRestoreActivityModule module,
      Provider<BitService> bitServiceProvider, Provider<BitExecutors> bitExecutorsProvider) {
    this.module = module;
    this.bitServiceProvider = bitServiceProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
  }

  @Override
  public BackupRestoreViewModel get() {
    // Both providers are read on every call, service first and then executors. provideViewModel
    // builds a new view model each time, so repeated get() calls return distinct objects.
    return proxyProvideViewModel(module, bitServiceProvider.get(), bitExecutorsProvider.get());
  }

  public static BackupRestoreActivityModule_ProvideViewModelFactory create(
      BackupRestoreActivityModule module, Provider<BitService> bitServiceProvider,
      Provider<BitExecutors> bitExecutorsProvider) {
    return new BackupRestoreActivityModule_ProvideViewModelFactory(module, bitServiceProvider, bitExecutorsProvider);
  }

  public static BackupRestoreViewModel proxyProvideViewModel(BackupRestoreActivityModule instance,
      BitService bitService, BitExecutors executors) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(bitService, executors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
