/*
 * Dagger module that registers CurrencyActivity's injector, binding its subcomponent builder into
 * the injector-factory map under the activity's class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.currency.CurrencyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeCurrencyActivity.CurrencyActivitySubcomponent.class)
public abstract class ActivityModule_ContributeCurrencyActivity {
  /**
   * Private; the module holds only abstract declarations.
   */
  private ActivityModule_ContributeCurrencyActivity() {}

  /**
   * The class key is how a CurrencyActivity instance is matched to this builder when it is
   * injected.
   */
  @Binds
  @ClassKey(CurrencyActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurrencyActivitySubcomponent.Builder builder);

  /**
   * CurrencyActivityModule supplies this activity's dependencies.
   */
  @Subcomponent(modules = CurrencyActivityModule.class)
  public interface CurrencyActivitySubcomponent extends AndroidInjector<CurrencyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrencyActivity> {}
  }
}
