/*
 * Implements CoinExchangeDao against a RoomDatabase. Writes bind the four CoinExchange fields to
 * an INSERT OR REPLACE, and a shared prepared UPDATE renames an exchange value. Two readers map
 * the first row matching a slug back into a CoinExchange. getExchange runs once on the caller's
 * thread and releases its query at once, while getExchangeLiveData keeps its bound query and
 * re-runs it on the query executor whenever the CoinExchange table changes.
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

import com.velvitia.cryptotracker.entity.CoinExchange;

import java.util.Set;

public final class CoinExchangeDao_Impl extends CoinExchangeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCoinExchange;

  /**
   * One compiled UPDATE reused across calls; acquire hands out the statement, and release must
   * follow each use so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExchange;

  public CoinExchangeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinExchange = new EntityInsertionAdapter<CoinExchange>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow the column order slug, symbol, exchange, pair, matching the
        // bind indices below; null fields are bound as SQL NULL.
        return "INSERT OR REPLACE INTO `CoinExchange`(`slug`,`symbol`,`exchange`,`pair`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoinExchange value) {
        if (value.slug == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.slug);
        }
        if (value.symbol == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.symbol);
        }
        if (value.exchange == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.exchange);
        }
        if (value.pair == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pair);
        }
      }
    };
    this.__preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CoinExchange SET exchange = ? WHERE exchange = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CoinExchange... coinExchange) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinExchange.insert(coinExchange);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExchange(final String exchangeOld, final String exchangeNew) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExchange.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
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
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, whether or not the update threw, so the shared
      // statement is not left held.
      __preparedStmtOfUpdateExchange.release(_stmt);
    }
  }

  @Override
  public CoinExchange getExchange(final String slug) {
    final String _sql = "SELECT * FROM CoinExchange WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final CoinExchange _result;
      if(_cursor.moveToFirst()) {
        _result = new CoinExchange();
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.pair = _cursor.getString(_cursorIndexOfPair);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query goes back to the pool.
      _statement.release();
    }
  }

  @Override
  public LiveData<CoinExchange> getExchangeLiveData(final String slug) {
    final String _sql = "SELECT * FROM CoinExchange WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return new ComputableLiveData<CoinExchange>(__db.getQueryExecutor()) {
      // Kept as a field because the tracker holds observers weakly; losing this reference would
      // stop updates.
      private InvalidationTracker.Observer _observer;

      @Override
      protected CoinExchange compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CoinExchange") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to CoinExchange, including insert and updateExchange above, triggers a
              // fresh compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final CoinExchange _result;
          if(_cursor.moveToFirst()) {
            _result = new CoinExchange();
            _result.slug = _cursor.getString(_cursorIndexOfSlug);
            _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _result.exchange = _cursor.getString(_cursorIndexOfExchange);
            _result.pair = _cursor.getString(_cursorIndexOfPair);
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
        // Released only at finalization because each invalidation reuses the bound query.
        _statement.release();
      }
    }.getLiveData();
  }
}
