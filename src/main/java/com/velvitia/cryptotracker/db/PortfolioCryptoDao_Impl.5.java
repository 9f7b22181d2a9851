package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<PortfolioCryptoWithTransaction>> getAllTransactionBySlug(String slug) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE slug= ?";
    // The bound statement is reused by every compute call. It is released only in finalize, so it
    // must not be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds SQL NULL. "slug = NULL" matches no row, so the result is an empty list,
    // not every row with a NULL slug.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return new ComputableLiveData<List<PortfolioCryptoWithTransaction>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioCryptoWithTransaction> compute() {
        // compute runs again on every invalidation, so the observer is created and registered only
        // once.
        if (_observer == null) {
          // The observer watches all three tables, not only PortfolioCrypto, because the result
          // also carries related Portfolio and transaction rows. A change to any of them must
          // trigger a recompute.
          _observer = new InvalidationTracker.Observer("Portfolio","PortfolioCryptoTransaction","PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly. The _observer field is what keeps it alive
          // for as long as this LiveData exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The transaction spans the main query and both relation fetches. Without it, a write
        // between them could pair rows with stale or missing children.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolio = new ArrayMap<Long, ArrayList<Portfolio>>();
            final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>();
            // A missing column throws at once instead of producing a misaligned read. This happens
            // only if the table no longer matches the entity fields.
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
            // Using the row count as the initial capacity avoids regrowing the list; each cursor
            // row adds exactly one element.
            final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PortfolioCrypto _item;
              final boolean _isNull;
              // The row maps to a null portfolioCrypto only when every column is NULL. A row with
              // just some NULL columns still builds an object, and a NULL id or portfolioId then
              // reads through getLong without a null check.
              _isNull = _cursor.isNull(_cursorIndexOfId)
                  && _cursor.isNull(_cursorIndexOfPortfolioId)
                  && _cursor.isNull(_cursorIndexOfSlug)
                  && _cursor.isNull(_cursorIndexOfSymbol)
                  && _cursor.isNull(_cursorIndexOfName)
                  && _cursor.isNull(_cursorIndexOfIconURL)
                  && _cursor.isNull(_cursorIndexOfCurrentPrice)
                  && _cursor.isNull(_cursorIndexOfPreviousPrice)
                  && _cursor.isNull(_cursorIndexOfTotal)
                  && _cursor.isNull(_cursorIndexOfPreviousTotal)
                  && _cursor.isNull(_cursorIndexOfProfitChange)
                  && _cursor.isNull(_cursorIndexOfProfitPercent)
                  && _cursor.isNull(_cursorIndexOfPrice1Day)
                  && _cursor.isNull(_cursorIndexOfChange1Day)
                  && _cursor.isNull(_cursorIndexOfPercent1Day)
                  && _cursor.isNull(_cursorIndexOfOldPrice)
                  && _cursor.isNull(_cursorIndexOfMoney)
                  && _cursor.isNull(_cursorIndexOfExchange)
                  && _cursor.isNull(_cursorIndexOfPair)
                  && _cursor.isNull(_cursorIndexOfQuotePrice)
                  && _cursor.isNull(_cursorIndexOfUsdPrice)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange24h)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange1h)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange1w)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange1m)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc)
                  && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc)
                  && _cursor.isNull(_cursorIndexOfCapUsd)
                  && _cursor.isNull(_cursorIndexOfVolume24hUsd);
              if (_isNull) {
                _item = null;
              } else {
                _item = new PortfolioCrypto();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
                _item.slug = _cursor.getString(_cursorIndexOfSlug);
                _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.iconURL = _cursor.getString(_cursorIndexOfIconURL);
                // These nine price and profit columns map to boxed Doubles and keep NULL as null.
                // The columns after them are read straight into doubles, so a NULL there is not
                // kept as null.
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
                // From here on, values are read without a null check.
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
              }
              final PortfolioCryptoWithTransaction _tmpObject = new PortfolioCryptoWithTransaction();
              // The relation keys are taken from the raw columns, not from _item. Rows with the
              // same portfolioId share one list instance, so a later change to one row's
              // portfolios list shows in every row with that key.
              if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                ArrayList<Portfolio> _tmpPortfolioCollection = _collectionPortfolio.get(_tmpKey);
                if (_tmpPortfolioCollection == null) {
                  _tmpPortfolioCollection = new ArrayList<Portfolio>();
                  _collectionPortfolio.put(_tmpKey, _tmpPortfolioCollection);
                }
                // This list is still empty here. It is filled only by the fetch after the loop, so
                // nothing may read it before then.
                _tmpObject.portfolios = _tmpPortfolioCollection;
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
                if (_tmpTransactionsCollection == null) {
                  _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
                  _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
                }
                _tmpObject.transactions = _tmpTransactionsCollection;
              }
              _tmpObject.portfolioCrypto = _item;
              _result.add(_tmpObject);
            }
            // Both relation fetches run after the cursor loop so each key is queried once for all
            // rows. They stay inside the transaction so parents and children come from one
            // consistent snapshot.
            __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolio);
            __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
            // This line is reached only when the query and both fetches complete. Any exception
            // skips it, and endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends. This closing order mirrors the
            // opening order.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement lives as long as this LiveData, so it is returned to the pool only when the
      // object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
