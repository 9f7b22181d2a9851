/*
 * Dagger module that registers ForgetPasswordActivity's injector by binding its subcomponent
 * builder into the injector-factory map keyed by activity class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.login.ForgetPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeForgetPasswordActivity.ForgetPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeForgetPasswordActivity {
  /**
   * Private, as all of this module's work is in abstract declarations.
   */
  private ActivityModule_ContributeForgetPasswordActivity() {}

  /**
   * Works because AndroidInjector.Builder implements AndroidInjector.Factory; the class key routes
   * ForgetPasswordActivity injection here.
   */
  @Binds
  @ClassKey(ForgetPasswordActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgetPasswordActivitySubcomponent.Builder builder);

  /**
   * ForgetPasswordModule, not one named after the activity, supplies this subcomponent's
   * dependencies.
   */
  @Subcomponent(modules = ForgetPasswordModule.class)
  public interface ForgetPasswordActivitySubcomponent extends AndroidInjector<ForgetPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgetPasswordActivity> {}
  }
}
