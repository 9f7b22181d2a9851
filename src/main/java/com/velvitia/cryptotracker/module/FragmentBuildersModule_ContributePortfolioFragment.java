/*
 * Registers the injector for PortfolioFragment. A subcomponent builder is bound into the
 * class-keyed map, and the dispatching injector calls it with the fragment to build the
 * subcomponent that injects it.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.PortfolioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePortfolioFragment.PortfolioFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePortfolioFragment {
	/**
	 * The private constructor means this abstract module cannot be instantiated; it only declares
	 * bindings.
	 */
	private FragmentBuildersModule_ContributePortfolioFragment() {}

	@Binds
	@IntoMap
	@ClassKey(PortfolioFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PortfolioFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface PortfolioFragmentSubcomponent extends AndroidInjector<PortfolioFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PortfolioFragment> {}
	}
}
