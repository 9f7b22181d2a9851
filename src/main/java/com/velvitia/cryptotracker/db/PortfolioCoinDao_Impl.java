/*
 * Stores and reads PortfolioCoin rows in a Room database through one insert-or-replace adapter,
 * three shared write statements (delete by id, delete all, rename an exchange) and several reads
 * that copy each result row field by field into a new PortfolioCoin. Every write runs inside a
 * transaction on __db that commits only if the statement finishes without throwing, and each
 * shared statement is acquired before and released after its use. The reads differ in filter and
 * order: a portfolio's coins ascending by sort as self-refreshing LiveData, the same coins
 * descending as a plain list, every row, one row by firebaseID and portfolio, and the largest sort
 * of a portfolio. The column-to-field mapping is repeated in each read and must stay in step with
 * the insert's column list and bind positions.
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

import com.velvitia.cryptotracker.entity.PortfolioCoin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract PortfolioCoinDao methods against a single RoomDatabase; the insertion
 * adapter and the three shared statements are built once in the constructor and reused by every
 * later call.
 */
@SuppressWarnings("unchecked")
public final class PortfolioCoinDao_Impl extends PortfolioCoinDao {
  /**
   * Database that every query, transaction and invalidation observer in this class goes through;
   * it is set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole PortfolioCoin objects with the INSERT OR REPLACE built below; only insert uses
   * it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolioCoin;

  /**
   * Shared by deleteCoin and deleteCoinWithResult, which each acquire it, bind the id and release
   * it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCoin;

  /**
   * Shared statement without parameters, used only by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for updateExchange; placeholder 1 takes the new value and placeholder 2 the
   * old one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExchange;

  /**
   * Only stores the database and creates the statement objects; the SQL strings are compiled when
   * a statement is first acquired, not here.
   */
  public PortfolioCoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioCoin = new EntityInsertionAdapter<PortfolioCoin>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and passes any other id through unchanged,
        // so a coin with id 0 is written with a NULL id while id 12 is written as 12. OR REPLACE
        // removes any existing row that clashes on a unique key before inserting. The 27
        // placeholders follow the column list in order, so adding or moving a column means
        // renumbering every bind index below and updating every read mapping.
        return "INSERT OR REPLACE INTO `PortfolioCoin`(`id`,`portfolioId`,`symbol`,`name`,`slug`,`currentPrice`,`oldPrice`,`money`,`exchange`,`pair`,`quote_price`,`usd_price`,`btc_price`,`quote_price_change_1h`,`quote_price_change_1h_btc`,`quote_price_change_24h`,`quote_price_change_24h_btc`,`quote_price_change_1w`,`quote_price_change_1w_btc`,`quote_price_change_1m`,`quote_price_change_1m_btc`,`cap_usd`,`volume_24h_usd`,`exchangeBaseSymbol`,`exchangeSymbol`,`sort`,`firebaseID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one object to the placeholders by position; reference-typed fields are null-checked
      // so that NULL never reaches bindString or the unboxing of sort, while primitive long and
      // double fields are bound directly.
      public void bind(SupportSQLiteStatement stmt, PortfolioCoin value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.portfolioId);
        if (value.symbol == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.symbol);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.slug);
        }
        // Prices and amounts are primitive doubles, so this adapter always stores them as numbers
        // and never as NULL.
        stmt.bindDouble(6, value.currentPrice);
        stmt.bindDouble(7, value.oldPrice);
        stmt.bindDouble(8, value.money);
        if (value.exchange == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.exchange);
        }
        if (value.pair == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.pair);
        }
        stmt.bindDouble(11, value.quote_price);
        stmt.bindDouble(12, value.usd_price);
        stmt.bindDouble(13, value.btc_price);
        stmt.bindDouble(14, value.quote_price_change_1h);
        stmt.bindDouble(15, value.quote_price_change_1h_btc);
        stmt.bindDouble(16, value.quote_price_change_24h);
        stmt.bindDouble(17, value.quote_price_change_24h_btc);
        stmt.bindDouble(18, value.quote_price_change_1w);
        stmt.bindDouble(19, value.quote_price_change_1w_btc);
        stmt.bindDouble(20, value.quote_price_change_1m);
        stmt.bindDouble(21, value.quote_price_change_1m_btc);
        stmt.bindDouble(22, value.cap_usd);
        stmt.bindDouble(23, value.volume_24h_usd);
        if (value.exchangeBaseSymbol == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.exchangeBaseSymbol);
        }
        if (value.exchangeSymbol == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.exchangeSymbol);
        }
        // sort is a boxed Integer, so a null sort is stored as NULL rather than 0, and
        // getPortfolioCoin then lists that coin before every numbered one because SQLite orders
        // NULL lowest.
        if (value.sort == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.sort);
        }
        // A coin stored with a NULL firebaseID can never be found by getPortfolioCoinByFirebaseID,
        // since equality with NULL never matches.
        if (value.firebaseID == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.firebaseID);
        }
      }
    };
    // The same SQL serves both single-coin delete methods.
    this.__preparedStmtOfDeleteCoin = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "DELETE FROM PortfolioCoin WHERE id = ?";
        return _query;
      }
    };
    // There is no WHERE clause, so this clears the whole table across every portfolio.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "DELETE FROM PortfolioCoin";
        return _query;
      }
    };
    // Renames an exchange in every row that currently holds the old name, across all portfolios
    // rather than just one.
    this.__preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        String _query = "UPDATE PortfolioCoin SET exchange = ? WHERE exchange = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the adapter's insert in its own transaction; if binding or execution throws,
   * setTransactionSuccessful is skipped, so endTransaction rolls the insert back before the
   * exception propagates.
   */
  @Override
  public void insert(PortfolioCoin portfolioCoin) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortfolioCoin.insert(portfolioCoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the id to the shared delete and executes it in a transaction; the affected-row count is
   * discarded, so deleting an id that does not exist completes silently.
   */
  @Override
  public void deleteCoin(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoin.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block after endTransaction, so the shared statement is handed
      // back even when the delete throws; skipping it would leave the statement marked in use and
      // make later calls compile a fresh copy.
      __preparedStmtOfDeleteCoin.release(_stmt);
    }
  }

  /**
   * Same delete as deleteCoin, but it returns executeUpdateDelete's count of removed rows, for
   * example 1 when a coin with that id existed and 0 when none did. The value is returned only
   * after the finally block has ended the transaction and released the statement.
   */
  @Override
  public int deleteCoinWithResult(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoin.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, id);
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCoin.release(_stmt);
    }
  }

  /**
   * Deletes every row in one transaction; nothing is bound because the statement has no
   * placeholders.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * exchangeNew fills placeholder 1 (the SET value) and exchangeOld fills placeholder 2 (the WHERE
   * value), the reverse of the parameter order. For example, updateExchange("A", "B") rewrites
   * every row whose exchange is A to B and leaves rows with any other value untouched.
   */
  @Override
  public void updateExchange(String exchangeOld, String exchangeNew) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExchange.acquire();
    __db.beginTransaction();
    try {
      if (exchangeNew == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, exchangeNew);
      }
      // A null exchangeOld binds NULL, and exchange = NULL is never true in SQL, so no rows
      // change; a null exchangeNew instead clears the exchange of the matched rows.
      if (exchangeOld == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, exchangeOld);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExchange.release(_stmt);
    }
  }

  /**
   * Returns LiveData that re-runs the query whenever the PortfolioCoin table is invalidated,
   * listing one portfolio's coins by ascending sort with NULL sorts first. The bound statement is
   * kept for the life of the LiveData because compute may run many times.
   */
  @Override
  public LiveData<List<PortfolioCoin>> getPortfolioCoin(long id) {
    final String _sql = "SELECT * FROM PortfolioCoin WHERE portfolioId = ? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // ComputableLiveData calls compute on the database's query executor when it becomes active and
    // again after each invalidate(), then publishes the resulting list.
    return new ComputableLiveData<List<PortfolioCoin>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioCoin> compute() {
        // The observer is created on the first compute only, so repeated recomputations do not
        // stack extra observers on the tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PortfolioCoin") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the current list stale, which makes ComputableLiveData schedule another
              // compute that reads the table again.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly, so it does not keep this LiveData alive on
          // its own; the _observer field is the strong reference that holds it while this object
          // lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Registering the observer before querying means a table change that lands while this read
        // runs still triggers another compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws IllegalArgumentException if the result lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPortfolioId = _cursor.getColumnIndexOrThrow("portfolioId");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
          final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
          final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
          final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
          final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
          final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
          final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
          final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
          final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
          final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
          final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
          final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
          final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
          final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
          final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
          final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
          final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
          // The row count sets the initial capacity, so the list does not grow while it is filled;
          // a portfolio with no coins yields an empty list, never null.
          final List<PortfolioCoin> _result = new ArrayList<PortfolioCoin>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PortfolioCoin _item;
            _item = new PortfolioCoin();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
            _item.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.exchange = _cursor.getString(_cursorIndexOfExchange);
            _item.pair = _cursor.getString(_cursorIndexOfPair);
            _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
            _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
            _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
            _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
            _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
            _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
            _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
            _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
            _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
            _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
            _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
            _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
            _item.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
            _item.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
            // sort is the only nullable number, and isNull keeps a NULL sort as null instead of
            // reading it as a number.
            if (_cursor.isNull(_cursorIndexOfSort)) {
              _item.sort = null;
            } else {
              _item.sort = _cursor.getInt(_cursorIndexOfSort);
            }
            _item.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column is missing or a read
          // fails.
          _cursor.close();
        }
      }

      // The query is released only when this object is finalized, because every recompute reuses
      // the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the largest sort among one portfolio's coins; for example, sorts 3, 7 and NULL give 7
   * because MAX skips NULL. MAX over no rows still yields one row holding NULL, so an empty
   * portfolio returns null and callers must check for null before doing arithmetic with the
   * result.
   */
  @Override
  public Integer getMaxSort(Long id) {
    final String _sql = "SELECT MAX(sort) FROM PortfolioCoin WHERE portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and portfolioId = NULL matches no row, so the result is null as well.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // The else branch covers a cursor with no row at all and returns null, the same as an empty
      // portfolio.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // Column 0 holds the single MAX(sort) value, read as an int to match the Integer sort
          // field.
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this one-shot statement is released as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  /**
   * Runs synchronously on the calling thread and returns a portfolio's coins by descending sort,
   * so the highest sort comes first and NULL sorts come last, the reverse of getPortfolioCoin. No
   * observer is attached, so the list is a one-time snapshot.
   */
  @Override
  public List<PortfolioCoin> getPortfolioCoinNormal(long id) {
    final String _sql = "SELECT * FROM PortfolioCoin WHERE portfolioId = ? ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioId = _cursor.getColumnIndexOrThrow("portfolioId");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final List<PortfolioCoin> _result = new ArrayList<PortfolioCoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCoin _item;
        _item = new PortfolioCoin();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        _item.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
        _item.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
        // The null handling for sort matches every other read here; keep all these mappings in
        // step when the entity changes.
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _item.sort = null;
        } else {
          _item.sort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every coin in every portfolio without ORDER BY, so the order of the list is whatever
   * SQLite returns and should not be relied on.
   */
  @Override
  public List<PortfolioCoin> getAllCoin() {
    final String _sql = "SELECT * FROM PortfolioCoin";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioId = _cursor.getColumnIndexOrThrow("portfolioId");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final List<PortfolioCoin> _result = new ArrayList<PortfolioCoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCoin _item;
        _item = new PortfolioCoin();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        _item.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
        _item.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _item.sort = null;
        } else {
          _item.sort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one coin by firebaseID within a portfolio and returns null when nothing matches; when
   * several rows match, only the first row the cursor yields is returned, in no defined order.
   */
  @Override
  public PortfolioCoin getPortfolioCoinByFirebaseID(Long id, String firebaseID) {
    final String _sql = "SELECT * FROM PortfolioCoin WHERE firebaseID = ? AND portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding follows the SQL rather than the parameter list: firebaseID goes to placeholder 1 and
    // id to placeholder 2.
    int _argIndex = 1;
    // A null firebaseID or id binds NULL, which equality never matches, so the method then returns
    // null.
    if (firebaseID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firebaseID);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioId = _cursor.getColumnIndexOrThrow("portfolioId");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final PortfolioCoin _result;
      // moveToFirst is false for an empty result, which leads to the null return below; any rows
      // after the first are ignored.
      if (_cursor.moveToFirst()) {
        _result = new PortfolioCoin();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        _result.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
        _result.money = _cursor.getDouble(_cursorIndexOfMoney);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.pair = _cursor.getString(_cursorIndexOfPair);
        _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _result.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _result.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _result.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _result.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _result.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _result.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _result.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _result.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _result.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _result.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _result.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
        _result.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _result.sort = null;
        } else {
          _result.sort = _cursor.getInt(_cursorIndexOfSort);
        }
        _result.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are both released whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
