/*
 * Implements Dagger's Factory for AlertRepository: it holds one Provider per constructor
 * dependency and builds a repository from their current values on each get. create wraps a given
 * set of providers, and newAlertRepository calls the constructor directly with ready instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.AlertDao;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertRepository_Factory implements Factory<AlertRepository> {
  private final Provider<BitDB> dbProvider;

  private final Provider<AlertDao> alertDaoProvider;

  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitService> bitServiceProvider;

  public AlertRepository_Factory(Provider<BitDB> dbProvider,
      Provider<AlertDao> alertDaoProvider, Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitService> bitServiceProvider) {
    this.dbProvider = dbProvider;
    this.alertDaoProvider = alertDaoProvider;
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.bitServiceProvider = bitServiceProvider;
  }

  @Override
  public AlertRepository get() {
    // Each call asks every provider again and constructs a new repository, so this factory on its
    // own never reuses an instance.
    return newAlertRepository(dbProvider.get(), alertDaoProvider.get(), bitExecutorsProvider.get(), bitServiceProvider.get());
  }

  public static AlertRepository_Factory create(Provider<BitDB> dbProvider,
      Provider<AlertDao> alertDaoProvider, Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitService> bitServiceProvider) {
    return new AlertRepository_Factory(dbProvider, alertDaoProvider, bitExecutorsProvider, bitServiceProvider);
  }

  /**
   * Argument order matches the AlertRepository constructor: database, alert DAO, executors, then
   * service.
   */
  public static AlertRepository newAlertRepository(BitDB bitDB, AlertDao alertDAO,
      BitExecutors executors, BitService webservice) {
    return new AlertRepository(bitDB, alertDAO, executors, webservice);
  }
}
