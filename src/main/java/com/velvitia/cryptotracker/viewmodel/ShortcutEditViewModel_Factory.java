/*
 * Dagger factory that produces a new ShortcutEditViewModel on each get call from a
 * ShortcutRepository provider. It sits in the same package because the view model constructor is
 * package-private. create wraps a provider in a factory, and newShortcutEditViewModel builds an
 * instance directly from a repository.
 */
package com.velvitia.cryptotracker.viewmodel;

import com.velvitia.cryptotracker.repository.ShortcutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutEditViewModel_Factory implements Factory<ShortcutEditViewModel> {
  private final Provider<ShortcutRepository> shortcutRepositoryProvider;

  public ShortcutEditViewModel_Factory(
      Provider<ShortcutRepository> shortcutRepositoryProvider) {
    this.shortcutRepositoryProvider = shortcutRepositoryProvider;
  }

  @Override
  public ShortcutEditViewModel get() {
    // The repository is fetched per call, not cached in the factory.
    return newShortcutEditViewModel(shortcutRepositoryProvider.get());
  }

  public static ShortcutEditViewModel_Factory create(
      Provider<ShortcutRepository> shortcutRepositoryProvider) {
    return new ShortcutEditViewModel_Factory(shortcutRepositoryProvider);
  }

  public static ShortcutEditViewModel newShortcutEditViewModel(
      ShortcutRepository shortcutRepository) {
    return new ShortcutEditViewModel(shortcutRepository);
  }
}
