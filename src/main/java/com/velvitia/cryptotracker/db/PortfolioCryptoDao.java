/*
 * Declares the portfolio crypto data contract as abstract methods: inserting and updating
 * holdings, refreshing market figures by slug, deleting by id or slug, and reading holdings, with
 * or without their transactions, either as LiveData or as plain lists.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;

import java.util.List;

public abstract class PortfolioCryptoDao {
    //insert
    public abstract long insert(PortfolioCrypto crypto);

    //Update
    public abstract void update(PortfolioCrypto crypto);

    public abstract void updateCryptoID(long cryptoID, long newSlug);

    /**
     * Fifteen arguments, thirteen of them doubles, are passed by position; swapping two doubles
     * still compiles, so call sites must follow this exact order.
     */
    public abstract void updatePrice(String slug, double quote, double percent_change_1h, double percent_change_24h, double percent_change_7d, double percent_change_30d,
                                     String quoteCurrency, double circulating_supply, double market_cap, double fdMarketCap, double totalSupply, double volume24h,
                                     double tv24h, double volumeChange24h, double extraValue);

    public abstract void updateExchange(String oldExchangeID, String newExchange);

    //DELETE
    public abstract void deleteCryptoWithID(long cryptoID);

    public abstract void deleteAll();

    public abstract void deleteCrypto(PortfolioCrypto crypto);

    public abstract void deleteCoinInPortfolio(String slug, Long exchange_id);

    //GET
    public abstract LiveData<List<PortfolioCrypto>> getAllCryptoOf(long id);

    public abstract List<PortfolioCrypto> getCryptoOf(long id);

    /**
     * The exchange is passed as a String while the second key is a long.
     */
    public abstract LiveData<PortfolioCrypto> getCrypto(String exchange, long id);

    public abstract List<PortfolioCryptoWithTransaction> getCryptoTransaction(long porfolioID);

    public abstract LiveData<List<PortfolioCryptoWithTransaction>> getLiveCryptoWithTransaction(long porfolioID);

    public abstract List<PortfolioCryptoWithTransaction> getAllCryptoWithTransaction(long porfolioID);

    public abstract List<PortfolioCryptoWithTransaction> getAllTransactionOrderBySlug();

    public abstract PortfolioCryptoWithTransaction getCoinBySlugInPortfolio(String slug, Long exchange_id);

    public abstract LiveData<List<PortfolioCryptoWithTransaction>> getAllTransactionBySlug(String slug);

    public abstract List<PortfolioCryptoWithTransaction> getAllTransactionBySlugNormal(String slug);

    public abstract List<PortfolioCryptoWithTransaction> getCoinInPortfolio(long portfolioId);

    public abstract List<PortfolioCryptoWithTransaction> getCoinInPortfolioBySlug(String slug, long portfolioId);

    /**
     * The boxed Long return lets a lookup with no match come back as null.
     */
    public abstract Long getPortfolioCryptoIDBySlugInPortfolio(Long portfolioID, String slug);

    /**
     * Returns a raw double array, so callers depend on an agreed length and index meaning.
     */
    public abstract double[] getPriceBySlug(String slug, Long portfolioID);

    public abstract String getNameCoinByID(long id);
}
