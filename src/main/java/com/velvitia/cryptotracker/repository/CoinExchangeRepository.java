/*
 * Caches each coin's list of trading exchanges in the local database and keeps a coin's chosen
 * exchange and quote pair in step across local tables and the user's cloud watchlist.
 * getCoinExchangesLiveData hands the list cycle to a DataHandler, which reads rows by slug,
 * decides whether to fetch, runs a FetchCoinExchanges task on the network executor and stores the
 * filtered result. refreshCoinExchangesLiveData does the same fetch and save without the fetch
 * rules. updateCoinExchange writes the choice on the disk executor and then calls handleWatchlist,
 * which rewrites the coin's entry in the signed-in user's Firestore document.
 */
package com.velvitia.cryptotracker.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.ExchangeDao;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.Exchange;
import com.velvitia.cryptotracker.entity.ExchangeList;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchCoinExchanges;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.FetchLimiter;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope gives one instance per component, so the fetch limiter below is shared by every
 * caller of this repository.
 */
@Singleton
public class CoinExchangeRepository {

    private final BitDB mDatabase;
    private final BitService mNetworkService;
    private final BitExecutors mExecutors;
    /**
     * The limiter is asked with each coin's slug, so every coin has its own 12-hour window.
     */
    private FetchLimiter<String> fetchLimiter = new FetchLimiter<>(12, TimeUnit.HOURS);

    /**
     * Package-private, so code outside this package obtains it through injection, as
     * CoinExchangeRepository_Factory does.
     */
    @Inject
    CoinExchangeRepository(final BitDB database,
                           final BitService bitService,
                           final BitExecutors executors) {
        mDatabase = database;
        mNetworkService = bitService;
        mExecutors = executors;
    }

    /**
     * Reads straight from the DAO with no network call and yields the stored exchange, base symbol
     * and pair chosen for the slug.
     */
    public LiveData<CoinExchange> getCoinExchangeLiveData(String slug) {
      return  mDatabase.coinExchangeDao().getExchangeLiveData(slug);
    }

    /**
     * Returns the coin's exchange list wrapped in a Resource; the four overrides below are the
     * hooks the DataHandler calls to save, decide, read and fetch.
     */
    public LiveData<Resource<List<Exchange>>> getCoinExchangesLiveData(final String slug) {

        return new DataHandler<List<Exchange>, ExchangeList>(mExecutors) {

            @Override
            protected void saveCallResult(@NonNull ExchangeList item) {
                List<Exchange> exchanges = new ArrayList<>();

                ExchangeDao exchangeDao = mDatabase.exchangeDao();
                for (Exchange exchange : item.exchanges) {
                    // The slug is stamped on every row before filtering, so the emptiness test on
                    // slug really tests the argument: an empty slug drops the whole response, and
                    // otherwise only rows without a name are dropped.
                    exchange.slug = slug;
                    if (!TextUtils.isEmpty(exchange.slug) && !TextUtils.isEmpty(exchange.name)) {
                        exchanges.add(exchange);
                    }
                }

                // Only the filtered list is inserted, not the response list itself.
                exchangeDao.insert(exchanges);
            }

            @Override
            protected boolean shouldFetch(@Nullable List<Exchange> data) {

        // Fetches when nothing is cached, when the slug's 12-hour window allows it, or when
        // exactly one row is cached. Because of short-circuiting the limiter is asked only when
        // the cache is non-empty, and a single cached row forces a fetch on every load, even
        // inside the window.
        return data == null || data.isEmpty() || fetchLimiter.
                shouldFetch(slug)||data.size()==1;
            }

            @NonNull
            @Override
            protected LiveData<List<Exchange>> loadFromDb() {
                // Rows are read by slug, so they match the slug stamped on them in saveCallResult.
                return mDatabase.exchangeDao().getExchanges(slug);
            }


            @Override
            protected LiveData<ApiResponse<ExchangeList>> createCall() {
                // The task runs on the network executor and publishes its result through its own
                // LiveData, which is what the DataHandler observes.
                FetchCoinExchanges coinExchangesService = new FetchCoinExchanges(mNetworkService, slug);
                mExecutors.networkIO().execute(coinExchangesService);
                return coinExchangesService.getLiveData();
            }
        }.asLiveData();
    }


    /**
     * Forces a fetch for the slug regardless of the limiter and the cached rows, and saves the
     * result with the same slug and name filtering as saveCallResult. The observer is registered
     * with observeForever, so it needs no lifecycle owner.
     */
    public void refreshCoinExchangesLiveData(String slug) {

        FetchCoinExchanges coinExchangesService = new FetchCoinExchanges(mNetworkService, slug);
        mExecutors.networkIO().execute(coinExchangesService);
        final LiveData<ApiResponse<ExchangeList>> liveData = coinExchangesService.getLiveData();
        liveData.observeForever(exchangeListApiResponse -> {
            // A null response or a null body, such as from a failed call, leaves the stored rows
            // as they are.
            if(exchangeListApiResponse==null||exchangeListApiResponse.body==null) return;

            // LiveData observers are called on the main thread, so the database work is moved to
            // the disk executor.
            mExecutors.diskIO().execute(() -> {
                ExchangeList item = exchangeListApiResponse.body;
                ExchangeDao exchangeDao = mDatabase.exchangeDao();
                for (Exchange exchange : item.exchanges) {
                    exchange.slug = slug;
                }
                List<Exchange> exchanges = new ArrayList<>();
                for (Exchange exchange : item.exchanges) {
                    if (!TextUtils.isEmpty(exchange.name) && !TextUtils.isEmpty(exchange.slug)) {
                        exchanges.add(exchange);
                    }
                }
                exchangeDao.insert(exchanges);
            });

        });
    }

