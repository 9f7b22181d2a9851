/*
 * Makes ConverterFragment injectable through Dagger's Android support: the subcomponent builder
 * enters the injector-factory map under ConverterFragment.class, and the dispatching injector
 * finds it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.ConverterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for ConverterFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeConverterFragment {
  private FragmentBuildersModule_ContributeConverterFragment() {}

  @Binds
  @ClassKey(ConverterFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConverterFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so every dependency of ConverterFragment must be bound in the enclosing
   * component.
   */
  @Subcomponent
  public interface ConverterFragmentSubcomponent extends AndroidInjector<ConverterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConverterFragment> {}
  }
}
