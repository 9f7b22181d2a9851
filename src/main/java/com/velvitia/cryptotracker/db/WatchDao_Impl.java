/*
 * Room implementation of that empty DAO; it only keeps the database given to its constructor.
 */
package com.velvitia.cryptotracker.db;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchDao_Impl extends WatchDao {
  private final RoomDatabase __db;

  public WatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
