/*
 * Registers ViewPieChartFragment for class-keyed injection. The entry stores a subcomponent
 * builder, and the dispatching injector injects a fragment by building that subcomponent around
 * the instance.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.ViewPieChartFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeViewPieChartFragment.ViewPieChartFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeViewPieChartFragment {
	private FragmentBuildersModule_ContributeViewPieChartFragment() {}

	/**
	 * The builder is bound directly as the factory value, so no separate factory class needs to be
	 * written.
	 */
	@Binds
	@IntoMap
	@ClassKey(ViewPieChartFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewPieChartFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ViewPieChartFragmentSubcomponent extends AndroidInjector<ViewPieChartFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ViewPieChartFragment> {}
	}
}
