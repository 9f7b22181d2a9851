/*
 * Loads startup data for the app: the remote app and news configuration from Firebase Storage with
 * a local file as fallback, the searchable coin list, and one-time seed data for the converter
 * screens. The config and news loads return a MutableLiveData at once and fill it later from
 * Storage listeners, posting null when neither the remote nor the local copy parses. A successful
 * remote config load also syncs shortcut rows into the database on the disk executor and pushes
 * the watchlist alert setting to Firestore. setupCoinConverter and updateToNewVersion write to the
 * database on the disk executor and return nothing, so callers cannot tell when they finish.
 */
package com.velvitia.cryptotracker.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.SearchDao;
import com.velvitia.cryptotracker.entity.AppConfig;
import com.velvitia.cryptotracker.entity.CoinConverter;
import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ExchangeRate;
import com.velvitia.cryptotracker.entity.NewsConfig;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.entity.ShortcutItem;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.FetchLimiter;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class SplashRepository {
    private final BitExecutors bitExecutors;
    private final SearchDao searchDao;
    private final BitService bitService;
    private final BitDB db;
    /**
     * Rate limit for refreshing the coin list, keyed by KEY and built with a 24-hour window;
     * loadAllCoins consults it only when the stored list is non-empty.
     */
    private FetchLimiter<String> fetchLimiter = new FetchLimiter<>(24, TimeUnit.HOURS);
    /**
     * The only key used with fetchLimiter in this class, so all coin list refreshes share one
     * limit.
     */
    private static final String KEY = "api/v1/search/client";
    /**
     * Largest download accepted from Storage, 1,048,576 bytes (1 MiB); getBytes fails when the
     * remote file is larger, which sends the load into the local fallback.
     */
    private static final long MAX_SIZE_CONFIG = 1048576;

    @Inject
    public SplashRepository(final BitExecutors bitExecutors, SearchDao searchDao, BitService bitService, BitDB db) {
        this.bitExecutors = bitExecutors;
        this.searchDao = searchDao;
        this.bitService = bitService;
        this.db = db;
    }

    public LiveData<AppConfig> loadConfigure() {
        MutableLiveData<AppConfig> configLiveData = new MutableLiveData<>();

        // The request starts on the network executor, but getBytes is asynchronous and its
        // listeners, added without an executor, run later on the main thread; postValue is used
        // because it may be called from any thread.
        bitExecutors.networkIO().execute(() -> {
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference islandRef = storage.getReferenceFromUrl("gs://config-bucket.example/android/version419/config.json");

            islandRef.getBytes(MAX_SIZE_CONFIG).addOnSuccessListener(bytes -> {
                try {
                    String result = new String(bytes, "UTF-8");
                    // A parse failure here jumps to the catch below, which posts the local config
                    // instead, so shortcut syncing and notification setup happen only for a remote
                    // config that parsed.
                    AppConfig config = Utils.getConfig(result);
                    // Shortcut rows are synced on the disk executor, so this work may still be
                    // running after the config has been posted to observers.
                    bitExecutors.diskIO().execute(() -> {
                        //save shortcut list config
                        List<ShortcutItem> listShortcutItems = config.getListShortcutItems();
                        if (listShortcutItems.size() > 0) {
                            for (int i = 0; i < listShortcutItems.size(); i++) {
                                ShortcutItem item = listShortcutItems.get(i);

                                // Rows are matched by Firebase id; rows whose id is absent from
                                // the remote list are left as they are.
                                ShortcutDB shortcutByIDFirebase =
                                        db.shortcutDBDao().getShortcutByIDFirebase(item.getIdFirebase());
                                // Four cases per item: absent and visible is inserted, absent and
                                // hidden is skipped, present and visible has its title and status
                                // refreshed, present and hidden is deleted.
                                if (shortcutByIDFirebase == null) {
                                    if (item.isVisible()) {
                                        ShortcutDB shortcutDB = new ShortcutDB();
                                        shortcutDB.set(item);

                                        // A new row takes the item's position in the remote list
                                        // as its sort order, e.g. the third item (index 2) gets
                                        // sort 2; rows that already exist keep their stored sort.
                                        shortcutDB.setSort(i);
                                        db.shortcutDBDao().insert(shortcutDB);
                                    }


                                } else {
                                    if (item.isVisible()) {
                                        db.shortcutDBDao().updateTitleAndStatusByID(item.getTitle(), shortcutByIDFirebase.getFirebaseID(), item.getStatus());
                                    } else {
                                        db.shortcutDBDao().deleteByFirebaseID(shortcutByIDFirebase.getFirebaseID());
                                    }
                                }
                            }

                        }

                    });

                    //config notification
                    setupNotification();
                    //post data to ui
                    configLiveData.postValue(config);
                } catch (UnsupportedEncodingException | JSONException e) {
                    // Reached when the bytes are not valid UTF-8 or the JSON does not parse: the
                    // local config.json is read through the application context and parsed the
                    // same way.
                    String result = Utils.getJsonConfig(BitApplication.getContext(), "config.json");
                    try {
                        AppConfig localConfig = Utils.getConfig(result);
                        configLiveData.postValue(localConfig);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        // null means neither copy could be parsed, so observers must handle a null
                        // config.
                        configLiveData.postValue(null);
                    }

                }
            }).addOnFailureListener(exception -> {
                // A download failure, including a file over MAX_SIZE_CONFIG, takes the same local
                // fallback as a parse failure and likewise skips shortcut sync and notification
                // setup.
                String result = Utils.getJsonConfig(BitApplication.getContext(), "config.json");
                try {
                    AppConfig localConfig = Utils.getConfig(result);
                    configLiveData.postValue(localConfig);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    configLiveData.postValue(null);
                }
            });
        });

        return configLiveData;
    }

    /**
     * Writes the watchlist alert state to the signed-in user's Firestore document once: nothing is
     * written when the user is signed out or when the preference flag saying it was already
     * written is set. Both branches build the same document and differ only in
     * watchlist_alert_enabled, false when the enable preference is 0 and true for any other value.
     */
    public void setupNotification() {
        if (FirebaseUtils.getInstance().getIsSignIn()) {
            //signed
            if (MainPreferences.get_enable_watchlist_alert() == 0) {
                //disable notification
                if (!MainPreferences.get_is_set_on_firebase_watchlist_alert()) {
                    //not set on firebase
                    Map<String, String> innerObject = new HashMap<>();
                    innerObject.put("interval",
                            "ONE_HOUR");
                    // target holds the alert percent preference converted to a string, while
                    // interval is fixed.
                    innerObject.put("target",
                            "" + MainPreferences.get_watchlist_alert_percent());

                    Map<String, Object> user = new HashMap<>();
                    user.put("watchlist_alert_enabled", false);
                    user.put("watchlist_alert_setting", innerObject);

                    // SetOptions.merge() writes just these two fields and keeps the rest of the
                    // user document. The preference flags change only in the success listener, so
                    // a failed write leaves the flag false and the next call tries again.
                    FirebaseFirestore.getInstance().collection("users")
                            .document(FirebaseUtils.getUid())
                            .set(user, SetOptions.merge()).addOnSuccessListener(aVoid -> {
                        MainPreferences.set_is_set_on_firebase_watchlist_alert(true);
                        // The manual flag mirrors the value just written: false here, true in the
                        // enabled branch.
                        MainPreferences.set_manual_enable_watchlist_alert(false);
                    });
                }
            } else {
                //enable notification
                if (!MainPreferences.get_is_set_on_firebase_watchlist_alert()) {
                    //not set on firebase
                    Map<String, String> innerObject = new HashMap<>();
                    innerObject.put("interval",
                            "ONE_HOUR");
                    innerObject.put("target",
                            "" + MainPreferences.get_watchlist_alert_percent());

                    Map<String, Object> user = new HashMap<>();
                    user.put("watchlist_alert_enabled", true);
                    user.put("watchlist_alert_setting", innerObject);

                    FirebaseFirestore.getInstance().collection("users")
                            .document(FirebaseUtils.getUid())
                            .set(user, SetOptions.merge()).addOnSuccessListener(aVoid -> {
                        MainPreferences.set_is_set_on_firebase_watchlist_alert(true);
                        MainPreferences.set_manual_enable_watchlist_alert(true);
                    });
                }
            }
        }
    }

    /**
     * Same remote-then-local pattern as loadConfigure, for news_pr.json and with no database side
     * effects; the LiveData receives null only when both copies fail to parse.
     */
    public LiveData<NewsConfig> loadNewsConfig() {
        MutableLiveData<NewsConfig> newsConfigLiveData = new MutableLiveData<>();

        bitExecutors.networkIO().execute(() -> {
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference islandRef = storage.getReferenceFromUrl("gs://config-bucket.example/static/news_pr.json");

            islandRef.getBytes(MAX_SIZE_CONFIG).addOnSuccessListener(bytes -> {
                try {
                    String result = new String(bytes, "UTF-8");
                    NewsConfig newsConfig = Utils.getNewsConfig(result);
                    newsConfigLiveData.postValue(newsConfig);
                } catch (UnsupportedEncodingException | JSONException e) {
                    String result = Utils.getJsonConfig(BitApplication.getContext(), "news_pr.json");
                    try {
                        NewsConfig newsConfig = Utils.getNewsConfig(result);
                        newsConfigLiveData.postValue(newsConfig);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        newsConfigLiveData.postValue(null);
                    }

                }
            }).addOnFailureListener(exception -> {
                String result = Utils.getJsonConfig(BitApplication.getContext(), "news_pr.json");
                try {
                    NewsConfig localConfig = Utils.getNewsConfig(result);
                    newsConfigLiveData.postValue(localConfig);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    newsConfigLiveData.postValue(null);
                }
            });
        });

        return newsConfigLiveData;
    }


    /**
     * Builds a DataHandler over the search table: loadFromDb supplies the stored list, shouldFetch
     * decides whether bitService.search() is called, and saveCallResult stores the list that call
     * returns.
     */
    public LiveData<Resource<List<Search>>> loadAllCoins() {
        return new DataHandler<List<Search>, List<Search>>(bitExecutors) {
            @Override
            protected void saveCallResult(List<Search> items) {
                // In one transaction each coin is inserted only when no row with its slug exists,
                // so stored rows are not overwritten, and nothing is committed if an insert throws
                // before setTransactionSuccessful.
                db.beginTransaction();
                try {

                    for (Search result : items) {
                        int countItem = searchDao.countItem(result.slug);
                        if (countItem == 0)
                            searchDao.insert(result);
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }

            }

            @Override
            protected boolean shouldFetch(List<Search> data) {
                // An empty or missing stored list forces a fetch before the limiter is even asked;
                // otherwise the limiter decides for KEY.
                return data == null || data.isEmpty() || fetchLimiter.shouldFetch(KEY);
            }

            @Override
            protected LiveData<List<Search>> loadFromDb() {
                return searchDao.getAll();
            }

            @Override
            protected LiveData<ApiResponse<List<Search>>> createCall() {
                return bitService.search();
            }

        }.asLiveData();
    }

    public void setupCoinConverter() {

        bitExecutors.diskIO().execute(() -> {


            Integer sizeOfConverter = db.converterDao().getSizeOfConverter();
            if (sizeOfConverter == null || sizeOfConverter == 0) {


                Converter converter1 = new Converter();
                converter1.setIsAutoGenerate(1);
                converter1.setSelectedSlug("bitcoin");
                converter1.setQuantity(1.0);
                // insert returns the new row id, which links the CoinConverter rows below to this
                // converter.
                long converter_id = db.converterDao().insert(converter1);


                //get current usd price
                WatchObjectPost watchObjectPost = new WatchObjectPost();
                ArrayList<WatchPost> watchPosts = new ArrayList<>();
                String[] firstTime = new String[]{"bitcoin", "ethereum"};
                for (String sl : firstTime) {
                    WatchPost watchPost = CoinUtils.makeWatchPost(sl);
                    watchPosts.add(watchPost);
                }
                watchObjectPost.items = watchPosts;

                Call<WatchResponse> call = bitService.getWatchListResponse(watchObjectPost);
                try {
                    double btc_usd_price = 0;
                    // execute() blocks this thread; an IOException skips the rest of the try, so
                    // neither coin rows nor the USD row are added to this converter.
                    Response<WatchResponse> watchResponseResponse = call.execute();
                    if (watchResponseResponse.body() != null) {
                        for (int i = 0; i < watchResponseResponse.body().items.size(); i++) {
                            WatchItem item = watchResponseResponse.body().items.get(i);
                            String slug = item.getSlug();
                            String symbol = item.getSymbol();
                            String icon = CoinUtils.getLogoURL(slug);
                            double usdPrice = Double.parseDouble(item.getUsd_price());

                            db.converterDao().updateRateBaseBySlug(slug, usdPrice);

                            CoinConverter coinConverter = new CoinConverter();
                            coinConverter.setSymbol(symbol);
                            coinConverter.setSlug(slug);
                            coinConverter.setIcon(icon);
                            coinConverter.setUsd_price(usdPrice);
                            coinConverter.setConverter_id(converter_id);
                            coinConverter.setType(0);


                            // Display holds how much of this coin equals one bitcoin: bitcoin gets
                            // 1, and with bitcoin at 60000 and ethereum at 3000, ethereum gets
                            // 60000 / 3000 = 20. btc_usd_price holds the bitcoin price seen so far
                            // in response order, 0 before the bitcoin item.
                            if (slug.equals("bitcoin")) {
                                btc_usd_price = usdPrice;
                                coinConverter.setDisplay(1);
                            } else {
                                coinConverter.setDisplay(btc_usd_price * 1.0 / usdPrice);
                            }

                            db.coinConverterDao().insert(coinConverter);
                        }
                    }

                    // The USD row is added even when the body is null; its display is the bitcoin
                    // price in USD, e.g. 60000, or 0 when no bitcoin item arrived.
                    CoinConverter coinConverter = new CoinConverter();
                    coinConverter.setUsd_price(1.0);
                    coinConverter.setConverter_id(converter_id);
                    coinConverter.setType(1);
                    coinConverter.setSlug("USD");
                    coinConverter.setSymbol("USD");
                    coinConverter.setDisplay(btc_usd_price);
                    db.coinConverterDao().insert(coinConverter);

                } catch (IOException e) {
                    e.printStackTrace();
                }

                converter1 = new Converter();
                converter1.setIsAutoGenerate(0);
                converter1.setSelectedSlug("bitcoin");
                converter1.setQuantity(1.0);
                converter1.setName("BTC → ETH → USD");
                converter_id = db.converterDao().insert(converter1);


                //get current usd price
                watchObjectPost = new WatchObjectPost();
                watchPosts = new ArrayList<>();
                firstTime = new String[]{"bitcoin", "ethereum"};
                for (String sl : firstTime) {
                    WatchPost watchPost = CoinUtils.makeWatchPost(sl);
                    watchPosts.add(watchPost);
                }
                watchObjectPost.items = watchPosts;

                call = bitService.getWatchListResponse(watchObjectPost);
                try {
                    double btc_usd_price = 0;
                    Response<WatchResponse> watchResponseResponse = call.execute();
                    if (watchResponseResponse.body() != null) {
                        for (int i = 0; i < watchResponseResponse.body().items.size(); i++) {
                            WatchItem item = watchResponseResponse.body().items.get(i);
                            String slug = item.getSlug();
                            String symbol = item.getSymbol();
                            String icon = CoinUtils.getLogoURL(slug);
                            double usdPrice = Double.parseDouble(item.getUsd_price());

                            db.converterDao().updateRateBaseBySlug(slug, usdPrice);

                            CoinConverter coinConverter = new CoinConverter();
                            coinConverter.setSymbol(symbol);
                            coinConverter.setSlug(slug);
                            coinConverter.setIcon(icon);
                            coinConverter.setUsd_price(usdPrice);
                            coinConverter.setConverter_id(converter_id);
                            coinConverter.setType(0);


                            if (slug.equals("bitcoin")) {
                                btc_usd_price = usdPrice;
                                coinConverter.setDisplay(1);
                            } else {
                                coinConverter.setDisplay(btc_usd_price * 1.0 / usdPrice);
                            }

                            db.coinConverterDao().insert(coinConverter);
                        }
                    }

                    CoinConverter coinConverter = new CoinConverter();
                    coinConverter.setUsd_price(1.0);
                    coinConverter.setConverter_id(converter_id);
                    coinConverter.setType(1);
                    coinConverter.setSlug("USD");
                    coinConverter.setSymbol("USD");
                    coinConverter.setDisplay(btc_usd_price);
                    db.coinConverterDao().insert(coinConverter);

                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The third converter needs no network call: one USD row with display 1 and one
                // EUR row based on the stored exchange rate.
                converter1 = new Converter();
                converter1.setIsAutoGenerate(0);
                converter1.setSelectedSlug("USD");
                converter1.setName("USD → EUR");
                converter1.setQuantity(1.0);
                converter_id = db.converterDao().insert(converter1);

                CoinConverter coinConverterUSD = new CoinConverter();
                coinConverterUSD.setUsd_price(1.0);
                coinConverterUSD.setConverter_id(converter_id);
                coinConverterUSD.setType(1);
                coinConverterUSD.setSlug("USD");
                coinConverterUSD.setSymbol("USD");
                coinConverterUSD.setDisplay(1.0);
                //insert coin convert USD
                db.coinConverterDao().insert(coinConverterUSD);


                CoinConverter coinConverter = new CoinConverter();
                // With a stored EUR rate of 0.9, the row gets usd_price 1 / 0.9 ≈ 1.111 and
                // display 0.9.
                ExchangeRate eur = db.currencyDao().getExchangeRateBySlug("EUR");
                if (eur != null) {
                    coinConverter.setUsd_price(1 / eur.rate);
                } else {
                    // Used when no EUR rate is stored. It equals 1 / 0.88, matching the fallback
                    // display value below.
                    coinConverter.setUsd_price(1.1363636363636365);
                }
                coinConverter.setConverter_id(converter_id);
                coinConverter.setType(1);
                coinConverter.setSlug("EUR");
                coinConverter.setSymbol("EUR");
                // The display is the stored EUR rate, or 0.88 when no EUR rate is stored.
                coinConverter.setDisplay(eur != null ? eur.rate : 0.88);
                db.coinConverterDao().insert(coinConverter);
            }
        });
    }


    /**
     * Replaces an old exchange name with its new one in six tables through their DAOs and empties
     * the coin detail table, all in a single task on the disk executor.
     */
    public void updateToNewVersion() {
        bitExecutors.diskIO().execute(() -> {
            db.coinExchangeDao().updateExchange("GDAX", "Coinbase Pro");
            db.watchTopDao().updateExchange("GDAX", "Coinbase Pro");
            db.portfolioCryptoDao().updateExchange("GDAX", "Coinbase Pro");
            db.portfolioCryptoTransactionDao().updateExchange("GDAX", "Coinbase Pro");
            db.portfolioCoinDao().updateExchange("GDAX", "Coinbase Pro");
            db.portfolioCryptoExchangeTransactionDBDao().updateExchange("GDAX", "Coinbase Pro");
            db.coinDetailDao().clearData();
        });
    }


}
