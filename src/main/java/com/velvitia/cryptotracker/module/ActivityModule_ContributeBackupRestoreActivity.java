/*
 * Dagger module that registers BackupRestoreActivity's injector by putting its subcomponent
 * builder into the injector-factory map keyed by activity class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeBackupRestoreActivity.BackupRestoreActivitySubcomponent.class)
public abstract class ActivityModule_ContributeBackupRestoreActivity {
  /**
   * Private because nothing creates this module; its bindings are abstract declarations.
   */
  private ActivityModule_ContributeBackupRestoreActivity() {}

  /**
   * Binding the builder as a Factory works because AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @ClassKey(BackupRestoreActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BackupRestoreActivitySubcomponent.Builder builder);

  /**
   * BackupRestoreActivityModule provides the objects injected into this activity.
   */
  @Subcomponent(modules = BackupRestoreActivityModule.class)
  public interface BackupRestoreActivitySubcomponent extends AndroidInjector<BackupRestoreActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BackupRestoreActivity> {}
  }
}
