/*
 * Creates, checks, empties and hands out access to a Room-managed SQLite database of 26 tables.
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured SupportSQLiteOpenHelper
 * factory. On a new file the delegate runs createAllTables and records the schema identity hash.
 * After migrations it runs validateMigration to compare each table with the expected columns and
 * indices, and on destructive fallback it runs dropAllTables. onOpen stores the connection and
 * prepares the invalidation tracker from createInvalidationTracker, whose table list matches the
 * created tables. clearAllTables empties every table in one transaction, and each DAO getter
 * builds one instance bound to this database and caches it.
 */
package com.velvitia.cryptotracker.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class. It supplies the open helper, invalidation tracker, table clearing and
 * DAO instances that the abstract BitDB declares. All the state it owns itself is the set of
 * cached DAO fields below. The open connection and the callback list come from the superclass.
 */
@SuppressWarnings("all")
public final class BitDB_Impl extends BitDB {
  /**
   * Each DAO field starts null and is set at most once by its getter. volatile lets a thread that
   * reads a non-null value outside the lock also see the instance fully constructed. Without it, a
   * half-built object could be published to another thread.
   */
  private volatile ArticleDao _articleDao;

  private volatile CoinDao _coinDao;

  private volatile CoinDetailDao _coinDetailDao;

  private volatile SearchDao _searchDao;

  private volatile WatchDao _watchDao;

  private volatile WatchTopDao _watchTopDao;

  private volatile CoinExchangeDao _coinExchangeDao;

  private volatile ExchangeDao _exchangeDao;

  private volatile SummaryDao _summaryDao;

  /**
   * Filled by currencyDao. Like the other fields, nothing in this class sets it back to null, so
   * one instance serves for the life of this database object.
   */
  private volatile CurrencyDao _currencyDao;

  private volatile PortfolioDao _portfolioDao;

  private volatile PortfolioCryptoDao _portfolioCryptoDao;

  private volatile PortfolioCryptoTransactionDao _portfolioCryptoTransactionDao;

  private volatile AlertDao _alertDao;

  private volatile RedditDao _redditDao;

  private volatile PortfolioCoinDao _portfolioCoinDao;

  private volatile PortfolioCryptoExchangeDBDao _portfolioCryptoExchangeDBDao;

  private volatile PortfolioCryptoExchangeTransactionDBDao _portfolioCryptoExchangeTransactionDBDao;

  private volatile OverlayEntityDao _overlayEntityDao;

  private volatile IndicatorEntityDao _indicatorEntityDao;

  private volatile ShortcutDBDao _shortcutDBDao;

  private volatile ConverterDao _converterDao;

  private volatile CoinConverterDao _coinConverterDao;

  private volatile NewsCoinHeaderDao _newsCoinHeaderDao;

  private volatile VideoModelDao _videoModelDao;

  private volatile DeepDivesDao _deepDivesDao;

