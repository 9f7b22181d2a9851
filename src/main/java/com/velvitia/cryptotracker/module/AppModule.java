/*
 * Dagger wiring for the app's data layer: it builds two Retrofit service interfaces, each with its
 * own OkHttp client and Gson setup, opens the Room database with an ordered chain of schema
 * migrations, and hands out every DAO from that one database. Every provider is @Singleton, so
 * within the component one BitDB instance backs all DAOs and each service is built once. The
 * migration constants are static and referenced by provideDb. Room applies them one after another,
 * from the schema version stored on the device up to the version BitDB declares. ViewModelModule
 * is pulled in through includes, so its bindings install alongside these.
 */
package com.velvitia.cryptotracker.module;

import android.app.Application;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.velvitia.cryptotracker.db.AlertDao;
import com.velvitia.cryptotracker.db.ArticleDao;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.CoinConverterDao;
import com.velvitia.cryptotracker.db.CoinDao;
import com.velvitia.cryptotracker.db.CoinDetailDao;
import com.velvitia.cryptotracker.db.ConverterDao;
import com.velvitia.cryptotracker.db.CurrencyDao;
import com.velvitia.cryptotracker.db.DeepDivesDao;
import com.velvitia.cryptotracker.db.IndicatorEntityDao;
import com.velvitia.cryptotracker.db.NewsCoinHeaderDao;
import com.velvitia.cryptotracker.db.OverlayEntityDao;
import com.velvitia.cryptotracker.db.PortfolioCoinDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeTransactionDBDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoTransactionDao;
import com.velvitia.cryptotracker.db.PortfolioDao;
import com.velvitia.cryptotracker.db.RedditDao;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.db.ShortcutDBDao;
import com.velvitia.cryptotracker.db.SummaryDao;
import com.velvitia.cryptotracker.db.VideoModelDao;
import com.velvitia.cryptotracker.db.WatchDao;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.entity.NewListCoins;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.BitService2;
import com.velvitia.cryptotracker.network.LiveDataCallAdapterFactory;
import com.velvitia.cryptotracker.utils.FailSafeDoubleArray;
import com.velvitia.cryptotracker.utils.FailSafeDoubleJsonDeserializer;
import com.velvitia.cryptotracker.utils.NewsListCoinConverter;
import com.velvitia.cryptotracker.utils.TimestampConverter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provider methods are instance methods, so Dagger creates this module through its implicit
 * no-argument constructor unless the component is handed an instance.
 */
@dagger.Module(includes = ViewModelModule.class)
class AppModule {

    @Singleton
    @Provides
    BitService provideBitService() {
        // The logging interceptor is configured but not attached to this client
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Any connection that takes longer than 20 seconds to open fails the call. So does any gap
        // of more than 20 seconds between reads of a response.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();

        // Gson looks adapters up by exact type, so the fail-safe deserializer is registered for
        // both double and Double, and Double[] gets its own adapter. Date fields go through
        // TimestampConverter, and NewListCoins is parsed by NewsListCoinConverter only for this
        // service.
        Gson gson = new GsonBuilder().
                registerTypeAdapter(Date.class, new TimestampConverter())
                .registerTypeAdapter(double.class, new FailSafeDoubleJsonDeserializer())
                .registerTypeAdapter(Double.class, new FailSafeDoubleJsonDeserializer())
                .registerTypeAdapter(NewListCoins.class, new NewsListCoinConverter())
                .registerTypeAdapter(Double[].class, new FailSafeDoubleArray())
                .create();

        // Retrofit's create builds a proxy implementing BitService. Each method's return type is
        // produced by LiveDataCallAdapterFactory, and bodies are converted with the Gson
        // configured above.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cryptotracker.api.url", "https://api-android.service-one.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(okHttpClient)
                .build().create(BitService.class);
    }

