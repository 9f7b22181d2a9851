/*
 * Wires NewPortfolioExchangeAPIFragment into map-based injection. Its class is the key, and the
 * value is the builder of a per-fragment subcomponent, which a dispatching injector calls when the
 * fragment asks to be injected.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.portfolio.NewPortfolioExchangeAPIFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment.NewPortfolioExchangeAPIFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment {
	private FragmentBuildersModule_ContributeNewPortfolioExchangeAPIFragment() {}

	/**
	 * The builder can serve as the map value because AndroidInjector.Builder implements
	 * AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(NewPortfolioExchangeAPIFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewPortfolioExchangeAPIFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface NewPortfolioExchangeAPIFragmentSubcomponent extends AndroidInjector<NewPortfolioExchangeAPIFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewPortfolioExchangeAPIFragment> {}
	}
}
