/*
 * Stores and reads shortcut rows in the ShortcutDB table of a Room database. The constructor
 * builds one insertion adapter and five reusable statements on the shared RoomDatabase. Each write
 * method acquires its statement, binds arguments by position, runs it inside a transaction and
 * releases it afterwards. Reads either map a cursor straight into ShortcutDB objects on the
 * calling thread, or wrap the same mapping in LiveData. That LiveData recomputes whenever the
 * ShortcutDB table is invalidated, so writes to that table give observers a fresh list.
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

import com.velvitia.cryptotracker.entity.ShortcutDB;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class ShortcutDBDao_Impl extends ShortcutDBDao {
  /**
   * Every statement and query below runs through this one handle, so their transactions and
   * invalidation events all belong to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that both insert overloads use.
   */
  private final EntityInsertionAdapter __insertionAdapterOfShortcutDB;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that acquire() hands out and release()
   * takes back, so it is reused across calls instead of being compiled again each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTitleAndStatusByID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitleAndStatusAndVisibleByID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFirebaseID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearData;

  public ShortcutDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShortcutDB = new EntityInsertionAdapter<ShortcutDB>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new ShortcutDB with id 0 gets its key from
        // SQLite when id is the integer primary key, while id 7 is written as 7. OR REPLACE makes
        // a row that clashes on a unique key overwrite the old row instead of failing.
        return "INSERT OR REPLACE INTO `ShortcutDB`(`id`,`firebaseID`,`title`,`status`,`visible`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortcutDB value) {
        // Positions 1 to 6 follow the column list in createQuery, so adding a column means
        // changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFirebaseID());
        // Nullable text columns are bound with bindNull, because bindString does not take null.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        stmt.bindLong(5, value.getVisible());
        stmt.bindLong(6, value.getSort());
      }
    };
    this.__preparedStmtOfUpdateTitleAndStatusByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE ShortcutDB SET title = ?, status = ? WHERE firebaseID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitleAndStatusAndVisibleByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE ShortcutDB SET title = ?, status = ?, visible = ? WHERE firebaseID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFirebaseID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ShortcutDB WHERE firebaseID = ?";
        return _query;
      }
    };
    // This statement sets the visible column of the row whose local id matches; updateStatus feeds
    // its status argument into it.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE ShortcutDB SET visible = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ShortcutDB";
        return _query;
      }
    };
  }

  @Override
  public void insert(ShortcutDB shortcutDB) {
    // setTransactionSuccessful marks the transaction to commit. If the insert throws, that line is
    // skipped and endTransaction in finally rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShortcutDB.insert(shortcutDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ShortcutDB> shortcutDBList) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every element is stored or, on a
      // failure, none is.
      __insertionAdapterOfShortcutDB.insert(shortcutDBList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTitleAndStatusByID(String title, Long firebaseID, String status) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitleAndStatusByID.acquire();
    __db.beginTransaction();
    try {
      // Parameters bind in SQL order, not argument order: title at 1, status at 2, firebaseID at
      // 3.
      int _argIndex = 1;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _argIndex = 2;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 3;
      // A null firebaseID binds NULL, and because firebaseID = NULL is never true in SQL, the
      // update then changes no rows.
      if (firebaseID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, firebaseID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTitleAndStatusByID.release(_stmt);
    }
  }

  @Override
  public void updateTitleAndStatusAndVisibleByID(String title, Long firebaseID, String status,
      int visible) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitleAndStatusAndVisibleByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      _argIndex = 2;
      if (status == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, status);
      }
      _argIndex = 3;
      // visible takes position 3, before the WHERE key at 4. For example, visible 0 with
      // firebaseID 12 sets visible to 0 on rows whose firebaseID is 12.
      _stmt.bindLong(_argIndex, visible);
      _argIndex = 4;
      if (firebaseID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, firebaseID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTitleAndStatusAndVisibleByID.release(_stmt);
    }
  }

  @Override
  public void deleteByFirebaseID(long firebaseID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFirebaseID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, firebaseID);
      // Deletes every row with this firebaseID. The row count from executeUpdateDelete is not
      // used, so deleting an id that is not stored does nothing and reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFirebaseID.release(_stmt);
    }
  }

  @Override
  public void updateStatus(long id, int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The status argument fills the visible placeholder and id fills the WHERE placeholder. For
      // example, updateStatus(3, 0) sets visible to 0 on the row with id 3.
      _stmt.bindLong(_argIndex, status);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void clearData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    __db.beginTransaction();
    try {
      // Empties the whole table in one statement; the LiveData lists from this class then
      // recompute to empty lists.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  @Override
  public ShortcutDB getShortcutByIDFirebase(long firebaseID) {
    final String _sql = "SELECT * FROM ShortcutDB WHERE firebaseID = ?";
    // The 1 is the number of bind arguments. acquire takes a pooled query object, which release()
    // in finally hands back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, firebaseID);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the result lacks one of these columns, so a missing column
      // fails here rather than reading a wrong index later.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final ShortcutDB _result;
      // Only the first matching row is read, and no match yields null. The query has no ORDER BY,
      // so when several rows share a firebaseID, which one is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new ShortcutDB();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setFirebaseID(_cursor.getLong(_cursorIndexOfFirebaseID));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setVisible(_cursor.getInt(_cursorIndexOfVisible));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ShortcutDB>> getShortcutLiveDataVisible() {
    // Only rows with visible equal to 1 are included, in ascending sort order.
    final String _sql = "SELECT * FROM ShortcutDB WHERE visible = 1 ORDER BY sort";
    // The statement lives as long as the LiveData and is reused on every recompute, so it is
    // released in finalize rather than after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ShortcutDB>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ShortcutDB> compute() {
        // The observer is created and registered on the first compute only; later runs reuse it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ShortcutDB") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to ShortcutDB marks the data stale. ComputableLiveData then runs
              // compute again on the query executor and posts the new list.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this LiveData is no longer referenced,
          // instead of keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          // getCount sizes the list up front. An empty table gives an empty list, never null.
          final List<ShortcutDB> _result = new ArrayList<ShortcutDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShortcutDB _item;
            _item = new ShortcutDB();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setFirebaseID(_cursor.getLong(_cursorIndexOfFirebaseID));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setVisible(_cursor.getInt(_cursorIndexOfVisible));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _result.add(_item);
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

  @Override
  public LiveData<List<ShortcutDB>> getListShortcut() {
    // Uses the same mapping and refresh path as getShortcutLiveDataVisible but has no visible
    // filter, so hidden rows appear too.
    final String _sql = "SELECT * FROM ShortcutDB ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ShortcutDB>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ShortcutDB> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ShortcutDB") {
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
          final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final List<ShortcutDB> _result = new ArrayList<ShortcutDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShortcutDB _item;
            _item = new ShortcutDB();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setFirebaseID(_cursor.getLong(_cursorIndexOfFirebaseID));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
            _item.setVisible(_cursor.getInt(_cursorIndexOfVisible));
            _item.setSort(_cursor.getInt(_cursorIndexOfSort));
            _result.add(_item);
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

  @Override
  public List<ShortcutDB> getListShortcutNormal() {
    // Runs the same query as getListShortcut once, on the calling thread, and returns a plain list
    // that does not follow later changes.
    final String _sql = "SELECT * FROM ShortcutDB ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final List<ShortcutDB> _result = new ArrayList<ShortcutDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShortcutDB _item;
        _item = new ShortcutDB();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setFirebaseID(_cursor.getLong(_cursorIndexOfFirebaseID));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setVisible(_cursor.getInt(_cursorIndexOfVisible));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
