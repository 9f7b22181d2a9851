/*
 * Dagger module that registers RegisterActivity's injector by putting its subcomponent builder
 * into the injector-factory map under the activity's class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.login.RegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRegisterActivity {
  /**
   * Private, as Dagger needs no instance of this module.
   */
  private ActivityModule_ContributeRegisterActivity() {}

  /**
   * Keyed by RegisterActivity so only that activity is injected through this builder.
   */
  @Binds
  @ClassKey(RegisterActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Builder builder);

  /**
   * RegisterActivityModule supplies the objects injected into the registration screen.
   */
  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
