/*
 * Reads and writes the IndicatorEntity table for the abstract IndicatorEntityDao, using Room's
 * RoomDatabase, pooled RoomSQLiteQuery objects and Android cursors. Writes go through one
 * insertion adapter inside a transaction. Plain reads acquire a query, walk the cursor into
 * IndicatorEntity objects and release both in finally. The LiveData variants keep one acquired
 * query for their whole life and rerun it on the query executor whenever the invalidation tracker
 * reports a change to IndicatorEntity. Every row maps the same way: type, params and isVisible go
 * to the constructor, and indexDisplay is set afterwards.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.IndicatorEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class IndicatorEntityDao_Impl extends IndicatorEntityDao {
  /**
   * Database shared by every method here; all queries, transactions and invalidation observers go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert, so the same adapter and its INSERT
   * statement serve every call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfIndicatorEntity;

  public IndicatorEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIndicatorEntity = new EntityInsertionAdapter<IndicatorEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique or primary key
        // is written after the old row is deleted, instead of failing. Columns are bound in the
        // listed order, positions 1 to 4.
        return "INSERT OR REPLACE INTO `IndicatorEntity`(`type`,`params`,`isVisible`,`indexDisplay`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndicatorEntity value) {
        stmt.bindLong(1, value.getType());
        // bindString in the Android SQLite API rejects null, so a null params value is stored as
        // SQL NULL instead.
        if (value.getParams() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParams());
        }
        final int _tmp;
        // SQLite has no boolean type, so visibility is stored as an integer: true becomes 1 and
        // false 0, matching the isVisible = 1 filter used by the queries below.
        _tmp = value.isVisible() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getIndexDisplay());
      }
    };
  }

  /**
   * Runs the insert in its own transaction and returns the row id SQLite reports for the new row.
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
   * back.
   */
  @Override
  public long insert(final IndicatorEntity indicatorEntity) {
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfIndicatorEntity.insertAndReturnId(indicatorEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns visible indicators only, sorted by indexDisplay ascending; e.g. rows with indexDisplay
   * 2, 0, 1 come back in order 0, 1, 2. An empty table yields an empty list, not null.
   */
  @Override
  public List<IndicatorEntity> getListIndicatorVisible() {
    final String _sql = "SELECT * FROM IndicatorEntity WHERE isVisible = 1 ORDER BY indexDisplay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("isVisible");
      final int _cursorIndexOfIndexDisplay = _cursor.getColumnIndexOrThrow("indexDisplay");
      // Sized from the row count so the list does not grow while filling.
      final List<IndicatorEntity> _result = new ArrayList<IndicatorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IndicatorEntity _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        // Any non-zero stored value counts as visible, so 1 or 2 both give true and only 0 gives
        // false.
        _tmpVisible = _tmp != 0;
        // indexDisplay is not a constructor argument, so it is applied with a setter after the
        // object is built.
        _item = new IndicatorEntity(_tmpType,_tmpParams,_tmpVisible);
        final int _tmpIndexDisplay;
        _tmpIndexDisplay = _cursor.getInt(_cursorIndexOfIndexDisplay);
        _item.setIndexDisplay(_tmpIndexDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool, and both happen even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as the visible list but with no filter or ORDER BY, so every row is returned in
   * whatever order SQLite yields.
   */
  @Override
  public List<IndicatorEntity> getListIndicator() {
    final String _sql = "SELECT * FROM IndicatorEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("isVisible");
      final int _cursorIndexOfIndexDisplay = _cursor.getColumnIndexOrThrow("indexDisplay");
      final List<IndicatorEntity> _result = new ArrayList<IndicatorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IndicatorEntity _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp != 0;
        _item = new IndicatorEntity(_tmpType,_tmpParams,_tmpVisible);
        final int _tmpIndexDisplay;
        _tmpIndexDisplay = _cursor.getInt(_cursorIndexOfIndexDisplay);
        _item.setIndexDisplay(_tmpIndexDisplay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query is acquired once here and reused by every compute call, so it cannot be released at
   * the end of each run.
   */
  @Override
  public LiveData<List<IndicatorEntity>> getListIndicatorVisibleLiveData() {
    final String _sql = "SELECT * FROM IndicatorEntity WHERE isVisible = 1 ORDER BY indexDisplay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, so the query does not run
    // on the calling thread.
    return new ComputableLiveData<List<IndicatorEntity>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<IndicatorEntity> compute() {
        // The observer is created and registered on the first compute only; later runs find it
        // already set and skip this block.
        if (_observer == null) {
          _observer = new Observer("IndicatorEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to IndicatorEntity marks the data stale, so compute runs again and the
              // LiveData receives a fresh list.
              invalidate();
            }
          };
          // The tracker holds this observer weakly; the _observer field keeps it reachable for as
          // long as this LiveData wrapper is alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
          final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("isVisible");
          final int _cursorIndexOfIndexDisplay = _cursor.getColumnIndexOrThrow("indexDisplay");
          final List<IndicatorEntity> _result = new ArrayList<IndicatorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IndicatorEntity _item;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpParams;
            _tmpParams = _cursor.getString(_cursorIndexOfParams);
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            _item = new IndicatorEntity(_tmpType,_tmpParams,_tmpVisible);
            final int _tmpIndexDisplay;
            _tmpIndexDisplay = _cursor.getInt(_cursorIndexOfIndexDisplay);
            _item.setIndexDisplay(_tmpIndexDisplay);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the shared query stays acquired for the next
          // recompute.
          _cursor.close();
        }
      }

      // Returns the long-lived query to the pool once the wrapper is garbage-collected, which is
      // the only place it is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Binds type as the single argument and maps the first matching row; returns null when no row
   * has that type, and ignores any further matches.
   */
  @Override
  public IndicatorEntity getIndicatorByType(final int type) {
    final String _sql = "SELECT * FROM IndicatorEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("isVisible");
      final int _cursorIndexOfIndexDisplay = _cursor.getColumnIndexOrThrow("indexDisplay");
      final IndicatorEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp != 0;
        _result = new IndicatorEntity(_tmpType,_tmpParams,_tmpVisible);
        final int _tmpIndexDisplay;
        _tmpIndexDisplay = _cursor.getInt(_cursorIndexOfIndexDisplay);
        _result.setIndexDisplay(_tmpIndexDisplay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts visible rows and recomputes on every IndicatorEntity change; e.g. three rows with
   * isVisible 1 and two with 0 give 3.
   */
  @Override
  public LiveData<Integer> getCountIndicatorLiveData() {
    final String _sql = "SELECT COUNT(*) FROM IndicatorEntity WHERE isVisible = 1 ORDER BY indexDisplay ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Integer compute() {
        if (_observer == null) {
          _observer = new Observer("IndicatorEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row even for an empty table, so an empty table produces 0
          // rather than null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  /**
   * Fetches the row whose type is 0, with the value fixed in the SQL so no argument is bound;
   * returns null when no such row exists.
   */
  @Override
  public IndicatorEntity getVolume() {
    final String _sql = "SELECT * FROM IndicatorEntity WHERE type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("isVisible");
      final int _cursorIndexOfIndexDisplay = _cursor.getColumnIndexOrThrow("indexDisplay");
      final IndicatorEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        final boolean _tmpVisible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVisible);
        _tmpVisible = _tmp != 0;
        _result = new IndicatorEntity(_tmpType,_tmpParams,_tmpVisible);
        final int _tmpIndexDisplay;
        _tmpIndexDisplay = _cursor.getInt(_cursorIndexOfIndexDisplay);
        _result.setIndexDisplay(_tmpIndexDisplay);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Live form of getVolume: the row with type 0, or null when absent, recomputed whenever
   * IndicatorEntity changes, including changes to other rows.
   */
  @Override
  public LiveData<IndicatorEntity> getVolumeLiveData() {
    final String _sql = "SELECT * FROM IndicatorEntity WHERE type = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<IndicatorEntity>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected IndicatorEntity compute() {
        if (_observer == null) {
          _observer = new Observer("IndicatorEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
          final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("isVisible");
          final int _cursorIndexOfIndexDisplay = _cursor.getColumnIndexOrThrow("indexDisplay");
          final IndicatorEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpParams;
            _tmpParams = _cursor.getString(_cursorIndexOfParams);
            final boolean _tmpVisible;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp != 0;
            _result = new IndicatorEntity(_tmpType,_tmpParams,_tmpVisible);
            final int _tmpIndexDisplay;
            _tmpIndexDisplay = _cursor.getInt(_cursorIndexOfIndexDisplay);
            _result.setIndexDisplay(_tmpIndexDisplay);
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
