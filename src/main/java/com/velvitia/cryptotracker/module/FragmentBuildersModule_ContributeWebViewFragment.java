/*
 * Registers WebViewFragment for map-based injection, binding the builder of a dedicated
 * subcomponent under the WebViewFragment.class key.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.fragment.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeWebViewFragment {
	private FragmentBuildersModule_ContributeWebViewFragment() {}

	/**
	 * The dispatching injector looks this entry up by the fragment's runtime class, then builds
	 * the subcomponent with that fragment and injects it.
	 */
	@Binds
	@IntoMap
	@ClassKey(WebViewFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Builder builder);

	@Subcomponent
	public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {}
	}
}
