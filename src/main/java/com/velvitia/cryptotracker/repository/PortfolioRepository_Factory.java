/*
 * Supplies PortfolioRepository instances for Dagger's Factory interface from seven providers.
 * These cover executors, the database, two distinct network service types and three portfolio
 * DAOs. get() resolves every provider on each call. The static helpers either wrap providers in a
 * new factory or construct the repository directly from instances.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoTransactionDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.BitService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortfolioRepository_Factory implements Factory<PortfolioRepository> {
  /**
   * The seven provider fields are held unchanged and resolved only when get() runs. Constructing
   * the factory therefore creates none of the dependencies.
   */
  private final Provider<BitExecutors> bitExecutorsProvider;

  private final Provider<BitDB> dbProvider;

  private final Provider<BitService> bitServiceProvider;

  private final Provider<BitService2> bitService2Provider;

  private final Provider<PortfolioCryptoExchangeDBDao> portfolioCryptoExchangeDBDaoProvider;

  private final Provider<PortfolioCryptoDao> portfolioCryptoDaoProvider;

  private final Provider<PortfolioCryptoTransactionDao> portfolioCryptoTransactionDaoProvider;

  /**
   * The parameters arrive in the same order as the repository's constructor arguments, and get()
   * and the helpers keep that order. Reordering them here would need the same change in all three
   * places.
   */
  public PortfolioRepository_Factory(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitDB> dbProvider, Provider<BitService> bitServiceProvider,
      Provider<BitService2> bitService2Provider,
      Provider<PortfolioCryptoExchangeDBDao> portfolioCryptoExchangeDBDaoProvider,
      Provider<PortfolioCryptoDao> portfolioCryptoDaoProvider,
      Provider<PortfolioCryptoTransactionDao> portfolioCryptoTransactionDaoProvider) {
    this.bitExecutorsProvider = bitExecutorsProvider;
    this.dbProvider = dbProvider;
    this.bitServiceProvider = bitServiceProvider;
    this.bitService2Provider = bitService2Provider;
    this.portfolioCryptoExchangeDBDaoProvider = portfolioCryptoExchangeDBDaoProvider;
    this.portfolioCryptoDaoProvider = portfolioCryptoDaoProvider;
    this.portfolioCryptoTransactionDaoProvider = portfolioCryptoTransactionDaoProvider;
  }

  @Override
  public PortfolioRepository get() {
    // One call asks each of the seven providers exactly once and passes the results positionally.
    // BitService and BitService2 are separate types, so they cannot be swapped by mistake without
    // a compile error. The DAO providers are separate from the database provider, so DAOs are not
    // read off the BitDB instance here.
    return new PortfolioRepository(bitExecutorsProvider.get(), dbProvider.get(), bitServiceProvider.get(), bitService2Provider.get(), portfolioCryptoExchangeDBDaoProvider.get(), portfolioCryptoDaoProvider.get(), portfolioCryptoTransactionDaoProvider.get());
  }

  public static PortfolioRepository_Factory create(Provider<BitExecutors> bitExecutorsProvider,
      Provider<BitDB> dbProvider, Provider<BitService> bitServiceProvider,
      Provider<BitService2> bitService2Provider,
      Provider<PortfolioCryptoExchangeDBDao> portfolioCryptoExchangeDBDaoProvider,
      Provider<PortfolioCryptoDao> portfolioCryptoDaoProvider,
      Provider<PortfolioCryptoTransactionDao> portfolioCryptoTransactionDaoProvider) {
    // Returns a new factory on each call; no instance is shared between calls.
    return new PortfolioRepository_Factory(bitExecutorsProvider, dbProvider, bitServiceProvider, bitService2Provider, portfolioCryptoExchangeDBDaoProvider, portfolioCryptoDaoProvider, portfolioCryptoTransactionDaoProvider);
  }

  public static PortfolioRepository newPortfolioRepository(BitExecutors bitExecutors, BitDB db,
      BitService bitService, BitService2 bitService2,
      PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao,
      PortfolioCryptoDao portfolioCryptoDao,
      PortfolioCryptoTransactionDao portfolioCryptoTransactionDao) {
    // Creates the repository from already built dependencies in the constructor's argument order,
    // without touching providers.
    return new PortfolioRepository(bitExecutors, db, bitService, bitService2, portfolioCryptoExchangeDBDao, portfolioCryptoDao, portfolioCryptoTransactionDao);
  }
}
