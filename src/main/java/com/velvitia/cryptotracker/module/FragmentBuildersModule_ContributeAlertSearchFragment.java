/*
 * Makes AlertSearchFragment injectable through Dagger's Android support: its subcomponent builder
 * is bound into the injector-factory map under AlertSearchFragment.class and found there by the
 * fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.AlertSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for AlertSearchFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeAlertSearchFragment.AlertSearchFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAlertSearchFragment {
  private FragmentBuildersModule_ContributeAlertSearchFragment() {}

  /**
   * A second binding with this class key would be a duplicate map key and would fail the build.
   */
  @Binds
  @ClassKey(AlertSearchFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlertSearchFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules, so only parent bindings reach this fragment.
   */
  @Subcomponent
  public interface AlertSearchFragmentSubcomponent extends AndroidInjector<AlertSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlertSearchFragment> {}
  }
}
