/*
 * Supplies BitService by calling AppModule.provideBitService, which takes no inputs. get delegates
 * to the static proxy every time, so this factory caches nothing. Reuse of a single service, if
 * any, comes from the module or from the component's scope.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBitServiceFactory implements Factory<BitService> {
  private final AppModule module;

  public AppModule_ProvideBitServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitService get() {
    return proxyProvideBitService(module);
  }

  public static AppModule_ProvideBitServiceFactory create(AppModule module) {
    return new AppModule_ProvideBitServiceFactory(module);
  }

  public static BitService proxyProvideBitService(AppModule instance) {
    // A null BitService from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
