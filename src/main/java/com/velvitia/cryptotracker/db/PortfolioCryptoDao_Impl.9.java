package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;

import java.util.ArrayList;
import java.util.Set;

/**
 * Room-backed implementation of PortfolioCryptoDao. Reads PortfolioCrypto rows, and its helpers
 * fill Portfolio and PortfolioCryptoTransaction lists keyed by id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  // The database supplies the query executor, the invalidation tracker and the cursors used by
  // every method.
  private final RoomDatabase __db;

  @Override
  public LiveData<PortfolioCrypto> getCrypto(final String slug, final long portfolioID) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ? AND slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioID);
    _argIndex = 2;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // The LiveData runs compute() on the database query executor and again whenever the
    // PortfolioCrypto table is invalidated. It reuses one bound statement for every run, so the
    // statement cannot be released in a finally block here. It is released only in finalize().
    return new ComputableLiveData<PortfolioCrypto>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PortfolioCrypto compute() {
        // The observer is created and registered once, on the first compute. It is kept in a field
        // because the tracker holds it only weakly. Without this strong reference it could be
        // collected and updates would silently stop.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to PortfolioCrypto marks the data stale, which schedules compute() to
              // run again and push the new row.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPortfolioId = _cursor.getColumnIndexOrThrow("portfolioId");
          final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
          final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfIconURL = _cursor.getColumnIndexOrThrow("iconURL");
          final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
          final int _cursorIndexOfPreviousPrice = _cursor.getColumnIndexOrThrow("previousPrice");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
          final int _cursorIndexOfProfitChange = _cursor.getColumnIndexOrThrow("profitChange");
          final int _cursorIndexOfProfitPercent = _cursor.getColumnIndexOrThrow("profitPercent");
          final int _cursorIndexOfPrice1Day = _cursor.getColumnIndexOrThrow("price1Day");
          final int _cursorIndexOfChange1Day = _cursor.getColumnIndexOrThrow("change1Day");
          final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
          final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
          final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
          final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
          final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
          final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
          final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
          final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
          final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
          final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
          final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
          final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
          final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
          final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
          final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
          final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
          final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
          final PortfolioCrypto _result;
          // Only the first matching row is mapped and any others are ignored. If no row matches,
          // the LiveData emits null rather than an empty object.
          if(_cursor.moveToFirst()) {
            _result = new PortfolioCrypto();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            _result.slug = _cursor.getString(_cursorIndexOfSlug);
            _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.iconURL = _cursor.getString(_cursorIndexOfIconURL);
            // These columns map to nullable Double fields, so a SQL NULL stays null instead of
            // becoming 0.0.
            if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
              _result.currentPrice = null;
            } else {
              _result.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
            }
            if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
              _result.previousPrice = null;
            } else {
              _result.previousPrice = _cursor.getDouble(_cursorIndexOfPreviousPrice);
            }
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
            if (_cursor.isNull(_cursorIndexOfProfitChange)) {
              _result.profitChange = null;
            } else {
              _result.profitChange = _cursor.getDouble(_cursorIndexOfProfitChange);
            }
            if (_cursor.isNull(_cursorIndexOfProfitPercent)) {
              _result.profitPercent = null;
            } else {
              _result.profitPercent = _cursor.getDouble(_cursorIndexOfProfitPercent);
            }
            if (_cursor.isNull(_cursorIndexOfPrice1Day)) {
              _result.price1Day = null;
            } else {
              _result.price1Day = _cursor.getDouble(_cursorIndexOfPrice1Day);
            }
            if (_cursor.isNull(_cursorIndexOfChange1Day)) {
              _result.change1Day = null;
            } else {
              _result.change1Day = _cursor.getDouble(_cursorIndexOfChange1Day);
            }
            if (_cursor.isNull(_cursorIndexOfPercent1Day)) {
              _result.percent1Day = null;
            } else {
              _result.percent1Day = _cursor.getDouble(_cursorIndexOfPercent1Day);
            }
            // From here the fields are primitives. A NULL in these columns is read by Android's
            // cursor as 0.0, so a missing value and a real zero look the same.
            _result.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
            _result.money = _cursor.getDouble(_cursorIndexOfMoney);
            _result.exchange = _cursor.getString(_cursorIndexOfExchange);
            _result.pair = _cursor.getString(_cursorIndexOfPair);
            _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
            _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _result.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
            _result.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
            _result.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
            _result.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
            _result.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
            _result.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
            _result.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
            _result.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
            _result.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
            _result.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the shared RoomSQLiteQuery pool only when this LiveData object
      // is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public double[] getPriceBySlug(final String slug, final Long portfolioID) {
    // Bind order is slug first, then portfolioId, which is the reverse of getCrypto. A null
    // argument binds as NULL, and "= NULL" matches no row in SQL, so the result is empty.
    final String _sql = "SELECT money  FROM PortfolioCrypto WHERE slug = ? AND portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    _argIndex = 2;
    if (portfolioID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, portfolioID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the row count, so each row fills exactly one slot. No match gives
      // a zero-length array, not null.
      final double[] _result = new double[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final double _item;
        // Column 0 is money, the only column selected.
        _item = _cursor.getDouble(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot statement is returned to the pool as soon as the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public String getNameCoinByID(final long id) {
    final String _sql = "SELECT name FROM PortfolioCrypto WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Null is returned both when no row has this id and when the stored name is NULL, and
      // callers cannot tell the two apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released here because nothing outlives this call.
      _statement.release();
    }
  }

  // For every key in the map, appends the Portfolio rows whose id equals that key to the list
  // already stored under it. The caller must supply a non-null list for each key. Lists are
  // appended to, never cleared, and an empty map returns without querying.
  private void __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(
      final ArrayMap<Long, ArrayList<Portfolio>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement. Larger key sets are split into
    // chunks of at most MAX_BIND_PARAMETER_CNT, and each chunk is fetched through a recursive
    // call. With a limit of 999, 2,100 keys go out as 999 + 999 + 102. Each chunk is within the
    // limit, so the recursion is only one level deep.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<Portfolio>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Portfolio>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the caller's map, so rows fetched per chunk
        // land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Portfolio>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial chunk, the 102 keys in the example above.
      if(_tmpIndex > 0) {
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`walletAddress`,`pairName`,`exchange`,`apiKey`,`apiSecret`,`userId`,`passPhrase`,`total`,`previousTotal`,`sort`,`isWatchOnly`,`isFromExchange`,`lastTimeRequest`,`firstRequest`,`doucmentID` FROM `Portfolio` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only bound arguments are the keys, one placeholder each.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key binds as NULL, which no row matches under IN.
      if (_item  == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 when the column is absent. In that case the lists are left as
      // they were instead of throwing.
      final int _itemKeyIndex = _cursor.getColumnIndex("id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        // A row with no key cannot be attached to any list, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // This lookup boxes the long key to match the map's Long keys. A row whose key is not in
        // this map is dropped.
        final ArrayList<Portfolio> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Portfolio _item_1;
          _item_1 = new Portfolio();
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          _item_1.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
          _item_1.pairName = _cursor.getString(_cursorIndexOfPairName);
          _item_1.exchange = _cursor.getString(_cursorIndexOfExchange);
          _item_1.apiKey = _cursor.getString(_cursorIndexOfApiKey);
          _item_1.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
          _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
          _item_1.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _item_1.total = null;
          } else {
            _item_1.total = _cursor.getDouble(_cursorIndexOfTotal);
          }
          if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
            _item_1.previousTotal = null;
          } else {
            _item_1.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
          }
          // These flags are kept as raw ints; only isOriginalTransaction below is turned into a
          // boolean.
          _item_1.sort = _cursor.getInt(_cursorIndexOfSort);
          _item_1.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
          _item_1.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
          _item_1.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
          _item_1.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
          _item_1.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // For every key in the map, appends the PortfolioCryptoTransaction rows whose portfolioCryptoId
  // equals that key. One key can collect many transactions. Lists must be supplied by the caller
  // and are only appended to.
  private void __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(
      final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the Portfolio fetch, so that each IN list stays within SQLite's
    // bound-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the remaining keys that did not fill a whole chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`portfolioCryptoId`,`isBuy`,`firebaseID`,`transactionTime`,`transactionType`,`currentPrice`,`quantity`,`currency`,`exchange`,`exchangeBaseSymbol`,`exchangeSymbol`,`fiatPrice`,`ratioUSDAndPrice`,`note`,`transactionFee`,`quote_price`,`usd_price`,`portfolioName`,`isOriginalTransaction`,`pair` FROM `PortfolioCryptoTransaction` WHERE `portfolioCryptoId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item  == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The relation key here is the foreign key portfolioCryptoId, not the row's own id.
      final int _itemKeyIndex = _cursor.getColumnIndex("portfolioCryptoId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        // Transactions with a NULL portfolioCryptoId belong to no parent and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<PortfolioCryptoTransaction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PortfolioCryptoTransaction _item_1;
          _item_1 = new PortfolioCryptoTransaction();
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
          _item_1.portfolioCryptoId = _cursor.getLong(_cursorIndexOfPortfolioCryptoId);
          _item_1.isBuy = _cursor.getInt(_cursorIndexOfIsBuy);
          _item_1.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
          _item_1.transactionTime = _cursor.getLong(_cursorIndexOfTransactionTime);
          _item_1.transactionType = _cursor.getInt(_cursorIndexOfTransactionType);
          _item_1.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
          _item_1.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
          _item_1.currency = _cursor.getString(_cursorIndexOfCurrency);
          _item_1.exchange = _cursor.getString(_cursorIndexOfExchange);
          _item_1.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
          _item_1.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
          if (_cursor.isNull(_cursorIndexOfFiatPrice)) {
            _item_1.fiatPrice = null;
          } else {
            _item_1.fiatPrice = _cursor.getDouble(_cursorIndexOfFiatPrice);
          }
          if (_cursor.isNull(_cursorIndexOfRatioUSDAndPrice)) {
            _item_1.ratioUSDAndPrice = null;
          } else {
            _item_1.ratioUSDAndPrice = _cursor.getDouble(_cursorIndexOfRatioUSDAndPrice);
          }
          _item_1.note = _cursor.getString(_cursorIndexOfNote);
          _item_1.transactionFee = _cursor.getDouble(_cursorIndexOfTransactionFee);
          _item_1.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
          _item_1.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
          _item_1.portfolioName = _cursor.getString(_cursorIndexOfPortfolioName);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsOriginalTransaction);
          // The column stores the boolean as an integer, and any nonzero value reads as true.
          _item_1.isOriginalTransaction = _tmp != 0;
          _item_1.pair = _cursor.getString(_cursorIndexOfPair);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
