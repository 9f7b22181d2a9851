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

@SuppressWarnings("unchecked")
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  private final RoomDatabase __db;

  /**
   * Returns a LiveData that re-runs the query on the database's query executor whenever a table it
   * reads from changes. A portfolioId with no matching rows yields an empty list, not null.
   */
  @Override
  public LiveData<List<PortfolioCryptoWithTransaction>> getLiveCryptoWithTransaction(
      final long portfolioId) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // The statement is built once and reused by every recompute. It is released only in finalize,
    // so releasing it earlier would break later refreshes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    return new ComputableLiveData<List<PortfolioCryptoWithTransaction>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioCryptoWithTransaction> compute() {
        // The observer is registered lazily on the first compute and only once. It is held weakly
        // by the tracker, so this field keeps it alive for as long as this LiveData exists.
        if (_observer == null) {
          // All three tables are watched because the relation lists are loaded from Portfolio and
          // PortfolioCryptoTransaction. A change there must refresh the result even when no
          // PortfolioCrypto row changes.
          _observer = new InvalidationTracker.Observer("Portfolio","PortfolioCryptoTransaction","PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and both relation fetches run in one transaction, so the parents and
        // their children come from the same snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolios = new ArrayMap<Long, ArrayList<Portfolio>>();
            final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>();
            // Column indexes are looked up once per compute. A missing column throws here instead
            // of inside the row loop.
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
            final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PortfolioCryptoWithTransaction _item;
              final PortfolioCrypto _tmpPortfolioCrypto;
              // A row whose columns are all null maps to a null PortfolioCrypto. An item is still
              // added for it, with portfolioCrypto left null.
              if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24hUsd))) {
                _tmpPortfolioCrypto = null;
              } else {
                _tmpPortfolioCrypto = new com.velvitia.cryptotracker.entity.PortfolioCrypto();
                _tmpPortfolioCrypto.id = _cursor.getLong(_cursorIndexOfId);
                _tmpPortfolioCrypto.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
                _tmpPortfolioCrypto.slug = _cursor.getString(_cursorIndexOfSlug);
                _tmpPortfolioCrypto.symbol = _cursor.getString(_cursorIndexOfSymbol);
                _tmpPortfolioCrypto.name = _cursor.getString(_cursorIndexOfName);
                _tmpPortfolioCrypto.iconURL = _cursor.getString(_cursorIndexOfIconURL);
                // These nullable price fields keep SQL NULL as null. The fields from oldPrice
                // onward are read without a null check.
                if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
                  _tmpPortfolioCrypto.currentPrice = null;
                } else {
                  _tmpPortfolioCrypto.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
                }
                if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
                  _tmpPortfolioCrypto.previousPrice = null;
                } else {
                  _tmpPortfolioCrypto.previousPrice = _cursor.getDouble(_cursorIndexOfPreviousPrice);
                }
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                  _tmpPortfolioCrypto.total = null;
                } else {
                  _tmpPortfolioCrypto.total = _cursor.getDouble(_cursorIndexOfTotal);
                }
                if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
                  _tmpPortfolioCrypto.previousTotal = null;
                } else {
                  _tmpPortfolioCrypto.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
                }
                if (_cursor.isNull(_cursorIndexOfProfitChange)) {
                  _tmpPortfolioCrypto.profitChange = null;
                } else {
                  _tmpPortfolioCrypto.profitChange = _cursor.getDouble(_cursorIndexOfProfitChange);
                }
                if (_cursor.isNull(_cursorIndexOfProfitPercent)) {
                  _tmpPortfolioCrypto.profitPercent = null;
                } else {
                  _tmpPortfolioCrypto.profitPercent = _cursor.getDouble(_cursorIndexOfProfitPercent);
                }
                if (_cursor.isNull(_cursorIndexOfPrice1Day)) {
                  _tmpPortfolioCrypto.price1Day = null;
                } else {
                  _tmpPortfolioCrypto.price1Day = _cursor.getDouble(_cursorIndexOfPrice1Day);
                }
                if (_cursor.isNull(_cursorIndexOfChange1Day)) {
                  _tmpPortfolioCrypto.change1Day = null;
                } else {
                  _tmpPortfolioCrypto.change1Day = _cursor.getDouble(_cursorIndexOfChange1Day);
                }
                if (_cursor.isNull(_cursorIndexOfPercent1Day)) {
                  _tmpPortfolioCrypto.percent1Day = null;
                } else {
                  _tmpPortfolioCrypto.percent1Day = _cursor.getDouble(_cursorIndexOfPercent1Day);
                }
                _tmpPortfolioCrypto.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
                _tmpPortfolioCrypto.money = _cursor.getDouble(_cursorIndexOfMoney);
                _tmpPortfolioCrypto.exchange = _cursor.getString(_cursorIndexOfExchange);
                _tmpPortfolioCrypto.pair = _cursor.getString(_cursorIndexOfPair);
                _tmpPortfolioCrypto.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
                _tmpPortfolioCrypto.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
                _tmpPortfolioCrypto.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
                _tmpPortfolioCrypto.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
                _tmpPortfolioCrypto.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
                _tmpPortfolioCrypto.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
                _tmpPortfolioCrypto.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
                _tmpPortfolioCrypto.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
                _tmpPortfolioCrypto.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
                _tmpPortfolioCrypto.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
                _tmpPortfolioCrypto.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
                _tmpPortfolioCrypto.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
              }
              _item = new com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction();
              // Rows with the same portfolioId share one list instance. For example, three cryptos
              // in portfolio 5 all point to the same list under key 5. When portfolioId is null,
              // portfolios is left unset.
              if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                ArrayList<Portfolio> _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
                if (_tmpPortfoliosCollection == null) {
                  _tmpPortfoliosCollection = new ArrayList<Portfolio>();
                  _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
                }
                _item.portfolios = _tmpPortfoliosCollection;
              }
              // Transaction lists are keyed by this crypto's id, one list per distinct id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
                if (_tmpTransactionsCollection == null) {
                  _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
                  _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
                }
                _item.transactions = _tmpTransactionsCollection;
              }
              _item.portfolioCrypto = _tmpPortfolioCrypto;
              _result.add(_item);
            }
            // The relations are fetched only after every row is read. The fetch fills the lists
            // already placed in the items, so those list instances must not be replaced or copied
            // before this point.
            PortfolioCryptoDao_Impl.this.__fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
            PortfolioCryptoDao_Impl.this.__fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
            // The transaction is marked successful before returning. The commit then happens in
            // the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both normal and exceptional
            // exit.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this LiveData's compute object is collected,
        // because each invalidation reuses it.
        _statement.release();
      }
    }.getLiveData();
  }
}
