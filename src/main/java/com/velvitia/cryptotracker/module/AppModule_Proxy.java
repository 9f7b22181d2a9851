/*
 * Offers a static way to construct a new AppModule through its no-argument constructor.
 */
package com.velvitia.cryptotracker.module;

public final class AppModule_Proxy {
  private AppModule_Proxy() {
  }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
