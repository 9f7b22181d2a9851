/*
 * Registers the injector used for NewCoinDetailFragment. The map entry keyed by its class points
 * to a subcomponent builder, and building one binds the fragment instance before its members are
 * injected.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.NewCoinDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewCoinDetailFragment.NewCoinDetailFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewCoinDetailFragment {
	private FragmentBuildersModule_ContributeNewCoinDetailFragment() {}

	@Binds
	@IntoMap
	@ClassKey(NewCoinDetailFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCoinDetailFragmentSubcomponent.Builder builder);

	/**
	 * No modules are listed, so this subcomponent supplies only the fragment itself and whatever
	 * the parent graph already binds.
	 */
	@Subcomponent
	public interface NewCoinDetailFragmentSubcomponent extends AndroidInjector<NewCoinDetailFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NewCoinDetailFragment> {}
	}
}
