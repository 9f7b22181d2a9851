package com.velvitia.cryptotracker.db;

import android.database.Cursor;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads PortfolioCrypto rows through the RoomDatabase it holds. Both queries map every column into
 * a new entity per row, in cursor order.
 */
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<PortfolioCrypto>> getAllCryptoOf(long id) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // The acquired statement must get exactly one release call. The second argument is the number
    // of ? placeholders in _sql and must match it if the query changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite bind indexes start at 1. The id is bound once here and kept for every later recompute
    // of this LiveData.
    _statement.bindLong(_argIndex, id);
    // Nothing is queried until the returned LiveData becomes active. Each invalidation then
    // recomputes the whole list on the executor.
    return new ComputableLiveData<List<PortfolioCrypto>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioCrypto> compute() {
        // The observer is registered on the first compute only. Later recomputes reuse it, so one
        // LiveData never registers twice.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the PortfolioCrypto table triggers a full re-query. This happens
              // even when the change touches other portfolios, since the table set gives no
              // row-level filter.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference to the observer, and the _observer field is
          // what keeps it reachable. If the field is dropped, the observer can be collected and
          // the list stops refreshing after table writes.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent. These names must
          // match the entity's column names exactly, including snake_case ones like quote_price.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPortfolioId = _cursor.getColumnIndexOrThrow("portfolioId");
          // slug, symbol, name, iconURL, exchange and pair are read as strings and may be null
          // when the column is NULL.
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
          // The list is sized from the row count. When no rows match, the loop never runs and an
          // empty list is returned.
          final List<PortfolioCrypto> _result = new ArrayList<PortfolioCrypto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PortfolioCrypto _item;
            _item = new PortfolioCrypto();
            // id and portfolioId are primitive longs with no null check.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.iconURL = _cursor.getString(_cursorIndexOfIconURL);
            // currentPrice through percent1Day are nullable, so a NULL column is kept as null
            // instead of being read as a number. Without the isNull check, a missing value would
            // be indistinguishable from 0.
            if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
              _item.currentPrice = null;
            } else {
              _item.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
            }
            if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
              _item.previousPrice = null;
            } else {
              _item.previousPrice = _cursor.getDouble(_cursorIndexOfPreviousPrice);
            }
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
            if (_cursor.isNull(_cursorIndexOfProfitChange)) {
              _item.profitChange = null;
            } else {
              _item.profitChange = _cursor.getDouble(_cursorIndexOfProfitChange);
            }
            if (_cursor.isNull(_cursorIndexOfProfitPercent)) {
              _item.profitPercent = null;
            } else {
              _item.profitPercent = _cursor.getDouble(_cursorIndexOfProfitPercent);
            }
            if (_cursor.isNull(_cursorIndexOfPrice1Day)) {
              _item.price1Day = null;
            } else {
              _item.price1Day = _cursor.getDouble(_cursorIndexOfPrice1Day);
            }
            if (_cursor.isNull(_cursorIndexOfChange1Day)) {
              _item.change1Day = null;
            } else {
              _item.change1Day = _cursor.getDouble(_cursorIndexOfChange1Day);
            }
            if (_cursor.isNull(_cursorIndexOfPercent1Day)) {
              _item.percent1Day = null;
            } else {
              _item.percent1Day = _cursor.getDouble(_cursorIndexOfPercent1Day);
            }
            // From oldPrice on, values are read straight into the field with no null check. A NULL
            // stored here arrives as the cursor's numeric default rather than null.
            _item.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
            _item.money = _cursor.getDouble(_cursorIndexOfMoney);
            _item.exchange = _cursor.getString(_cursorIndexOfExchange);
            _item.pair = _cursor.getString(_cursorIndexOfPair);
            _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
            _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
            _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
            _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
            _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
            _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
            _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
            _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
            _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
            _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
            _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws midway.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this object is collected, because every recompute
        // reruns the same bound statement. Releasing it after the first query would break later
        // refreshes.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<PortfolioCrypto> getCryptoOf(long id) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cursor is opened before the try block. If the query itself fails, there is no cursor to
    // close and the statement is not released.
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
      final List<PortfolioCrypto> _result = new ArrayList<PortfolioCrypto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCrypto _item;
        _item = new PortfolioCrypto();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.iconURL = _cursor.getString(_cursorIndexOfIconURL);
        if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
          _item.currentPrice = null;
        } else {
          _item.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
        }
        if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
          _item.previousPrice = null;
        } else {
          _item.previousPrice = _cursor.getDouble(_cursorIndexOfPreviousPrice);
        }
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
        if (_cursor.isNull(_cursorIndexOfProfitChange)) {
          _item.profitChange = null;
        } else {
          _item.profitChange = _cursor.getDouble(_cursorIndexOfProfitChange);
        }
        if (_cursor.isNull(_cursorIndexOfProfitPercent)) {
          _item.profitPercent = null;
        } else {
          _item.profitPercent = _cursor.getDouble(_cursorIndexOfProfitPercent);
        }
        if (_cursor.isNull(_cursorIndexOfPrice1Day)) {
          _item.price1Day = null;
        } else {
          _item.price1Day = _cursor.getDouble(_cursorIndexOfPrice1Day);
        }
        if (_cursor.isNull(_cursorIndexOfChange1Day)) {
          _item.change1Day = null;
        } else {
          _item.change1Day = _cursor.getDouble(_cursorIndexOfChange1Day);
        }
        if (_cursor.isNull(_cursorIndexOfPercent1Day)) {
          _item.percent1Day = null;
        } else {
          _item.percent1Day = _cursor.getDouble(_cursorIndexOfPercent1Day);
        }
        _item.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
        _item.money = _cursor.getDouble(_cursorIndexOfMoney);
        _item.exchange = _cursor.getString(_cursorIndexOfExchange);
        _item.pair = _cursor.getString(_cursorIndexOfPair);
        _item.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
        _item.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement is used only once, so it is released right after the cursor closes. This
      // differs from the LiveData path, which must keep its statement.
      _statement.release();
    }
  }
}
