/*
 * Dagger module that registers ExchangeActivity2's injector, binding its subcomponent builder into
 * the class-keyed map of injector factories.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeExchangeActivity2.ExchangeActivity2Subcomponent.class)
public abstract class ActivityModule_ContributeExchangeActivity2 {
  /**
   * Private; Dagger never needs an instance of this module.
   */
  private ActivityModule_ContributeExchangeActivity2() {}

  /**
   * A separate ClassKey entry is required here, since map keys must be unique and ExchangeActivity
   * already has its own.
   */
  @Binds
  @ClassKey(ExchangeActivity2.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExchangeActivity2Subcomponent.Builder builder);

  /**
   * Shares ExchangeActivityModule with ExchangeActivity, so both screens receive the same kinds of
   * dependencies.
   */
  @Subcomponent(modules = ExchangeActivityModule.class)
  public interface ExchangeActivity2Subcomponent extends AndroidInjector<ExchangeActivity2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExchangeActivity2> {}
  }
}
