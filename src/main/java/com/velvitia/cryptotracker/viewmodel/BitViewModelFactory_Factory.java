/*
 * A Dagger Factory for BitViewModelFactory. It holds a Provider of a map from ViewModel class to a
 * Provider of that ViewModel, and each get resolves the map once and passes it to a new
 * BitViewModelFactory.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BitViewModelFactory_Factory implements Factory<BitViewModelFactory> {
  /**
   * The map is fetched anew from this provider on every get, not cached in the factory.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public BitViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public BitViewModelFactory get() {
    return newBitViewModelFactory(creatorsProvider.get());
  }

  public static BitViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new BitViewModelFactory_Factory(creatorsProvider);
  }

  public static BitViewModelFactory newBitViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new BitViewModelFactory(creators);
  }
}
