/*
 * Supplies BitService2 by calling AppModule.provideBitService2, which needs no other bindings.
 * Each get goes through the static proxy, so the module method runs again on every call. Any
 * sharing of the service is left to the module or to component scoping.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.network.BitService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBitService2Factory implements Factory<BitService2> {
  private final AppModule module;

  public AppModule_ProvideBitService2Factory(AppModule module) {
    this.module = module;
  }

  @Override
  public BitService2 get() {
    return proxyProvideBitService2(module);
  }

  public static AppModule_ProvideBitService2Factory create(AppModule module) {
    return new AppModule_ProvideBitService2Factory(module);
  }

  public static BitService2 proxyProvideBitService2(AppModule instance) {
    // A null service from the module raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBitService2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
