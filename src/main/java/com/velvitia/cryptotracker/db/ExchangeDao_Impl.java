/*
 * Implements the Exchange table operations on Room. insert writes a whole list in one transaction
 * through an INSERT OR REPLACE adapter, and updateExchange reuses one shared prepared UPDATE
 * statement. getExchanges returns a LiveData list that is re-queried on the query executor
 * whenever the Exchange table is invalidated. The pairs column is stored as text:
 * DBConverter.coinExchangePairToJson converts it on write and jsonToCoinExchange converts it back
 * on read.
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

import com.velvitia.cryptotracker.entity.Exchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ExchangeDao_Impl extends ExchangeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapter;

  /**
   * A SharedSQLiteStatement compiles the UPDATE once and hands it out through acquire, so every
   * acquire must be matched by a release.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateExchange;

  public ExchangeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Exchange>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Exchange`(`slug`,`name`,`vlm24h`,`pairs`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exchange value) {
        if (value.slug == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.slug);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.vlm24h == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.vlm24h);
        }
        final String _tmp;
        // pairs is not a plain string field, so it is converted by DBConverter before binding. A
        // null result is stored as SQL NULL.
        _tmp = DBConverter.coinExchangePairToJson(value.pairs);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renames every row whose name equals the old value, across all slugs, because there is no
        // slug filter. If exchangeOld is null, the bound NULL makes `name = NULL` match no rows
        // and nothing changes.
        final String _query = "UPDATE Exchange SET name = ? WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Exchange> items) {
    db.beginTransaction();
    try {
      // The whole list goes in under one transaction. A failure on any item rolls back the items
      // already written, and an empty list commits no changes.
      insertionAdapter.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateExchange(String exchangeOld, String exchangeNew) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateExchange.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholder 1 is the SET value and placeholder 2 is the WHERE value, so the arguments are
      // bound in the reverse of the method's parameter order.
      if (exchangeNew == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchangeNew);
      }
      _argIndex = 2;
      if (exchangeOld == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchangeOld);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Release follows endTransaction in the finally block, so the shared statement returns to
      // its owner even when the update throws.
      preparedStmtOfUpdateExchange.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Exchange>> getExchanges(String slug) {
    final String _sql = "SELECT * FROM Exchange WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return new ComputableLiveData<List<Exchange>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Exchange> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Exchange") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfVlm24h = _cursor.getColumnIndexOrThrow("vlm24h");
          final int _cursorIndexOfPairs = _cursor.getColumnIndexOrThrow("pairs");
          // The capacity is sized from the cursor row count. No matches yields an empty list,
          // never null.
          final List<Exchange> _result = new ArrayList<Exchange>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exchange _item;
            _item = new Exchange();
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.vlm24h = _cursor.getString(_cursorIndexOfVlm24h);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPairs);
            // Each row's text is turned back into the pairs object by the converter that is paired
            // with the one used on insert.
            _item.pairs = DBConverter.jsonToCoinExchange(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is kept for all recomputes and returned only when this object is
        // garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
