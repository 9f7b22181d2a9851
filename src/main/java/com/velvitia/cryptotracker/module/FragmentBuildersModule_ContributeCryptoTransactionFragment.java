/*
 * Makes CryptoTransactionFragment injectable through Dagger's Android support: its subcomponent
 * builder is bound into the injector-factory map under CryptoTransactionFragment.class. The
 * dispatching injector then finds it by the fragment's runtime class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.CryptoTransactionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers an injector for CryptoTransactionFragment keyed by its class.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeCryptoTransactionFragment.CryptoTransactionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCryptoTransactionFragment {
  private FragmentBuildersModule_ContributeCryptoTransactionFragment() {}

  /**
   * Lookup matches the exact class, so a subclass of CryptoTransactionFragment would not find this
   * entry.
   */
  @Binds
  @ClassKey(CryptoTransactionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CryptoTransactionFragmentSubcomponent.Builder builder);

  /**
   * Lists no modules; the fragment receives only bindings visible from the enclosing component.
   */
  @Subcomponent
  public interface CryptoTransactionFragmentSubcomponent extends AndroidInjector<CryptoTransactionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CryptoTransactionFragment> {}
  }
}
