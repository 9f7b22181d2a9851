/*
 * Dagger factory that builds a new NavigationController from the MainActivity its provider yields;
 * newNavigationController builds one directly from an activity.
 */
package com.velvitia.cryptotracker.common;

import com.velvitia.cryptotracker.activity.main.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationController_Factory implements Factory<NavigationController> {
  private final Provider<MainActivity> mainActivityProvider;

  public NavigationController_Factory(Provider<MainActivity> mainActivityProvider) {
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public NavigationController get() {
    // Nothing is cached; each call asks the provider again.
    return new NavigationController(mainActivityProvider.get());
  }

  public static NavigationController_Factory create(Provider<MainActivity> mainActivityProvider) {
    return new NavigationController_Factory(mainActivityProvider);
  }

  public static NavigationController newNavigationController(MainActivity mainActivity) {
    return new NavigationController(mainActivity);
  }
}
