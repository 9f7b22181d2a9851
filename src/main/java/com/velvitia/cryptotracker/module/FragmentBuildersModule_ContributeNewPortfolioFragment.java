/*
 * Supplies the injector for NewPortfolioFragment by contributing its subcomponent builder to the
 * class-keyed injector map. Each injection creates a fresh subcomponent seeded with the fragment
 * instance.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.NewPortfolioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewPortfolioFragment.NewPortfolioFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewPortfolioFragment {
	/**
	 * The private constructor keeps this abstract module from being instantiated; it only declares
	 * bindings.
	 */
	private FragmentBuildersModule_ContributeNewPortfolioFragment() {}

	@Binds
	@IntoMap
	@ClassKey(NewPortfolioFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewPortfolioFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface NewPortfolioFragmentSubcomponent extends AndroidInjector<NewPortfolioFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewPortfolioFragment> {}
	}
}
