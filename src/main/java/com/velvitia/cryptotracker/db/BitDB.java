/*
 * Declares the Room database that serves as the single entry point to every DAO, with one abstract
 * accessor per DAO type. The DAOs cover alerts, articles, coins, portfolios and their
 * transactions, converters, exchanges, watch lists, news, videos and shortcuts.
 */
package com.velvitia.cryptotracker.db;

import androidx.room.RoomDatabase;

/**
 * Abstract, so a concrete subclass must implement every accessor and build the matching DAO from
 * this database.
 */
public abstract class BitDB extends RoomDatabase {

    /**
     * The alert and article DAOs shown take this database in their constructors and use its
     * transactions, query executor and invalidation tracker.
     */
    abstract public AlertDao alertDao();

    abstract public ArticleDao articleDao();

    abstract public CoinDao coinDao();

    abstract public PortfolioCoinDao portfolioCoinDao();

    abstract public SummaryDao summaryDao();

    abstract public SearchDao searchDao();

    abstract public CurrencyDao currencyDao();

    abstract public ExchangeDao exchangeDao();

    abstract public PortfolioDao portfolioDao();

    abstract public CoinDetailDao coinDetailDao();

    abstract public PortfolioCryptoDao portfolioCryptoDao();

    abstract public PortfolioCryptoTransactionDao portfolioCryptoTransactionDao();

    abstract public PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao();

    abstract public PortfolioCryptoExchangeTransactionDBDao portfolioCryptoExchangeTransactionDBDao();

    abstract public IndicatorEntityDao indicatorEntityDao();

    abstract public ConverterDao converterDao();

    abstract public CoinConverterDao coinConverterDao();

    abstract public CoinExchangeDao coinExchangeDao();

    abstract public DeepDivesDao deepDivesDao();

    abstract public VideoModelDao videoModelDao();

    abstract public OverlayEntityDao overlayEntityDao();

    abstract public WatchDao watchDao();

    abstract public WatchTopDao watchTopDao();

    abstract public NewsCoinHeaderDao newsCoinHeaderDao();

    abstract public RedditDao redditDao();

    abstract public ShortcutDBDao shortcutDBDao();

}
