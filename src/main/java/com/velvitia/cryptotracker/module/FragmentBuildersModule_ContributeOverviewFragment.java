/*
 * Makes OverviewFragment injectable through the class-keyed injector map, storing the builder of a
 * dedicated subcomponent as the factory looked up for that class.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.OverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeOverviewFragment.OverviewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeOverviewFragment {
	private FragmentBuildersModule_ContributeOverviewFragment() {}

	/**
	 * Registering OverviewFragment.class twice in the same graph would make the map binding fail.
	 */
	@Binds
	@IntoMap
	@ClassKey(OverviewFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OverviewFragmentSubcomponent.Builder builder);

	/**
	 * Each injection builds a new instance of this subcomponent.
	 */
	@Subcomponent
	public interface OverviewFragmentSubcomponent extends AndroidInjector<OverviewFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<OverviewFragment> {}
	}
}
