/*
 * Builds LoginRepository instances for Dagger's Factory interface from three providers: a
 * database, a network service and executors. get() resolves the providers only when it is called.
 * The static helpers either wrap providers in a new factory or build the repository straight from
 * ready instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<BitDB> mDatabaseProvider;

  private final Provider<BitService> mNetworkServiceProvider;

  private final Provider<BitExecutors> mExecutorsProvider;

  public LoginRepository_Factory(Provider<BitDB> mDatabaseProvider,
      Provider<BitService> mNetworkServiceProvider, Provider<BitExecutors> mExecutorsProvider) {
    this.mDatabaseProvider = mDatabaseProvider;
    this.mNetworkServiceProvider = mNetworkServiceProvider;
    this.mExecutorsProvider = mExecutorsProvider;
  }

  @Override
  public LoginRepository get() {
    // Every call asks each provider again and returns a fresh repository. The arguments must stay
    // in the constructor's order: database, service, executors.
    return new LoginRepository(mDatabaseProvider.get(), mNetworkServiceProvider.get(), mExecutorsProvider.get());
  }

  public static LoginRepository_Factory create(Provider<BitDB> mDatabaseProvider,
      Provider<BitService> mNetworkServiceProvider, Provider<BitExecutors> mExecutorsProvider) {
    return new LoginRepository_Factory(mDatabaseProvider, mNetworkServiceProvider, mExecutorsProvider);
  }

  public static LoginRepository newLoginRepository(BitDB mDatabase, BitService mNetworkService,
      BitExecutors mExecutors) {
    return new LoginRepository(mDatabase, mNetworkService, mExecutors);
  }
}
