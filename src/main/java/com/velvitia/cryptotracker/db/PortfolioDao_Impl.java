/*
 * Stores and reads Portfolio rows in a SQLite table through Room, using one database handle that
 * every method shares. All writes use one of two groups of helpers, and each write runs inside a
 * begin/mark-successful/end transaction, so an exception leaves the table unchanged. The first
 * group is three entity adapters, and the second is five reusable single-statement helpers; all of
 * them are built once in the constructor. Most one-shot reads take a pooled RoomSQLiteQuery and
 * copy each cursor row field by field into a new Portfolio, while scalar reads take only column 0;
 * all of them then close the cursor and release the query. The four LiveData reads instead keep
 * their query for the LiveData's whole life and recompute it whenever Room reports a change to the
 * Portfolio table, which includes changes made by the writes here.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.Portfolio;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared without type arguments, so passing a Portfolio or a list of them
 * to those adapters would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public final class PortfolioDao_Impl extends PortfolioDao {
  /**
   * Database handle that every method uses for transactions, queries and the invalidation tracker.
   * It is also passed to each adapter and shared statement, so they all compile their SQL against
   * the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement, which is compiled once and rebound for each Portfolio;
   * only insert uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolio;

  /**
   * Binds nothing but the id, so delete removes whatever row has that id, whatever the other
   * fields of the passed Portfolio hold.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortfolio;

  /**
   * Rewrites every column of the row whose id matches the entity's id; update runs it once per
   * list element.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPortfolio;

  /**
   * Reusable compiled statement. acquire() hands out the cached statement and release() returns it
   * for the next caller; deleteByID uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * Title-only update used by updateName; its other columns stay as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  /**
   * Single-column update of lastTimeRequest, keyed by id; used by updateLastTimeRequest.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastTimeRequest;

  /**
   * Deletes only the rows whose isFromExchange is 0, so rows holding 1 or any other value survive
   * deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Single-column update of firstRequest, keyed by id; used by updateFirstTime.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFirstTime;

  /**
   * Only builds the adapters and statement holders; no SQL runs here. Each createQuery is called
   * when its statement is first acquired, so a wrong query string surfaces on first use of that
   * method, not at construction.
   */
  public PortfolioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolio = new EntityInsertionAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders must stay in the same order as the bind indexes
        // below. nullif(?, 0) turns an id of 0 into NULL, which leaves the key for SQLite to
        // choose when id is an auto-assigned integer key; id 7 is stored as 7. OR REPLACE removes
        // a clashing row instead of failing, so inserting id 7 again overwrites row 7.
        return "INSERT OR REPLACE INTO `Portfolio`(`id`,`title`,`walletAddress`,`pairName`,`exchange`,`apiKey`,`apiSecret`,`userId`,`passPhrase`,`total`,`previousTotal`,`sort`,`isWatchOnly`,`isFromExchange`,`lastTimeRequest`,`firstRequest`,`doucmentID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        // Index 1 feeds nullif, so a Portfolio whose id is still 0 is sent as NULL rather than as
        // a literal 0.
        stmt.bindLong(1, value.id);
        // Each nullable String column binds NULL explicitly, because bindString does not accept a
        // null value.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.walletAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.walletAddress);
        }
        if (value.pairName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pairName);
        }
        if (value.exchange == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.exchange);
        }
        if (value.apiKey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.apiKey);
        }
        if (value.apiSecret == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.apiSecret);
        }
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
        if (value.passPhrase == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.passPhrase);
        }
        // total is a boxed Double: null becomes SQL NULL and any other value is bound as a REAL.
        if (value.total == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.total);
        }
        // previousTotal follows the same rule as total.
        if (value.previousTotal == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.previousTotal);
        }
        // The numeric fields from sort to firstRequest are bound as integers with no null case, so
        // they always store a number.
        stmt.bindLong(12, value.sort);
        stmt.bindLong(13, value.isWatchOnly);
        stmt.bindLong(14, value.isFromExchange);
        stmt.bindLong(15, value.lastTimeRequest);
        stmt.bindLong(16, value.firstRequest);
        // doucmentID is the last column and the last placeholder, at 17; it is a nullable String
        // like the text columns above.
        if (value.doucmentID == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.doucmentID);
        }
      }
    };
    this.__deletionAdapterOfPortfolio = new EntityDeletionOrUpdateAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. A Portfolio whose id has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `Portfolio` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        // Only value.id is read, so the other fields of the passed object may be stale or empty.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPortfolio = new EntityDeletionOrUpdateAdapter<Portfolio>(__db) {
      @Override
      public String createQuery() {
        // SET includes id itself, bound to the same value as the WHERE id, so the key never
        // changes through this statement. With OR IGNORE, a row whose new values would break a
        // constraint keeps its old values and the remaining rows are still processed.
        return "UPDATE OR IGNORE `Portfolio` SET `id` = ?,`title` = ?,`walletAddress` = ?,`pairName` = ?,`exchange` = ?,`apiKey` = ?,`apiSecret` = ?,`userId` = ?,`passPhrase` = ?,`total` = ?,`previousTotal` = ?,`sort` = ?,`isWatchOnly` = ?,`isFromExchange` = ?,`lastTimeRequest` = ?,`firstRequest` = ?,`doucmentID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Portfolio value) {
        // Indexes 1 to 17 mirror the insert binding, one for each SET column in order.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.walletAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.walletAddress);
        }
        if (value.pairName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.pairName);
        }
        if (value.exchange == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.exchange);
        }
        if (value.apiKey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.apiKey);
        }
        if (value.apiSecret == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.apiSecret);
        }
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
        if (value.passPhrase == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.passPhrase);
        }
        if (value.total == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.total);
        }
        if (value.previousTotal == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.previousTotal);
        }
        // Same integer bindings as the insert, with no null case.
        stmt.bindLong(12, value.sort);
        stmt.bindLong(13, value.isWatchOnly);
        stmt.bindLong(14, value.isFromExchange);
        stmt.bindLong(15, value.lastTimeRequest);
        stmt.bindLong(16, value.firstRequest);
        if (value.doucmentID == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.doucmentID);
        }
        // Index 18 is the WHERE id. Both index 1 and index 18 carry value.id; for example, id 5
        // updates row 5 and leaves it as 5. An id with no row changes nothing.
        stmt.bindLong(18, value.id);
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but it takes a bare id, so the caller needs no
        // Portfolio object.
        String _query = "DELETE FROM Portfolio WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new title and placeholder 2 is the id; updateName binds them in
        // that order.
        String _query = "UPDATE Portfolio SET title= ? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastTimeRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the time value and placeholder 2 is the id.
        String _query = "UPDATE Portfolio SET lastTimeRequest = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no placeholders, so deleteAll binds nothing before running it.
        String _query = "DELETE FROM Portfolio WHERE isFromExchange = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFirstTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is firstRequest and placeholder 2 is the id, the reverse of
        // updateFirstTime's parameter order.
        String _query = "UPDATE Portfolio SET firstRequest = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one Portfolio and returns the row id that the insert reports. For an id of
   * 0 that is the id SQLite assigned; for a set id it is that id. The insert is committed only if
   * insertAndReturnId returns without throwing.
   */
  @Override
  public long insert(final Portfolio portfolio) {
    // The transaction starts before the adapter call, so the insert and its commit form one unit.
    // endTransaction in finally rolls back whenever an exception skipped setTransactionSuccessful.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPortfolio.insertAndReturnId(portfolio);
      // Marked successful only after the insert has returned, so the commit in endTransaction
      // covers exactly this write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with portfolio.id inside its own transaction; the other fields of the argument
   * play no part.
   */
  @Override
  public void delete(final Portfolio portfolio) {
    __db.beginTransaction();
    try {
      // handle binds the id, executes the delete and returns the number of rows removed, which
      // this method discards.
      __deletionAdapterOfPortfolio.handle(portfolio);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each Portfolio in list order, reusing one compiled statement inside a single
   * transaction. An exception on any element also rolls back the elements already written. An
   * empty list runs no statement and commits an empty transaction.
   */
  @Override
  public void update(final List<Portfolio> portfolios) {
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed across the list, and that count is dropped here;
      // an element whose id has no row simply contributes 0.
      __updateAdapterOfPortfolio.handleMultiple(portfolios);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the given id inside a transaction; an id with no row leaves the table
   * unchanged.
   */
  @Override
  public void deleteByID(final long id) {
    // Acquired before the transaction and released last in finally, so the shared statement goes
    // back to its holder even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding happens on every call, because the shared statement may still hold the id from a
      // previous call.
      _stmt.bindLong(_argIndex, id);
      // executeUpdateDelete returns the number of rows deleted, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  /**
   * Sets the title of one row. A null title stores NULL, and an id with no row changes nothing
   * without error.
   */
  @Override
  public void updateName(final long id, final String title) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Checked explicitly because bindString cannot take null.
      if (title == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, title);
      }
      // Set to fixed positions rather than counted up; each index must match its placeholder in
      // the update statement.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  /**
   * Arguments arrive in the same order as the placeholders, lastTime then portfolioID. For
   * example, (500, 3) binds 500 to placeholder 1 and 3 to placeholder 2, so row 3 gets
   * lastTimeRequest 500.
   */
  @Override
  public void updateLastTimeRequest(final long lastTime, final long portfolioID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastTimeRequest.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, lastTime);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, portfolioID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastTimeRequest.release(_stmt);
    }
  }

  /**
   * Removes only rows whose isFromExchange is 0; rows with 1 or any other value remain. It runs in
   * a transaction like the other writes, so a failure part-way deletes nothing.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executed with no binding, because the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Parameters come as (portfolioID, firstTime) but are bound as firstTime to placeholder 1 and
   * portfolioID to placeholder 2, matching the SQL. For example, updateFirstTime(3, 900) sets
   * firstRequest to 900 on row 3.
   */
  @Override
  public void updateFirstTime(final long portfolioID, final long firstTime) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirstTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // firstTime goes first even though it is the second parameter; swapping these lines would
      // write the id into firstRequest.
      _stmt.bindLong(_argIndex, firstTime);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, portfolioID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFirstTime.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding every Portfolio ordered by sort. It is recomputed on Room's query
   * executor whenever the Portfolio table changes. Rows with equal sort values have no fixed order
   * among themselves.
   */
  @Override
  public LiveData<List<Portfolio>> getAllPortfolio() {
    final String _sql = "SELECT * FROM Portfolio ORDER BY sort";
    // Acquired once and reused by every compute run. It is released only in finalize, so it must
    // not be released after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on this executor when the LiveData becomes active, and again
    // after each invalidate call.
    return new ComputableLiveData<List<Portfolio>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute, so the tracker gets exactly one observer per
      // LiveData.
      private Observer _observer;

      @Override
      protected List<Portfolio> compute() {
        // The null check keeps later recomputes from registering a second observer.
        if (_observer == null) {
          // Watches only the Portfolio table; a change to any Portfolio row triggers it, including
          // rows outside this query's result.
          _observer = new Observer("Portfolio") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the value stale, and ComputableLiveData then reruns compute and posts the
              // new list.
              invalidate();
            }
          };
          // Weak registration keeps the tracker from holding this LiveData alive. Once nothing
          // else references it, the observer can be collected and drops out of the tracker.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs after the observer is registered, so a change that lands after this read
        // is still reported and causes a rerun.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name on each compute. getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing from the result.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
          final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
          final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
          final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
          final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
          final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
          final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
          // Capacity is sized to the row count, so the list never grows. An empty table yields an
          // empty list, not null.
          final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Portfolio _item;
            _item = new Portfolio();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // getString gives null for a NULL column, so the String fields can come back null.
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
            _item.pairName = _cursor.getString(_cursorIndexOfPairName);
            _item.exchange = _cursor.getString(_cursorIndexOfExchange);
            _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
            _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
            _item.userId = _cursor.getString(_cursorIndexOfUserId);
            _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
            // total and previousTotal check isNull first, so a NULL stays null in the boxed field
            // instead of being read as a number.
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _item.total = null;
            } else {
              _item.total = _cursor.getDouble(_cursorIndexOfTotal);
            }
            if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
              _item.previousTotal = null;
            } else {
              _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
            }
            // The remaining numeric columns are read straight into primitive fields with no NULL
            // check.
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
            _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
            _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
            _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
            _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the query object outlives this call.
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
   * Same rows and order as getAllPortfolio, but read once on the calling thread and returned as a
   * plain list that does not update.
   */
  @Override
  public List<Portfolio> getAllTypePortfolio() {
    final String _sql = "SELECT * FROM Portfolio ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread, and the finally block gives back both the cursor and
    // the pooled query, even when mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      // Empty when the table has no rows; the method never returns null.
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, this releases the query at once, because nothing runs it again.
      _statement.release();
    }
  }

  /**
   * Substring search on title: '%' || ? || '%' wraps the key in wildcards, so key btc matches a
   * title such as my btc wallet. SQLite LIKE ignores ASCII case by default, so BTC matches too. An
   * empty key matches every non-NULL title, and % or _ inside the key act as wildcards.
   */
  @Override
  public List<Portfolio> getPortfolioFilterByName(final String key) {
    final String _sql = "SELECT * FROM Portfolio WHERE title like '%' || ? || '%' ORDER BY sort";
    // The 1 is the number of bind arguments the pooled query must have room for.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key makes the whole pattern NULL, LIKE never matches it, and the result is an empty
    // list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Portfolio with this id, or null when none exists. A null id binds NULL, and since
   * id = NULL is never true, that also returns null.
   */
  @Override
  public Portfolio getPortfolioByID(final Long id) {
    final String _sql = "SELECT * FROM Portfolio WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      final Portfolio _result;
      // Only the first row is mapped; when moveToFirst returns false there is no match and the
      // result is null.
      if(_cursor.moveToFirst()) {
        _result = new Portfolio();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _result.pairName = _cursor.getString(_cursorIndexOfPairName);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _result.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _result.total = null;
        } else {
          _result.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _result.previousTotal = null;
        } else {
          _result.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _result.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _result.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _result.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _result.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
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
   * Returns rows with isFromExchange 0 in no fixed order, since the query has no ORDER BY.
   * Together with getAllPortfolioExchangeAPI it covers only flag values 0 and 1, so a row holding
   * 2 would appear in neither.
   */
  @Override
  public List<Portfolio> getAllPortfolioNotLiveData() {
    final String _sql = "SELECT * FROM Portfolio WHERE isFromExchange = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      // An empty list means no row has the flag at 0.
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with isFromExchange 1, in no fixed order; the filter is the same as in
   * getPortfolioFromExchange.
   */
  @Override
  public List<Portfolio> getAllPortfolioExchangeAPI() {
    final String _sql = "SELECT * FROM Portfolio WHERE isFromExchange = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      // The isFromExchange field of every mapped item is therefore 1.
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Keeps rows where both isWatchOnly and isFromExchange are 0. For example, flags (0,0) are kept,
   * while (1,0) and (0,1) are dropped. The result has no ORDER BY, so unlike getAllPortfolio it is
   * not sorted by sort.
   */
  @Override
  public List<Portfolio> getAllPortfolioNormal() {
    final String _sql = "SELECT * FROM Portfolio WHERE isWatchOnly = 0 AND isFromExchange = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of getAllPortfolioNormal. It recomputes after any Portfolio change, even a
   * change to a row the filter excludes, and then posts a list that may be equal to the previous
   * one.
   */
  @Override
  public LiveData<List<Portfolio>> getAllPortfolioNormalLive() {
    final String _sql = "SELECT * FROM Portfolio WHERE isWatchOnly = 0 AND isFromExchange = 0";
    // Kept alive with the LiveData and released in finalize, as in getAllPortfolio.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Portfolio>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Portfolio> compute() {
        // Registered once, on the first compute.
        if (_observer == null) {
          _observer = new Observer("Portfolio") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor, never on the caller's thread.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
          final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
          final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
          final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
          final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
          final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
          final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
          final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Portfolio _item;
            _item = new Portfolio();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
            _item.pairName = _cursor.getString(_cursorIndexOfPairName);
            _item.exchange = _cursor.getString(_cursorIndexOfExchange);
            _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
            _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
            _item.userId = _cursor.getString(_cursorIndexOfUserId);
            _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _item.total = null;
            } else {
              _item.total = _cursor.getDouble(_cursorIndexOfTotal);
            }
            if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
              _item.previousTotal = null;
            } else {
              _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
            }
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
            _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
            _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
            _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
            _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when the LiveData object itself is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the highest sort value, or null when the table is empty. For example, sorts 1, 4 and 2
   * give 4.
   */
  @Override
  public Integer getMaxSort() {
    final String _sql = "SELECT MAX(sort) FROM Portfolio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // MAX always yields exactly one row; over no rows that row holds NULL, and the isNull check
      // turns it into null.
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
   * Returns the largest id as an Integer, or null for an empty table, using the same NULL handling
   * as getMaxSort.
   */
  @Override
  public Integer getMaxID() {
    final String _sql = "SELECT MAX(id) FROM Portfolio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
   * COUNT(*) gives 0 rather than NULL on an empty table, so callers get 0, not null, when there
   * are no portfolios.
   */
  @Override
  public Integer getCount() {
    final String _sql = "SELECT COUNT(*) FROM Portfolio";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  @Override
  public String getPorfolioName(final long id) {
    // Selects only title, which is why the result is read from column 0 instead of by name.
    final String _sql = "SELECT title FROM Portfolio WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so it is always bound as a number; there is no null case here.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The result is null both when no row matches and when that row's title is NULL, so the two
      // cases cannot be told apart from the result alone.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
   * Matches the whole title with =, unlike the LIKE search in getPortfolioFilterByName. If several
   * rows share a title, only the first row the cursor returns is mapped, and without an ORDER BY
   * which row that is may vary.
   */
  @Override
  public Portfolio getPortfolioByName(final String name) {
    final String _sql = "SELECT * FROM Portfolio WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and title = NULL never matches, so the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      final Portfolio _result;
      // A missing title gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Portfolio();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _result.pairName = _cursor.getString(_cursorIndexOfPairName);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _result.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _result.total = null;
        } else {
          _result.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _result.previousTotal = null;
        } else {
          _result.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _result.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _result.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _result.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _result.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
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
   * Returns the id of a row whose title equals the argument exactly, or null when none matches or
   * the title is null. With duplicate titles it returns whichever match comes first.
   */
  @Override
  public Long getIdByTitle(final String title) {
    final String _sql = "SELECT id FROM Portfolio WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // id is read into a boxed Long so that a NULL cell can come back as null.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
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
   * LiveData of the highest id, found by sorting ids in descending order and keeping one. It emits
   * null while the table is empty and a new value after each Portfolio change.
   */
  @Override
  public LiveData<Long> getMaxId() {
    final String _sql = "SELECT id FROM Portfolio ORDER BY id DESC LIMIT 1";
    // Kept with the LiveData and released in finalize, like the other live queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Long>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Long compute() {
        // Registered once per LiveData, the first time it computes.
        if (_observer == null) {
          _observer = new Observer("Portfolio") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          // On an empty table, LIMIT 1 returns no rows at all, so here null comes from moveToFirst
          // failing; in getMaxID it comes from a NULL aggregate.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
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
   * LiveData of the rows where both flags are 0, minus the one with the given id. For example,
   * rows 1, 2 and 3 with row 3 watch-only and id 1 give [2].
   */
  @Override
  public LiveData<List<Portfolio>> getPortfolioDiffID(final long id) {
    final String _sql = "SELECT * FROM Portfolio WHERE id != ? AND isWatchOnly = 0 AND isFromExchange = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, before the LiveData exists, so every recompute filters by this same id; a
    // different id needs a new call.
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<List<Portfolio>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Portfolio> compute() {
        if (_observer == null) {
          _observer = new Observer("Portfolio") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // As in the other live queries, the observer is added before the first read.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
          final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
          final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
          final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
          final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
          final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
          final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
          // If the only matching row is the excluded one, the posted list is empty.
          final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Portfolio _item;
            _item = new Portfolio();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
            _item.pairName = _cursor.getString(_cursorIndexOfPairName);
            _item.exchange = _cursor.getString(_cursorIndexOfExchange);
            _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
            _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
            _item.userId = _cursor.getString(_cursorIndexOfUserId);
            _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _item.total = null;
            } else {
              _item.total = _cursor.getDouble(_cursorIndexOfTotal);
            }
            if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
              _item.previousTotal = null;
            } else {
              _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
            }
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
            _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
            _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
            _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
            _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here also drops the id bound at creation.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * One-shot form of getPortfolioDiffID, returning a plain list read on the calling thread.
   */
  @Override
  public List<Portfolio> getPortfolioDiffIDNormal(final long id) {
    final String _sql = "SELECT * FROM Portfolio WHERE id != ? AND isWatchOnly = 0 AND isFromExchange = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A negative or unknown id excludes nothing, so the result equals getAllPortfolioNormal.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and mapping as getAllPortfolioExchangeAPI, returning rows with isFromExchange 1 in
   * no fixed order.
   */
  @Override
  public List<Portfolio> getPortfolioFromExchange() {
    final String _sql = "SELECT * FROM Portfolio WHERE isFromExchange = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      // The list is empty, never null, when no row holds flag 1.
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose exchange equals the argument exactly, in no fixed order. The match is
   * case-sensitive under SQLite's default comparison.
   */
  @Override
  public List<Portfolio> getListPortfolioByExchange(final String exchange) {
    final String _sql = "SELECT * FROM Portfolio WHERE exchange = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and exchange = NULL is never true, so it returns an empty list
    // rather than the rows with no exchange.
    if (exchange == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exchange);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      final List<Portfolio> _result = new ArrayList<Portfolio>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Portfolio _item;
        _item = new Portfolio();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
        _item.pairName = _cursor.getString(_cursorIndexOfPairName);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.apiKey = _cursor.getString(_cursorIndexOfApiKey);
        _item.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
        if (_cursor.isNull(_cursorIndexOfTotal)) {
          _item.total = null;
        } else {
          _item.total = _cursor.getDouble(_cursorIndexOfTotal);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
          _item.previousTotal = null;
        } else {
          _item.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
        }
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
        _item.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
        _item.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
        _item.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
        _item.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor is closed, the same order every
      // one-shot read here follows.
      _statement.release();
    }
  }
}
