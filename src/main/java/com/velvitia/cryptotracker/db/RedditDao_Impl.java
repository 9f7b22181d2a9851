/*
 * Implements the Reddit DAO on Room. The two insert methods write entities through one shared
 * INSERT OR REPLACE adapter inside a transaction. The lookup returns LiveData that reruns its
 * query on the database's query executor whenever the Reddit table is invalidated. The data field
 * is stored as JSON text, converted by DBConverter in both directions.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.Reddit;

import java.util.List;
import java.util.Set;

public final class RedditDao_Impl extends RedditDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Reddit> __insertionAdapterOfReddit;

  public RedditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReddit = new EntityInsertionAdapter<Reddit>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so an unset id does not collide with a stored
        // key; with OR REPLACE, a row that conflicts with an existing one overwrites it.
        return "INSERT OR REPLACE INTO `Reddit`(`id`,`redditUsername`,`data`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reddit value) {
        // Bind positions 1 to 3 must match the column order in createQuery.
        stmt.bindLong(1, value.id);
        if (value.getRedditUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRedditUsername());
        }
        final String _tmp;
        // A null JSON result is bound as SQL NULL rather than as a string.
        _tmp = DBConverter.dataBeanXToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final List<Reddit> users) {
    // All rows commit together; if binding or inserting throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the whole batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReddit.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Reddit... users) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReddit.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Reddit> getListDiscussion(final String slug) {
    final String _sql = "SELECT * FROM Reddit WHERE redditUsername = ?";
    // One statement is acquired here and reused by every recompute, so it is released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return new ComputableLiveData<Reddit>(__db.getQueryExecutor())  {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Reddit compute() {
        // The observer is registered once, on the first compute, and only weakly, so this LiveData
        // keeps it alive through _observer; any write to Reddit calls invalidate, which triggers
        // another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Reddit") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRedditUsername = _cursor.getColumnIndexOrThrow("redditUsername");
          final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
          final Reddit _result;
          // Only the first matching row is read; with no match the LiveData value is null.
          if(_cursor.moveToFirst()) {
            _result = new Reddit();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.setRedditUsername(_cursor.getString(_cursorIndexOfRedditUsername));
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _result.setData(DBConverter.jsonToDataBeanX(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
