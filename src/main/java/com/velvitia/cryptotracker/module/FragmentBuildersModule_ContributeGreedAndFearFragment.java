/*
 * Makes GreedAndFearFragment injectable through Dagger's Android support by binding its
 * subcomponent builder into the injector-factory map, keyed by GreedAndFearFragment.class. The
 * dispatching injector picks it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.GreedAndFearFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for GreedAndFearFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeGreedAndFearFragment.GreedAndFearFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeGreedAndFearFragment {
  private FragmentBuildersModule_ContributeGreedAndFearFragment() {}

  @Binds
  @ClassKey(GreedAndFearFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GreedAndFearFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so GreedAndFearFragment receives only what the enclosing component already
   * binds.
   */
  @Subcomponent
  public interface GreedAndFearFragmentSubcomponent extends AndroidInjector<GreedAndFearFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GreedAndFearFragment> {}
  }
}
