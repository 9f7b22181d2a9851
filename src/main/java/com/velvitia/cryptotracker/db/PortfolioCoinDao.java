/*
 * Declares the portfolio coin data operations as abstract methods for an implementation to supply:
 * insert, several deletes, reads as LiveData or plain lists, an exchange rename and lookups by
 * portfolio.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.PortfolioCoin;

import java.util.List;

public abstract class PortfolioCoinDao {
    //Insert
    public abstract void insert(PortfolioCoin coin);

    //Delete
    public abstract void deleteAll();

    public abstract void deleteCoin(long slug);

    /**
     * Unlike deleteCoin, this variant returns an int result for the caller to check.
     */
    public abstract int deleteCoinWithResult(long slug);

    //Get
    public abstract LiveData<List<PortfolioCoin>> getPortfolioCoin(long portfolio_id);

    public abstract List<PortfolioCoin> getPortfolioCoinNormal(long portfolio_id);

    public abstract void updateExchange(String oldExchangeID, String newExchange);

    public abstract List<PortfolioCoin> getAllCoin();

    /**
     * The boxed Integer return type lets the result be null, so callers must check before
     * unboxing.
     */
    public abstract Integer getMaxSort(Long portfolioID);

    public abstract PortfolioCoin getPortfolioCoinByFirebaseID(Long portfolioID, String firebaseID);
}
