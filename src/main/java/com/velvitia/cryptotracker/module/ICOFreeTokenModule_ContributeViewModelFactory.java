/*
 * Wraps ICOFreeTokenModule.contributeViewModel as a Dagger Factory. The get method resolves the
 * BitService through its provider, passes it to the module method and rejects a null result.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.ICOFreeTokenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ICOFreeTokenModule_ContributeViewModelFactory implements Factory<ICOFreeTokenViewModel> {
	private final ICOFreeTokenModule module;

	/**
	 * The service is resolved on each get call rather than at construction, so it is fetched
	 * lazily.
	 */
	private final Provider<BitService> serviceProvider;

	public ICOFreeTokenModule_ContributeViewModelFactory(ICOFreeTokenModule module,
			Provider<BitService> serviceProvider) {
		this.module = module;
		this.serviceProvider = serviceProvider;
	}

	@Override
	public ICOFreeTokenViewModel get() {
		return proxyContributeViewModel(module, serviceProvider.get());
	}

	public static ICOFreeTokenModule_ContributeViewModelFactory create(ICOFreeTokenModule module,
			Provider<BitService> serviceProvider) {
		return new ICOFreeTokenModule_ContributeViewModelFactory(module, serviceProvider);
	}

	public static ICOFreeTokenViewModel proxyContributeViewModel(ICOFreeTokenModule instance,
			BitService service) {
		// If the module returns a null view model, this throws NullPointerException with the given
		// message, because the provides method is not marked Nullable.
		return Preconditions.checkNotNull(instance.contributeViewModel(service), "Cannot return null from a non-@Nullable @Provides method");
	}
}