  /**
   * Builds the open helper that RoomDatabase uses for every connection. The schema logic lives in
   * the anonymous Delegate below, and the helper itself comes from whatever factory the
   * configuration carries. Room calls this once while it initialises, before any DAO can run a
   * query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 13 passed to Delegate is the schema version. When an existing file reports a lower
    // version, RoomOpenHelper runs the registered migrations and then validateMigration. When no
    // migration path exists and destructive fallback is allowed, it runs dropAllTables followed by
    // createAllTables instead. The two hash strings passed after the delegate are the identity
    // hash checked on open and the legacy hash that RoomOpenHelper accepts as an alternative.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Article is keyed by a caller-supplied id with no AUTOINCREMENT. Saving two articles with
        // the same id therefore collides, and the DAO's conflict strategy decides the outcome.
        // isClicked is INTEGER NOT NULL, so the mapped field can never be null, while every text
        // column may be.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`id` INTEGER NOT NULL, `title` TEXT, `url` TEXT, `summary` TEXT, `time` TEXT, `publisher` TEXT, `category` TEXT, `slug` TEXT, `isClicked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Runs after the CREATE TABLE because an index needs its table to exist. It has no IF NOT
        // EXISTS, so createAllTables expects a file without this index. That holds on first
        // creation and after dropAllTables, since dropping Article also drops its indices. The
        // unique index rejects a second row with the same non-null url, but SQLite still allows
        // any number of rows whose url is NULL.
        _db.execSQL("CREATE UNIQUE INDEX `index_Article_url` ON `Article` (`url`)");
        // Coin is keyed by slug, the only NOT NULL text column, so there is one row per slug.
        // Every numeric column is NOT NULL, so the entity must give each of them a value, 0
        // included. Only name, symbol and pair accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coin` (`name` TEXT, `symbol` TEXT, `slug` TEXT NOT NULL, `rank` INTEGER NOT NULL, `token` INTEGER NOT NULL, `cap` REAL NOT NULL, `usd` REAL NOT NULL, `btc` REAL NOT NULL, `vlm` REAL NOT NULL, `p_1h` REAL NOT NULL, `p_24h` REAL NOT NULL, `p_7d` REAL NOT NULL, `p_1M` REAL NOT NULL, `p_6M` REAL NOT NULL, `p_1h_btc` REAL NOT NULL, `p_24h_btc` REAL NOT NULL, `p_7d_btc` REAL NOT NULL, `p_1M_btc` REAL NOT NULL, `p_6M_btc` REAL NOT NULL, `ftw_l` REAL NOT NULL, `ftw_h` REAL NOT NULL, `tfh_l` REAL NOT NULL, `tfh_h` REAL NOT NULL, `oh_l` REAL NOT NULL, `oh_h` REAL NOT NULL, `since_ts` REAL NOT NULL, `old_price` REAL NOT NULL, `pair` TEXT, `money` REAL NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
        // CoinDetail repeats Coin's 30 columns in the same order and adds 15 more, from
        // totalSupply to status, for 45 in all. It is also keyed by slug. No foreign key ties it
        // to Coin, so either table can hold a slug that the other lacks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoinDetail` (`name` TEXT, `symbol` TEXT, `slug` TEXT NOT NULL, `rank` INTEGER NOT NULL, `token` INTEGER NOT NULL, `cap` REAL NOT NULL, `usd` REAL NOT NULL, `btc` REAL NOT NULL, `vlm` REAL NOT NULL, `p_1h` REAL NOT NULL, `p_24h` REAL NOT NULL, `p_7d` REAL NOT NULL, `p_1M` REAL NOT NULL, `p_6M` REAL NOT NULL, `p_1h_btc` REAL NOT NULL, `p_24h_btc` REAL NOT NULL, `p_7d_btc` REAL NOT NULL, `p_1M_btc` REAL NOT NULL, `p_6M_btc` REAL NOT NULL, `ftw_l` REAL NOT NULL, `ftw_h` REAL NOT NULL, `tfh_l` REAL NOT NULL, `tfh_h` REAL NOT NULL, `oh_l` REAL NOT NULL, `oh_h` REAL NOT NULL, `since_ts` REAL NOT NULL, `old_price` REAL NOT NULL, `pair` TEXT, `money` REAL NOT NULL, `sort` INTEGER NOT NULL, `totalSupply` TEXT, `oneWeekLow` REAL NOT NULL, `oneWeekHigh` REAL NOT NULL, `lastUpdate` TEXT, `githubLastUpdate` TEXT, `availSupply` TEXT, `desc` TEXT, `extraData` TEXT, `meta` TEXT, `lastBTCTalkPosts` TEXT, `markets` TEXT, `total_supply` TEXT, `max_supply` TEXT, `graphType` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`slug`))");
        // rank is REAL here but INTEGER in Coin and CoinDetail, so copying a rank between these
        // tables crosses affinities. history and searchedTime are NOT NULL INTEGER, and slug is
        // again the sole key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Search` (`name` TEXT, `symbol` TEXT, `rank` REAL NOT NULL, `token` INTEGER NOT NULL, `slug` TEXT NOT NULL, `history` INTEGER NOT NULL, `searchedTime` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite issue ids from its sqlite_sequence table.
        // Ids are never reused, even after rows are deleted by clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reddit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `redditUsername` TEXT, `data` TEXT)");
        // WatchItem stores every price, change, cap and volume as nullable TEXT, unlike the REAL
        // NOT NULL columns of WatchTop. Readers therefore have to parse these strings and cope
        // with NULL. With slug as the key, a second row for the same slug collides whatever its
        // exchange or pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchItem` (`exchange` TEXT, `pair` TEXT, `symbol` TEXT, `slug` TEXT NOT NULL, `name` TEXT, `quote_price` TEXT, `usd_price` TEXT, `btc_price` TEXT, `quote_price_change_1h` TEXT, `quote_price_change_1h_btc` TEXT, `quote_price_change_1w` TEXT, `quote_price_change_1w_btc` TEXT, `quote_price_change_1M` TEXT, `quote_price_change_1M_btc` TEXT, `quote_price_change_6M` TEXT, `quote_price_change_6M_btc` TEXT, `quote_price_change_24h` TEXT, `quote_price_change_24h_btc` TEXT, `cap_usd` TEXT, `volume_24h_usd` TEXT, PRIMARY KEY(`slug`))");
        // WatchTop uses a generated id as its key, and slug is an ordinary nullable column. The
        // same slug can therefore appear in many rows. All price, change and volume columns are
        // REAL NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WatchTop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT, `name` TEXT, `slug` TEXT, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `url` TEXT, `money` REAL NOT NULL, `exchange` TEXT, `pair` TEXT, `quote_price` REAL NOT NULL, `usd_price` REAL NOT NULL, `quote_price_change_24h` REAL NOT NULL, `quote_price_change_24h_btc` REAL NOT NULL, `cap_usd` REAL NOT NULL, `volume_24h_usd` REAL NOT NULL, `quote_price_change_1h` REAL NOT NULL, `quote_price_change_1h_btc` REAL NOT NULL, `quote_price_change_1w` REAL NOT NULL, `quote_price_change_1w_btc` REAL NOT NULL, `quote_price_change_1m` REAL NOT NULL, `quote_price_change_1m_btc` REAL NOT NULL, `old_price` REAL NOT NULL, `btc_price` REAL NOT NULL)");
        // CoinExchange allows one exchange and pair per slug, because slug alone is the key.
        // Saving a second exchange for the same slug collides with the first row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoinExchange` (`slug` TEXT NOT NULL, `symbol` TEXT, `exchange` TEXT, `pair` TEXT, PRIMARY KEY(`slug`))");
        // Composite key: rows are unique on the pair (slug, name), and both parts are NOT NULL.
        // For example, ("s1", "n1") and ("s1", "n2") can coexist, but a second ("s1", "n1")
        // collides. vlm24h and pairs are free text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Exchange` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `vlm24h` TEXT, `pairs` TEXT, PRIMARY KEY(`slug`, `name`))");
        // Summary is keyed by a caller-supplied id, and all six market figures are REAL NOT NULL.
        // Storing one snapshot repeatedly under the same id keeps the table at one row, depending
        // on the DAO's conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Summary` (`id` INTEGER NOT NULL, `market_cap` REAL NOT NULL, `vlm_24h` REAL NOT NULL, `btc_cap` REAL NOT NULL, `btc_vlm` REAL NOT NULL, `btc_cap_dom` REAL NOT NULL, `btc_vlm_dom` REAL NOT NULL, PRIMARY KEY(`id`))");
        // ExchangeRate is keyed by the pair string. favorite and indexFavorite are NOT NULL
        // INTEGER, so the mapped fields are primitives or always set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExchangeRate` (`pair` TEXT NOT NULL, `rate` REAL NOT NULL, `slug` TEXT, `label` TEXT, `sort` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `indexFavorite` INTEGER NOT NULL, PRIMARY KEY(`pair`))");
        // Portfolio has a generated id. total and previousTotal are the only nullable numeric
        // columns in this table. sort, isWatchOnly, isFromExchange, lastTimeRequest and
        // firstRequest must always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Portfolio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `walletAddress` TEXT, `pairName` TEXT, `exchange` TEXT, `apiKey` TEXT, `apiSecret` TEXT, `userId` TEXT, `passPhrase` TEXT, `total` REAL, `previousTotal` REAL, `sort` INTEGER NOT NULL, `isWatchOnly` INTEGER NOT NULL, `isFromExchange` INTEGER NOT NULL, `lastTimeRequest` INTEGER NOT NULL, `firstRequest` INTEGER NOT NULL, `doucmentID` TEXT)");
        // portfolioId is a plain NOT NULL INTEGER with no FOREIGN KEY clause. SQLite therefore
        // neither checks that it names an existing Portfolio row nor removes these rows when that
        // portfolio is deleted. Any such cleanup has to be done by code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioCrypto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioId` INTEGER NOT NULL, `slug` TEXT, `symbol` TEXT, `name` TEXT, `iconURL` TEXT, `currentPrice` REAL, `previousPrice` REAL, `total` REAL, `previousTotal` REAL, `profitChange` REAL, `profitPercent` REAL, `price1Day` REAL, `change1Day` REAL, `percent1Day` REAL, `oldPrice` REAL NOT NULL, `money` REAL NOT NULL, `exchange` TEXT, `pair` TEXT, `quote_price` REAL NOT NULL, `usd_price` REAL NOT NULL, `quote_price_change_24h` REAL NOT NULL, `quote_price_change_1h` REAL NOT NULL, `quote_price_change_1w` REAL NOT NULL, `quote_price_change_1m` REAL NOT NULL, `quote_price_change_24h_btc` REAL NOT NULL, `quote_price_change_1h_btc` REAL NOT NULL, `quote_price_change_1w_btc` REAL NOT NULL, `quote_price_change_1m_btc` REAL NOT NULL, `cap_usd` REAL NOT NULL, `volume_24h_usd` REAL NOT NULL)");
        // portfolioCryptoId links to PortfolioCrypto by value only, with no enforced constraint.
        // fiatPrice and ratioUSDAndPrice may be NULL, while currentPrice, quantity, transactionFee
        // and both price columns may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioCryptoTransaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioCryptoId` INTEGER NOT NULL, `isBuy` INTEGER NOT NULL, `firebaseID` TEXT, `transactionTime` INTEGER NOT NULL, `transactionType` INTEGER NOT NULL, `currentPrice` REAL NOT NULL, `quantity` REAL NOT NULL, `currency` TEXT, `exchange` TEXT, `exchangeBaseSymbol` TEXT, `exchangeSymbol` TEXT, `fiatPrice` REAL, `ratioUSDAndPrice` REAL, `note` TEXT, `transactionFee` REAL NOT NULL, `quote_price` REAL NOT NULL, `usd_price` REAL NOT NULL, `portfolioName` TEXT, `isOriginalTransaction` INTEGER NOT NULL, `pair` TEXT)");
        // Alert has a generated id, and every numeric setting is NOT NULL. Only symbol and pair
        // accept NULL. The backtick quoting lets names such as interval and repeat be used as
        // column names unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Alert` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `symbol` TEXT, `pair` TEXT, `interval` INTEGER NOT NULL, `nonStop` INTEGER NOT NULL, `currentPrice` REAL NOT NULL, `threshold` REAL NOT NULL, `typeThreshold` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `timeRange` INTEGER NOT NULL)");
        // sort is a nullable INTEGER here, unlike the NOT NULL sort columns of Coin, WatchTop,
        // Portfolio and ShortcutDB. An entity that leaves it null is therefore stored as NULL
        // rather than rejected. portfolioId is again an unenforced link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioCoin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioId` INTEGER NOT NULL, `symbol` TEXT, `name` TEXT, `slug` TEXT, `currentPrice` REAL NOT NULL, `oldPrice` REAL NOT NULL, `money` REAL NOT NULL, `exchange` TEXT, `pair` TEXT, `quote_price` REAL NOT NULL, `usd_price` REAL NOT NULL, `btc_price` REAL NOT NULL, `quote_price_change_1h` REAL NOT NULL, `quote_price_change_1h_btc` REAL NOT NULL, `quote_price_change_24h` REAL NOT NULL, `quote_price_change_24h_btc` REAL NOT NULL, `quote_price_change_1w` REAL NOT NULL, `quote_price_change_1w_btc` REAL NOT NULL, `quote_price_change_1m` REAL NOT NULL, `quote_price_change_1m_btc` REAL NOT NULL, `cap_usd` REAL NOT NULL, `volume_24h_usd` REAL NOT NULL, `exchangeBaseSymbol` TEXT, `exchangeSymbol` TEXT, `sort` INTEGER, `firebaseID` TEXT)");
        // The column is spelled portfolioID, not portfolioId as in PortfolioCrypto and
        // PortfolioCoin. validateMigration looks columns up by this exact string, so a migration
        // must keep this spelling. countFullTrans is NOT NULL INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioCryptoExchangeDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioID` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `symbol` TEXT, `oldPrice` REAL NOT NULL, `money` REAL NOT NULL, `usd_price` REAL NOT NULL, `quote_price` REAL NOT NULL, `percent1Day` REAL NOT NULL, `balance` REAL NOT NULL, `pair` TEXT, `quote_price_change_24h` REAL NOT NULL, `quote_price_change_1h` REAL NOT NULL, `quote_price_change_1w` REAL NOT NULL, `quote_price_change_1m` REAL NOT NULL, `quote_price_change_24h_btc` REAL NOT NULL, `quote_price_change_1h_btc` REAL NOT NULL, `quote_price_change_1w_btc` REAL NOT NULL, `quote_price_change_1m_btc` REAL NOT NULL, `countFullTrans` INTEGER NOT NULL)");
        // Rows point to PortfolioCryptoExchangeDB through portfolioCryptoExchangeID without a
        // foreign key. type is TEXT here, whereas type is INTEGER in Alert, OverlayEntity,
        // WatchTop and CoinConverter. uniqueCode carries no UNIQUE constraint, so duplicates are
        // accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioCryptoExchangeTransactionDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioCryptoExchangeID` INTEGER NOT NULL, `exchange` TEXT, `exchangeBaseSymbol` TEXT, `exchangeSymbol` TEXT, `isBuy` INTEGER NOT NULL, `total` REAL NOT NULL, `price` REAL NOT NULL, `fiatPrice` REAL NOT NULL, `fee` REAL NOT NULL, `amount` REAL NOT NULL, `time` INTEGER NOT NULL, `note` TEXT, `type` TEXT, `countFullTrans` INTEGER NOT NULL, `quote_price` REAL NOT NULL, `usd_price` REAL NOT NULL, `isBuyTransaction` INTEGER NOT NULL, `uniqueCode` TEXT, `isDeposit` INTEGER NOT NULL)");
        // OverlayEntity has a generated id, so the same type can be stored any number of times,
        // each with its own params text and NOT NULL color.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OverlayEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `params` TEXT, `color` INTEGER NOT NULL)");
        // IndicatorEntity uses type itself as the primary key, so there is at most one row per
        // type value. Saving a second row with the same type collides instead of adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IndicatorEntity` (`type` INTEGER NOT NULL, `params` TEXT, `isVisible` INTEGER NOT NULL, `indexDisplay` INTEGER NOT NULL, PRIMARY KEY(`type`))");
        // firebaseID is INTEGER NOT NULL here, while firebaseID in PortfolioCryptoTransaction and
        // PortfolioCoin is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortcutDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firebaseID` INTEGER NOT NULL, `title` TEXT, `status` TEXT, `visible` INTEGER NOT NULL, `sort` INTEGER NOT NULL)");
        // Converter has a generated id, which CoinConverter rows store in converter_id. quantity,
        // isAutoGenerate and rateBase must always be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Converter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `selectedSlug` TEXT, `quantity` REAL NOT NULL, `isAutoGenerate` INTEGER NOT NULL, `rateBase` REAL NOT NULL)");
        // isExpand is a nullable INTEGER, so it can hold three states: NULL, 0 and non-zero.
        // Readers must handle the NULL case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsCoinHeader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `slug` TEXT, `isExpand` INTEGER)");
        // converter_id ties each row to a Converter by value only. Deleting a converter leaves its
        // CoinConverter rows unless code removes them. usd_price, type, display and display_old
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoinConverter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `converter_id` INTEGER NOT NULL, `slug` TEXT, `symbol` TEXT, `icon` TEXT, `usd_price` REAL NOT NULL, `type` INTEGER NOT NULL, `display` REAL NOT NULL, `display_old` REAL NOT NULL)");
        // VideoModel is keyed by a caller-supplied indexID. All other columns except isSelected
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoModel` (`indexID` INTEGER NOT NULL, `videoID` TEXT, `title` TEXT, `duration` TEXT, `author` TEXT, `imageThumbnail` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`indexID`))");
        // DeepDives is keyed by a TEXT id that must be non-null. Two items with the same id string
        // collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeepDives` (`id` TEXT NOT NULL, `slug` TEXT, `firstName` TEXT, `lastName` TEXT, `description` TEXT, `sapo` TEXT, `title` TEXT, `exported_url` TEXT, `updated_at` TEXT, `thumbnail` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It is created here too so that a brand-new file records which
        // schema built it. It is not in the invalidation tracker list and is not dropped by
        // dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key keeps exactly one row. The stored string must equal
        // the identity hash passed to RoomOpenHelper after the delegate. On each later open,
        // RoomOpenHelper compares the two and throws if they differ. Changing any table definition
        // without updating both places would therefore break opening.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"32015c5525960c52afbe6a0968644e26\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive fallback. It removes the 26 entity tables but leaves
        // room_master_table, whose row createAllTables then overwrites. No table declares a
        // foreign key, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `Article`");
        _db.execSQL("DROP TABLE IF EXISTS `Coin`");
        _db.execSQL("DROP TABLE IF EXISTS `CoinDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Search`");
        _db.execSQL("DROP TABLE IF EXISTS `Reddit`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchItem`");
        _db.execSQL("DROP TABLE IF EXISTS `WatchTop`");
        _db.execSQL("DROP TABLE IF EXISTS `CoinExchange`");
        _db.execSQL("DROP TABLE IF EXISTS `Exchange`");
        _db.execSQL("DROP TABLE IF EXISTS `Summary`");
        _db.execSQL("DROP TABLE IF EXISTS `ExchangeRate`");
        _db.execSQL("DROP TABLE IF EXISTS `Portfolio`");
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioCrypto`");
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioCryptoTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `Alert`");
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioCoin`");
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioCryptoExchangeDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PortfolioCryptoExchangeTransactionDB`");
        _db.execSQL("DROP TABLE IF EXISTS `OverlayEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `IndicatorEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ShortcutDB`");
        _db.execSQL("DROP TABLE IF EXISTS `Converter`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsCoinHeader`");
        _db.execSQL("DROP TABLE IF EXISTS `CoinConverter`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeepDives`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered when the database was built and may be null
        // when there are none. RoomOpenHelper calls this after createAllTables, so callbacks see a
        // file that already has every table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the superclass field before anything else runs. The tracker
        // setup and the callbacks that follow can then use the database through RoomDatabase
        // methods.
        mDatabase = _db;
        // Prepares invalidation tracking on this connection, so that writes to the tables named in
        // createInvalidationTracker can notify observers. It runs before the user callbacks so
        // that writes they make are also tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares each table's actual schema with the expected entity schema after a migration.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column takes the column name, its declared type, whether it is NOT NULL,
        // and its 1-based position in the primary key, where 0 means not part of the key. The map
        // capacity matches the column count, 9 here, the same nine columns that createAllTables
        // declares for Article.
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(9);
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsArticle.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsArticle.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsArticle.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsArticle.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0));
        _columnsArticle.put("category", new TableInfo.Column("category", "TEXT", false, 0));
        _columnsArticle.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsArticle.put("isClicked", new TableInfo.Column("isClicked", "INTEGER", true, 0));
        // An empty set means that the live table must have no foreign keys. A migration that added
        // one would make the equality check below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag and the indexed columns. A migration that
        // created this index non-unique, under another name or on other columns would fail
        // validation.
        _indicesArticle.add(new TableInfo.Index("index_Article_url", true, Arrays.asList("url")));
        final TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        // Reads the schema actually present in the migrated file, including columns, foreign keys
        // and indices. The expected TableInfo is then compared with it as a whole value.
        final TableInfo _existingArticle = TableInfo.read(_db, "Article");
        // On the first mismatch an IllegalStateException is thrown with both schema descriptions.
        // The upgrade aborts and later tables are not checked, so a failing run reports only the
        // earliest bad table in this order.
        if (! _infoArticle.equals(_existingArticle)) {
          throw new IllegalStateException("Migration didn't properly handle Article(com.velvitia.cryptotracker.entity.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // Capacity 30 equals Coin's column count. slug is the only column with key position 1, and
        // all other columns use 0.
        final HashMap<String, TableInfo.Column> _columnsCoin = new HashMap<String, TableInfo.Column>(30);
        _columnsCoin.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCoin.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsCoin.put("slug", new TableInfo.Column("slug", "TEXT", true, 1));
        _columnsCoin.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsCoin.put("token", new TableInfo.Column("token", "INTEGER", true, 0));
        _columnsCoin.put("cap", new TableInfo.Column("cap", "REAL", true, 0));
        _columnsCoin.put("usd", new TableInfo.Column("usd", "REAL", true, 0));
        _columnsCoin.put("btc", new TableInfo.Column("btc", "REAL", true, 0));
        _columnsCoin.put("vlm", new TableInfo.Column("vlm", "REAL", true, 0));
        _columnsCoin.put("p_1h", new TableInfo.Column("p_1h", "REAL", true, 0));
        _columnsCoin.put("p_24h", new TableInfo.Column("p_24h", "REAL", true, 0));
        _columnsCoin.put("p_7d", new TableInfo.Column("p_7d", "REAL", true, 0));
        _columnsCoin.put("p_1M", new TableInfo.Column("p_1M", "REAL", true, 0));
        _columnsCoin.put("p_6M", new TableInfo.Column("p_6M", "REAL", true, 0));
        _columnsCoin.put("p_1h_btc", new TableInfo.Column("p_1h_btc", "REAL", true, 0));
        _columnsCoin.put("p_24h_btc", new TableInfo.Column("p_24h_btc", "REAL", true, 0));
        _columnsCoin.put("p_7d_btc", new TableInfo.Column("p_7d_btc", "REAL", true, 0));
        _columnsCoin.put("p_1M_btc", new TableInfo.Column("p_1M_btc", "REAL", true, 0));
        _columnsCoin.put("p_6M_btc", new TableInfo.Column("p_6M_btc", "REAL", true, 0));
        _columnsCoin.put("ftw_l", new TableInfo.Column("ftw_l", "REAL", true, 0));
        _columnsCoin.put("ftw_h", new TableInfo.Column("ftw_h", "REAL", true, 0));
        _columnsCoin.put("tfh_l", new TableInfo.Column("tfh_l", "REAL", true, 0));
        _columnsCoin.put("tfh_h", new TableInfo.Column("tfh_h", "REAL", true, 0));
        _columnsCoin.put("oh_l", new TableInfo.Column("oh_l", "REAL", true, 0));
        _columnsCoin.put("oh_h", new TableInfo.Column("oh_h", "REAL", true, 0));
        _columnsCoin.put("since_ts", new TableInfo.Column("since_ts", "REAL", true, 0));
        _columnsCoin.put("old_price", new TableInfo.Column("old_price", "REAL", true, 0));
        _columnsCoin.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsCoin.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsCoin.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoin = new TableInfo("Coin", _columnsCoin, _foreignKeysCoin, _indicesCoin);
        final TableInfo _existingCoin = TableInfo.read(_db, "Coin");
        if (! _infoCoin.equals(_existingCoin)) {
          throw new IllegalStateException("Migration didn't properly handle Coin(com.velvitia.cryptotracker.entity.Coin).\n"
                  + " Expected:\n" + _infoCoin + "\n"
                  + " Found:\n" + _existingCoin);
        }
        // 45 entries: Coin's 30 columns in the same order, then the 15 CoinDetail-only columns. A
        // migration that added the extra columns to Coin instead of CoinDetail would fail on both
        // tables.
        final HashMap<String, TableInfo.Column> _columnsCoinDetail = new HashMap<String, TableInfo.Column>(45);
        _columnsCoinDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCoinDetail.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsCoinDetail.put("slug", new TableInfo.Column("slug", "TEXT", true, 1));
        _columnsCoinDetail.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsCoinDetail.put("token", new TableInfo.Column("token", "INTEGER", true, 0));
        _columnsCoinDetail.put("cap", new TableInfo.Column("cap", "REAL", true, 0));
        _columnsCoinDetail.put("usd", new TableInfo.Column("usd", "REAL", true, 0));
        _columnsCoinDetail.put("btc", new TableInfo.Column("btc", "REAL", true, 0));
        _columnsCoinDetail.put("vlm", new TableInfo.Column("vlm", "REAL", true, 0));
        _columnsCoinDetail.put("p_1h", new TableInfo.Column("p_1h", "REAL", true, 0));
        _columnsCoinDetail.put("p_24h", new TableInfo.Column("p_24h", "REAL", true, 0));
        _columnsCoinDetail.put("p_7d", new TableInfo.Column("p_7d", "REAL", true, 0));
        _columnsCoinDetail.put("p_1M", new TableInfo.Column("p_1M", "REAL", true, 0));
        _columnsCoinDetail.put("p_6M", new TableInfo.Column("p_6M", "REAL", true, 0));
        _columnsCoinDetail.put("p_1h_btc", new TableInfo.Column("p_1h_btc", "REAL", true, 0));
        _columnsCoinDetail.put("p_24h_btc", new TableInfo.Column("p_24h_btc", "REAL", true, 0));
        _columnsCoinDetail.put("p_7d_btc", new TableInfo.Column("p_7d_btc", "REAL", true, 0));
        _columnsCoinDetail.put("p_1M_btc", new TableInfo.Column("p_1M_btc", "REAL", true, 0));
        _columnsCoinDetail.put("p_6M_btc", new TableInfo.Column("p_6M_btc", "REAL", true, 0));
        _columnsCoinDetail.put("ftw_l", new TableInfo.Column("ftw_l", "REAL", true, 0));
        _columnsCoinDetail.put("ftw_h", new TableInfo.Column("ftw_h", "REAL", true, 0));
        _columnsCoinDetail.put("tfh_l", new TableInfo.Column("tfh_l", "REAL", true, 0));
        _columnsCoinDetail.put("tfh_h", new TableInfo.Column("tfh_h", "REAL", true, 0));
        _columnsCoinDetail.put("oh_l", new TableInfo.Column("oh_l", "REAL", true, 0));
        _columnsCoinDetail.put("oh_h", new TableInfo.Column("oh_h", "REAL", true, 0));
        _columnsCoinDetail.put("since_ts", new TableInfo.Column("since_ts", "REAL", true, 0));
        _columnsCoinDetail.put("old_price", new TableInfo.Column("old_price", "REAL", true, 0));
        _columnsCoinDetail.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsCoinDetail.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsCoinDetail.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsCoinDetail.put("totalSupply", new TableInfo.Column("totalSupply", "TEXT", false, 0));
        _columnsCoinDetail.put("oneWeekLow", new TableInfo.Column("oneWeekLow", "REAL", true, 0));
        _columnsCoinDetail.put("oneWeekHigh", new TableInfo.Column("oneWeekHigh", "REAL", true, 0));
        _columnsCoinDetail.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0));
        _columnsCoinDetail.put("githubLastUpdate", new TableInfo.Column("githubLastUpdate", "TEXT", false, 0));
        _columnsCoinDetail.put("availSupply", new TableInfo.Column("availSupply", "TEXT", false, 0));
        _columnsCoinDetail.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsCoinDetail.put("extraData", new TableInfo.Column("extraData", "TEXT", false, 0));
        _columnsCoinDetail.put("meta", new TableInfo.Column("meta", "TEXT", false, 0));
        _columnsCoinDetail.put("lastBTCTalkPosts", new TableInfo.Column("lastBTCTalkPosts", "TEXT", false, 0));
        _columnsCoinDetail.put("markets", new TableInfo.Column("markets", "TEXT", false, 0));
        _columnsCoinDetail.put("total_supply", new TableInfo.Column("total_supply", "TEXT", false, 0));
        _columnsCoinDetail.put("max_supply", new TableInfo.Column("max_supply", "TEXT", false, 0));
        _columnsCoinDetail.put("graphType", new TableInfo.Column("graphType", "INTEGER", true, 0));
        _columnsCoinDetail.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoinDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoinDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinDetail = new TableInfo("CoinDetail", _columnsCoinDetail, _foreignKeysCoinDetail, _indicesCoinDetail);
        final TableInfo _existingCoinDetail = TableInfo.read(_db, "CoinDetail");
        if (! _infoCoinDetail.equals(_existingCoinDetail)) {
          throw new IllegalStateException("Migration didn't properly handle CoinDetail(com.velvitia.cryptotracker.entity.CoinDetail).\n"
                  + " Expected:\n" + _infoCoinDetail + "\n"
                  + " Found:\n" + _existingCoinDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsSearch = new HashMap<String, TableInfo.Column>(7);
        _columnsSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSearch.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        // rank must be REAL here. If a migration recreated Search with rank INTEGER, to match
        // Coin, the type check would fail.
        _columnsSearch.put("rank", new TableInfo.Column("rank", "REAL", true, 0));
        _columnsSearch.put("token", new TableInfo.Column("token", "INTEGER", true, 0));
        _columnsSearch.put("slug", new TableInfo.Column("slug", "TEXT", true, 1));
        _columnsSearch.put("history", new TableInfo.Column("history", "INTEGER", true, 0));
        _columnsSearch.put("searchedTime", new TableInfo.Column("searchedTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearch = new TableInfo("Search", _columnsSearch, _foreignKeysSearch, _indicesSearch);
        final TableInfo _existingSearch = TableInfo.read(_db, "Search");
        if (! _infoSearch.equals(_existingSearch)) {
          throw new IllegalStateException("Migration didn't properly handle Search(com.velvitia.cryptotracker.entity.Search).\n"
                  + " Expected:\n" + _infoSearch + "\n"
                  + " Found:\n" + _existingSearch);
        }
        // id is expected NOT NULL with key position 1. The AUTOINCREMENT keyword is not part of
        // the schema information read back, so recreating Reddit without it would still pass this
        // check.
        final HashMap<String, TableInfo.Column> _columnsReddit = new HashMap<String, TableInfo.Column>(3);
        _columnsReddit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReddit.put("redditUsername", new TableInfo.Column("redditUsername", "TEXT", false, 0));
        _columnsReddit.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReddit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReddit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReddit = new TableInfo("Reddit", _columnsReddit, _foreignKeysReddit, _indicesReddit);
        final TableInfo _existingReddit = TableInfo.read(_db, "Reddit");
        if (! _infoReddit.equals(_existingReddit)) {
          throw new IllegalStateException("Migration didn't properly handle Reddit(com.velvitia.cryptotracker.entity.Reddit).\n"
                  + " Expected:\n" + _infoReddit + "\n"
                  + " Found:\n" + _existingReddit);
        }
        // Twenty columns: slug is the key and NOT NULL, and every other column, prices included,
        // is nullable TEXT. A migration converting these prices to REAL would fail here.
        final HashMap<String, TableInfo.Column> _columnsWatchItem = new HashMap<String, TableInfo.Column>(20);
        _columnsWatchItem.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsWatchItem.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsWatchItem.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsWatchItem.put("slug", new TableInfo.Column("slug", "TEXT", true, 1));
        _columnsWatchItem.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price", new TableInfo.Column("quote_price", "TEXT", false, 0));
        _columnsWatchItem.put("usd_price", new TableInfo.Column("usd_price", "TEXT", false, 0));
        _columnsWatchItem.put("btc_price", new TableInfo.Column("btc_price", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_1h", new TableInfo.Column("quote_price_change_1h", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_1h_btc", new TableInfo.Column("quote_price_change_1h_btc", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_1w", new TableInfo.Column("quote_price_change_1w", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_1w_btc", new TableInfo.Column("quote_price_change_1w_btc", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_1M", new TableInfo.Column("quote_price_change_1M", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_1M_btc", new TableInfo.Column("quote_price_change_1M_btc", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_6M", new TableInfo.Column("quote_price_change_6M", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_6M_btc", new TableInfo.Column("quote_price_change_6M_btc", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_24h", new TableInfo.Column("quote_price_change_24h", "TEXT", false, 0));
        _columnsWatchItem.put("quote_price_change_24h_btc", new TableInfo.Column("quote_price_change_24h_btc", "TEXT", false, 0));
        _columnsWatchItem.put("cap_usd", new TableInfo.Column("cap_usd", "TEXT", false, 0));
        _columnsWatchItem.put("volume_24h_usd", new TableInfo.Column("volume_24h_usd", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchItem = new TableInfo("WatchItem", _columnsWatchItem, _foreignKeysWatchItem, _indicesWatchItem);
        final TableInfo _existingWatchItem = TableInfo.read(_db, "WatchItem");
        if (! _infoWatchItem.equals(_existingWatchItem)) {
          throw new IllegalStateException("Migration didn't properly handle WatchItem(com.velvitia.cryptotracker.entity.WatchItem).\n"
                  + " Expected:\n" + _infoWatchItem + "\n"
                  + " Found:\n" + _existingWatchItem);
        }
        // 26 columns. The generated id is the key, and slug is an ordinary nullable column with
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsWatchTop = new HashMap<String, TableInfo.Column>(26);
        _columnsWatchTop.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWatchTop.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsWatchTop.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWatchTop.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsWatchTop.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsWatchTop.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsWatchTop.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsWatchTop.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsWatchTop.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsWatchTop.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsWatchTop.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsWatchTop.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsWatchTop.put("quote_price", new TableInfo.Column("quote_price", "REAL", true, 0));
        _columnsWatchTop.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_24h", new TableInfo.Column("quote_price_change_24h", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_24h_btc", new TableInfo.Column("quote_price_change_24h_btc", "REAL", true, 0));
        _columnsWatchTop.put("cap_usd", new TableInfo.Column("cap_usd", "REAL", true, 0));
        _columnsWatchTop.put("volume_24h_usd", new TableInfo.Column("volume_24h_usd", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_1h", new TableInfo.Column("quote_price_change_1h", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_1h_btc", new TableInfo.Column("quote_price_change_1h_btc", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_1w", new TableInfo.Column("quote_price_change_1w", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_1w_btc", new TableInfo.Column("quote_price_change_1w_btc", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_1m", new TableInfo.Column("quote_price_change_1m", "REAL", true, 0));
        _columnsWatchTop.put("quote_price_change_1m_btc", new TableInfo.Column("quote_price_change_1m_btc", "REAL", true, 0));
        _columnsWatchTop.put("old_price", new TableInfo.Column("old_price", "REAL", true, 0));
        _columnsWatchTop.put("btc_price", new TableInfo.Column("btc_price", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchTop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchTop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchTop = new TableInfo("WatchTop", _columnsWatchTop, _foreignKeysWatchTop, _indicesWatchTop);
        final TableInfo _existingWatchTop = TableInfo.read(_db, "WatchTop");
        if (! _infoWatchTop.equals(_existingWatchTop)) {
          throw new IllegalStateException("Migration didn't properly handle WatchTop(com.velvitia.cryptotracker.entity.WatchTop).\n"
                  + " Expected:\n" + _infoWatchTop + "\n"
                  + " Found:\n" + _existingWatchTop);
        }
        // slug alone is the key at position 1. The other three columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCoinExchange = new HashMap<String, TableInfo.Column>(4);
        _columnsCoinExchange.put("slug", new TableInfo.Column("slug", "TEXT", true, 1));
        _columnsCoinExchange.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsCoinExchange.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsCoinExchange.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoinExchange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoinExchange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinExchange = new TableInfo("CoinExchange", _columnsCoinExchange, _foreignKeysCoinExchange, _indicesCoinExchange);
        final TableInfo _existingCoinExchange = TableInfo.read(_db, "CoinExchange");
        if (! _infoCoinExchange.equals(_existingCoinExchange)) {
          throw new IllegalStateException("Migration didn't properly handle CoinExchange(com.velvitia.cryptotracker.entity.CoinExchange).\n"
                  + " Expected:\n" + _infoCoinExchange + "\n"
                  + " Found:\n" + _existingCoinExchange);
        }
        // Composite key: slug is position 1 and name position 2. A table declared with PRIMARY
        // KEY(name, slug) would swap the positions and fail. Dropping NOT NULL on either key
        // column would also fail.
        final HashMap<String, TableInfo.Column> _columnsExchange = new HashMap<String, TableInfo.Column>(4);
        _columnsExchange.put("slug", new TableInfo.Column("slug", "TEXT", true, 1));
        _columnsExchange.put("name", new TableInfo.Column("name", "TEXT", true, 2));
        _columnsExchange.put("vlm24h", new TableInfo.Column("vlm24h", "TEXT", false, 0));
        _columnsExchange.put("pairs", new TableInfo.Column("pairs", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchange = new TableInfo("Exchange", _columnsExchange, _foreignKeysExchange, _indicesExchange);
        final TableInfo _existingExchange = TableInfo.read(_db, "Exchange");
        if (! _infoExchange.equals(_existingExchange)) {
          throw new IllegalStateException("Migration didn't properly handle Exchange(com.velvitia.cryptotracker.entity.Exchange).\n"
                  + " Expected:\n" + _infoExchange + "\n"
                  + " Found:\n" + _existingExchange);
        }
        // Seven columns, all NOT NULL. id is the key and the six figures are REAL.
        final HashMap<String, TableInfo.Column> _columnsSummary = new HashMap<String, TableInfo.Column>(7);
        _columnsSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSummary.put("market_cap", new TableInfo.Column("market_cap", "REAL", true, 0));
        _columnsSummary.put("vlm_24h", new TableInfo.Column("vlm_24h", "REAL", true, 0));
        _columnsSummary.put("btc_cap", new TableInfo.Column("btc_cap", "REAL", true, 0));
        _columnsSummary.put("btc_vlm", new TableInfo.Column("btc_vlm", "REAL", true, 0));
        _columnsSummary.put("btc_cap_dom", new TableInfo.Column("btc_cap_dom", "REAL", true, 0));
        _columnsSummary.put("btc_vlm_dom", new TableInfo.Column("btc_vlm_dom", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummary = new TableInfo("Summary", _columnsSummary, _foreignKeysSummary, _indicesSummary);
        final TableInfo _existingSummary = TableInfo.read(_db, "Summary");
        if (! _infoSummary.equals(_existingSummary)) {
          throw new IllegalStateException("Migration didn't properly handle Summary(com.velvitia.cryptotracker.entity.Summary).\n"
                  + " Expected:\n" + _infoSummary + "\n"
                  + " Found:\n" + _existingSummary);
        }
        // The key is pair, a NOT NULL TEXT column at position 1. The flags favorite and
        // indexFavorite are expected NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsExchangeRate = new HashMap<String, TableInfo.Column>(7);
        _columnsExchangeRate.put("pair", new TableInfo.Column("pair", "TEXT", true, 1));
        _columnsExchangeRate.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        _columnsExchangeRate.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsExchangeRate.put("label", new TableInfo.Column("label", "TEXT", false, 0));
        _columnsExchangeRate.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsExchangeRate.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0));
        _columnsExchangeRate.put("indexFavorite", new TableInfo.Column("indexFavorite", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRate = new TableInfo("ExchangeRate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
        final TableInfo _existingExchangeRate = TableInfo.read(_db, "ExchangeRate");
        if (! _infoExchangeRate.equals(_existingExchangeRate)) {
          throw new IllegalStateException("Migration didn't properly handle ExchangeRate(com.velvitia.cryptotracker.entity.ExchangeRate).\n"
                  + " Expected:\n" + _infoExchangeRate + "\n"
                  + " Found:\n" + _existingExchangeRate);
        }
        // total and previousTotal are expected nullable (false). Making them NOT NULL in a
        // migration would fail validation just as surely as dropping them.
        final HashMap<String, TableInfo.Column> _columnsPortfolio = new HashMap<String, TableInfo.Column>(17);
        _columnsPortfolio.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolio.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPortfolio.put("walletAddress", new TableInfo.Column("walletAddress", "TEXT", false, 0));
        _columnsPortfolio.put("pairName", new TableInfo.Column("pairName", "TEXT", false, 0));
        _columnsPortfolio.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsPortfolio.put("apiKey", new TableInfo.Column("apiKey", "TEXT", false, 0));
        _columnsPortfolio.put("apiSecret", new TableInfo.Column("apiSecret", "TEXT", false, 0));
        _columnsPortfolio.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsPortfolio.put("passPhrase", new TableInfo.Column("passPhrase", "TEXT", false, 0));
        _columnsPortfolio.put("total", new TableInfo.Column("total", "REAL", false, 0));
        _columnsPortfolio.put("previousTotal", new TableInfo.Column("previousTotal", "REAL", false, 0));
        _columnsPortfolio.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        _columnsPortfolio.put("isWatchOnly", new TableInfo.Column("isWatchOnly", "INTEGER", true, 0));
        _columnsPortfolio.put("isFromExchange", new TableInfo.Column("isFromExchange", "INTEGER", true, 0));
        _columnsPortfolio.put("lastTimeRequest", new TableInfo.Column("lastTimeRequest", "INTEGER", true, 0));
        _columnsPortfolio.put("firstRequest", new TableInfo.Column("firstRequest", "INTEGER", true, 0));
        _columnsPortfolio.put("doucmentID", new TableInfo.Column("doucmentID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolio = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolio = new TableInfo("Portfolio", _columnsPortfolio, _foreignKeysPortfolio, _indicesPortfolio);
        final TableInfo _existingPortfolio = TableInfo.read(_db, "Portfolio");
        if (! _infoPortfolio.equals(_existingPortfolio)) {
          throw new IllegalStateException("Migration didn't properly handle Portfolio(com.velvitia.cryptotracker.entity.Portfolio).\n"
                  + " Expected:\n" + _infoPortfolio + "\n"
                  + " Found:\n" + _existingPortfolio);
        }
        // 31 columns. Most price and total fields from currentPrice to percent1Day are nullable,
        // while oldPrice, money and the quote and change columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPortfolioCrypto = new HashMap<String, TableInfo.Column>(31);
        _columnsPortfolioCrypto.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolioCrypto.put("portfolioId", new TableInfo.Column("portfolioId", "INTEGER", true, 0));
        _columnsPortfolioCrypto.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsPortfolioCrypto.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsPortfolioCrypto.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPortfolioCrypto.put("iconURL", new TableInfo.Column("iconURL", "TEXT", false, 0));
        _columnsPortfolioCrypto.put("currentPrice", new TableInfo.Column("currentPrice", "REAL", false, 0));
        _columnsPortfolioCrypto.put("previousPrice", new TableInfo.Column("previousPrice", "REAL", false, 0));
        _columnsPortfolioCrypto.put("total", new TableInfo.Column("total", "REAL", false, 0));
        _columnsPortfolioCrypto.put("previousTotal", new TableInfo.Column("previousTotal", "REAL", false, 0));
        _columnsPortfolioCrypto.put("profitChange", new TableInfo.Column("profitChange", "REAL", false, 0));
        _columnsPortfolioCrypto.put("profitPercent", new TableInfo.Column("profitPercent", "REAL", false, 0));
        _columnsPortfolioCrypto.put("price1Day", new TableInfo.Column("price1Day", "REAL", false, 0));
        _columnsPortfolioCrypto.put("change1Day", new TableInfo.Column("change1Day", "REAL", false, 0));
        _columnsPortfolioCrypto.put("percent1Day", new TableInfo.Column("percent1Day", "REAL", false, 0));
        _columnsPortfolioCrypto.put("oldPrice", new TableInfo.Column("oldPrice", "REAL", true, 0));
        _columnsPortfolioCrypto.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsPortfolioCrypto.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsPortfolioCrypto.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsPortfolioCrypto.put("quote_price", new TableInfo.Column("quote_price", "REAL", true, 0));
        _columnsPortfolioCrypto.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_24h", new TableInfo.Column("quote_price_change_24h", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_1h", new TableInfo.Column("quote_price_change_1h", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_1w", new TableInfo.Column("quote_price_change_1w", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_1m", new TableInfo.Column("quote_price_change_1m", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_24h_btc", new TableInfo.Column("quote_price_change_24h_btc", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_1h_btc", new TableInfo.Column("quote_price_change_1h_btc", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_1w_btc", new TableInfo.Column("quote_price_change_1w_btc", "REAL", true, 0));
        _columnsPortfolioCrypto.put("quote_price_change_1m_btc", new TableInfo.Column("quote_price_change_1m_btc", "REAL", true, 0));
        _columnsPortfolioCrypto.put("cap_usd", new TableInfo.Column("cap_usd", "REAL", true, 0));
        _columnsPortfolioCrypto.put("volume_24h_usd", new TableInfo.Column("volume_24h_usd", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioCrypto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioCrypto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioCrypto = new TableInfo("PortfolioCrypto", _columnsPortfolioCrypto, _foreignKeysPortfolioCrypto, _indicesPortfolioCrypto);
        final TableInfo _existingPortfolioCrypto = TableInfo.read(_db, "PortfolioCrypto");
        if (! _infoPortfolioCrypto.equals(_existingPortfolioCrypto)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioCrypto(com.velvitia.cryptotracker.entity.PortfolioCrypto).\n"
                  + " Expected:\n" + _infoPortfolioCrypto + "\n"
                  + " Found:\n" + _existingPortfolioCrypto);
        }
        // 21 columns. The NOT NULL flags here must match createAllTables: fiatPrice and
        // ratioUSDAndPrice false, and transactionFee, quote_price and usd_price true.
        final HashMap<String, TableInfo.Column> _columnsPortfolioCryptoTransaction = new HashMap<String, TableInfo.Column>(21);
        _columnsPortfolioCryptoTransaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolioCryptoTransaction.put("portfolioCryptoId", new TableInfo.Column("portfolioCryptoId", "INTEGER", true, 0));
        _columnsPortfolioCryptoTransaction.put("isBuy", new TableInfo.Column("isBuy", "INTEGER", true, 0));
        _columnsPortfolioCryptoTransaction.put("firebaseID", new TableInfo.Column("firebaseID", "TEXT", false, 0));
        _columnsPortfolioCryptoTransaction.put("transactionTime", new TableInfo.Column("transactionTime", "INTEGER", true, 0));
        _columnsPortfolioCryptoTransaction.put("transactionType", new TableInfo.Column("transactionType", "INTEGER", true, 0));
        _columnsPortfolioCryptoTransaction.put("currentPrice", new TableInfo.Column("currentPrice", "REAL", true, 0));
        _columnsPortfolioCryptoTransaction.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsPortfolioCryptoTransaction.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        _columnsPortfolioCryptoTransaction.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsPortfolioCryptoTransaction.put("exchangeBaseSymbol", new TableInfo.Column("exchangeBaseSymbol", "TEXT", false, 0));
        _columnsPortfolioCryptoTransaction.put("exchangeSymbol", new TableInfo.Column("exchangeSymbol", "TEXT", false, 0));
        _columnsPortfolioCryptoTransaction.put("fiatPrice", new TableInfo.Column("fiatPrice", "REAL", false, 0));
        _columnsPortfolioCryptoTransaction.put("ratioUSDAndPrice", new TableInfo.Column("ratioUSDAndPrice", "REAL", false, 0));
        _columnsPortfolioCryptoTransaction.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsPortfolioCryptoTransaction.put("transactionFee", new TableInfo.Column("transactionFee", "REAL", true, 0));
        _columnsPortfolioCryptoTransaction.put("quote_price", new TableInfo.Column("quote_price", "REAL", true, 0));
        _columnsPortfolioCryptoTransaction.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsPortfolioCryptoTransaction.put("portfolioName", new TableInfo.Column("portfolioName", "TEXT", false, 0));
        _columnsPortfolioCryptoTransaction.put("isOriginalTransaction", new TableInfo.Column("isOriginalTransaction", "INTEGER", true, 0));
        _columnsPortfolioCryptoTransaction.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioCryptoTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioCryptoTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioCryptoTransaction = new TableInfo("PortfolioCryptoTransaction", _columnsPortfolioCryptoTransaction, _foreignKeysPortfolioCryptoTransaction, _indicesPortfolioCryptoTransaction);
        final TableInfo _existingPortfolioCryptoTransaction = TableInfo.read(_db, "PortfolioCryptoTransaction");
        if (! _infoPortfolioCryptoTransaction.equals(_existingPortfolioCryptoTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioCryptoTransaction(com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction).\n"
                  + " Expected:\n" + _infoPortfolioCryptoTransaction + "\n"
                  + " Found:\n" + _existingPortfolioCryptoTransaction);
        }
        // Eleven columns. Only symbol and pair may be NULL.
        final HashMap<String, TableInfo.Column> _columnsAlert = new HashMap<String, TableInfo.Column>(11);
        _columnsAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAlert.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsAlert.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsAlert.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsAlert.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0));
        _columnsAlert.put("nonStop", new TableInfo.Column("nonStop", "INTEGER", true, 0));
        _columnsAlert.put("currentPrice", new TableInfo.Column("currentPrice", "REAL", true, 0));
        _columnsAlert.put("threshold", new TableInfo.Column("threshold", "REAL", true, 0));
        _columnsAlert.put("typeThreshold", new TableInfo.Column("typeThreshold", "INTEGER", true, 0));
        _columnsAlert.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0));
        _columnsAlert.put("timeRange", new TableInfo.Column("timeRange", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlert = new TableInfo("Alert", _columnsAlert, _foreignKeysAlert, _indicesAlert);
        final TableInfo _existingAlert = TableInfo.read(_db, "Alert");
        if (! _infoAlert.equals(_existingAlert)) {
          throw new IllegalStateException("Migration didn't properly handle Alert(com.velvitia.cryptotracker.entity.Alert).\n"
                  + " Expected:\n" + _infoAlert + "\n"
                  + " Found:\n" + _existingAlert);
        }
        // 27 columns. sort is the one INTEGER column expected to be nullable, and both firebaseID
        // and the exchange symbols are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPortfolioCoin = new HashMap<String, TableInfo.Column>(27);
        _columnsPortfolioCoin.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolioCoin.put("portfolioId", new TableInfo.Column("portfolioId", "INTEGER", true, 0));
        _columnsPortfolioCoin.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsPortfolioCoin.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPortfolioCoin.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsPortfolioCoin.put("currentPrice", new TableInfo.Column("currentPrice", "REAL", true, 0));
        _columnsPortfolioCoin.put("oldPrice", new TableInfo.Column("oldPrice", "REAL", true, 0));
        _columnsPortfolioCoin.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsPortfolioCoin.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsPortfolioCoin.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsPortfolioCoin.put("quote_price", new TableInfo.Column("quote_price", "REAL", true, 0));
        _columnsPortfolioCoin.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsPortfolioCoin.put("btc_price", new TableInfo.Column("btc_price", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_1h", new TableInfo.Column("quote_price_change_1h", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_1h_btc", new TableInfo.Column("quote_price_change_1h_btc", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_24h", new TableInfo.Column("quote_price_change_24h", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_24h_btc", new TableInfo.Column("quote_price_change_24h_btc", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_1w", new TableInfo.Column("quote_price_change_1w", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_1w_btc", new TableInfo.Column("quote_price_change_1w_btc", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_1m", new TableInfo.Column("quote_price_change_1m", "REAL", true, 0));
        _columnsPortfolioCoin.put("quote_price_change_1m_btc", new TableInfo.Column("quote_price_change_1m_btc", "REAL", true, 0));
        _columnsPortfolioCoin.put("cap_usd", new TableInfo.Column("cap_usd", "REAL", true, 0));
        _columnsPortfolioCoin.put("volume_24h_usd", new TableInfo.Column("volume_24h_usd", "REAL", true, 0));
        _columnsPortfolioCoin.put("exchangeBaseSymbol", new TableInfo.Column("exchangeBaseSymbol", "TEXT", false, 0));
        _columnsPortfolioCoin.put("exchangeSymbol", new TableInfo.Column("exchangeSymbol", "TEXT", false, 0));
        _columnsPortfolioCoin.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0));
        _columnsPortfolioCoin.put("firebaseID", new TableInfo.Column("firebaseID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioCoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioCoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioCoin = new TableInfo("PortfolioCoin", _columnsPortfolioCoin, _foreignKeysPortfolioCoin, _indicesPortfolioCoin);
        final TableInfo _existingPortfolioCoin = TableInfo.read(_db, "PortfolioCoin");
        if (! _infoPortfolioCoin.equals(_existingPortfolioCoin)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioCoin(com.velvitia.cryptotracker.entity.PortfolioCoin).\n"
                  + " Expected:\n" + _infoPortfolioCoin + "\n"
                  + " Found:\n" + _existingPortfolioCoin);
        }
        // The map key is the exact string portfolioID. The lookup is case-sensitive, so a
        // migration that created portfolioId would not match.
        final HashMap<String, TableInfo.Column> _columnsPortfolioCryptoExchangeDB = new HashMap<String, TableInfo.Column>(21);
        _columnsPortfolioCryptoExchangeDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolioCryptoExchangeDB.put("portfolioID", new TableInfo.Column("portfolioID", "INTEGER", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeDB.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeDB.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeDB.put("oldPrice", new TableInfo.Column("oldPrice", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("money", new TableInfo.Column("money", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price", new TableInfo.Column("quote_price", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("percent1Day", new TableInfo.Column("percent1Day", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("balance", new TableInfo.Column("balance", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("pair", new TableInfo.Column("pair", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_24h", new TableInfo.Column("quote_price_change_24h", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_1h", new TableInfo.Column("quote_price_change_1h", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_1w", new TableInfo.Column("quote_price_change_1w", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_1m", new TableInfo.Column("quote_price_change_1m", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_24h_btc", new TableInfo.Column("quote_price_change_24h_btc", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_1h_btc", new TableInfo.Column("quote_price_change_1h_btc", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_1w_btc", new TableInfo.Column("quote_price_change_1w_btc", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("quote_price_change_1m_btc", new TableInfo.Column("quote_price_change_1m_btc", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeDB.put("countFullTrans", new TableInfo.Column("countFullTrans", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioCryptoExchangeDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioCryptoExchangeDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioCryptoExchangeDB = new TableInfo("PortfolioCryptoExchangeDB", _columnsPortfolioCryptoExchangeDB, _foreignKeysPortfolioCryptoExchangeDB, _indicesPortfolioCryptoExchangeDB);
        final TableInfo _existingPortfolioCryptoExchangeDB = TableInfo.read(_db, "PortfolioCryptoExchangeDB");
        if (! _infoPortfolioCryptoExchangeDB.equals(_existingPortfolioCryptoExchangeDB)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioCryptoExchangeDB(com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB).\n"
                  + " Expected:\n" + _infoPortfolioCryptoExchangeDB + "\n"
                  + " Found:\n" + _existingPortfolioCryptoExchangeDB);
        }
        // 20 columns. type is expected as TEXT, and isBuy, isBuyTransaction and isDeposit are all
        // NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPortfolioCryptoExchangeTransactionDB = new HashMap<String, TableInfo.Column>(20);
        _columnsPortfolioCryptoExchangeTransactionDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPortfolioCryptoExchangeTransactionDB.put("portfolioCryptoExchangeID", new TableInfo.Column("portfolioCryptoExchangeID", "INTEGER", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("exchangeBaseSymbol", new TableInfo.Column("exchangeBaseSymbol", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("exchangeSymbol", new TableInfo.Column("exchangeSymbol", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("isBuy", new TableInfo.Column("isBuy", "INTEGER", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("total", new TableInfo.Column("total", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("fiatPrice", new TableInfo.Column("fiatPrice", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("fee", new TableInfo.Column("fee", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("countFullTrans", new TableInfo.Column("countFullTrans", "INTEGER", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("quote_price", new TableInfo.Column("quote_price", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("isBuyTransaction", new TableInfo.Column("isBuyTransaction", "INTEGER", true, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("uniqueCode", new TableInfo.Column("uniqueCode", "TEXT", false, 0));
        _columnsPortfolioCryptoExchangeTransactionDB.put("isDeposit", new TableInfo.Column("isDeposit", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPortfolioCryptoExchangeTransactionDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPortfolioCryptoExchangeTransactionDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPortfolioCryptoExchangeTransactionDB = new TableInfo("PortfolioCryptoExchangeTransactionDB", _columnsPortfolioCryptoExchangeTransactionDB, _foreignKeysPortfolioCryptoExchangeTransactionDB, _indicesPortfolioCryptoExchangeTransactionDB);
        final TableInfo _existingPortfolioCryptoExchangeTransactionDB = TableInfo.read(_db, "PortfolioCryptoExchangeTransactionDB");
        if (! _infoPortfolioCryptoExchangeTransactionDB.equals(_existingPortfolioCryptoExchangeTransactionDB)) {
          throw new IllegalStateException("Migration didn't properly handle PortfolioCryptoExchangeTransactionDB(com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB).\n"
                  + " Expected:\n" + _infoPortfolioCryptoExchangeTransactionDB + "\n"
                  + " Found:\n" + _existingPortfolioCryptoExchangeTransactionDB);
        }
        // Four columns, with the generated id as key and a nullable params text.
        final HashMap<String, TableInfo.Column> _columnsOverlayEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsOverlayEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOverlayEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsOverlayEntity.put("params", new TableInfo.Column("params", "TEXT", false, 0));
        _columnsOverlayEntity.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOverlayEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOverlayEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOverlayEntity = new TableInfo("OverlayEntity", _columnsOverlayEntity, _foreignKeysOverlayEntity, _indicesOverlayEntity);
        final TableInfo _existingOverlayEntity = TableInfo.read(_db, "OverlayEntity");
        if (! _infoOverlayEntity.equals(_existingOverlayEntity)) {
          throw new IllegalStateException("Migration didn't properly handle OverlayEntity(com.velvitia.cryptotracker.entity.OverlayEntity).\n"
                  + " Expected:\n" + _infoOverlayEntity + "\n"
                  + " Found:\n" + _existingOverlayEntity);
        }
        // type is the key column, position 1. A migration that added a separate id key would
        // change both the positions and the column set, so the check would fail.
        final HashMap<String, TableInfo.Column> _columnsIndicatorEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsIndicatorEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 1));
        _columnsIndicatorEntity.put("params", new TableInfo.Column("params", "TEXT", false, 0));
        _columnsIndicatorEntity.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0));
        _columnsIndicatorEntity.put("indexDisplay", new TableInfo.Column("indexDisplay", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndicatorEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndicatorEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndicatorEntity = new TableInfo("IndicatorEntity", _columnsIndicatorEntity, _foreignKeysIndicatorEntity, _indicesIndicatorEntity);
        final TableInfo _existingIndicatorEntity = TableInfo.read(_db, "IndicatorEntity");
        if (! _infoIndicatorEntity.equals(_existingIndicatorEntity)) {
          throw new IllegalStateException("Migration didn't properly handle IndicatorEntity(com.velvitia.cryptotracker.entity.IndicatorEntity).\n"
                  + " Expected:\n" + _infoIndicatorEntity + "\n"
                  + " Found:\n" + _existingIndicatorEntity);
        }
        // firebaseID is expected as INTEGER NOT NULL. A migration storing it as TEXT, as other
        // tables do, would fail.
        final HashMap<String, TableInfo.Column> _columnsShortcutDB = new HashMap<String, TableInfo.Column>(6);
        _columnsShortcutDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShortcutDB.put("firebaseID", new TableInfo.Column("firebaseID", "INTEGER", true, 0));
        _columnsShortcutDB.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsShortcutDB.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsShortcutDB.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0));
        _columnsShortcutDB.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortcutDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortcutDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortcutDB = new TableInfo("ShortcutDB", _columnsShortcutDB, _foreignKeysShortcutDB, _indicesShortcutDB);
        final TableInfo _existingShortcutDB = TableInfo.read(_db, "ShortcutDB");
        if (! _infoShortcutDB.equals(_existingShortcutDB)) {
          throw new IllegalStateException("Migration didn't properly handle ShortcutDB(com.velvitia.cryptotracker.entity.ShortcutDB).\n"
                  + " Expected:\n" + _infoShortcutDB + "\n"
                  + " Found:\n" + _existingShortcutDB);
        }
        // Six columns. quantity and rateBase are NOT NULL REAL.
        final HashMap<String, TableInfo.Column> _columnsConverter = new HashMap<String, TableInfo.Column>(6);
        _columnsConverter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsConverter.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsConverter.put("selectedSlug", new TableInfo.Column("selectedSlug", "TEXT", false, 0));
        _columnsConverter.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0));
        _columnsConverter.put("isAutoGenerate", new TableInfo.Column("isAutoGenerate", "INTEGER", true, 0));
        _columnsConverter.put("rateBase", new TableInfo.Column("rateBase", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConverter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConverter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConverter = new TableInfo("Converter", _columnsConverter, _foreignKeysConverter, _indicesConverter);
        final TableInfo _existingConverter = TableInfo.read(_db, "Converter");
        if (! _infoConverter.equals(_existingConverter)) {
          throw new IllegalStateException("Migration didn't properly handle Converter(com.velvitia.cryptotracker.entity.Converter).\n"
                  + " Expected:\n" + _infoConverter + "\n"
                  + " Found:\n" + _existingConverter);
        }
        // isExpand is expected nullable, which keeps its three-state meaning.
        final HashMap<String, TableInfo.Column> _columnsNewsCoinHeader = new HashMap<String, TableInfo.Column>(4);
        _columnsNewsCoinHeader.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNewsCoinHeader.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsNewsCoinHeader.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsNewsCoinHeader.put("isExpand", new TableInfo.Column("isExpand", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsCoinHeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsCoinHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsCoinHeader = new TableInfo("NewsCoinHeader", _columnsNewsCoinHeader, _foreignKeysNewsCoinHeader, _indicesNewsCoinHeader);
        final TableInfo _existingNewsCoinHeader = TableInfo.read(_db, "NewsCoinHeader");
        if (! _infoNewsCoinHeader.equals(_existingNewsCoinHeader)) {
          throw new IllegalStateException("Migration didn't properly handle NewsCoinHeader(com.velvitia.cryptotracker.entity.NewsCoinHeader).\n"
                  + " Expected:\n" + _infoNewsCoinHeader + "\n"
                  + " Found:\n" + _existingNewsCoinHeader);
        }
        // Nine columns. converter_id is NOT NULL but, like every table here, has no declared
        // foreign key.
        final HashMap<String, TableInfo.Column> _columnsCoinConverter = new HashMap<String, TableInfo.Column>(9);
        _columnsCoinConverter.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCoinConverter.put("converter_id", new TableInfo.Column("converter_id", "INTEGER", true, 0));
        _columnsCoinConverter.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsCoinConverter.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsCoinConverter.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsCoinConverter.put("usd_price", new TableInfo.Column("usd_price", "REAL", true, 0));
        _columnsCoinConverter.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsCoinConverter.put("display", new TableInfo.Column("display", "REAL", true, 0));
        _columnsCoinConverter.put("display_old", new TableInfo.Column("display_old", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoinConverter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoinConverter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoinConverter = new TableInfo("CoinConverter", _columnsCoinConverter, _foreignKeysCoinConverter, _indicesCoinConverter);
        final TableInfo _existingCoinConverter = TableInfo.read(_db, "CoinConverter");
        if (! _infoCoinConverter.equals(_existingCoinConverter)) {
          throw new IllegalStateException("Migration didn't properly handle CoinConverter(com.velvitia.cryptotracker.entity.CoinConverter).\n"
                  + " Expected:\n" + _infoCoinConverter + "\n"
                  + " Found:\n" + _existingCoinConverter);
        }
        // indexID is the key, and only isSelected besides it is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVideoModel = new HashMap<String, TableInfo.Column>(7);
        _columnsVideoModel.put("indexID", new TableInfo.Column("indexID", "INTEGER", true, 1));
        _columnsVideoModel.put("videoID", new TableInfo.Column("videoID", "TEXT", false, 0));
        _columnsVideoModel.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsVideoModel.put("duration", new TableInfo.Column("duration", "TEXT", false, 0));
        _columnsVideoModel.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsVideoModel.put("imageThumbnail", new TableInfo.Column("imageThumbnail", "TEXT", false, 0));
        _columnsVideoModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoModel = new TableInfo("VideoModel", _columnsVideoModel, _foreignKeysVideoModel, _indicesVideoModel);
        final TableInfo _existingVideoModel = TableInfo.read(_db, "VideoModel");
        if (! _infoVideoModel.equals(_existingVideoModel)) {
          throw new IllegalStateException("Migration didn't properly handle VideoModel(com.velvitia.cryptotracker.entity.VideoModel).\n"
                  + " Expected:\n" + _infoVideoModel + "\n"
                  + " Found:\n" + _existingVideoModel);
        }
        // The key is a TEXT id. A migration using an INTEGER id would fail on the type.
        final HashMap<String, TableInfo.Column> _columnsDeepDives = new HashMap<String, TableInfo.Column>(10);
        _columnsDeepDives.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsDeepDives.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsDeepDives.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0));
        _columnsDeepDives.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsDeepDives.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsDeepDives.put("sapo", new TableInfo.Column("sapo", "TEXT", false, 0));
        _columnsDeepDives.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDeepDives.put("exported_url", new TableInfo.Column("exported_url", "TEXT", false, 0));
        _columnsDeepDives.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0));
        _columnsDeepDives.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeepDives = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeepDives = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeepDives = new TableInfo("DeepDives", _columnsDeepDives, _foreignKeysDeepDives, _indicesDeepDives);
        final TableInfo _existingDeepDives = TableInfo.read(_db, "DeepDives");
        if (! _infoDeepDives.equals(_existingDeepDives)) {
          throw new IllegalStateException("Migration didn't properly handle DeepDives(com.velvitia.cryptotracker.entity.DeepDives).\n"
                  + " Expected:\n" + _infoDeepDives + "\n"
                  + " Found:\n" + _existingDeepDives);
        }
      }
    }, "32015c5525960c52afbe6a0968644e26", "95b4215832bd2c2d562039d66187a226");
    // Passes the configured context and name and the RoomOpenHelper callback above. With a null
    // name the helper opens an in-memory database, so nothing outlives the process.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the actual SQLite implementation is chosen
    // elsewhere. The callback fires when the returned helper first opens a connection, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists every table whose writes should invalidate observers. The names must match the tables in
   * createAllTables. A table left out would be written without notifying queries that watch it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Article","Coin","CoinDetail","Search","Reddit","WatchItem","WatchTop","CoinExchange","Exchange","Summary","ExchangeRate","Portfolio","PortfolioCrypto","PortfolioCryptoTransaction","Alert","PortfolioCoin","PortfolioCryptoExchangeDB","PortfolioCryptoExchangeTransactionDB","OverlayEntity","IndicatorEntity","ShortcutDB","Converter","NewsCoinHeader","CoinConverter","VideoModel","DeepDives");
  }

  /**
   * Deletes all rows from every entity table but keeps the tables and the schema hash. It then
   * compacts the file when possible.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    // Deleting every table and running VACUUM can take long enough to block the UI.
    super.assertNotMainThread();
    // Takes the writable connection first. The checkpoint and VACUUM in the finally block use the
    // same connection as the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wraps all the deletes in one transaction, so a failure on any table leaves every table as
      // it was rather than half cleared.
      super.beginTransaction();
      // DELETE FROM empties a table but does not reset sqlite_sequence. For example, if Portfolio
      // last issued id 5, the next insert after clearing still gets 6.
      _db.execSQL("DELETE FROM `Article`");
      _db.execSQL("DELETE FROM `Coin`");
      _db.execSQL("DELETE FROM `CoinDetail`");
      _db.execSQL("DELETE FROM `Search`");
      _db.execSQL("DELETE FROM `Reddit`");
      _db.execSQL("DELETE FROM `WatchItem`");
      _db.execSQL("DELETE FROM `WatchTop`");
      _db.execSQL("DELETE FROM `CoinExchange`");
      _db.execSQL("DELETE FROM `Exchange`");
      _db.execSQL("DELETE FROM `Summary`");
      _db.execSQL("DELETE FROM `ExchangeRate`");
      _db.execSQL("DELETE FROM `Portfolio`");
      _db.execSQL("DELETE FROM `PortfolioCrypto`");
      _db.execSQL("DELETE FROM `PortfolioCryptoTransaction`");
      _db.execSQL("DELETE FROM `Alert`");
      _db.execSQL("DELETE FROM `PortfolioCoin`");
      _db.execSQL("DELETE FROM `PortfolioCryptoExchangeDB`");
      _db.execSQL("DELETE FROM `PortfolioCryptoExchangeTransactionDB`");
      _db.execSQL("DELETE FROM `OverlayEntity`");
      _db.execSQL("DELETE FROM `IndicatorEntity`");
      _db.execSQL("DELETE FROM `ShortcutDB`");
      _db.execSQL("DELETE FROM `Converter`");
      _db.execSQL("DELETE FROM `NewsCoinHeader`");
      _db.execSQL("DELETE FROM `CoinConverter`");
      _db.execSQL("DELETE FROM `VideoModel`");
      _db.execSQL("DELETE FROM `DeepDives`");
      // Reached only if every DELETE succeeded. Without it, endTransaction rolls back all 26
      // deletes.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction, committing or rolling back, even when a DELETE threw. The code below
      // then runs in both cases.
      super.endTransaction();
      // Flush the write-ahead log and reclaim space once no transaction is active.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If a caller had already opened an outer transaction, the database is still inside it here.
      // VACUUM is then skipped, because SQLite refuses to run VACUUM within a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns a single shared ArticleDao, creating it on first use. A non-null field is returned
   * without locking. Otherwise the lock is taken, the field is checked again so that two racing
   * threads don't both construct one, and the instance is built with this database. Every getter
   * below follows the same scheme for its own field.
   */
  @Override
  public ArticleDao articleDao() {
    // Fast path: once the volatile field is set, later calls return it without entering
    // synchronized.
    if (_articleDao != null) {
      return _articleDao;
    } else {
      // All getters lock on this same object. Creating one DAO therefore briefly blocks a
      // concurrent first call to any other getter, but never a fast-path return.
      synchronized(this) {
        // Rechecks under the lock. A thread that waited here while another built the instance then
        // reuses that instance instead of making a second one.
        if(_articleDao == null) {
          // Each DAO receives this database and so works on this class's connection and
          // invalidation tracker.
          _articleDao = new ArticleDao_Impl(this);
        }
        // Reads the field again inside the lock, so each caller gets the one instance that was
        // stored.
        return _articleDao;
      }
    }
  }

