/*
 * Makes ProfileActivity injectable through Dagger's Android support: its subcomponent builder
 * enters the injector-factory map under ProfileActivity.class, and the dispatching injector finds
 * it by the runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.profile.ProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for ProfileActivity keyed by its class.
 */
@Module(subcomponents = ActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributeProfileActivity {
  private ActivityModule_ContributeProfileActivity() {}

  /**
   * Lookup matches the exact class, so a subclass of ProfileActivity would not find this entry.
   */
  @Binds
  @ClassKey(ProfileActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

  /**
   * ProfileActivityModule is installed only in this subcomponent, so its bindings exist only while
   * ProfileActivity is injected.
   */
  @Subcomponent(modules = ProfileActivityModule.class)
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
  }
}
