/*
 * Makes MarketsFragment injectable through Dagger's Android support: the subcomponent builder is
 * bound into the injector-factory map under MarketsFragment.class and found there by the
 * fragment's exact runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.MarketsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for MarketsFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMarketsFragment {
  private FragmentBuildersModule_ContributeMarketsFragment() {}

  @Binds
  @ClassKey(MarketsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarketsFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own; MarketsFragment receives only the enclosing component's bindings.
   */
  @Subcomponent
  public interface MarketsFragmentSubcomponent extends AndroidInjector<MarketsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketsFragment> {}
  }
}
