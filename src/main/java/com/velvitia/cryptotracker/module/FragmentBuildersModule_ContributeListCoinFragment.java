/*
 * Makes ListCoinFragment injectable through Dagger's Android support: its subcomponent builder
 * enters the injector-factory map under ListCoinFragment.class, and the dispatching injector finds
 * it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.ListCoinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for ListCoinFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeListCoinFragment.ListCoinFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeListCoinFragment {
  private FragmentBuildersModule_ContributeListCoinFragment() {}

  @Binds
  @ClassKey(ListCoinFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListCoinFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so only parent bindings reach ListCoinFragment.
   */
  @Subcomponent
  public interface ListCoinFragmentSubcomponent extends AndroidInjector<ListCoinFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ListCoinFragment> {}
  }
}
