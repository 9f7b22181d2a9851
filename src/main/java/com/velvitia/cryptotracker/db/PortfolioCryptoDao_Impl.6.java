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
 * Reads PortfolioCrypto rows together with their related Portfolio and PortfolioCryptoTransaction
 * lists. Each query maps every table column by name, so the entity fields and the column names
 * here must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
    // Every query and transaction in this class goes through this database.
    private final RoomDatabase __db;

    // Returns one wrapper per PortfolioCrypto row whose slug equals the argument. Each wrapper
    // carries the row's portfolios and transactions lists.
    @Override
    public List<PortfolioCryptoWithTransaction> getAllTransactionBySlugNormal(String slug) {
        final String _sql = "SELECT * FROM PortfolioCrypto WHERE slug= ?";
        // The second argument is the number of bound parameters and must match the single "?" in
        // the query. The statement comes from a shared pool and is given back by release below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes start at 1 in SQLite.
        int _argIndex = 1;
        // A null slug binds SQL NULL, and "slug = NULL" is never true in SQLite. A null argument
        // therefore returns an empty list, not the rows whose slug is NULL.
        if (slug == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, slug);
        }
        // The main query and the two relation lookups share one transaction so they read one
        // consistent state of the database. Without it, a write landing between them could leave
        // related lists that disagree with the rows.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolios = new ArrayMap<Long, ArrayList<Portfolio>>();
                final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent.
                // Renaming or dropping any of these table columns therefore fails here, before any
                // row is read.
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
                final int _cursorIndexOfQuotePriceChange_24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
                final int _cursorIndexOfQuotePriceChange_1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
                final int _cursorIndexOfQuotePriceChange_1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
                final int _cursorIndexOfQuotePriceChange_1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
                final int _cursorIndexOfQuotePriceChange_24h_btc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
                final int _cursorIndexOfQuotePriceChange_1h_btc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
                final int _cursorIndexOfQuotePriceChange_1w_btc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
                final int _cursorIndexOfQuotePriceChange_1m_btc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
                final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
                final int _cursorIndexOfVolume_24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
                // getCount only sizes the list up front. One result is added per row, including
                // rows whose entity is null, so the returned size always equals the row count.
                final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final PortfolioCrypto _item;
                    final boolean _isNull;
                    // The entity is null only when every column in the row is NULL. A single
                    // non-null column is enough to build an object, and the other columns are then
                    // read as whatever the cursor returns for NULL.
                    _isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m_btc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume_24hUsd);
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
                        // These nine price and profit columns keep SQL NULL as a Java null through
                        // the isNull check. The columns from oldPrice onward are read with
                        // getDouble directly, so they keep no NULL distinction.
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
                        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange_24h);
                        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1h);
                        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1w);
                        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1m);
                        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_24h_btc);
                        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1h_btc);
                        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1w_btc);
                        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1m_btc);
                        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
                        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume_24hUsd);
                    }
                    // Rows with the same portfolioId get one shared list from the map, not a copy.
                    // Three rows with portfolioId 5 all point at the single list stored under key
                    // 5, so anything added to that list after the loop shows up in all three
                    // results.
                    ArrayList<Portfolio> _tmpPortfoliosCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                        _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
                        if (_tmpPortfoliosCollection == null) {
                            _tmpPortfoliosCollection = new ArrayList<Portfolio>();
                            _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
                        }
                    }
                    // Transactions are keyed by this row's id, so each row gets its own list
                    // unless two rows share an id. A NULL id leaves the list null.
                    ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
                        if (_tmpTransactionsCollection == null) {
                            _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
                            _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
                        }
                    }
                    final PortfolioCryptoWithTransaction _item_1 = new PortfolioCryptoWithTransaction();
                    // When the key column is NULL no list is made. The wrapper's field then keeps
                    // whatever value PortfolioCryptoWithTransaction gives it on construction.
                    if (_tmpPortfoliosCollection != null) {
                        _item_1.portfolios = _tmpPortfoliosCollection;
                    }
                    if (_tmpTransactionsCollection != null) {
                        _item_1.transactions = _tmpTransactionsCollection;
                    }
                    // May be null when every column was NULL, so readers of portfolioCrypto must
                    // allow for that.
                    _item_1.portfolioCrypto = _item;
                    _result.add(_item_1);
                }
                // The relation lookups run only after every row is read, because the maps must
                // hold every key first. Each lookup receives the same list objects already handed
                // to the results, so they are filled in place.
                __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
                __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
                // Marked successful only once both relation lookups return. If either throws, this
                // line is skipped, endTransaction rolls the transaction back, and the exception
                // propagates with no list returned.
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
    public List<PortfolioCryptoWithTransaction> getAllTransactionOrderBySlug() {
        // Same row mapping as getAllTransactionBySlugNormal, over every PortfolioCrypto row. In
        // SQLite's ascending order, rows with a NULL slug come first.
        final String _sql = "SELECT * FROM PortfolioCrypto ORDER BY slug";
        // Zero bound parameters, since the query has no "?".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // As above, the query and both relation lookups share one transaction so the related lists
        // match the rows read.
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
                final int _cursorIndexOfPrice1Day = _cursor.getColumnIndexOrThrow("price1Day");
                final int _cursorIndexOfChange1Day = _cursor.getColumnIndexOrThrow("change1Day");
                final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
                final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
                final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
                final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
                final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
                final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
                final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
                final int _cursorIndexOfQuotePriceChange_24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
                final int _cursorIndexOfQuotePriceChange_1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
                final int _cursorIndexOfQuotePriceChange_1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
                final int _cursorIndexOfQuotePriceChange_1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
                final int _cursorIndexOfQuotePriceChange_24h_btc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
                final int _cursorIndexOfQuotePriceChange_1h_btc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
                final int _cursorIndexOfQuotePriceChange_1w_btc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
                final int _cursorIndexOfQuotePriceChange_1m_btc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
                final int _cursorIndexOfCapUsd = _cursor.getColumnIndexOrThrow("cap_usd");
                final int _cursorIndexOfVolume_24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
                final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final PortfolioCrypto _item;
                    final boolean _isNull;
                    _isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m_btc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume_24hUsd);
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
                        _item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange_24h);
                        _item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1h);
                        _item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1w);
                        _item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1m);
                        _item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_24h_btc);
                        _item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1h_btc);
                        _item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1w_btc);
                        _item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange_1m_btc);
                        _item.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
                        _item.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume_24hUsd);
                    }
                    // Same sharing rule as above: rows with equal portfolioId values reuse one
                    // list, and a NULL portfolioId gets none.
                    ArrayList<Portfolio> _tmpPortfoliosCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                        _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
                        if (_tmpPortfoliosCollection == null) {
                            _tmpPortfoliosCollection = new ArrayList<Portfolio>();
                            _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
                        }
                    }
                    ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
                        if (_tmpTransactionsCollection == null) {
                            _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
                            _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
                        }
                    }
                    final PortfolioCryptoWithTransaction _item_1 = new PortfolioCryptoWithTransaction();
                    if (_tmpPortfoliosCollection != null) {
                        _item_1.portfolios = _tmpPortfoliosCollection;
                    }
                    if (_tmpTransactionsCollection != null) {
                        _item_1.transactions = _tmpTransactionsCollection;
                    }
                    _item_1.portfolioCrypto = _item;
                    _result.add(_item_1);
                }
                // Lookups run after the loop so the maps hold every key. They fill the lists
                // already attached to the results.
                __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
                __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
                // Skipped if either lookup throws, so endTransaction rolls back and no list is
                // returned.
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
