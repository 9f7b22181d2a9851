/*
 * Keeps WatchTop objects in sync with a SQLite table of the same name through the Room library,
 * using the RoomDatabase passed to the constructor. Writes go through one of two paths: entity
 * adapters that bind all 26 columns from a WatchTop, or shared prepared statements that change a
 * few columns chosen by slug, id, exchange, symbol, pair or type. Every write runs in its own
 * transaction, so a failing step rolls the whole call back. Reads acquire a RoomSQLiteQuery, copy
 * each cursor row into a new WatchTop, and close the cursor and release the query in finally.
 * Three reads return LiveData that re-runs its query on a background executor whenever the
 * WatchTop table is invalidated.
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

import com.velvitia.cryptotracker.entity.WatchTop;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Concrete WatchTopDao: each overridden method pairs one fixed SQL text with the code that binds
 * its arguments and reads its rows. The column names and bind positions in this class must stay in
 * step with the WatchTop table and the fields of WatchTop. Renaming a column or field, or
 * reordering the column list in a query, means updating every bind index and every
 * getColumnIndexOrThrow call that refers to it.
 */
public final class WatchTopDao_Impl extends WatchTopDao {
  /**
   * The single database every adapter, statement and query here is built on. Transactions, cursors
   * and invalidation tracking all go through it, so these methods can run inside a transaction the
   * caller has already opened on the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole WatchTop row with INSERT OR REPLACE. Both insert methods use it, so a row whose
   * key already exists is replaced rather than causing a failure.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWatchTop;

  /**
   * Deletes by the entity's id alone. None of the other fields of the passed object matter, so a
   * WatchTop holding only the right id is enough to remove the stored row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWatchTop;

  /**
   * Rewrites all 26 columns of the row whose id equals the object's id. It is used only by
   * update(List), and it never inserts a row that is missing.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWatchTop;

  /**
   * Shared compiled statement that removes every row with a given slug, whatever its type.
   * delete(String) hands it out and takes it back on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement that removes all rows whose type is 1, with no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearCoins;

  /**
   * Shared statement that removes all rows whose type is 3, with no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSavedScreener;

  /**
   * Shared statement that removes a single row by id. It is kept apart from the slug delete
   * because the two overloads of delete need different SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  /**
   * Shared statement that sets money on every row matching a slug.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMoney;

  /**
   * Shared statement that sets both pair and exchange on one row chosen by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePair;

  /**
   * Shared statement that sets money and quote_price on every row matching an exchange, symbol and
   * pair together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMoneyByExchangePair;

  /**
   * Shared statement that renames one exchange value to another across all rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExchange;

  /**
   * Only builds the adapter and statement objects; nothing touches the database here. Each
   * SharedSQLiteStatement calls its createQuery when a statement is first acquired, so bad SQL in
   * any of them surfaces on the first call of the matching method, not at construction.
   */
  public WatchTopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column order in createQuery, position by position: 1 is
    // id, 2 is symbol, and so on up to 26, btc_price.
    this.__insertionAdapterOfWatchTop = new EntityInsertionAdapter<WatchTop>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to SQLite as NULL. For an INTEGER PRIMARY KEY column,
        // SQLite then chooses a new rowid, so a fresh WatchTop with id 0 gets a generated id while
        // any non-zero id is kept. OR REPLACE means that if the row conflicts with an existing
        // key, the old row is deleted before the new one goes in.
        return "INSERT OR REPLACE INTO `WatchTop`(`id`,`symbol`,`name`,`slug`,`sort`,`type`,`key`,`value`,`url`,`money`,`exchange`,`pair`,`quote_price`,`usd_price`,`quote_price_change_24h`,`quote_price_change_24h_btc`,`cap_usd`,`volume_24h_usd`,`quote_price_change_1h`,`quote_price_change_1h_btc`,`quote_price_change_1w`,`quote_price_change_1w_btc`,`quote_price_change_1m`,`quote_price_change_1m_btc`,`old_price`,`btc_price`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchTop value) {
        // id is a primitive long, so it is always bound. An id of 0 is bound as 0 and only then
        // turned into NULL by the nullif in the SQL.
        stmt.bindLong(1, value.id);
        // The String columns (symbol, name, slug, key, value, url, exchange and pair) each bind
        // SQL NULL when the field is null, because bindString is only called with a non-null
        // value.
        if (value.symbol == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.symbol);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.slug);
        }
        // sort and type are primitive ints widened to long, so these columns are never written as
        // NULL by this adapter.
        stmt.bindLong(5, value.sort);
        stmt.bindLong(6, value.type);
        if (value.key == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.value);
        }
        if (value.url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.url);
        }
        // money is a primitive double and is always bound, so a value the caller never set is
        // stored as 0.0 rather than NULL.
        stmt.bindDouble(10, value.money);
        if (value.exchange == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.exchange);
        }
        if (value.pair == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pair);
        }
        // Positions 13 to 26 are all primitive doubles and are bound without null checks. Any of
        // them left unset on the object is written as 0.0.
        stmt.bindDouble(13, value.quote_price);
        stmt.bindDouble(14, value.usd_price);
        stmt.bindDouble(15, value.quote_price_change_24h);
        stmt.bindDouble(16, value.quote_price_change_24h_btc);
        stmt.bindDouble(17, value.cap_usd);
        stmt.bindDouble(18, value.volume_24h_usd);
        stmt.bindDouble(19, value.quote_price_change_1h);
        stmt.bindDouble(20, value.quote_price_change_1h_btc);
        stmt.bindDouble(21, value.quote_price_change_1w);
        stmt.bindDouble(22, value.quote_price_change_1w_btc);
        stmt.bindDouble(23, value.quote_price_change_1m);
        stmt.bindDouble(24, value.quote_price_change_1m_btc);
        stmt.bindDouble(25, value.old_price);
        stmt.bindDouble(26, value.btc_price);
      }
    };
    // The SQL keys only on id, so bind fills just position 1. A WatchTop whose id matches no row
    // deletes nothing, and no error is raised.
    this.__deletionAdapterOfWatchTop = new EntityDeletionOrUpdateAdapter<WatchTop>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WatchTop` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchTop value) {
        // The object's id is bound as-is. An id of 0 matches only a stored row whose id really is
        // 0.
        stmt.bindLong(1, value.id);
      }
    };
    // Positions 1 to 26 fill the SET list in column order, and position 27 fills the WHERE clause.
    // The bind method below must keep that split.
    this.__updateAdapterOfWatchTop = new EntityDeletionOrUpdateAdapter<WatchTop>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to conflicts caused by the new values: if the rewritten row would
        // collide on a unique key with another row, that other row is deleted so the update can
        // succeed. Rows with no matching id are not touched.
        return "UPDATE OR REPLACE `WatchTop` SET `id` = ?,`symbol` = ?,`name` = ?,`slug` = ?,`sort` = ?,`type` = ?,`key` = ?,`value` = ?,`url` = ?,`money` = ?,`exchange` = ?,`pair` = ?,`quote_price` = ?,`usd_price` = ?,`quote_price_change_24h` = ?,`quote_price_change_24h_btc` = ?,`cap_usd` = ?,`volume_24h_usd` = ?,`quote_price_change_1h` = ?,`quote_price_change_1h_btc` = ?,`quote_price_change_1w` = ?,`quote_price_change_1w_btc` = ?,`quote_price_change_1m` = ?,`quote_price_change_1m_btc` = ?,`old_price` = ?,`btc_price` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchTop value) {
        // id is written back into its own column. Because the same value is used in the WHERE
        // clause at position 27, the row's id stays the same.
        stmt.bindLong(1, value.id);
        if (value.symbol == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.symbol);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.slug);
        }
        stmt.bindLong(5, value.sort);
        stmt.bindLong(6, value.type);
        if (value.key == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.value);
        }
        if (value.url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.url);
        }
        stmt.bindDouble(10, value.money);
        if (value.exchange == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.exchange);
        }
        if (value.pair == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pair);
        }
        stmt.bindDouble(13, value.quote_price);
        stmt.bindDouble(14, value.usd_price);
        stmt.bindDouble(15, value.quote_price_change_24h);
        stmt.bindDouble(16, value.quote_price_change_24h_btc);
        stmt.bindDouble(17, value.cap_usd);
        stmt.bindDouble(18, value.volume_24h_usd);
        stmt.bindDouble(19, value.quote_price_change_1h);
        stmt.bindDouble(20, value.quote_price_change_1h_btc);
        stmt.bindDouble(21, value.quote_price_change_1w);
        stmt.bindDouble(22, value.quote_price_change_1w_btc);
        stmt.bindDouble(23, value.quote_price_change_1m);
        stmt.bindDouble(24, value.quote_price_change_1m_btc);
        stmt.bindDouble(25, value.old_price);
        stmt.bindDouble(26, value.btc_price);
        // Position 27 is the WHERE id = ? placeholder. Dropping it would leave the last parameter
        // unbound, so it would compare as NULL and match no row.
        stmt.bindLong(27, value.id);
      }
    };
    // Deletes across all types. A slug held by both a type 1 row and a type 3 row loses both rows.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchTop WHERE slug = ?";
        return _query;
      }
    };
    // The type filter is fixed in the SQL, so this statement never needs bindings and can be
    // executed again straight after each acquire.
    this.__preparedStmtOfClearCoins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchTop WHERE type = 1";
        return _query;
      }
    };
    // Same shape as the type 1 clear, but with the filter fixed at type 3. Rows of any other type
    // survive.
    this.__preparedStmtOfClearSavedScreener = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchTop WHERE type = 3";
        return _query;
      }
    };
    // Used by delete(long). It removes at most one row when id is the table's key.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WatchTop WHERE id = ?";
        return _query;
      }
    };
    // Parameter 1 is the new money value and parameter 2 is the slug. updateMoney binds them in
    // that order, not in the order of its Java parameters.
    this.__preparedStmtOfUpdateMoney = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WatchTop SET money = ? WHERE slug = ?";
        return _query;
      }
    };
    // The placeholder order is pair, exchange, id. updatePair receives id first, so its bind
    // indices are rearranged to match this order.
    this.__preparedStmtOfUpdatePair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WatchTop SET pair = ?, exchange = ? WHERE id = ?";
        return _query;
      }
    };
    // Parameter order is money, quote_price, exchange, symbol, pair. A row changes only when all
    // three text columns equal the bound values.
    this.__preparedStmtOfUpdateMoneyByExchangePair = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WatchTop SET money = ?, quote_price = ? WHERE exchange = ? AND symbol = ? AND pair = ?";
        return _query;
      }
    };
    // The new name is parameter 1 (SET) and the old name is parameter 2 (WHERE), which is the
    // reverse of updateExchange's parameter order.
    this.__preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WatchTop SET exchange = ? WHERE exchange = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any row fails, none of the list is kept, and
   * an empty list commits an empty transaction. Each element goes through INSERT OR REPLACE, so a
   * list holding two objects with the same non-zero id leaves the later one stored.
   */
  @Override
  public void insert(List<WatchTop> watchTops) {
    // The transaction begins before the try, so endTransaction in finally is reached only once
    // begin has succeeded.
    __db.beginTransaction();
    try {
      // The adapter binds and runs the insert once per element, in list order.
      __insertionAdapterOfWatchTop.insert(watchTops);
      // Marks the work to be committed. If the insert throws, this line is skipped and
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful ran and rolls back otherwise. It must run on every
      // path, or the database stays locked in an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the written row. For example, inserting a WatchTop with id 0 into a table
   * whose highest rowid is 41 would usually return 42, and the caller has to copy that value back,
   * since the object's id field is left at 0.
   */
  @Override
  public long insert(WatchTop watchTop) {
    __db.beginTransaction();
    try {
      // The id is read before the transaction commits. It is still the right value, because the
      // commit does not change rowids.
      long _result = __insertionAdapterOfWatchTop.insertAndReturnId(watchTop);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals watchTop.id. The count of deleted rows from handle is dropped,
   * so a caller cannot tell whether a row existed.
   */
  @Override
  public void delete(WatchTop watchTop) {
    __db.beginTransaction();
    try {
      // handle binds only the id from the object and then runs the DELETE.
      __deletionAdapterOfWatchTop.handle(watchTop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each listed row in one transaction. Objects whose id has no row are skipped silently,
   * and nothing is inserted for them.
   */
  @Override
  public void update(List<WatchTop> watchTops) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. A later element with the same id
      // overwrites what an earlier one wrote.
      __updateAdapterOfWatchTop.handleMultiple(watchTops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows removed. Because a SQL comparison with NULL is never true, a null
   * slug deletes nothing and returns 0.
   */
  @Override
  public int delete(final String slug) {
    // The compiled statement is taken before the transaction opens and given back in finally after
    // it closes, so a concurrent call never sees it half-bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Null is bound as SQL NULL, and slug = NULL matches no row.
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      // executeUpdateDelete returns the affected row count. That count becomes the method's result
      // only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is handed back whether the delete
      // succeeded or threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes every type 1 row and leaves rows of any other type. The deleted count is not returned.
   */
  @Override
  public void clearCoins() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCoins.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCoins.release(_stmt);
    }
  }

  /**
   * Removes every type 3 row, following the same acquire, transaction and release pattern as
   * clearCoins.
   */
  @Override
  public void clearSavedScreener() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSavedScreener.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSavedScreener.release(_stmt);
    }
  }

  /**
   * Returns 0 or the number of rows that had this id. It is the id-based counterpart of
   * delete(String), sharing the same pattern but with its own statement.
   */
  @Override
  public int delete(final long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  /**
   * Sets money on every row with this slug, whatever its type. For example, updateMoney("s", 2.5)
   * changes money to 2.5 on both a type 1 and a type 3 row with slug "s". A null slug changes
   * nothing.
   */
  @Override
  public void updateMoney(final String slug, final double money) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMoney.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // money goes to placeholder 1 because the SET clause comes before the WHERE clause in the
      // SQL.
      _stmt.bindDouble(_argIndex, money);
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
      __preparedStmtOfUpdateMoney.release(_stmt);
    }
  }

  /**
   * Changes pair and exchange on the single row with this id, leaving every other column alone. A
   * null pair or exchange is stored as NULL rather than skipped.
   */
  @Override
  public void updatePair(final long id, final String pair, final String exchange) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePair.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pair == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pair);
      }
      _argIndex = 2;
      if (exchange == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchange);
      }
      _argIndex = 3;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePair.release(_stmt);
    }
  }

  /**
   * Writes price into the money column and quotePrice into quote_price, on every row matching all
   * three of exchange, symbol and pair. For example, (3.0, 1.5, "X", "S", "P") sets money to 3.0
   * and quote_price to 1.5 on each row with exchange X, symbol S and pair P. A null in any of the
   * three text arguments matches no row.
   */
  @Override
  public void updateMoneyByExchangePair(final double price, final double quotePrice,
      final String exchange, final String symbol, final String pair) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMoneyByExchangePair.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The Java parameter named price fills the money placeholder, not a price column.
      _stmt.bindDouble(_argIndex, price);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, quotePrice);
      _argIndex = 3;
      if (exchange == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchange);
      }
      _argIndex = 4;
      if (symbol == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, symbol);
      }
      _argIndex = 5;
      if (pair == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pair);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMoneyByExchangePair.release(_stmt);
    }
  }

  /**
   * Renames an exchange across all rows. For example, updateExchange("X", "Y") turns every
   * exchange of X into Y. A null exchangeOld matches nothing, while a null exchangeNew clears the
   * exchange on the matching rows.
   */
  @Override
  public void updateExchange(final String exchangeOld, final String exchangeNew) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExchange.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // exchangeNew is bound first because the SET placeholder comes before the WHERE placeholder,
      // even though it is the second Java parameter.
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
      __preparedStmtOfUpdateExchange.release(_stmt);
    }
  }

  /**
   * Returns every type 1 row as a new list, in whatever order SQLite produces, since there is no
   * ORDER BY. It runs outside any transaction of its own, and an empty table gives an empty list,
   * never null.
   */
  @Override
  public List<WatchTop> getAllCoin() {
    final String _sql = "SELECT * FROM WatchTop WHERE type = 1";
    // Takes a pooled query object sized for 0 bind arguments. It must be released after use, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the calling thread. Room itself decides whether main-thread access is
    // allowed.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once per query rather than per row.
      // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
      // result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      // The list is sized from the cursor's row count up front, so it does not grow while rows are
      // copied.
      final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited exactly once, and an empty
      // result skips the loop.
      while(_cursor.moveToNext()) {
        final WatchTop _item;
        _item = new WatchTop();
        // Each WatchTop is a new object filled field by field, and the cursor is not kept.
        // Changing a returned object does not change the table until it is passed to update or
        // insert.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        // A NULL money column reads back as 0.0 on Android's SQLite cursor, just as getInt gives 0
        // and getString gives null.
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if reading
      // a column throws.
      _cursor.close();
      // Returns the RoomSQLiteQuery to its shared pool. Using _statement after this line would
      // touch an object another query may already be reusing.
      _statement.release();
    }
  }

  /**
   * Returns every type 3 row in unspecified order, built exactly like getAllCoin except for the
   * type filter.
   */
  @Override
  public List<WatchTop> getAllScreener() {
    final String _sql = "SELECT * FROM WatchTop WHERE type = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchTop _item;
        _item = new WatchTop();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the type 3 row with this id, or null when there is none, including when the id belongs
   * to a row of another type. A null Long is bound as NULL, which matches no row, so the result is
   * then null.
   */
  @Override
  public WatchTop getScreenerByID(final Long id) {
    final String _sql = "SELECT * FROM WatchTop WHERE type = 3 AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boxed Long is checked because bindLong takes a primitive, and unboxing null would throw
    // a NullPointerException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final WatchTop _result;
      // moveToFirst is false for an empty result. Only the first row is read, which is all there
      // is when id is unique.
      if(_cursor.moveToFirst()) {
        _result = new WatchTop();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.key = _cursor.getString(_cursorIndexOfKey);
        _result.value = _cursor.getString(_cursorIndexOfValue);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.money = _cursor.getDouble(_cursorIndexOfMoney);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.pair = _cursor.getString(_cursorIndexOfPair);
        _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _result.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _result.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _result.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _result.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _result.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _result.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _result.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _result.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _result.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _result.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _result.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
      } else {
        // A missing row is reported as null rather than a WatchTop with default fields, so callers
        // have to check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts type 1 rows. For example, three rows of type 1 and two of type 3 give 3.
   */
  @Override
  public int countCoins() {
    final String _sql = "SELECT COUNT(*) FROM WatchTop WHERE type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 fallback only matters for a cursor that
      // unexpectedly has no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts type 3 rows as an int. For the three type 1 and two type 3 rows example it returns 2.
   */
  @Override
  public int countScreen() {
    final String _sql = "SELECT COUNT(*) FROM WatchTop WHERE type = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same count as countScreen but reads it with getLong, for callers that want a long.
   */
  @Override
  public long countScreenLong() {
    final String _sql = "SELECT COUNT(*) FROM WatchTop WHERE type = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest id among type 3 rows, or 0 when there are none. For example, type 3 ids 4,
   * 9 and 7 give 9. A real id of 0 cannot be told apart from the empty case.
   */
  @Override
  public long getIdLastItemScreen() {
    final String _sql = "SELECT id FROM WatchTop WHERE type = 3 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as getAllCoin and maps rows the same way, returning a fresh list of type 1
   * rows in unspecified order.
   */
  @Override
  public List<WatchTop> loadAllCoins() {
    final String _sql = "SELECT * FROM WatchTop WHERE type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchTop _item;
        _item = new WatchTop();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL and mapping as getAllScreener: every type 3 row as a new list, in unspecified order.
   */
  @Override
  public List<WatchTop> getListSavedScreener() {
    final String _sql = "SELECT * FROM WatchTop WHERE type = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchTop _item;
        _item = new WatchTop();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that holds all rows sorted by type ascending, then by sort ascending. For
   * example, rows (type 3, sort 1), (type 1, sort 5) and (type 1, sort 2) come out as (1,2),
   * (1,5), (3,1). The query does not run here; it runs later on the query executor.
   */
  @Override
  public LiveData<List<WatchTop>> loadWatchTops() {
    // WHERE 1 is always true, so this selects every row.
    final String _sql = "SELECT * FROM WatchTop WHERE 1 ORDER BY type ASC, sort";
    // This query object is kept for as long as the LiveData lives and is reused on every
    // recompute, so it is released in finalize rather than in a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on Room's query executor, off the main thread, and posts
    // each result to the LiveData returned below.
    return new ComputableLiveData<List<WatchTop>>(__db.getQueryExecutor()) {
      // Created on the first compute. Holding it in this field keeps it reachable, because the
      // invalidation tracker only holds it weakly.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WatchTop> compute() {
        // The observer is registered once, inside the first compute, so no tracker registration
        // happens until the LiveData is first computed.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WatchTop") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change Room reports for the WatchTop table, including writes made through this
              // class, schedules compute to run again. Observers then receive a complete new list.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop the registration once this ComputableLiveData is
          // garbage collected, instead of keeping it alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the same bound query again against the current table contents.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
          final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
          final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
          final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
          final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
          final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
          final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
          final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
          final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
          final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
          final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
          final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
          final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
          final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
          final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchTop _item;
            _item = new WatchTop();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.key = _cursor.getString(_cursorIndexOfKey);
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.url = _cursor.getString(_cursorIndexOfUrl);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.exchange = _cursor.getString(_cursorIndexOfExchange);
            _item.pair = _cursor.getString(_cursorIndexOfPair);
            _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
            _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
            _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
            _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
            _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
            _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
            _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
            _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
            _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
            _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
            _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
            _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
            _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive for the next recompute.
          _cursor.close();
        }
      }

      // Releases the long-lived query object only when this ComputableLiveData is garbage
      // collected, since no earlier point is known after which compute will not run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a one-off list sorted by type ascending, then by sort descending. Using the earlier
   * example, the order is (1,5), (1,2), (3,1), which differs from loadWatchTops only inside each
   * type.
   */
  @Override
  public List<WatchTop> loadNormalWatchTops() {
    // Ties within the same type and sort come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM WatchTop WHERE 1 ORDER BY type ASC, sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchTop _item;
        _item = new WatchTop();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of the given type, highest sort first. For example, sorts 2, 7 and 4 come
   * back as 7, 4, 2. A type with no rows gives an empty list.
   */
  @Override
  public List<WatchTop> loadAllType(final int type) {
    final String _sql = "SELECT * FROM WatchTop WHERE type = ? ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int type is widened to long for binding, and no null check is needed for a primitive.
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WatchTop _item;
        _item = new WatchTop();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest sort among type 3 rows, or 0 when there are none. For example, sorts 5, 2
   * and 8 give 2. An empty table and a real minimum of 0 return the same value.
   */
  @Override
  public int getMinOrderOfSavedScreen() {
    final String _sql = "SELECT sort FROM WatchTop WHERE type = 3 ORDER BY sort ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest sort among type 1 rows, or 0 when there are none. For example, sorts 5, 2
   * and 8 give 8. A caller adding 1 to this gets 1 for an empty table.
   */
  @Override
  public int getMaxOrderOfCoin() {
    final String _sql = "SELECT sort FROM WatchTop WHERE type = 1 ORDER BY sort DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up any row by id regardless of type, returning null when the id is absent. Only the
   * first row is read if more than one matches.
   */
  @Override
  public WatchTop getWatchTop(final long id) {
    final String _sql = "SELECT * FROM WatchTop WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final WatchTop _result;
      // One row at most is expected. The object is built only when the cursor has a first row, and
      // otherwise the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new WatchTop();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.key = _cursor.getString(_cursorIndexOfKey);
        _result.value = _cursor.getString(_cursorIndexOfValue);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.money = _cursor.getDouble(_cursorIndexOfMoney);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.pair = _cursor.getString(_cursorIndexOfPair);
        _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _result.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _result.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _result.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _result.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _result.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _result.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _result.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _result.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _result.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _result.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _result.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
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
   * LiveData of one type's rows in ascending sort order. It recomputes on every WatchTop table
   * invalidation, even when only rows of other types changed.
   */
  @Override
  public LiveData<List<WatchTop>> loadWatchTopsByType(final int type) {
    final String _sql = "SELECT * FROM WatchTop WHERE type = ? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once, before the LiveData exists. Each recompute reuses that binding, so
    // the returned LiveData always follows the same type.
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<List<WatchTop>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<WatchTop> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WatchTop") {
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
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
          final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
          final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
          final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
          final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
          final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
          final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
          final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
          final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
          final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
          final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
          final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
          final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
          final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
          final List<WatchTop> _result = new ArrayList<WatchTop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchTop _item;
            _item = new WatchTop();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.key = _cursor.getString(_cursorIndexOfKey);
            _item.value = _cursor.getString(_cursorIndexOfValue);
            _item.url = _cursor.getString(_cursorIndexOfUrl);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.exchange = _cursor.getString(_cursorIndexOfExchange);
            _item.pair = _cursor.getString(_cursorIndexOfPair);
            _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
            _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
            _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
            _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
            _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
            _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
            _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
            _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
            _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
            _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
            _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
            _item.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
            _item.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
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

  /**
   * Returns the row matching both slug and type, or null. With no ORDER BY, if several rows match,
   * which one comes back is up to SQLite. A null slug never matches.
   */
  @Override
  public WatchTop getCoinBySlug(final String slug, final int type) {
    final String _sql = "SELECT * FROM WatchTop WHERE slug = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
      final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
      final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
      final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
      final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
      final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
      final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
      final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
      final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
      final WatchTop _result;
      // Only the first matching row is turned into a WatchTop; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new WatchTop();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.slug = _cursor.getString(_cursorIndexOfSlug);
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.key = _cursor.getString(_cursorIndexOfKey);
        _result.value = _cursor.getString(_cursorIndexOfValue);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.money = _cursor.getDouble(_cursorIndexOfMoney);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.pair = _cursor.getString(_cursorIndexOfPair);
        _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _result.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _result.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _result.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _result.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _result.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _result.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _result.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _result.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _result.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _result.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _result.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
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
   * Observable lookup by slug alone, across all types. It emits null when no row has the slug, and
   * emits again on every WatchTop table invalidation even if this row did not change.
   */
  @Override
  public LiveData<WatchTop> getCoinBySlug(final String slug) {
    final String _sql = "SELECT * FROM WatchTop WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // The slug was bound above, so every recompute looks up the same slug. Callers who need a
    // different slug must request a new LiveData.
    return new ComputableLiveData<WatchTop>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected WatchTop compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("WatchTop") {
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
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
          final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
          final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
          final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
          final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
          final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
          final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
          final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
          final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
          final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
          final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
          final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
          final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
          final int _cursorIndexOfBtcPrice = _cursor.getColumnIndexOrThrow("btc_price");
          final WatchTop _result;
          // An empty result makes compute return null, and that null is posted to observers as a
          // value rather than skipped.
          if(_cursor.moveToFirst()) {
            _result = new WatchTop();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.slug = _cursor.getString(_cursorIndexOfSlug);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.key = _cursor.getString(_cursorIndexOfKey);
            _result.value = _cursor.getString(_cursorIndexOfValue);
            _result.url = _cursor.getString(_cursorIndexOfUrl);
            _result.money = _cursor.getDouble(_cursorIndexOfMoney);
            _result.exchange = _cursor.getString(_cursorIndexOfExchange);
            _result.pair = _cursor.getString(_cursorIndexOfPair);
            _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
            _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _result.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
            _result.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
            _result.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
            _result.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
            _result.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
            _result.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
            _result.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
            _result.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
            _result.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
            _result.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
            _result.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
            _result.btc_price = _cursor.getDouble(_cursorIndexOfBtcPrice);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query bound to this slug once the LiveData holder is collected, mirroring the
      // other two LiveData queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
