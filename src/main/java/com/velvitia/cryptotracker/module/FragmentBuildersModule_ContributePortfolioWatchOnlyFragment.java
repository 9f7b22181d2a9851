/*
 * Contributes PortfolioWatchOnlyFragment to map-based injection. The fragment's class keys an
 * entry holding its subcomponent builder, and the dispatching injector uses that builder to create
 * a subcomponent that injects the fragment passed to it.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.portfolio.PortfolioWatchOnlyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePortfolioWatchOnlyFragment.PortfolioWatchOnlyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePortfolioWatchOnlyFragment {
	private FragmentBuildersModule_ContributePortfolioWatchOnlyFragment() {}

	/**
	 * The AndroidInjector.Builder bound here also acts as the factory that the map expects.
	 */
	@Binds
	@IntoMap
	@ClassKey(PortfolioWatchOnlyFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PortfolioWatchOnlyFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface PortfolioWatchOnlyFragmentSubcomponent extends AndroidInjector<PortfolioWatchOnlyFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PortfolioWatchOnlyFragment> {}
	}
}
