/*
 * Dagger module that registers LoginEmailActivity's injector, binding its subcomponent builder
 * into the injector-factory map keyed by activity class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.login.LoginEmailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLoginEmailActivity.LoginEmailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginEmailActivity {
  /**
   * Private; the module exists only for its abstract declarations.
   */
  private ActivityModule_ContributeLoginEmailActivity() {}

  /**
   * The class key routes LoginEmailActivity injection to this subcomponent builder.
   */
  @Binds
  @ClassKey(LoginEmailActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginEmailActivitySubcomponent.Builder builder);

  /**
   * LoginEmailModule provides this activity's dependencies, kept separate from the other login
   * screens' modules.
   */
  @Subcomponent(modules = LoginEmailModule.class)
  public interface LoginEmailActivitySubcomponent extends AndroidInjector<LoginEmailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginEmailActivity> {}
  }
}
