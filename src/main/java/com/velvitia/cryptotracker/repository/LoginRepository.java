/*
 * Keeps the signed-in user's Firestore document users/<uid> in step with the local database.
 * syncPortfolio reads that document four separate times and, depending on which keys are absent,
 * either pulls everything into the database through FetchAllDataFromFirebase or pushes local
 * portfolios, watch list and screeners, shortcuts, converters and exchange portfolios. Every push
 * reads Room DAOs on the disk executor, turns rows into lists of maps and writes them with
 * SetOptions.merge, so only the fields named in that write are replaced. A user must be signed in,
 * since the UID is the document ID.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.ConverterWithCoin;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.FetchAllDataFromFirebase;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginRepository {


    private final BitDB mDatabase;
    private final BitService mNetworkService;
    private final BitExecutors mExecutors;

    @Inject public LoginRepository(BitDB database, BitService networkService,
                    BitExecutors executors) {
        mDatabase = database;
        mNetworkService = networkService;
        mExecutors = executors;
    }

    /**
     * The four reads run independently and their listeners may finish in any order; each decides
     * on its own which part to sync, so one failing read does not stop the others.
     */
    public void syncPortfolio() {
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(task -> {
            Map<String, Object> map = task.getData();
            // With an empty or missing document the local portfolios are pushed; otherwise the
            // remote data is pulled into the database.
            if (map == null || map.size() == 0)  {
                uploadToFirebaseFromDB();
            } else {
                FetchAllDataFromFirebase fetchAllDataFromFirebase = new FetchAllDataFromFirebase(mDatabase, mExecutors);
                mExecutors.diskIO().execute(fetchAllDataFromFirebase);
            }
        }).addOnFailureListener(e -> {
            uploadToFirebaseFromDB();

        });

        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(task -> {
            Map<String, Object> map = task.getData();
            String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
            boolean  needToUpdate = false;
            // The watch list is pushed when the document is empty or holds neither watchlist nor
            // saved_screeners; if either key exists nothing is sent.
            if (map == null || map.size() == 0) {
                 Map<String, Object> mapData = new HashMap<>();
                 mapData.put("email", email);
                 mapData.put("currency", MainPreferences.getCurrencySlug());
                needToUpdate = true;
            } else {
                if (!map.containsKey("saved_screeners") && !map.containsKey("watchlist")) {
                    needToUpdate = true;
                }
            }
            if (needToUpdate) {
                // The uploaded document takes the currency currently saved in preferences.
                syncWatchList(email, MainPreferences.getCurrencySlug());
            }
        }).addOnFailureListener(e -> {

        });

        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(task -> {
            Map<String, Object> map = task.getData();
            String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
            boolean  needToUpdate = false;
            if (map == null || map.size() == 0) {
                Map<String, Object> mapData = new HashMap<>();
                mapData.put("email", email);
                mapData.put("currency", MainPreferences.getCurrencySlug());
                needToUpdate = true;
            } else {
                // Shortcuts are pushed only when the document is empty or lacks the shortcut key.
                if (!map.containsKey("shortcut")) {
                    needToUpdate = true;
                }
            }
            if (needToUpdate) {
               syncShortcut();
            }
        });


        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(task -> {
            Map<String, Object> map = task.getData();
            String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
            boolean  needToUpdate = false;
            // Tracks the pfbk key separately from converter, so one document can need either
            // upload, both or neither.
            boolean portfolioBK = false;
            if (map == null || map.size() == 0) {
                Map<String, Object> mapData = new HashMap<>();
                mapData.put("email", email);
                mapData.put("currency", MainPreferences.getCurrencySlug());
                needToUpdate = true;
                portfolioBK = true;
            } else {
                if (!map.containsKey("converter")) {
                    needToUpdate = true;
                }
                if (!map.containsKey("pfbk")) {
                    portfolioBK = true;
                }
            }
            if (needToUpdate) {
                // The catch only covers exceptions thrown while queuing; failures inside the
                // disk-executor task are not caught here.
                try {
                    syncConverter();
                } catch (Exception e) {
                }
            }
            if (portfolioBK) {
                try {
                    syncPortfolioExchange();
                } catch (Exception e) {

                }
            }

        });
    }


    /**
     * Pushes portfolios loaded from exchange APIs, skipping the call when there are none.
     */
    public void syncPortfolioExchange() {
        mExecutors.diskIO().execute(() -> {
            final List<Portfolio> listPortfolio = mDatabase.portfolioDao().getAllPortfolioExchangeAPI();
            if (listPortfolio != null && listPortfolio.size() > 0) {
                FirebasePortfolioRepository.getInstance().pushExchangeDBToFirebase(listPortfolio);
            }
        });
    }

    /**
     * Serialises every converter row with toHashMap and overwrites the converter field; an empty
     * table writes an empty array.
     */
    public void syncConverter() {
        mExecutors.diskIO().execute(() -> {
            HashMap<String, Object> dataMap = new HashMap<>();
            List<ConverterWithCoin> list = mDatabase.converterDao().getListConverterWithCoin();
            ArrayList<HashMap<String, Object>> resp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                resp.add(list.get(i).toHashMap());
            }
            dataMap.put("converter", resp);
            FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(dataMap, SetOptions.merge());
        });
    }


    public void syncShortcut() {
        mExecutors.diskIO().execute(() -> {
            HashMap<String, Object> dataMap = new HashMap<>();
            List<ShortcutDB> listShortcut = mDatabase.shortcutDBDao().getListShortcutNormal();
            ArrayList<HashMap<String, Object>> resp = new ArrayList<>();
            for (int i = 0; i < listShortcut.size(); i++) {
                ShortcutDB shortcut = listShortcut.get(i);
                long firebaseID = shortcut.getFirebaseID();
                // A visible value of 0 means hidden; any other value, such as 1, gives isHidden
                // false.
                boolean isHidden = shortcut.getVisible() == 0 ? true : false;
                int index = shortcut.getSort();
                HashMap<String, Object> map = new HashMap<>();
                map.put("shortCutID", firebaseID);
                map.put("isHidden", isHidden);
                map.put("index", index);
                resp.add(map);
            }
            dataMap.put("shortcut", resp);
            FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(dataMap, SetOptions.merge());
        });
    }

    /**
     * Public entry that delegates; the upload itself runs later on the disk executor.
     */
    public void syncWatchList(String email, String currencySlug) {
        uploadWatchTopToFirebase(email, currencySlug);

    }

    /**
     * Builds the watchlist and saved_screeners arrays plus email and currency and sends them in
     * one merged write, so the four fields land together.
     */
    private void uploadWatchTopToFirebase(String email, String currencySlug) {
        mExecutors.diskIO().execute(() -> {
            HashMap<String, Object> dataMap = new HashMap<>();
            ArrayList<HashMap<String, Object>> watchList = new ArrayList<>();
            ArrayList<HashMap<String, Object>> savedScreeners = new ArrayList<>();
            List<WatchTop> listCoin = mDatabase.watchTopDao().getAllCoin();
            List<WatchTop> listScreeners = mDatabase.watchTopDao().getAllScreener();
            // Fall back to the screeners from the app config when none are stored
            if (listScreeners.size() == 0) {
                List<WatchTop> mainListWatchTop = BitApplication.getInstance().getAppConfig().watchList;
                for (WatchTop watchTop : mainListWatchTop) {
                    // Only app-config entries of type 3 are taken as screeners.
                    if (watchTop.type == 3) {
                        listScreeners.add(watchTop);
                    }
                }
            }
            for (int i = 0; i < listCoin.size(); i++) {
                WatchTop webCoin = listCoin.get(i);
                // Rows with an empty slug are left out of the uploaded watch list.
                if (webCoin.slug.equals("")) {
                    continue;
                } else {
                    String exchangeWebCoin = "";
                    String exchangeSymbol = webCoin.symbol;
                    String exchangeName = webCoin.name;
                    String exchange = "";
                    String exchangePair = "";
                    String exchangeBaseSymbol = "";
                    CoinExchange coinExchange = mDatabase.coinExchangeDao().getExchange(webCoin.slug);
                    if (coinExchange != null) {
                        exchangeWebCoin = coinExchange.exchange;

                    }
                    // Exchange fields are filled only when a stored exchange record exists and
                    // CoinUtils.isGlobal rejects its exchange; in every other case exchange, pair
                    // and base symbol stay empty and symbol comes from the watch-list row.
                    if (!CoinUtils.isGlobal(exchangeWebCoin)) {
                        if (coinExchange != null) {
                            exchangePair = coinExchange.pair;
                            exchangeSymbol = coinExchange.symbol;
                            exchangeBaseSymbol = coinExchange.symbol;
                            exchange = exchangeWebCoin;
                        }
                    } else {
                        exchange = "";
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("exchange", exchange);
                    map.put("exchangeBaseSymbol", exchangeBaseSymbol);
                    // The exchangeSymbol key receives the trading pair, while exchangeBaseSymbol
                    // and symbol both receive the record's symbol.
                    map.put("exchangeSymbol", exchangePair);
                    map.put("name", exchangeName);
                    map.put("orderedIndex", webCoin.sort);
                    map.put("slug", webCoin.slug);
                    map.put("symbol", exchangeSymbol);
                    watchList.add(map);
                }
            }

            for (int i = 0; i < listScreeners.size(); i++) {
                WatchTop webCoin = listScreeners.get(i);
                String key = webCoin.key;
                String name = webCoin.name;
                String value = webCoin.value;
                // The screener's sort position becomes its id.
                int id = webCoin.sort;
                // Every % in the stored value is written as |, so a%b becomes a|b.
                value = value.replace("%", "|");
                HashMap<String, Object> map = new HashMap<>();
                // displayType and screenerTitle are always sent as empty strings.
                map.put("displayType", "");
                map.put("id", id);
                map.put("key", key);
                map.put("screenerTitle", "");
                map.put("title", name);
                map.put("value", value);
                savedScreeners.add(map);
            }


            dataMap.put("watchlist", watchList);
            dataMap.put("saved_screeners", savedScreeners);
            dataMap.put("email", email);
            dataMap.put("currency", currencySlug);
            FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).set(dataMap, SetOptions.merge());
        });
    }

    /**
     * Pulls all remote data into the database on the disk executor and returns the task's LiveData
     * of Integer for the caller to observe.
     */
    public LiveData<Integer> restoreData(boolean isRestore) {
        FetchAllDataFromFirebase fetchAllDataFromFirebase = new FetchAllDataFromFirebase(mDatabase, mExecutors);
        mExecutors.diskIO().execute(fetchAllDataFromFirebase);
        return fetchAllDataFromFirebase.getLiveData();
    }

    /**
     * Uploads each manually created portfolio: exchange-sourced ones are skipped, watch-only ones
     * send their coin list and the rest send their cryptos with transactions.
     */
    private void uploadToFirebaseFromDB() {
        mExecutors.diskIO().execute(() -> {
        List<Portfolio> portfolio = mDatabase.portfolioDao().getAllPortfolioNormal();
        for (Portfolio pf : portfolio) {
            // Copied to a local so the queued lambdas below capture this portfolio's ID.
            long id = pf.id;
            if (pf.isFromExchange == 1) continue;
            if  (pf.isWatchOnly == 1) {
                // Each portfolio's query and upload are queued as a separate disk-executor task
                // rather than run inside this loop.
                mExecutors.diskIO().execute(() -> {
                    List<PortfolioCoin> pfCoin = mDatabase.portfolioCoinDao().getPortfolioCoinNormal(id);
                    FirebasePortfolioRepository.getInstance().uploadPortfolioWatchOnly(pf, pfCoin);

                });
            } else {
                mExecutors.diskIO().execute(() -> {
                    List<PortfolioCryptoWithTransaction> pfCrypto = mDatabase.portfolioCryptoDao().getAllCryptoWithTransaction(id);
                    FirebasePortfolioRepository.getInstance().uploadPortfolio(pf, pfCrypto);

                });
            }

        }
    });

    }


}
