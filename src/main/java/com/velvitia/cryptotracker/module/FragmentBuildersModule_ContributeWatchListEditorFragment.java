/*
 * Adds WatchListEditorFragment to the injector map keyed by fragment class. Its value is the
 * builder of a subcomponent that is created anew for every fragment it injects.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.WatchListEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWatchListEditorFragment.WatchListEditorFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWatchListEditorFragment {
	/**
	 * The private constructor means this abstract module exists only to declare the binding and
	 * the subcomponent.
	 */
	private FragmentBuildersModule_ContributeWatchListEditorFragment() {}

	@Binds
	@IntoMap
	@ClassKey(WatchListEditorFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WatchListEditorFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface WatchListEditorFragmentSubcomponent extends AndroidInjector<WatchListEditorFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WatchListEditorFragment> {}
	}
}
