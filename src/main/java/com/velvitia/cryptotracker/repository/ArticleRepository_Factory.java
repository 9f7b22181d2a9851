/*
 * Builds ArticleRepository instances for Dagger. The component hands in providers through
 * create(); get() resolves them and passes the values to newArticleRepository, which calls the
 * constructor directly. Nothing is cached here, so each get() builds a fresh repository from
 * whatever the providers return at that moment.
 */
package com.velvitia.cryptotracker.repository;

import com.velvitia.cryptotracker.db.ArticleDao;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.NewsCoinHeaderDao;
import com.velvitia.cryptotracker.db.PortfolioCoinDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.db.PortfolioDao;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This builds ArticleRepository for Dagger and resolves all eleven providers on each get(), in the
 * constructor's order.
 */
public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  /**
   * Providers are stored rather than resolved in the constructor, so each dependency is looked up
   * only when get() runs. A scoped provider can then return its shared instance.
   */
  private final Provider<BitExecutors> executorsProvider;

  /**
   * The database arrives whole, and its DAOs arrive through the providers below as separate
   * dependencies.
   */
  private final Provider<BitDB> bitDBProvider;

  private final Provider<ArticleDao> articleDAOProvider;

  private final Provider<BitService> webserviceProvider;

  private final Provider<SearchDao> searchDaoProvider;

  private final Provider<WatchTopDao> watchTopDaoProvider;

  private final Provider<PortfolioDao> portfolioDaoProvider;

  private final Provider<PortfolioCryptoDao> portfolioCryptoDaoProvider;

  private final Provider<PortfolioCoinDao> portfolioCoinDaoProvider;

  private final Provider<PortfolioCryptoExchangeDBDao> portfolioCryptoExchangeDBDaoProvider;

  private final Provider<NewsCoinHeaderDao> newsCoinHeaderDaoProvider;

  /**
   * The constructor only stores the providers and resolves none of them. All eleven have different
   * generic types, so swapping two arguments fails to compile instead of binding the wrong
   * dependency.
   */
  public ArticleRepository_Factory(Provider<BitExecutors> executorsProvider,
      Provider<BitDB> bitDBProvider, Provider<ArticleDao> articleDAOProvider,
      Provider<BitService> webserviceProvider, Provider<SearchDao> searchDaoProvider,
      Provider<WatchTopDao> watchTopDaoProvider, Provider<PortfolioDao> portfolioDaoProvider,
      Provider<PortfolioCryptoDao> portfolioCryptoDaoProvider,
      Provider<PortfolioCoinDao> portfolioCoinDaoProvider,
      Provider<PortfolioCryptoExchangeDBDao> portfolioCryptoExchangeDBDaoProvider,
      Provider<NewsCoinHeaderDao> newsCoinHeaderDaoProvider) {
    this.executorsProvider = executorsProvider;
    this.bitDBProvider = bitDBProvider;
    this.articleDAOProvider = articleDAOProvider;
    this.webserviceProvider = webserviceProvider;
    this.searchDaoProvider = searchDaoProvider;
    this.watchTopDaoProvider = watchTopDaoProvider;
    this.portfolioDaoProvider = portfolioDaoProvider;
    this.portfolioCryptoDaoProvider = portfolioCryptoDaoProvider;
    this.portfolioCoinDaoProvider = portfolioCoinDaoProvider;
    this.portfolioCryptoExchangeDBDaoProvider = portfolioCryptoExchangeDBDaoProvider;
    this.newsCoinHeaderDaoProvider = newsCoinHeaderDaoProvider;
  }

  @Override
  public ArticleRepository get() {
    // If any provider's get() throws, no repository is built and the exception propagates to the
    // caller. Providers listed before it have already been resolved by then.
    return newArticleRepository(executorsProvider.get(), bitDBProvider.get(), articleDAOProvider.get(), webserviceProvider.get(), searchDaoProvider.get(), watchTopDaoProvider.get(), portfolioDaoProvider.get(), portfolioCryptoDaoProvider.get(), portfolioCoinDaoProvider.get(), portfolioCryptoExchangeDBDaoProvider.get(), newsCoinHeaderDaoProvider.get());
  }

  /**
   * The static entry point the component uses to build this factory. It only wraps the providers
   * and constructs nothing.
   */
  public static ArticleRepository_Factory create(Provider<BitExecutors> executorsProvider,
      Provider<BitDB> bitDBProvider, Provider<ArticleDao> articleDAOProvider,
      Provider<BitService> webserviceProvider, Provider<SearchDao> searchDaoProvider,
      Provider<WatchTopDao> watchTopDaoProvider, Provider<PortfolioDao> portfolioDaoProvider,
      Provider<PortfolioCryptoDao> portfolioCryptoDaoProvider,
      Provider<PortfolioCoinDao> portfolioCoinDaoProvider,
      Provider<PortfolioCryptoExchangeDBDao> portfolioCryptoExchangeDBDaoProvider,
      Provider<NewsCoinHeaderDao> newsCoinHeaderDaoProvider) {
    return new ArticleRepository_Factory(executorsProvider, bitDBProvider, articleDAOProvider, webserviceProvider, searchDaoProvider, watchTopDaoProvider, portfolioDaoProvider, portfolioCryptoDaoProvider, portfolioCoinDaoProvider, portfolioCryptoExchangeDBDaoProvider, newsCoinHeaderDaoProvider);
  }

  /**
   * Usable when the dependencies are already resolved, because it skips the providers entirely.
   * The arguments go straight through in the constructor's parameter order, and nothing here
   * checks them for null.
   */
  public static ArticleRepository newArticleRepository(BitExecutors executors, BitDB bitDB,
      ArticleDao articleDAO, BitService webservice, SearchDao searchDao, WatchTopDao watchTopDao,
      PortfolioDao portfolioDao, PortfolioCryptoDao portfolioCryptoDao,
      PortfolioCoinDao portfolioCoinDao, PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao,
      NewsCoinHeaderDao newsCoinHeaderDao) {
    return new ArticleRepository(executors, bitDB, articleDAO, webservice, searchDao, watchTopDao, portfolioDao, portfolioCryptoDao, portfolioCoinDao, portfolioCryptoExchangeDBDao, newsCoinHeaderDao);
  }
}