  /**
   * Same lazy, once-only creation as articleDao, for the Coin DAO.
   */
  @Override
  public CoinDao coinDao() {
    if (_coinDao != null) {
      return _coinDao;
    } else {
      synchronized(this) {
        if(_coinDao == null) {
          _coinDao = new CoinDao_Impl(this);
        }
        return _coinDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CoinDetail DAO under the shared lock.
   */
  @Override
  public CoinDetailDao coinDetailDao() {
    if (_coinDetailDao != null) {
      return _coinDetailDao;
    } else {
      synchronized(this) {
        if(_coinDetailDao == null) {
          _coinDetailDao = new CoinDetailDao_Impl(this);
        }
        return _coinDetailDao;
      }
    }
  }

  /**
   * Same pattern for the search DAO. Concurrent first calls still yield one instance.
   */
  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  /**
   * Builds WatchDao_Impl once, on first request. Its name matches no table exactly, so which
   * tables it uses is set by that class.
   */
  @Override
  public WatchDao watchDao() {
    if (_watchDao != null) {
      return _watchDao;
    } else {
      // This lock is the same one used by every other getter, so at most one DAO is being
      // constructed at a time.
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new WatchDao_Impl(this);
        }
        return _watchDao;
      }
    }
  }

  /**
   * Lazily creates the WatchTop DAO and caches it for all later calls.
   */
  @Override
  public WatchTopDao watchTopDao() {
    if (_watchTopDao != null) {
      return _watchTopDao;
    } else {
      synchronized(this) {
        if(_watchTopDao == null) {
          _watchTopDao = new WatchTopDao_Impl(this);
        }
        return _watchTopDao;
      }
    }
  }

  /**
   * Once-only creation of the CoinExchange DAO, following the same double check.
   */
  @Override
  public CoinExchangeDao coinExchangeDao() {
    if (_coinExchangeDao != null) {
      return _coinExchangeDao;
    } else {
      synchronized(this) {
        if(_coinExchangeDao == null) {
          _coinExchangeDao = new CoinExchangeDao_Impl(this);
        }
        return _coinExchangeDao;
      }
    }
  }

  /**
   * Lazily builds the Exchange DAO on first call.
   */
  @Override
  public ExchangeDao exchangeDao() {
    if (_exchangeDao != null) {
      return _exchangeDao;
    } else {
      synchronized(this) {
        if(_exchangeDao == null) {
          _exchangeDao = new ExchangeDao_Impl(this);
        }
        return _exchangeDao;
      }
    }
  }

  /**
   * Same pattern for the Summary DAO.
   */
  @Override
  public SummaryDao summaryDao() {
    if (_summaryDao != null) {
      return _summaryDao;
    } else {
      synchronized(this) {
        if(_summaryDao == null) {
          _summaryDao = new SummaryDao_Impl(this);
        }
        return _summaryDao;
      }
    }
  }

  /**
   * Creates CurrencyDao_Impl on first use. No table in createAllTables carries this name, so its
   * queries decide which tables it reads.
   */
  @Override
  public CurrencyDao currencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  /**
   * Lazily builds and caches the Portfolio DAO.
   */
  @Override
  public PortfolioDao portfolioDao() {
    if (_portfolioDao != null) {
      return _portfolioDao;
    } else {
      synchronized(this) {
        if(_portfolioDao == null) {
          _portfolioDao = new PortfolioDao_Impl(this);
        }
        return _portfolioDao;
      }
    }
  }

  /**
   * Once-only creation of the PortfolioCrypto DAO.
   */
  @Override
  public PortfolioCryptoDao portfolioCryptoDao() {
    if (_portfolioCryptoDao != null) {
      return _portfolioCryptoDao;
    } else {
      synchronized(this) {
        if(_portfolioCryptoDao == null) {
          _portfolioCryptoDao = new PortfolioCryptoDao_Impl(this);
        }
        return _portfolioCryptoDao;
      }
    }
  }

  /**
   * Same pattern for the transaction DAO tied to PortfolioCryptoTransaction.
   */
  @Override
  public PortfolioCryptoTransactionDao portfolioCryptoTransactionDao() {
    if (_portfolioCryptoTransactionDao != null) {
      return _portfolioCryptoTransactionDao;
    } else {
      synchronized(this) {
        if(_portfolioCryptoTransactionDao == null) {
          _portfolioCryptoTransactionDao = new PortfolioCryptoTransactionDao_Impl(this);
        }
        return _portfolioCryptoTransactionDao;
      }
    }
  }

  /**
   * Lazily builds the Alert DAO.
   */
  @Override
  public AlertDao alertDao() {
    if (_alertDao != null) {
      return _alertDao;
    } else {
      synchronized(this) {
        if(_alertDao == null) {
          _alertDao = new AlertDao_Impl(this);
        }
        return _alertDao;
      }
    }
  }

  /**
   * Creates the Reddit DAO on first call. The getter order here differs from the field order
   * above, which has no effect.
   */
  @Override
  public RedditDao redditDao() {
    if (_redditDao != null) {
      return _redditDao;
    } else {
      synchronized(this) {
        if(_redditDao == null) {
          _redditDao = new RedditDao_Impl(this);
        }
        return _redditDao;
      }
    }
  }

  /**
   * Once-only creation of the PortfolioCoin DAO.
   */
  @Override
  public PortfolioCoinDao portfolioCoinDao() {
    if (_portfolioCoinDao != null) {
      return _portfolioCoinDao;
    } else {
      synchronized(this) {
        if(_portfolioCoinDao == null) {
          _portfolioCoinDao = new PortfolioCoinDao_Impl(this);
        }
        return _portfolioCoinDao;
      }
    }
  }

  /**
   * Lazily builds the DAO named after the PortfolioCryptoExchangeDB table.
   */
  @Override
  public PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao() {
    if (_portfolioCryptoExchangeDBDao != null) {
      return _portfolioCryptoExchangeDBDao;
    } else {
      synchronized(this) {
        if(_portfolioCryptoExchangeDBDao == null) {
          _portfolioCryptoExchangeDBDao = new PortfolioCryptoExchangeDBDao_Impl(this);
        }
        return _portfolioCryptoExchangeDBDao;
      }
    }
  }

  /**
   * Same pattern for the DAO named after PortfolioCryptoExchangeTransactionDB.
   */
  @Override
  public PortfolioCryptoExchangeTransactionDBDao portfolioCryptoExchangeTransactionDBDao() {
    if (_portfolioCryptoExchangeTransactionDBDao != null) {
      return _portfolioCryptoExchangeTransactionDBDao;
    } else {
      synchronized(this) {
        if(_portfolioCryptoExchangeTransactionDBDao == null) {
          _portfolioCryptoExchangeTransactionDBDao = new PortfolioCryptoExchangeTransactionDBDao_Impl(this);
        }
        return _portfolioCryptoExchangeTransactionDBDao;
      }
    }
  }

  /**
   * Lazily builds the OverlayEntity DAO.
   */
  @Override
  public OverlayEntityDao overlayEntityDao() {
    if (_overlayEntityDao != null) {
      return _overlayEntityDao;
    } else {
      synchronized(this) {
        if(_overlayEntityDao == null) {
          _overlayEntityDao = new OverlayEntityDao_Impl(this);
        }
        return _overlayEntityDao;
      }
    }
  }

  /**
   * Once-only creation of the IndicatorEntity DAO.
   */
  @Override
  public IndicatorEntityDao indicatorEntityDao() {
    if (_indicatorEntityDao != null) {
      return _indicatorEntityDao;
    } else {
      synchronized(this) {
        if(_indicatorEntityDao == null) {
          _indicatorEntityDao = new IndicatorEntityDao_Impl(this);
        }
        return _indicatorEntityDao;
      }
    }
  }

  /**
   * Same pattern for the ShortcutDB DAO.
   */
  @Override
  public ShortcutDBDao shortcutDBDao() {
    if (_shortcutDBDao != null) {
      return _shortcutDBDao;
    } else {
      synchronized(this) {
        if(_shortcutDBDao == null) {
          _shortcutDBDao = new ShortcutDBDao_Impl(this);
        }
        return _shortcutDBDao;
      }
    }
  }

  /**
   * Lazily builds the Converter DAO.
   */
  @Override
  public ConverterDao converterDao() {
    if (_converterDao != null) {
      return _converterDao;
    } else {
      synchronized(this) {
        if(_converterDao == null) {
          _converterDao = new ConverterDao_Impl(this);
        }
        return _converterDao;
      }
    }
  }

  /**
   * Once-only creation of the CoinConverter DAO.
   */
  @Override
  public CoinConverterDao coinConverterDao() {
    if (_coinConverterDao != null) {
      return _coinConverterDao;
    } else {
      synchronized(this) {
        if(_coinConverterDao == null) {
          _coinConverterDao = new CoinConverterDao_Impl(this);
        }
        return _coinConverterDao;
      }
    }
  }

  /**
   * Same pattern for the NewsCoinHeader DAO.
   */
  @Override
  public NewsCoinHeaderDao newsCoinHeaderDao() {
    if (_newsCoinHeaderDao != null) {
      return _newsCoinHeaderDao;
    } else {
      synchronized(this) {
        if(_newsCoinHeaderDao == null) {
          _newsCoinHeaderDao = new NewsCoinHeaderDao_Impl(this);
        }
        return _newsCoinHeaderDao;
      }
    }
  }

  /**
   * Lazily builds the VideoModel DAO.
   */
  @Override
  public VideoModelDao videoModelDao() {
    if (_videoModelDao != null) {
      return _videoModelDao;
    } else {
      synchronized(this) {
        if(_videoModelDao == null) {
          _videoModelDao = new VideoModelDao_Impl(this);
        }
        return _videoModelDao;
      }
    }
  }

  /**
   * Creates the DeepDives DAO on first call. Like every cached DAO here, it is never cleared, so
   * the same object keeps serving even after clearAllTables has emptied the tables.
   */
  @Override
  public DeepDivesDao deepDivesDao() {
    if (_deepDivesDao != null) {
      return _deepDivesDao;
    } else {
      synchronized(this) {
        if(_deepDivesDao == null) {
          _deepDivesDao = new DeepDivesDao_Impl(this);
        }
        return _deepDivesDao;
      }
    }
  }
}
