/*
 * Supplies ICOFreeTokenViewModel to the graph, building a new one from the injected BitService on
 * each request because the method carries no scope.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.viewmodel.ICOFreeTokenViewModel;

import dagger.Provides;

@dagger.Module
public class ICOFreeTokenModule {

	@Provides
	ICOFreeTokenViewModel contributeViewModel(BitService service){
		return new ICOFreeTokenViewModel(service);
	}

}
