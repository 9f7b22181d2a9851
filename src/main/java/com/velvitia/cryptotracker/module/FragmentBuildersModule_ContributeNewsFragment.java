/*
 * Maps NewsFragment.class to the builder of its own subcomponent, so a dispatching injector can
 * find and run the right injector when a NewsFragment is injected.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.NewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewsFragment.NewsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsFragment {
	private FragmentBuildersModule_ContributeNewsFragment() {}

	@Binds
	@IntoMap
	@ClassKey(NewsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsFragmentSubcomponent.Builder builder);

	/**
	 * No modules are installed here, so every dependency of the fragment must come from the parent
	 * graph.
	 */
	@Subcomponent
	public interface NewsFragmentSubcomponent extends AndroidInjector<NewsFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewsFragment> {}
	}
}
