/*
 * Stores and reads Reddit rows with Room through a LiveData lookup by symbol pattern and two
 * inserts that overwrite rows sharing a key.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvitia.cryptotracker.entity.Reddit;

import java.util.List;

@Dao
public abstract class RedditDao {
    /**
     * Emits the first matching row, or null when none matches.
     */
    @Query("Select * from Reddit where symbol like :symbol")
    public abstract LiveData<Reddit> getListDiscussion(String symbol);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Reddit> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Reddit... list);
}