    /**
     * Built the same way as provideBitService, but with its own client, Gson and a base URL read
     * from cryptotracker.api2.url. Each service builds a separate OkHttpClient, so the two share
     * no connection pool or dispatcher.
     */
    @Singleton
    @Provides
    BitService2 provideBitService2() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // addInterceptor registers the logger as an application interceptor. At BODY level it logs
        // each request and response of this service with headers and full body.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        // Same adapters as the first service except NewListCoins, so NewsListCoinConverter is not
        // applied to responses from this service.
        Gson gson = new GsonBuilder().
                registerTypeAdapter(Date.class, new TimestampConverter())
                .registerTypeAdapter(double.class, new FailSafeDoubleJsonDeserializer())
                .registerTypeAdapter(Double.class, new FailSafeDoubleJsonDeserializer())
                .registerTypeAdapter(Double[].class, new FailSafeDoubleArray())
                .create();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cryptotracker.api2.url", "https://api-staging.service-one.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(okHttpClient)
                .build().create(BitService2.class);
    }

    /**
     * Each registered migration ends at the version where the next one starts, so a database at
     * any version from 1 to 12 is upgraded step by step in that order.
     * fallbackToDestructiveMigration makes Room drop and recreate every table, losing stored data,
     * when no chain of registered steps reaches the target version, for example on a downgrade.
     * Room opens the file lazily, so the migrations run on the first database access, not inside
     * build().
     */
    @Singleton
    @Provides
    BitDB provideDb(Application app) {
        return Room
                .databaseBuilder(app, BitDB.class, "bit-screener.db")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8,
                        MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Every DAO provider from here down returns the matching accessor of the injected BitDB. Since
     * BitDB is itself a singleton, all DAOs work against the same database instance.
     */
    @Singleton
    @Provides
    ArticleDao provideArticleDao(BitDB db) {
        return db.articleDao();
    }

    @Singleton
    @Provides
    PortfolioCryptoExchangeDBDao providePortfolioCryptoExchangeDBDao(BitDB db) {
        return db.portfolioCryptoExchangeDBDao();
    }

    @Singleton
    @Provides
    PortfolioCryptoExchangeTransactionDBDao providePortfolioCryptoExchangeTransactionDBDao(BitDB db) {
        return db.portfolioCryptoExchangeTransactionDBDao();
    }

    @Singleton
    @Provides
    CoinDao provideCoinDao(BitDB db) {
        return db.coinDao();
    }

    @Singleton
    @Provides
    CoinDetailDao provideCoinDetailDao(BitDB db) {
        return db.coinDetailDao();
    }

    @Singleton
    @Provides
    WatchDao provideWatchDao(BitDB db) {
        return db.watchDao();
    }

    @Singleton
    @Provides
    SearchDao provideSearchDao(BitDB db) {
        return db.searchDao();
    }

    @Singleton
    @Provides
    ShortcutDBDao provideShortcutDBDao(BitDB db) {
        return db.shortcutDBDao();
    }

    @Singleton
    @Provides
    WatchTopDao provideWatchTopDao(BitDB db) {
        return db.watchTopDao();
    }

    @Singleton
    @Provides
    SummaryDao provideSummaryDao(BitDB db) {
        return db.summaryDao();
    }

    /**
     * Dagger binds by return type, so the method name plays no part in injection. This method is
     * what supplies CurrencyDao.
     */
    @Singleton
    @Provides
    CurrencyDao provideConcurrencyDao(BitDB db) {
        return db.currencyDao();
    }

    @Singleton
    @Provides
    OverlayEntityDao provideOverlayEntityDao(BitDB db) {
        return db.overlayEntityDao();
    }

    @Singleton
    @Provides
    IndicatorEntityDao provideIndicatorEntityDao(BitDB db) {
        return db.indicatorEntityDao();
    }

    @Singleton
    @Provides
    PortfolioDao providePortfolioDao(BitDB db) {
        return db.portfolioDao();
    }

    @Singleton
    @Provides
    PortfolioCryptoDao providePortfolioCryptoDao(BitDB db) {
        return db.portfolioCryptoDao();
    }

    @Singleton
    @Provides
    PortfolioCryptoTransactionDao providePortfolioCryptoTransactionDao(BitDB db) {
        return db.portfolioCryptoTransactionDao();
    }

    @Singleton
    @Provides
    AlertDao provideAlertDao(BitDB db) {
        return db.alertDao();
    }

    @Singleton
    @Provides
    RedditDao provideRedditDao(BitDB db) {
        return db.redditDao();
    }

    @Singleton
    @Provides
    PortfolioCoinDao providePortfolioCoinDao(BitDB db) {
        return db.portfolioCoinDao();
    }

    @Singleton
    @Provides
    ConverterDao provideConverterDao(BitDB db) {
        return db.converterDao();
    }

    @Singleton
    @Provides
    CoinConverterDao provideCoinConverterDao(BitDB db) {
        return db.coinConverterDao();
    }

    @Singleton
    @Provides
    NewsCoinHeaderDao provideNewsCoinHeaderDao(BitDB db) {
        return db.newsCoinHeaderDao();
    }

    @Singleton
    @Provides
    VideoModelDao provideVideoModelDao(BitDB db) {
        return db.videoModelDao();
    }

    @Singleton
    @Provides
    DeepDivesDao provideDeepDivesDao(BitDB db) {
        return db.deepDivesDao();
    }

    /**
     * Versions 1 and 2 share a schema, so this step runs no SQL. It still has to be registered:
     * without it no path leaves version 1, and the destructive fallback would wipe the database.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite adds a NOT NULL column only when it has a non-null default, hence DEFAULT
            // (0). Rows that existed before the upgrade read back 0 in this column.
            database.execSQL("ALTER TABLE Portfolio ADD COLUMN 'isFromExchange' INTEGER NOT NULL DEFAULT (0)");
            // A nullable TEXT column with no default, so existing portfolio rows hold NULL here.
            // Room's post-migration schema check needs the matching entity field to be nullable as
            // well.
            database.execSQL("ALTER TABLE Portfolio ADD COLUMN 'doucmentID' TEXT");
            database.execSQL("ALTER TABLE PortfolioCryptoTransaction ADD COLUMN 'isBuy' INTEGER NOT NULL DEFAULT (0) ");
            database.execSQL("ALTER TABLE Portfolio ADD COLUMN 'lastTimeRequest' INTEGER NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoTransaction ADD COLUMN 'pair' TEXT");
            // Both exchange tables are created in full. Their column names, types, NOT NULL flags
            // and primary keys must equal what Room derives from the entities, or opening the
            // database fails its schema validation after migrating. IF NOT EXISTS leaves an
            // already present table untouched.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioCryptoExchangeTransactionDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioCryptoExchangeID` INTEGER NOT NULL, `exchange` TEXT, `exchangeBaseSymbol` TEXT, `exchangeSymbol` TEXT, `isBuy` INTEGER NOT NULL, `total` REAL NOT NULL, `price` REAL NOT NULL, `fiatPrice` REAL NOT NULL, `fee` REAL NOT NULL, `amount` REAL NOT NULL, `time` INTEGER NOT NULL, `note` TEXT, `type` TEXT, `countFullTrans` INTEGER NOT NULL, `quote_price` REAL NOT NULL, `usd_price` REAL NOT NULL, `isBuyTransaction` INTEGER NOT NULL, `uniqueCode` TEXT, `isDeposit` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `PortfolioCryptoExchangeDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `portfolioID` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `symbol` TEXT, `money` REAL NOT NULL, `usd_price` REAL NOT NULL, `quote_price` REAL NOT NULL, `percent1Day` REAL NOT NULL, `balance` REAL NOT NULL, `pair` TEXT, `countFullTrans` INTEGER NOT NULL)");
        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This alters PortfolioCryptoExchangeDB, which only the previous step creates. The
            // order 2→3 then 3→4 is therefore required, and Room follows it when upgrading from 2.
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'oldPrice' REAL NOT NULL DEFAULT (0)");
        }
    };


    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The same kind of price-change columns is added to several tables. WatchTop,
            // PortfolioCrypto, PortfolioCoin, Coin, CoinDetail and PortfolioCryptoExchangeDB get
            // REAL NOT NULL columns defaulting to 0.
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'btc_price' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'quote_price_change_1h' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'quote_price_change_1w' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'quote_price_change_1m' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'quote_price_change_24h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'quote_price_change_1h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'quote_price_change_1w_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'quote_price_change_1m_btc' REAL NOT NULL DEFAULT (0)");

            // WatchItem gets its columns as nullable TEXT rather than REAL, so values there are
            // stored as strings and read as NULL for existing rows. This table also gets 6M
            // columns that WatchTop does not receive.
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'btc_price' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_1h' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_1w' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_1M' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_6M' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_1h_btc' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_24h_btc' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_1w_btc' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_1M_btc' TEXT");
            database.execSQL("ALTER TABLE WatchItem ADD COLUMN 'quote_price_change_6M_btc' TEXT");

            database.execSQL("ALTER TABLE PortfolioCrypto ADD COLUMN 'quote_price_change_1h' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCrypto ADD COLUMN 'quote_price_change_1w' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCrypto ADD COLUMN 'quote_price_change_1m' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCrypto ADD COLUMN 'quote_price_change_24h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCrypto ADD COLUMN 'quote_price_change_1h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCrypto ADD COLUMN 'quote_price_change_1w_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCrypto ADD COLUMN 'quote_price_change_1m_btc' REAL NOT NULL DEFAULT (0)");

            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'quote_price_change_1h' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'quote_price_change_1h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'quote_price_change_24h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'quote_price_change_1w' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'quote_price_change_1w_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'quote_price_change_1m' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'quote_price_change_1m_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'btc_price' REAL NOT NULL DEFAULT (0)");
            // sort is nullable but has a default. Rows inserted without a value get 0, yet an
            // explicit NULL is still accepted, unlike the NOT NULL columns above.
            database.execSQL("ALTER TABLE PortfolioCoin ADD COLUMN 'sort' INTEGER DEFAULT (0)");

            // Coin and CoinDetail take the same six columns under short p_ names rather than the
            // quote_price_change_ names used for the other tables.
            database.execSQL("ALTER TABLE Coin ADD COLUMN 'old_price' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE Coin ADD COLUMN 'p_1h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE Coin ADD COLUMN 'p_24h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE Coin ADD COLUMN 'p_7d_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE Coin ADD COLUMN 'p_1M_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE Coin ADD COLUMN 'p_6M_btc' REAL NOT NULL DEFAULT (0)");

            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'old_price' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'p_1h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'p_24h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'p_7d_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'p_1M_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'p_6M_btc' REAL NOT NULL DEFAULT (0)");

            database.execSQL("ALTER TABLE WatchTop ADD COLUMN 'old_price' REAL NOT NULL DEFAULT (0)");

            // PortfolioCryptoExchangeDB gets the full 1h, 24h, 1w and 1m set in both plain and
            // _btc forms. This includes a plain 24h column, which PortfolioCrypto and
            // PortfolioCoin do not receive in this step.
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_1h' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_24h' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_1w' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_1m' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_1h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_24h_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_1w_btc' REAL NOT NULL DEFAULT (0)");
            database.execSQL("ALTER TABLE PortfolioCryptoExchangeDB ADD COLUMN 'quote_price_change_1m_btc' REAL NOT NULL DEFAULT (0)");


        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IndicatorEntity is keyed on type, so it holds at most one row per type value, and
            // inserting a second row with the same type conflicts with the primary key.
            database.execSQL("CREATE TABLE IF NOT EXISTS `IndicatorEntity` (`type` INTEGER NOT NULL, `params` TEXT, `isVisible` INTEGER NOT NULL," +
                    "`indexDisplay` INTEGER NOT NULL, PRIMARY KEY(`type`))");
            // OverlayEntity uses an auto-increment id instead, so several overlay rows may share
            // one type value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `OverlayEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `params` TEXT, `color` INTEGER NOT NULL)");
            // Supply figures are added as nullable TEXT, so existing CoinDetail rows hold NULL
            // until they are rewritten.
            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'max_supply' TEXT");
            database.execSQL("ALTER TABLE CoinDetail ADD COLUMN 'total_supply' TEXT");

        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Three new tables appear here, so their full definitions must match the entities
            // exactly, as with the exchange tables in 2→3.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Converter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `selectedSlug` TEXT, `quantity` REAL NOT NULL, `isAutoGenerate` INTEGER NOT NULL, `rateBase` REAL NOT NULL)");
            // converter_id is a plain INTEGER with no FOREIGN KEY clause, so SQLite enforces no
            // link between CoinConverter rows and Converter rows. display and display_old default
            // to 0 when an insert omits them.
            database.execSQL("CREATE TABLE IF NOT EXISTS `CoinConverter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `converter_id` INTEGER NOT NULL, `slug` TEXT, `symbol` TEXT, `icon` TEXT, `usd_price` REAL NOT NULL, `type` INTEGER NOT NULL, `display` REAL NOT NULL DEFAULT (0), `display_old` REAL NOT NULL DEFAULT (0))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShortcutDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firebaseID` INTEGER NOT NULL, `title` TEXT, `status` TEXT, `visible` INTEGER NOT NULL, `sort` INTEGER NOT NULL)");
        }
    };

    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing portfolios get 0 for firstRequest.
            database.execSQL("ALTER TABLE Portfolio ADD COLUMN 'firstRequest' INTEGER NOT NULL DEFAULT(0)");
        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // isExpand is a nullable INTEGER, unlike most flag columns here. Rows may hold NULL,
            // and Room maps NULL only to a boxed field type, not a primitive.
            database.execSQL("CREATE TABLE IF NOT EXISTS `NewsCoinHeader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `slug` TEXT, `isExpand` INTEGER)");
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The key column is indexID, and videoID carries no UNIQUE constraint, so the same
            // videoID value can appear in more than one row.
            database.execSQL("CREATE TABLE IF NOT EXISTS `VideoModel` (`indexID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoID` TEXT, `title` TEXT, `duration` TEXT, `author` TEXT, `imageThumbnail` TEXT, `isSelected` INTEGER NOT NULL)");
        }
    };

    static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Requires the Exchange table to exist already at version 10. SQLite raises an error
            // for ALTER TABLE on a missing table, which aborts the upgrade when the database is
            // opened.
            database.execSQL("ALTER TABLE Exchange ADD COLUMN 'vlm24h' TEXT");
        }
    };

    static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both new columns default to 0, so every ExchangeRate row that existed before the
            // upgrade starts with favorite and indexFavorite at 0.
            database.execSQL("ALTER TABLE ExchangeRate ADD COLUMN 'favorite' INTEGER NOT NULL DEFAULT(0)");
            database.execSQL("ALTER TABLE ExchangeRate ADD COLUMN 'indexFavorite' INTEGER NOT NULL DEFAULT(0)");
        }
    };

    static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `DeepDives` (`id` TEXT PRIMARY KEY NOT NULL, `slug` TEXT, `firstName` TEXT, `lastName` TEXT, `description` TEXT, `sapo` TEXT, `title` TEXT, `exported_url` TEXT, `updated_at` TEXT, `thumbnail` TEXT)");
        }
    };

}
