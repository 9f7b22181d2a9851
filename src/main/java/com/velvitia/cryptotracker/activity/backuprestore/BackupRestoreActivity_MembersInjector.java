/*
 * Fills BackupRestoreActivity's injected fields from two Dagger providers. injectMembers first
 * sets the view model factory inherited from BaseActivity through that class's static injector,
 * and then sets the activity's own BackupRestoreViewModel. Both providers are asked for an
 * instance on every call, so their scoping decides whether instances are shared.
 */
package com.velvitia.cryptotracker.activity.backuprestore;

import androidx.lifecycle.ViewModelProvider;

import com.velvitia.cryptotracker.activity.base.BaseActivity_MembersInjector;
import com.velvitia.cryptotracker.viewmodel.BackupRestoreViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BackupRestoreActivity: BaseActivity's view model factory, then viewModel.
 */
public final class BackupRestoreActivity_MembersInjector implements MembersInjector<BackupRestoreActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BackupRestoreViewModel> viewModelProvider;

  public BackupRestoreActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupRestoreViewModel> viewModelProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BackupRestoreActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BackupRestoreViewModel> viewModelProvider) {
    return new BackupRestoreActivity_MembersInjector(viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BackupRestoreActivity instance) {
    // The inherited base-class field is set before the subclass's own field.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * This is a static, bare assignment, so callers can set the field with an instance they already
   * hold, as injectMembers does above.
   */
  public static void injectViewModel(BackupRestoreActivity instance, BackupRestoreViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
