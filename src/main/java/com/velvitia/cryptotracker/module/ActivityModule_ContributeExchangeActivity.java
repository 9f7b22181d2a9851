/*
 * Dagger module that registers ExchangeActivity's injector by binding its subcomponent builder
 * into the injector-factory map keyed by activity class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeExchangeActivity.ExchangeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeExchangeActivity {
  /**
   * Private, since the module is used only for its abstract bindings.
   */
  private ActivityModule_ContributeExchangeActivity() {}

  /**
   * Keyed by ExchangeActivity only; ExchangeActivity2 has its own binding despite sharing a
   * module.
   */
  @Binds
  @ClassKey(ExchangeActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExchangeActivitySubcomponent.Builder builder);

  /**
   * ExchangeActivityModule is also used by the ExchangeActivity2 subcomponent, so a change to it
   * affects both screens.
   */
  @Subcomponent(
      modules = ExchangeActivityModule.class
  )
  public interface ExchangeActivitySubcomponent extends AndroidInjector<ExchangeActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ExchangeActivity> {
    }
  }
}
