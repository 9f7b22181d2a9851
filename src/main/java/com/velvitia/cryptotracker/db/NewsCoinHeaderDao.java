/*
 * Declares the queries on the NewsCoinHeader table as abstract methods whose SQL sits in the
 * annotations; NewsCoinHeaderDao_Impl supplies the bodies. Rows are addressed by name and slug, or
 * by name alone in removeByName, which deletes every header with that name.
 */
package com.velvitia.cryptotracker.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvitia.cryptotracker.entity.NewsCoinHeader;

@Dao
public abstract class NewsCoinHeaderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(NewsCoinHeader newsCoinHeader);

    @Query("UPDATE NewsCoinHeader SET isExpand = :isExpand WHERE name = :name AND slug = :slug")
    public abstract void updateNewsCoinHeader(String name, String slug, Boolean isExpand);

    @Query("DELETE FROM NewsCoinHeader WHERE name = :name AND slug = :slug")
    public abstract void removeCoin(String name, String slug);

    @Query("DELETE FROM NewsCoinHeader WHERE name = :name")
    public abstract void removeByName(String name);

    @Query("SELECT * FROM NewsCoinHeader WHERE name = :name AND slug = :slug")
    public abstract NewsCoinHeader getNewsCoinHeader(String name, String slug);

    /**
     * Returns a single header even if several rows share the name and flag.
     */
    @Query("SELECT * FROM NewsCoinHeader WHERE name = :name AND isExpand = :isExpand")
    public abstract NewsCoinHeader getNewsCoinHeaderOfSearch(String name, boolean isExpand);
}
