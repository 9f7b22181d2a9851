/*
 * Lets a dispatching AndroidInjector inject MoreFragment. The subcomponent builder is stored in a
 * class-keyed map, and each injection builds a new subcomponent around the fragment instance;
 * MoreFragmentModule adds bindings visible only inside that subcomponent.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.more.MoreFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMoreFragment.MoreFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMoreFragment {
	private FragmentBuildersModule_ContributeMoreFragment() {}

	/**
	 * A second entry under the same class key would make the map binding fail when the graph is
	 * built.
	 */
	@Binds
	@IntoMap
	@ClassKey(MoreFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = {MoreFragmentModule.class})
	public interface MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MoreFragment> {}
	}
}
