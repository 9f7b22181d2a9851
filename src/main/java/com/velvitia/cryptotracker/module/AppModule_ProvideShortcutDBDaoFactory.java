/*
 * Supplies ShortcutDBDao instances. get() obtains the database from dbProvider and calls the
 * static proxy, which asks the stored AppModule for the DAO and checks that it is not null.
 */
package com.velvitia.cryptotracker.module;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.ShortcutDBDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShortcutDBDaoFactory implements Factory<ShortcutDBDao> {
  private final AppModule module;

  private final Provider<BitDB> dbProvider;

  public AppModule_ProvideShortcutDBDaoFactory(AppModule module, Provider<BitDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShortcutDBDao get() {
    // dbProvider.get() runs before the module call, so a failure resolving the database stops
    // get() before provideShortcutDBDao is reached.
    return proxyProvideShortcutDBDao(module, dbProvider.get());
  }

  public static AppModule_ProvideShortcutDBDaoFactory create(AppModule module,
      Provider<BitDB> dbProvider) {
    return new AppModule_ProvideShortcutDBDaoFactory(module, dbProvider);
  }

  public static ShortcutDBDao proxyProvideShortcutDBDao(AppModule instance, BitDB db) {
    // A null DAO from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShortcutDBDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
