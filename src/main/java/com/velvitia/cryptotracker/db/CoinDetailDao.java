/*
 * Declares the Room queries for CoinDetail rows keyed by slug: replacing inserts, a synchronous
 * lookup and a LiveData lookup, deletion of every row, and rewriting the exchange column across
 * all rows that hold a given value.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvitia.cryptotracker.entity.CoinDetail;

import java.util.List;

@Dao
public abstract class CoinDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(CoinDetail... coinDetail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<CoinDetail> coinDetails);

    @Query("Select * from Coindetail where slug = :slug")
    public abstract CoinDetail getCoinDetail(String slug);

    @Query("Select * from Coindetail where slug = :slug")
    public abstract LiveData<CoinDetail> getCoinDetailLiveData(String slug);

    @Query("Delete from CoinDetail")
    public abstract void clearData();

    /**
     * Affects every row whose exchange equals exchangeOld, across all slugs.
     */
    @Query("Update Coindetail set exchange = :exchangeNew where exchange = :exchangeOld")
    public abstract void updateCoinDetail(String exchangeOld, long exchangeNew);
}
