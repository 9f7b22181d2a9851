/*
 * Stores and reads rows of the PortfolioCrypto table, and joins each row to the Portfolio rows its
 * portfolioId points at and to the PortfolioCryptoTransaction rows whose portfolioCryptoId equals
 * its id. The constructor builds one entity adapter or shared statement per write. Each write
 * binds its arguments, runs inside a database transaction, and marks that transaction successful
 * only after the statement returns, so an exception lets endTransaction roll it back. Reads bind a
 * pooled RoomSQLiteQuery and copy cursor columns into PortfolioCrypto objects. The
 * relation-carrying reads first collect parent keys into two ArrayMaps, then pass those maps to
 * the two private fetch helpers, which fill the lists in place. The LiveData reads re-run their
 * query on the database's query executor whenever the invalidation tracker reports a change to a
 * table they watch.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements every abstract query of PortfolioCryptoDao with explicit SQL and column-by-column
 * cursor mapping. The adapter and statement fields are declared with raw types, so calls such as
 * insertAndReturnId(crypto) would otherwise warn as unchecked; the annotation silences those
 * warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  // The single database handle that all adapters, shared statements, queries, transactions and
  // invalidation observers in this class go through. Every field below is bound to it in the
  // constructor, so each write and read here uses the same connection pool and the same
  // invalidation tracker.
  private final RoomDatabase __db;

  // Whole-row INSERT OR REPLACE for PortfolioCrypto. Only insert uses it, because that method must
  // return the row id the database assigned or reused.
  private final EntityInsertionAdapter __insertionAdapterOfPortfolioCrypto;

  // Deletes a PortfolioCrypto by its primary key alone. Every field of the passed object other
  // than id is ignored when the statement is bound.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortfolioCrypto;

  // Overwrites all 31 columns of the row whose id matches the passed object. It never inserts:
  // when no row has that id, nothing changes.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPortfolioCrypto;

  // Rewrites the fourteen price-related columns of every row with a given slug, whatever portfolio
  // that row belongs to.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  // Deletes one row by its numeric id, without needing a PortfolioCrypto object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCryptoWithID;

  // Moves one row to another portfolio by rewriting its portfolioId column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCryptoID;

  // Deletes the rows of one slug inside one portfolio. Rows with the same slug in other portfolios
  // are left in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCoinInPortfolio;

  // Empties the PortfolioCrypto table. The statement has no parameters.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Works on the Portfolio table, not PortfolioCrypto. It replaces one exchange value with another
  // in every Portfolio row that holds the old value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateExchange;

  // Builds each adapter and shared statement once, against the given database. Each object's
  // createQuery supplies its SQL. The statement is compiled when it is first acquired, not here,
  // so constructing this class runs no SQL.
  public PortfolioCryptoDao_Impl(RoomDatabase __db) {
    // Kept before the adapters are built. Every anonymous adapter and statement below captures the
    // same database, and all methods later go through this field.
    this.__db = __db;
    // Each bind() call fills the 31 placeholders of the INSERT with one entity's fields, in the
    // exact column order given in createQuery.
    this.__insertionAdapterOfPortfolioCrypto = new EntityInsertionAdapter<PortfolioCrypto>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an existing row that clashes on the primary key or on any unique
        // constraint is deleted and the new row is written in its place. nullif(?, 0) turns an id
        // of 0 into NULL, and for an integer primary key SQLite then picks a fresh row id.
        // Example: an entity with id 0 is stored under a new id, say 15, and insert returns 15. A
        // later insert of an entity with id 15 replaces that row rather than adding a second one.
        return "INSERT OR REPLACE INTO `PortfolioCrypto`(`id`,`portfolioId`,`slug`,`symbol`,`name`,`iconURL`,`currentPrice`,`previousPrice`,`total`,`previousTotal`,`profitChange`,`profitPercent`,`price1Day`,`change1Day`,`percent1Day`,`oldPrice`,`money`,`exchange`,`pair`,`quote_price`,`usd_price`,`quote_price_change_24h`,`quote_price_change_1h`,`quote_price_change_1w`,`quote_price_change_1m`,`quote_price_change_24h_btc`,`quote_price_change_1h_btc`,`quote_price_change_1w_btc`,`quote_price_change_1m_btc`,`cap_usd`,`volume_24h_usd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioCrypto value) {
        // Position 1 feeds nullif, so an entity whose id is 0 gets a new id. Any other value is
        // written as it is.
        stmt.bindLong(1, value.id);
        // portfolioId is written with no NULL branch, so every stored row carries a numeric
        // portfolio key. The relation lookups later use that key.
        stmt.bindLong(2, value.portfolioId);
        // Android's bindString rejects a null argument, so each nullable text field takes an
        // explicit bindNull branch. A missing slug is stored as SQL NULL, not as an empty string.
        if (value.slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.slug);
        }
        // symbol can be NULL in the table. getCoinInPortfolioBySlug matches on this column, so a
        // row stored with a NULL symbol is never found by that query.
        if (value.symbol == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.symbol);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        // iconURL follows the same null-to-NULL rule as the other text columns.
        if (value.iconURL == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconURL);
        }
        // currentPrice is a boxed Double. A null field becomes SQL NULL, and any other value is
        // unboxed and written as a number, so "no price yet" stays distinct from a price of 0.
        if (value.currentPrice == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.currentPrice);
        }
        if (value.previousPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.previousPrice);
        }
        // total and previousTotal keep the same NULL-or-number distinction as currentPrice. The
        // readers restore null from NULL with isNull checks.
        if (value.total == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.total);
        }
        if (value.previousTotal == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.previousTotal);
        }
        // profitChange and profitPercent can be absent too. The readers check isNull before
        // calling getDouble, so a stored NULL comes back as null and not as 0.0.
        if (value.profitChange == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.profitChange);
        }
        if (value.profitPercent == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.profitPercent);
        }
        // The three one-day fields at positions 13 to 15 are each bound as NULL when missing. The
        // update adapter writes them the same way.
        if (value.price1Day == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.price1Day);
        }
        if (value.change1Day == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.change1Day);
        }
        if (value.percent1Day == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.percent1Day);
        }
        // Positions 16 and 17 have no NULL branch. oldPrice and money are written as plain numbers
        // every time this adapter runs.
        stmt.bindDouble(16, value.oldPrice);
        stmt.bindDouble(17, value.money);
        // exchange and pair are text and nullable. They occupy positions 18 and 19, between money
        // and quote_price, as in the column list.
        if (value.exchange == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.exchange);
        }
        if (value.pair == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.pair);
        }
        // Positions 20 to 31 are written as numbers with no NULL branch. Their order must match
        // the column list in createQuery, and adding a column means updating both that string and
        // this sequence.
        stmt.bindDouble(20, value.quote_price);
        stmt.bindDouble(21, value.usd_price);
        stmt.bindDouble(22, value.quote_price_change_24h);
        stmt.bindDouble(23, value.quote_price_change_1h);
        stmt.bindDouble(24, value.quote_price_change_1w);
        stmt.bindDouble(25, value.quote_price_change_1m);
        stmt.bindDouble(26, value.quote_price_change_24h_btc);
        stmt.bindDouble(27, value.quote_price_change_1h_btc);
        stmt.bindDouble(28, value.quote_price_change_1w_btc);
        stmt.bindDouble(29, value.quote_price_change_1m_btc);
        stmt.bindDouble(30, value.cap_usd);
        stmt.bindDouble(31, value.volume_24h_usd);
      }
    };
    // Its bind() fills only the WHERE id placeholder, so deleting with a freshly built object that
    // carries just an id works the same as deleting a fully loaded one.
    this.__deletionAdapterOfPortfolioCrypto = new EntityDeletionOrUpdateAdapter<PortfolioCrypto>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most one row, because id is the key the adapters treat as the row identity.
        // An id with no row deletes nothing and raises no error.
        return "DELETE FROM `PortfolioCrypto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioCrypto value) {
        // A PortfolioCrypto whose id is 0 was never given a real id by insert, so deleting it
        // matches no stored row.
        stmt.bindLong(1, value.id);
      }
    };
    // Its bind() fills 32 placeholders: the 31 SET values, followed by the id again for the WHERE
    // clause.
    this.__updateAdapterOfPortfolioCrypto = new EntityDeletionOrUpdateAdapter<PortfolioCrypto>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation cancels this one statement and undoes its changes,
        // and the surrounding transaction stays open. Because the update's own transaction is then
        // never marked successful, endTransaction rolls it back.
        return "UPDATE OR ABORT `PortfolioCrypto` SET `id` = ?,`portfolioId` = ?,`slug` = ?,`symbol` = ?,`name` = ?,`iconURL` = ?,`currentPrice` = ?,`previousPrice` = ?,`total` = ?,`previousTotal` = ?,`profitChange` = ?,`profitPercent` = ?,`price1Day` = ?,`change1Day` = ?,`percent1Day` = ?,`oldPrice` = ?,`money` = ?,`exchange` = ?,`pair` = ?,`quote_price` = ?,`usd_price` = ?,`quote_price_change_24h` = ?,`quote_price_change_1h` = ?,`quote_price_change_1w` = ?,`quote_price_change_1m` = ?,`quote_price_change_24h_btc` = ?,`quote_price_change_1h_btc` = ?,`quote_price_change_1w_btc` = ?,`quote_price_change_1m_btc` = ?,`cap_usd` = ?,`volume_24h_usd` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioCrypto value) {
        // Positions 1 to 31 mirror the insert binding exactly, except that no nullif applies here.
        // An id of 0 is written as 0 and also used as the WHERE key.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.portfolioId);
        // slug can be set to NULL by an update. updatePrice and deleteCoinInPortfolio can then no
        // longer reach the row, since their slug = ? filters never match NULL.
        if (value.slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.slug);
        }
        if (value.symbol == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.symbol);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.iconURL == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.iconURL);
        }
        // The nine boxed Double columns follow the same rule as on insert. A null field clears the
        // stored value rather than keeping the old one.
        if (value.currentPrice == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.currentPrice);
        }
        if (value.previousPrice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.previousPrice);
        }
        if (value.total == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.total);
        }
        if (value.previousTotal == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.previousTotal);
        }
        if (value.profitChange == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.profitChange);
        }
        if (value.profitPercent == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.profitPercent);
        }
        if (value.price1Day == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.price1Day);
        }
        if (value.change1Day == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.change1Day);
        }
        if (value.percent1Day == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.percent1Day);
        }
        // oldPrice and money are overwritten with whatever numbers the object holds. An object
        // loaded earlier and updated later can therefore write back stale prices that updatePrice
        // had changed in the meantime.
        stmt.bindDouble(16, value.oldPrice);
        stmt.bindDouble(17, value.money);
        if (value.exchange == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.exchange);
        }
        if (value.pair == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.pair);
        }
        // The twelve market-data columns are rewritten too, since the UPDATE sets every column and
        // not only the changed ones.
        stmt.bindDouble(20, value.quote_price);
        stmt.bindDouble(21, value.usd_price);
        stmt.bindDouble(22, value.quote_price_change_24h);
        stmt.bindDouble(23, value.quote_price_change_1h);
        stmt.bindDouble(24, value.quote_price_change_1w);
        stmt.bindDouble(25, value.quote_price_change_1m);
        stmt.bindDouble(26, value.quote_price_change_24h_btc);
        stmt.bindDouble(27, value.quote_price_change_1h_btc);
        stmt.bindDouble(28, value.quote_price_change_1w_btc);
        stmt.bindDouble(29, value.quote_price_change_1m_btc);
        stmt.bindDouble(30, value.cap_usd);
        stmt.bindDouble(31, value.volume_24h_usd);
        // The WHERE key is the same id that position 1 writes, so the row keeps its key. An object
        // whose id exists nowhere updates zero rows, and the handler inserts nothing in its place.
        stmt.bindLong(32, value.id);
      }
    };
    // The fourteen SET targets and the slug key are filled by updatePrice, which binds them in
    // this placeholder order.
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order: 1 money, 2 oldPrice, 3 quote_price, 4 usd_price, 5 percent1Day, 6
        // pair, then the 24h, 1h, 1w and 1m windows at 7 to 14, each followed by its _btc twin,
        // and finally 15 slug. The filter has no portfolioId, so a coin held in three portfolios
        // has all three rows changed by one call.
        final String _query = "UPDATE PortfolioCrypto SET money = ?, oldPrice = ?, quote_price = ?, usd_price = ?, percent1Day = ?, pair = ?, quote_price_change_24h = ?, quote_price_change_24h_btc = ?,quote_price_change_1h = ?, quote_price_change_1h_btc = ?,quote_price_change_1w = ?, quote_price_change_1w_btc = ?,quote_price_change_1m = ?, quote_price_change_1m_btc = ? WHERE slug = ?";
        return _query;
      }
    };
    // Same effect as the deletion adapter, but keyed by a bare id value. Callers holding only an
    // id do not have to build an entity.
    this.__preparedStmtOfDeleteCryptoWithID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioCrypto WHERE PortfolioCrypto.id = ?";
        return _query;
      }
    };
    // Placeholder 1 is the new portfolioId and placeholder 2 is the row id. The row keeps its id,
    // so the transactions tied to it through portfolioCryptoId follow it to the new portfolio
    // unchanged.
    this.__preparedStmtOfUpdateCryptoID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE PortfolioCrypto SET portfolioId = ? WHERE id = ?";
        return _query;
      }
    };
    // Both conditions must hold, so one call removes the coin from exactly one portfolio. If
    // duplicate rows exist there, all of them go.
    this.__preparedStmtOfDeleteCoinInPortfolio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioCrypto WHERE slug = ? AND portfolioId = ?";
        return _query;
      }
    };
    // Deletes every PortfolioCrypto row. Transactions and portfolios are untouched here unless the
    // schema cascades, and the schema is not visible in this class.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PortfolioCrypto";
        return _query;
      }
    };
    // Placeholder 1 is the value written and placeholder 2 is the value matched. updateExchange
    // binds its arguments in that order, which is the reverse of its parameter order.
    this.__preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Portfolio SET exchange = ? WHERE exchange = ?";
        return _query;
      }
    };
  }

  // Runs the insertion adapter inside its own transaction. It returns the row id of the written
  // row: a new id when the entity's id was 0, or the entity's own id when it replaced an existing
  // row. For a failed insert, the statement's executeInsert reports -1.
  @Override
  public long insert(final PortfolioCrypto crypto) {
    // Opens a transaction on this thread. Nested calls from a caller that already holds one join
    // it, and the outermost endTransaction decides whether the work commits.
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entity through bind(), executes the
      // insert and releases the statement, all within this one call.
      long _result = __insertionAdapterOfPortfolioCrypto.insertAndReturnId(crypto);
      // Reached only if the insert returned normally. If it threw, this line is skipped, and
      // endTransaction below rolls back instead of committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Must run even on failure. Otherwise the transaction would stay open on this thread, and
      // later writes from this thread would nest inside it.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals crypto.id, inside its own transaction. handle() returns a
  // count of deleted rows, which this method discards, so callers cannot tell a missing row from a
  // deleted one.
  @Override
  public void deleteCrypto(final PortfolioCrypto crypto) {
    __db.beginTransaction();
    try {
      // handle() binds the id, executes the DELETE and releases the statement. A failure leaves
      // the transaction unmarked, and endTransaction then rolls it back.
      __deletionAdapterOfPortfolioCrypto.handle(crypto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the whole row with the same id, inside its own transaction. A row that does not exist
  // is not created, and the zero-row outcome is not reported to the caller.
  @Override
  public void update(final PortfolioCrypto crypto) {
    __db.beginTransaction();
    try {
      // If the UPDATE aborts on a constraint, the exception skips setTransactionSuccessful, and
      // the row keeps its previous values.
      __updateAdapterOfPortfolioCrypto.handle(crypto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes fresh market numbers onto every row with the given slug. The price parameter lands in
  // the money column, not in currentPrice, and oldPrice, quote_price, usd_price, percent1Day, pair
  // and the eight window changes each land in the column of the same name. Example: a call for
  // slug "abc" with price 12.5 sets money to 12.5 on every "abc" row, in every portfolio.
  @Override
  public void updatePrice(final String slug, final double price, final double quote_price,
      final double oldPrice, final double usd_price, final double percent1Day, final String pair,
      final double quote_price_change_24h, final double quote_price_change_24h_btc,
      final double quote_price_change_1h, final double quote_price_change_1h_btc,
      final double quote_price_change_1w, final double quote_price_change_1w_btc,
      final double quote_price_change_1m, final double quote_price_change_1m_btc) {
    // The shared statement is acquired before the transaction opens and released only in the
    // finally block. If another call is still using the cached statement at that moment, acquire
    // compiles a separate one for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    __db.beginTransaction();
    try {
      // The positions follow the SQL's placeholder order, not the parameter list. quote_price is
      // the third parameter but fills position 3 only after oldPrice fills position 2, so
      // reordering either side silently swaps columns.
      int _argIndex = 1;
      _stmt.bindDouble(_argIndex, price);
      _argIndex = 2;
      _stmt.bindDouble(_argIndex, oldPrice);
      _argIndex = 3;
      _stmt.bindDouble(_argIndex, quote_price);
      _argIndex = 4;
      _stmt.bindDouble(_argIndex, usd_price);
      _argIndex = 5;
      // percent1Day arrives as a primitive double here, so this path always writes a number. Only
      // insert and update can leave that column NULL.
      _stmt.bindDouble(_argIndex, percent1Day);
      _argIndex = 6;
      // pair is the only nullable value among the fourteen SET targets. A null pair is written as
      // NULL, and bindString is never handed null.
      if (pair == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pair);
      }
      _argIndex = 7;
      // Positions 7 to 14 alternate each window's quote change with its _btc twin: 24h, 24h_btc,
      // 1h, 1h_btc and so on. That order is not the column order used by insert, so the two must
      // be checked separately when columns change.
      _stmt.bindDouble(_argIndex, quote_price_change_24h);
      _argIndex = 8;
      _stmt.bindDouble(_argIndex, quote_price_change_24h_btc);
      _argIndex = 9;
      _stmt.bindDouble(_argIndex, quote_price_change_1h);
      _argIndex = 10;
      _stmt.bindDouble(_argIndex, quote_price_change_1h_btc);
      _argIndex = 11;
      _stmt.bindDouble(_argIndex, quote_price_change_1w);
      _argIndex = 12;
      _stmt.bindDouble(_argIndex, quote_price_change_1w_btc);
      _argIndex = 13;
      _stmt.bindDouble(_argIndex, quote_price_change_1m);
      _argIndex = 14;
      _stmt.bindDouble(_argIndex, quote_price_change_1m_btc);
      _argIndex = 15;
      // slug is bound last because it fills the WHERE placeholder. A null slug binds NULL, and
      // slug = NULL is never true in SQL, so the call then updates nothing.
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      // executeUpdateDelete returns the number of rows changed, and it is ignored. An unknown slug
      // is therefore not an error, just zero updated rows.
      _stmt.executeUpdateDelete();
      // Marks the transaction successful only after the UPDATE ran, so a failing statement leaves
      // every row's prices as they were.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released. Both calls sit in finally, so
      // an exception during binding or execution still frees the statement for the next caller.
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  // Deletes the row with this id inside its own transaction. A missing id deletes nothing and
  // raises no error.
  @Override
  public void deleteCryptoWithID(final long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCryptoWithID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id is the only parameter, so no null handling is needed for a primitive long.
      _stmt.bindLong(_argIndex, id);
      // The number of deleted rows is discarded, just as in deleteCrypto.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement to the shared slot lets the next deleteCryptoWithID call reuse the
      // compiled statement instead of preparing a new one.
      __preparedStmtOfDeleteCryptoWithID.release(_stmt);
    }
  }

  // Reassigns the row with id cryptoID to portfolio portfolioID. Example: updateCryptoID(4, 9)
  // moves row 9 into portfolio 4. The SQL does not check that portfolio 4 exists.
  @Override
  public void updateCryptoID(final long portfolioID, final long cryptoID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCryptoID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // portfolioID is bound first because it fills the SET placeholder. cryptoID fills the WHERE
      // placeholder at position 2.
      _stmt.bindLong(_argIndex, portfolioID);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, cryptoID);
      // A cryptoID that matches no row changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCryptoID.release(_stmt);
    }
  }

  // Removes the rows holding this slug in one portfolio. Both arguments are nullable objects, and
  // a null in either binds NULL, which an equality test never matches, so such a call deletes
  // nothing.
  @Override
  public void deleteCoinInPortfolio(final String slug, final Long portfolioID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoinInPortfolio.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The slug fills placeholder 1 because the SQL names slug before portfolioId.
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      _argIndex = 2;
      // The boxed Long is unboxed only in the non-null branch, so a null portfolioID never causes
      // an unboxing failure here.
      if (portfolioID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, portfolioID);
      }
      // The number of deleted rows is discarded. The outcome is the same whether the coin was
      // present or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCoinInPortfolio.release(_stmt);
    }
  }

  // Clears the PortfolioCrypto table inside a transaction. If the DELETE throws, nothing is
  // committed and the table keeps its rows.
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The statement has no placeholders, so it runs as soon as it is acquired.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Replaces exchangeOld with exchangeNew in every Portfolio row. Example: updateExchange("A",
  // "B") turns all portfolios whose exchange is "A" into "B", while PortfolioCrypto rows keep
  // their own exchange column. A null exchangeOld matches nothing, and a null exchangeNew writes
  // NULL.
  @Override
  public void updateExchange(final String exchangeOld, final String exchangeNew) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExchange.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // exchangeNew goes to position 1, the SET value, even though it is the second parameter.
      if (exchangeNew == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchangeNew);
      }
      _argIndex = 2;
      // exchangeOld fills the WHERE placeholder at position 2.
      if (exchangeOld == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchangeOld);
      }
      // Every matching Portfolio row changes in this single statement, and the affected count is
      // not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExchange.release(_stmt);
    }
  }

  // Returns a LiveData that lists every PortfolioCrypto row of one portfolio, with no relations
  // attached. It is recomputed whenever the PortfolioCrypto table changes.
  @Override
  public LiveData<List<PortfolioCrypto>> getAllCryptoOf(long id) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // The query object is taken from the pool and bound once, at call time. The same bound
    // statement then serves every recompute for the lifetime of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // compute() runs on the database's query executor when the LiveData becomes active and after
    // each invalidate(). getLiveData() at the end hands out the observable side.
    return new ComputableLiveData<List<PortfolioCrypto>>(__db.getQueryExecutor()) {
      // Held in a field so that it is registered only once. The tracker holds it weakly, so this
      // strong reference is what keeps it alive while the LiveData is in use.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioCrypto> compute() {
        // The observer is created lazily on the first compute, which runs on the executor thread
        // rather than the caller's, and the null check stops later recomputes from registering a
        // second copy.
        if (_observer == null) {
          // Only changes to PortfolioCrypto refresh this list. Edits to Portfolio or to
          // transactions do not trigger a recompute, because none of their columns appear in the
          // result.
          _observer = new InvalidationTracker.Observer("PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate() marks the value stale and, if the LiveData is active, schedules
              // compute() to run again.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this ComputableLiveData becomes
          // unreachable, so a LiveData that is no longer used needs no explicit unregistration.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs outside any transaction, because a single SELECT with no relation queries needs no
        // consistency across statements.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name, once per compute, so the SELECT * column order
          // does not matter. getColumnIndexOrThrow raises IllegalArgumentException if a column
          // disappears from the table.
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
          // The list is sized from the row count. A portfolio with no rows yields an empty list,
          // never null.
          final List<PortfolioCrypto> _result = new ArrayList<PortfolioCrypto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PortfolioCrypto _item;
            _item = new PortfolioCrypto();
            // id and portfolioId are read with getLong, which returns 0 for a NULL cell. A NULL
            // key therefore shows up as 0 rather than as an error.
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            // Text columns map NULL to a null String, so slug, symbol, name and iconURL can all
            // come back null.
            _item.slug = _cursor.getString(_cursorIndexOfSlug);
            _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.iconURL = _cursor.getString(_cursorIndexOfIconURL);
            // Each boxed price field is set to null when its cell is NULL, preserving the same
            // distinction the insert adapter wrote.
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
            // These primitive-style reads carry no isNull check. A NULL cell here reads as 0.0,
            // which is what Android's SQLite cursor returns for getDouble on NULL.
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
          // A fresh list is built on every compute, so observers never see a list that is being
          // mutated.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for the next recompute, so
          // it is released in finalize instead.
          _cursor.close();
        }
      }

      // The pooled statement is returned to the pool only when this ComputableLiveData is
      // garbage-collected, because every invalidation re-runs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Runs the same SELECT as getAllCryptoOf once, on the caller's thread, and returns a plain list.
  // Room's query checks that it is not on the main thread unless the database allows main-thread
  // queries.
  @Override
  public List<PortfolioCrypto> getCryptoOf(long id) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // The single placeholder is the portfolio id. A query object taken from the pool must be
    // released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // No transaction is opened, because one SELECT reads a consistent set of rows by itself.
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
      // Presizing to getCount avoids growth copies. An unknown portfolio id gives a zero-length
      // list.
      final List<PortfolioCrypto> _result = new ArrayList<PortfolioCrypto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCrypto _item;
        _item = new PortfolioCrypto();
        // Every row becomes one PortfolioCrypto. Unlike the relation-carrying reads, no all-NULL
        // check is made, since a stored row always has at least its id.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        _item.slug = _cursor.getString(_cursorIndexOfSlug);
        _item.symbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.iconURL = _cursor.getString(_cursorIndexOfIconURL);
        // The null-or-value branches mirror the insert binding, so a round trip through insert and
        // getCryptoOf keeps null prices null.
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
        // oldPrice and money come back as numbers even when stored as NULL, because getDouble
        // returns 0.0 for a NULL cell.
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
      // The list reflects the table at query time and is not updated afterwards. Callers that need
      // updates use getAllCryptoOf instead.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, in a finally block, so an exception
      // while mapping still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the symbol column, not on slug, within one portfolio. It returns each matching row
  // wrapped with its portfolio and its transactions.
  @Override
  public List<PortfolioCryptoWithTransaction> getCoinInPortfolioBySlug(String symbol, long portfolioID) {
    // Placeholder 1 is portfolioId and placeholder 2 is symbol, and the bindings below follow that
    // order.
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ? AND symbol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioID);
    _argIndex = 2;
    // A null symbol binds NULL, which matches no row, so the method returns an empty list.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // The main query and the two relation queries run as three separate statements here, with no
    // enclosing transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Groups rows by portfolioId. Every row of the same portfolio shares one list, which the
      // portfolio fetch helper fills after the loop.
      final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolio = new ArrayMap<Long, ArrayList<Portfolio>>();
      // Maps each PortfolioCrypto id to the list that will receive the transactions whose
      // portfolioCryptoId equals it.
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
      // One wrapper is produced per cursor row, in cursor order, whether or not its embedded
      // entity turns out to be null.
      final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
      // The wrapper is created after the entity, because its relation fields are filled from the
      // same cursor row once the entity is known.
      while(_cursor.moveToNext()) {
        final PortfolioCryptoWithTransaction _item;
        final PortfolioCrypto _tmpPortfolioCrypto;
        // A PortfolioCrypto is built only when at least one column is non-NULL. The && chain stops
        // at the first non-NULL cell, which for a stored row is normally id, so the full chain
        // runs only for a row that is entirely NULL.
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24HUsd))) {
          _tmpPortfolioCrypto = new PortfolioCrypto();
          // From here on each column is read exactly as in getCryptoOf, with boxed prices keeping
          // their NULLs.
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
          // An entirely NULL row leaves the wrapper's portfolioCrypto null, but the wrapper is
          // still added to the result.
          _tmpPortfolioCrypto = null;
        }
        _item = new PortfolioCryptoWithTransaction();
        // A NULL portfolioId means no key is registered, and the wrapper's portfolios field keeps
        // whatever value the constructor gave it.
        if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
          // Looks up the list already created for this portfolio and creates one only on the first
          // row that carries it. Example: rows with ids 3 and 4, both in portfolio 7, share one
          // list, and after the fetch both wrappers see the same Portfolio 7 in it.
          ArrayList<Portfolio> _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = _collectionPortfolio.get(_tmpKey);
          if (_tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio == null) {
            _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = new ArrayList<Portfolio>();
            _collectionPortfolio.put(_tmpKey, _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio);
          }
          // The wrapper holds a reference to the list, not a copy, so items added by the fetch
          // helper later appear here.
          _item.portfolios = _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio;
        }
        // The transaction key is this row's own id, so each wrapper gets a list that no other row
        // shares, unless two rows carry the same id.
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // Example: row id 3 maps to a list that the transaction fetch helper later fills with
          // every PortfolioCryptoTransaction whose portfolioCryptoId is 3.
          ArrayList<PortfolioCryptoTransaction> _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction = _collectionTransactions.get(_tmpKey_1);
          if (_tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction == null) {
            _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction = new ArrayList<PortfolioCryptoTransaction>();
            _collectionTransactions.put(_tmpKey_1, _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction);
          }
          _item.transactions = _tmpTransactionsAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction;
        }
        // Attached last, so the wrapper is complete, apart from the still-empty lists, before it
        // joins the result.
        _item.portfolioCrypto = _tmpPortfolioCrypto;
        _result.add(_item);
      }
      // Runs only after every row has been read, because it issues one IN query over all collected
      // keys instead of one query per row. It fills the shared lists in place.
      __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolio);
      // Loads the transactions for every collected row id at once. Rows with no transactions keep
      // an empty list, not null.
      __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
      return _result;
    } finally {
      // The cursor and the pooled statement are freed even if a relation fetch throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of one portfolio with its portfolio and transactions attached, like
  // getAllCryptoWithTransaction. Here the three queries run without an enclosing transaction.
  @Override
  public List<PortfolioCryptoWithTransaction> getCoinInPortfolio(long portfolioID) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // One placeholder, bound to the portfolio id. Rows are returned in whatever order SQLite
    // produces, since there is no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioID);
    // Reads on the caller's thread. A write from another thread can land between this query and
    // the relation queries below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The same two grouping maps as in the other relation reads: portfolio lists keyed by
      // portfolioId and transaction lists keyed by row id.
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
      // The result list is created before the loop and returned as is. An empty portfolio yields
      // an empty list and skips both relation queries.
      final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortfolioCryptoWithTransaction _item;
        final PortfolioCrypto _tmpPortfolioCrypto;
        // Guards against an entirely NULL row. Since this query filters on portfolioId = ?, every
        // matching row has a portfolioId, so the entity is effectively always built here.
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
        // A new wrapper per row. Its portfolioCrypto, portfolios and transactions are set from
        // this same row before it is added.
        _item = new PortfolioCryptoWithTransaction();
        if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
          // Boxing the long into a Long lets it serve as the ArrayMap key. ArrayMap compares keys
          // with equals, so equal ids from different rows find the same entry.
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
          ArrayList<Portfolio> _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = _collectionPortfolio.get(_tmpKey);
          if (_tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio == null) {
            _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio = new ArrayList<Portfolio>();
            _collectionPortfolio.put(_tmpKey, _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio);
          }
          // Every row here shares one portfolio id, so all wrappers end up pointing at the same
          // single list.
          _item.portfolios = _tmpPortfolioAscomVelvitiaCryptotrackerEntityPortfolio;
        }
        if (!_cursor.isNull(_cursorIndexOfId)) {
          // Keyed by the row's id, and never by slug or symbol, because transactions reference
          // their parent through portfolioCryptoId.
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
      // Since all rows share one portfolio id, this helper receives a single key and issues one
      // small IN query.
      __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolio);
      // Receives one key per row and splits the work into batches only if the number of keys
      // exceeds the bind-parameter limit.
      __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
      return _result;
    } finally {
      // Cleanup order: the cursor is closed, then the pooled statement is released, and both
      // happen even when a fetch throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each row of one portfolio with its portfolio and transactions. The main query and the
  // two relation queries share one transaction, so all three see the same database state.
  @Override
  public List<PortfolioCryptoWithTransaction> getAllCryptoWithTransaction(long portfolioId) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Opening the transaction before the first query is what makes the relation lists consistent
    // with the main rows. Moving it after the query would lose that guarantee.
    __db.beginTransaction();
    try {
      // The cursor is opened inside the transaction, and its try block nests inside the
      // transaction's try, so the cursor closes before the transaction ends.
      final Cursor _cursor = __db.query(_statement);
      try {
        // The same two grouping maps as elsewhere. The names differ but the keys do not:
        // portfolioId for portfolios and the row's id for transactions.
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
        // Sized from the cursor count. Each cursor row produces exactly one wrapper, in order.
        final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PortfolioCrypto _item;
          final boolean _tmpIsNull;
          // Evaluates the all-NULL test once into a flag. The flag is true only when every one of
          // the 31 columns is NULL, and the && chain stops at the first non-NULL cell.
          _tmpIsNull = _cursor.isNull(_columnIndexOfId) && _cursor.isNull(_columnIndexOfPortfolioId) && _cursor.isNull(_columnIndexOfSlug) && _cursor.isNull(_columnIndexOfSymbol) && _cursor.isNull(_columnIndexOfName) && _cursor.isNull(_columnIndexOfIconURL) && _cursor.isNull(_columnIndexOfCurrentPrice) && _cursor.isNull(_columnIndexOfPreviousPrice) && _cursor.isNull(_columnIndexOfTotal) && _cursor.isNull(_columnIndexOfPreviousTotal) && _cursor.isNull(_columnIndexOfProfitChange) && _cursor.isNull(_columnIndexOfProfitPercent) && _cursor.isNull(_columnIndexOfPrice1Day) && _cursor.isNull(_columnIndexOfChange1Day) && _cursor.isNull(_columnIndexOfPercent1Day) && _cursor.isNull(_columnIndexOfOldPrice) && _cursor.isNull(_columnIndexOfMoney) && _cursor.isNull(_columnIndexOfExchange) && _cursor.isNull(_columnIndexOfPair) && _cursor.isNull(_columnIndexOfQuotePrice) && _cursor.isNull(_columnIndexOfUsdPrice) && _cursor.isNull(_columnIndexOfQuotePriceChange24h) && _cursor.isNull(_columnIndexOfQuotePriceChange1h) && _cursor.isNull(_columnIndexOfQuotePriceChange1w) && _cursor.isNull(_columnIndexOfQuotePriceChange1m) && _cursor.isNull(_columnIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_columnIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_columnIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_columnIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_columnIndexOfCapUsd) && _cursor.isNull(_columnIndexOfVolume24hUsd);
          if (_tmpIsNull) {
            // An entirely NULL row produces no entity, and its wrapper's portfolioCrypto stays
            // null.
            _item = null;
          } else {
            // For a stored row, the entity is filled from each column as in the other readers. The
            // boxed prices preserve NULL, and the primitive-style reads turn NULL into 0.0.
            _item = new PortfolioCrypto();
            _item.id = _cursor.getLong(_columnIndexOfId);
            _item.portfolioId = _cursor.getLong(_columnIndexOfPortfolioId);
            _item.slug = _cursor.getString(_columnIndexOfSlug);
            _item.symbol = _cursor.getString(_columnIndexOfSymbol);
            _item.name = _cursor.getString(_columnIndexOfName);
            _item.iconURL = _cursor.getString(_columnIndexOfIconURL);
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
          // The wrapper is built after the entity because its relation keys come from the same
          // cursor row.
          final PortfolioCryptoWithTransaction _item_1 = new PortfolioCryptoWithTransaction();
          // Only a non-NULL portfolioId registers a key, so the fetch helper never has to look up
          // a NULL portfolio.
          if (!_cursor.isNull(_columnIndexOfPortfolioId)) {
            final Long _tmpKey = _cursor.getLong(_columnIndexOfPortfolioId);
            ArrayList<Portfolio> _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
            if (_tmpPortfoliosCollection == null) {
              _tmpPortfoliosCollection = new ArrayList<Portfolio>();
              _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
            }
            _item_1.portfolios = _tmpPortfoliosCollection;
          }
          // Registers this row's id so that its transactions are loaded. Rows with a NULL id,
          // which only an entirely NULL row has, get no list.
          if (!_cursor.isNull(_columnIndexOfId)) {
            final Long _tmpKey_1 = _cursor.getLong(_columnIndexOfId);
            ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
            if (_tmpTransactionsCollection == null) {
              _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
              _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
            }
            _item_1.transactions = _tmpTransactionsCollection;
          }
          // Set after both lists, so the wrapper carries the entity and the references to the
          // lists that will be filled below.
          _item_1.portfolioCrypto = _item;
          _result.add(_item_1);
        }
        // Fills the portfolio lists inside the open transaction, so the portfolios match the rows
        // just read.
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
        // Fills the transaction lists, still inside the same transaction.
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
        // The transaction only read data, but marking it successful lets endTransaction commit
        // cleanly instead of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled statement goes back to the pool as soon as the cursor is closed, before the
        // transaction ends.
        _statement.release();
      }
    } finally {
      // Runs on every path, so an exception while mapping rows or fetching relations still ends
      // the transaction.
      __db.endTransaction();
    }
  }

  // Returns the id of the first row that matches both portfolio and slug. It returns null when
  // nothing matches, or when either argument is null, because then a placeholder is bound as NULL
  // and cannot match.
  @Override
  public Long getPortfolioCryptoIDBySlugInPortfolio(Long portfolioID, String slug) {
    // Selects only id, so the value is read by position 0 rather than by column name.
    final String _sql = "SELECT id FROM PortfolioCrypto WHERE portfolioId = ? AND slug = ?";
    // Two placeholders: portfolioId first, then slug.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
      // moveToFirst reports false on an empty result, and that case maps to null instead of an
      // exception.
      if(_cursor.moveToFirst()) {
        // The isNull check guards position 0 so that a NULL cell comes back as null rather than as
        // 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // No row means no id, so callers can use a null result to decide that the coin is not yet
        // in the portfolio.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of every row with the given slug, across all portfolios, each with its
  // portfolio and transactions. It refreshes when any of the three tables involved changes.
  @Override
  public LiveData<List<PortfolioCryptoWithTransaction>> getAllTransactionBySlug(String slug) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE slug= ?";
    // Bound once when the LiveData is created. Later slug changes require calling this method
    // again, because every recompute reuses this binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null slug binds NULL, so each compute yields an empty list.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // compute() runs on the query executor. The transaction it opens therefore belongs to an
    // executor thread, not to the caller.
    return new ComputableLiveData<List<PortfolioCryptoWithTransaction>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioCryptoWithTransaction> compute() {
        // Registers the observer once, on the first compute, and reuses it for every later run.
        if (_observer == null) {
          // Watches Portfolio and PortfolioCryptoTransaction as well as PortfolioCrypto, because
          // the result embeds rows from all three. For example, adding a transaction re-runs
          // compute so the new entry appears.
          _observer = new InvalidationTracker.Observer("Portfolio","PortfolioCryptoTransaction","PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Added weakly, so an abandoned LiveData does not stay registered with the tracker.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Wraps the main query and both relation queries in one transaction, so each emitted list
        // is internally consistent.
        __db.beginTransaction();
        try {
          // The same pooled statement is executed again on every compute, with the slug binding
          // fixed at creation.
          final Cursor _cursor = __db.query(_statement);
          try {
            // New grouping maps on every compute, so lists from an earlier emission are never
            // refilled.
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
            final int _cursorIndexOfVolume24hUsd = _cursor.getColumnIndexOrThrow("volume_24h_usd");
            // Each emission builds a fresh list, so observers can hold on to a previous list
            // without seeing it change.
            final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PortfolioCrypto _item;
              final boolean _isNull;
              // True only if all 31 columns are NULL. For a real row, id alone breaks the chain at
              // the first test.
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
              // An entirely NULL row yields a wrapper with a null portfolioCrypto.
              if (_isNull) {
                _item = null;
              } else {
                // Built exactly as in the other readers, with nullable prices checked by isNull
                // before getDouble.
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
              }
              // The wrapper receives its lists from the maps. Rows from different portfolios get
              // different portfolio lists, and each row gets its own transaction list.
              final PortfolioCryptoWithTransaction _tmpObject = new PortfolioCryptoWithTransaction();
              // Rows with this slug can belong to several portfolios. Each distinct portfolioId
              // gets one list, and rows of the same portfolio share it.
              if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                final Long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                // Example: slug rows in portfolios 2, 5 and 5 create two keys, 2 and 5. The two
                // rows from portfolio 5 point at one list.
                ArrayList<Portfolio> _tmpPortfolioCollection = _collectionPortfolio.get(_tmpKey);
                if (_tmpPortfolioCollection == null) {
                  _tmpPortfolioCollection = new ArrayList<Portfolio>();
                  _collectionPortfolio.put(_tmpKey, _tmpPortfolioCollection);
                }
                _tmpObject.portfolios = _tmpPortfolioCollection;
              }
              // Each row's id registers its own transaction list, which is what lets the same coin
              // show separate transactions per portfolio.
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
              // The entity is set last, after both relation fields.
              _tmpObject.portfolioCrypto = _item;
              _result.add(_tmpObject);
            }
            // Fills the portfolio lists inside this compute's transaction. With no collected keys
            // the helper returns at once.
            __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolio);
            // Fills the transaction lists from one IN query over all the row ids collected above.
            __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
            // Marked successful so that endTransaction commits the read-only transaction instead
            // of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed, because this statement must stay bound for the next
            // recompute. finalize releases it.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on the executor thread that opened it, even when mapping throws.
          __db.endTransaction();
        }
      }

      // Releases the pooled statement once the ComputableLiveData is garbage-collected, because no
      // later compute will need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

    // Synchronous counterpart of getAllTransactionBySlug: the same query and the same wrappers,
    // returned once on the caller's thread inside one transaction.
    @Override
    public List<PortfolioCryptoWithTransaction> getAllTransactionBySlugNormal(String slug) {
        final String _sql = "SELECT * FROM PortfolioCrypto WHERE slug= ?";
        // One placeholder for the slug. The statement is released in the inner finally once the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (slug == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, slug);
        }
        // Opened before the query so that the main rows and both relation queries read the same
        // state.
        __db.beginTransaction();
        try {
            final Cursor _cursor = __db.query(_statement);
            try {
                // Portfolio lists are keyed by portfolioId and transaction lists by row id. Both
                // maps are local to this call.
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
                // Rows with this slug from every portfolio, in SQLite's natural order.
                final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final PortfolioCrypto _item;
                    final boolean _isNull;
                    // The all-NULL test, written on one line. For any stored row it fails at id,
                    // so the entity is built.
                    _isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m_btc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume_24hUsd);
                    if (_isNull) {
                        // An entirely NULL row gives a null entity but still a wrapper in the
                        // result.
                        _item = null;
                    } else {
                        // Reads each column as the other readers do. Only the local index names
                        // differ.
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
                    // Held in a local that stays null when the row has no portfolioId. The wrapper
                    // is then left with its constructed portfolios value, the same outcome as the
                    // direct-assignment form used elsewhere.
                    ArrayList<Portfolio> _tmpPortfoliosCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                        // The primitive key is boxed for get and put. ArrayMap compares keys with
                        // equals, so two rows with portfolio 5 find the same entry.
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                        _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
                        // Created only on a portfolio's first row. Later rows of that portfolio
                        // reuse the same list.
                        if (_tmpPortfoliosCollection == null) {
                            _tmpPortfoliosCollection = new ArrayList<Portfolio>();
                            _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
                        }
                    }
                    // Stays null when the row has no id, so no transaction list is registered for
                    // an entirely NULL row.
                    ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        // The row id keys the transaction list, matching the portfolioCryptoId
                        // values the helper queries.
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
                        if (_tmpTransactionsCollection == null) {
                            _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
                            _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
                        }
                    }
                    // Created after both lists are resolved. The relation fields are assigned only
                    // when a list exists.
                    final PortfolioCryptoWithTransaction _item_1 = new PortfolioCryptoWithTransaction();
                    if (_tmpPortfoliosCollection != null) {
                        _item_1.portfolios = _tmpPortfoliosCollection;
                    }
                    if (_tmpTransactionsCollection != null) {
                        _item_1.transactions = _tmpTransactionsCollection;
                    }
                    // The entity, or null for an entirely NULL row, completes the wrapper.
                    _item_1.portfolioCrypto = _item;
                    _result.add(_item_1);
                }
                // The two fetches fill every list in place before the transaction is marked
                // successful.
                __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
                __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
                // Commits the read-only transaction. Reaching this line means both relation
                // queries completed.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The pooled statement is released right after the cursor closes, inside the
                // transaction's try.
                _statement.release();
            }
        } finally {
            // The transaction always ends, even when a relation fetch throws.
            __db.endTransaction();
        }
    }

    // Returns every PortfolioCrypto row in the database, sorted by slug, each with its portfolio
    // and transactions. Everything runs in one transaction.
    @Override
    public List<PortfolioCryptoWithTransaction> getAllTransactionOrderBySlug() {
        // ORDER BY slug sorts ascending. SQLite places NULL slugs first. The result list keeps
        // this order, because the relation fetches only fill lists and never reorder the wrappers.
        final String _sql = "SELECT * FROM PortfolioCrypto ORDER BY slug";
        // No placeholders, so the pooled query is acquired with an argument count of 0 and nothing
        // is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A single transaction covers the sorted query and both relation queries.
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
                // Holds one wrapper per row of the entire table. A large table produces a large
                // list and many relation keys.
                final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final PortfolioCrypto _item;
                    final boolean _isNull;
                    // Short-circuits at the first non-NULL column. Only an entirely NULL row skips
                    // building the entity.
                    _isNull = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange_24h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1h_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1w_btc) && _cursor.isNull(_cursorIndexOfQuotePriceChange_1m_btc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume_24hUsd);
                    if (_isNull) {
                        _item = null;
                    } else {
                        // Built column by column, with boxed prices kept null where the cell is
                        // NULL.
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
                    // Stays null when the row has no portfolioId, which leaves the wrapper's
                    // portfolios as constructed.
                    ArrayList<Portfolio> _tmpPortfoliosCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                        // Rows spread across many portfolios. Each distinct portfolioId becomes
                        // one key, so the portfolio fetch runs over the distinct portfolios, not
                        // over every row.
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                        _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
                        if (_tmpPortfoliosCollection == null) {
                            _tmpPortfoliosCollection = new ArrayList<Portfolio>();
                            _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
                        }
                    }
                    // Every row with an id registers a transaction list. With more keys than the
                    // bind-parameter limit, the helper splits them into batches.
                    ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = null;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                        _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
                        if (_tmpTransactionsCollection == null) {
                            _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
                            _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
                        }
                    }
                    // The wrapper keeps the slug order given by the cursor. It is added to the
                    // result before its lists are filled.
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
                // Fills the portfolio lists. Transactions and portfolios within a list come in
                // whatever order the IN query returns, since it has no ORDER BY.
                __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
                __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
                // Commits the read. All three queries saw the same state of the tables.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Both the cursor and the pooled statement are freed before the transaction ends.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

  // LiveData form of getAllCryptoWithTransaction. It emits one portfolio's rows, each with its
  // portfolio and transactions, and re-emits when any of the three tables changes.
  @Override
  public LiveData<List<PortfolioCryptoWithTransaction>> getLiveCryptoWithTransaction(
      final long portfolioId) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // Bound once with the portfolio id, and re-executed unchanged on every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // compute() runs on the query executor, never on the caller's thread.
    return new ComputableLiveData<List<PortfolioCryptoWithTransaction>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PortfolioCryptoWithTransaction> compute() {
        if (_observer == null) {
          // Watches all three tables, because the emitted wrappers embed rows from Portfolio and
          // PortfolioCryptoTransaction too.
          _observer = new InvalidationTracker.Observer("Portfolio","PortfolioCryptoTransaction","PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weakly registered, so it disappears with the ComputableLiveData and needs no removal
          // call.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute opens its own transaction, which keeps the main rows and their relations
        // consistent within one emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Fresh maps on every run. The lists in an earlier emission are not touched by later
            // computes.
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
            // Sized from the current row count of this portfolio.
            final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PortfolioCryptoWithTransaction _item;
              final PortfolioCrypto _tmpPortfolioCrypto;
              // The same all-NULL test as the other readers, with the branches in the opposite
              // order: the null assignment comes first and the entity is built in the else.
              if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24hUsd))) {
                // Only an entirely NULL row leads here. The wrapper then carries no entity.
                _tmpPortfolioCrypto = null;
              } else {
                // The fully qualified names refer to the same classes as the imported
                // PortfolioCrypto and PortfolioCryptoWithTransaction.
                _tmpPortfolioCrypto = new com.velvitia.cryptotracker.entity.PortfolioCrypto();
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
                _tmpPortfolioCrypto.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
              }
              _item = new com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction();
              // Every row here shares the bound portfolio id, so this key is the same across the
              // whole cursor.
              if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
                // The first row creates the single list for this portfolio, and every later row
                // reuses it.
                ArrayList<Portfolio> _tmpPortfoliosCollection = _collectionPortfolios.get(_tmpKey);
                if (_tmpPortfoliosCollection == null) {
                  _tmpPortfoliosCollection = new ArrayList<Portfolio>();
                  _collectionPortfolios.put(_tmpKey, _tmpPortfoliosCollection);
                }
                _item.portfolios = _tmpPortfoliosCollection;
              }
              // Each row registers its own transaction list under its id.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PortfolioCryptoTransaction> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_1);
                if (_tmpTransactionsCollection == null) {
                  _tmpTransactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
                  _collectionTransactions.put(_tmpKey_1, _tmpTransactionsCollection);
                }
                _item.transactions = _tmpTransactionsCollection;
              }
              // The entity is attached after both relation fields.
              _item.portfolioCrypto = _tmpPortfolioCrypto;
              _result.add(_item);
            }
            // The explicit outer-class qualifier reaches the private helper from inside the
            // anonymous ComputableLiveData. It calls the same method as the unqualified form.
            PortfolioCryptoDao_Impl.this.__fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
            // Fills every transaction list before the emission leaves compute().
            PortfolioCryptoDao_Impl.this.__fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
            // Marks the read-only transaction successful so that it commits.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor closes here. finalize releases the statement once the LiveData is
            // abandoned.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on the executor thread that began it.
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the ComputableLiveData is collected, because earlier
      // release would break later recomputes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns the first row matching portfolio and slug, wrapped with its portfolio and
  // transactions, or null when no row matches. Any further matching rows are ignored.
  @Override
  public PortfolioCryptoWithTransaction getCoinBySlugInPortfolio(String slug, Long portfolioId) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ? AND slug = ?";
    // Two placeholders, portfolioId first and then slug, bound in that order below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null portfolioId binds NULL, which matches no row, so the method returns null.
    if (portfolioId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, portfolioId);
    }
    _argIndex = 2;
    // A null slug also binds NULL and likewise yields a null result.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // The main query and both relation fetches share this transaction.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // The maps will hold at most one key each, since only the first row is turned into a
        // result.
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
        // Stays null when the cursor is empty. Otherwise it is set to the wrapper for the first
        // row.
        final PortfolioCryptoWithTransaction _result;
        // Only the first row is read. For example, two rows with the same portfolio and slug give
        // a result built from whichever row SQLite returns first.
        if(_cursor.moveToFirst()) {
          final PortfolioCrypto _tmpPortfolioCrypto;
          // A row whose columns are all null yields no embedded crypto
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice_1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24hUsd))) {
            // Built from the first row, with the same column rules as every other reader.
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
          // The wrapper is created only when a row exists. The empty case assigns null in the else
          // below.
          _result = new PortfolioCryptoWithTransaction();
          // Registers the single portfolio key so that the helper loads that portfolio into the
          // wrapper's list.
          if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
            ArrayList<Portfolio>  _portfoliosCollection = _collectionPortfolios.get(_tmpKey);
            if (_portfoliosCollection == null) {
              _portfoliosCollection = new ArrayList<Portfolio>();
              _collectionPortfolios.put(_tmpKey, _portfoliosCollection);
            }
            _result.portfolios = _portfoliosCollection;
          }
          // Registers the single row id so that its transactions are loaded.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PortfolioCryptoTransaction>  _transactionsCollection = _collectionTransactions.get(_tmpKey_1);
            if (_transactionsCollection == null) {
              _transactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
              _collectionTransactions.put(_tmpKey_1, _transactionsCollection);
            }
            _result.transactions = _transactionsCollection;
          }
          // The entity goes in last, and it is null only if the first row were entirely NULL.
          _result.portfolioCrypto = _tmpPortfolioCrypto;
        }  else  {
          // No matching row: both maps stay empty, and each fetch helper returns at once without
          // querying.
          _result = null;
        }
        // Runs whether or not a row was found. With an empty map it does nothing.
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
        // Commits even when the result is null, since the transaction only read data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Cursor and pooled statement are freed before the transaction ends.
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path.
      __db.endTransaction();
    }
  }

  // Returns every row of one portfolio with its portfolio and transactions, read in one
  // transaction. The result has the same shape as getAllCryptoWithTransaction for the same
  // portfolio id.
  @Override
  public List<PortfolioCryptoWithTransaction> getCryptoTransaction(long portfolioId) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ?";
    // One placeholder for the portfolio id. There is no ORDER BY, so row order is whatever SQLite
    // yields.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Opened before the query so that all three reads see the same state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // The same two grouping maps: portfolio lists keyed by portfolioId and transaction lists
        // keyed by row id.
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
        // One wrapper per row. An empty portfolio returns an empty list and triggers no relation
        // queries.
        final List<PortfolioCryptoWithTransaction> _result = new ArrayList<PortfolioCryptoWithTransaction>(_cursor.getCount());
        // Each iteration reads one row, decides whether it holds an entity, and registers its
        // relation keys.
        while(_cursor.moveToNext()) {
          final PortfolioCryptoWithTransaction _item;
          final PortfolioCrypto _tmpPortfolioCrypto;
          // A row whose columns are all null yields no embedded crypto
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIconURL) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfPreviousPrice) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPreviousTotal) && _cursor.isNull(_cursorIndexOfProfitChange) && _cursor.isNull(_cursorIndexOfProfitPercent) && _cursor.isNull(_cursorIndexOfPrice_1Day) && _cursor.isNull(_cursorIndexOfChange1Day) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfExchange) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCapUsd) && _cursor.isNull(_cursorIndexOfVolume24hUsd))) {
            // Built from the row, with nullable prices checked first.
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
          // The wrapper for this row. Its lists stay empty until the fetch helpers run after the
          // loop.
          _item = new PortfolioCryptoWithTransaction();
          // All rows share the bound portfolio id, so one list serves every wrapper.
          if (!_cursor.isNull(_cursorIndexOfPortfolioId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPortfolioId);
            ArrayList<Portfolio>  _portfoliosCollection = _collectionPortfolios.get(_tmpKey);
            if (_portfoliosCollection == null) {
              _portfoliosCollection = new ArrayList<Portfolio>();
              _collectionPortfolios.put(_tmpKey, _portfoliosCollection);
            }
            _item.portfolios = _portfoliosCollection;
          }
          // The row's own id keys its transaction list.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<PortfolioCryptoTransaction>  _transactionsCollection = _collectionTransactions.get(_tmpKey_1);
            if (_transactionsCollection == null) {
              _transactionsCollection = new ArrayList<PortfolioCryptoTransaction>();
              _collectionTransactions.put(_tmpKey_1, _transactionsCollection);
            }
            _item.transactions = _transactionsCollection;
          }
          // Attached after the relation fields, as elsewhere.
          _item.portfolioCrypto = _tmpPortfolioCrypto;
          _result.add(_item);
        }
        // Loads the single portfolio into the shared list.
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_collectionPortfolios);
        // Loads every row's transactions in one IN query, or in several queries when there are
        // more ids than the bind limit.
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_collectionTransactions);
        // Commits the read. The lists are now complete.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Frees the pooled statement after the cursor closes.
        _statement.release();
      }
    } finally {
      // Always ends the transaction, even after an exception.
      __db.endTransaction();
    }
  }

  // Returns a LiveData of the single row matching portfolio and slug. It emits null when no row
  // matches and re-emits on any change to PortfolioCrypto. No relations are loaded.
  @Override
  public LiveData<PortfolioCrypto> getCrypto(final String slug, final long portfolioID) {
    final String _sql = "SELECT * FROM PortfolioCrypto WHERE portfolioId = ? AND slug = ?";
    // Two placeholders, portfolioId and slug, fixed for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioID);
    _argIndex = 2;
    // A null slug binds NULL, so every emission is null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    // compute() runs on the query executor, and each run returns a new entity or null.
    return new ComputableLiveData<PortfolioCrypto>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected PortfolioCrypto compute() {
        // Registers the observer on the first compute only.
        if (_observer == null) {
          // Only PortfolioCrypto changes matter, because the result carries no rows from other
          // tables.
          _observer = new InvalidationTracker.Observer("PortfolioCrypto") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Weak registration lets the observer go away with an abandoned LiveData.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A single SELECT with no relation queries, so no transaction is opened.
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
          // Stays null when the cursor is empty, and observers receive that null.
          final PortfolioCrypto _result;
          // Only the first row is used. Further rows with the same portfolio and slug are ignored.
          if(_cursor.moveToFirst()) {
            // No all-NULL test here: any row found becomes an entity.
            _result = new PortfolioCrypto();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            _result.portfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            _result.slug = _cursor.getString(_cursorIndexOfSlug);
            _result.symbol = _cursor.getString(_cursorIndexOfSymbol);
            _result.name = _cursor.getString(_cursorIndexOfName);
            _result.iconURL = _cursor.getString(_cursorIndexOfIconURL);
            // The boxed prices keep NULL as null, as in the insert binding.
            if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
              _result.currentPrice = null;
            } else {
              _result.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
            }
            if (_cursor.isNull(_cursorIndexOfPreviousPrice)) {
              _result.previousPrice = null;
            } else {
              _result.previousPrice = _cursor.getDouble(_cursorIndexOfPreviousPrice);
            }
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _result.total = null;
            } else {
              _result.total = _cursor.getDouble(_cursorIndexOfTotal);
            }
            if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
              _result.previousTotal = null;
            } else {
              _result.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
            }
            if (_cursor.isNull(_cursorIndexOfProfitChange)) {
              _result.profitChange = null;
            } else {
              _result.profitChange = _cursor.getDouble(_cursorIndexOfProfitChange);
            }
            if (_cursor.isNull(_cursorIndexOfProfitPercent)) {
              _result.profitPercent = null;
            } else {
              _result.profitPercent = _cursor.getDouble(_cursorIndexOfProfitPercent);
            }
            if (_cursor.isNull(_cursorIndexOfPrice1Day)) {
              _result.price1Day = null;
            } else {
              _result.price1Day = _cursor.getDouble(_cursorIndexOfPrice1Day);
            }
            if (_cursor.isNull(_cursorIndexOfChange1Day)) {
              _result.change1Day = null;
            } else {
              _result.change1Day = _cursor.getDouble(_cursorIndexOfChange1Day);
            }
            if (_cursor.isNull(_cursorIndexOfPercent1Day)) {
              _result.percent1Day = null;
            } else {
              _result.percent1Day = _cursor.getDouble(_cursorIndexOfPercent1Day);
            }
            // A NULL cell in these columns reads as 0.0.
            _result.oldPrice = _cursor.getDouble(_cursorIndexOfOldPrice);
            _result.money = _cursor.getDouble(_cursorIndexOfMoney);
            _result.exchange = _cursor.getString(_cursorIndexOfExchange);
            _result.pair = _cursor.getString(_cursorIndexOfPair);
            _result.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
            _result.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
            _result.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
            _result.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
            _result.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
            _result.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
            _result.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
            _result.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
            _result.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
            _result.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
            _result.cap_usd = _cursor.getDouble(_cursorIndexOfCapUsd);
            _result.volume_24h_usd = _cursor.getDouble(_cursorIndexOfVolume24hUsd);
          } else {
            // An empty result means the coin is not in that portfolio, and the LiveData emits
            // null.
            _result = null;
          }
          // Each emission returns a new object, so observers never see a shared instance change.
          return _result;
        } finally {
          // Only the cursor is closed. finalize releases the statement.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the ComputableLiveData is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns the money column of every row matching slug and portfolio, one array element per row.
  // updatePrice writes its price argument into this same column, so the two methods read and write
  // the same value.
  @Override
  public double[] getPriceBySlug(final String slug, final Long portfolioID) {
    // Selects a single column, so each value is read at position 0.
    final String _sql = "SELECT money  FROM PortfolioCrypto WHERE slug = ? AND portfolioId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null slug binds NULL, which matches nothing, so the method returns an empty array.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    _argIndex = 2;
    // A null portfolio id binds NULL too, with the same empty-array result.
    if (portfolioID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, portfolioID);
    }
    // Runs on the caller's thread with no transaction, since it is one SELECT.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the row count before reading. Example: two matching rows give a
      // length-2 array, and none gives a length-0 array, never null.
      final double[] _result = new double[_cursor.getCount()];
      // Tracks the next free slot. It ends equal to the array length, because every row is stored.
      int _index = 0;
      while(_cursor.moveToNext()) {
        final double _item;
        // A NULL money cell reads as 0.0, so the array cannot tell a missing value from zero.
        _item = _cursor.getDouble(0);
        _result[_index] = _item;
        _index ++;
      }
      // Elements follow cursor order. There is no ORDER BY, so duplicate rows appear in SQLite's
      // order.
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is freed after the cursor closes.
      _statement.release();
    }
  }

  // Returns the name of the row with this id. The result is null both when no such row exists and
  // when its name is NULL.
  @Override
  public String getNameCoinByID(final long id) {
    // Selects only name, so the value sits at position 0.
    final String _sql = "SELECT name FROM PortfolioCrypto WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An empty cursor maps to null instead of throwing.
      if(_cursor.moveToFirst()) {
        // getString returns null for a NULL cell, so this branch can also yield null.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cleanup happens in finally, so an exception while reading still frees both the cursor and
      // the statement.
      _statement.release();
    }
  }

  // Fills, in place, each list in the map with the Portfolio rows whose id equals that list's key.
  // Every key takes one bind parameter. Maps larger than the bind limit are split into batches and
  // handled by recursive calls.
  private void __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(
      final ArrayMap<Long, ArrayList<Portfolio>> _map) {
    // A live view of the map's keys. Its size is the number of placeholders the IN clause needs.
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load, and no query is issued. This happens when the main
    // query found no rows or only rows with a NULL portfolioId.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many parameters one statement may bind, so a larger map is split into
    // batches. Example: with a limit of 999, 2,000 keys are sent as batches of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds the same list objects as the outer map, so filling a batch fills the
      // caller's lists directly.
      ArrayMap<Long, ArrayList<Portfolio>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Portfolio>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Walks the outer map by index, copying one key and its list per step into the current
      // batch.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once, and a new empty batch is started for the remaining
        // keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Portfolio>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a whole batch. If the total is an exact multiple
      // of the limit, this step is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipPortfolioAscomVelvitiaCryptotrackerEntityPortfolio(_tmpInnerMap);
      }
      // Returns so that the oversized full map is never queried in one statement.
      return;
    }
    // Builds the IN query as text, because the number of placeholders depends on how many keys
    // there are.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 17 selected columns map one to one onto the Portfolio fields set below.
    _stringBuilder.append("SELECT `id`,`title`,`walletAddress`,`pairName`,`exchange`,`apiKey`,`apiSecret`,`userId`,`passPhrase`,`total`,`previousTotal`,`sort`,`isWatchOnly`,`isFromExchange`,`lastTimeRequest`,`firstRequest`,`doucmentID` FROM `Portfolio` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas. Example: three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key, with no others, so the count equals the key count.
    final int _argCount = 0 + _inputSize;
    // The query object comes from the shared pool, sized to hold that many arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the key set's iteration order. IN ignores order, so any order gives the same
    // rows.
    for (Long _item : __mapKeySet) {
      // A null key is bound as NULL, which IN never matches, so its list stays empty.
      if (_item  == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on the caller's thread, inside the caller's transaction when one is open.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 when a column is absent. In that case the helper returns and
      // leaves every list empty instead of throwing.
      final int _itemKeyIndex = _cursor.getColumnIndex("id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // id is looked up twice: once as the relation key above and once as a field below. Both
      // resolve to the same column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfWalletAddress = _cursor.getColumnIndexOrThrow("walletAddress");
      final int _cursorIndexOfPairName = _cursor.getColumnIndexOrThrow("pairName");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfApiKey = _cursor.getColumnIndexOrThrow("apiKey");
      final int _cursorIndexOfApiSecret = _cursor.getColumnIndexOrThrow("apiSecret");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPassPhrase = _cursor.getColumnIndexOrThrow("passPhrase");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfPreviousTotal = _cursor.getColumnIndexOrThrow("previousTotal");
      final int _cursorIndexOfSort = _cursor.getColumnIndexOrThrow("sort");
      final int _cursorIndexOfIsWatchOnly = _cursor.getColumnIndexOrThrow("isWatchOnly");
      final int _cursorIndexOfIsFromExchange = _cursor.getColumnIndexOrThrow("isFromExchange");
      final int _cursorIndexOfLastTimeRequest = _cursor.getColumnIndexOrThrow("lastTimeRequest");
      final int _cursorIndexOfFirstRequest = _cursor.getColumnIndexOrThrow("firstRequest");
      final int _cursorIndexOfDoucmentID = _cursor.getColumnIndexOrThrow("doucmentID");
      // Each cursor row is one Portfolio, added to the list of the key it matches.
      while(_cursor.moveToNext()) {
        // A row whose id is NULL cannot be matched to any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        // The key is read as a primitive and boxed for the lookup. ArrayMap matches keys by
        // equals, so the boxed value finds the entry the caller put in.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows with no list in this map are skipped. That covers ids that belong to another batch.
        final ArrayList<Portfolio> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Portfolio _item_1;
          // A new Portfolio per matching row. Several wrappers can share the list it joins.
          _item_1 = new Portfolio();
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
          _item_1.title = _cursor.getString(_cursorIndexOfTitle);
          _item_1.walletAddress = _cursor.getString(_cursorIndexOfWalletAddress);
          _item_1.pairName = _cursor.getString(_cursorIndexOfPairName);
          _item_1.exchange = _cursor.getString(_cursorIndexOfExchange);
          _item_1.apiKey = _cursor.getString(_cursorIndexOfApiKey);
          _item_1.apiSecret = _cursor.getString(_cursorIndexOfApiSecret);
          _item_1.userId = _cursor.getString(_cursorIndexOfUserId);
          _item_1.passPhrase = _cursor.getString(_cursorIndexOfPassPhrase);
          // total and previousTotal are boxed, so a NULL cell stays null here.
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _item_1.total = null;
          } else {
            _item_1.total = _cursor.getDouble(_cursorIndexOfTotal);
          }
          if (_cursor.isNull(_cursorIndexOfPreviousTotal)) {
            _item_1.previousTotal = null;
          } else {
            _item_1.previousTotal = _cursor.getDouble(_cursorIndexOfPreviousTotal);
          }
          // sort and the two flag columns are read as ints, so a NULL cell in any of them reads as
          // 0.
          _item_1.sort = _cursor.getInt(_cursorIndexOfSort);
          _item_1.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
          _item_1.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
          // Both time columns are read as longs, so NULL reads as 0.
          _item_1.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
          _item_1.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
          _item_1.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
          // Added to the shared list. Every wrapper that points at this list now sees the
          // portfolio.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Fills, in place, each list in the map with the PortfolioCryptoTransaction rows whose
  // portfolioCryptoId equals that list's key. It batches keys beyond the bind limit exactly as the
  // portfolio helper does.
  private void __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(
      final ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // Returns without a query when no row ids were collected, for example when the main query
    // matched nothing.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than one statement can bind are split into batches and handled recursively.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batch maps share the caller's list objects, so transactions loaded per batch land in the
      // caller's lists.
      ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Copies keys and lists by index into the current batch.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Fetches each full batch, then starts an empty one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PortfolioCryptoTransaction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remaining partial batch, if there is one.
      if(_tmpIndex > 0) {
        __fetchRelationshipPortfolioCryptoTransactionAscomVelvitiaCryptotrackerEntityPortfolioCryptoTransaction(_tmpInnerMap);
      }
      // Stops here so that the oversized map is not queried as a whole.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The 21 selected columns fill the PortfolioCryptoTransaction fields below. The filter is on
    // portfolioCryptoId, the column that ties a transaction to its parent row.
    _stringBuilder.append("SELECT `id`,`portfolioCryptoId`,`isBuy`,`firebaseID`,`transactionTime`,`transactionType`,`currentPrice`,`quantity`,`currency`,`exchange`,`exchangeBaseSymbol`,`exchangeSymbol`,`fiatPrice`,`ratioUSDAndPrice`,`note`,`transactionFee`,`quote_price`,`usd_price`,`portfolioName`,`isOriginalTransaction`,`pair` FROM `PortfolioCryptoTransaction` WHERE `portfolioCryptoId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per row id. Example: ids 3, 4 and 9 give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, with no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds every key. The order does not matter for IN.
    for (Long _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches.
      if (_item  == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs inside the caller's transaction when one is open, on the caller's thread.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The relation key is portfolioCryptoId, not id. Returning on -1 leaves every list empty if
      // the column is absent.
      final int _itemKeyIndex = _cursor.getColumnIndex("portfolioCryptoId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPortfolioCryptoId = _cursor.getColumnIndexOrThrow("portfolioCryptoId");
      final int _cursorIndexOfIsBuy = _cursor.getColumnIndexOrThrow("isBuy");
      final int _cursorIndexOfFirebaseID = _cursor.getColumnIndexOrThrow("firebaseID");
      final int _cursorIndexOfTransactionTime = _cursor.getColumnIndexOrThrow("transactionTime");
      final int _cursorIndexOfTransactionType = _cursor.getColumnIndexOrThrow("transactionType");
      final int _cursorIndexOfCurrentPrice = _cursor.getColumnIndexOrThrow("currentPrice");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfCurrency = _cursor.getColumnIndexOrThrow("currency");
      final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
      final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
      final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
      final int _cursorIndexOfFiatPrice = _cursor.getColumnIndexOrThrow("fiatPrice");
      final int _cursorIndexOfRatioUSDAndPrice = _cursor.getColumnIndexOrThrow("ratioUSDAndPrice");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfTransactionFee = _cursor.getColumnIndexOrThrow("transactionFee");
      final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
      final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
      final int _cursorIndexOfPortfolioName = _cursor.getColumnIndexOrThrow("portfolioName");
      final int _cursorIndexOfIsOriginalTransaction = _cursor.getColumnIndexOrThrow("isOriginalTransaction");
      final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
      // Each row is one transaction, appended to its parent's list.
      while(_cursor.moveToNext()) {
        // A transaction with a NULL parent key belongs to no row and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Looks up the parent's list by the boxed key. Ids outside this batch find no list and are
        // skipped.
        final ArrayList<PortfolioCryptoTransaction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PortfolioCryptoTransaction _item_1;
          // A new object per transaction. No row is shared between lists.
          _item_1 = new PortfolioCryptoTransaction();
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
          _item_1.portfolioCryptoId = _cursor.getLong(_cursorIndexOfPortfolioCryptoId);
          // isBuy stays an int here, while isOriginalTransaction below is turned into a boolean.
          _item_1.isBuy = _cursor.getInt(_cursorIndexOfIsBuy);
          _item_1.firebaseID = _cursor.getString(_cursorIndexOfFirebaseID);
          // transactionTime is read as a long, so a NULL cell reads as 0.
          _item_1.transactionTime = _cursor.getLong(_cursorIndexOfTransactionTime);
          _item_1.transactionType = _cursor.getInt(_cursorIndexOfTransactionType);
          _item_1.currentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
          _item_1.quantity = _cursor.getDouble(_cursorIndexOfQuantity);
          _item_1.currency = _cursor.getString(_cursorIndexOfCurrency);
          _item_1.exchange = _cursor.getString(_cursorIndexOfExchange);
          _item_1.exchangeBaseSymbol = _cursor.getString(_cursorIndexOfExchangeBaseSymbol);
          _item_1.exchangeSymbol = _cursor.getString(_cursorIndexOfExchangeSymbol);
          // fiatPrice and ratioUSDAndPrice are boxed, so NULL stays null.
          if (_cursor.isNull(_cursorIndexOfFiatPrice)) {
            _item_1.fiatPrice = null;
          } else {
            _item_1.fiatPrice = _cursor.getDouble(_cursorIndexOfFiatPrice);
          }
          if (_cursor.isNull(_cursorIndexOfRatioUSDAndPrice)) {
            _item_1.ratioUSDAndPrice = null;
          } else {
            _item_1.ratioUSDAndPrice = _cursor.getDouble(_cursorIndexOfRatioUSDAndPrice);
          }
          _item_1.note = _cursor.getString(_cursorIndexOfNote);
          // transactionFee and the price columns are read directly, so NULL reads as 0.0.
          _item_1.transactionFee = _cursor.getDouble(_cursorIndexOfTransactionFee);
          _item_1.quote_price = _cursor.getDouble(_cursorIndexOfQuotePrice);
          _item_1.usd_price = _cursor.getDouble(_cursorIndexOfUsdPrice);
          _item_1.portfolioName = _cursor.getString(_cursorIndexOfPortfolioName);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsOriginalTransaction);
          // Any non-zero integer means true. Example: 1 gives true, while 0 or a NULL cell, which
          // getInt reads as 0, gives false.
          _item_1.isOriginalTransaction = _tmp != 0;
          _item_1.pair = _cursor.getString(_cursorIndexOfPair);
          // Appended in cursor order. The IN query has no ORDER BY, so transactions are not sorted
          // by time.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
