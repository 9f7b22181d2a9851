/*
 * Makes CryptoScreenFragment injectable through Dagger's Android support by binding its
 * subcomponent builder into the injector-factory map, keyed by CryptoScreenFragment.class. The
 * lookup matches the fragment's exact runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.CryptoScreenFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for CryptoScreenFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeCryptoScreenFragment.CryptoScreenFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCryptoScreenFragment {
  private FragmentBuildersModule_ContributeCryptoScreenFragment() {}

  @Binds
  @ClassKey(CryptoScreenFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CryptoScreenFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so it relies on parent bindings only.
   */
  @Subcomponent
  public interface CryptoScreenFragmentSubcomponent extends AndroidInjector<CryptoScreenFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CryptoScreenFragment> {}
  }
}
