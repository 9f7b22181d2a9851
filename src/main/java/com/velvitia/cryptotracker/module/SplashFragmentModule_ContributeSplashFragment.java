/*
 * Registers an AndroidInjector factory for SplashFragment. The nested subcomponent's Builder is
 * bound into the multibound injector map under SplashFragment.class, so a lookup by the fragment's
 * class yields a builder that creates the subcomponent and injects the fragment.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SplashFragmentModule_ContributeSplashFragment.SplashFragmentSubcomponent.class
)
public abstract class SplashFragmentModule_ContributeSplashFragment {
  private SplashFragmentModule_ContributeSplashFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashFragment> {}
  }
}
