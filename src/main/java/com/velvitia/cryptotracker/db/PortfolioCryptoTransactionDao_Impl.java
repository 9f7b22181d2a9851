/*
 * Persists PortfolioCryptoTransaction rows through Room. One insertion adapter writes every
 * column, and a set of reusable SQL statements deletes or updates rows by id, portfolioCryptoId,
 * firebaseID or exchange. Two lookups rebuild an entity from a cursor. Every write runs inside its
 * own database transaction that commits only if the statement finished. Each shared statement is
 * acquired before that transaction and released after it. All members go through the single
 * RoomDatabase passed to the constructor.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;

/**
 * Callers reach these methods through PortfolioCryptoTransactionDao. The constructor builds every
 * adapter and statement, so it must run before any method is used.
 */
public final class PortfolioCryptoTransactionDao_Impl extends PortfolioCryptoTransactionDao {
  /**
   * The one database used for every transaction, shared statement and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity in one INSERT OR REPLACE, binding its fields to positions 1 to 21 in the
   * column order of its query.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolioCryptoTransaction;

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL text and hands out a reusable compiled
   * statement through acquire and release, so repeated calls don't rebuild it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionByFirebaseID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTransactionToCryptoID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExchange;

  public PortfolioCryptoTransactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioCryptoTransaction = new EntityInsertionAdapter<PortfolioCryptoTransaction>(__db) {
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign a new row id for an
        // integer primary key, while any other id replaces the row already holding that id.
        // Example: id 0 inserts a fresh row, and id 42 overwrites row 42 if present.
        return "INSERT OR REPLACE INTO `PortfolioCryptoTransaction`(`id`,`portfolioCryptoId`,`isBuy`,`firebaseID`,`transactionTime`,`transactionType`,`currentPrice`,`quantity`,`currency`,`exchange`,`exchangeBaseSymbol`,`exchangeSymbol`,`fiatPrice`,`ratioUSDAndPrice`,`note`,`transactionFee`,`quote_price`,`usd_price`,`portfolioName`,`isOriginalTransaction`,`pair`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions must follow the column list above one for one, so adding, removing or
      // reordering a column means renumbering every later bind. Nullable text fields are bound as
      // SQL NULL instead of being passed to bindString.
      public void bind(SupportSQLiteStatement stmt, PortfolioCryptoTransaction value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.portfolioCryptoId);
        stmt.bindLong(3, value.isBuy);
        if (value.firebaseID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.firebaseID);
        }
        stmt.bindLong(5, value.transactionTime);
        stmt.bindLong(6, value.transactionType);
        stmt.bindDouble(7, value.currentPrice);
        stmt.bindDouble(8, value.quantity);
        if (value.currency == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.currency);
        }
        if (value.exchange == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.exchange);
        }
        if (value.exchangeBaseSymbol == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.exchangeBaseSymbol);
        }
        if (value.exchangeSymbol == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.exchangeSymbol);
        }
        // fiatPrice and ratioUSDAndPrice are tested for null, so they are boxed values. Unboxing a
        // null into bindDouble would throw NullPointerException, and the check stores NULL
        // instead.
        if (value.fiatPrice == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.fiatPrice);
        }
        if (value.ratioUSDAndPrice == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.ratioUSDAndPrice);
        }
        if (value.note == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.note);
        }
        stmt.bindDouble(16, value.transactionFee);
        stmt.bindDouble(17, value.quote_price);
        stmt.bindDouble(18, value.usd_price);
        if (value.portfolioName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.portfolioName);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the lookups below read it back with != 0.
        _tmp = value.isOriginalTransaction ? 1 : 0;
        stmt.bindLong(20, _tmp);
        if (value.pair == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.pair);
        }
      }
    };
    this.__preparedStmtOfDeleteTransaction = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioCryptoTransaction WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Matches on portfolioCryptoId, so it removes every transaction of that holding rather
        // than a single row.
        final String _query = "DELETE FROM PortfolioCryptoTransaction WHERE portfolioCryptoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Placeholders in order are usd_price, quote_price, then id, and updatePrice binds them in
        // that order.
        final String _query = "UPDATE PortfolioCryptoTransaction SET usd_price = ?, quote_price = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTransactionByFirebaseID = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioCryptoTransaction WHERE firebaseID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioCryptoTransaction";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransactionToCryptoID = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // The first placeholder is the new value and the second the one matched, the reverse of
        // updateTransactionToCryptoID's parameter order.
        final String _query = "UPDATE PortfolioCryptoTransaction SET portfolioCryptoId = ? WHERE portfolioCryptoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Same SET-then-WHERE order, so updateExchange binds exchangeNew first.
        final String _query = "UPDATE PortfolioCryptoTransaction SET exchange = ? WHERE exchange = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(PortfolioCryptoTransaction portfolioCryptoTransaction) {
    // insertAndReturnId gives the row id of the written row. The transaction commits only if
    // setTransactionSuccessful is reached; otherwise endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPortfolioCryptoTransaction.insertAndReturnId(portfolioCryptoTransaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteTransaction(long tran_id) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransaction.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, tran_id);
      // executeUpdateDelete returns the number of rows removed; 0 means no row had that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransaction.release(_stmt);
    }
  }

  @Override
  public void delete(long portfolioCryptoIdTran) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, portfolioCryptoIdTran);
      // The deleted-row count is discarded, so a portfolioCryptoId with no transactions is a
      // silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void updatePrice(double usd_price, double quote_price, long tran_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Only the two price columns change; the other fields of the row keep their values.
      _stmt.bindDouble(_argIndex, usd_price);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, quote_price);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, tran_id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  @Override
  public int deleteTransactionByFirebaseID(String firebaseID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionByFirebaseID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null firebaseID binds NULL, and "firebaseID = NULL" is never true in SQL. The call then
      // deletes nothing and returns 0, so rows with a NULL firebaseID can't be removed here.
      if (firebaseID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, firebaseID);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTransactionByFirebaseID.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the whole table in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateTransactionToCryptoID(Long fromCryptoID, Long toCryptoID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionToCryptoID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // toCryptoID fills the SET placeholder and fromCryptoID the WHERE one. Example:
      // updateTransactionToCryptoID(5L, 9L) moves every transaction of portfolioCryptoId 5 to 9. A
      // null fromCryptoID matches no rows, and a null toCryptoID binds NULL as the new value.
      if (toCryptoID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, toCryptoID);
      }
      _argIndex = 2;
      if (fromCryptoID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, fromCryptoID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTransactionToCryptoID.release(_stmt);
    }
  }

  @Override
  public void updateExchange(String exchangeOld, String exchangeNew) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExchange.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // exchangeNew fills the SET placeholder and exchangeOld the WHERE one. Example:
      // updateExchange("A", "B") renames every row with exchange A to B. A null exchangeOld
      // matches nothing, since = NULL is never true.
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

  @Override
  public PortfolioCryptoTransaction getTransaction(long id) {
    final String _sql = "SELECT * FROM PortfolioCryptoTransaction WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object with room for one argument. release in
    // finally returns it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before reading. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a column the entity expects.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioCryptoId = _cursor.getColumnIndexOrThrow("portfolioCryptoId");
      final int _cursorIndexOfIsBuy = _cursor.getColumnIndexOrThrow("isBuy");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final int _cursorIndexOfTransactionTime = _cursor.getColumnIndexOrThrow("transactionTime");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfFiatPrice = _cursor.getColumnIndexOrThrow("fiatPrice");
      final int _cursorIndexOfRatioUSDAndPrice = _cursor.getColumnIndexOrThrow("ratioUSDAndPrice");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfTransactionFee = _cursor.getColumnIndexOrThrow("transactionFee");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfPortfolioName = _cursor.getColumnIndexOrThrow("portfolioName");
      final int _cursorIndexOfIsOriginalTransaction = _cursor.getColumnIndexOrThrow("isOriginalTransaction");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final PortfolioCryptoTransaction _result;
      // Only the first row is read. An empty result returns null, so callers must handle an id
      // that no longer exists.
      if(_cursor.moveToFirst()) {
        _result = new PortfolioCryptoTransaction();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.portfolioCryptoId = _cursor.getLong(_cursorIndexOfPortfolioCryptoId);
        _result.isBuy = _cursor.getInt(_cursorIndexOfIsBuy);
        _result.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
        _result.transactionTime = _cursor.getLong(_cursorIndexOfTransactionTime);
        _result.transactionType = _cursor.getInt(_cursorIndexOfTransactionType);
        _result.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        _result.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
        _result.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
        // The two nullable doubles are tested with isNull so a stored NULL comes back as null
        // rather than 0.0.
        if (_cursor.isNull(_cursorIndexOfFiatPrice)) {
          _result.fiatPrice = null;
        } else {
          _result.fiatPrice = _cursor.getDouble(_cursorIndexOfFiatPrice);
        }
        if (_cursor.isNull(_cursorIndexOfRatioUSDAndPrice)) {
          _result.ratioUSDAndPrice = null;
        } else {
          _result.ratioUSDAndPrice = _cursor.getDouble(_cursorIndexOfRatioUSDAndPrice);
        }
        _result.note = _cursor.getString(_cursorIndexOfNote);
        _result.transactionFee = _cursor.getDouble(_cursorIndexOfTransactionFee);
        _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.portfolioName = _cursor.getString(_cursorIndexOfPortfolioName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOriginalTransaction);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the insertion
        // adapter.
        _result.isOriginalTransaction = _tmp != 0;
        _result.pair = _cursor.getString(_cursorIndexOfPair);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PortfolioCryptoTransaction getTransactionNormal(long id) {
    final String _sql = "SELECT * FROM PortfolioCryptoTransaction WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioCryptoId = _cursor.getColumnIndexOrThrow("portfolioCryptoId");
      final int _cursorIndexOfIsBuy = _cursor.getColumnIndexOrThrow("isBuy");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final int _cursorIndexOfTransactionTime = _cursor.getColumnIndexOrThrow("transactionTime");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfFiatPrice = _cursor.getColumnIndexOrThrow("fiatPrice");
      final int _cursorIndexOfRatioUSDAndPrice = _cursor.getColumnIndexOrThrow("ratioUSDAndPrice");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfTransactionFee = _cursor.getColumnIndexOrThrow("transactionFee");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfPortfolioName = _cursor.getColumnIndexOrThrow("portfolioName");
      final int _cursorIndexOfIsOriginalTransaction = _cursor.getColumnIndexOrThrow("isOriginalTransaction");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final PortfolioCryptoTransaction _result;
      if(_cursor.moveToFirst()) {
        _result = new PortfolioCryptoTransaction();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.portfolioCryptoId = _cursor.getLong(_cursorIndexOfPortfolioCryptoId);
        _result.isBuy = _cursor.getInt(_cursorIndexOfIsBuy);
        _result.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
        _result.transactionTime = _cursor.getLong(_cursorIndexOfTransactionTime);
        _result.transactionType = _cursor.getInt(_cursorIndexOfTransactionType);
        _result.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        _result.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        _result.exchange = _cursor.getString(_cursorIndexOfExchange);
        _result.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
        _result.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
        if (_cursor.isNull(_cursorIndexOfFiatPrice)) {
          _result.fiatPrice = null;
        } else {
          _result.fiatPrice = _cursor.getDouble(_cursorIndexOfFiatPrice);
        }
        if (_cursor.isNull(_cursorIndexOfRatioUSDAndPrice)) {
          _result.ratioUSDAndPrice = null;
        } else {
          _result.ratioUSDAndPrice = _cursor.getDouble(_cursorIndexOfRatioUSDAndPrice);
        }
        _result.note = _cursor.getString(_cursorIndexOfNote);
        _result.transactionFee = _cursor.getDouble(_cursorIndexOfTransactionFee);
        _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.portfolioName = _cursor.getString(_cursorIndexOfPortfolioName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOriginalTransaction);
        _result.isOriginalTransaction = _tmp != 0;
        _result.pair = _cursor.getString(_cursorIndexOfPair);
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
