/*
 * Declares a Room data access object with no queries or write methods.
 */
package com.velvitia.cryptotracker.db;

import androidx.room.Dao;

@Dao
public abstract class WatchDao {
}
