/*
 * Reads and writes Search rows through Room. Writes use INSERT OR REPLACE or a shared UPDATE keyed
 * by slug, each inside a transaction that commits only if the statement completes. Reads build a
 * RoomSQLiteQuery and then either run it once through queryList, which releases it afterwards, or
 * wrap it in liveList, which reruns it on the query executor whenever the Search table is
 * invalidated. readList maps each cursor row onto a new Search by column name, so the table's
 * column order does not matter.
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

import com.velvitia.cryptotracker.entity.Search;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room DAO over the Search table. Keyword searches match name or symbol anywhere; lists of coins
 * come by rank, history lists newest first.
 */
@SuppressWarnings("unchecked")
public final class SearchDao_Impl extends SearchDao {
  /**
   * The keyword fills both placeholders and is wrapped in % on each side, so for keyword "bt" any
   * name or symbol containing "bt" anywhere matches. A % or _ inside the keyword acts as a
   * wildcard too.
   */
  private static final String SQL_SEARCH = "SELECT * FROM Search WHERE name LIKE '%' || ? || '%' OR symbol LIKE '%' || ? || '%' ORDER BY rank";

  /**
   * history is stored as 0 or 1, so the boolean argument picks one of the two sets; the latest
   * searchedTime comes first.
   */
  private static final String SQL_HISTORY = "SELECT * FROM Search WHERE history = ? ORDER BY searchedTime DESC";

  private static final String SQL_BY_RANK = "SELECT * FROM Search ORDER BY rank";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearch;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistory;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearch = new EntityInsertionAdapter<Search>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is removed and rewritten.
        // Reinserting a coin therefore overwrites its history flag and searchedTime with the
        // values in the new object.
        return "INSERT OR REPLACE INTO `Search`(`name`,`symbol`,`rank`,`token`,`slug`,`history`,`searchedTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Search value) {
        // Placeholders follow the INSERT's column order; absent strings bind NULL and booleans
        // bind as 1 or 0.
        if (value.name == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.name);
        }
        if (value.symbol == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.symbol);
        }
        stmt.bindDouble(3, value.rank);
        stmt.bindLong(4, value.token ? 1 : 0);
        if (value.slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.slug);
        }
        stmt.bindLong(6, value.history ? 1 : 0);
        stmt.bindLong(7, value.searchedTime);
      }
    };
    // The UPDATE is compiled once and handed out by acquire, so each use must release it to return
    // it for reuse.
    this.__preparedStmtOfUpdateHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Search SET history = ?, searchedTime = ? WHERE slug = ?";
      }
    };
  }

  @Override
  public void insert(Search item) {
    // endTransaction commits only after setTransactionSuccessful, so an insert that throws is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearch.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Search> item) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any item throws, none of the list is
      // kept.
      __insertionAdapterOfSearch.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHistory(String slug, boolean isHistory, long lastView) {
    // The statement is acquired before the transaction and released in finally, so it goes back
    // even if the update throws. Every row with a matching slug is updated. A null slug binds
    // NULL, which never equals any value in SQL, so nothing changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, isHistory ? 1 : 0);
      _stmt.bindLong(2, lastView);
      if (slug == null) {
        _stmt.bindNull(3);
      } else {
        _stmt.bindString(3, slug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHistory.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Search>> search(String keyword) {
    return liveList(keywordQuery(keyword));
  }

  @Override
  public List<Search> searchNormal(String keyword) {
    return queryList(keywordQuery(keyword));
  }

  @Override
  public LiveData<List<Search>> getHistory(boolean isHistory) {
    return liveList(historyQuery(isHistory));
  }

  @Override
  public List<Search> getHistoryNormal(boolean isHistory) {
    return queryList(historyQuery(isHistory));
  }

  @Override
  public Search getSearchBySlug(String slug) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Search WHERE slug = ?", 1);
    bindString(_statement, 1, slug);
    final List<Search> _result = queryList(_statement);
    // Only the first matching row is returned, and null when no row has that slug.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LiveData<List<Search>> getAll() {
    return liveList(RoomSQLiteQuery.acquire("SELECT * FROM Search", 0));
  }

  @Override
  public LiveData<List<Search>> getAllOrByRank() {
    return liveList(RoomSQLiteQuery.acquire(SQL_BY_RANK, 0));
  }

  @Override
  public List<Search> normalGetAllCoinByRank() {
    return queryList(RoomSQLiteQuery.acquire(SQL_BY_RANK, 0));
  }

  @Override
  public int countItem(String slug) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Search WHERE slug = ?", 1);
    bindString(_statement, 1, slug);
    final Cursor _cursor = __db.query(_statement);
    try {
      // COUNT(*) yields one row even when nothing matches, so the 0 fallback only covers an empty
      // cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static RoomSQLiteQuery keywordQuery(String keyword) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SQL_SEARCH, 2);
    bindString(_statement, 1, keyword);
    bindString(_statement, 2, keyword);
    return _statement;
  }

  private static RoomSQLiteQuery historyQuery(boolean isHistory) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SQL_HISTORY, 1);
    _statement.bindLong(1, isHistory ? 1 : 0);
    return _statement;
  }

  /**
   * A null value becomes SQL NULL, and comparing against NULL with = or LIKE matches no row.
   */
  private static void bindString(RoomSQLiteQuery statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Runs the query once on the calling thread and releases it.
   */
  private List<Search> queryList(RoomSQLiteQuery _statement) {
    try {
      return readList(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * Re-runs the query on Room's query executor whenever the Search table changes.
   */
  private LiveData<List<Search>> liveList(final RoomSQLiteQuery _statement) {
    // The same statement is reused on every recompute, so it cannot be released after each run;
    // finalize releases it once the wrapper is collected.
    return new ComputableLiveData<List<Search>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Search> compute() {
        // The observer is created on the first compute, and the tracker holds it only weakly, so
        // this field is what keeps it alive for as long as the wrapper lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Search") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the data stale so that compute runs again on the executor and
              // posts a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        return readList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  private List<Search> readList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfHistory = _cursor.getColumnIndexOrThrow("history");
      final int _cursorIndexOfSearchedTime = _cursor.getColumnIndexOrThrow("searchedTime");
      // getCount sizes the list up front, and getColumnIndexOrThrow above fails at once if a
      // column is missing from the result.
      final List<Search> _result = new ArrayList<Search>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Search _item = new Search();
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.rank = _cursor.getDouble(_cursorIndexOfRank);
        // SQLite has no boolean type, so any non-zero integer reads as true.
        _item.token = _cursor.getInt(_cursorIndexOfToken) != 0;
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.history = _cursor.getInt(_cursorIndexOfHistory) != 0;
        _item.searchedTime = _cursor.getLong(_cursorIndexOfSearchedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
