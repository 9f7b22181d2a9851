package com.velvitia.cryptotracker.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;

/**
 * Room DAO implementation for the PortfolioCrypto table. Every write runs in its own transaction,
 * so an exception rolls that call back without touching earlier calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioCryptoDao_Impl extends PortfolioCryptoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPortfolioCrypto;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPortfolioCrypto;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPortfolioCrypto;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCryptoWithID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCryptoID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCoinInPortfolio;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateExchange;

  public PortfolioCryptoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortfolioCrypto = new EntityInsertionAdapter<PortfolioCrypto>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid; any other id that
        // already exists has its row replaced.
        return "INSERT OR REPLACE INTO `PortfolioCrypto`(`id`,`portfolioId`,`slug`,`symbol`,`name`,`iconURL`,`currentPrice`,`previousPrice`,`total`,`previousTotal`,`profitChange`,`profitPercent`,`price1Day`,`change1Day`,`percent1Day`,`oldPrice`,`money`,`exchange`,`pair`,`quote_price`,`usd_price`,`quote_price_change_24h`,`quote_price_change_1h`,`quote_price_change_1w`,`quote_price_change_1m`,`quote_price_change_24h_btc`,`quote_price_change_1h_btc`,`quote_price_change_1w_btc`,`quote_price_change_1m_btc`,`cap_usd`,`volume_24h_usd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioCrypto value) {
        // Bound as a long even when 0; the nullif in the SQL does the conversion, not this code.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.portfolioId);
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
        // These fields are primitives and are always bound as numbers; only the boxed fields above
        // can become SQL NULL.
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
    // Matches on id alone, so the other fields of the passed object are ignored, and an id with no
    // row deletes nothing.
    this.__deletionAdapterOfPortfolioCrypto = new EntityDeletionOrUpdateAdapter<PortfolioCrypto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PortfolioCrypto` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioCrypto value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfPortfolioCrypto = new EntityDeletionOrUpdateAdapter<PortfolioCrypto>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched. Both placeholders get the same value, so the row keeps
        // its id; a constraint conflict aborts the statement with an exception.
        return "UPDATE OR ABORT `PortfolioCrypto` SET `id` = ?,`portfolioId` = ?,`slug` = ?,`symbol` = ?,`name` = ?,`iconURL` = ?,`currentPrice` = ?,`previousPrice` = ?,`total` = ?,`previousTotal` = ?,`profitChange` = ?,`profitPercent` = ?,`price1Day` = ?,`change1Day` = ?,`percent1Day` = ?,`oldPrice` = ?,`money` = ?,`exchange` = ?,`pair` = ?,`quote_price` = ?,`usd_price` = ?,`quote_price_change_24h` = ?,`quote_price_change_1h` = ?,`quote_price_change_1w` = ?,`quote_price_change_1m` = ?,`quote_price_change_24h_btc` = ?,`quote_price_change_1h_btc` = ?,`quote_price_change_1w_btc` = ?,`quote_price_change_1m_btc` = ?,`cap_usd` = ?,`volume_24h_usd` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortfolioCrypto value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.portfolioId);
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
        // The WHERE id; an object whose id has no row updates nothing and raises no error.
        stmt.bindLong(32, value.id);
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by slug only, so every row with this slug is updated, in every portfolio. The
        // placeholder order here, not the method's parameter order, decides which value lands in
        // which column.
        final String _query = "UPDATE PortfolioCrypto SET money = ?, oldPrice = ?, quote_price = ?, usd_price = ?, percent1Day = ?, pair = ?, quote_price_change_24h = ?, quote_price_change_24h_btc = ?,quote_price_change_1h = ?, quote_price_change_1h_btc = ?,quote_price_change_1w = ?, quote_price_change_1w_btc = ?,quote_price_change_1m = ?, quote_price_change_1m_btc = ? WHERE slug = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCryptoWithID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as deleteCrypto but needs only the id, not a full entity.
        final String _query = "DELETE FROM PortfolioCrypto WHERE PortfolioCrypto.id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCryptoID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves one row to another portfolio; the second placeholder is the row id.
        final String _query = "UPDATE PortfolioCrypto SET portfolioId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCoinInPortfolio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so the same coin in other portfolios is kept.
        final String _query = "DELETE FROM PortfolioCrypto WHERE slug = ? AND portfolioId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows of every portfolio at once.
        final String _query = "DELETE FROM PortfolioCrypto";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateExchange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes to the Portfolio table. exchangeNew fills the SET placeholder and exchangeOld the
        // WHERE, so their binding order is the reverse of the parameter order.
        final String _query = "UPDATE Portfolio SET exchange = ? WHERE exchange = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PortfolioCrypto crypto) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which for an id of 0 is the newly assigned one.
      long _result = __insertionAdapterOfPortfolioCrypto.insertAndReturnId(crypto);
      // Reached only when the insert did not throw; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCrypto(final PortfolioCrypto crypto) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPortfolioCrypto.handle(crypto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PortfolioCrypto crypto) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPortfolioCrypto.handle(crypto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePrice(final String slug, final double price, final double quote_price,
      final double oldPrice, final double usd_price, final double percent1Day, final String pair,
      final double quote_price_change_24h, final double quote_price_change_24h_btc,
      final double quote_price_change_1h, final double quote_price_change_1h_btc,
      final double quote_price_change_1w, final double quote_price_change_1w_btc,
      final double quote_price_change_1m, final double quote_price_change_1m_btc) {
    // The shared statement is compiled once and reused, so it is acquired before the transaction
    // and released in finally even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The money column receives the price argument.
      _stmt.bindDouble(_argIndex, price);
      _argIndex = 2;
      // oldPrice is bound before quote_price because the SQL lists it first, although the method
      // takes them the other way round.
      _stmt.bindDouble(_argIndex, oldPrice);
      _argIndex = 3;
      _stmt.bindDouble(_argIndex, quote_price);
      _argIndex = 4;
      _stmt.bindDouble(_argIndex, usd_price);
      _argIndex = 5;
      _stmt.bindDouble(_argIndex, percent1Day);
      _argIndex = 6;
      if (pair == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pair);
      }
      _argIndex = 7;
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
      // A null slug binds NULL, and "slug = NULL" is never true in SQL, so no row is updated.
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      // The count of changed rows is dropped; a slug with no rows is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  @Override
  public void deleteCryptoWithID(final long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCryptoWithID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // An id with no row deletes nothing and does not throw.
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCryptoWithID.release(_stmt);
    }
  }

  @Override
  public void updateCryptoID(final long portfolioID, final long cryptoID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCryptoID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, portfolioID);
      _argIndex = 2;
      // cryptoID goes to the WHERE clause; portfolioID is the new value.
      _stmt.bindLong(_argIndex, cryptoID);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCryptoID.release(_stmt);
    }
  }

  @Override
  public void deleteCoinInPortfolio(final String slug, final Long portfolioID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCoinInPortfolio.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null slug or portfolioID binds NULL, which no "= ?" comparison matches, so nothing is
      // deleted.
      if (slug == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, slug);
      }
      _argIndex = 2;
      if (portfolioID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, portfolioID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCoinInPortfolio.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no placeholders, nothing is bound before execution.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateExchange(final String exchangeOld, final String exchangeNew) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateExchange.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (exchangeNew == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchangeNew);
      }
      _argIndex = 2;
      // A null exchangeOld matches no row. A null exchangeNew sets the column to NULL on every
      // matched row.
      if (exchangeOld == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, exchangeOld);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateExchange.release(_stmt);
    }
  }
}
