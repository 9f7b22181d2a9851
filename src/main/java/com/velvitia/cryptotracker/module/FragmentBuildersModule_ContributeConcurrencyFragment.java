/*
 * Makes CurrencyFragment injectable through Dagger's Android support: its subcomponent builder is
 * bound into the injector-factory map under CurrencyFragment.class. At injection time it is found
 * by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.CurrencyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for CurrencyFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeConcurrencyFragment.CurrencyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeConcurrencyFragment {
  private FragmentBuildersModule_ContributeConcurrencyFragment() {}

  @Binds
  @ClassKey(CurrencyFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrencyFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so CurrencyFragment gets only bindings from the enclosing component.
   */
  @Subcomponent
  public interface CurrencyFragmentSubcomponent extends AndroidInjector<CurrencyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrencyFragment> {}
  }
}
