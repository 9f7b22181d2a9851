/*
 * Contributes the injector for WatchTopFragment. The fragment's class is the key, and its
 * subcomponent builder is the value, in the map the dispatching injector reads.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.WatchTopFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWatchTopFragment.WatchTopFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWatchTopFragment {
	private FragmentBuildersModule_ContributeWatchTopFragment() {}

	@Binds
	@IntoMap
	@ClassKey(WatchTopFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchTopFragmentSubcomponent.Builder builder);

	/**
	 * No modules are listed, so only parent-graph bindings and the fragment instance are
	 * available.
	 */
	@Subcomponent
	public interface WatchTopFragmentSubcomponent extends AndroidInjector<WatchTopFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WatchTopFragment> {}
	}
}
