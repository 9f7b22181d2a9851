/*
 * Persists and reads rows of the PortfolioCryptoExchangeDB table through Room, as the concrete
 * subclass of PortfolioCryptoExchangeDBDao. Writes go through one insertion adapter and four
 * reusable update or delete statements, each wrapped in its own database transaction so that a
 * failure rolls the write back. Reads come in two forms. Synchronous methods run a query on the
 * calling thread and return a list, array or id. LiveData methods rerun their query on Room's
 * query executor whenever an observed table changes. The relation queries first read the main rows
 * and collect their portfolioID and id values into two maps of empty lists, then fill those lists
 * from the Portfolio and PortfolioCryptoExchangeTransactionDB tables, all inside one transaction.
 */
package com.velvitia.cryptotracker.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keeps one database handle and five reusable statement holders for its whole life. Every method
 * below reads or writes only through these, so each instance is tied to the RoomDatabase passed to
 * its constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortfolioCryptoExchangeDBDao_Impl
	extends PortfolioCryptoExchangeDBDao {
	// Source of transactions, queries, the query executor and the invalidation tracker; every
	// statement object below is created against this same database.
	private final RoomDatabase __db;
	// Builds and binds the INSERT OR REPLACE used by insert; it is declared raw here and typed as
	// PortfolioCryptoExchangeDB where the constructor creates it.
	private final EntityInsertionAdapter __insertionAdapterOfPortfolioCryptoExchangeDB;
	// Each SharedSQLiteStatement hands out one compiled statement through acquire and takes it
	// back through release, so repeated calls reuse the same SQL instead of preparing it again.
	// Callers must release in a finally block, as the methods below do.
	private final SharedSQLiteStatement __preparedStmtOfUpdateMoneyForSlug;
	// Holds the delete keyed on the id column, used by deletePortfolioCryptoExchangeByID.
	private final SharedSQLiteStatement __preparedStmtOfDeletePortfolioCryptoExchangeByID;
	// Holds the single-column update that rewrites pair for every row sharing a slug.
	private final SharedSQLiteStatement __preparedStmtOfUpdatePairForSlug;
	// Holds the delete that removes every row of one portfolio at once.
	private final SharedSQLiteStatement __preparedStmtOfClearCryptoExchangeByPortfolioID;

	// Only the adapters are built here, each supplying its SQL through createQuery; nothing runs
	// against the database until a method acquires or uses them.
	public PortfolioCryptoExchangeDBDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfPortfolioCryptoExchangeDB = new EntityInsertionAdapter<PortfolioCryptoExchangeDB>(__db) {
			@Override
			public String createQuery() {
				// Column order here fixes the placeholder numbers used in bind: 21 columns and 21
				// placeholders. The first placeholder is wrapped in nullif(?, 0), so an id of 0 is
				// stored as NULL and SQLite picks a new rowid, while any other id targets that key
				// and, through OR REPLACE, overwrites an existing row. For example, an entity with
				// id 0 becomes a fresh row, and one with id 7 replaces row 7 if it exists or
				// creates row 7 if it does not.
				return "INSERT OR REPLACE INTO `PortfolioCryptoExchangeDB`(`id`,`portfolioID`,`name`,`slug`,`symbol`,`oldPrice`,`money`,`usd_price`,`quote_price`,`percent1Day`,`balance`,`pair`,`quote_price_change_24h`,`quote_price_change_1h`,`quote_price_change_1w`,`quote_price_change_1m`,`quote_price_change_24h_btc`,`quote_price_change_1h_btc`,`quote_price_change_1w_btc`,`quote_price_change_1m_btc`,`countFullTrans`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, PortfolioCryptoExchangeDB value) {
				// Positions 1 to 21 must stay in step with the column list in createQuery; moving
				// one line would write a value into the wrong column without any error.
				stmt.bindLong(1, value.id);
				stmt.bindLong(2, value.portfolioID);
				// Text columns are checked for null and bound as SQL NULL explicitly, so a missing
				// name, slug or symbol is stored as NULL rather than as text.
				if (value.getName() == null) {stmt.bindNull(3);}
				else {stmt.bindString(3, value.getName());}
				if (value.getSlug() == null) {stmt.bindNull(4);}
				else {stmt.bindString(4, value.getSlug());}
				if (value.getSymbol() == null) {stmt.bindNull(5);}
				else {stmt.bindString(5, value.getSymbol());}
				// The price, money and balance values are bound as plain doubles without null
				// checks, so each of these columns receives a number on every insert.
				stmt.bindDouble(6, value.getOldPrice());
				stmt.bindDouble(7, value.getMoney());
				stmt.bindDouble(8, value.getUsd_price());
				stmt.bindDouble(9, value.getQuote_price());
				stmt.bindDouble(10, value.getPercent1Day());
				stmt.bindDouble(11, value.getBalance());
				// pair is read as a public field rather than through a getter, and it is the only
				// text column after the numeric block; null becomes SQL NULL.
				if (value.pair == null) {stmt.bindNull(12);}
				else {stmt.bindString(12, value.pair);}
				// Placeholders 13 to 16 take the four plain change values in 24h, 1h, 1w, 1m
				// order, then 17 to 20 take the btc variants in the same order, matching the
				// column list above.
				stmt.bindDouble(13, value.quote_price_change_24h);
				stmt.bindDouble(14, value.quote_price_change_1h);
				stmt.bindDouble(15, value.quote_price_change_1w);
				stmt.bindDouble(16, value.quote_price_change_1m);
				stmt.bindDouble(17, value.quote_price_change_24h_btc);
				stmt.bindDouble(18, value.quote_price_change_1h_btc);
				stmt.bindDouble(19, value.quote_price_change_1w_btc);
				stmt.bindDouble(20, value.quote_price_change_1m_btc);
				// countFullTrans is an integer field bound with bindLong, which widens it without
				// loss.
				stmt.bindLong(21, value.countFullTrans);
			}
		};
		// Fifteen placeholders in total: fourteen values in the SET list, plus the slug in the
		// WHERE clause as the last one.
		this.__preparedStmtOfUpdateMoneyForSlug = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// The SET order here, not the Java parameter order, decides the bind positions in
				// updateMoneyForSlug: pair is position 5, and the change values alternate plain
				// then btc for each period. The WHERE clause filters on slug alone, so one call
				// updates the matching row in every portfolio that holds that slug.
				final String _query = "UPDATE PortfolioCryptoExchangeDB SET money = ?, quote_price = ?, usd_price = ?, percent1Day = ?, pair = ?, oldPrice = ?," +
				"quote_price_change_24h = ?, quote_price_change_24h_btc = ?," +
				"quote_price_change_1h = ?, quote_price_change_1h_btc = ?," +
				"quote_price_change_1w = ?, quote_price_change_1w_btc = ?," +
				"quote_price_change_1m = ?, quote_price_change_1m_btc = ? " +
				" WHERE slug = ?";
				return _query;
			}
		};
		this.__preparedStmtOfDeletePortfolioCryptoExchangeByID = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM PortfolioCryptoExchangeDB WHERE id = ?";
				return _query;
			}
		};
		// Placeholder 1 is the new pair and placeholder 2 the slug, the reverse of the Java
		// parameter order of updatePairForSlug.
		this.__preparedStmtOfUpdatePairForSlug = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "UPDATE PortfolioCryptoExchangeDB SET pair = ? WHERE slug = ?";
				return _query;
			}
		};
		// Single placeholder for the portfolio id; every row of that portfolio matches, whatever
		// its slug.
		this.__preparedStmtOfClearCryptoExchangeByPortfolioID = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM PortfolioCryptoExchangeDB WHERE portfolioID = ?";
				return _query;
			}
		};
	}

	// Runs the insert inside its own transaction and returns the rowid that SQLite reports for the
	// written row. Because of nullif(?, 0), passing an entity with id 0 yields the newly assigned
	// rowid. The caller must keep that rowid to address the row later, for example through
	// deletePortfolioCryptoExchangeByID.
	@Override
	public long insert(final PortfolioCryptoExchangeDB portfolioCryptoExchangeDB) {
		__db.beginTransaction();
		try {
			// insertAndReturnId binds the entity through the adapter above, executes the insert
			// and returns the row id.
			final long _result = __insertionAdapterOfPortfolioCryptoExchangeDB
			.insertAndReturnId(portfolioCryptoExchangeDB);
			// Marking success before returning lets endTransaction commit; if insertAndReturnId
			// throws, this line is skipped and endTransaction rolls the insert back.
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			// Reached on success and on exception alike, so the transaction never stays open on
			// this thread.
			__db.endTransaction();
		}
	}

	// Overwrites the price snapshot of every row whose slug matches and returns how many rows
	// changed. The Java parameters arrive in a different order from the SQL placeholders, so each
	// is bound by explicit position below: slug, fifth in the parameter list, goes to placeholder
	// 15, and pair, sixth, goes to placeholder 5. The int from executeUpdateDelete is widened to
	// the long return type.
	@Override
	public long updateMoneyForSlug(final double money, final double quote_price, final double usd_price,
		final double percent1D,
		final String slug, final String pair, final double oldPrice,
		final double quote_price_change_24h,
		final double quote_price_change_24h_btc, final double quote_price_change_1h,
		final double quote_price_change_1h_btc, final double quote_price_change_1w,
		final double quote_price_change_1w_btc, final double quote_price_change_1m,
		final double quote_price_change_1m_btc) {
		// The shared statement is acquired before the transaction starts and released in the
		// finally block after it ends, so a failing bind or update still returns it to the holder.
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMoneyForSlug
		.acquire();
		__db.beginTransaction();
		try {
			// Each assignment of _argIndex names the SQL position explicitly; the numbers follow
			// the SET list of the statement, not the order of the parameters.
			int _argIndex = 1;
			_stmt.bindDouble(_argIndex, money);
			_argIndex = 2;
			_stmt.bindDouble(_argIndex, quote_price);
			_argIndex = 3;
			_stmt.bindDouble(_argIndex, usd_price);
			_argIndex = 4;
			_stmt.bindDouble(_argIndex, percent1D);
			_argIndex = 5;
			// A null pair is written as SQL NULL, clearing the stored pair for every matched row.
			if (pair == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, pair);
			}
			_argIndex = 6;
			_stmt.bindDouble(_argIndex, oldPrice);
			_argIndex = 7;
			// Positions 7 to 14 alternate a plain change value with its btc counterpart for 24h,
			// 1h, 1w and 1m, unlike the insert, which groups the four plain values before the four
			// btc ones.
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
			// A null slug binds NULL into WHERE slug = ?, and since NULL = NULL is not true in
			// SQL, the update matches no rows and the method returns 0.
			if (slug == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, slug);
			}
			// Counts the rows changed. For example, if two portfolios each hold a row with the
			// same slug, both are rewritten and the result is 2; an unknown slug gives 0.
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			// Handing the statement back lets the next caller of updateMoneyForSlug reuse it
			// rather than compile the update again.
			__preparedStmtOfUpdateMoneyForSlug.release(_stmt);
		}
	}

	// Deletes the row with the given id inside its own transaction. The id is a boxed Long, so
	// null is accepted and binds NULL, which matches no row and leaves the table unchanged.
	@Override
	public void deletePortfolioCryptoExchangeByID(final Long id) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePortfolioCryptoExchangeByID
		.acquire();
		__db.beginTransaction();
		try {
			int _argIndex = 1;
			if (id == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, id);
			}
			// The count of deleted rows is discarded, so callers cannot tell from this method
			// whether a row with that id existed.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfDeletePortfolioCryptoExchangeByID.release(_stmt);
		}
	}

	// Rewrites pair on every row with the given slug, across all portfolios, inside one
	// transaction; a null pair clears it and a null slug matches nothing.
	@Override
	public void updatePairForSlug(final String slug, final String pair) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePairForSlug
		.acquire();
		__db.beginTransaction();
		try {
			int _argIndex = 1;
			if (pair == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, pair);
			}
			_argIndex = 2;
			if (slug == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, slug);
			}
			// The changed-row count is ignored here, unlike updateMoneyForSlug, which returns it.
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdatePairForSlug.release(_stmt);
		}
	}

	// Deletes all rows belonging to one portfolio in a single statement and transaction, so either
	// all of them go or, on failure, none do. A null portfolioID binds NULL and removes nothing.
	@Override
	public void clearCryptoExchangeByPortfolioID(final Long portfolioID) {
		final SupportSQLiteStatement _stmt = __preparedStmtOfClearCryptoExchangeByPortfolioID
		.acquire();
		__db.beginTransaction();
		try {
			int _argIndex = 1;
			if (portfolioID == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, portfolioID);
			}
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfClearCryptoExchangeByPortfolioID.release(_stmt);
		}
	}

	// Returns LiveData that reruns the query for the portfolio whenever PortfolioCryptoExchangeDB
	// changes. The statement is bound once, when this method is called, and the same bound
	// statement is reused on every recompute, so the portfolio id cannot change for this LiveData.
	@Override
	public LiveData<List<PortfolioCryptoExchangeDB>> getListPortfolioCryptoExchangeByPortfolioID(
		final Long portfolioID) {
		// ORDER BY id keeps the list in ascending id order, the same on every recompute.
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE portfolioID = ? ORDER BY id";
		// acquire takes a query object from Room's shared pool with room for one argument; this
		// LiveData holds it until finalize releases it.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// A null portfolioID binds NULL, so portfolioID = NULL matches nothing and the LiveData
		// emits an empty list.
		if (portfolioID == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindLong(_argIndex, portfolioID);
		}
		// ComputableLiveData runs compute on the database query executor, off the calling thread,
		// and getLiveData at the end exposes the result. compute runs when the LiveData becomes
		// active and again after each invalidate.
		return new ComputableLiveData<List<PortfolioCryptoExchangeDB>>(__db.getQueryExecutor()) {
			// The strong reference held here keeps the weakly registered observer alive for as
			// long as this ComputableLiveData exists.
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<PortfolioCryptoExchangeDB> compute() {
				// The observer is created and registered on the first compute only; later computes
				// skip this block, so each LiveData registers at most one observer.
				if (_observer == null) {
					// Watches only the PortfolioCryptoExchangeDB table, because this query reads
					// no other table.
					_observer = new InvalidationTracker.Observer("PortfolioCryptoExchangeDB") {
						@Override
						public void onInvalidated(Set<String> tables) {
							// invalidate marks the cached value stale and schedules compute again,
							// so any insert, update or delete on the table leads to a fresh list
							// being posted.
							invalidate();
						}
					};
					// addWeakObserver lets the tracker drop the observer once this LiveData is no
					// longer reachable, so an abandoned LiveData stops receiving table changes.
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				// No transaction is opened here, because a single SELECT on one table already
				// reads one consistent state.
				final Cursor _cursor = __db.query(_statement);
				try {
					// Column positions are looked up by name on each compute;
					// getColumnIndexOrThrow throws if a name is missing from the result instead of
					// reading the wrong column.
					final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
					final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
					final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
					final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
					final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
					final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
					final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
					final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
					final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
					final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
					final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
					final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
					final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
					final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
					final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
					final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
					final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
					final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
					final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
					final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
					final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
					// getCount sizes the list up front. For an empty result the loop below never
					// runs, so the emitted value is an empty list, never null.
					final List<PortfolioCryptoExchangeDB> _result = new ArrayList<PortfolioCryptoExchangeDB>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final PortfolioCryptoExchangeDB _item;
						_item = new PortfolioCryptoExchangeDB();
						_item.id = _cursor.getLong(_cursorIndexOfId);
						_item.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
						_item.setName(_cursor.getString(_cursorIndexOfName));
						_item.setSlug(_cursor.getString(_cursorIndexOfSlug));
						_item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
						_item.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
						_item.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
						_item.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
						_item.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
						_item.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
						_item.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
						_item.pair = _cursor.getString(_cursorIndexOfPair);
						_item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
						_item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
						_item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
						_item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
						_item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
						_item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
						_item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
						_item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
						_item.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
						_result.add(_item);
					}
					// The list is rebuilt from scratch on every compute, so observers receive a
					// new list object after each table change.
					return _result;
				} finally {
					// The cursor is closed after each compute, but the statement is kept for the
					// next one.
					_cursor.close();
				}
			}

			// finalize releases the pooled statement when the garbage collector reclaims this
			// object, since compute may need it at any time until then.
			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	// Synchronous twin of getListPortfolioCryptoExchangeByPortfolioID, with the same SQL and the
	// same row mapping. It runs once on the calling thread and returns the list directly, with no
	// observer.
	@Override
	public List<PortfolioCryptoExchangeDB> getListPortfolioCryptoExchangeByPortfolioIDNormal(
		final Long portfolioID) {
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE portfolioID = ? ORDER BY id";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (portfolioID == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindLong(_argIndex, portfolioID);
		}
		// The cursor is read on the calling thread, so this method blocks until all rows are
		// loaded.
		final Cursor _cursor = __db.query(_statement);
		try {
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
			final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
			final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
			final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
			final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
			final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
			final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
			final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
			final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
			final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
			final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
			final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
			final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
			final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
			final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
			final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
			final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
			final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
			final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
			final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
			// An empty result gives an empty ArrayList, not null, so callers can iterate without a
			// null check.
			final List<PortfolioCryptoExchangeDB> _result = new ArrayList<PortfolioCryptoExchangeDB>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final PortfolioCryptoExchangeDB _item;
				_item = new PortfolioCryptoExchangeDB();
				_item.id = _cursor.getLong(_cursorIndexOfId);
				_item.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
				_item.setName(_cursor.getString(_cursorIndexOfName));
				_item.setSlug(_cursor.getString(_cursorIndexOfSlug));
				_item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
				_item.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
				_item.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
				_item.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
				_item.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
				_item.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
				_item.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
				_item.pair = _cursor.getString(_cursorIndexOfPair);
				_item.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
				_item.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
				_item.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
				_item.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
				_item.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
				_item.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
				_item.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
				_item.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
				_item.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor and the pooled statement are both freed on every exit path, since the
			// statement is not needed after this single read.
			_cursor.close();
			_statement.release();
		}
	}

	// Looks up the id of the row that a portfolio holds for a slug, returning null when no row
	// matches. If several rows match, only the first one the cursor yields is used; without ORDER
	// BY, that is whichever row SQLite returns first.
	@Override
	public Long getCryptoExchangeIDByPortfolioIDAndSlug(final long portfolioID, final String slug) {
		final String _sql = "SELECT id FROM PortfolioCryptoExchangeDB WHERE portfolioID = ? AND slug = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		// portfolioID is a primitive long, so only the slug can be null; a null slug binds NULL
		// and the lookup returns null.
		_statement.bindLong(_argIndex, portfolioID);
		_argIndex = 2;
		if (slug == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, slug);
		}
		final Cursor _cursor = __db.query(_statement);
		try {
			final Long _result;
			// moveToFirst is false on an empty result, which takes the else branch and yields
			// null.
			if(_cursor.moveToFirst()) {
				Long _tmp;
				// The column is tested for NULL before getLong, so a NULL id is returned as null
				// instead of being read as a number.
				if (_cursor.isNull(0)) {
					_tmp = null;
				} else {
					_tmp = _cursor.getLong(0);
				}
				_result = _tmp;
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Returns LiveData of every row with the given slug across all portfolios, each wrapped
	// together with its portfolio and its transactions. Three tables are observed, so a change to
	// a portfolio or a transaction, not just to this table, triggers a recompute.
	@Override
	public LiveData<List<PortfolioExchangeCryptoWithTransaction>> getAllTransactionBySlug(
		final String slug) {
		// There is no ORDER BY, so the result follows whatever order SQLite returns the rows in.
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE slug = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (slug == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, slug);
		}
		return new ComputableLiveData<List<PortfolioExchangeCryptoWithTransaction>>(__db.getQueryExecutor()) {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<PortfolioExchangeCryptoWithTransaction> compute() {
				if (_observer == null) {
					// Lists all three tables read during compute, the main one and both relation
					// tables, so a change to any of them invalidates the result.
					_observer = new InvalidationTracker.Observer("Portfolio","PortfolioCryptoExchangeTransactionDB","PortfolioCryptoExchangeDB") {
						@Override
						public void onInvalidated(Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				// The main query and both relation fetches run in one transaction, so the rows,
				// portfolios and transactions are read from the same state of the database, and a
				// write between them cannot be seen halfway.
				__db.beginTransaction();
				try {
					final Cursor _cursor = __db.query(_statement);
					try {
						// Maps each portfolioID to the list of Portfolio rows that fetchPortfolio
						// will fill; rows with the same portfolioID share one list.
						final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolioList = new ArrayMap<Long, ArrayList<Portfolio>>();
						// Maps each row id to the list of its transactions, filled later by
						// fetchPortfolioCryptoExchangeTransactionDB.
						final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>();
						final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
						final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
						final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
						final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
						final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
						final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
						final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
						final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
						final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
						final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
						final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
						final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
						final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
						final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
						final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
						final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
						final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
						final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
						final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
						final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
						final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
						final List<PortfolioExchangeCryptoWithTransaction> _result = new ArrayList<PortfolioExchangeCryptoWithTransaction>(_cursor.getCount());
						while (_cursor.moveToNext()) {
							final PortfolioCryptoExchangeDB _tmpPortfolioCryptoExchangeDB;
							// The entity is built unless every column of the row is NULL; if all
							// 21 are NULL, the wrapped entity stays null while the wrapper itself
							// is still added.
							if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCountFullTrans))) {
								_tmpPortfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
								_tmpPortfolioCryptoExchangeDB.id = _cursor.getLong(_cursorIndexOfId);
								_tmpPortfolioCryptoExchangeDB.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
								_tmpPortfolioCryptoExchangeDB.setName(_cursor.getString(_cursorIndexOfName));
								_tmpPortfolioCryptoExchangeDB.setSlug(_cursor.getString(_cursorIndexOfSlug));
								_tmpPortfolioCryptoExchangeDB.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
								_tmpPortfolioCryptoExchangeDB.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
								_tmpPortfolioCryptoExchangeDB.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
								_tmpPortfolioCryptoExchangeDB.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
								_tmpPortfolioCryptoExchangeDB.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
								_tmpPortfolioCryptoExchangeDB.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
								_tmpPortfolioCryptoExchangeDB.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
								_tmpPortfolioCryptoExchangeDB.pair = _cursor.getString(_cursorIndexOfPair);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
								_tmpPortfolioCryptoExchangeDB.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
							}
							else {
								// For an all-NULL row both key columns are NULL as well, so
								// neither list field is assigned below and the wrapper holds only
								// a null entity.
								_tmpPortfolioCryptoExchangeDB = null;
							}
							final PortfolioExchangeCryptoWithTransaction _item = new PortfolioExchangeCryptoWithTransaction();
							// Rows with a NULL portfolioID get no portfolio list assigned here, so
							// their field keeps whatever value the wrapper class starts with.
							if (!_cursor.isNull(_cursorIndexOfPortfolioID)) {
								final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioID);
								// Reusing the list for a key means, for example, that three rows
								// of portfolio 5 all point at the same ArrayList, which
								// fetchPortfolio fills with the Portfolio rows whose id is 5.
								ArrayList<Portfolio> _tmpPortfolioListCollection = _collectionPortfolioList.get(_tmpKey_1);
								if (_tmpPortfolioListCollection == null) {
									_tmpPortfolioListCollection = new ArrayList<Portfolio>();
									_collectionPortfolioList.put(_tmpKey_1, _tmpPortfolioListCollection);
								}
								// The list is still empty at this point and is filled in place
								// after the loop, which is why the same object must be stored both
								// here and in the map.
								_item.portfolioList = _tmpPortfolioListCollection;
							}
							if (!_cursor.isNull(_cursorIndexOfId)) {
								final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
								// Each distinct row id gets its own list; a repeated id would
								// share one list, and its transactions would be added to it once.
								ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_2);
								if (_tmpTransactionsCollection == null) {
									_tmpTransactionsCollection = new ArrayList<PortfolioCryptoExchangeTransactionDB>();
									_collectionTransactions.put(_tmpKey_2, _tmpTransactionsCollection);
								}
								_item.transactions = _tmpTransactionsCollection;
							}
							// The entity is attached last; it may be null from the all-NULL branch
							// above.
							_item.portfolioCryptoExchangeDB = _tmpPortfolioCryptoExchangeDB;
							_result.add(_item);
						}
						// Both fetches run after the loop, so all keys are known and each relation
						// is loaded with one IN query per 999 keys instead of one query per row.
						fetchPortfolio(_collectionPortfolioList);
						fetchPortfolioCryptoExchangeTransactionDB(_collectionTransactions);
						// Success is marked only after both fetches return, so a failure in either
						// one ends the transaction without committing.
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						// Only the cursor is closed here; the statement is kept for later
						// recomputes and freed in finalize.
						_cursor.close();
					}
				} finally {
					// The transaction ends after the cursor closes, on both the normal and the
					// exception path.
					__db.endTransaction();
				}
			}

			@Override
			protected void finalize() {
				// Returns the pooled query object once the garbage collector reclaims this compute
				// object.
				_statement.release();
			}
		}.getLiveData();
	}

	// Runs the same slug query and relation loading as getAllTransactionBySlug, but once, on the
	// calling thread, returning the filled list directly.
	@Override
	public List<PortfolioExchangeCryptoWithTransaction> getAllTransactionBySlugNormal(
		final String slug) {
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE slug = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (slug == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, slug);
		}
		// The transaction begins only after binding and wraps the main query together with both
		// relation fetches.
		__db.beginTransaction();
		try {
			final Cursor _cursor = __db.query(_statement);
			try {
				final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolioList = new ArrayMap<Long, ArrayList<Portfolio>>();
				final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>();
				final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
				final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
				final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
				final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
				final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
				final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
				final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
				final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
				final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
				final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
				final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
				final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
				final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
				final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
				final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
				final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
				final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
				final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
				final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
				final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
				final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
				final List<PortfolioExchangeCryptoWithTransaction> _result = new ArrayList<PortfolioExchangeCryptoWithTransaction>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final PortfolioCryptoExchangeDB _tmpPortfolioCryptoExchangeDB;
					// A row is mapped to an entity unless all 21 of its columns are NULL, the same
					// test the LiveData version applies.
					if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCountFullTrans))) {
						_tmpPortfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
						_tmpPortfolioCryptoExchangeDB.id = _cursor.getLong(_cursorIndexOfId);
						_tmpPortfolioCryptoExchangeDB.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
						_tmpPortfolioCryptoExchangeDB.setName(_cursor.getString(_cursorIndexOfName));
						_tmpPortfolioCryptoExchangeDB.setSlug(_cursor.getString(_cursorIndexOfSlug));
						_tmpPortfolioCryptoExchangeDB.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
						_tmpPortfolioCryptoExchangeDB.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
						_tmpPortfolioCryptoExchangeDB.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
						_tmpPortfolioCryptoExchangeDB.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
						_tmpPortfolioCryptoExchangeDB.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
						_tmpPortfolioCryptoExchangeDB.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
						_tmpPortfolioCryptoExchangeDB.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
						_tmpPortfolioCryptoExchangeDB.pair = _cursor.getString(_cursorIndexOfPair);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
						_tmpPortfolioCryptoExchangeDB.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
					}
					else {
						_tmpPortfolioCryptoExchangeDB = null;
					}
					final PortfolioExchangeCryptoWithTransaction _item = new PortfolioExchangeCryptoWithTransaction();
					if (!_cursor.isNull(_cursorIndexOfPortfolioID)) {
						final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioID);
						ArrayList<Portfolio> _tmpPortfolioListCollection = _collectionPortfolioList.get(_tmpKey_1);
						if (_tmpPortfolioListCollection == null) {
							_tmpPortfolioListCollection = new ArrayList<Portfolio>();
							_collectionPortfolioList.put(_tmpKey_1, _tmpPortfolioListCollection);
						}
						_item.portfolioList = _tmpPortfolioListCollection;
					}
					if (!_cursor.isNull(_cursorIndexOfId)) {
						final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
						ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_2);
						if (_tmpTransactionsCollection == null) {
							_tmpTransactionsCollection = new ArrayList<PortfolioCryptoExchangeTransactionDB>();
							_collectionTransactions.put(_tmpKey_2, _tmpTransactionsCollection);
						}
						_item.transactions = _tmpTransactionsCollection;
					}
					_item.portfolioCryptoExchangeDB = _tmpPortfolioCryptoExchangeDB;
					_result.add(_item);
				}
				// After this call, each wrapper's portfolio list holds the Portfolio rows whose id
				// matches its portfolioID, or stays empty if there are none.
				fetchPortfolio(_collectionPortfolioList);
				// Likewise, each wrapper's transaction list now holds the transactions that point
				// at its row id, possibly none.
				fetchPortfolioCryptoExchangeTransactionDB(_collectionTransactions);
				__db.setTransactionSuccessful();
				return _result;
			} finally {
				_cursor.close();
				// In this synchronous form the statement is released right after the cursor, still
				// inside the transaction, because it is used only once.
				_statement.release();
			}
		} finally {
			// Ending the transaction commits when success was marked and rolls back after an
			// exception.
			__db.endTransaction();
		}
	}

	// Loads every row of the table, each with its portfolio and transactions, sorted by slug, in
	// one synchronous call. There are no parameters, so the pooled query is acquired with zero
	// argument slots.
	@Override
	public List<PortfolioExchangeCryptoWithTransaction> getAllTransactionOrderBySlug() {
		// Rows with the same slug from different portfolios end up next to each other; SQLite
		// sorts NULL slugs before any text.
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB ORDER BY slug";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The transaction opens before the query, so the full-table read and the two fetches see
		// one state.
		__db.beginTransaction();
		try {
			final Cursor _cursor = __db.query(_statement);
			try {
				final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolioList = new ArrayMap<Long, ArrayList<Portfolio>>();
				final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>();
				final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
				final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
				final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
				final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
				final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
				final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
				final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
				final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
				final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
				final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
				final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
				final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
				final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
				final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
				final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
				final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
				final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
				final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
				final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
				final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
				final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
				// Capacity equals the number of rows in the whole table, since this query has no
				// WHERE clause.
				final List<PortfolioExchangeCryptoWithTransaction> _result = new ArrayList<PortfolioExchangeCryptoWithTransaction>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final PortfolioCryptoExchangeDB _tmpPortfolioCryptoExchangeDB;
					if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCountFullTrans))) {
						_tmpPortfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
						_tmpPortfolioCryptoExchangeDB.id = _cursor.getLong(_cursorIndexOfId);
						_tmpPortfolioCryptoExchangeDB.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
						_tmpPortfolioCryptoExchangeDB.setName(_cursor.getString(_cursorIndexOfName));
						_tmpPortfolioCryptoExchangeDB.setSlug(_cursor.getString(_cursorIndexOfSlug));
						_tmpPortfolioCryptoExchangeDB.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
						_tmpPortfolioCryptoExchangeDB.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
						_tmpPortfolioCryptoExchangeDB.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
						_tmpPortfolioCryptoExchangeDB.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
						_tmpPortfolioCryptoExchangeDB.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
						_tmpPortfolioCryptoExchangeDB.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
						_tmpPortfolioCryptoExchangeDB.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
						_tmpPortfolioCryptoExchangeDB.pair = _cursor.getString(_cursorIndexOfPair);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
						_tmpPortfolioCryptoExchangeDB.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
					}
					else {
						_tmpPortfolioCryptoExchangeDB = null;
					}
					final PortfolioExchangeCryptoWithTransaction _item = new PortfolioExchangeCryptoWithTransaction();
					if (!_cursor.isNull(_cursorIndexOfPortfolioID)) {
						final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioID);
						ArrayList<Portfolio> _tmpPortfolioListCollection = _collectionPortfolioList.get(_tmpKey_1);
						if (_tmpPortfolioListCollection == null) {
							_tmpPortfolioListCollection = new ArrayList<Portfolio>();
							_collectionPortfolioList.put(_tmpKey_1, _tmpPortfolioListCollection);
						}
						_item.portfolioList = _tmpPortfolioListCollection;
					}
					if (!_cursor.isNull(_cursorIndexOfId)) {
						final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
						ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_2);
						if (_tmpTransactionsCollection == null) {
							_tmpTransactionsCollection = new ArrayList<PortfolioCryptoExchangeTransactionDB>();
							_collectionTransactions.put(_tmpKey_2, _tmpTransactionsCollection);
						}
						_item.transactions = _tmpTransactionsCollection;
					}
					_item.portfolioCryptoExchangeDB = _tmpPortfolioCryptoExchangeDB;
					_result.add(_item);
				}
				// On a large table this is where the chunking in the fetch helpers matters: for
				// example, 2500 rows with distinct ids give 2500 transaction keys, fetched in
				// three IN queries of 999, 999 and 502 keys.
				fetchPortfolio(_collectionPortfolioList);
				fetchPortfolioCryptoExchangeTransactionDB(_collectionTransactions);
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

	// LiveData of all rows in one portfolio, each with its portfolio and transactions, recomputed
	// whenever any of the three tables changes. portfolioId is primitive, so the query always has
	// a concrete id to match.
	@Override
	public LiveData<List<PortfolioExchangeCryptoWithTransaction>> getLiveCryptoWithTransaction(
		final long portfolioId) {
		// There is no ORDER BY, so unlike getListPortfolioCryptoExchangeByPortfolioID, entries
		// come in whatever order SQLite returns.
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE portfolioID = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, portfolioId);
		// Each call creates a separate ComputableLiveData with its own observer and its own pooled
		// statement, so two calls for the same portfolio query the database independently.
		return new ComputableLiveData<List<PortfolioExchangeCryptoWithTransaction>>(__db.getQueryExecutor()) {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<PortfolioExchangeCryptoWithTransaction> compute() {
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("Portfolio","PortfolioCryptoExchangeTransactionDB","PortfolioCryptoExchangeDB") {
						@Override
						public void onInvalidated(Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				// The transaction is begun on the executor thread that runs compute, keeping the
				// three reads consistent with each other.
				__db.beginTransaction();
				try {
					final Cursor _cursor = __db.query(_statement);
					try {
						final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolioList = new ArrayMap<Long, ArrayList<Portfolio>>();
						final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>();
						final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
						final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
						final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
						final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
						final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
						final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
						final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
						final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
						final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
						final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
						final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
						final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
						final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
						final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
						final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
						final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
						final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
						final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
						final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
						final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
						final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
						final List<PortfolioExchangeCryptoWithTransaction> _result = new ArrayList<PortfolioExchangeCryptoWithTransaction>(_cursor.getCount());
						while (_cursor.moveToNext()) {
							final PortfolioCryptoExchangeDB _tmpPortfolioCryptoExchangeDB;
							if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCountFullTrans))) {
								_tmpPortfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
								_tmpPortfolioCryptoExchangeDB.id = _cursor.getLong(_cursorIndexOfId);
								_tmpPortfolioCryptoExchangeDB.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
								_tmpPortfolioCryptoExchangeDB.setName(_cursor.getString(_cursorIndexOfName));
								_tmpPortfolioCryptoExchangeDB.setSlug(_cursor.getString(_cursorIndexOfSlug));
								_tmpPortfolioCryptoExchangeDB.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
								_tmpPortfolioCryptoExchangeDB.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
								_tmpPortfolioCryptoExchangeDB.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
								_tmpPortfolioCryptoExchangeDB.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
								_tmpPortfolioCryptoExchangeDB.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
								_tmpPortfolioCryptoExchangeDB.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
								_tmpPortfolioCryptoExchangeDB.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
								_tmpPortfolioCryptoExchangeDB.pair = _cursor.getString(_cursorIndexOfPair);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
								_tmpPortfolioCryptoExchangeDB.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
							}
							else {
								_tmpPortfolioCryptoExchangeDB = null;
							}
							final PortfolioExchangeCryptoWithTransaction _item = new PortfolioExchangeCryptoWithTransaction();
							if (!_cursor.isNull(_cursorIndexOfPortfolioID)) {
								final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioID);
								ArrayList<Portfolio> _tmpPortfolioListCollection = _collectionPortfolioList.get(_tmpKey_1);
								if (_tmpPortfolioListCollection == null) {
									_tmpPortfolioListCollection = new ArrayList<Portfolio>();
									_collectionPortfolioList.put(_tmpKey_1, _tmpPortfolioListCollection);
								}
								_item.portfolioList = _tmpPortfolioListCollection;
							}
							if (!_cursor.isNull(_cursorIndexOfId)) {
								final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
								ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_2);
								if (_tmpTransactionsCollection == null) {
									_tmpTransactionsCollection = new ArrayList<PortfolioCryptoExchangeTransactionDB>();
									_collectionTransactions.put(_tmpKey_2, _tmpTransactionsCollection);
								}
								_item.transactions = _tmpTransactionsCollection;
							}
							_item.portfolioCryptoExchangeDB = _tmpPortfolioCryptoExchangeDB;
							_result.add(_item);
						}
						// Every row here shares the same portfolioID, so the portfolio map holds
						// at most one key. fetchPortfolio adds the Portfolio rows with that id to
						// the single list that all wrappers share.
						fetchPortfolio(_collectionPortfolioList);
						fetchPortfolioCryptoExchangeTransactionDB(_collectionTransactions);
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
					}
				} finally {
					__db.endTransaction();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	// Does the same work as getLiveCryptoWithTransaction, with the same SQL, observed tables and
	// relation loading, and likewise returns LiveData that recomputes on table changes.
	@Override
	public LiveData<List<PortfolioExchangeCryptoWithTransaction>> getLiveCryptoWithTransactionNormal(
		final long portfolioId) {
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE portfolioID = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, portfolioId);
		// Here too, the statement bound with portfolioId is fixed for the life of the returned
		// LiveData.
		return new ComputableLiveData<List<PortfolioExchangeCryptoWithTransaction>>(__db.getQueryExecutor()) {
			private InvalidationTracker.Observer _observer;

			@Override
			protected List<PortfolioExchangeCryptoWithTransaction> compute() {
				if (_observer == null) {
					_observer = new InvalidationTracker.Observer("Portfolio","PortfolioCryptoExchangeTransactionDB","PortfolioCryptoExchangeDB") {
						@Override
						public void onInvalidated(Set<String> tables) {
							invalidate();
						}
					};
					__db.getInvalidationTracker().addWeakObserver(_observer);
				}
				__db.beginTransaction();
				try {
					final Cursor _cursor = __db.query(_statement);
					try {
						final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolioList = new ArrayMap<Long, ArrayList<Portfolio>>();
						final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>();
						final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
						final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
						final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
						final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
						final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
						final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
						final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
						final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
						final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
						final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
						final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
						final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
						final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
						final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
						final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
						final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
						final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
						final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
						final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
						final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
						final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
						final List<PortfolioExchangeCryptoWithTransaction> _result = new ArrayList<PortfolioExchangeCryptoWithTransaction>(_cursor.getCount());
						while (_cursor.moveToNext()) {
							final PortfolioCryptoExchangeDB _tmpPortfolioCryptoExchangeDB;
							if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCountFullTrans))) {
								_tmpPortfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
								_tmpPortfolioCryptoExchangeDB.id = _cursor.getLong(_cursorIndexOfId);
								_tmpPortfolioCryptoExchangeDB.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
								_tmpPortfolioCryptoExchangeDB.setName(_cursor.getString(_cursorIndexOfName));
								_tmpPortfolioCryptoExchangeDB.setSlug(_cursor.getString(_cursorIndexOfSlug));
								_tmpPortfolioCryptoExchangeDB.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
								_tmpPortfolioCryptoExchangeDB.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
								_tmpPortfolioCryptoExchangeDB.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
								_tmpPortfolioCryptoExchangeDB.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
								_tmpPortfolioCryptoExchangeDB.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
								_tmpPortfolioCryptoExchangeDB.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
								_tmpPortfolioCryptoExchangeDB.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
								_tmpPortfolioCryptoExchangeDB.pair = _cursor.getString(_cursorIndexOfPair);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
								_tmpPortfolioCryptoExchangeDB.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
								_tmpPortfolioCryptoExchangeDB.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
							}
							else {
								_tmpPortfolioCryptoExchangeDB = null;
							}
							final PortfolioExchangeCryptoWithTransaction _item = new PortfolioExchangeCryptoWithTransaction();
							if (!_cursor.isNull(_cursorIndexOfPortfolioID)) {
								final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioID);
								ArrayList<Portfolio> _tmpPortfolioListCollection = _collectionPortfolioList.get(_tmpKey_1);
								if (_tmpPortfolioListCollection == null) {
									_tmpPortfolioListCollection = new ArrayList<Portfolio>();
									_collectionPortfolioList.put(_tmpKey_1, _tmpPortfolioListCollection);
								}
								_item.portfolioList = _tmpPortfolioListCollection;
							}
							if (!_cursor.isNull(_cursorIndexOfId)) {
								final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
								ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_2);
								if (_tmpTransactionsCollection == null) {
									_tmpTransactionsCollection = new ArrayList<PortfolioCryptoExchangeTransactionDB>();
									_collectionTransactions.put(_tmpKey_2, _tmpTransactionsCollection);
								}
								_item.transactions = _tmpTransactionsCollection;
							}
							_item.portfolioCryptoExchangeDB = _tmpPortfolioCryptoExchangeDB;
							_result.add(_item);
						}
						// Each wrapper holds the list object registered in the map, so this fetch
						// updates the wrappers already in _result without a second pass over them.
						fetchPortfolio(_collectionPortfolioList);
						fetchPortfolioCryptoExchangeTransactionDB(_collectionTransactions);
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
					}
				} finally {
					__db.endTransaction();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		}.getLiveData();
	}

	// Synchronous version of the portfolio query with relations: one read on the calling thread,
	// returning the list rather than LiveData.
	@Override
	public List<PortfolioExchangeCryptoWithTransaction> getLiveCryptoWithTransactionNormal1(
		final long portfolioId) {
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE portfolioID = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, portfolioId);
		// Binding happens before the transaction, which then covers the read of the portfolio's
		// rows and both relation fetches.
		__db.beginTransaction();
		try {
			final Cursor _cursor = __db.query(_statement);
			try {
				final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolioList = new ArrayMap<Long, ArrayList<Portfolio>>();
				final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>();
				final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
				final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
				final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
				final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
				final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
				final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
				final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
				final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
				final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
				final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
				final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
				final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
				final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
				final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
				final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
				final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
				final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
				final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
				final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
				final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
				final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
				final List<PortfolioExchangeCryptoWithTransaction> _result = new ArrayList<PortfolioExchangeCryptoWithTransaction>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final PortfolioCryptoExchangeDB _tmpPortfolioCryptoExchangeDB;
					if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCountFullTrans))) {
						_tmpPortfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
						_tmpPortfolioCryptoExchangeDB.id = _cursor.getLong(_cursorIndexOfId);
						_tmpPortfolioCryptoExchangeDB.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
						_tmpPortfolioCryptoExchangeDB.setName(_cursor.getString(_cursorIndexOfName));
						_tmpPortfolioCryptoExchangeDB.setSlug(_cursor.getString(_cursorIndexOfSlug));
						_tmpPortfolioCryptoExchangeDB.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
						_tmpPortfolioCryptoExchangeDB.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
						_tmpPortfolioCryptoExchangeDB.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
						_tmpPortfolioCryptoExchangeDB.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
						_tmpPortfolioCryptoExchangeDB.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
						_tmpPortfolioCryptoExchangeDB.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
						_tmpPortfolioCryptoExchangeDB.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
						_tmpPortfolioCryptoExchangeDB.pair = _cursor.getString(_cursorIndexOfPair);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
						_tmpPortfolioCryptoExchangeDB.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
					}
					else {
						_tmpPortfolioCryptoExchangeDB = null;
					}
					final PortfolioExchangeCryptoWithTransaction _item = new PortfolioExchangeCryptoWithTransaction();
					if (!_cursor.isNull(_cursorIndexOfPortfolioID)) {
						final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioID);
						ArrayList<Portfolio> _tmpPortfolioListCollection = _collectionPortfolioList.get(_tmpKey_1);
						if (_tmpPortfolioListCollection == null) {
							_tmpPortfolioListCollection = new ArrayList<Portfolio>();
							_collectionPortfolioList.put(_tmpKey_1, _tmpPortfolioListCollection);
						}
						_item.portfolioList = _tmpPortfolioListCollection;
					}
					if (!_cursor.isNull(_cursorIndexOfId)) {
						final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
						ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_2);
						if (_tmpTransactionsCollection == null) {
							_tmpTransactionsCollection = new ArrayList<PortfolioCryptoExchangeTransactionDB>();
							_collectionTransactions.put(_tmpKey_2, _tmpTransactionsCollection);
						}
						_item.transactions = _tmpTransactionsCollection;
					}
					_item.portfolioCryptoExchangeDB = _tmpPortfolioCryptoExchangeDB;
					_result.add(_item);
				}
				// The portfolio map has at most one key here, since all rows share portfolioId;
				// the transaction map has one key per distinct non-NULL id.
				fetchPortfolio(_collectionPortfolioList);
				fetchPortfolioCryptoExchangeTransactionDB(_collectionTransactions);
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

	// Loads one portfolio's rows with their portfolio and transactions synchronously, following
	// the same steps as getLiveCryptoWithTransactionNormal1; the parameter is only read.
	@Override
	public List<PortfolioExchangeCryptoWithTransaction> getCryptoWithTransaction(long portfolioId) {
		final String _sql = "SELECT * FROM PortfolioCryptoExchangeDB WHERE portfolioID = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// portfolioId is bound once, and no null branch is needed because the parameter is
		// primitive.
		_statement.bindLong(_argIndex, portfolioId);
		__db.beginTransaction();
		try {
			final Cursor _cursor = __db.query(_statement);
			try {
				final ArrayMap<Long, ArrayList<Portfolio>> _collectionPortfolioList = new ArrayMap<Long, ArrayList<Portfolio>>();
				final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _collectionTransactions = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>();
				final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
				final int _cursorIndexOfPortfolioID = _cursor.getColumnIndexOrThrow("portfolioID");
				final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
				final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
				final int _cursorIndexOfSymbol = _cursor.getColumnIndexOrThrow("symbol");
				final int _cursorIndexOfOldPrice = _cursor.getColumnIndexOrThrow("oldPrice");
				final int _cursorIndexOfMoney = _cursor.getColumnIndexOrThrow("money");
				final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
				final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
				final int _cursorIndexOfPercent1Day = _cursor.getColumnIndexOrThrow("percent1Day");
				final int _cursorIndexOfBalance = _cursor.getColumnIndexOrThrow("balance");
				final int _cursorIndexOfPair = _cursor.getColumnIndexOrThrow("pair");
				final int _cursorIndexOfQuotePriceChange24h = _cursor.getColumnIndexOrThrow("quote_price_change_24h");
				final int _cursorIndexOfQuotePriceChange1h = _cursor.getColumnIndexOrThrow("quote_price_change_1h");
				final int _cursorIndexOfQuotePriceChange1w = _cursor.getColumnIndexOrThrow("quote_price_change_1w");
				final int _cursorIndexOfQuotePriceChange1m = _cursor.getColumnIndexOrThrow("quote_price_change_1m");
				final int _cursorIndexOfQuotePriceChange24hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_24h_btc");
				final int _cursorIndexOfQuotePriceChange1hBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1h_btc");
				final int _cursorIndexOfQuotePriceChange1wBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1w_btc");
				final int _cursorIndexOfQuotePriceChange1mBtc = _cursor.getColumnIndexOrThrow("quote_price_change_1m_btc");
				final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
				final List<PortfolioExchangeCryptoWithTransaction> _result = new ArrayList<PortfolioExchangeCryptoWithTransaction>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final PortfolioCryptoExchangeDB _tmpPortfolioCryptoExchangeDB;
					if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortfolioID) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfOldPrice) && _cursor.isNull(_cursorIndexOfMoney) && _cursor.isNull(_cursorIndexOfUsdPrice) && _cursor.isNull(_cursorIndexOfQuotePrice) && _cursor.isNull(_cursorIndexOfPercent1Day) && _cursor.isNull(_cursorIndexOfBalance) && _cursor.isNull(_cursorIndexOfPair) && _cursor.isNull(_cursorIndexOfQuotePriceChange24h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1h) && _cursor.isNull(_cursorIndexOfQuotePriceChange1w) && _cursor.isNull(_cursorIndexOfQuotePriceChange1m) && _cursor.isNull(_cursorIndexOfQuotePriceChange24hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1hBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1wBtc) && _cursor.isNull(_cursorIndexOfQuotePriceChange1mBtc) && _cursor.isNull(_cursorIndexOfCountFullTrans))) {
						_tmpPortfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
						_tmpPortfolioCryptoExchangeDB.id = _cursor.getLong(_cursorIndexOfId);
						_tmpPortfolioCryptoExchangeDB.portfolioID = _cursor.getLong(_cursorIndexOfPortfolioID);
						_tmpPortfolioCryptoExchangeDB.setName(_cursor.getString(_cursorIndexOfName));
						_tmpPortfolioCryptoExchangeDB.setSlug(_cursor.getString(_cursorIndexOfSlug));
						_tmpPortfolioCryptoExchangeDB.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
						_tmpPortfolioCryptoExchangeDB.setOldPrice(_cursor.getDouble(_cursorIndexOfOldPrice));
						_tmpPortfolioCryptoExchangeDB.setMoney(_cursor.getDouble(_cursorIndexOfMoney));
						_tmpPortfolioCryptoExchangeDB.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
						_tmpPortfolioCryptoExchangeDB.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
						_tmpPortfolioCryptoExchangeDB.setPercent1Day(_cursor.getDouble(_cursorIndexOfPercent1Day));
						_tmpPortfolioCryptoExchangeDB.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
						_tmpPortfolioCryptoExchangeDB.pair = _cursor.getString(_cursorIndexOfPair);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h = _cursor.getDouble(_cursorIndexOfQuotePriceChange24h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h = _cursor.getDouble(_cursorIndexOfQuotePriceChange1h);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w = _cursor.getDouble(_cursorIndexOfQuotePriceChange1w);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m = _cursor.getDouble(_cursorIndexOfQuotePriceChange1m);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_24h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange24hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1h_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1hBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1w_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1wBtc);
						_tmpPortfolioCryptoExchangeDB.quote_price_change_1m_btc = _cursor.getDouble(_cursorIndexOfQuotePriceChange1mBtc);
						_tmpPortfolioCryptoExchangeDB.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
					}
					else {
						_tmpPortfolioCryptoExchangeDB = null;
					}
					final PortfolioExchangeCryptoWithTransaction _item = new PortfolioExchangeCryptoWithTransaction();
					if (!_cursor.isNull(_cursorIndexOfPortfolioID)) {
						final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPortfolioID);
						ArrayList<Portfolio> _tmpPortfolioListCollection = _collectionPortfolioList.get(_tmpKey_1);
						if (_tmpPortfolioListCollection == null) {
							_tmpPortfolioListCollection = new ArrayList<Portfolio>();
							_collectionPortfolioList.put(_tmpKey_1, _tmpPortfolioListCollection);
						}
						_item.portfolioList = _tmpPortfolioListCollection;
					}
					if (!_cursor.isNull(_cursorIndexOfId)) {
						final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
						ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpTransactionsCollection = _collectionTransactions.get(_tmpKey_2);
						if (_tmpTransactionsCollection == null) {
							_tmpTransactionsCollection = new ArrayList<PortfolioCryptoExchangeTransactionDB>();
							_collectionTransactions.put(_tmpKey_2, _tmpTransactionsCollection);
						}
						_item.transactions = _tmpTransactionsCollection;
					}
					_item.portfolioCryptoExchangeDB = _tmpPortfolioCryptoExchangeDB;
					_result.add(_item);
				}
				fetchPortfolio(_collectionPortfolioList);
				fetchPortfolioCryptoExchangeTransactionDB(_collectionTransactions);
				__db.setTransactionSuccessful();
				// Returning from inside the try still runs both finally blocks: the cursor and
				// statement are freed first, then the transaction is ended.
				return _result;
			} finally {
				_cursor.close();
				_statement.release();
			}
		} finally {
			__db.endTransaction();
		}
	}

	// Returns the money values of the rows matching both slug and portfolioID, one array entry per
	// row. No match, or a null argument, yields an empty array rather than null.
	@Override
	public double[] getPriceBySlug(final String slug, final Long portfolioID) {
		// Only the money column is selected, so the cursor has a single column, read by index 0
		// below.
		final String _sql = "SELECT money  FROM PortfolioCryptoExchangeDB WHERE slug = ? AND portfolioID = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (slug == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, slug);
		}
		_argIndex = 2;
		if (portfolioID == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindLong(_argIndex, portfolioID);
		}
		final Cursor _cursor = __db.query(_statement);
		try {
			// The array is sized from getCount before reading; for example, two matching rows give
			// a length-2 array filled at indices 0 and 1, in cursor order.
			final double[] _result = new double[_cursor.getCount()];
			int _index = 0;
			while (_cursor.moveToNext()) {
				_result[_index] = _cursor.getDouble(0);
				_index = _index + 1;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// Fills, in place, the lists stored in _map with the Portfolio rows whose id equals each
	// list's key. It runs inside the caller's transaction and does not start its own; keys with no
	// matching Portfolio keep an empty list.
	private void fetchPortfolio(final ArrayMap<Long, ArrayList<Portfolio>> _map) {
		Set<Long> __mapKeySet = _map.keySet();
		// An empty key set means no main row supplied a non-NULL portfolioID, so no query is
		// issued at all.
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// The cap of 999 keeps each query's bound-parameter count within a common SQLite limit;
		// larger maps are split, and this method recurses on each part.
		if (_map.size() > 999) {
			// Split large key sets into chunks of 999 and fetch each chunk separately.
			ArrayMap<Long, ArrayList<Portfolio>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Portfolio>>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// keyAt and valueAt walk the ArrayMap by index; the inner map stores the same list
				// objects, so filling a chunk fills the caller's lists.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
				_mapIndex++;
				_tmpIndex++;
				// When a chunk reaches 999 entries it is fetched and a fresh map starts; for 2000
				// keys that gives chunks of 999, 999 and 2.
				if (_tmpIndex == 999) {
					fetchPortfolio(_tmpInnerMap);
					_tmpInnerMap = new ArrayMap<Long, ArrayList<Portfolio>>(999);
					_tmpIndex = 0;
				}
			}
			// The final partial chunk is fetched only if it holds entries; when the total is an
			// exact multiple of 999, nothing is left over.
			if (_tmpIndex > 0) {
				fetchPortfolio(_tmpInnerMap);
			}
			// The recursive calls did all the work, so the single-query path below must not run
			// for the oversized map.
			return;
		}
		StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		// Selects all 17 Portfolio columns by name rather than with *, matching the field
		// assignments below.
		_stringBuilder.append("SELECT `id`,`title`,`walletAddress`,`pairName`,`exchange`,`apiKey`,`apiSecret`,`userId`,`passPhrase`,`total`,`previousTotal`,`sort`,`isWatchOnly`,`isFromExchange`,`lastTimeRequest`,`firstRequest`,`doucmentID` FROM `Portfolio` WHERE `id` IN (");
		final int _inputSize = __mapKeySet.size();
		// appendPlaceholders writes one ? per key, separated by commas; for three keys the clause
		// reads IN (?,?,?).
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// Keys are bound in key-set iteration order, which does not matter for IN, since results
		// are matched back by id rather than by position.
		for (Long _item : __mapKeySet) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, _item);
			}
			_argIndex = _argIndex + 1;
		}
		// Runs without a transaction of its own; every calling method above already holds one that
		// covers this query.
		final Cursor _cursor = __db.query(_stmt);
		try {
			// getColumnIndex returns -1 instead of throwing when id is absent, and in that case
			// the method returns with the lists left empty.
			final int _itemKeyIndex = _cursor.getColumnIndex("id");
			if (_itemKeyIndex == -1) {
				return;
			}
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
			while(_cursor.moveToNext()) {
				// Rows with a NULL id cannot be matched to a key and are skipped.
				if (!_cursor.isNull(_itemKeyIndex)) {
					final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
					// Only rows whose id is a key of this map are added; get returns null for any
					// other id, and that row is skipped.
					ArrayList<Portfolio> _tmpRelation = _map.get(_tmpKey);
					if (_tmpRelation != null) {
						final Portfolio _item_1;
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
						// total and previousTotal are tested for NULL and kept as null, while the
						// other numeric columns are read directly with getInt or getLong.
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
						// sort, isWatchOnly and isFromExchange are read as ints; the two flag
						// columns are stored as integers rather than booleans.
						_item_1.sort = _cursor.getInt(_cursorIndexOfSort);
						_item_1.isWatchOnly = _cursor.getInt(_cursorIndexOfIsWatchOnly);
						_item_1.isFromExchange = _cursor.getInt(_cursorIndexOfIsFromExchange);
						_item_1.lastTimeRequest = _cursor.getLong(_cursorIndexOfLastTimeRequest);
						_item_1.firstRequest = _cursor.getLong(_cursorIndexOfFirstRequest);
						_item_1.doucmentID = _cursor.getString(_cursorIndexOfDoucmentID);
						// Appending to the shared list makes the portfolio visible at once to
						// every wrapper that references this list.
						_tmpRelation.add(_item_1);
					}
				}
			}
		} finally {
			_cursor.close();
		}
	}

	// Fills, in place, the lists in _map with the transaction rows whose portfolioCryptoExchangeID
	// equals each list's key, the key being a row id of the main table. It follows the same empty
	// check, 999 chunking and caller-held transaction as fetchPortfolio.
	private void fetchPortfolioCryptoExchangeTransactionDB(
		final ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _map) {
		Set<Long> __mapKeySet = _map.keySet();
		if (__mapKeySet.isEmpty()) {
			return;
		}
		// Maps of more than 999 keys are cut into parts of at most 999, and each part goes through
		// this method again, so no single query exceeds 999 placeholders.
		if (_map.size() > 999) {
			// Split large key sets into chunks of 999 and fetch each chunk separately.
			ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// Chunk maps reuse the caller's list objects, so transactions added while handling
				// a chunk appear in the original wrappers.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					fetchPortfolioCryptoExchangeTransactionDB(_tmpInnerMap);
					_tmpInnerMap = new ArrayMap<Long, ArrayList<PortfolioCryptoExchangeTransactionDB>>(999);
					_tmpIndex = 0;
				}
			}
			// Leftover entries after the last full chunk, for example 2 from 1001 keys, are
			// fetched here.
			if (_tmpIndex > 0) {
				fetchPortfolioCryptoExchangeTransactionDB(_tmpInnerMap);
			}
			return;
		}
		StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		// The IN filter is on portfolioCryptoExchangeID, not on id, so each query returns every
		// transaction of the requested main rows, across the 20 selected columns.
		_stringBuilder.append("SELECT `id`,`portfolioCryptoExchangeID`,`exchange`,`exchangeBaseSymbol`,`exchangeSymbol`,`isBuy`,`total`,`price`,`fiatPrice`,`fee`,`amount`,`time`,`note`,`type`,`countFullTrans`,`quote_price`,`usd_price`,`isBuyTransaction`,`uniqueCode`,`isDeposit` FROM `PortfolioCryptoExchangeTransactionDB` WHERE `portfolioCryptoExchangeID` IN (");
		final int _inputSize = __mapKeySet.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (Long _item : __mapKeySet) {
			if (_item == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindLong(_argIndex, _item);
			}
			_argIndex = _argIndex + 1;
		}
		final Cursor _cursor = __db.query(_stmt);
		try {
			// The key column here is portfolioCryptoExchangeID, because transactions are grouped
			// by the main row they point to; if it is missing, the method ends with the lists left
			// empty.
			final int _itemKeyIndex = _cursor.getColumnIndex("portfolioCryptoExchangeID");
			if (_itemKeyIndex == -1) {
				return;
			}
			final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
			final int _cursorIndexOfPortfolioCryptoExchangeID = _cursor.getColumnIndexOrThrow("portfolioCryptoExchangeID");
			final int _cursorIndexOfExchange = _cursor.getColumnIndexOrThrow("exchange");
			final int _cursorIndexOfExchangeBaseSymbol = _cursor.getColumnIndexOrThrow("exchangeBaseSymbol");
			final int _cursorIndexOfExchangeSymbol = _cursor.getColumnIndexOrThrow("exchangeSymbol");
			final int _cursorIndexOfIsBuy = _cursor.getColumnIndexOrThrow("isBuy");
			final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
			final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
			final int _cursorIndexOfFiatPrice = _cursor.getColumnIndexOrThrow("fiatPrice");
			final int _cursorIndexOfFee = _cursor.getColumnIndexOrThrow("fee");
			final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
			final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
			final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
			final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
			final int _cursorIndexOfCountFullTrans = _cursor.getColumnIndexOrThrow("countFullTrans");
			final int _cursorIndexOfQuotePrice = _cursor.getColumnIndexOrThrow("quote_price");
			final int _cursorIndexOfUsdPrice = _cursor.getColumnIndexOrThrow("usd_price");
			final int _cursorIndexOfIsBuyTransaction = _cursor.getColumnIndexOrThrow("isBuyTransaction");
			final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("uniqueCode");
			final int _cursorIndexOfIsDeposit = _cursor.getColumnIndexOrThrow("isDeposit");
			while(_cursor.moveToNext()) {
				// Transactions with a NULL portfolioCryptoExchangeID point at no row and are
				// skipped.
				if (!_cursor.isNull(_itemKeyIndex)) {
					final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
					// Several transactions with the same portfolioCryptoExchangeID all land in the
					// same list; for example, three rows pointing at id 12 give the wrapper of row
					// 12 a list of three.
					ArrayList<PortfolioCryptoExchangeTransactionDB> _tmpRelation = _map.get(_tmpKey);
					if (_tmpRelation != null) {
						final PortfolioCryptoExchangeTransactionDB _item_1;
						_item_1 = new PortfolioCryptoExchangeTransactionDB();
						_item_1.id = _cursor.getLong(_cursorIndexOfId);
						_item_1.portfolioCryptoExchangeID = _cursor.getLong(_cursorIndexOfPortfolioCryptoExchangeID);
						_item_1.exchange = _cursor.getString(_cursorIndexOfExchange);
						_item_1.setExchangeBaseSymbol(_cursor.getString(_cursorIndexOfExchangeBaseSymbol));
						_item_1.setExchangeSymbol(_cursor.getString(_cursorIndexOfExchangeSymbol));
						// isBuy, isBuyTransaction and isDeposit are read as ints and passed on
						// unchanged.
						_item_1.setIsBuy(_cursor.getInt(_cursorIndexOfIsBuy));
						_item_1.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
						_item_1.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
						_item_1.setFiatPrice(_cursor.getDouble(_cursorIndexOfFiatPrice));
						_item_1.setFee(_cursor.getDouble(_cursorIndexOfFee));
						_item_1.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
						// time is read as a long and handed to setTime as stored, with no unit
						// conversion.
						_item_1.setTime(_cursor.getLong(_cursorIndexOfTime));
						_item_1.setNote(_cursor.getString(_cursorIndexOfNote));
						_item_1.setType(_cursor.getString(_cursorIndexOfType));
						// countFullTrans, like uniqueCode and isDeposit below, is assigned
						// directly as a field, while most other columns go through setters.
						_item_1.countFullTrans = _cursor.getInt(_cursorIndexOfCountFullTrans);
						_item_1.setQuote_price(_cursor.getDouble(_cursorIndexOfQuotePrice));
						_item_1.setUsd_price(_cursor.getDouble(_cursorIndexOfUsdPrice));
						_item_1.setIsBuyTransaction(_cursor.getInt(_cursorIndexOfIsBuyTransaction));
						_item_1.uniqueCode = _cursor.getString(_cursorIndexOfUniqueCode);
						_item_1.isDeposit = _cursor.getInt(_cursorIndexOfIsDeposit);
						// Added in cursor order, so within one list the transactions keep the
						// order in which SQLite returned them; with no ORDER BY, that order is not
						// fixed.
						_tmpRelation.add(_item_1);
					}
				}
			}
		} finally {
			_cursor.close();
		}
	}
}
