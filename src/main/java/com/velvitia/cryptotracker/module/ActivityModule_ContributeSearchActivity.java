/*
 * Dagger module that registers SearchActivity's injector, binding its subcomponent builder into
 * the class-keyed map of injector factories.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.activity.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSearchActivity {
  /**
   * Private; the bindings here are abstract.
   */
  private ActivityModule_ContributeSearchActivity() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder can be bound as
   * this activity's factory.
   */
  @Binds
  @ClassKey(SearchActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Builder builder);

  /**
   * SearchActivityModule provides this activity's dependencies.
   */
  @Subcomponent(modules = SearchActivityModule.class)
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
