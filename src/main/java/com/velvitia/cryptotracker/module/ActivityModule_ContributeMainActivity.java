/*
 * Makes MainActivity injectable through Dagger's Android support by putting its subcomponent
 * builder into the injector-factory map, keyed by MainActivity.class. The lookup at injection time
 * uses the activity's exact runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for MainActivity keyed by its class.
 */
@Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {
  private ActivityModule_ContributeMainActivity() {}

  @Binds
  @ClassKey(MainActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * Installs FragmentBuildersModule only inside this subcomponent, so its bindings are visible
   * while MainActivity and whatever injects through this subcomponent are injected.
   */
  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
