/*
 * Registers an AndroidInjector factory for SplashActivity by binding the nested subcomponent's
 * Builder into the injector map under SplashActivity.class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SplashModule_ContributeSplasActivity.SplashActivitySubcomponent.class
)
public abstract class SplashModule_ContributeSplasActivity {
  private SplashModule_ContributeSplasActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  /**
   * Installs SplashFragmentModule, so its bindings are visible only inside the splash activity's
   * subcomponent and any child it creates.
   */
  @Subcomponent(
      modules = {
          SplashFragmentModule.class,
      }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    // Receives the SplashActivity instance as its seed before the subcomponent is built.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
