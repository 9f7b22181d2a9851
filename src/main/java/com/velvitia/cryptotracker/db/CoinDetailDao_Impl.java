/*
 * Stores CoinDetail records in an SQLite table through Room and reads them back by slug. The
 * insert paths write one row per object by binding 45 values in a fixed column order. The update
 * and delete paths borrow a reusable statement, run it inside a transaction, and return it
 * afterwards. Both reads map each cursor column back onto a CoinDetail object. Timestamps go
 * through TimestampConverter, and nested objects are decoded from JSON by DBConverter. The
 * LiveData read watches the CoinDetail table, so any write through the same database re-runs its
 * query and publishes a fresh value.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.CoinDetail;
import com.velvitia.cryptotracker.utils.TimestampConverter;

import java.util.List;
import java.util.Set;

/**
 * The insertion adapter field is declared without a type argument, so calls on it are unchecked
 * and need this suppression.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinDetailDao_Impl extends CoinDetailDao {
  // Every operation goes through this database, which supplies transactions, the query executor
  // and the invalidation tracker used by the LiveData read.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and fills its placeholders through bind for each object
  // it is given.
  private final EntityInsertionAdapter __insertionAdapterOfCoinDetail;

  // Reusable statement holder for the lastUpdate change; each call must acquire it and then
  // release it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoinDetail;

  // Reusable statement holder for the table-wide delete; it follows the same acquire and release
  // rule as the update holder.
  private final SharedSQLiteStatement __preparedStmtOfClearData;

  // All three statement holders are built once per DAO instance and shared by every later call on
  // it.
  public CoinDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinDetail = new EntityInsertionAdapter<CoinDetail>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list must match the bind positions 1 to 45 below. Adding or
        // moving a column means changing this list, bind and both cursor mappings together.
        return "INSERT OR REPLACE INTO `CoinDetail`(`name`,`symbol`,`slug`,`rank`,`token`,`cap`,`usd`,`btc`,`vlm`,`p_1h`,`p_24h`,`p_7d`,`p_1M`,`p_6M`,`p_1h_btc`,`p_24h_btc`,`p_7d_btc`,`p_1M_btc`,`p_6M_btc`,`ftw_l`,`ftw_h`,`tfh_l`,`tfh_h`,`oh_l`,`oh_h`,`since_ts`,`old_price`,`pair`,`money`,`sort`,`totalSupply`,`oneWeekLow`,`oneWeekHigh`,`lastUpdate`,`githubLastUpdate`,`availSupply`,`desc`,`extraData`,`meta`,`lastBTCTalkPosts`,`markets`,`total_supply`,`max_supply`,`graphType`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoinDetail value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSymbol());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        // rank is stored as an integer; the read paths restore it with getLong.
        stmt.bindLong(4, value.getRank());
        final int _tmp;
        // The boolean is stored as 1 or 0. The readers treat any nonzero value as true, so a
        // stored 1 reads back as true and a stored 0 as false.
        _tmp = value.isToken() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Each price, volume, change and range figure is stored as a REAL through bindDouble.
        stmt.bindDouble(6, value.getCap());
        stmt.bindDouble(7, value.getUsd());
        stmt.bindDouble(8, value.getBtc());
        stmt.bindDouble(9, value.getVlm());
        stmt.bindDouble(10, value.getP_1h());
        stmt.bindDouble(11, value.getP_24h());
        stmt.bindDouble(12, value.getP_7d());
        stmt.bindDouble(13, value.getP_1M());
        stmt.bindDouble(14, value.getP_6M());
        stmt.bindDouble(15, value.getP_1h_btc());
        stmt.bindDouble(16, value.getP_24h_btc());
        stmt.bindDouble(17, value.getP_7d_btc());
        stmt.bindDouble(18, value.getP_1M_btc());
        stmt.bindDouble(19, value.getP_6M_btc());
        stmt.bindDouble(20, value.getFtw_l());
        stmt.bindDouble(21, value.getFtw_h());
        stmt.bindDouble(22, value.getTfh_l());
        stmt.bindDouble(23, value.getTfh_h());
        stmt.bindDouble(24, value.getOh_l());
        stmt.bindDouble(25, value.getOh_h());
        stmt.bindDouble(26, value.getSince_ts());
        // old_price, money and sort are read as public fields instead of through getters; the read
        // paths assign them the same way.
        stmt.bindDouble(27, value.old_price);
        if (value.getPair() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPair());
        }
        stmt.bindDouble(29, value.money);
        // sort is written with bindLong and read back with getInt.
        stmt.bindLong(30, value.sort);
        if (value.getTotalSupply() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTotalSupply());
        }
        stmt.bindDouble(32, value.getOneWeekLow());
        stmt.bindDouble(33, value.getOneWeekHigh());
        final String _tmp_1;
        // lastUpdate becomes text in the server timestamp format. When the converter returns null,
        // the column is stored as NULL.
        _tmp_1 = TimestampConverter.toTimestampWithServerFormat(value.getLastUpdate());
        if (_tmp_1 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_1);
        }
        final String _tmp_2;
        // githubLastUpdate goes through the same conversion and null handling as lastUpdate.
        _tmp_2 = TimestampConverter.toTimestampWithServerFormat(value.getGithubLastUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_2);
        }
        if (value.getAvailSupply() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAvailSupply());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDesc());
        }
        final String _tmp_3;
        // extraData, meta, the talk-post list and the market list are each stored as a JSON string
        // built by DBConverter. A null result from the converter becomes SQL NULL.
        _tmp_3 = DBConverter.coinExtraMetaToJson(value.getExtraData());
        if (_tmp_3 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DBConverter.coinMetaToJson(value.getMeta());
        if (_tmp_4 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = DBConverter.talkListToJson(value.getLastBTCTalkPosts());
        if (_tmp_5 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = DBConverter.marketListToJson(value.getMarkets());
        if (_tmp_6 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_6);
        }
        // total_supply is a separate column from totalSupply at position 31; both are written as
        // nullable text.
        if (value.getTotal_supply() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getTotal_supply());
        }
        if (value.getMax_supply() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMax_supply());
        }
        // graphType is a primitive int stored through bindLong.
        stmt.bindLong(44, value.graphType);
        // status is read from a public field; a null value is stored as NULL.
        if (value.status == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.status);
        }
      }
    };
    this.__preparedStmtOfUpdateCoinDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the new lastUpdate value and the second takes the slug that
        // selects the rows to change.
        final String _query = "UPDATE CoinDetail SET lastUpdate = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM CoinDetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<CoinDetail> coins) {
    // The whole list is written in one transaction. If any row throws before
    // setTransactionSuccessful, endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinDetail.insert(coins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(CoinDetail... coin) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoinDetail.insert(coin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoinDetail(String slug, long time) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoinDetail.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, time);
      // A null slug binds NULL. In SQL, slug = NULL is never true, so no row changes.
      if (slug == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, slug);
      }
      // The number of affected rows is returned by this call but ignored, so a slug that matches
      // nothing passes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and sits inside finally, so the statement returns
      // to its holder even if the update throws.
      __preparedStmtOfUpdateCoinDetail.release(_stmt);
    }
  }

  @Override
  public void clearData() {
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
  public LiveData<CoinDetail> getCoinDetailLiveData(String slug) {
    final String _sql = "SELECT * FROM CoinDetail WHERE slug = ?";
    // The statement is taken from Room's query pool with room for one argument. It stays bound for
    // the life of the LiveData, because every recompute reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug is bound as NULL, which matches no row, so the LiveData then emits null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    return new ComputableLiveData<CoinDetail>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected CoinDetail compute() {
        // The observer is created only on the first compute, so later recomputes do not register
        // additional observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("CoinDetail") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to CoinDetail through this database marks the value stale.
              // ComputableLiveData then schedules a new compute on the executor.
              invalidate();
              }
              };
          // The tracker holds the observer only weakly. The _observer field keeps it reachable for
          // as long as this ComputableLiveData lives, and no longer.
          __db.getInvalidationTracker().addWeakObserver(_observer);
            }
        // The query runs on the executor thread here, not on the caller's thread.
        final Cursor _cursor = __db.query(_statement);
          try {
              // Column positions are looked up by name, and a missing column throws. The names
              // here must therefore match the table, including the separate totalSupply and
              // total_supply columns.
              final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
            final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
            final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
            final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
            final int _cursorIndexOfCap = _cursor.getColumnIndexOrThrow("cap");
            final int _cursorIndexOfUsd = _cursor.getColumnIndexOrThrow("usd");
            final int _cursorIndexOfBtc = _cursor.getColumnIndexOrThrow("btc");
            final int _cursorIndexOfVlm = _cursor.getColumnIndexOrThrow("vlm");
            final int _cursorIndexOfP1h = _cursor.getColumnIndexOrThrow("p_1h");
            final int _cursorIndexOfP24h = _cursor.getColumnIndexOrThrow("p_24h");
            final int _cursorIndexOfP7d = _cursor.getColumnIndexOrThrow("p_7d");
            final int _cursorIndexOfP1M = _cursor.getColumnIndexOrThrow("p_1M");
            final int _cursorIndexOfP6M = _cursor.getColumnIndexOrThrow("p_6M");
            final int _cursorIndexOfP1hBtc = _cursor.getColumnIndexOrThrow("p_1h_btc");
            final int _cursorIndexOfP24hBtc = _cursor.getColumnIndexOrThrow("p_24h_btc");
            final int _cursorIndexOfP7dBtc = _cursor.getColumnIndexOrThrow("p_7d_btc");
            final int _cursorIndexOfP1MBtc = _cursor.getColumnIndexOrThrow("p_1M_btc");
            final int _cursorIndexOfP6MBtc = _cursor.getColumnIndexOrThrow("p_6M_btc");
            final int _cursorIndexOfFtwL = _cursor.getColumnIndexOrThrow("ftw_l");
            final int _cursorIndexOfFtwH = _cursor.getColumnIndexOrThrow("ftw_h");
            final int _cursorIndexOfTfhL = _cursor.getColumnIndexOrThrow("tfh_l");
            final int _cursorIndexOfTfhH = _cursor.getColumnIndexOrThrow("tfh_h");
            final int _cursorIndexOfOhL = _cursor.getColumnIndexOrThrow("oh_l");
            final int _cursorIndexOfOhH = _cursor.getColumnIndexOrThrow("oh_h");
            final int _cursorIndexOfSinceTs = _cursor.getColumnIndexOrThrow("since_ts");
            final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
            final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
            final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
            final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
            final int _cursorIndexOfTotalSupply = _cursor.getColumnIndexOrThrow("totalSupply");
            final int _cursorIndexOfOneWeekLow = _cursor.getColumnIndexOrThrow("oneWeekLow");
            final int _cursorIndexOfOneWeekHigh = _cursor.getColumnIndexOrThrow("oneWeekHigh");
            final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("lastUpdate");
            final int _cursorIndexOfGithubLastUpdate = _cursor.getColumnIndexOrThrow("githubLastUpdate");
            final int _cursorIndexOfAvailSupply = _cursor.getColumnIndexOrThrow("availSupply");
            final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
            final int _cursorIndexOfExtraData = _cursor.getColumnIndexOrThrow("extraData");
            final int _cursorIndexOfMeta = _cursor.getColumnIndexOrThrow("meta");
            final int _cursorIndexOfLastBTCTalkPosts = _cursor.getColumnIndexOrThrow("lastBTCTalkPosts");
            final int _cursorIndexOfMarkets = _cursor.getColumnIndexOrThrow("markets");
            final int _cursorIndexOfTotalSupply1 = _cursor.getColumnIndexOrThrow("total_supply");
            final int _cursorIndexOfMaxSupply = _cursor.getColumnIndexOrThrow("max_supply");
            final int _cursorIndexOfGraphType = _cursor.getColumnIndexOrThrow("graphType");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final CoinDetail _result;
            // Only the first row is mapped. If several rows share a slug, the first one the cursor
            // returns is used, and an empty result maps to null.
            if(_cursor.moveToFirst()) {
              _result = new CoinDetail();
              _result.setName(_cursor.getString(_cursorIndexOfName));
              _result.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
              _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
              _result.setRank(_cursor.getLong(_cursorIndexOfRank));
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfToken);
              // A stored 0 becomes false and any other integer becomes true.
              _result.setToken(_tmp != 0);
              _result.setCap(_cursor.getDouble(_cursorIndexOfCap));
              _result.setUsd(_cursor.getDouble(_cursorIndexOfUsd));
              _result.setBtc(_cursor.getDouble(_cursorIndexOfBtc));
              _result.setVlm(_cursor.getDouble(_cursorIndexOfVlm));
              _result.setP_1h(_cursor.getDouble(_cursorIndexOfP1h));
              _result.setP_24h(_cursor.getDouble(_cursorIndexOfP24h));
              _result.setP_7d(_cursor.getDouble(_cursorIndexOfP7d));
              _result.setP_1M(_cursor.getDouble(_cursorIndexOfP1M));
              _result.setP_6M(_cursor.getDouble(_cursorIndexOfP6M));
              _result.setP_1h_btc(_cursor.getDouble(_cursorIndexOfP1hBtc));
              _result.setP_24h_btc(_cursor.getDouble(_cursorIndexOfP24hBtc));
              _result.setP_7d_btc(_cursor.getDouble(_cursorIndexOfP7dBtc));
              _result.setP_1M_btc(_cursor.getDouble(_cursorIndexOfP1MBtc));
              _result.setP_6M_btc(_cursor.getDouble(_cursorIndexOfP6MBtc));
              _result.setFtw_l(_cursor.getDouble(_cursorIndexOfFtwL));
              _result.setFtw_h(_cursor.getDouble(_cursorIndexOfFtwH));
              _result.setTfh_l(_cursor.getDouble(_cursorIndexOfTfhL));
              _result.setTfh_h(_cursor.getDouble(_cursorIndexOfTfhH));
              _result.setOh_l(_cursor.getDouble(_cursorIndexOfOhL));
              _result.setOh_h(_cursor.getDouble(_cursorIndexOfOhH));
              _result.setSince_ts(_cursor.getDouble(_cursorIndexOfSinceTs));
              // The public fields old_price, money and sort are assigned directly, just as the
              // insert path reads them.
              _result.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
              _result.setPair(_cursor.getString(_cursorIndexOfPair));
              _result.money = _cursor.getDouble(_cursorIndexOfMoney);
              _result.sort = _cursor.getInt(_cursorIndexOfSort);
              _result.setTotalSupply(_cursor.getString(_cursorIndexOfTotalSupply));
              _result.setOneWeekLow(_cursor.getDouble(_cursorIndexOfOneWeekLow));
              _result.setOneWeekHigh(_cursor.getDouble(_cursorIndexOfOneWeekHigh));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdate);
              // Stored timestamp text is parsed back by TimestampConverter.fromTimestamp; the same
              // happens for githubLastUpdate.
              _result.setLastUpdate(TimestampConverter.fromTimestamp(_tmp_1));
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfGithubLastUpdate);
              _result.setGithubLastUpdate(TimestampConverter.fromTimestamp(_tmp_2));
              _result.setAvailSupply(_cursor.getString(_cursorIndexOfAvailSupply));
              _result.setDesc(_cursor.getString(_cursorIndexOfDesc));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfExtraData);
              // Each JSON column is decoded back into its object or list by the matching
              // DBConverter method.
              _result.setExtraData(DBConverter.jsonToCoinExtraMeta(_tmp_3));
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfMeta);
              _result.setMeta(DBConverter.jsonToCoinMeta(_tmp_4));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfLastBTCTalkPosts);
              _result.setLastBTCTalkPosts(DBConverter.jsonToTalktList(_tmp_5));
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfMarkets);
              _result.setMarkets(DBConverter.jsonToMarketList(_tmp_6));
              _result.setTotal_supply(_cursor.getString(_cursorIndexOfTotalSupply1));
              _result.setMax_supply(_cursor.getString(_cursorIndexOfMaxSupply));
              // graphType and status are public fields filled directly from their columns.
              _result.graphType = _cursor.getInt(_cursorIndexOfGraphType);
              _result.status = _cursor.getString(_cursorIndexOfStatus);
            } else {
              // No matching row yields null, which the LiveData passes on to its observers as-is.
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed after every compute, even when mapping throws. The bound
            // statement stays open for the next compute.
            _cursor.close();
          }
        }

      @Override
      protected void finalize() {
        // The pooled statement is only given back when this ComputableLiveData is finalized,
        // because every recompute needs it still bound.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public CoinDetail getCoinDetail(String slug) {
    final String _sql = "SELECT * FROM CoinDetail WHERE slug = ?";
    // Here the pooled statement is used for a single query and released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the LiveData read, a null slug binds NULL and the method returns null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // Column indexes below are resolved by name, so a renamed or dropped column throws before any
    // field is read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfCap = _cursor.getColumnIndexOrThrow("cap");
      final int _cursorIndexOfUsd = _cursor.getColumnIndexOrThrow("usd");
      final int _cursorIndexOfBtc = _cursor.getColumnIndexOrThrow("btc");
      final int _cursorIndexOfVlm = _cursor.getColumnIndexOrThrow("vlm");
      final int _cursorIndexOfP1h = _cursor.getColumnIndexOrThrow("p_1h");
      final int _cursorIndexOfP24h = _cursor.getColumnIndexOrThrow("p_24h");
      final int _cursorIndexOfP7d = _cursor.getColumnIndexOrThrow("p_7d");
      final int _cursorIndexOfP1M = _cursor.getColumnIndexOrThrow("p_1M");
      final int _cursorIndexOfP6M = _cursor.getColumnIndexOrThrow("p_6M");
      final int _cursorIndexOfP1hBtc = _cursor.getColumnIndexOrThrow("p_1h_btc");
      final int _cursorIndexOfP24hBtc = _cursor.getColumnIndexOrThrow("p_24h_btc");
      final int _cursorIndexOfP7dBtc = _cursor.getColumnIndexOrThrow("p_7d_btc");
      final int _cursorIndexOfP1MBtc = _cursor.getColumnIndexOrThrow("p_1M_btc");
      final int _cursorIndexOfP6MBtc = _cursor.getColumnIndexOrThrow("p_6M_btc");
      final int _cursorIndexOfFtwL = _cursor.getColumnIndexOrThrow("ftw_l");
      final int _cursorIndexOfFtwH = _cursor.getColumnIndexOrThrow("ftw_h");
      final int _cursorIndexOfTfhL = _cursor.getColumnIndexOrThrow("tfh_l");
      final int _cursorIndexOfTfhH = _cursor.getColumnIndexOrThrow("tfh_h");
      final int _cursorIndexOfOhL = _cursor.getColumnIndexOrThrow("oh_l");
      final int _cursorIndexOfOhH = _cursor.getColumnIndexOrThrow("oh_h");
      final int _cursorIndexOfSinceTs = _cursor.getColumnIndexOrThrow("since_ts");
      final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("old_price");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfTotalSupply = _cursor.getColumnIndexOrThrow("totalSupply");
      final int _cursorIndexOfOneWeekLow = _cursor.getColumnIndexOrThrow("oneWeekLow");
      final int _cursorIndexOfOneWeekHigh = _cursor.getColumnIndexOrThrow("oneWeekHigh");
      final int _cursorIndexOfLastUpdate = _cursor.getColumnIndexOrThrow("lastUpdate");
      final int _cursorIndexOfGithubLastUpdate = _cursor.getColumnIndexOrThrow("githubLastUpdate");
      final int _cursorIndexOfAvailSupply = _cursor.getColumnIndexOrThrow("availSupply");
      final int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
      final int _cursorIndexOfExtraData = _cursor.getColumnIndexOrThrow("extraData");
      final int _cursorIndexOfMeta = _cursor.getColumnIndexOrThrow("meta");
      final int _cursorIndexOfLastBTCTalkPosts = _cursor.getColumnIndexOrThrow("lastBTCTalkPosts");
      final int _cursorIndexOfMarkets = _cursor.getColumnIndexOrThrow("markets");
      final int _cursorIndexOfTotalSupply1 = _cursor.getColumnIndexOrThrow("total_supply");
      final int _cursorIndexOfMaxSupply = _cursor.getColumnIndexOrThrow("max_supply");
      final int _cursorIndexOfGraphType = _cursor.getColumnIndexOrThrow("graphType");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final CoinDetail _result;
      // Only the first matching row is turned into an object; any further rows with the same slug
      // are ignored.
      if(_cursor.moveToFirst()) {
        _result = new CoinDetail();
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
        _result.setSlug(_cursor.getString(_cursorIndexOfSlug));
        _result.setRank(_cursor.getLong(_cursorIndexOfRank));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToken);
        // The token flag is rebuilt from its stored integer, with any nonzero value meaning true.
        _result.setToken(_tmp != 0);
        _result.setCap(_cursor.getDouble(_cursorIndexOfCap));
        _result.setUsd(_cursor.getDouble(_cursorIndexOfUsd));
        _result.setBtc(_cursor.getDouble(_cursorIndexOfBtc));
        _result.setVlm(_cursor.getDouble(_cursorIndexOfVlm));
        _result.setP_1h(_cursor.getDouble(_cursorIndexOfP1h));
        _result.setP_24h(_cursor.getDouble(_cursorIndexOfP24h));
        _result.setP_7d(_cursor.getDouble(_cursorIndexOfP7d));
        _result.setP_1M(_cursor.getDouble(_cursorIndexOfP1M));
        _result.setP_6M(_cursor.getDouble(_cursorIndexOfP6M));
        _result.setP_1h_btc(_cursor.getDouble(_cursorIndexOfP1hBtc));
        _result.setP_24h_btc(_cursor.getDouble(_cursorIndexOfP24hBtc));
        _result.setP_7d_btc(_cursor.getDouble(_cursorIndexOfP7dBtc));
        _result.setP_1M_btc(_cursor.getDouble(_cursorIndexOfP1MBtc));
        _result.setP_6M_btc(_cursor.getDouble(_cursorIndexOfP6MBtc));
        _result.setFtw_l(_cursor.getDouble(_cursorIndexOfFtwL));
        _result.setFtw_h(_cursor.getDouble(_cursorIndexOfFtwH));
        _result.setTfh_l(_cursor.getDouble(_cursorIndexOfTfhL));
        _result.setTfh_h(_cursor.getDouble(_cursorIndexOfTfhH));
        _result.setOh_l(_cursor.getDouble(_cursorIndexOfOhL));
        _result.setOh_h(_cursor.getDouble(_cursorIndexOfOhH));
        _result.setSince_ts(_cursor.getDouble(_cursorIndexOfSinceTs));
        _result.old_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _result.setPair(_cursor.getString(_cursorIndexOfPair));
        _result.money = _cursor.getDouble(_cursorIndexOfMoney);
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.setTotalSupply(_cursor.getString(_cursorIndexOfTotalSupply));
        _result.setOneWeekLow(_cursor.getDouble(_cursorIndexOfOneWeekLow));
        _result.setOneWeekHigh(_cursor.getDouble(_cursorIndexOfOneWeekHigh));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdate);
        // Both timestamp columns are parsed from text through TimestampConverter before being set.
        _result.setLastUpdate(TimestampConverter.fromTimestamp(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGithubLastUpdate);
        _result.setGithubLastUpdate(TimestampConverter.fromTimestamp(_tmp_2));
        _result.setAvailSupply(_cursor.getString(_cursorIndexOfAvailSupply));
        _result.setDesc(_cursor.getString(_cursorIndexOfDesc));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfExtraData);
        // The four JSON columns are decoded through DBConverter in the same order used by the
        // insert path.
        _result.setExtraData(DBConverter.jsonToCoinExtraMeta(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfMeta);
        _result.setMeta(DBConverter.jsonToCoinMeta(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfLastBTCTalkPosts);
        _result.setLastBTCTalkPosts(DBConverter.jsonToTalktList(_tmp_5));
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfMarkets);
        _result.setMarkets(DBConverter.jsonToMarketList(_tmp_6));
        _result.setTotal_supply(_cursor.getString(_cursorIndexOfTotalSupply1));
        _result.setMax_supply(_cursor.getString(_cursorIndexOfMaxSupply));
        _result.graphType = _cursor.getInt(_cursorIndexOfGraphType);
        _result.status = _cursor.getString(_cursorIndexOfStatus);
      } else {
        // When the cursor is empty the method returns null instead of an empty CoinDetail.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every exit, including when
      // a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
