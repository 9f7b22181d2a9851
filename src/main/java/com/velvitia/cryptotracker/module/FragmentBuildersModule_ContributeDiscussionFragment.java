/*
 * Makes DiscussionFragment injectable through Dagger's Android support: the subcomponent builder
 * goes into the injector-factory map under DiscussionFragment.class, and the dispatching injector
 * finds it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.DiscussionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for DiscussionFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeDiscussionFragment.DiscussionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDiscussionFragment {
  private FragmentBuildersModule_ContributeDiscussionFragment() {}

  @Binds
  @ClassKey(DiscussionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscussionFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so DiscussionFragment can get only what the enclosing component binds.
   */
  @Subcomponent
  public interface DiscussionFragmentSubcomponent extends AndroidInjector<DiscussionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiscussionFragment> {}
  }
}
