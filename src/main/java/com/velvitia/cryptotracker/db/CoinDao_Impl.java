/*
 * Persists and reads Coin rows in the Coin table of a RoomDatabase, implementing the CoinDao
 * operations. Writes go through one insertion adapter whose INSERT OR REPLACE statement binds
 * thirty columns from a Coin, and both inserts wrap a whole batch in one transaction. Reads copy
 * each cursor row back into a new Coin through the same thirty column names. getAllCoin returns
 * LiveData that re-runs its query on the database's query executor whenever the Coin table is
 * invalidated, while getCoinBySlug queries synchronously on the caller's thread and returns the
 * first match or null. The column list, the bind positions and both readers must change together.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.Coin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CoinDao_Impl extends CoinDao {
  /**
   * Database that runs every query and transaction here; it also supplies the invalidation tracker
   * and the query executor used by getAllCoin.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused for every insert; its statement text and bind order define the
   * write side of the column mapping.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCoin;

  public CoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoin = new EntityInsertionAdapter<Coin>(__db) {
      @Override
      public String createQuery() {
        // The thirty placeholders map by position to the column list: placeholder n receives
        // whatever bind puts at index n, so adding, removing or reordering a column means editing
        // this list, bind, and both readers. OR REPLACE makes a row that collides on a key or
        // unique constraint of the Coin table replace the stored one instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `Coin`(`name`,`symbol`,`slug`,`rank`,`token`,`cap`,`usd`,`btc`,`vlm`,`p_1h`,`p_24h`,`p_7d`,`p_1M`,`p_6M`,`p_1h_btc`,`p_24h_btc`,`p_7d_btc`,`p_1M_btc`,`p_6M_btc`,`ftw_l`,`ftw_h`,`tfh_l`,`tfh_h`,`oh_l`,`oh_h`,`since_ts`,`old_price`,`pair`,`money`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coin value) {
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
        stmt.bindLong(4, value.getRank());
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false, and both readers turn
        // it back into a boolean.
        _tmp = value.isToken() ? 1 : 0;
        stmt.bindLong(5, _tmp);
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
        // old_price, money and sort are taken from public fields rather than getters, and the
        // readers assign them back the same way.
        stmt.bindDouble(27, value.old_price);
        if (value.getPair() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPair());
        }
        stmt.bindDouble(29, value.money);
        // sort is bound as an integer, read back with getInt, and drives the ascending ORDER BY in
        // getAllCoin.
        stmt.bindLong(30, value.sort);
      }
    };
  }

  @Override
  public void insert(final List<Coin> coins) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoin.insert(coins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Coin... coin) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoin.insert(coin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Coin>> getAllCoin() {
    final String _sql = "SELECT * FROM Coin ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Coin>>(__db.getQueryExecutor()) {
      // Held in a field because the invalidation tracker keeps only a weak reference to it;
      // without this strong reference the observer could be collected and the list would stop
      // refreshing.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Coin> compute() {
        // Registered lazily on the first compute and only once per LiveData; later computes reuse
        // the same observer.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Coin") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change reported for the Coin table, including the inserts above, marks the
              // value stale, so compute runs again and observers receive a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor thread passed to ComputableLiveData, not on the thread that
        // called getAllCoin.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if a column is absent from the result, for example after
          // a schema change that drops one.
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
          // Sized by the row count so the list does not grow while filling; an empty table yields
          // an empty list, not null.
          final List<Coin> _result = new ArrayList<Coin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Coin _item;
            _item = new Coin();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.setSymbol(_tmpSymbol);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);
            final long _tmpRank;
            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final boolean _tmpToken;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfToken);
            // Any non-zero integer counts as true, so a stored 2 would also read back as true.
            _tmpToken = _tmp != 0;
            _item.setToken(_tmpToken);
            final double _tmpCap;
            _tmpCap = _cursor.getDouble(_cursorIndexOfCap);
            _item.setCap(_tmpCap);
            final double _tmpUsd;
            _tmpUsd = _cursor.getDouble(_cursorIndexOfUsd);
            _item.setUsd(_tmpUsd);
            final double _tmpBtc;
            _tmpBtc = _cursor.getDouble(_cursorIndexOfBtc);
            _item.setBtc(_tmpBtc);
            final double _tmpVlm;
            _tmpVlm = _cursor.getDouble(_cursorIndexOfVlm);
            _item.setVlm(_tmpVlm);
            final double _tmpP_1h;
            _tmpP_1h = _cursor.getDouble(_cursorIndexOfP1h);
            _item.setP_1h(_tmpP_1h);
            final double _tmpP_24h;
            _tmpP_24h = _cursor.getDouble(_cursorIndexOfP24h);
            _item.setP_24h(_tmpP_24h);
            final double _tmpP_7d;
            _tmpP_7d = _cursor.getDouble(_cursorIndexOfP7d);
            _item.setP_7d(_tmpP_7d);
            final double _tmpP_1M;
            _tmpP_1M = _cursor.getDouble(_cursorIndexOfP1M);
            _item.setP_1M(_tmpP_1M);
            final double _tmpP_6M;
            _tmpP_6M = _cursor.getDouble(_cursorIndexOfP6M);
            _item.setP_6M(_tmpP_6M);
            final double _tmpP_1h_btc;
            _tmpP_1h_btc = _cursor.getDouble(_cursorIndexOfP1hBtc);
            _item.setP_1h_btc(_tmpP_1h_btc);
            final double _tmpP_24h_btc;
            _tmpP_24h_btc = _cursor.getDouble(_cursorIndexOfP24hBtc);
            _item.setP_24h_btc(_tmpP_24h_btc);
            final double _tmpP_7d_btc;
            _tmpP_7d_btc = _cursor.getDouble(_cursorIndexOfP7dBtc);
            _item.setP_7d_btc(_tmpP_7d_btc);
            final double _tmpP_1M_btc;
            _tmpP_1M_btc = _cursor.getDouble(_cursorIndexOfP1MBtc);
            _item.setP_1M_btc(_tmpP_1M_btc);
            final double _tmpP_6M_btc;
            _tmpP_6M_btc = _cursor.getDouble(_cursorIndexOfP6MBtc);
            _item.setP_6M_btc(_tmpP_6M_btc);
            final double _tmpFtw_l;
            _tmpFtw_l = _cursor.getDouble(_cursorIndexOfFtwL);
            _item.setFtw_l(_tmpFtw_l);
            final double _tmpFtw_h;
            _tmpFtw_h = _cursor.getDouble(_cursorIndexOfFtwH);
            _item.setFtw_h(_tmpFtw_h);
            final double _tmpTfh_l;
            _tmpTfh_l = _cursor.getDouble(_cursorIndexOfTfhL);
            _item.setTfh_l(_tmpTfh_l);
            final double _tmpTfh_h;
            _tmpTfh_h = _cursor.getDouble(_cursorIndexOfTfhH);
            _item.setTfh_h(_tmpTfh_h);
            final double _tmpOh_l;
            _tmpOh_l = _cursor.getDouble(_cursorIndexOfOhL);
            _item.setOh_l(_tmpOh_l);
            final double _tmpOh_h;
            _tmpOh_h = _cursor.getDouble(_cursorIndexOfOhH);
            _item.setOh_h(_tmpOh_h);
            final double _tmpSince_ts;
            _tmpSince_ts = _cursor.getDouble(_cursorIndexOfSinceTs);
            _item.setSince_ts(_tmpSince_ts);
            final double _tmpOld_price;
            _tmpOld_price = _cursor.getDouble(_cursorIndexOfOldPrice);
            _item.old_price = _tmpOld_price;
            final String _tmpPair;
            _tmpPair = _cursor.getString(_cursorIndexOfPair);
            _item.setPair(_tmpPair);
            final double _tmpMoney;
            _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
            _item.money = _tmpMoney;
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            // Each row becomes its own new Coin, filled through the setters plus the public fields
            // old_price, money and sort.
            _item.sort = _tmpSort;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failed column lookup or read does not leak the cursor; the
          // statement itself stays acquired for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this computing object is garbage-collected, since
        // every invalidation reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Coin getCoinBySlug(final String slug) {
    final String _sql = "SELECT * FROM Coin WHERE slug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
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
      final Coin _result;
      // Only the first row is read. If several rows share the slug, the query has no ORDER BY, so
      // which one comes first is not fixed. When no row matches, the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Coin();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _result.setSymbol(_tmpSymbol);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        _result.setSlug(_tmpSlug);
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _result.setRank(_tmpRank);
        final boolean _tmpToken;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfToken);
        _tmpToken = _tmp != 0;
        _result.setToken(_tmpToken);
        final double _tmpCap;
        _tmpCap = _cursor.getDouble(_cursorIndexOfCap);
        _result.setCap(_tmpCap);
        final double _tmpUsd;
        _tmpUsd = _cursor.getDouble(_cursorIndexOfUsd);
        _result.setUsd(_tmpUsd);
        final double _tmpBtc;
        _tmpBtc = _cursor.getDouble(_cursorIndexOfBtc);
        _result.setBtc(_tmpBtc);
        final double _tmpVlm;
        _tmpVlm = _cursor.getDouble(_cursorIndexOfVlm);
        _result.setVlm(_tmpVlm);
        final double _tmpP_1h;
        _tmpP_1h = _cursor.getDouble(_cursorIndexOfP1h);
        _result.setP_1h(_tmpP_1h);
        final double _tmpP_24h;
        _tmpP_24h = _cursor.getDouble(_cursorIndexOfP24h);
        _result.setP_24h(_tmpP_24h);
        final double _tmpP_7d;
        _tmpP_7d = _cursor.getDouble(_cursorIndexOfP7d);
        _result.setP_7d(_tmpP_7d);
        final double _tmpP_1M;
        _tmpP_1M = _cursor.getDouble(_cursorIndexOfP1M);
        _result.setP_1M(_tmpP_1M);
        final double _tmpP_6M;
        _tmpP_6M = _cursor.getDouble(_cursorIndexOfP6M);
        _result.setP_6M(_tmpP_6M);
        final double _tmpP_1h_btc;
        _tmpP_1h_btc = _cursor.getDouble(_cursorIndexOfP1hBtc);
        _result.setP_1h_btc(_tmpP_1h_btc);
        final double _tmpP_24h_btc;
        _tmpP_24h_btc = _cursor.getDouble(_cursorIndexOfP24hBtc);
        _result.setP_24h_btc(_tmpP_24h_btc);
        final double _tmpP_7d_btc;
        _tmpP_7d_btc = _cursor.getDouble(_cursorIndexOfP7dBtc);
        _result.setP_7d_btc(_tmpP_7d_btc);
        final double _tmpP_1M_btc;
        _tmpP_1M_btc = _cursor.getDouble(_cursorIndexOfP1MBtc);
        _result.setP_1M_btc(_tmpP_1M_btc);
        final double _tmpP_6M_btc;
        _tmpP_6M_btc = _cursor.getDouble(_cursorIndexOfP6MBtc);
        _result.setP_6M_btc(_tmpP_6M_btc);
        final double _tmpFtw_l;
        _tmpFtw_l = _cursor.getDouble(_cursorIndexOfFtwL);
        _result.setFtw_l(_tmpFtw_l);
        final double _tmpFtw_h;
        _tmpFtw_h = _cursor.getDouble(_cursorIndexOfFtwH);
        _result.setFtw_h(_tmpFtw_h);
        final double _tmpTfh_l;
        _tmpTfh_l = _cursor.getDouble(_cursorIndexOfTfhL);
        _result.setTfh_l(_tmpTfh_l);
        final double _tmpTfh_h;
        _tmpTfh_h = _cursor.getDouble(_cursorIndexOfTfhH);
        _result.setTfh_h(_tmpTfh_h);
        final double _tmpOh_l;
        _tmpOh_l = _cursor.getDouble(_cursorIndexOfOhL);
        _result.setOh_l(_tmpOh_l);
        final double _tmpOh_h;
        _tmpOh_h = _cursor.getDouble(_cursorIndexOfOhH);
        _result.setOh_h(_tmpOh_h);
        final double _tmpSince_ts;
        _tmpSince_ts = _cursor.getDouble(_cursorIndexOfSinceTs);
        _result.setSince_ts(_tmpSince_ts);
        final double _tmpOld_price;
        _tmpOld_price = _cursor.getDouble(_cursorIndexOfOldPrice);
        _result.old_price = _tmpOld_price;
        final String _tmpPair;
        _tmpPair = _cursor.getString(_cursorIndexOfPair);
        _result.setPair(_tmpPair);
        final double _tmpMoney;
        _tmpMoney = _cursor.getDouble(_cursorIndexOfMoney);
        _result.money = _tmpMoney;
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.sort = _tmpSort;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the query in getAllCoin, this query is used once, so it goes back to the pool right
      // after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }
}
