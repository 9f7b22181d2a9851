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
 * Reads PortfolioCrypto rows into PortfolioCryptoWithTransaction items in two passes. The first
 * pass maps each cursor row and groups the related lists by key. The second pass hands those
 * grouped lists to the relationship fetchers in one batch.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  private final RoomDatabase __db;

  // Returns the coins of one portfolio whose symbol column equals the given value. The query
  // filters on symbol, not on the slug column. It returns an empty list when nothing matches.
  @Override
  public List<PortfolioCryptoWithTransaction> getCoinInPortfolioBySlug(String symbol, long portfolioID) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ? AND symbol = ?";
    // The argument count of 2 must equal the number of ? placeholders in the SQL. Add or remove a
    // placeholder only together with this count and the bind calls below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1. Index 1 is portfolioId and index 2 is symbol, in the order
    // the placeholders appear in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioID);
    _argIndex = 2;
    // A null symbol is bound as SQL NULL. Since "symbol = NULL" is never true in SQL, a null
    // symbol matches no row and the method returns an empty list.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // The cursor and the pooled statement are both freed in the finally block below, so any
    // exception after this point still releases them.
    final Cursor _cursor = __db.query(_statement);
    try {
      final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolio = new ArrayMap<Long, ArrayList<Portfolio>>();
      final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>();
      // Column positions are looked up once, before the loop, and reused for every row.
      // getColumnIndexOrThrow fails at once if the table lacks any of these columns, so renaming a
      // column requires the same change here.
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
      final int _cursorIndexOfVolume24HUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      // getCount sizes the list up front, so adding one item per row never grows the backing
      // array.
      final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCryptoWithTransaction _item;
        final PortfolioCrypto _tmpPortfolioCrypto;
        // The PortfolioCrypto is left null only when every selected column is NULL. If at least
        // one column holds a value, the entity is built and the NULL columns take the defaults
        // given below.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24HUsd))) {
          _tmpPortfolioCrypto = new PortfolioCrypto();
          _tmpPortfolioCrypto.id = _cursor.getLong(_cursorIndexOfId);
          _tmpPortfolioCrypto.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
          _tmpPortfolioCrypto.slug = _cursor.getString(_cursorIndexOfSlug);
          _tmpPortfolioCrypto.symbol = _cursor.getString(_cursorIndexOfSymbol);
          _tmpPortfolioCrypto.name = _cursor.getString(_cursorIndexOfName);
          _tmpPortfolioCrypto.iconURL = _cursor.getString(_cursorIndexOfIconURL);
          // These nullable price and profit columns are checked first, so a SQL NULL stays null in
          // the entity instead of being read as a number.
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
          // From here on the columns are read without a NULL check. A NULL in any of them yields
          // whatever getDouble or getString returns for NULL, not a null field.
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
          _tmpPortfolioCrypto.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24HUsd);
        } else {
          _tmpPortfolioCrypto = null;
        }
        _item = new PortfolioCryptoWithTransaction();
        // Rows that share a portfolioId get the same list instance, and the map holds one list per
        // distinct key. When the portfolioId is NULL, item.portfolios is not assigned at all.
        if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
          ArrayList<Portfolio> _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = _collectionPortfolio.get(_tmpKey);
          if (_tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio == null) {
            _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = new ArrayList<Portfolio>();
            _collectionPortfolio.put(_tmpKey, _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio);
          }
          _item.portfolios = _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio;
        }
        // Transactions are grouped by the row's own id column, and each distinct id gets exactly
        // one shared list. When the id is NULL, item.transactions is left unassigned.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PortfolioCryptoTransaction> _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction = _collectionTransactions.get(_tmpKey_1);
          if (_tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction == null) {
            _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction = new ArrayList<PortfolioCryptoTransaction>();
            _collectionTransactions.put(_tmpKey_1, _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction);
          }
          _item.transactions = _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction;
        }
        _item.portfolioCrypto = _tmpPortfolioCrypto;
        _result.add(_item);
      }
      // These calls must run after the loop, because only then does each map hold every key from
      // the result. The items share the lists stored in the maps, so anything these calls add to a
      // list under a key appears in every item holding that key.
      __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolio);
      __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
      return _result;
    } finally {
      // The cursor is closed before the statement is released. After release, the RoomSQLiteQuery
      // goes back to Room's pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every coin row of one portfolio, with its portfolios and transactions attached the
  // same way as in getCoinInPortfolioBySlug. An unknown portfolioID yields an empty list.
  @Override
  public List<PortfolioCryptoWithTransaction> getCoinInPortfolio(long portfolioID) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // The argument count of 1 matches the single ? in the SQL, and that placeholder is bound to
    // portfolioID at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolio = new ArrayMap<Long, ArrayList<Portfolio>>();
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
      final int _cursorIndexOfVolume24HUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
      final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCryptoWithTransaction _item;
        final PortfolioCrypto _tmpPortfolioCrypto;
        // As in the other query, the entity is null only when all columns of the row are NULL.
        // Otherwise every field is filled, and NULL columns get the defaults described there.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24HUsd))) {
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
          _tmpPortfolioCrypto.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24HUsd);
        } else {
          _tmpPortfolioCrypto = null;
        }
        _item = new PortfolioCryptoWithTransaction();
        // For example, three rows with portfolioId 7 share one list under key 7, so the map ends
        // up with a single entry for those rows.
        if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
          ArrayList<Portfolio> _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = _collectionPortfolio.get(_tmpKey);
          if (_tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio == null) {
            _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = new ArrayList<Portfolio>();
            _collectionPortfolio.put(_tmpKey, _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio);
          }
          _item.portfolios = _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio;
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PortfolioCryptoTransaction> _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction = _collectionTransactions.get(_tmpKey_1);
          if (_tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction == null) {
            _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction = new ArrayList<PortfolioCryptoTransaction>();
            _collectionTransactions.put(_tmpKey_1, _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction);
          }
          _item.transactions = _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction;
        }
        _item.portfolioCrypto = _tmpPortfolioCrypto;
        _result.add(_item);
      }
      // The maps must be complete before these calls, since each call receives the whole key set
      // at once rather than working row by row.
      __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolio);
      __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
      return _result;
    } finally {
      // This runs on both normal return and exception, so no cursor or pooled statement stays open
      // after the method exits.
      _cursor.close();
      _statement.release();
    }
  }

}
