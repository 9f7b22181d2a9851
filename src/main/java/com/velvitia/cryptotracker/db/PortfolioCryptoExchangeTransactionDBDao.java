/*
 * Declares the data contract for transactions under exchange-linked cryptos as abstract methods:
 * insert, an exchange rename, a price update, deletes by several keys, and list reads by id or
 * hash code.
 */
package com.velvitia.cryptotracker.db;

import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB;

import java.util.List;

public abstract class PortfolioCryptoExchangeTransactionDBDao {
    //Insert
    public abstract long insert(PortfolioCryptoExchangeTransactionDB portfolioCryptoExchangeTransactionDB);

    //Update
    public abstract void updateExchange(String oldExchangeID, String newExchange);

    /**
     * Three positional arguments, two doubles then a long; swapping quote and fromAmount still
     * compiles.
     */
    public abstract void updatePrice(double quote, double fromAmount, long cryptoExchangeID);

    //Delete
    public abstract void deletePortfolioCryptoExchangeTransactionDBbyID(Long cryptoExchangeID);

    /**
     * Takes a boxed Long, so a null key can be passed.
     */
    public abstract void deleteByCryptoID(Long cryptoExchangeID);

    public abstract void deleteByExchangeID(Long linkID);

    //Get
    public abstract List<PortfolioCryptoExchangeTransactionDB> getAllPortfolioCryptoExchangeTransactionByID(Long cryptoExchangeID);

    public abstract List<PortfolioCryptoExchangeTransactionDB> getBuyPortfolioCryptoExchangeTransactionByID(Long cryptoExchangeID);

    /**
     * Returns a list rather than a boolean, so callers decide existence by whether the list is
     * empty.
     */
    public abstract List<PortfolioCryptoExchangeTransactionDB> checkExistedByHashCode(String hashCode);
}
