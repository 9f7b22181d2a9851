/*
 * Declares the Room queries for the PortfolioCryptoTransaction table. They cover an insert that
 * replaces a row on key conflict, lookups by id, price and exchange-name updates, moving a
 * transaction to another crypto ID, and deletes by id, by firebaseID or of every row.
 */
package com.velvitia.cryptotracker.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;

@Dao
public abstract class PortfolioCryptoTransactionDao {
    /**
     * Returns the row id of the stored row, and a key conflict replaces the existing row.
     */
    @Insert(onConflict = REPLACE)
    public abstract long insert(PortfolioCryptoTransaction transaction);

    @Query("SELECT id, portfolioCryptoID, exchange, exchangeBaseSymbol, exchangeSymbol, isBuy, total, basePrice fiatPrice, fee, amount, time, note, type, totalCoinFiat, totalCoin, totalFiatPrice, quote_price, usd_price, isBuyTransaction FROM PortfolioCryptoTransaction WHERE id = :id")
    public abstract PortfolioCryptoTransaction getTransactionNormal(long id);

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT id, portfolioCryptoID, exchange, exchangeBaseSymbol, exchangeSymbol, isBuy, total, basePrice, fiatPrice, fee, amount, time, note, type, totalCoinFiat, totalCoin, totalFiatPrice, quote_price, usd_price, isBuyTransaction FROM PortfolioCryptoTransaction WHERE id = :id")
    public abstract PortfolioCryptoTransaction getTransaction(long id);

    @Query("UPDATE PortfolioCryptoTransaction SET usd_price = :usd_price, quote_price = :quote_price WHERE id = :tran_id")
    public abstract void updatePrice(double usd_price, double quote_price, long tran_id);

    /**
     * Renames every row's exchange from oldname to newname; for example, ("A", "B") changes all
     * "A" rows to "B".
     */
    @Query("UPDATE PortfolioCryptoTransaction SET exchange = :newname WHERE exchange = :oldname")
    public abstract void updateExchange(String oldname, String newname);

    /**
     * Moves one transaction under another portfolioCryptoID by rewriting that column.
     */
    @Query("UPDATE PortfolioCryptoTransaction SET portfolioCryptoID = :cryptoID WHERE id = :transactionID")
    public abstract void updateTransactionToCryptoID(Long transactionID, Long cryptoID);

    @Query("DELETE FROM PortfolioCryptoTransaction WHERE id = :id")
    public abstract void delete(long id);

    /**
     * With no WHERE clause, this empties the whole table.
     */
    @Query("DELETE FROM PortfolioCryptoTransaction")
    public abstract void deleteAll();

    /**
     * The result is the number of rows removed, so 0 means no row carried that firebaseID.
     */
    @Query("DELETE FROM PortfolioCryptoTransaction WHERE firebaseID = :firebaseID")
    public abstract int deleteTransactionByFirebaseID(String firebaseID);

    @Query("DELETE FROM PortfolioCryptoTransaction WHERE id = :transactionID")
    public abstract int deleteTransaction(long transactionID);
}
