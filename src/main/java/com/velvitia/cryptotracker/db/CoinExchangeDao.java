/*
 * Declares the Room queries for CoinExchange rows: a replacing insert, a lookup by slug either
 * once or as LiveData, and a bulk rename of an exchange value.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvitia.cryptotracker.entity.CoinExchange;

@Dao
public abstract class CoinExchangeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(CoinExchange... coinExchange);

    @Query("SELECT * FROM CoinExchange WHERE slug = :slug")
    public abstract CoinExchange getExchange(String slug);

    @Query("SELECT * FROM CoinExchange WHERE slug = :slug")
    public abstract LiveData<CoinExchange> getExchangeLiveData(String slug);

    /**
     * Renames the exchange in every matching row, regardless of slug.
     */
    @Query("UPDATE CoinExchange SET exchange = :exchangeNew WHERE exchange = :exchangeOld ")
    public abstract void updateExchange(String exchangeOld, String exchangeNew);
}
