/*
 * Declares Room queries, inserts, updates and deletes over the WatchTop table. An integer type
 * column splits rows into separate lists, and the queries here single out types 1, 2 and 3. Some
 * reads return LiveData, which emits again when the table changes. The rest return values directly
 * on the calling thread. Rows are ordered either by uIndex or by displayUIIndex, depending on the
 * query.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.velvitia.cryptotracker.entity.WatchTop;

import java.util.List;

@Dao
public abstract class WatchTopDao {
    /**
     * Observable list ordered by uIndex; loadNormalWatchTops runs the same query once and returns
     * a plain list.
     */
    @Query("SELECT * FROM WatchTop order by uIndex asc")
    public abstract LiveData<List<WatchTop>> loadWatchTops();

    @Query("SELECT * FROM WatchTop order by uIndex asc")
    public abstract List<WatchTop> loadNormalWatchTops();

    @Query("SELECT * FROM WatchTop")
    public abstract List<WatchTop> loadAllCoins();

    /**
     * Limits rows to one type and orders them by displayUIIndex, not by uIndex.
     */
    @Query("SELECT * FROM WatchTop where type=:type order by displayUIIndex asc")
    public abstract LiveData<List<WatchTop>> loadWatchTopsByType(int type);

    @Query("SELECT count(*) FROM WatchTop")
    public abstract int countCoins();

    @Query("SELECT * FROM WatchTop")
    public abstract List<WatchTop> getAllCoin();

    /**
     * With REPLACE, a row whose key already exists is replaced by the new one; the returned long
     * is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(WatchTop obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<WatchTop> object);

    @Update
    public abstract void update(List<WatchTop> watchTopList);

    @Query("UPDATE WatchTop SET focusMoney = :money WHERE id = :id")
    public abstract void updatePair(long id, String money, String currency);

    @Query("UPDATE WatchTop SET price = :price WHERE id = :id")
    public abstract void updateMoney(String id, double price);

    /**
     * Changes price and volume on every row that matches all three of symbol, pair and exchange;
     * when none match, nothing changes.
     */
    @Query("UPDATE WatchTop SET price = :price, volume = :volume WHERE symbol = :symbol AND pair = :pair and exchange = :exchange")
    public abstract void updateMoneyByExchangePair(double price, double volume, String symbol, String pair, String exchange);

    /**
     * Matches on symbol and type together; returns null when no row matches.
     */
    @Query("SELECT * FROM WatchTop WHERE symbol = :symbol and type = :type")
    public abstract WatchTop getCoinBySlug(String symbol, int type);

    @Query("SELECT * FROM WatchTop WHERE symbol = :symbol")
    public abstract LiveData<WatchTop> getCoinBySlug(String symbol);

    @Query("SELECT * FROM WatchTop WHERE id = :id")
    public abstract WatchTop getWatchTop(long id);

    @Query("SELECT * FROM WatchTop WHERE id = :id")
    public abstract WatchTop getScreenerByID(Long id);

    @Delete
    public abstract void delete(WatchTop watchTop);

    /**
     * The returned int is the number of rows deleted, 0 when the id is absent.
     */
    @Query("DELETE FROM WatchTop WHERE id = :id")
    public abstract int delete(long id);

    /**
     * Deletes every row with this symbol, across all types.
     */
    @Query("DELETE FROM WatchTop WHERE symbol = :symbol")
    public abstract int delete(String symbol);

    @Query("DELETE FROM WatchTop")
    public abstract void clearCoins();

    /**
     * Highest displayUIIndex among type 2 rows; SQL MAX gives NULL when there are no type 2 rows.
     */
    @Query("SELECT max(displayUIIndex) FROM WatchTop where type = 2")
    public abstract int getMaxOrderOfCoin();

    @Query("SELECT * FROM WatchTop WHERE type = 2 order by displayUIIndex")
    public abstract List<WatchTop> getAllScreener();

    @Query("SELECT * FROM WatchTop WHERE type = 1 order by displayUIIndex")
    public abstract List<WatchTop> getListSavedScreener();

    @Query("SELECT count(*) FROM WatchTop WHERE type = 3")
    public abstract int countScreen();

    @Query("SELECT count(*) FROM WatchTop WHERE type = 3")
    public abstract long countScreenLong();

    /**
     * Returns the largest displayUIIndex among type 1 rows.
     */
    @Query("SELECT max(displayUIIndex) FROM WatchTop WHERE type = 1")
    public abstract int getMinOrderOfSavedScreen();

    /**
     * Largest id among type 3 rows; MAX gives NULL when no type 3 row exists.
     */
    @Query("SELECT max(id) FROM WatchTop WHERE type = 3")
    public abstract long getIdLastItemScreen();

    @Query("DELETE FROM WatchTop WHERE type = 3")
    public abstract void clearSavedScreener();

    @Query("SELECT * FROM WatchTop WHERE type=:type")
    public abstract List<WatchTop> loadAllType(int type);

    /**
     * Renames the exchange on every row that holds oldExchange, whatever its type.
     */
    @Query("UPDATE WatchTop SET exchange = :newExchange WHERE exchange = :oldExchange")
    public abstract void updateExchange(String newExchange, String oldExchange);
}
