/*
 * Registers NewsOnlyFragment for class-keyed injection. Its subcomponent builder becomes the map
 * value, and building it binds the given fragment as the instance whose members get injected.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.NewsOnlyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewsOnlyFragment.NewsOnlyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewsOnlyFragment {
	private FragmentBuildersModule_ContributeNewsOnlyFragment() {}

	/**
	 * The lookup uses the exact runtime class, so a subclass of NewsOnlyFragment would not match
	 * this entry.
	 */
	@Binds
	@IntoMap
	@ClassKey(NewsOnlyFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsOnlyFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface NewsOnlyFragmentSubcomponent extends AndroidInjector<NewsOnlyFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewsOnlyFragment> {}
	}
}
