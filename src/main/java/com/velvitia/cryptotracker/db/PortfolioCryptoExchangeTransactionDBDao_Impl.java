/*
 * Implements the exchange-transaction DAO on top of Room. The constructor builds one insertion
 * adapter and several reusable SQL statements, all tied to the given database. Each write method
 * borrows one of these, binds its arguments and runs it inside a transaction that commits only
 * once setTransactionSuccessful is reached, so an exception rolls the change back. The three read
 * methods borrow a pooled query instead, and each copies all twenty columns of every matching row
 * into a new entity object.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB;

import java.util.ArrayList;
import java.util.List;

public final class PortfolioCryptoExchangeTransactionDBDao_Impl extends PortfolioCryptoExchangeTransactionDBDao {
  /**
   * Every statement compiles against this database, and every transaction here begins and ends on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one entity into one INSERT OR REPLACE row. It is built once in the constructor and
   * reused by insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPortfolioCryptoExchangeTransactionDB;

  /**
   * One compiled DELETE keyed on portfolioCryptoExchangeID. Each acquire must be matched by a
   * release so the statement can be handed out again;
   * deletePortfolioCryptoExchangeTransactionDBbyID borrows it as well.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByExchangeID;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  /**
   * Its SQL text is the same as the exchange-ID delete, so it also filters on
   * portfolioCryptoExchangeID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCryptoID;

  /**
   * This statement writes to the PortfolioCoin table's exchange column, not to the transaction
   * table.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateExchange;

  /**
   * Only creates the statement holders; no SQL runs until a method acquires one.
   */
  public PortfolioCryptoExchangeTransactionDBDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioCryptoExchangeTransactionDB = new EntityInsertionAdapter<PortfolioCryptoExchangeTransactionDB>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database can assign the key. With id 0 a new
        // row is added, while with id 7 the row with key 7 is overwritten because of OR REPLACE.
        // The column order here fixes bind indexes 1 to 20 below.
        return "INSERT OR REPLACE INTO `PortfolioCryptoExchangeTransactionDB`(`id`,`portfolioCryptoExchangeID`,`exchange`,`exchangeBaseSymbol`,`exchangeSymbol`,`isBuy`,`total`,`price`,`fiatPrice`,`fee`,`amount`,`time`,`note`,`type`,`countFullTrans`,`quote_price`,`usd_price`,`isBuyTransaction`,`uniqueCode`,`isDeposit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioCryptoExchangeTransactionDB value) {
        // The raw id is bound here, and the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.portfolioCryptoExchangeID);
        // Nullable text columns need an explicit bindNull, because bindString does not accept a
        // null value.
        if (value.exchange == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.exchange);
        }
        if (value.getExchangeBaseSymbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExchangeBaseSymbol());
        }
        if (value.getExchangeSymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExchangeSymbol());
        }
        // The int flags and the long time are stored as integers. The doubles below go in as REAL
        // values.
        stmt.bindLong(6, value.getIsBuy());
        stmt.bindDouble(7, value.getTotal());
        stmt.bindDouble(8, value.getPrice());
        stmt.bindDouble(9, value.getFiatPrice());
        stmt.bindDouble(10, value.getFee());
        stmt.bindDouble(11, value.getAmount());
        stmt.bindLong(12, value.getTime());
        if (value.getNote() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNote());
        }
        if (value.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getType());
        }
        stmt.bindLong(15, value.countFullTrans);
        stmt.bindDouble(16, value.getQuote_price());
        stmt.bindDouble(17, value.getUsd_price());
        stmt.bindLong(18, value.getIsBuyTransaction());
        if (value.uniqueCode == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.uniqueCode);
        }
        // Index 20 is the last placeholder; any added column must shift the SQL list and these
        // indexes together.
        stmt.bindLong(20, value.isDeposit);
      }
    };
    this.__preparedStmtOfDeleteByExchangeID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM PortfolioCryptoExchangeTransactionDB WHERE portfolioCryptoExchangeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run usd_price, quote_price, id, which is the same order as
        // updatePrice's arguments.
        String _query = "UPDATE PortfolioCryptoExchangeTransactionDB SET usd_price = ?, quote_price = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCryptoID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM PortfolioCryptoExchangeTransactionDB WHERE portfolioCryptoExchangeID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new name and the second is the old name, so binding order
        // is the reverse of the method's parameter order.
        String _query = "UPDATE PortfolioCoin SET exchange = ? WHERE exchange = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(PortfolioCryptoExchangeTransactionDB portfolioCryptoExchangeTransactionDB) {
    long _result;
    // The insert runs inside a transaction, and the returned value is the row id that the
    // adapter's insertAndReturnId reports.
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfPortfolioCryptoExchangeTransactionDB.insertAndReturnId(portfolioCryptoExchangeTransactionDB);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if the success mark was set; otherwise, for example when the
      // insert throws, it rolls back.
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteByExchangeID(Long exchangeID) {
    // The statement is acquired before the transaction starts and released in finally, after
    // endTransaction, so it is returned even if execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExchangeID.acquire();
    __db.beginTransaction();
    try {
      // A null argument binds NULL, and because "= NULL" is never true in SQL, no rows are
      // deleted.
      if (exchangeID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, exchangeID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExchangeID.release(_stmt);
    }
  }

  /**
   * Binds the id into the exchange-ID delete statement, so it removes every row whose
   * portfolioCryptoExchangeID equals the argument.
   */
  @Override
  public void deletePortfolioCryptoExchangeTransactionDBbyID(Long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByExchangeID.acquire();
    __db.beginTransaction();
    try {
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByExchangeID.release(_stmt);
    }
  }

  /**
   * Overwrites both price columns of the row with key tran_id. If no row has that key, nothing
   * changes and no error is raised.
   */
  @Override
  public void updatePrice(double usd_price, double quote_price, long tran_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindDouble(1, usd_price);
      _stmt.bindDouble(2, quote_price);
      _stmt.bindLong(3, tran_id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  /**
   * Removes all rows whose portfolioCryptoExchangeID equals cryptoID. A null argument matches
   * nothing.
   */
  @Override
  public void deleteByCryptoID(Long cryptoID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCryptoID.acquire();
    __db.beginTransaction();
    try {
      if (cryptoID == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindLong(1, cryptoID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCryptoID.release(_stmt);
    }
  }

  /**
   * Renames every PortfolioCoin row's exchange value from oldname to newname; for example, ("A",
   * "B") sets exchange to "B" wherever it was "A". A null oldname matches no rows.
   */
  @Override
  public void updateExchange(String oldname, String newname) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExchange.acquire();
    __db.beginTransaction();
    try {
      // newname goes to placeholder 1 (SET) and oldname to placeholder 2 (WHERE), matching the SQL
      // text rather than the parameter order.
      if (newname == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, newname);
      }
      if (oldname == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, oldname);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExchange.release(_stmt);
    }
  }

  /**
   * Returns only the rows of one exchange ID that have isBuyTransaction equal to 1. For example,
   * if ID 5 owns three rows with flags 1, 0 and 1, two entities come back.
   */
  @Override
  public List<PortfolioCryptoExchangeTransactionDB> getBuyPortfolioCryptoExchangeTransactionByID(
      Long id) {
    final String _sql = "SELECT * FROM PortfolioCryptoExchangeTransactionDB WHERE portfolioCryptoExchangeID = ? AND isBuyTransaction = 1";
    // The query is taken from Room's pool with one argument slot, and it must be released once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // This read runs outside any transaction and returns a cursor that has to be closed in
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, so the code does not depend on the column
      // order of SELECT *. If a column is missing, the lookup throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioCryptoExchangeID = _cursor.getColumnIndexOrThrow("portfolioCryptoExchangeID");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfIsBuy = _cursor.getColumnIndexOrThrow("isBuy");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFiatPrice = _cursor.getColumnIndexOrThrow("fiatPrice");
      final int _cursorIndexOfFee = _cursor.getColumnIndexOrThrow("fee");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfIsBuyTransaction = _cursor.getColumnIndexOrThrow("isBuyTransaction");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final int _cursorIndexOfIsDeposit = _cursor.getColumnIndexOrThrow("isDeposit");
      // The list is pre-sized to the row count, and when no rows match it stays empty rather than
      // null.
      final List<PortfolioCryptoExchangeTransactionDB> _result = new ArrayList<PortfolioCryptoExchangeTransactionDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCryptoExchangeTransactionDB _item;
        _item = new PortfolioCryptoExchangeTransactionDB();
        // Some fields are set directly and others through setters, following how the entity
        // exposes each one.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.portfolioCryptoExchangeID = _cursor.getLong(_cursorIndexOfPortfolioCryptoExchangeID);
        // A NULL text column comes back as null here, mirroring the bindNull on insert.
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.setExchangeBaseSymbol(_cursor.getString(_cursorIndexOfExchangeBaseSymbol));
        _item.setExchangeSymbol(_cursor.getString(_cursorIndexOfExchangeSymbol));
        _item.setIsBuy(_cursor.getInt(_cursorIndexOfIsBuy));
        _item.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setFiatPrice(_cursor.getDouble(_cursorIndexOfFiatPrice));
        _item.setFee(_cursor.getDouble(_cursorIndexOfFee));
        _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
        _item.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
        _item.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
        _item.setIsBuyTransaction(_cursor.getInt(_cursorIndexOfIsBuyTransaction));
        _item.uniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        _item.isDeposit = _cursor.getInt(_cursorIndexOfIsDeposit);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second, so the query is not
      // returned while the cursor still uses it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one exchange ID whatever its buy flag; a null id yields an empty list.
   */
  @Override
  public List<PortfolioCryptoExchangeTransactionDB> getAllPortfolioCryptoExchangeTransactionByID(
      Long id) {
    final String _sql = "SELECT * FROM PortfolioCryptoExchangeTransactionDB WHERE portfolioCryptoExchangeID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // The row mapping below is the same one used by the buy-only and unique-code readers.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioCryptoExchangeID = _cursor.getColumnIndexOrThrow("portfolioCryptoExchangeID");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfIsBuy = _cursor.getColumnIndexOrThrow("isBuy");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFiatPrice = _cursor.getColumnIndexOrThrow("fiatPrice");
      final int _cursorIndexOfFee = _cursor.getColumnIndexOrThrow("fee");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfIsBuyTransaction = _cursor.getColumnIndexOrThrow("isBuyTransaction");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final int _cursorIndexOfIsDeposit = _cursor.getColumnIndexOrThrow("isDeposit");
      final List<PortfolioCryptoExchangeTransactionDB> _result = new ArrayList<PortfolioCryptoExchangeTransactionDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCryptoExchangeTransactionDB _item;
        _item = new PortfolioCryptoExchangeTransactionDB();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.portfolioCryptoExchangeID = _cursor.getLong(_cursorIndexOfPortfolioCryptoExchangeID);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.setExchangeBaseSymbol(_cursor.getString(_cursorIndexOfExchangeBaseSymbol));
        _item.setExchangeSymbol(_cursor.getString(_cursorIndexOfExchangeSymbol));
        _item.setIsBuy(_cursor.getInt(_cursorIndexOfIsBuy));
        _item.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setFiatPrice(_cursor.getDouble(_cursorIndexOfFiatPrice));
        _item.setFee(_cursor.getDouble(_cursorIndexOfFee));
        _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
        _item.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
        _item.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
        _item.setIsBuyTransaction(_cursor.getInt(_cursorIndexOfIsBuyTransaction));
        _item.uniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        _item.isDeposit = _cursor.getInt(_cursorIndexOfIsDeposit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks rows up by uniqueCode. An empty list means no stored row carries that code, and more
   * than one entity can come back if several rows share it.
   */
  @Override
  public List<PortfolioCryptoExchangeTransactionDB> checkExistedByHashCode(String hashCode) {
    final String _sql = "SELECT * FROM PortfolioCryptoExchangeTransactionDB WHERE uniqueCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which the equality test never matches, so the result is empty.
    if (hashCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioCryptoExchangeID = _cursor.getColumnIndexOrThrow("portfolioCryptoExchangeID");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfIsBuy = _cursor.getColumnIndexOrThrow("isBuy");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfFiatPrice = _cursor.getColumnIndexOrThrow("fiatPrice");
      final int _cursorIndexOfFee = _cursor.getColumnIndexOrThrow("fee");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfIsBuyTransaction = _cursor.getColumnIndexOrThrow("isBuyTransaction");
      final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
      final int _cursorIndexOfIsDeposit = _cursor.getColumnIndexOrThrow("isDeposit");
      final List<PortfolioCryptoExchangeTransactionDB> _result = new ArrayList<PortfolioCryptoExchangeTransactionDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCryptoExchangeTransactionDB _item;
        _item = new PortfolioCryptoExchangeTransactionDB();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.portfolioCryptoExchangeID = _cursor.getLong(_cursorIndexOfPortfolioCryptoExchangeID);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.setExchangeBaseSymbol(_cursor.getString(_cursorIndexOfExchangeBaseSymbol));
        _item.setExchangeSymbol(_cursor.getString(_cursorIndexOfExchangeSymbol));
        _item.setIsBuy(_cursor.getInt(_cursorIndexOfIsBuy));
        _item.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
        _item.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
        _item.setFiatPrice(_cursor.getDouble(_cursorIndexOfFiatPrice));
        _item.setFee(_cursor.getDouble(_cursorIndexOfFee));
        _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
        _item.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
        _item.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
        _item.setIsBuyTransaction(_cursor.getInt(_cursorIndexOfIsBuyTransaction));
        _item.uniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
        _item.isDeposit = _cursor.getInt(_cursorIndexOfIsDeposit);
        _result.add(_item);
      }
      // The caller decides what a non-empty result means; this method only returns the rows it
      // finds.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
