/*
 * Implements the alert DAO on a Room database with hand-built SQLite statements. The insert and
 * the delete each run in their own transaction. loadAllAlert reads every row on the calling
 * thread, and loadAlertById returns LiveData that queries again whenever the ALERT table is
 * invalidated. Each read maps cursor columns to Alert fields by name and turns the 0/1 integer
 * columns nonStop and repeat back into booleans.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.Alert;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AlertDao_Impl extends AlertDao {
  private final RoomDatabase __db;

  /**
   * Builds and reuses the INSERT statement; bind fills its eleven placeholders from one Alert, in
   * column order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAlert;

  /**
   * Shared DELETE statement; each caller must acquire it and then release it, so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlertById;

  public AlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlert = new EntityInsertionAdapter<Alert>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL. OR REPLACE makes a row that conflicts with an
        // existing key replace that row instead of failing.
        return "INSERT OR REPLACE INTO `Alert`(`id`,`type`,`symbol`,`pair`,`interval`,`nonStop`,`currentPrice`,`threshold`,`typeThreshold`,`repeat`,`timeRange`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alert value) {
        // Placeholder indexes start at 1 and must match the column list in createQuery, so adding
        // a column shifts every later index.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.type);
        // A null string must go through bindNull, so symbol and pair are checked before binding.
        if (value.symbol == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.symbol);
        }
        if (value.pair == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pair);
        }
        stmt.bindLong(5, value.interval);
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the reads
        // treat any nonzero value as true.
        _tmp = value.nonStop ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindDouble(7, value.currentPrice);
        stmt.bindDouble(8, value.threshold);
        stmt.bindLong(9, value.typeThreshold);
        final int _tmp_1;
        _tmp_1 = value.repeat ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.timeRange);
      }
    };
    this.__preparedStmtOfDeleteAlertById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Alert WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Alert alert) {
    // The transaction makes the insert atomic; endTransaction in finally rolls back if
    // insertAndReturnId throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite reports for the inserted row, which the caller can
      // use when the Alert was given an id of 0.
      long _result = __insertionAdapterOfAlert.insertAndReturnId(alert);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlertById(final long id) {
    // The statement is acquired before the transaction begins, so the finally block can always
    // hand it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlertById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Deleting an id that has no row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is free for the next delete even when
      // execution throws.
      __preparedStmtOfDeleteAlertById.release(_stmt);
    }
  }

  @Override
  public List<Alert> loadAllAlert() {
    // Sorted by type, then by ascending id within a type, so alerts of one type stay together.
    final String _sql = "SELECT * FROM ALERT ORDER BY type ASC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread, outside any transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfNonStop = _cursor.getColumnIndexOrThrow("nonStop");
      final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
      final int _cursorIndexOfThreshold = _cursor.getColumnIndexOrThrow("threshold");
      final int _cursorIndexOfTypeThreshold = _cursor.getColumnIndexOrThrow("typeThreshold");
      final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
      final int _cursorIndexOfTimeRange = _cursor.getColumnIndexOrThrow("timeRange");
      // getCount sizes the list up front; an empty table gives an empty list, never null.
      final List<Alert> _result = new ArrayList<Alert>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alert _item;
        _item = new Alert();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNonStop);
        _item.nonStop = _tmp != 0;
        _item.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        _item.threshold = _cursor.getDouble(_cursorIndexOfThreshold);
        _item.typeThreshold = _cursor.getInt(_cursorIndexOfTypeThreshold);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
        _item.repeat = _tmp_1 != 0;
        _item.timeRange = _cursor.getInt(_cursorIndexOfTimeRange);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Alert> loadAlertById(final long id) {
    final String _sql = "SELECT * FROM ALERT WHERE id = ?";
    // The id is bound once here, so every later recompute runs the same query for the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // compute runs on the database's query executor when the LiveData becomes active, and again
    // after each invalidate.
    return new ComputableLiveData<Alert>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Alert compute() {
        // The observer is registered lazily, once, on the first compute. The weak registration
        // does not keep this LiveData alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ALERT") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to ALERT, not only to this id, triggers a recompute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
          final int _cursorIndexOfNonStop = _cursor.getColumnIndexOrThrow("nonStop");
          final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
          final int _cursorIndexOfThreshold = _cursor.getColumnIndexOrThrow("threshold");
          final int _cursorIndexOfTypeThreshold = _cursor.getColumnIndexOrThrow("typeThreshold");
          final int _cursorIndexOfRepeat = _cursor.getColumnIndexOrThrow("repeat");
          final int _cursorIndexOfTimeRange = _cursor.getColumnIndexOrThrow("timeRange");
          final Alert _result;
          // Only the first row is read; when no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new Alert();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _result.pair = _cursor.getString(_cursorIndexOfPair);
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNonStop);
            _result.nonStop = _tmp != 0;
            _result.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
            _result.threshold = _cursor.getDouble(_cursorIndexOfThreshold);
            _result.typeThreshold = _cursor.getInt(_cursorIndexOfTypeThreshold);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepeat);
            _result.repeat = _tmp_1 != 0;
            _result.timeRange = _cursor.getInt(_cursorIndexOfTimeRange);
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
        // The query object lives as long as the LiveData, so it is released only when this object
        // is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
