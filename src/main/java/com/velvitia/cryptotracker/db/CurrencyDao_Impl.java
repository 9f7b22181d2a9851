/*
 * Stores and reads ExchangeRate rows through a RoomDatabase, implementing the CurrencyDao methods.
 * The constructor builds three reusable write statements: an insert-or-replace, an update keyed by
 * pair, and a favorite update keyed by slug. The write methods run each statement inside a
 * transaction, so a failure leaves nothing half-written. Reads turn every cursor row into a new
 * ExchangeRate, looking up column indexes once. The LiveData variants rerun their query on the
 * query executor whenever the invalidation tracker reports a change to ExchangeRate, while the
 * list and single-row variants query once on the calling thread.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.ExchangeRate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CurrencyDao_Impl extends CurrencyDao {
  /**
   * Every statement, transaction and query in this class runs against this database, which also
   * supplies the query executor and invalidation tracker used by the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ExchangeRate objects with INSERT OR REPLACE, so a row that clashes on a unique or
   * primary key is deleted and the new one stored, instead of the call failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfExchangeRate;

  /**
   * Rewrites every column of the row whose pair matches the object's pair; the object's own pair
   * serves both as the new value and as the match key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfExchangeRate;

  /**
   * Shared statement for updateCurrency, handed out by acquire and returned by release so repeated
   * calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCurrency;

  public CurrencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExchangeRate = new EntityInsertionAdapter<ExchangeRate>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExchangeRate`(`pair`,`rate`,`slug`,`label`,`sort`,`favorite`,`indexFavorite`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeRate value) {
        // Binds fields by position to the seven placeholders in column order; a null string
        // becomes SQL NULL, while rate, sort, favorite and indexFavorite are bound without a null
        // check.
        if (value.pair == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.pair);
        }
        stmt.bindDouble(2, value.rate);
        if (value.slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.slug);
        }
        if (value.label == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.label);
        }
        stmt.bindLong(5, value.sort);
        stmt.bindLong(6, value.favorite);
        stmt.bindLong(7, value.indexFavorite);
      }
    };
    this.__updateAdapterOfExchangeRate = new EntityDeletionOrUpdateAdapter<ExchangeRate>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values clash with another row's unique key, that other row
        // is removed so this update can go ahead.
        return "UPDATE OR REPLACE `ExchangeRate` SET `pair` = ?,`rate` = ?,`slug` = ?,`label` = ?,`sort` = ?,`favorite` = ?,`indexFavorite` = ? WHERE `pair` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeRate value) {
        if (value.pair == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.pair);
        }
        stmt.bindDouble(2, value.rate);
        if (value.slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.slug);
        }
        if (value.label == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.label);
        }
        stmt.bindLong(5, value.sort);
        stmt.bindLong(6, value.favorite);
        stmt.bindLong(7, value.indexFavorite);
        // The eighth placeholder is the WHERE key, so pair is bound a second time; a null pair
        // makes pair = NULL, which matches no row, so nothing is updated.
        if (value.pair == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.pair);
        }
      }
    };
    this.__preparedStmtOfUpdateCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order are favorite, indexFavorite and slug; only those two columns
        // change, on every row with a matching slug.
        final String _query = "UPDATE ExchangeRate SET favorite = ?, indexFavorite = ? WHERE slug = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ExchangeRate> exchangeRate) {
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExchangeRate.insert(exchangeRate);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure to close the transaction begun above; without it the database would
      // stay inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExchangeRate exchangeRate) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfExchangeRate.insert(exchangeRate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ExchangeRate> exchangeRate) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element; an element whose pair matches no row has
      // no effect and raises no error.
      __updateAdapterOfExchangeRate.handleMultiple(exchangeRate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExchangeRate exchangeRate) {
    __db.beginTransaction();
    try {
      __updateAdapterOfExchangeRate.handle(exchangeRate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrency(int value, String slug, int index) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCurrency.acquire();
    __db.beginTransaction();
    try {
      // Bind order differs from parameter order: value goes to favorite (1), index to
      // indexFavorite (2) and slug to the WHERE (3). For example, updateCurrency(1, "btc", 4) sets
      // favorite 1 and indexFavorite 4 on rows with slug btc.
      _stmt.bindLong(1, value);
      _stmt.bindLong(2, index);
      // A null slug compares as NULL in the WHERE, which is never true, so no row changes.
      if (slug == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, slug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCurrency.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ExchangeRate>> loadConcurrency() {
    // Sorted by indexFavorite descending, then by sort ascending: rows (indexFavorite 2, sort 5),
    // (0, 1) and (2, 3) come back as (2, 3), (2, 5), (0, 1).
    final String _sql = "SELECT * FROM ExchangeRate order by indexFavorite DESC, sort";
    // The query object lives as long as the LiveData, because compute reruns it on every
    // invalidation; it is released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ExchangeRate>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ExchangeRate> compute() {
        // The observer is created and registered on the first compute only, so later reruns add no
        // duplicates. It is weak, so the tracker does not keep this LiveData alive; when the table
        // changes, invalidate schedules another compute on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ExchangeRate") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved once, before the loop; getColumnIndexOrThrow throws
          // IllegalArgumentException if the result lacks a column.
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfIndexFavorite = _cursor.getColumnIndexOrThrow("indexFavorite");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<ExchangeRate> _result = new ArrayList<ExchangeRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExchangeRate _item;
            _item = new ExchangeRate();
            _item.pair = _cursor.getString(_cursorIndexOfPair);
            _item.rate = _cursor.getFloat(_cursorIndexOfRate);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.label = _cursor.getString(_cursorIndexOfLabel);
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.favorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.indexFavorite = _cursor.getInt(_cursorIndexOfIndexFavorite);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run only closes the cursor and keeps the query, because the next compute reuses
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to RoomSQLiteQuery's pool once this object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<ExchangeRate> loadAllCurrency() {
    // Same SQL and ordering as loadConcurrency, but it runs once on the calling thread and returns
    // a plain list.
    final String _sql = "SELECT * FROM ExchangeRate order by indexFavorite DESC, sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfIndexFavorite = _cursor.getColumnIndexOrThrow("indexFavorite");
      final List<ExchangeRate> _result = new ArrayList<ExchangeRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExchangeRate _item;
        _item = new ExchangeRate();
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.rate = _cursor.getFloat(_cursorIndexOfRate);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.label = _cursor.getString(_cursorIndexOfLabel);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.favorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.indexFavorite = _cursor.getInt(_cursorIndexOfIndexFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query is used once, so it is released right after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<ExchangeRate> search(String query) {
    // The pattern '%' || ? || '%' makes a substring match on label, so query "coin" matches
    // "Bitcoin". SQLite's LIKE ignores ASCII case by default, and a % or _ inside the query acts
    // as a wildcard. A null query makes the pattern NULL, so no rows match.
    final String _sql = "SELECT * FROM ExchangeRate WHERE label like '%' || ? || '%' ORDER BY indexFavorite DESC, sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfIndexFavorite = _cursor.getColumnIndexOrThrow("indexFavorite");
      final List<ExchangeRate> _result = new ArrayList<ExchangeRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExchangeRate _item;
        _item = new ExchangeRate();
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.rate = _cursor.getFloat(_cursorIndexOfRate);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.label = _cursor.getString(_cursorIndexOfLabel);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.favorite = _cursor.getInt(_cursorIndexOfFavorite);
        _item.indexFavorite = _cursor.getInt(_cursorIndexOfIndexFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExchangeRate getExchangeRateBySlug(String slug) {
    final String _sql = "SELECT * FROM ExchangeRate WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
      final int _cursorIndexOfIndexFavorite = _cursor.getColumnIndexOrThrow("indexFavorite");
      final ExchangeRate _result;
      // Only the first row is read; if several rows share the slug, which one comes first is not
      // fixed, because the SQL has no ORDER BY. No matching row gives null.
      if(_cursor.moveToFirst()) {
        _result = new ExchangeRate();
        _result.pair = _cursor.getString(_cursorIndexOfPair);
        _result.rate = _cursor.getFloat(_cursorIndexOfRate);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.label = _cursor.getString(_cursorIndexOfLabel);
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.favorite = _cursor.getInt(_cursorIndexOfFavorite);
        _result.indexFavorite = _cursor.getInt(_cursorIndexOfIndexFavorite);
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
  public LiveData<List<ExchangeRate>> loadCurrencyNotFavorite() {
    // Only rows with favorite exactly 0, ordered by sort; a row whose favorite is neither 0 nor 1
    // appears in neither this list nor loadCurrencyFavorite.
    final String _sql = "SELECT * FROM ExchangeRate WHERE favorite = 0 order by sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ExchangeRate>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ExchangeRate> compute() {
        // Registers its own weak observer once, as loadConcurrency does, so this list refreshes on
        // any ExchangeRate change, including writes that leave favorite alone.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ExchangeRate") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfIndexFavorite = _cursor.getColumnIndexOrThrow("indexFavorite");
          final List<ExchangeRate> _result = new ArrayList<ExchangeRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExchangeRate _item;
            _item = new ExchangeRate();
            _item.pair = _cursor.getString(_cursorIndexOfPair);
            _item.rate = _cursor.getFloat(_cursorIndexOfRate);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.label = _cursor.getString(_cursorIndexOfLabel);
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.favorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.indexFavorite = _cursor.getInt(_cursorIndexOfIndexFavorite);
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
  public LiveData<List<ExchangeRate>> loadCurrencyFavorite() {
    // Favorites are ordered by indexFavorite ascending, the reverse of the DESC in
    // loadConcurrency: indexFavorite values 3, 1, 2 come back as 1, 2, 3.
    final String _sql = "SELECT * FROM ExchangeRate WHERE favorite = 1 order by indexFavorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ExchangeRate>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ExchangeRate> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ExchangeRate") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfLabel = _cursor.getColumnIndexOrThrow("label");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfIndexFavorite = _cursor.getColumnIndexOrThrow("indexFavorite");
          final List<ExchangeRate> _result = new ArrayList<ExchangeRate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExchangeRate _item;
            _item = new ExchangeRate();
            _item.pair = _cursor.getString(_cursorIndexOfPair);
            _item.rate = _cursor.getFloat(_cursorIndexOfRate);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.label = _cursor.getString(_cursorIndexOfLabel);
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.favorite = _cursor.getInt(_cursorIndexOfFavorite);
            _item.indexFavorite = _cursor.getInt(_cursorIndexOfIndexFavorite);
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
}
