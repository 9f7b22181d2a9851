/*
 * Makes AddPortfolioFragment injectable through Dagger's Android support: the subcomponent's
 * builder goes into the injector-factory map under AddPortfolioFragment.class. At injection time,
 * the dispatching injector finds it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.AddPortfolioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for AddPortfolioFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeAddPortfolioFragment.AddPortfolioFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAddPortfolioFragment {
  private FragmentBuildersModule_ContributeAddPortfolioFragment() {}

  @Binds
  @ClassKey(AddPortfolioFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddPortfolioFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so the fragment receives only bindings already visible from the enclosing
   * component.
   */
  @Subcomponent
  public interface AddPortfolioFragmentSubcomponent extends AndroidInjector<AddPortfolioFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPortfolioFragment> {}
  }
}
