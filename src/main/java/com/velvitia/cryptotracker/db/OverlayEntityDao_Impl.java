/*
 * Implements the overlay data-access contract on a Room database. The constructor builds one
 * insertion adapter and four shared write statements once; each write method then binds arguments,
 * runs inside a transaction and hands its statement back. Each plain read acquires a pooled
 * RoomSQLiteQuery, maps every cursor row to an OverlayEntity and releases the query in a finally
 * block. The LiveData read keeps its query for its whole life and registers an invalidation
 * observer on the OverlayEntity table, so any later write through this class makes it re-run the
 * SELECT.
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

import com.velvitia.cryptotracker.entity.OverlayEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class OverlayEntityDao_Impl extends OverlayEntityDao {
  /**
   * The one database that every statement, transaction and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE used by insert; the statement is reused across calls
   * rather than recompiled.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOverlayEntity;

  /**
   * Shared statements are compiled on first acquire and reused; a caller must release each one it
   * acquires so the next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOverlayByID;

  /**
   * Holds the same SQL as the params-by-id statement below; both write only the params column.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOverlayEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateParamsForID;

  public OverlayEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns an id of 0 into NULL, so an entity that still has the default id is not
    // stored with id 0. For example, id 0 is sent as NULL, while id 7 is sent as 7 and, under OR
    // REPLACE, overwrites a conflicting row.
    this.__insertionAdapterOfOverlayEntity = new EntityInsertionAdapter<OverlayEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OverlayEntity`(`id`,`type`,`params`,`color`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OverlayEntity value) {
        // Bind positions 1 to 4 follow the column list id, type, params, color; reordering either
        // one without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        // A null params is stored as SQL NULL instead of throwing from bindString.
        if (value.getParams() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParams());
        }
        stmt.bindLong(4, value.getColor());
      }
    };
    // Deleting an id that has no row changes nothing and raises no error.
    this.__preparedStmtOfDeleteOverlayByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OverlayEntity WHERE id = ?";
        return _query;
      }
    };
    // Despite its name, this statement updates only params for one id, not the whole entity.
    this.__preparedStmtOfUpdateOverlayEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OverlayEntity SET params = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateColor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OverlayEntity SET color = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParamsForID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE OverlayEntity SET params = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert in its own transaction; if bind or insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the change back.
   */
  @Override
  public void insert(OverlayEntity overlayEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOverlayEntity.insert(overlayEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOverlayByID(long overlayID) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOverlayByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, overlayID);
      // The affected-row count is discarded, so callers cannot tell whether a row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOverlayByID.release(_stmt);
    }
  }

  @Override
  public void updateOverlayEntity(long overlayID, String params) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOverlayEntity.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding order follows the SQL: params is placeholder 1 and the id is placeholder 2.
      if (params == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, params);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, overlayID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOverlayEntity.release(_stmt);
    }
  }

  @Override
  public void updateColor(long overlayID, int color) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateColor.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int color is widened to long for binding; negative ARGB values keep their sign.
      _stmt.bindLong(_argIndex, color);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, overlayID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateColor.release(_stmt);
    }
  }

  /**
   * Both arguments are nullable. A null id binds NULL, and in SQL id = NULL matches no row, so
   * nothing is updated; a null newParam clears the column for a matching id.
   */
  @Override
  public void updateParamsForID(Long id, String newParam) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParamsForID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newParam == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newParam);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParamsForID.release(_stmt);
    }
  }

  /**
   * The query object is acquired once here and reused on every recompute, so it is released only
   * when the computation object is finalized, not after each run.
   */
  @Override
  public LiveData<List<OverlayEntity>> getAllOverlayEntitiesLiveData() {
    final String _sql = "SELECT * FROM OverlayEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<OverlayEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OverlayEntity> compute() {
        // The observer is created on the first compute only, so repeated recomputes never register
        // it twice.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("OverlayEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change reported for OverlayEntity marks the data stale and schedules compute
              // again on the query executor.
              invalidate();
            }
          };
          // The tracker holds the observer weakly, so the registration alone does not keep this
          // computation reachable.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
          final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<OverlayEntity> _result = new ArrayList<OverlayEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OverlayEntity _item;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpParams;
            _tmpParams = _cursor.getString(_cursorIndexOfParams);
            // The entity is built from type and params; id and color are set afterwards, so every
            // mapping here reads all four columns.
            _item = new OverlayEntity(_tmpType,_tmpParams);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item.setColor(_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returning the pooled query depends on the garbage collector running finalize.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs on the caller's thread and returns a snapshot that does not track later changes.
   */
  @Override
  public List<OverlayEntity> getAllOverlayEntities() {
    final String _sql = "SELECT * FROM OverlayEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final List<OverlayEntity> _result = new ArrayList<OverlayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OverlayEntity _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        _item = new OverlayEntity(_tmpType,_tmpParams);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) returns one row, so a type with no overlays gives 0, for example type 3 with no rows
   * returns 0.
   */
  @Override
  public Integer getCountByType(int type) {
    final String _sql = "SELECT COUNT(*) FROM OverlayEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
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
      _statement.release();
    }
  }

  /**
   * In SQL, params = NULL is never true, so a null params finds no row and the method returns
   * null.
   */
  @Override
  public OverlayEntity getOverlayEntityByTypeAndParams(int type, String params) {
    final String _sql = "SELECT * FROM OverlayEntity WHERE type = ? AND params = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    if (params == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, params);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final OverlayEntity _result;
      // Only the first matching row is mapped; any further matches for the same type and params
      // are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        _result = new OverlayEntity(_tmpType,_tmpParams);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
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
   * Returns null when no row has the given id.
   */
  @Override
  public OverlayEntity getOverlayEntityByID(long overlayID) {
    final String _sql = "SELECT * FROM OverlayEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, overlayID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final OverlayEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        _result = new OverlayEntity(_tmpType,_tmpParams);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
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
   * Returns every overlay of one type in cursor order; no ORDER BY is given, so the order is not
   * fixed.
   */
  @Override
  public List<OverlayEntity> getOverlayByType(int type) {
    final String _sql = "SELECT * FROM OverlayEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final List<OverlayEntity> _result = new ArrayList<OverlayEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OverlayEntity _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        _item = new OverlayEntity(_tmpType,_tmpParams);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _item.setColor(_tmpColor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SELECT by id as getOverlayEntityByID and maps the row the same way, including a
   * null result when nothing matches.
   */
  @Override
  public OverlayEntity getOverlayByID(long overlayID) {
    final String _sql = "SELECT * FROM OverlayEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, overlayID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfParams = _cursor.getColumnIndexOrThrow("params");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final OverlayEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpParams;
        _tmpParams = _cursor.getString(_cursorIndexOfParams);
        _result = new OverlayEntity(_tmpType,_tmpParams);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpColor;
        _tmpColor = _cursor.getInt(_cursorIndexOfColor);
        _result.setColor(_tmpColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
