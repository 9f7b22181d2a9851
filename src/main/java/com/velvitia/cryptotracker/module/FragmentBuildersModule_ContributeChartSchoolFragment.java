/*
 * Makes ChartSchoolFragment injectable through Dagger's Android support: the subcomponent builder
 * enters the injector-factory map under ChartSchoolFragment.class, and the dispatching injector
 * picks it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.ChartSchoolFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for ChartSchoolFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeChartSchoolFragment.ChartSchoolFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeChartSchoolFragment {
  private FragmentBuildersModule_ContributeChartSchoolFragment() {}

  @Binds
  @ClassKey(ChartSchoolFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChartSchoolFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so ChartSchoolFragment can be given only what the enclosing component
   * already binds.
   */
  @Subcomponent
  public interface ChartSchoolFragmentSubcomponent extends AndroidInjector<ChartSchoolFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChartSchoolFragment> {}
  }
}
