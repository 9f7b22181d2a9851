/*
 * Maps VideoFragment.class to the builder of its own subcomponent, so the dispatching injector can
 * inject VideoFragment instances.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.VideoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeVideoFragment.VideoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVideoFragment {
	private FragmentBuildersModule_ContributeVideoFragment() {}

	@Binds
	@IntoMap
	@ClassKey(VideoFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoFragmentSubcomponent.Builder builder);

	/**
	 * The subcomponent carries no modules and relies on the parent graph for every binding besides
	 * the fragment.
	 */
	@Subcomponent
	public interface VideoFragmentSubcomponent extends AndroidInjector<VideoFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<VideoFragment> {}
	}
}
