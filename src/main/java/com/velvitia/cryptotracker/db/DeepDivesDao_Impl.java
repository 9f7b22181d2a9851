/*
 * Stores and reads DeepDives rows through Room. insert writes one entity with the shared insertion
 * adapter inside a transaction and returns the row id. The two slug lookups run the same
 * single-row query. loadDeepDivesBySlug wraps it in a LiveData that re-queries on the query
 * executor whenever the DeepDives table is invalidated, while loadDeepDivesBySlugNormal queries
 * once on the calling thread. Both copy the first cursor row into a new DeepDives field by field,
 * or yield null when nothing matches.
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

import com.velvitia.cryptotracker.entity.DeepDives;

import java.util.Set;

public final class DeepDivesDao_Impl extends DeepDivesDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert, so the INSERT statement text and
   * binding logic are shared across calls.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public DeepDivesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DeepDives>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a primary or unique key is deleted and replaced
        // by the new one instead of failing with a conflict error.
        return "INSERT OR REPLACE INTO `DeepDives`(`id`,`slug`,`firstName`,`lastName`,`description`,`sapo`,`title`,`exported_url`,`updated_at`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeepDives value) {
        // Bind positions 1 to 10 follow the column order of the INSERT text above. Each null field
        // is bound as SQL NULL explicitly because bindString rejects null.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.slug == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.slug);
        }
        if (value.firstName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastName);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.sapo == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sapo);
        }
        if (value.title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.title);
        }
        if (value.exported_url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.exported_url);
        }
        if (value.updated_at == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updated_at);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.thumbnail);
        }
      }
    };
  }

  @Override
  public long insert(DeepDives data) {
    // The insert runs in its own transaction. setTransactionSuccessful must come before
    // endTransaction to commit, and if insertAndReturnId throws, the finally block ends the
    // transaction without it and the write is rolled back.
    db.beginTransaction();
    try {
      long _result = insertionAdapter.insertAndReturnId(data);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<DeepDives> loadDeepDivesBySlug(String slug) {
    // LIMIT 1 keeps the result to a single row even if several rows share the slug; which one
    // comes back is whatever SQLite returns first.
    final String _sql = "SELECT * FROM DeepDives WHERE slug = ? LIMIT 1";
    // The statement comes from Room's shared pool with one argument slot and must be released
    // back, which here happens in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // ComputableLiveData runs compute on the query executor when the LiveData first becomes active
    // and again after each invalidate() call.
    return new ComputableLiveData<DeepDives>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected DeepDives compute() {
        // The observer is created and registered only on the first compute. It is held weakly by
        // the tracker, so it does not keep this LiveData alive. Any write to the DeepDives table
        // calls invalidate(), which schedules a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("DeepDives") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound _statement is reused by every recompute, so it is not released here, only
        // the cursor is closed.
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSapo = _cursor.getColumnIndexOrThrow("sapo");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfExportedUrl = _cursor.getColumnIndexOrThrow("exported_url");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final DeepDives _result;
          // On an empty result moveToFirst returns false and the LiveData emits null, so observers
          // must handle a missing row.
          if(_cursor.moveToFirst()) {
            _result = new DeepDives();
            _result.id = _cursor.getString(_cursorIndexOfId);
            _result.slug = _cursor.getString(_cursorIndexOfSlug);
            _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.lastName = _cursor.getString(_cursorIndexOfLastName);
            _result.description = _cursor.getString(_cursorIndexOfDescription);
            _result.sapo = _cursor.getString(_cursorIndexOfSapo);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.exported_url = _cursor.getString(_cursorIndexOfExportedUrl);
            _result.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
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
        // Returns the pooled query only when this computable object is garbage-collected, since
        // earlier recomputes still need it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public DeepDives loadDeepDivesBySlugNormal(String slug) {
    final String _sql = "SELECT * FROM DeepDives WHERE slug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Runs synchronously on the caller's thread. The statement serves this one call, so the
    // finally block closes the cursor and then releases the statement.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfSapo = _cursor.getColumnIndexOrThrow("sapo");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfExportedUrl = _cursor.getColumnIndexOrThrow("exported_url");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updated_at");
      final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
      final DeepDives _result;
      if(_cursor.moveToFirst()) {
        _result = new DeepDives();
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.sapo = _cursor.getString(_cursorIndexOfSapo);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.exported_url = _cursor.getString(_cursorIndexOfExportedUrl);
        _result.updated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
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
