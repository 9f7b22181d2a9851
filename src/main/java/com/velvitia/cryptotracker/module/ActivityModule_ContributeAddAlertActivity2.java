/*
 * Dagger module that binds the AddAlertActivity2 subcomponent builder as that activity's injector
 * factory in the class-keyed factory map.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.alert.AddAlertActivity2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddAlertActivity2.AddAlertActivity2Subcomponent.class)
public abstract class ActivityModule_ContributeAddAlertActivity2 {
  /**
   * The private constructor blocks instantiation; Dagger uses only the abstract declarations.
   */
  private ActivityModule_ContributeAddAlertActivity2() {}

  /**
   * The ClassKey ties this factory to AddAlertActivity2 alone, so it never serves the first alert
   * screen.
   */
  @Binds
  @ClassKey(AddAlertActivity2.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAlertActivity2Subcomponent.Builder builder);

  /**
   * Reuses AddAlertActivityModule, so both alert screens obtain their view model in the same way.
   */
  @Subcomponent(modules = AddAlertActivityModule.class)
  public interface AddAlertActivity2Subcomponent extends AndroidInjector<AddAlertActivity2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddAlertActivity2> {}
  }
}
