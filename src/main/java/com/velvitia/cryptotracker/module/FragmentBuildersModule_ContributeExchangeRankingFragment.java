/*
 * Makes ExchangeRankingFragment injectable through Dagger's Android support: the subcomponent
 * builder is bound into the injector-factory map under ExchangeRankingFragment.class and found
 * there by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.ExchangeRankingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for ExchangeRankingFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeExchangeRankingFragment.ExchangeRankingFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeExchangeRankingFragment {
  private FragmentBuildersModule_ContributeExchangeRankingFragment() {}

  /**
   * Lookup matches the exact class, so a subclass of ExchangeRankingFragment would not find this
   * entry.
   */
  @Binds
  @ClassKey(ExchangeRankingFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExchangeRankingFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules; only the enclosing component's bindings are available.
   */
  @Subcomponent
  public interface ExchangeRankingFragmentSubcomponent extends AndroidInjector<ExchangeRankingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExchangeRankingFragment> {}
  }
}
