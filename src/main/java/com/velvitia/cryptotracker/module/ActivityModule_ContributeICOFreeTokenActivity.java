/*
 * Dagger module that registers ICOFreeTokenActivity's injector by binding its subcomponent builder
 * into the class-keyed map of injector factories.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.ico.ICOFreeTokenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeICOFreeTokenActivity.ICOFreeTokenActivitySubcomponent.class)
public abstract class ActivityModule_ContributeICOFreeTokenActivity {
  /**
   * Private, since only the abstract bindings are used.
   */
  private ActivityModule_ContributeICOFreeTokenActivity() {}

  /**
   * The builder serves as the Factory because AndroidInjector.Builder implements that interface;
   * the key is ICOFreeTokenActivity.
   */
  @Binds
  @ClassKey(ICOFreeTokenActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ICOFreeTokenActivitySubcomponent.Builder builder);

  /**
   * ICOFreeTokenModule supplies the dependencies injected into this activity.
   */
  @Subcomponent(modules = ICOFreeTokenModule.class)
  public interface ICOFreeTokenActivitySubcomponent extends AndroidInjector<ICOFreeTokenActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ICOFreeTokenActivity> {}
  }
}
