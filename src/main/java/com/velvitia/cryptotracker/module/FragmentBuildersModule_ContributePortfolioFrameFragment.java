/*
 * Lets PortfolioFrameFragment be injected through the class-keyed injector map, whose entry for
 * this class is the builder of a subcomponent seeded with the fragment instance.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.PortfolioFrameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePortfolioFrameFragment.PortfolioFrameFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePortfolioFrameFragment {
	private FragmentBuildersModule_ContributePortfolioFrameFragment() {}

	@Binds
	@IntoMap
	@ClassKey(PortfolioFrameFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PortfolioFrameFragmentSubcomponent.Builder builder);

	/**
	 * The subcomponent lists no modules, so it adds no bindings beyond the fragment instance.
	 */
	@Subcomponent
	public interface PortfolioFrameFragmentSubcomponent extends AndroidInjector<PortfolioFrameFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PortfolioFrameFragment> {}
	}
}
