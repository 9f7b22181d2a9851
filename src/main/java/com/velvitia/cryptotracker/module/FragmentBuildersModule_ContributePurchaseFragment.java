/*
 * Registers PurchaseFragment with the class-keyed injector map. The stored subcomponent builder is
 * what a dispatching injector runs to inject a PurchaseFragment instance.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.PurchaseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePurchaseFragment.PurchaseFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePurchaseFragment {
	private FragmentBuildersModule_ContributePurchaseFragment() {}

	@Binds
	@IntoMap
	@ClassKey(PurchaseFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseFragmentSubcomponent.Builder builder);

	/**
	 * It installs no modules, so the fragment's dependencies must already be bound in the parent
	 * graph.
	 */
	@Subcomponent
	public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<PurchaseFragment> {}
	}
}
