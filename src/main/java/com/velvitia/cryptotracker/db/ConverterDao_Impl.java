/*
 * Implements ConverterDao on Room: each write reuses a shared compiled statement inside a
 * transaction, and each read maps cursor columns onto Converter objects by column name. Reads that
 * return ConverterWithCoin first collect one empty CoinConverter list per converter id in an
 * ArrayMap. A helper query over CoinConverter then fills those same lists in place, and both steps
 * run inside one transaction. The two LiveData reads rerun their query on the database query
 * executor whenever the invalidation tracker reports a change to the tables they observe. Rows
 * with isAutoGenerate = 1 are what the selected-row reads and updates act on.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.CoinConverter;
import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ConverterWithCoin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConverterDao_Impl extends ConverterDao {
  // Database that every statement, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Writes whole Converter rows; the SQL and binding order are set in the constructor.
  private final EntityInsertionAdapter __insertionAdapterOfConverter;

  // Each SharedSQLiteStatement holds one compiled SQL string that acquire hands out and release
  // gives back, which every write method does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  private final SharedSQLiteStatement __preparedStmtOfSetConvertOnChangeSlugAndQuantity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRateBaseBySlug;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConverterByID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConverterSelected;

  public ConverterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConverter = new EntityInsertionAdapter<Converter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a new Converter whose id is still 0 is not
        // written under key 0. OR REPLACE deletes any existing row that conflicts on a unique key
        // before writing the new one.
        return "INSERT OR REPLACE INTO `Converter`(`id`,`name`,`selectedSlug`,`quantity`,`isAutoGenerate`,`rateBase`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Converter value) {
        // Positions 1 to 6 follow the column list in the SQL above; binding in another order would
        // put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A null name or slug is stored as SQL NULL through bindNull instead of bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getSelectedSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectedSlug());
        }
        stmt.bindDouble(4, value.getQuantity());
        // The int flag is stored as an integer; the selected-row queries test it for 1 and the
        // list query tests it for 0.
        stmt.bindLong(5, value.getIsAutoGenerate());
        stmt.bindDouble(6, value.getRateBase());
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Converter";
        return _query;
      }
    };
    this.__preparedStmtOfSetConvertOnChangeSlugAndQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Converter SET selectedSlug = ?, quantity = ?, rateBase = ?  WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRateBaseBySlug = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Converter SET rateBase = ? WHERE selectedSlug = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConverterByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Converter WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConverterSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Converter SET selectedSlug = ?, quantity = ?, rateBase = ? WHERE isAutoGenerate = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(Converter converter) {
    __db.beginTransaction();
    try {
      // Returns the row id the insert reports. The change is kept only if setTransactionSuccessful
      // runs, so an exception leaves the table as it was.
      long _result = __insertionAdapterOfConverter.insertAndReturnId(converter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearData() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it can be reused even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearData.release(_stmt);
    }
  }

  @Override
  public void setConvertOnChangeSlugAndQuantity(long id, String selectedSlug, double userQuantity,
      double rateBase) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetConvertOnChangeSlugAndQuantity.acquire();
    __db.beginTransaction();
    try {
      // Bind order follows the SQL, not the parameter list, and id fills the last placeholder. For
      // (5, "s", 2.0, 1.5) the binds are 1 = "s", 2 = 2.0, 3 = 1.5, 4 = 5. An id that matches no
      // row updates nothing and raises no error.
      int _argIndex = 1;
      if (selectedSlug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, selectedSlug);
      }
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, userQuantity);
      _argIndex = 3;
      _stmt.bindDouble(_argIndex, rateBase);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetConvertOnChangeSlugAndQuantity.release(_stmt);
    }
  }

  @Override
  public void updateRateBaseBySlug(String selectedSlug, double rateBase) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRateBaseBySlug.acquire();
    __db.beginTransaction();
    try {
      // Here rateBase comes first because the SQL sets it before the WHERE clause. A null slug
      // binds NULL, and since selectedSlug = NULL is never true in SQL, such a call updates no
      // row.
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, rateBase);
      _argIndex = 2;
      if (selectedSlug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, selectedSlug);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRateBaseBySlug.release(_stmt);
    }
  }

  @Override
  public void deleteConverterByID(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConverterByID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Only rows whose id equals the argument are deleted; an unknown id changes nothing.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConverterByID.release(_stmt);
    }
  }

  @Override
  public void updateConverterSelected(String selectedSlug, double quantity, double rateBase) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConverterSelected.acquire();
    __db.beginTransaction();
    try {
      // Every row with isAutoGenerate = 1 is overwritten. If several exist, they all get the same
      // slug, quantity and rateBase, and if none exists nothing changes.
      int _argIndex = 1;
      if (selectedSlug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, selectedSlug);
      }
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, quantity);
      _argIndex = 3;
      _stmt.bindDouble(_argIndex, rateBase);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConverterSelected.release(_stmt);
    }
  }

  @Override
  public LiveData<ConverterWithCoin> getConverterSelected() {
    // Same query as getConverterSelectedNormal, but the result also carries the converter's
    // CoinConverter list and is delivered through LiveData.
    final String _sql = "SELECT * FROM Converter WHERE isAutoGenerate = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database query executor rather than the caller's thread, and its return
    // value is what observers of the LiveData receive.
    return new ComputableLiveData<ConverterWithCoin>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected ConverterWithCoin compute() {
        // The observer is built on the first compute only and listens to both CoinConverter and
        // Converter, so a change to a coin row also reruns this query. addWeakObserver keeps the
        // tracker from holding it strongly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CoinConverter","Converter") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The transaction keeps the Converter read and the later CoinConverter read on the same
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<CoinConverter>> _collectionListCoinConverters = new ArrayMap<Long, ArrayList<CoinConverter>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfSelectedSlug = _cursor.getColumnIndexOrThrow("selectedSlug");
            final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
            final int _cursorIndexOfIsAutoGenerate = _cursor.getColumnIndexOrThrow("isAutoGenerate");
            final int _cursorIndexOfRateBase = _cursor.getColumnIndexOrThrow("rateBase");
            final ConverterWithCoin _result;
            // Only the first matching row is used; when no row matches, observers get null.
            if(_cursor.moveToFirst()) {
              final Converter _tmpConverter;
              // The Converter stays null only when every column is NULL; any non-null column is
              // enough to build the object.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSelectedSlug) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfIsAutoGenerate) && _cursor.isNull(_cursorIndexOfRateBase))) {
                _tmpConverter = new Converter();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpConverter.setId(_tmpId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpConverter.setName(_tmpName);
                final String _tmpSelectedSlug;
                _tmpSelectedSlug = _cursor.getString(_cursorIndexOfSelectedSlug);
                _tmpConverter.setSelectedSlug(_tmpSelectedSlug);
                final double _tmpQuantity;
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
                _tmpConverter.setQuantity(_tmpQuantity);
                final int _tmpIsAutoGenerate;
                _tmpIsAutoGenerate = _cursor.getInt(_cursorIndexOfIsAutoGenerate);
                _tmpConverter.setIsAutoGenerate(_tmpIsAutoGenerate);
                final double _tmpRateBase;
                _tmpRateBase = _cursor.getDouble(_cursorIndexOfRateBase);
                _tmpConverter.setRateBase(_tmpRateBase);
              }  else  {
                _tmpConverter = null;
              }
              _result = new ConverterWithCoin();
              // The list stored in the map is the same object put on the result, so the fetch
              // below fills it in place. With a null id, no list is assigned here.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (_collectionListCoinConverters.get(_tmpKey) == null) {
                  _collectionListCoinConverters.put(_tmpKey, new ArrayList<CoinConverter>());
                }
                _result.listCoinConverters = _collectionListCoinConverters.get(_tmpKey);
              }
              _result.converter = _tmpConverter;
            }  else  {
              _result = null;
            }
            // Must run after the map holds every id and before returning, or the result's list
            // would stay empty.
            __fetchRelationshipCoinConverterAscomVelvitiaCryptotrackerEntityCoinConverter(_collectionListCoinConverters);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query object once this LiveData source is finalized, since every rerun of
        // compute reuses _statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Converter getConverterSelectedNormal() {
    // Synchronous read without children: no transaction and no observer, and only the first row
    // with isAutoGenerate = 1 is read.
    final String _sql = "SELECT * FROM Converter WHERE isAutoGenerate = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSelectedSlug = _cursor.getColumnIndexOrThrow("selectedSlug");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfIsAutoGenerate = _cursor.getColumnIndexOrThrow("isAutoGenerate");
      final int _cursorIndexOfRateBase = _cursor.getColumnIndexOrThrow("rateBase");
      final Converter _result;
      // Unlike the LiveData version there is no all-NULL check, so any row found yields a
      // Converter and no row yields null.
      if(_cursor.moveToFirst()) {
        _result = new Converter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSelectedSlug;
        _tmpSelectedSlug = _cursor.getString(_cursorIndexOfSelectedSlug);
        _result.setSelectedSlug(_tmpSelectedSlug);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpIsAutoGenerate;
        _tmpIsAutoGenerate = _cursor.getInt(_cursorIndexOfIsAutoGenerate);
        _result.setIsAutoGenerate(_tmpIsAutoGenerate);
        final double _tmpRateBase;
        _tmpRateBase = _cursor.getDouble(_cursorIndexOfRateBase);
        _result.setRateBase(_tmpRateBase);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is acquired per call, so it is released as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<ConverterWithCoin> getListConverterWithCoin() {
    // Only converters with isAutoGenerate = 0 are listed, so the selected row is never part of
    // this result.
    final String _sql = "SELECT * FROM Converter WHERE isAutoGenerate = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<CoinConverter>> _collectionListCoinConverters = new ArrayMap<Long, ArrayList<CoinConverter>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
        final int _cursorIndexOfSelectedSlug = _cursor.getColumnIndexOrThrow("selectedSlug");
        final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
        final int _cursorIndexOfIsAutoGenerate = _cursor.getColumnIndexOrThrow("isAutoGenerate");
        final int _cursorIndexOfRateBase = _cursor.getColumnIndexOrThrow("rateBase");
        // Capacity is set to the row count so the list does not grow while it is filled.
        final List<ConverterWithCoin> _result = new ArrayList<ConverterWithCoin>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final Converter _tmpConverter;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSelectedSlug) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfIsAutoGenerate) && _cursor.isNull(_cursorIndexOfRateBase))) {
            _tmpConverter = new Converter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpConverter.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpConverter.setName(_tmpName);
            final String _tmpSelectedSlug;
            _tmpSelectedSlug = _cursor.getString(_cursorIndexOfSelectedSlug);
            _tmpConverter.setSelectedSlug(_tmpSelectedSlug);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _tmpConverter.setQuantity(_tmpQuantity);
            final int _tmpIsAutoGenerate;
            _tmpIsAutoGenerate = _cursor.getInt(_cursorIndexOfIsAutoGenerate);
            _tmpConverter.setIsAutoGenerate(_tmpIsAutoGenerate);
            final double _tmpRateBase;
            _tmpRateBase = _cursor.getDouble(_cursorIndexOfRateBase);
            _tmpConverter.setRateBase(_tmpRateBase);
          }  else  {
            _tmpConverter = null;
          }
          final ConverterWithCoin _item;
          _item = new ConverterWithCoin();
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // Rows sharing an id get the same list object from the map, and any children for that
            // id land in that one list.
            if (_collectionListCoinConverters.get(_tmpKey) == null) {
              _collectionListCoinConverters.put(_tmpKey, new ArrayList<CoinConverter>());
            }
            _item.listCoinConverters = _collectionListCoinConverters.get(_tmpKey);
          }
          _item.converter = _tmpConverter;
          _result.add(_item);
        }
        // Fills every list gathered above, in one query or several chunks, while still inside the
        // transaction.
        __fetchRelationshipCoinConverterAscomVelvitiaCryptotrackerEntityCoinConverter(_collectionListCoinConverters);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Converter>> getListConverter() {
    // Rows with id 1 or lower are left out and the highest ids come first: ids 1, 2 and 5 give [5,
    // 2]. Only the Converter table is observed, and no CoinConverter data is loaded.
    final String _sql = "SELECT * FROM Converter WHERE id > 1 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Converter>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Converter> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Converter") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each rerun queries with the same _statement, which is released only in finalize.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSelectedSlug = _cursor.getColumnIndexOrThrow("selectedSlug");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
          final int _cursorIndexOfIsAutoGenerate = _cursor.getColumnIndexOrThrow("isAutoGenerate");
          final int _cursorIndexOfRateBase = _cursor.getColumnIndexOrThrow("rateBase");
          final List<Converter> _result = new ArrayList<Converter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Converter _item;
            _item = new Converter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSelectedSlug;
            _tmpSelectedSlug = _cursor.getString(_cursorIndexOfSelectedSlug);
            _item.setSelectedSlug(_tmpSelectedSlug);
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpIsAutoGenerate;
            _tmpIsAutoGenerate = _cursor.getInt(_cursorIndexOfIsAutoGenerate);
            _item.setIsAutoGenerate(_tmpIsAutoGenerate);
            final double _tmpRateBase;
            _tmpRateBase = _cursor.getDouble(_cursorIndexOfRateBase);
            _item.setRateBase(_tmpRateBase);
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
  public Integer getSizeOfConverter() {
    // Counts every row in the table, including the selected one and the rows that getListConverter
    // skips.
    final String _sql = "SELECT COUNT(*) FROM Converter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        // The null branches cover a cursor with no row or a NULL value; otherwise the count is
        // boxed into the Integer.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Converter getConverterWithID(Long id) {
    final String _sql = "SELECT * FROM Converter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSelectedSlug = _cursor.getColumnIndexOrThrow("selectedSlug");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfIsAutoGenerate = _cursor.getColumnIndexOrThrow("isAutoGenerate");
      final int _cursorIndexOfRateBase = _cursor.getColumnIndexOrThrow("rateBase");
      final Converter _result;
      // Only the first row is read, and no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new Converter();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSelectedSlug;
        _tmpSelectedSlug = _cursor.getString(_cursorIndexOfSelectedSlug);
        _result.setSelectedSlug(_tmpSelectedSlug);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
        final int _tmpIsAutoGenerate;
        _tmpIsAutoGenerate = _cursor.getInt(_cursorIndexOfIsAutoGenerate);
        _result.setIsAutoGenerate(_tmpIsAutoGenerate);
        final double _tmpRateBase;
        _tmpRateBase = _cursor.getDouble(_cursorIndexOfRateBase);
        _result.setRateBase(_tmpRateBase);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the CoinConverter rows whose converter_id is a key of _map and appends each row to that
  // key's list. The lists are filled in place, so callers see the rows through objects they
  // already hold.
  private void __fetchRelationshipCoinConverterAscomVelvitiaCryptotrackerEntityCoinConverter(final ArrayMap<Long, ArrayList<CoinConverter>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map means there are no parent ids, so no query runs and every list stays as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound variables, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      // Keys are copied into 999-entry maps that share the original list objects. For example,
      // 2500 keys give recursive calls with 999, 999 and 502 keys, and each call fills the
      // caller's lists.
      ArrayMap<Long, ArrayList<CoinConverter>> _tmpInnerMap = new ArrayMap<Long, ArrayList<CoinConverter>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCoinConverterAscomVelvitiaCryptotrackerEntityCoinConverter(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<CoinConverter>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not make up a full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipCoinConverterAscomVelvitiaCryptotrackerEntityCoinConverter(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`converter_id`,`slug`,`symbol`,`icon`,`usd_price`,`type`,`display`,`display_old` FROM `CoinConverter` WHERE `converter_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the same key set whose size set the placeholder count, one key per position
    // starting at 1.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("converter_id");
      // If the result has no converter_id column, the lists are left unfilled.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConverterId = _cursor.getColumnIndexOrThrow("converter_id");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDisplay = _cursor.getColumnIndexOrThrow("display");
      final int _cursorIndexOfDisplayOld = _cursor.getColumnIndexOrThrow("display_old");
      while(_cursor.moveToNext()) {
        // Rows with a NULL converter_id, or with an id that is not in the map, are skipped.
        // Children are appended in cursor order, since the query has no ORDER BY.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CoinConverter> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CoinConverter _item_1;
            _item_1 = new CoinConverter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpConverter_id;
            _tmpConverter_id = _cursor.getLong(_cursorIndexOfConverterId);
            _item_1.setConverter_id(_tmpConverter_id);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item_1.setSlug(_tmpSlug);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _item_1.setSymbol(_tmpSymbol);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item_1.setIcon(_tmpIcon);
            final double _tmpUsd_price;
            _tmpUsd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _item_1.setUsd_price(_tmpUsd_price);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final double _tmpDisplay;
            _tmpDisplay = _cursor.getDouble(_cursorIndexOfDisplay);
            _item_1.setDisplay(_tmpDisplay);
            final double _tmpDisplay_old;
            _tmpDisplay_old = _cursor.getDouble(_cursorIndexOfDisplayOld);
            _item_1.setDisplay_old(_tmpDisplay_old);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
