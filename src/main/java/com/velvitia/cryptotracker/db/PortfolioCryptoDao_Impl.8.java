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
 * Reads PortfolioCrypto rows together with their Portfolio and PortfolioCryptoTransaction
 * relations. Each method runs the main query and the relation lookups inside one database
 * transaction, so the row and its lists come from the same state of the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  // Every query and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // Returns the first PortfolioCrypto row matching both the portfolio and the slug, with its
  // relations attached, or null when no row matches. Any further matching rows are ignored.
  @Override
  public PortfolioCryptoWithTransaction getCoinBySlugInPortfolio(String slug, Long portfolioId) {
    // The SQL puts portfolioId before slug, the reverse of the parameter order, so the binding
    // below follows the SQL and not the method signature.
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ? AND slug = ?";
    // The 2 is the number of placeholders in the SQL and must change together with the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding null turns the test into "portfolioId = NULL", which is never true in SQL. A null id
    // or slug therefore returns null rather than rows whose column is null.
    if (portfolioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, portfolioId);
    }
    _argIndex = 2;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // The relation lookups at the end run further queries. Keeping them in this transaction stops
    // a write in between from leaving the lists out of step with the row.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Keyed by portfolioId. Each list is handed to the result now and filled later by the
        // relation lookup.
        final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolios = new ArrayMap<Long, ArrayList<Portfolio>>();
        // Keyed by the crypto's own id. The list handed out for a key is filled later with that
        // crypto's transactions.
        final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>();
        // Each lookup throws if the column is missing from the result, so the table must keep
        // these exact column names.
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
        final int _cursorIndexOfPrice_1Day = _cursor.getColumnIndexOrThrow("price1Day");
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
        final PortfolioCryptoWithTransaction _result;
        // Only the first row is read. With no rows, _result stays null, and the relation lookups
        // below still run on the empty maps.
        if(_cursor.moveToFirst()) {
          final PortfolioCrypto _tmpPortfolioCrypto;
          // A row whose columns are all null yields no embedded crypto
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice_1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24hUsd))) {
            _tmpPortfolioCrypto = new PortfolioCrypto();
            _tmpPortfolioCrypto.id = _cursor.getLong(_cursorIndexOfId);
            _tmpPortfolioCrypto.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            _tmpPortfolioCrypto.slug = _cursor.getString(_cursorIndexOfSlug);
            _tmpPortfolioCrypto.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _tmpPortfolioCrypto.name = _cursor.getString(_cursorIndexOfName);
            _tmpPortfolioCrypto.iconURL = _cursor.getString(_cursorIndexOfIconURL);
            // Nullable price fields keep a stored NULL as null instead of reading it as a number.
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
            if (_cursor.isNull(_cursorIndexOfPrice_1Day)) {
              _tmpPortfolioCrypto.price1Day = null;
            } else {
              _tmpPortfolioCrypto.price1Day = _cursor.getDouble(_cursorIndexOfPrice_1Day);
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
          }  else  {
            _tmpPortfolioCrypto = null;
          }
          _result = new PortfolioCryptoWithTransaction();
          // A null portfolioId leaves portfolios unassigned and keeps that key out of the lookup.
          if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
            ArrayList<Portfolio>  _portfoliosCollection = _collectionPortfolios.get(_tmpKey);
            if (_portfoliosCollection == null) {
              _portfoliosCollection = new ArrayList<Portfolio>();
              _collectionPortfolios.put(_tmpKey, _portfoliosCollection);
            }
            _result.portfolios = _portfoliosCollection;
          }
          // Transactions are keyed by this row's id, not by portfolioId, so each crypto gets its
          // own list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PortfolioCryptoTransaction>  _transactionsCollection = _collectionTransactions.get(_tmpKey_1);
            if (_transactionsCollection == null) {
              _transactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
              _collectionTransactions.put(_tmpKey_1, _transactionsCollection);
            }
            _result.transactions = _transactionsCollection;
          }
          _result.portfolioCrypto = _tmpPortfolioCrypto;
        }  else  {
          _result = null;
        }
        // These lookups fill the lists already placed in _result, so they must run before
        // returning. A list read before this point is still empty.
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
        // Success is marked before the finally blocks so endTransaction commits. If anything above
        // throws, endTransaction runs without it and the transaction is rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released before the transaction ends, on both the
        // normal and the exception path. The statement must not be used after release.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every PortfolioCrypto row in the given portfolio with its relations attached. No match
  // gives an empty list, never null.
  @Override
  public List<PortfolioCryptoWithTransaction> getCryptoTransaction(long portfolioId) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // portfolioId is a primitive here, so there is no null case to bind, unlike the slug lookup.
    _statement.bindLong(_argIndex, portfolioId);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolios = new ArrayMap<Long, ArrayList<Portfolio>>();
        final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>();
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
        final int _cursorIndexOfPrice_1Day = _cursor.getColumnIndexOrThrow("price1Day");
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
        // Sized to the row count so adding items does not grow the list. Zero rows gives an empty
        // list.
        final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PortfolioCryptoWithTransaction _item;
          final PortfolioCrypto _tmpPortfolioCrypto;
          // A row whose columns are all null yields no embedded crypto
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice_1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24hUsd))) {
            _tmpPortfolioCrypto = new PortfolioCrypto();
            _tmpPortfolioCrypto.id = _cursor.getLong(_cursorIndexOfId);
            _tmpPortfolioCrypto.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            _tmpPortfolioCrypto.slug = _cursor.getString(_cursorIndexOfSlug);
            _tmpPortfolioCrypto.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _tmpPortfolioCrypto.name = _cursor.getString(_cursorIndexOfName);
            _tmpPortfolioCrypto.iconURL = _cursor.getString(_cursorIndexOfIconURL);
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
            if (_cursor.isNull(_cursorIndexOfPrice_1Day)) {
              _tmpPortfolioCrypto.price1Day = null;
            } else {
              _tmpPortfolioCrypto.price1Day = _cursor.getDouble(_cursorIndexOfPrice_1Day);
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
          }  else  {
            _tmpPortfolioCrypto = null;
          }
          _item = new PortfolioCryptoWithTransaction();
          // Rows in the same portfolio share one list. With three cryptos in portfolio 7, the map
          // holds a single entry for key 7, all three items point to that list, and it is filled
          // once.
          if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
            ArrayList<Portfolio>  _portfoliosCollection = _collectionPortfolios.get(_tmpKey);
            if (_portfoliosCollection == null) {
              _portfoliosCollection = new ArrayList<Portfolio>();
              _collectionPortfolios.put(_tmpKey, _portfoliosCollection);
            }
            _item.portfolios = _portfoliosCollection;
          }
          // With crypto ids 1, 2 and 3, the map holds three keys and each item gets a separate
          // list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PortfolioCryptoTransaction>  _transactionsCollection = _collectionTransactions.get(_tmpKey_1);
            if (_transactionsCollection == null) {
              _transactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
              _collectionTransactions.put(_tmpKey_1, _transactionsCollection);
            }
            _item.transactions = _transactionsCollection;
          }
          _item.portfolioCrypto = _tmpPortfolioCrypto;
          _result.add(_item);
        }
        // Runs after the loop so the maps already hold every key from every row before the lists
        // are filled. Moving it inside the loop would fill lists while keys are still being added.
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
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
}
