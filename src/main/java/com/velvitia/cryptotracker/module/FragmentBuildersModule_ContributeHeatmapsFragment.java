/*
 * Makes HeatmapsFragment injectable through Dagger's Android support: its subcomponent builder
 * enters the injector-factory map under HeatmapsFragment.class, and the dispatching injector finds
 * it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.HeatmapsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for HeatmapsFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeHeatmapsFragment.HeatmapsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHeatmapsFragment {
  private FragmentBuildersModule_ContributeHeatmapsFragment() {}

  @Binds
  @ClassKey(HeatmapsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HeatmapsFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own, so it relies on parent bindings only.
   */
  @Subcomponent
  public interface HeatmapsFragmentSubcomponent extends AndroidInjector<HeatmapsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HeatmapsFragment> {}
  }
}
