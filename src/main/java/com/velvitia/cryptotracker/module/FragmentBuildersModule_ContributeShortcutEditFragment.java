/*
 * Provides the per-class injector for ShortcutEditFragment by binding its subcomponent builder
 * into the map keyed by fragment class. A new subcomponent is built for each fragment injected.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.ShortcutEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeShortcutEditFragment.ShortcutEditFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeShortcutEditFragment {
	private FragmentBuildersModule_ContributeShortcutEditFragment() {}

	/**
	 * Only the exact runtime class ShortcutEditFragment finds this entry, and a second entry for
	 * that class would make the map binding fail.
	 */
	@Binds
	@IntoMap
	@ClassKey(ShortcutEditFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShortcutEditFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface ShortcutEditFragmentSubcomponent extends AndroidInjector<ShortcutEditFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ShortcutEditFragment> {}
	}
}
