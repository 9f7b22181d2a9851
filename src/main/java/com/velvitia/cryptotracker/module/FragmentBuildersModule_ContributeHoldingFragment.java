/*
 * Makes HoldingFragment injectable through Dagger's Android support: the subcomponent builder is
 * placed in the injector-factory map under HoldingFragment.class. The dispatching injector matches
 * on the fragment's exact runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.portfolio.HoldingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for HoldingFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeHoldingFragment.HoldingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHoldingFragment {
  private FragmentBuildersModule_ContributeHoldingFragment() {}

  @Binds
  @ClassKey(HoldingFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HoldingFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules; HoldingFragment gets only bindings from the enclosing component.
   */
  @Subcomponent
  public interface HoldingFragmentSubcomponent extends AndroidInjector<HoldingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HoldingFragment> {}
  }
}
