/*
 * Dagger module that registers an injector for AddAlertActivity by binding its subcomponent
 * builder into the map of injector factories keyed by activity class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.alert.AddAlertActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeAddAlertActivity.AddAlertActivitySubcomponent.class)
public abstract class ActivityModule_ContributeAddAlertActivity {
  /**
   * Private, as the module only holds abstract declarations and needs no instance.
   */
  private ActivityModule_ContributeAddAlertActivity() {}

  /**
   * AndroidInjector.Builder is itself an AndroidInjector.Factory, which makes this binding valid;
   * the class key selects it for AddAlertActivity.
   */
  @Binds
  @ClassKey(AddAlertActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAlertActivitySubcomponent.Builder builder);

  /**
   * AddAlertActivityModule supplies this activity's dependencies, such as its view model.
   */
  @Subcomponent(modules = AddAlertActivityModule.class)
  public interface AddAlertActivitySubcomponent extends AndroidInjector<AddAlertActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddAlertActivity> {}
  }
}