    /**
     * Records the chosen exchange, base symbol and quote symbol for a coin in the background, then
     * copies the quote pair to portfolio rows and, when the coin has a watch row, to that row and
     * its cloud copy.
     */
    public void updateCoinExchange(String slug,
                                   String exchange,
                                   String baseSymbol,
                                   String quoteSymbol) {

        mExecutors.diskIO().execute(() -> {
            // A missing row is created with the slug; an existing row keeps its other fields and
            // only the three choice fields change.
            CoinExchange coinExchange = mDatabase.coinExchangeDao().getExchange(slug);
            if (coinExchange == null) {
                coinExchange = new CoinExchange();
                coinExchange.slug = slug;
                coinExchange.exchange = exchange;
                coinExchange.symbol = baseSymbol;
                coinExchange.pair = quoteSymbol;
                mDatabase.coinExchangeDao().insert(coinExchange);
            } else {
                coinExchange.exchange = exchange;
                coinExchange.symbol = baseSymbol;
                coinExchange.pair = quoteSymbol;
                mDatabase.coinExchangeDao().insert(coinExchange);
            }

            mDatabase.portfolioCryptoExchangeDBDao().updatePairForSlug(slug, quoteSymbol);
            // When the coin has no watch row, only the local coin exchange and portfolio tables
            // are changed.
            WatchTop watchTop = mDatabase.watchTopDao().getCoinBySlug(slug, 1);
            if (watchTop != null) {
                mDatabase.watchTopDao().updatePair(watchTop.id, quoteSymbol, exchange);
                // The row is read again after updatePair so handleWatchlist sends the new exchange
                // and pair rather than the old ones.
                handleWatchlist(mDatabase.watchTopDao().getCoinBySlug(slug, 1));
            }

        });
    }

    /**
     * Builds the cloud form of a watch row and merges it into the user's document; nothing happens
     * when signed out. The two average labels are stored as an empty exchange, so a row with
     * exchange "Global Average" is sent with exchange "" and, if CoinUtils.isGlobal treats that as
     * global, with empty base and quote symbols.
     */
    public void handleWatchlist(WatchTop w){
        if (FirebaseUtils.getInstance().getIsSignIn()) {

            HashMap<String, Object> map = new HashMap<>();
            String exch=w.exchange;
            if(exch.equals("MarketAverage")||exch.equals("Global Average")){
                   exch="";
            }
            map.put("exchange", exch);
            if (CoinUtils.isGlobal(exch)) {
                map.put("exchangeBaseSymbol", "");
                map.put("exchangeSymbol", "");
            } else {
                map.put("exchangeBaseSymbol", w.symbol);
                map.put("exchangeSymbol", w.pair);
            }
            map.put("name", w.name);
            // The sort value goes through its text form so it is stored as a Long, the same type
            // read back as orderedIndex below.
            map.put("orderedIndex", Long.parseLong("" + w.sort));
            map.put("slug", w.slug);
            map.put("symbol", w.symbol);

            if (FirebaseUtils.getInstance().getIsSignIn()) {
                // The read and merge run in one transaction, so a concurrent change to the user
                // document is not overwritten. Nothing is written if the read fails.
                DocumentReference userDoc = FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid());
                FirebaseFirestore.getInstance().runTransaction(transaction -> {
                        DocumentSnapshot value = transaction.get(userDoc);
                        Map<String, Object> docData = value.getData();

                        ArrayList<Object> portfolioCoins = new ArrayList<>();
                        try {
                            // A missing document body or a failed cast leaves the empty list in
                            // place, and a missing field gives null, handled on the next line, so
                            // an unreadable watchlist is rebuilt from scratch.
                            portfolioCoins = (ArrayList<Object>) docData.get("watchlist");
                        } catch (Exception e) {
                        }
                        if (portfolioCoins == null) portfolioCoins = new ArrayList<>();
                        ArrayList<Object> finalPortfolioCoins = new ArrayList<>();

                        // Replace the stored entry for this coin, keeping its remote ordering index
                        for (int i = 0; i < portfolioCoins.size(); i++) {
                            try {
                                // An entry that is not a map or has no slug throws here and is
                                // caught, so it is left out of the rebuilt list.
                                HashMap<String, Object> cm = ((HashMap<String, Object>) portfolioCoins.get(i));
                                if (!((String) cm.get("slug")).equals(w.slug)) {
                                    finalPortfolioCoins.add(portfolioCoins.get(i));
                                } else {
                                    // -1 stands for "no index read"; when the stored entry has
                                    // one, it replaces w.sort in the new map so the remote order
                                    // survives. A missing key makes sl null, the check below
                                    // throws into the outer catch, and the new map keeps w.sort.
                                    Long sl = -1L;
                                    try {
                                        sl = (Long) cm.get("orderedIndex");
                                    } catch (Exception e) {
                                    }

                                    if (!sl.equals(-1L)) map.put("orderedIndex", sl);
                                }
                            } catch (Exception e) {

                            }
                        }

                        // The new entry is appended last; its place in the array moves, but
                        // orderedIndex still carries its ordering value.
                        finalPortfolioCoins.add(map);

                        HashMap<String, Object> finalMap = new HashMap<>();
                        finalMap.put("watchlist", finalPortfolioCoins);
                        // Merge writes only the watchlist field and leaves the document's other
                        // fields as they are; the null result of the transaction is not used.
                        transaction.set(userDoc, finalMap, SetOptions.merge());
                        return null;

                });
            }
        }
    }

}
