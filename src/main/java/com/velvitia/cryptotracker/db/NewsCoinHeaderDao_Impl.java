/*
 * Implements NewsCoinHeaderDao over a RoomDatabase. Insert uses an insertion adapter. Each of the
 * three write queries holds a SharedSQLiteStatement that is acquired, bound, executed inside a
 * transaction and released in finally, so the compiled statement can be reused. The two lookups
 * acquire a pooled query, bind name and slug or name and flag, and map at most the first row into
 * a NewsCoinHeader, returning null when nothing matches. isExpand is a nullable Boolean stored as
 * 1, 0 or NULL, and id is set after construction.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.NewsCoinHeader;

@SuppressWarnings("unchecked")
public final class NewsCoinHeaderDao_Impl extends NewsCoinHeaderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNewsCoinHeader;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNewsCoinHeader;

  private final SharedSQLiteStatement __preparedStmtOfRemoveCoin;

  private final SharedSQLiteStatement __preparedStmtOfRemoveByName;

  public NewsCoinHeaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsCoinHeader = new EntityInsertionAdapter<NewsCoinHeader>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL before insertion, while any other id, such
        // as 7, is written as given.
        return "INSERT OR REPLACE INTO `NewsCoinHeader`(`id`,`name`,`slug`,`isExpand`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsCoinHeader value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        final Integer _tmp;
        // The nullable Boolean keeps three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0.
        _tmp = value.getExpand() == null ? null : (value.getExpand() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateNewsCoinHeader = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NewsCoinHeader SET isExpand = ? WHERE name = ? AND slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveCoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NewsCoinHeader WHERE name = ? AND slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NewsCoinHeader WHERE name = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the inserted row; the transaction is ended in finally
   * and rolls back if the adapter throws.
   */
  @Override
  public long insert(final NewsCoinHeader newsCoinHeader) {
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNewsCoinHeader.insertAndReturnId(newsCoinHeader);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNewsCoinHeader(final String name, final String slug, final Boolean isExpand) {
    // The shared statement is taken before the transaction starts and handed back after it ends,
    // so the same compiled UPDATE can serve the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewsCoinHeader.acquire();
    __db.beginTransaction();
    try {
      // Arguments follow the placeholder order in the SQL, not the method's parameter order:
      // isExpand is 1, name is 2 and slug is 3.
      int _argIndex = 1;
      final Integer _tmp;
      _tmp = isExpand == null ? null : (isExpand ? 1 : 0);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _tmp);
      }
      _argIndex = 2;
      // A null name or slug binds NULL, and in SQL name = NULL is never true, so such a call
      // updates no rows.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 3;
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      // The number of changed rows is discarded; zero matches still commits the transaction
      // without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNewsCoinHeader.release(_stmt);
    }
  }

  /**
   * Deletes the header matching both name and slug; a null in either matches nothing, so nothing
   * is deleted.
   */
  @Override
  public void removeCoin(final String name, final String slug) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveCoin.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveCoin.release(_stmt);
    }
  }

  /**
   * Deletes every header with this name, whatever its slug; e.g. headers (a, x) and (a, y) are
   * both removed when name is a.
   */
  @Override
  public void removeByName(final String name) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveByName.release(_stmt);
    }
  }

  /**
   * Returns the first header with this name and slug, or null if there is none.
   */
  @Override
  public NewsCoinHeader getNewsCoinHeader(final String name, final String slug) {
    final String _sql = "SELECT * FROM NewsCoinHeader WHERE name = ? AND slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfExpand = _cursor.getColumnIndexOrThrow("isExpand");
      final NewsCoinHeader _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Boolean _tmpExpand;
        final Integer _tmp;
        // isNull is checked before getInt so a stored NULL stays a null Boolean instead of reading
        // as 0 and becoming false.
        if (_cursor.isNull(_cursorIndexOfExpand)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfExpand);
        }
        if (_tmp == null) {
          _tmpExpand = null;
        } else {
          _tmpExpand = _tmp != 0;
        }
        _result = new NewsCoinHeader(_tmpName,_tmpSlug,_tmpExpand);
        // id is not a constructor argument, so the stored key is applied with setId after
        // construction.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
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
   * The flag is a primitive here, so it always binds 1 or 0; headers whose isExpand is NULL never
   * match.
   */
  @Override
  public NewsCoinHeader getNewsCoinHeaderOfSearch(final String name, final boolean isExpand) {
    final String _sql = "SELECT * FROM NewsCoinHeader WHERE name = ? AND isExpand = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isExpand ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfExpand = _cursor.getColumnIndexOrThrow("isExpand");
      final NewsCoinHeader _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final Boolean _tmpExpand;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpand)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfExpand);
        }
        if (_tmp_1 == null) {
          _tmpExpand = null;
        } else {
          _tmpExpand = _tmp_1 != 0;
        }
        _result = new NewsCoinHeader(_tmpName,_tmpSlug,_tmpExpand);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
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
