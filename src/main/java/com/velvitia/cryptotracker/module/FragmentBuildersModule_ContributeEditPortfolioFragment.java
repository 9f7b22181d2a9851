/*
 * Makes EditPortfolioFragment injectable through Dagger's Android support: its subcomponent
 * builder enters the injector-factory map under EditPortfolioFragment.class. The dispatching
 * injector looks it up by the fragment's exact runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.EditPortfolioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for EditPortfolioFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeEditPortfolioFragment.EditPortfolioFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEditPortfolioFragment {
  private FragmentBuildersModule_ContributeEditPortfolioFragment() {}

  @Binds
  @ClassKey(EditPortfolioFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditPortfolioFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own, so every dependency of EditPortfolioFragment comes from the
   * enclosing component.
   */
  @Subcomponent
  public interface EditPortfolioFragmentSubcomponent extends AndroidInjector<EditPortfolioFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditPortfolioFragment> {}
  }
}
