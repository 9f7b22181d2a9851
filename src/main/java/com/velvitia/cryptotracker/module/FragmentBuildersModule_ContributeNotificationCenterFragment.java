/*
 * Adds NotificationCenterFragment to the injector map. The entry keyed by its class holds a
 * subcomponent builder, and the dispatching injector uses it to create a subcomponent and inject
 * the fragment instance it is given.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.NotificationCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNotificationCenterFragment.NotificationCenterFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNotificationCenterFragment {
	private FragmentBuildersModule_ContributeNotificationCenterFragment() {}

	@Binds
	@IntoMap
	@ClassKey(NotificationCenterFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationCenterFragmentSubcomponent.Builder builder);

	/**
	 * Without modules of its own, this subcomponent injects only from bindings the parent graph
	 * exposes.
	 */
	@Subcomponent
	public interface NotificationCenterFragmentSubcomponent extends AndroidInjector<NotificationCenterFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<NotificationCenterFragment> {}
	}
}
