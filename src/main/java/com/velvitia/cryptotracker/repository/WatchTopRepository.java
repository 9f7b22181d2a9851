/*
 * Serves watch-list entries (WatchTop) and a market Summary from the local BitDB, refreshing them
 * from BitService through DataHandler. Reads return LiveData straight from the DAOs, so callers
 * see later database changes. Network work runs on the networkIO executor and every database write
 * on diskIO. Save and delete calls return LiveData<Long> taken from task objects that are queued
 * on diskIO. The summary refresh is throttled by one FetchLimiter shared across calls under the
 * single KEY.
 */
package com.velvitia.cryptotracker.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.SummaryDao;
import com.velvitia.cryptotracker.db.WatchTopDao;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.entity.Summary;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchWatchList;
import com.velvitia.cryptotracker.network.SaveDeleteScreen;
import com.velvitia.cryptotracker.network.SavedCoin;
import com.velvitia.cryptotracker.utils.FetchLimiter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WatchTopRepository {

  /**
   * There is one summary, so one limiter key covers every getSummary call.
   */
  private static final String KEY = "summary-key";

  private final WatchTopDao watchTopDao;

  private final SummaryDao summaryDao;

  private final BitService bitService;

  private final BitExecutors bitExecutors;

  private final BitDB db;

  /**
   * Built with a 15-minute window and shared by every getSummary call through KEY.
   */
  private FetchLimiter<String> fetchLimiter = new FetchLimiter<>(15, TimeUnit.MINUTES);

  /**
   * Returned as-is by getCoinMutableLiveData, so every caller gets this same instance.
   */
  MutableLiveData<WatchTop> coinMutableLiveData = new MutableLiveData<>();

  @Inject
  public WatchTopRepository(BitExecutors bitExecutors, WatchTopDao watchTopDao, SummaryDao summaryDao
              , BitDB db, BitService bitService) {
    this.watchTopDao = watchTopDao;
    this.summaryDao = summaryDao;
    this.bitService = bitService;
    this.bitExecutors = bitExecutors;
    this.db = db;
  }

  public LiveData<Resource<List<WatchTop>>> getWatchTopScreen() {
    // shouldFetch is always true here, so every call starts a network fetch as well as the
    // database load.
    return new DataHandler<List<WatchTop>, List<WatchTop>>(bitExecutors) {
      @Override
      protected void saveCallResult(@NonNull List<WatchTop> item) {
        // The transaction wraps every insert; endTransaction in finally rolls back unless
        // setTransactionSuccessful was reached, so a failure part-way commits none of the list.
        db.beginTransaction();
        try {
          for (WatchTop watchTop : item) {
            watchTopDao.insert(watchTop);
          }
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected LiveData<List<WatchTop>> loadFromDb() {
        return watchTopDao.loadWatchTops();
      }

      @Override
      protected LiveData<ApiResponse<List<WatchTop>>> createCall() {
        // The task runs on the network executor, and its LiveData is returned at once and filled
        // in when the run ends; false is the same argument refreshWatchTop passes as
        // isPullToRefresh.
        FetchWatchList fetchWatchList = new FetchWatchList(bitService, db, false);
        bitExecutors.networkIO().execute(fetchWatchList);
        return fetchWatchList.getLiveData();
      }

      @Override
      protected boolean shouldFetch(@Nullable List<WatchTop> data) {
        return true;
      }
    }.asLiveData();
  }

  public LiveData<Resource<Summary>> getSummary() {
    return new DataHandler<Summary, Summary>(bitExecutors) {
      @Override
      protected void saveCallResult(@NonNull Summary item) {
        // Every saved summary gets id 1, so all saves target the same row key.
        item.setId(1);
        summaryDao.insert(item);
      }

      @Override
      protected boolean shouldFetch(@Nullable Summary data) {
        // With no cached summary the fetch always happens, and the || short-circuit leaves the
        // limiter unconsulted; otherwise the limiter decides for KEY.
        return data == null || fetchLimiter.shouldFetch(KEY);
      }

      @Override
      protected LiveData<Summary> loadFromDb() {
        return summaryDao.getSummary();
      }

      @Override
      protected LiveData<ApiResponse<Summary>> createCall() {
        return bitService.getSummary();
      }
    }.asLiveData();
  }

  public LiveData<Long> saveCoin(WatchTop watchTop) {
    // SavedCoin handles both save and delete: here it gets an empty slug and the entry, while
    // deleteCoin passes a slug and null.
    SavedCoin savedCoin = new SavedCoin(bitExecutors, db, "", watchTop);
    bitExecutors.diskIO().execute(savedCoin);
    return savedCoin.getLiveData();
  }

  public LiveData<Long> deleteCoin(String slug) {
    SavedCoin savedCoin = new SavedCoin(bitExecutors, db, slug, null);
    bitExecutors.diskIO().execute(savedCoin);
    return  savedCoin.getLiveData();
  }

  public LiveData<Long> saveScreen(WatchTop watchTop) {
    // Same pattern as saveCoin: an entry with id 0L here, while deleteScreen passes null and the
    // id.
    SaveDeleteScreen saveDeleteScreen = new SaveDeleteScreen(bitExecutors, watchTop, db, 0L);
    bitExecutors.diskIO().execute(saveDeleteScreen);
    return saveDeleteScreen.getLiveData();
  }

  public LiveData<Long> deleteScreen(long id) {
    SaveDeleteScreen saveDeleteScreen = new SaveDeleteScreen(bitExecutors, null, db, id);
    bitExecutors.diskIO().execute(saveDeleteScreen);
    return saveDeleteScreen.getLiveData();
  }

  public void updateWatchList(WatchTop watchTop) {
    // Only slug and money are read from the entry; the write runs on diskIO, so the method returns
    // before it is stored.
    bitExecutors.diskIO().execute(() -> watchTopDao.updateMoney(watchTop.slug, watchTop.money));
  }

  public void updateWatchList(double price, double quotePrice, String exchange, String symbol, String pair) {
    // Rows are matched by exchange, symbol and pair, and take the new price and quote price.
    bitExecutors.diskIO().execute(() -> watchTopDao.updateMoneyByExchangePair(price, quotePrice, exchange, symbol, pair));
  }

  /**
   * Fetches the watch list and merges it into the table; unlike getWatchTopScreen, API entries are
   * not all inserted.
   */
  public void refreshWatchTop(boolean isPullToRefresh) {
    FetchWatchList fetchWatchList = new FetchWatchList(bitService, db, isPullToRefresh);
    bitExecutors.networkIO().execute(fetchWatchList);
    // observeForever needs no lifecycle owner, which the repository does not have.
    fetchWatchList.getLiveData().observeForever(response -> {
      // A null response or body leaves nothing to merge.
      if (response == null || response.body == null) return;
      bitExecutors.diskIO().execute(() -> {
        // Both counts are read once before the loop, so they describe the table before this merge:
        // with no coins stored, every type 1 entry in the response is inserted.
        int countCoins = watchTopDao.countCoins();
        int countScreen = watchTopDao.countScreen();
        List<WatchTop> listWatchTops = response.body;
        db.beginTransaction();
        try {
          for (WatchTop watchTop : listWatchTops) {
            // Cases in order: a type 1 entry when no coins are stored is inserted, and a type 3
            // entry when no screens are stored is inserted. A type 1 entry with no local copy is
            // skipped, and any other non-type-1 entry is skipped. Only a type 1 entry that is
            // already saved reaches the insert below.
            if (countCoins == 0 && watchTop.type == 1) {
              watchTopDao.insert(watchTop);
              continue;
            } else if (countScreen == 0 && watchTop.type == 3) {
              watchTopDao.insert(watchTop);
              continue;
            } else if (watchTop.type == 1
                      && db.watchTopDao().getCoinBySlug(watchTop.slug, 1) == null) {
              // skip coins that are not saved locally
              continue;
            } else if (watchTop == null || watchTop.type != 1) {
              // case screen from API
              continue;
            }
            // case coin from API
            watchTop.sort = db.watchTopDao().getCoinBySlug(watchTop.slug,
                    1).sort;
            // The insert replaces the stored coin with API data, but sort was copied from the
            // local row just above, so the user's ordering is kept.
            watchTopDao.insert(watchTop);
          }
          // As in getWatchTopScreen, only a loop that ends without an exception commits.
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
      });

    });
  }

  public LiveData<WatchTop> getCoinBySlug(String slug) {
    return db.watchTopDao().getCoinBySlug(slug);
  }

  public LiveData<List<ShortcutDB>> getListShortcutVisible() {
    return db.shortcutDBDao().getShortcutLiveDataVisible();
  }

  /**
   * Sorting happens in memory, then sort is rewritten as the 1-based position; for example, three
   * coins that sort to B, A, C get sort values 1, 2, 3.
   */
  public void sort(Comparator<WatchTop> comparator) {
    bitExecutors.diskIO().execute(() -> {
      List<WatchTop> list = db.watchTopDao().loadAllCoins();
      Collections.sort(list, comparator);
      for (int i = 0; i < list.size(); i++) {
        WatchTop coin = list.get(i);
        coin.sort = i + 1;
        db.watchTopDao().insert(coin);
      }
    });
  }

  public void updateCoinExchange(final String slug, final String exchange, final String symbol, final String pair) {
    bitExecutors.diskIO().execute(() -> {
      // Upsert by slug: an existing row keeps its identity and takes the new exchange, symbol and
      // pair; otherwise a new row is built. Both paths go through insert.
      CoinExchange coinExchangeBySlug = db.coinExchangeDao().getExchange(slug);
      if (coinExchangeBySlug == null) {
        CoinExchange newExchange = new CoinExchange();
        newExchange.slug = slug;
        newExchange.exchange = exchange;
        newExchange.symbol = symbol;
        newExchange.pair = pair;
        db.coinExchangeDao().insert(newExchange);
      } else {
        coinExchangeBySlug.exchange = exchange;
        coinExchangeBySlug.symbol = symbol;
        coinExchangeBySlug.pair = pair;
        db.coinExchangeDao().insert(coinExchangeBySlug);
      }
      // update pair coin detail
      db.portfolioCryptoExchangeDBDao().updatePairForSlug(slug, pair);

      // update pair home screen
      WatchTop watchTop = db.watchTopDao().getCoinBySlug(slug, 1);
      // Only a coin saved as type 1 gets its home-screen row changed; without one, only the
      // exchange and portfolio tables are updated.
      if (watchTop != null) db.watchTopDao().updatePair(watchTop.id, pair, exchange);
    });
  }

  public MutableLiveData<WatchTop> getCoinMutableLiveData() {
    return coinMutableLiveData;
  }

}
