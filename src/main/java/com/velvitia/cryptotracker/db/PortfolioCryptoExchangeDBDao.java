/*
 * Declares the data contract for exchange-linked portfolio cryptos as abstract methods: inserting
 * entries, renaming a pair value, refreshing market figures by slug, deleting by id or by
 * portfolio, and reading entries with their transactions as LiveData or plain lists.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public abstract class PortfolioCryptoExchangeDBDao {
    //Insert
    public abstract long insert(PortfolioCryptoExchangeDB portfolioCryptoExchangeDB);

    //Update
    public abstract void updatePairForSlug(String oldValue, String newValue);

    /**
     * Unlike the other update methods, this one returns a long. The String arguments slug and
     * quoteCurrency sit between the doubles, so the positions of all fifteen arguments must be
     * matched exactly.
     */
    public abstract long updateMoneyForSlug(double quote, double percent_change_1h, double percent_change_24h, double percent_change_7d, String slug, String quoteCurrency
            , double percent_change_30d, double market_cap, double fdMarketCap, double circulating_supply, double totalSupply, double volume24h, double tv24h, double volumeChange24h, double extraValue);

    //Delete
    public abstract void deletePortfolioCryptoExchangeByID(Long id);

    public abstract void clearCryptoExchangeByPortfolioID(Long portfolioID);

    //Get
    public abstract LiveData<List<PortfolioCryptoExchangeDB>> getListPortfolioCryptoExchangeByPortfolioID(Long portfolioID);

    public abstract List<PortfolioExchangeCryptoWithTransaction> getCryptoWithTransaction(long porfolioID);

    public abstract List<PortfolioCryptoExchangeDB> getListPortfolioCryptoExchangeByPortfolioIDNormal(Long portfolioID);

    /**
     * The boxed Long return allows null when no entry matches the portfolio and slug.
     */
    public abstract Long getCryptoExchangeIDByPortfolioIDAndSlug(long portfolioID, String slug);

    public abstract LiveData<List<PortfolioExchangeCryptoWithTransaction>> getLiveCryptoWithTransaction(long portfolioID);

    /**
     * Despite the similar names, this method returns a plain List, while
     * getLiveCryptoWithTransactionNormal returns LiveData.
     */
    public abstract List<PortfolioExchangeCryptoWithTransaction> getLiveCryptoWithTransactionNormal1(long portfolioID);

    public abstract LiveData<List<PortfolioExchangeCryptoWithTransaction>> getLiveCryptoWithTransactionNormal(long portfolioID);

    public abstract List<PortfolioExchangeCryptoWithTransaction> getAllTransactionOrderBySlug();

    public abstract LiveData<List<PortfolioExchangeCryptoWithTransaction>> getAllTransactionBySlug(String slug);

    public abstract List<PortfolioExchangeCryptoWithTransaction> getAllTransactionBySlugNormal(String slug);

    /**
     * Returns a raw double array whose length and index meaning are not stated in the signature.
     */
    public abstract double[] getPriceBySlug(String slug, Long portfolioID);
}
