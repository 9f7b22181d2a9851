/*
 * Writes Summary rows into the Summary table and exposes one of them as LiveData. insert runs
 * inside a transaction and replaces any row that clashes with the new one. getSummary builds a
 * ComputableLiveData that queries the table on Room's query executor. It recomputes whenever the
 * Summary table is invalidated, so a new insert reaches observers.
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

import com.velvitia.cryptotracker.entity.Summary;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class SummaryDao_Impl extends SummaryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSummary;

  public SummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummary = new EntityInsertionAdapter<Summary>(__db) {
      @Override
      public String createQuery() {
        // Unlike the shortcut insert, id is bound as given with no nullif, so id 0 is stored as 0.
        // OR REPLACE overwrites any existing row that clashes with it on a unique key.
        return "INSERT OR REPLACE INTO `Summary`(`id`,`market_cap`,`vlm_24h`,`btc_cap`,`btc_vlm`,`btc_cap_dom`,`btc_vlm_dom`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Summary value) {
        // Every column is numeric, so no null checks are needed; the six figures are bound as
        // doubles in column order.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getMarket_cap());
        stmt.bindDouble(3, value.getVlm_24h());
        stmt.bindDouble(4, value.getBtc_cap());
        stmt.bindDouble(5, value.getBtc_vlm());
        stmt.bindDouble(6, value.getBtc_cap_dom());
        stmt.bindDouble(7, value.getBtc_vlm_dom());
      }
    };
  }

  @Override
  public void insert(Summary summary) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummary.insert(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Summary> getSummary() {
    // LIMIT 1 with no ORDER BY reads a single row, and which row that is is not fixed if the table
    // holds more than one.
    final String _sql = "SELECT * FROM Summary LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<Summary>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Summary compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Summary") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The observer is registered once and weakly, so the tracker does not keep this LiveData
          // alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMarketCap = _cursor.getColumnIndexOrThrow("market_cap");
          final int _cursorIndexOfVlm24h = _cursor.getColumnIndexOrThrow("vlm_24h");
          final int _cursorIndexOfBtcCap = _cursor.getColumnIndexOrThrow("btc_cap");
          final int _cursorIndexOfBtcVlm = _cursor.getColumnIndexOrThrow("btc_vlm");
          final int _cursorIndexOfBtcCapDom = _cursor.getColumnIndexOrThrow("btc_cap_dom");
          final int _cursorIndexOfBtcVlmDom = _cursor.getColumnIndexOrThrow("btc_vlm_dom");
          final Summary _result;
          // An empty table yields null, which the LiveData passes on to its observers.
          if(_cursor.moveToFirst()) {
            _result = new Summary();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setMarket_cap(_cursor.getDouble(_cursorIndexOfMarketCap));
            _result.setVlm_24h(_cursor.getDouble(_cursorIndexOfVlm24h));
            _result.setBtc_cap(_cursor.getDouble(_cursorIndexOfBtcCap));
            _result.setBtc_vlm(_cursor.getDouble(_cursorIndexOfBtcVlm));
            _result.setBtc_cap_dom(_cursor.getDouble(_cursorIndexOfBtcCapDom));
            _result.setBtc_vlm_dom(_cursor.getDouble(_cursorIndexOfBtcVlmDom));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
