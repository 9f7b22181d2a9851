/*
 * Makes EditNamePortfolioFragment injectable through Dagger's Android support by placing its
 * subcomponent builder in the injector-factory map, keyed by EditNamePortfolioFragment.class. At
 * injection time the dispatching injector matches on the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.EditNamePortfolioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for EditNamePortfolioFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeEditNamePortfolioFragment.EditNamePortfolioFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEditNamePortfolioFragment {
  private FragmentBuildersModule_ContributeEditNamePortfolioFragment() {}

  /**
   * A second binding with this class key would be a duplicate map key and would fail the build.
   */
  @Binds
  @ClassKey(EditNamePortfolioFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditNamePortfolioFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so only parent bindings reach this fragment.
   */
  @Subcomponent
  public interface EditNamePortfolioFragmentSubcomponent extends AndroidInjector<EditNamePortfolioFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditNamePortfolioFragment> {}
  }
}
