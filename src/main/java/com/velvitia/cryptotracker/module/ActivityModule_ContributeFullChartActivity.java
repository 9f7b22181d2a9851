/*
 * Dagger module that registers FullChartActivity's injector, binding its subcomponent builder into
 * the injector-factory map under the activity's class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.FullChartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFullChartActivity.FullChartActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFullChartActivity {
  /**
   * Private; the module is never instantiated.
   */
  private ActivityModule_ContributeFullChartActivity() {}

  /**
   * The class key picks this builder whenever a FullChartActivity is injected.
   */
  @Binds
  @ClassKey(FullChartActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullChartActivitySubcomponent.Builder builder);

  /**
   * FullChartActivityModule provides what the chart screen needs injected.
   */
  @Subcomponent(modules = FullChartActivityModule.class)
  public interface FullChartActivitySubcomponent extends AndroidInjector<FullChartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FullChartActivity> {}
  }
}
