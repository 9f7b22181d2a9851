/*
 * Dagger factory for ScreenBuilderRepository; because the constructor takes no dependencies,
 * create() always returns one shared, stateless factory instance.
 */
package com.velvitia.cryptotracker.repository;

import dagger.internal.Factory;

public final class ScreenBuilderRepository_Factory implements Factory<ScreenBuilderRepository> {
  private static final ScreenBuilderRepository_Factory INSTANCE = new ScreenBuilderRepository_Factory();

  @Override
  public ScreenBuilderRepository get() {
    // Each call builds a new repository; this factory does no caching itself.
    return new ScreenBuilderRepository();
  }

  public static ScreenBuilderRepository_Factory create() {
    return INSTANCE;
  }

  public static ScreenBuilderRepository newScreenBuilderRepository() {
    return new ScreenBuilderRepository();
  }
}
