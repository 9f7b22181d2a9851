/*
 * Makes HomeLayoutFragment injectable through Dagger's Android support by binding its subcomponent
 * builder into the injector-factory map, keyed by HomeLayoutFragment.class. At injection time it
 * is looked up by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.HomeLayoutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for HomeLayoutFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeHomeLayoutFragment.HomeLayoutFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeHomeLayoutFragment {
  private FragmentBuildersModule_ContributeHomeLayoutFragment() {}

  @Binds
  @ClassKey(HomeLayoutFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeLayoutFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so every dependency of HomeLayoutFragment must come from the enclosing
   * component.
   */
  @Subcomponent
  public interface HomeLayoutFragmentSubcomponent extends AndroidInjector<HomeLayoutFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeLayoutFragment> {}
  }
}
