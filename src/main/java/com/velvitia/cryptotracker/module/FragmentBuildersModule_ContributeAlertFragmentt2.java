/*
 * Makes AlertFragment2 injectable through Dagger's Android support by binding its subcomponent
 * builder into the injector-factory map, keyed by AlertFragment2.class. The dispatching injector
 * looks it up by the fragment's exact class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.AlertFragment2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for AlertFragment2 keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeAlertFragmentt2.AlertFragment2Subcomponent.class)
public abstract class FragmentBuildersModule_ContributeAlertFragmentt2 {
  private FragmentBuildersModule_ContributeAlertFragmentt2() {}

  @Binds
  @ClassKey(AlertFragment2.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertFragment2Subcomponent.Builder builder);

  /**
   * Has no modules of its own; every dependency of AlertFragment2 must come from the enclosing
   * component.
   */
  @Subcomponent
  public interface AlertFragment2Subcomponent extends AndroidInjector<AlertFragment2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertFragment2> {}
  }
}
