/*
 * Declares the injector for AddAlertFragment, a subcomponent that includes AlertFragmentModule2.
 * Its Builder is bound into the class-keyed map of injector factories under
 * AddAlertFragment.class, so injecting that fragment creates this subcomponent.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.AddAlertFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeAddAlertFragment.AddAlertFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAddAlertFragment {
  /**
   * The constructor is private because the class only holds abstract declarations and is never
   * instantiated.
   */
  private FragmentBuildersModule_ContributeAddAlertFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddAlertFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAlertFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = {   AlertFragmentModule2.class })
  public interface AddAlertFragmentSubcomponent extends AndroidInjector<AddAlertFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddAlertFragment> {}
  }
}
