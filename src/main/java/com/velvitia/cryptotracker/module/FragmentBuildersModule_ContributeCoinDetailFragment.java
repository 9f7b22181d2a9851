/*
 * Makes CoinDetailFragment injectable through Dagger's Android support by placing its subcomponent
 * builder in the injector-factory map, keyed by CoinDetailFragment.class. The dispatching injector
 * matches on the fragment's exact runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.CoinDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for CoinDetailFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeCoinDetailFragment.CoinDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCoinDetailFragment {
  private FragmentBuildersModule_ContributeCoinDetailFragment() {}

  @Binds
  @ClassKey(CoinDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CoinDetailFragmentSubcomponent.Builder builder);

  /**
   * Has no modules of its own; its dependencies come from the enclosing component.
   */
  @Subcomponent
  public interface CoinDetailFragmentSubcomponent extends AndroidInjector<CoinDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoinDetailFragment> {}
  }
}
