package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO over the PortfolioCrypto table. Each query borrows a pooled statement and always
 * releases it, and closes its cursor, in a finally block.
 */
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  private final RoomDatabase __db;

  @Override
  public List<PortfolioCryptoWithTransaction> getAllCryptoWithTransaction(long portfolioId) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // The main query and the two relationship fetches below run in one transaction, so the child
    // rows are read from the same state as the parent rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // These maps are keyed by parent column value. Rows with the same key share one list
        // instance, which the fetch helpers fill after the loop.
        final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolios = new ArrayMap<Long, ArrayList<Portfolio>>();
        final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>();
        final int _columnIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _columnIndexOfPortfolioId = _cursor.getColumnIndexOrThrow("portfolioId");
        final int _columnIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
        final int _columnIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
        final int _columnIndexOfName = _cursor.getColumnIndexOrThrow("name");
        final int _columnIndexOfIconURL = _cursor.getColumnIndexOrThrow("iconURL");
        final int _columnIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
        final int _columnIndexOfPreviousPrice = _cursor.getColumnIndexOrThrow("previousPrice");
        final int _columnIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
        final int _columnIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
        final int _columnIndexOfProfitChange = _cursor.getColumnIndexOrThrow("profitChange");
        final int _columnIndexOfProfitPercent = _cursor.getColumnIndexOrThrow("profitPercent");
        final int _columnIndexOfPrice1Day = _cursor.getColumnIndexOrThrow("price1Day");
        final int _columnIndexOfChange1Day = _cursor.getColumnIndexOrThrow("change1Day");
        final int _columnIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
        final int _columnIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
        final int _columnIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
        final int _columnIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
        final int _columnIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
        final int _columnIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
        final int _columnIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
        final int _columnIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
        final int _columnIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
        final int _columnIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
        final int _columnIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
        final int _columnIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
        final int _columnIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
        final int _columnIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
        final int _columnIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
        final int _columnIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
        final int _columnIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
        // The list is pre-sized to the row count, so it only grows if the cursor reports too few
        // rows.
        final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PortfolioCrypto _item;
          final boolean _tmpIsNull;
          // The entity is null only when every column of the row is NULL. A row with any non-null
          // column is always built.
          _tmpIsNull = _cursor.isNull(_columnIndexOfId) && _cursor.isNull(_columnIndexOfPortfolioId) && _cursor.isNull(_columnIndexOfSlug) && _cursor.isNull(_columnIndexOfSymbol) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfIconURL) && _cursor.isNull(_columnIndexOfCurrentPrice) && _cursor.isNull(_columnIndexOfPreviousPrice) && _cursor.isNull(_columnIndexOfTotal) && _cursor.isNull(_columnIndexOfPreviousTotal) && _cursor.isNull(_columnIndexOfProfitChange) && _cursor.isNull(_columnIndexOfProfitPercent) && _cursor.isNull(_columnIndexOfPrice1Day) && _cursor.isNull(_columnIndexOfChange1Day) && _cursor.isNull(_columnIndexOfPercent1Day) && _cursor.isNull(_columnIndexOfOldPrice) && _cursor.isNull(_columnIndexOfMoney) && _cursor.isNull(_columnIndexOfExchange) && _cursor.isNull(_columnIndexOfPair) && _cursor.isNull(_columnIndexOfQuotePrice) && _cursor.isNull(_columnIndexOfUsdPrice) && _cursor.isNull(_columnIndexOfQuotePriceChange24h) && _cursor.isNull(_columnIndexOfQuotePriceChange1h) && _cursor.isNull(_columnIndexOfQuotePriceChange1w) && _cursor.isNull(_columnIndexOfQuotePriceChange1m) && _cursor.isNull(_columnIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_columnIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_columnIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_columnIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_columnIndexOfCapUsd) && _cursor.isNull(_columnIndexOfVolume24hUsd);
          if (_tmpIsNull) {
            _item = null;
          } else {
            _item = new PortfolioCrypto();
            _item.id = _cursor.getLong(_columnIndexOfId);
            _item.portfolioId = _cursor.getLong(_columnIndexOfPortfolioId);
            _item.slug = _cursor.getString(_columnIndexOfSlug);
            _item.symbol = _cursor.getString(_columnIndexOfSymbol);
            _item.name = _cursor.getString(_columnIndexOfName);
            _item.iconURL = _cursor.getString(_columnIndexOfIconURL);
            // The nullable numeric columns stay null on SQL NULL instead of becoming 0.
            if (_cursor.isNull(_columnIndexOfCurrentPrice)) {
              _item.currentPrice = null;
            } else {
              _item.currentPrice = _cursor.getDouble(_columnIndexOfCurrentPrice);
            }
            if (_cursor.isNull(_columnIndexOfPreviousPrice)) {
              _item.previousPrice = null;
            } else {
              _item.previousPrice = _cursor.getDouble(_columnIndexOfPreviousPrice);
            }
            if (_cursor.isNull(_columnIndexOfTotal)) {
              _item.total = null;
            } else {
              _item.total = _cursor.getDouble(_columnIndexOfTotal);
            }
            if (_cursor.isNull(_columnIndexOfPreviousTotal)) {
              _item.previousTotal = null;
            } else {
              _item.previousTotal = _cursor.getDouble(_columnIndexOfPreviousTotal);
            }
            if (_cursor.isNull(_columnIndexOfProfitChange)) {
              _item.profitChange = null;
            } else {
              _item.profitChange = _cursor.getDouble(_columnIndexOfProfitChange);
            }
            if (_cursor.isNull(_columnIndexOfProfitPercent)) {
              _item.profitPercent = null;
            } else {
              _item.profitPercent = _cursor.getDouble(_columnIndexOfProfitPercent);
            }
            if (_cursor.isNull(_columnIndexOfPrice1Day)) {
              _item.price1Day = null;
            } else {
              _item.price1Day = _cursor.getDouble(_columnIndexOfPrice1Day);
            }
            if (_cursor.isNull(_columnIndexOfChange1Day)) {
              _item.change1Day = null;
            } else {
              _item.change1Day = _cursor.getDouble(_columnIndexOfChange1Day);
            }
            if (_cursor.isNull(_columnIndexOfPercent1Day)) {
              _item.percent1Day = null;
            } else {
              _item.percent1Day = _cursor.getDouble(_columnIndexOfPercent1Day);
            }
            // From here the doubles are read without a null check, so a NULL in these columns does
            // not come back as null. The string columns still return null.
            _item.oldPrice = _cursor.getDouble(_columnIndexOfOldPrice);
            _item.money = _cursor.getDouble(_columnIndexOfMoney);
            _item.exchange = _cursor.getString(_columnIndexOfExchange);
            _item.pair = _cursor.getString(_columnIndexOfPair);
            _item.quote_price = _cursor.getDouble(_columnIndexOfQuotePrice);
            _item.usd_price = _cursor.getDouble(_columnIndexOfUsdPrice);
            _item.quote_price_change_24h = _cursor.getDouble(_columnIndexOfQuotePriceChange24h);
            _item.quote_price_change_1h = _cursor.getDouble(_columnIndexOfQuotePriceChange1h);
            _item.quote_price_change_1w = _cursor.getDouble(_columnIndexOfQuotePriceChange1w);
            _item.quote_price_change_1m = _cursor.getDouble(_columnIndexOfQuotePriceChange1m);
            _item.quote_price_change_24h_btc = _cursor.getDouble(_columnIndexOfQuotePriceChange24hBtc);
            _item.quote_price_change_1h_btc = _cursor.getDouble(_columnIndexOfQuotePriceChange1hBtc);
            _item.quote_price_change_1w_btc = _cursor.getDouble(_columnIndexOfQuotePriceChange1wBtc);
            _item.quote_price_change_1m_btc = _cursor.getDouble(_columnIndexOfQuotePriceChange1mBtc);
            _item.cap_usd = _cursor.getDouble(_columnIndexOfCapUsd);
            _item.volume_24h_usd = _cursor.getDouble(_columnIndexOfVolume24hUsd);
          }
          final PortfolioCryptoWithTransaction _item_1 = new PortfolioCryptoWithTransaction();
          // When portfolioId is NULL, portfolios is left unassigned rather than set to an empty
          // list.
          if (!_cursor.isNull(_columnIndexOfPortfolioId)) {
            final Long _tmpKey = _cursor.getLong(_columnIndexOfPortfolioId);
            // Since the query filters on one portfolioId, every row here gets the same portfolios
            // list.
            ArrayList<Portfolio> _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
            if (_tmpPortfoliosCollection == null) {
              _tmpPortfoliosCollection = new ArrayList<Portfolio>();
              _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
            }
            _item_1.portfolios = _tmpPortfoliosCollection;
          }
          // Each wrapper gets the transaction list keyed by its own id. Two rows with an equal id
          // would share it.
          if (!_cursor.isNull(_columnIndexOfId)) {
            final Long _tmpKey_1 = _cursor.getLong(_columnIndexOfId);
            ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
            if (_tmpTransactionsCollection == null) {
              _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
              _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
            }
            _item_1.transactions = _tmpTransactionsCollection;
          }
          _item_1.portfolioCrypto = _item;
          _result.add(_item_1);
        }
        // These calls must come after the loop, once all keys are collected. They fill the already
        // attached lists in place, so _result needs no further changes.
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
        // This marks the transaction successful, so endTransaction commits instead of rolling
        // back. It is skipped if anything above throws.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Once released, the statement goes back to the pool and must not be touched again.
        _statement.release();
      }
    } finally {
      // This sits in the outer finally so the transaction ends even if the query itself throws.
      __db.endTransaction();
    }
  }

  @Override
  public Long getPortfolioCryptoIDBySlugInPortfolio(Long portfolioID, String slug) {
    final String _sql = "SELECT id FROM PortfolioCrypto WHERE portfolioId = ? AND slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because "= NULL" never matches, a null portfolioID or slug
    // always yields a null result.
    if (portfolioID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, portfolioID);
    }
    _argIndex = 2;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Long _result;
      // Only the first row is read. If several entries share the slug, which id is returned
      // depends on SQLite's row order, because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        // A NULL id and no match both come back as null, so callers cannot tell them apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
