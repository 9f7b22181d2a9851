/*
 * Stores and reads CoinConverter rows in a Room database, using one insert adapter, five reusable
 * write statements and a fresh query for each read. Every write acquires a shared compiled
 * statement, binds arguments by position, runs inside a transaction on the shared RoomDatabase and
 * releases the statement in a finally block. Every read binds a pooled query, copies each cursor
 * row column by column into a new CoinConverter, then closes the cursor and releases the query.
 * Rows are grouped by converter_id, while id and slug pick out single rows.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.CoinConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract CoinConverterDao methods. Each method opens and closes its own statement
 * or cursor, so nothing stays open between calls.
 */
public final class CoinConverterDao_Impl extends CoinConverterDao {
  /**
   * Every statement and query runs against this one database, and its transactions wrap each write
   * below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that insert uses.
   */
  private final EntityInsertionAdapter insertionAdapterOfCoinConverter;

  /**
   * Each SharedSQLiteStatement compiles its query when first acquired and hands the statement back
   * out on later acquires, so every acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement preparedStmtOfClearData;

  /**
   * Deletes one row by its primary id.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteCoinFromConverterID;

  /**
   * Shared by updateCoinConverterBySlug and updateCoinPrice, which bind it the same way.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateCoinConverterBySlug;

  /**
   * Deletes a whole converter_id group.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAllCoinSelected;

  /**
   * Rewrites only the two display columns of one row.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateCoinConverter;

  /**
   * Only creates the statement holders. No SQL is compiled here, because each createQuery runs
   * when its statement is first acquired.
   */
  public CoinConverterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapterOfCoinConverter = new EntityInsertionAdapter<CoinConverter>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row whose key conflicts with the new one and then
        // writes the new row. nullif(?, 0) stores an id of 0 as NULL rather than as 0, while any
        // other id, such as 5, is written as given.
        return "INSERT OR REPLACE INTO `CoinConverter`(`id`,`converter_id`,`slug`,`symbol`,`icon`,`usd_price`,`type`,`display`,`display_old`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoinConverter value) {
        // Bind positions 1 to 9 follow the column order in the INSERT list, so reordering either
        // one alone puts values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getConverter_id());
        // Absent strings are bound as NULL explicitly because bindString rejects a null value.
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSymbol());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        // Price and both display values bind as doubles, and type binds through bindLong.
        stmt.bindDouble(6, value.getUsd_price());
        stmt.bindLong(7, value.getType());
        stmt.bindDouble(8, value.getDisplay());
        stmt.bindDouble(9, value.getDisplay_old());
      }
    };
    this.preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CoinConverter";
        return _query;
      }
    };
    this.preparedStmtOfDeleteCoinFromConverterID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CoinConverter WHERE id = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateCoinConverterBySlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CoinConverter SET usd_price = ? WHERE slug = ?";
        return _query;
      }
    };
    this.preparedStmtOfDeleteAllCoinSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CoinConverter WHERE converter_id = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateCoinConverter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE CoinConverter SET display = ?, display_old = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(CoinConverter coinConverter) {
    __db.beginTransaction();
    try {
      long _result = insertionAdapterOfCoinConverter.insertAndReturnId(coinConverter);
      // Runs only if the insert did not throw. Without this call, endTransaction rolls the write
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearData() {
    final SupportSQLiteStatement _stmt = preparedStmtOfClearData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and these void methods discard it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfClearData.release(_stmt);
    }
  }

  @Override
  public void deleteCoinFromConverterID(long coinID) {
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteCoinFromConverterID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, coinID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteCoinFromConverterID.release(_stmt);
    }
  }

  @Override
  public void updateCoinConverterBySlug(String slug, double usd_price) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateCoinConverterBySlug.acquire();
    __db.beginTransaction();
    try {
      // Position 1 is the new price and position 2 the slug, matching the order of the ? marks in
      // the SET and WHERE clauses.
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, usd_price);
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
      preparedStmtOfUpdateCoinConverterBySlug.release(_stmt);
    }
  }

  @Override
  public void updateCoinPrice(String slug, double usd_price) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateCoinConverterBySlug.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, usd_price);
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
      preparedStmtOfUpdateCoinConverterBySlug.release(_stmt);
    }
  }

  @Override
  public void deleteAllCoinSelected(Long id) {
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllCoinSelected.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfDeleteAllCoinSelected.release(_stmt);
    }
  }

  @Override
  public void updateCoinConverter(long id, double display, double display_old) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateCoinConverter.acquire();
    __db.beginTransaction();
    try {
      // Positions 1 to 3 are display, display_old and id, in the order their ? marks appear in the
      // SQL.
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, display);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, display_old);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      preparedStmtOfUpdateCoinConverter.release(_stmt);
    }
  }

  @Override
  public List<CoinConverter> getListCoinConvertByNormal(long id) {
    final String _sql = "SELECT * FROM CoinConverter WHERE converter_id = ? ORDER BY id ASC";
    // The second argument is the number of ? placeholders. The query object comes from a pool and
    // goes back to it through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Reads run without an explicit transaction. The finally block closes the cursor and then
    // releases the query, even when mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConverterId = _cursor.getColumnIndexOrThrow("converter_id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final int _cursorIndexOfDisplayOld = _cursor.getColumnIndexOrThrow("display_old");
      // Sizing the list from the row count means adding every row never makes it grow.
      final List<CoinConverter> _result = new ArrayList<CoinConverter>(_cursor.getCount());
      // Each row becomes a new CoinConverter with all nine columns copied through its setters.
      while(_cursor.moveToNext()) {
        final CoinConverter _item;
        _item = new CoinConverter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpConverter_id;
        _tmpConverter_id = _cursor.getLong(_cursorIndexOfConverterId);
        _item.setConverter_id(_tmpConverter_id);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _item.setSlug(_tmpSlug);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final double _tmpUsd_price;
        _tmpUsd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.setUsd_price(_tmpUsd_price);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpDisplay;
        _tmpDisplay = _cursor.getDouble(_cursorIndexOfDisplay);
        _item.setDisplay(_tmpDisplay);
        final double _tmpDisplay_old;
        _tmpDisplay_old = _cursor.getDouble(_cursorIndexOfDisplayOld);
        _item.setDisplay_old(_tmpDisplay_old);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CoinConverter getCoinConverterByIDAndSLug(long converter_id, String slug) {
    final String _sql = "SELECT * FROM CoinConverter WHERE converter_id = ? AND slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, converter_id);
    _argIndex = 2;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConverterId = _cursor.getColumnIndexOrThrow("converter_id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final int _cursorIndexOfDisplayOld = _cursor.getColumnIndexOrThrow("display_old");
      final CoinConverter _result;
      // moveToFirst is false on an empty result, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        _result = new CoinConverter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpConverter_id;
        _tmpConverter_id = _cursor.getLong(_cursorIndexOfConverterId);
        _result.setConverter_id(_tmpConverter_id);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final double _tmpUsd_price;
        _tmpUsd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.setUsd_price(_tmpUsd_price);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpDisplay;
        _tmpDisplay = _cursor.getDouble(_cursorIndexOfDisplay);
        _result.setDisplay(_tmpDisplay);
        final double _tmpDisplay_old;
        _tmpDisplay_old = _cursor.getDouble(_cursorIndexOfDisplayOld);
        _result.setDisplay_old(_tmpDisplay_old);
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
  public CoinConverter getCoinConverterBySlug(String slug) {
    final String _sql = "SELECT * FROM CoinConverter WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConverterId = _cursor.getColumnIndexOrThrow("converter_id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final int _cursorIndexOfDisplayOld = _cursor.getColumnIndexOrThrow("display_old");
      final CoinConverter _result;
      if(_cursor.moveToFirst()) {
        _result = new CoinConverter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpConverter_id;
        _tmpConverter_id = _cursor.getLong(_cursorIndexOfConverterId);
        _result.setConverter_id(_tmpConverter_id);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final double _tmpUsd_price;
        _tmpUsd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.setUsd_price(_tmpUsd_price);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpDisplay;
        _tmpDisplay = _cursor.getDouble(_cursorIndexOfDisplay);
        _result.setDisplay(_tmpDisplay);
        final double _tmpDisplay_old;
        _tmpDisplay_old = _cursor.getDouble(_cursorIndexOfDisplayOld);
        _result.setDisplay_old(_tmpDisplay_old);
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
  public CoinConverter getCoinConverterByID(long id) {
    final String _sql = "SELECT * FROM CoinConverter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConverterId = _cursor.getColumnIndexOrThrow("converter_id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final int _cursorIndexOfDisplayOld = _cursor.getColumnIndexOrThrow("display_old");
      final CoinConverter _result;
      if(_cursor.moveToFirst()) {
        _result = new CoinConverter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpConverter_id;
        _tmpConverter_id = _cursor.getLong(_cursorIndexOfConverterId);
        _result.setConverter_id(_tmpConverter_id);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final double _tmpUsd_price;
        _tmpUsd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.setUsd_price(_tmpUsd_price);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpDisplay;
        _tmpDisplay = _cursor.getDouble(_cursorIndexOfDisplay);
        _result.setDisplay(_tmpDisplay);
        final double _tmpDisplay_old;
        _tmpDisplay_old = _cursor.getDouble(_cursorIndexOfDisplayOld);
        _result.setDisplay_old(_tmpDisplay_old);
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
  public CoinConverter getFirstConverter() {
    final String _sql = "SELECT * FROM CoinConverter ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConverterId = _cursor.getColumnIndexOrThrow("converter_id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final int _cursorIndexOfDisplayOld = _cursor.getColumnIndexOrThrow("display_old");
      final CoinConverter _result;
      if(_cursor.moveToFirst()) {
        _result = new CoinConverter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpConverter_id;
        _tmpConverter_id = _cursor.getLong(_cursorIndexOfConverterId);
        _result.setConverter_id(_tmpConverter_id);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final double _tmpUsd_price;
        _tmpUsd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.setUsd_price(_tmpUsd_price);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpDisplay;
        _tmpDisplay = _cursor.getDouble(_cursorIndexOfDisplay);
        _result.setDisplay(_tmpDisplay);
        final double _tmpDisplay_old;
        _tmpDisplay_old = _cursor.getDouble(_cursorIndexOfDisplayOld);
        _result.setDisplay_old(_tmpDisplay_old);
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
  public CoinConverter getUSDPrice(String slug) {
    final String _sql = "SELECT * FROM CoinConverter WHERE slug = ? AND usd_price != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConverterId = _cursor.getColumnIndexOrThrow("converter_id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final int _cursorIndexOfDisplayOld = _cursor.getColumnIndexOrThrow("display_old");
      final CoinConverter _result;
      if(_cursor.moveToFirst()) {
        _result = new CoinConverter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpConverter_id;
        _tmpConverter_id = _cursor.getLong(_cursorIndexOfConverterId);
        _result.setConverter_id(_tmpConverter_id);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final double _tmpUsd_price;
        _tmpUsd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _result.setUsd_price(_tmpUsd_price);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpDisplay;
        _tmpDisplay = _cursor.getDouble(_cursorIndexOfDisplay);
        _result.setDisplay(_tmpDisplay);
        final double _tmpDisplay_old;
        _tmpDisplay_old = _cursor.getDouble(_cursorIndexOfDisplayOld);
        _result.setDisplay_old(_tmpDisplay_old);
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
  public long countCoinConverterInConverterByID(long id) {
    final String _sql = "SELECT COUNT(*) FROM CoinConverter WHERE converter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the COUNT result.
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
}
