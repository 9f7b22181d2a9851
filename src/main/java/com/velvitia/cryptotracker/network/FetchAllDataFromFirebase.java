/*
 * Copies the signed-in user's cloud data from Firestore into the local database. run issues two
 * independent reads: one for the user's portfolio documents, and one for the user document holding
 * watchlist, saved screener, shortcut, converter and exchange-portfolio arrays. Portfolio
 * documents are fetched one at a time by getPortfolio, whose success listeners chain to the next
 * index and finally call saveIntoDB. Every write runs as a queued task on bitExecutors.diskIO()
 * inside a bitDB transaction. liveData receives 1 once the portfolio rows are written, so callers
 * can observe completion through getLiveData.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.FirebasePortfolioDAO;
import com.velvitia.cryptotracker.entity.CoinConverter;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.Converter;
import com.velvitia.cryptotracker.entity.ConverterWithCoin;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.ShortcutDB;
import com.velvitia.cryptotracker.entity.ShortcutItem;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.log.GLog;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.Firebase.FirebasePortfolio;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * The fields below are filled across asynchronous Firestore callbacks, so their contents depend on
 * which listeners have already run. The portfolio chain and the user-document listener share no
 * state except bitDB and bitExecutors, and they can finish in either order.
 */
public class FetchAllDataFromFirebase implements Runnable {
    private BitDB bitDB;
    private BitExecutors bitExecutors;

    /**
     * Set only by saveIntoDB, which posts 1 from the disk thread; nothing else writes to it.
     */
    private MutableLiveData<Integer> liveData = new MutableLiveData<>();

    /**
     * Reassigned to a fresh list on every run call, then filled by the user-document listener and
     * passed to savedWatchListIntoDB.
     */
    ArrayList<WatchTop> listWatchTopCoin;

    public FetchAllDataFromFirebase(BitDB bitDB, BitExecutors bitExecutors) {
        this.bitDB = bitDB;
        this.bitExecutors = bitExecutors;

    }

    /**
     * Both maps are keyed by the index each portfolio has in listPortfolios, which getPortfolio
     * stores in portfolio.id. mapCrypto holds normal portfolios and mapPortfolioCoin holds
     * watch-only ones. saveIntoDB looks each portfolio up in these maps by that index.
     */
    HashMap<Long, List<PortfolioCryptoWithTransaction>> mapCrypto = new HashMap<>();
    HashMap<Long, List<PortfolioCoin>> mapPortfolioCoin = new HashMap<>();
    ArrayList<Portfolio> listPortfolios = new ArrayList<>();

    /**
     * Running local ids used by saveIntoDB, starting at 1. getPortfolio resets all four counters
     * to 1 just before the save is queued.
     */
    int count_portfolio = 1;
    int count_crypto = 1;
    int count_transaction = 1;
    int count_portfolio_coin = 1;



    @Override
    public void run() {



        // Reads every portfolio document whose user_id equals the current uid. The listener
        // converts them into Portfolio entities in query order and then starts the sequential
        // fetch at index 0.
        FirebasePortfolioDAO.getInstance().collectionReference.whereEqualTo("user_id", FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(queryDocumentSnapshots -> {
            ArrayList<FirebasePortfolio> listApps = new ArrayList<>();
            for (DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()) {
                // withId attaches the snapshot's document id, because the later per-portfolio
                // reads address each portfolio's subcollections by document.
                FirebasePortfolio app = snapshot.toObject(FirebasePortfolio.class).withId(snapshot.getId());
                listApps.add(app);
                GLog.d("ID: " + snapshot.getId());
            }


            for (FirebasePortfolio portfoio : listApps) {
                Portfolio portfoio1 = FirebasePortfolio.toPortfolio(portfoio);

                listPortfolios.add(portfoio1);
            }
            // The chain advances only from inside success listeners, so portfolio contents are
            // read strictly one after another in list order.
            getPortfolio(0);
        });

        listWatchTopCoin = new ArrayList<>();
        ArrayList<CoinExchange> listCoinExchange = new ArrayList<>();
        ArrayList<WatchTop> listSavedScreener = new ArrayList<WatchTop>();
        // Without a signed-in uid the user document cannot be addressed, so run stops here. The
        // portfolio query above has already been issued by then.
        if (TextUtils.isEmpty(FirebaseAuth.getInstance().getUid())) {
            return;
        }

        // Every array read below may be absent from the document; each section checks for null
        // before using its array, except where noted.
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get().addOnSuccessListener(documentSnapshot -> {
            ArrayList<HashMap<String, Object>> listWatchList = (ArrayList<HashMap<String, Object>>) documentSnapshot.get("watchlist");
            ArrayList<HashMap<String, Object>> savedScreener = (ArrayList<HashMap<String, Object>>) documentSnapshot.get("saved_screeners");

            ArrayList<HashMap<String, Object>> listShortcut = (ArrayList<HashMap<String, Object>>) documentSnapshot.get("shortcut");

            ArrayList<HashMap<String, Object>> converter = (ArrayList<HashMap<String, Object>>) documentSnapshot.get("converter");
            ArrayList<HashMap<String, Object>> pfbk = (ArrayList<HashMap<String, Object>>) documentSnapshot.get("pfbk");

            // Each saved screener becomes a type-3 WatchTop. Its sort comes from the stored "id"
            // when present, and otherwise from its 1-based position. For example, the third entry
            // with no "id" gets sort 3.
            if (savedScreener != null) {
                int i = 0;
                for (HashMap<String, Object> hashMap : savedScreener) {
                    i++;
                    String name = "";
                    String valueSaved = "";
                    String keySaved = "";
                    Long id = (long) i;
                    if (hashMap.containsKey("title")) {
                        name = hashMap.get("title").toString();
                    }
                    if (hashMap.containsKey("key")) {
                        keySaved = hashMap.get("key").toString();
                        if (!TextUtils.isEmpty(keySaved)) {
                            // Drops one trailing comma, so "a,b," becomes "a,b". An empty key is
                            // left untouched, which avoids charAt(-1).
                            if(keySaved.charAt(keySaved.length() - 1) == ',') {
                                keySaved = keySaved.substring(0, keySaved.length()-1);
                            }
                        }
                    }
                    if (hashMap.containsKey("value")) {
                        valueSaved = hashMap.get("value").toString();
                        if (!TextUtils.isEmpty(valueSaved) && valueSaved.charAt(valueSaved.length() - 1) == ',') {
                            valueSaved = valueSaved.substring(0, valueSaved.length() - 1);
                        }
                    }
                    if (hashMap.containsKey("id")) {
                        id = Long.parseLong(hashMap.get("id").toString());
                    }

                    // Pipe characters in the stored value are turned into percent signs before the
                    // value is saved locally.
                    valueSaved = valueSaved.replace("|", "%");
                    WatchTop watchTop = new WatchTop();
                    watchTop.type = 3;
                    watchTop.name = name;
                    watchTop.key = keySaved;
                    watchTop.value = valueSaved;

                    // id is never null at this point because it starts as the position and
                    // parseLong only replaces it, so idSrc is simply its int value.
                    int idSrc = id == null ? 0 : id.intValue();
                    watchTop.sort = idSrc;
                    listSavedScreener.add(watchTop);
                }
            }

            if (listWatchList != null) {
                for (HashMap<String, Object> hashMap : listWatchList) {
                    // Any exception while reading one watchlist entry, such as a non-numeric
                    // orderedIndex or a null value, skips only that entry.
                    try {
                        String exchange = "";
                        String exchangeBaseSymbol = "";
                        String exchangeSymbol = "";
                        String name = "";
                        Long orderedIndex = 0L;
                        String slug = "";
                        String symbol = "";

                        if (hashMap.containsKey("exchange")) {
                            exchange = hashMap.get("exchange").toString();
                        }
                        if (hashMap.containsKey("exchangeBaseSymbol")) {
                            exchangeBaseSymbol = hashMap.get("exchangeBaseSymbol").toString();
                        }
                        if (hashMap.containsKey("exchangeSymbol")) {
                            exchangeSymbol = hashMap.get("exchangeSymbol").toString();
                        }
                        if (hashMap.containsKey("name")) {
                            name = hashMap.get("name").toString();
                        }
                        if (hashMap.containsKey("orderedIndex")) {
                            orderedIndex = Long.parseLong(hashMap.get("orderedIndex").toString());
                        }
                        if (hashMap.containsKey("slug")) {
                            slug = hashMap.get("slug").toString();
                        }
                        if (hashMap.containsKey("symbol")) {
                            symbol = hashMap.get("symbol").toString();
                        }
                        WatchTop watchTop = new WatchTop();
                        // An empty exchange, "Global Average", or a missing base symbol all
                        // collapse to "MarketAverage". For example, an entry {exchange:"X",
                        // exchangeBaseSymbol:""} is stored as MarketAverage with its plain symbol
                        // paired to USD. Entries tied to a real exchange keep exchangeBaseSymbol
                        // and exchangeSymbol as symbol and pair.
                        if (exchange.equals("") || exchange.equals("Global Average") || exchange.equals("MarketAverage")) {
                            exchange = "MarketAverage";
                        }
                        if (TextUtils.isEmpty(exchangeBaseSymbol)) {
                            exchange = "MarketAverage";
                        }
                        watchTop.exchange = exchange;
                        watchTop.name = name;
                        watchTop.slug = slug;
                        watchTop.type = 1;
                        if (exchange.equals("MarketAverage")) {
                            watchTop.symbol = symbol;
                            watchTop.pair = "USD";
                        } else {
                            watchTop.symbol = exchangeBaseSymbol;
                            watchTop.pair = exchangeSymbol;
                        }
                        watchTop.url = CoinUtils.getLogoURL(slug);
                        watchTop.sort = orderedIndex.intValue();
                        listWatchTopCoin.add(watchTop);

                        CoinExchange coinExchange = new CoinExchange();
                        coinExchange.slug = slug;
                        coinExchange.exchange = exchange;
                        coinExchange.symbol = exchangeBaseSymbol;
                        // The CoinExchange always takes exchangeBaseSymbol as its symbol, even for
                        // market-average entries, and uses USD as the pair in that case.
                        if (exchange.equals("") || exchange.equals("MarketAverage") || exchange.equals("Global Average")) {
                            coinExchange.pair = "USD";
                        } else {
                            coinExchange.pair = exchangeSymbol;
                        }
                        listCoinExchange.add(coinExchange);

                    } catch (Exception e) {

                    }
                }
            }
            ArrayList<ShortcutDB> listShortcutDB = new ArrayList<>();
            if (listShortcut != null) {
                for (int i = 0; i < listShortcut.size(); i++) {
                    HashMap<String, Object> hashMap = listShortcut.get(i);
                    // These casts and unboxings expect Firestore integers as Long and booleans as
                    // Boolean. A missing or differently typed value throws here, outside any try,
                    // which ends the listener before the watchlist, converter and exchange
                    // sections run.
                    long indexShortcut = (long) hashMap.get("index");
                    boolean isHidden = (boolean) hashMap.get("isHidden");
                    long shortCutID = (long) hashMap.get("shortCutID");
                    // A cloud shortcut is matched against the app's configured shortcut items by
                    // Firebase id, and the first match wins. The title and status come from the
                    // configuration, visibility is the inverse of isHidden, and sort is the stored
                    // index. Unmatched ids produce no row.
                    List<ShortcutItem> listShortcutDB1 = BitApplication.getInstance().getAppConfig().getListShortcutItems();

                    for (int j = 0; j < listShortcutDB1.size(); j++) {
                        ShortcutItem shortcutDB0 = listShortcutDB1.get(j);
                        if (shortcutDB0.getIdFirebase() == shortCutID) {
                            ShortcutItem shortcutDB = listShortcutDB1.get(j);
                            ShortcutDB shortcutDB2 = new ShortcutDB();
                            shortcutDB2.setFirebaseID(shortCutID);
                            shortcutDB2.setTitle(shortcutDB.getTitle());
                            shortcutDB2.setStatus(shortcutDB.getStatus());
                            shortcutDB2.setVisible(isHidden ? 0 : 1);
                            shortcutDB2.setSort((int) indexShortcut);
                            listShortcutDB.add(shortcutDB2);
                            break;
                        }
                    }
                }
            }

            // Queued before the watchlist task. Each save is a separate disk task with its own
            // transaction, so one failing does not roll back the other.
            savedShortcutIntoDB(listShortcutDB);

            // The sorting in savedWatchListIntoDB runs on this listener's thread. An exception
            // from it is swallowed here, and in that case the watchlist is not queued for saving.
            try {
                savedWatchListIntoDB(listWatchTopCoin, listCoinExchange, listSavedScreener);
            } catch (Exception e) {

            }

            ArrayList<ConverterWithCoin> listConverter = new ArrayList<>();
            if (converter != null) {
                for (int i = 0; i < converter.size(); i++) {
                    ConverterWithCoin converterFull = new ConverterWithCoin();
                    HashMap<String, Object> hashMap = converter.get(i);
                    String converterName = (String) hashMap.get("converterName");
                    // A converter whose name equals this fixed marker is never imported.
                    if (converterName.equals("Last@VelviTia"))
                        continue;
                    ArrayList<Object> priceValues = (ArrayList<Object>) hashMap.get("priceValues");
                    Long selectedIndex = (Long) hashMap.get("selectedIndex");
                    Object selectedValueObject = hashMap.get("selectedValue");
                    // selectedValue accepts a Long or a Double. A null or other type makes the
                    // cast throw, which the empty catch turns into 0.0.
                    double selectedValue = 0.0;
                    try {
                        if (selectedValueObject instanceof Long) {
                            selectedValue = (double) (long) selectedValueObject;
                        } else {
                            selectedValue = (double) selectedValueObject;
                        }
                    }catch (Exception e)
                    {

                    }
                    ArrayList<String> slugs = (ArrayList<String>) hashMap.get("slugs");
                    ArrayList<String> symbols = (ArrayList<String>) hashMap.get("symbols");
                    // Converters without slugs are skipped. A selectedIndex past the end falls
                    // back to 0; with three slugs and selectedIndex 5, the first slug is used.
                    if (slugs.size() == 0)
                        continue;
                    if (slugs.size() <= selectedIndex) {
                        selectedIndex = 0L;
                    }
                    Converter converter1 = new Converter();
                    converter1.setName(converterName);
                    String slugTemp = slugs.get(selectedIndex.intValue());
                    // Fiat entries store the marker "fiat" as their slug, so the parallel symbols
                    // list at the same index supplies their identifier.
                    if (slugTemp.equals("fiat")) {
                        //convert fiat -> symbols ex : "fiat" -> "USD"
                        slugTemp = symbols.get(selectedIndex.intValue());
                    }
                    converter1.setSelectedSlug(slugTemp);
                    converter1.setQuantity(selectedValue);
                    converter1.setIsAutoGenerate(0);
                    // The base rate is the price at the selected index. Only Long and Double
                    // values are read, and anything else leaves 0.0.
                    Double price = 0.0;
                    Object priceObject = priceValues.get(selectedIndex.intValue());
                    if (priceObject instanceof Long) {
                        price = (double) (long) priceObject;
                    } else if (priceObject instanceof Double) {
                        price = (double) priceObject;
                    }
                    converter1.setRateBase(price);
                    ArrayList<CoinConverter> coinConverterList = new ArrayList<>();
                    // One CoinConverter is built per priceValues entry. slugs and symbols are read
                    // at the same index, so they must be at least as long as priceValues.
                    for (int j = 0; j < priceValues.size(); j++) {
                        String slugConverter = "";
                        int isFiat = 0;
                        String slug = slugs.get(j);
                        if (slug.equals("fiat")) {
                            slugConverter = symbols.get(j);
                            isFiat = 1;
                        } else {
                            slugConverter = slug;
                        }
                        String symbol = symbols.get(j);
                        String logo = CoinUtils.getLogoURL(slugConverter);
                        Double rate = 0.0;
                        Object rateObject = priceValues.get(j);
                        if (rateObject instanceof Long) {
                            rate = (double) (long) rateObject;
                        } else if (rateObject instanceof Double) {
                            rate = (double) rateObject;
                        }
                        rate = 1.0 / rate;
                        // Each row's display is rateBase times the selected quantity, the same
                        // value for every row. With rateBase 2.0 and quantity 3, every row shows
                        // 6.0, and a NaN product is stored as 0.
                        double newPrice = converter1.getRateBase() * selectedValue / 1;
                        if (Double.isNaN(newPrice))
                            newPrice = 0.0;


                        CoinConverter coinConverter = new CoinConverter();
                        coinConverter.setSlug(slugConverter);
                        coinConverter.setSymbol(symbol);
                        coinConverter.setIcon(logo);
                        // usd_price is fixed at 1.0, and type is 1 for fiat entries and 0 for
                        // others.
                        coinConverter.setUsd_price(1.0);
                        coinConverter.setType(isFiat);
                        coinConverter.setDisplay(newPrice);
                        coinConverterList.add(coinConverter);
                    }
                    converterFull.converter = converter1;
                    converterFull.listCoinConverters = coinConverterList;
                    listConverter.add(converterFull);
                }
            }
            // When nothing was parsed, no save is queued, so the local converters stay as they
            // were instead of being cleared.
            if (listConverter.size() != 0) {
                savedConverterIntoDB(listConverter);
            }

            // Each pfbk entry becomes an exchange-backed Portfolio built from its short keys: t is
            // the title, e the exchange, and k, s and p the credentials.
            if (pfbk != null && pfbk.size() != 0) {
                ArrayList<Portfolio> listPortfolios = new ArrayList<>();
                for (int i = 0; i < pfbk.size(); i++) {
                    HashMap<String, Object> hashMap = pfbk.get(i);
                    String title = (String) hashMap.get("t");
                    String exchange = (String) hashMap.get("e");
                    // One exchange name is rewritten to a different display name before storage,
                    // compared case-insensitively.
                    if(exchange.toUpperCase().equals("GDAX"))
                    {
                        exchange = "Coinbase Pro";
                    }
                    String api_key = (String) hashMap.get("k");
                    String secrectKey = (String) hashMap.get("s");
                    String passPhrase = (String) hashMap.get("p");

                    Object requestTimeObject = hashMap.get("requestTime");

                    Long requestTime = 0L;
                    if (requestTimeObject instanceof Double) {
                        requestTime = (long) (double) requestTimeObject;
                    } else if (requestTimeObject instanceof Long) {
                        requestTime = (long) requestTimeObject;
                    }
                    Portfolio portfolio = new Portfolio();
                    portfolio.title = title;
                    portfolio.isWatchOnly = 0;
                    portfolio.isFromExchange = 1;
                    portfolio.apiKey = api_key;
                    portfolio.apiSecret = secrectKey;
                    portfolio.passPhrase = passPhrase;
                    portfolio.exchange = exchange;
                    portfolio.firstRequest = requestTime/1000;
                    listPortfolios.add(portfolio);
                }
                savedPortfolioExchanges(listPortfolios);
            }
        });


    }

    /**
     * Inserts exchange portfolios on the disk executor inside one transaction. An entry is skipped
     * when a stored portfolio on the same exchange has equal apiKey, apiSecret and passPhrase.
     * Otherwise its sort is taken from maxId, which grows past the current maximum so new rows
     * sort after existing ones.
     */
    private void savedPortfolioExchanges(ArrayList<Portfolio> listPortfolios) {
        bitExecutors.diskIO().execute(() -> {
            bitDB.beginTransaction();
            try {
            Integer maxId = bitDB.portfolioDao().getMaxSort();
            // getMaxSort returns null on an empty table, which is treated as 0.
            if (maxId == null) {
                maxId = 0;
            } else {
                maxId = bitDB.portfolioDao().getMaxSort();
            }
            for (Portfolio portfolio : listPortfolios) {
                maxId = maxId + 1;
                List<Portfolio> listPortfolioOfExchange = bitDB.portfolioDao().getListPortfolioByExchange(portfolio.exchange);
                boolean isExisted = false;
                for (Portfolio p : listPortfolioOfExchange)
                {
                    if (isExisted) break;
                    if (portfolio.apiKey.equals(p.apiKey)
                            && portfolio.apiSecret.equals(p.apiSecret)
                            && portfolio.passPhrase.equals(p.passPhrase))
                    {
                        isExisted = true;
                    }
                }
                if (!isExisted)
                {
                    maxId = maxId + 1;
                    portfolio.sort = maxId;
                    bitDB.portfolioDao().insert(portfolio);
                }
            }



            bitDB.setTransactionSuccessful();
            } finally {
                bitDB.endTransaction();
            }

        });
    }

    /**
     * Replaces all converters. Both tables are cleared, then each converter is inserted, and its
     * returned row id becomes the converter_id of its coin rows. The first converter is also
     * duplicated by selectedConverterID. Everything happens in one transaction, so a failure
     * leaves the old data in place.
     */
    private void savedConverterIntoDB(ArrayList<ConverterWithCoin> listConverter) {
        bitExecutors.diskIO().execute(() -> {
            bitDB.beginTransaction();
            try {
            bitDB.converterDao().clearData();
            bitDB.coinConverterDao().clearData();

            Long converter_id_fist = null;
            for (int i = 0; i < listConverter.size(); i++) {
                ConverterWithCoin converterWithCoin = listConverter.get(i);
                Long converter_id = bitDB.converterDao().insert(converterWithCoin.converter);
                if (i == 0) {
                    converter_id_fist = converter_id;
                }
                List<CoinConverter> listCoinConverter = converterWithCoin.listCoinConverters;
                for (int j = 0; j < listCoinConverter.size(); j++) {
                    CoinConverter coinConverter = listCoinConverter.get(j);
                    coinConverter.setConverter_id(converter_id);
                    bitDB.coinConverterDao().insert(coinConverter);
                }
            }
            if (converter_id_fist != null) {
                // Called inside the same transaction, so the reads in selectedConverterID see the
                // rows just inserted above.
                selectedConverterID(converter_id_fist);
            }
            bitDB.setTransactionSuccessful();
            } finally {
                bitDB.endTransaction();
            }
        });
    }

    /**
     * Reads the given converter back and inserts an unnamed copy flagged isAutoGenerate = 1 with
     * the same slug, quantity and rate. It then copies every coin row returned for the original,
     * including display_old, under the new converter id. It must run on the disk thread, inside
     * the caller's transaction.
     */
    private void selectedConverterID(Long converter_id_fist) {
        Converter converter = bitDB.converterDao().getConverterWithID(converter_id_fist);
        String slug = converter.getSelectedSlug();
        double selectedValue = converter.getQuantity();
        double rate = converter.getRateBase();
        Converter converter1 = new Converter();
        converter1.setSelectedSlug(slug);
        converter1.setQuantity(selectedValue);
        converter1.setRateBase(rate);
        converter1.setIsAutoGenerate(1);
        Long converter_id = bitDB.converterDao().insert(converter1);
        List<CoinConverter> listCoinConvert = bitDB.coinConverterDao().getListCoinConvertByNormal(converter_id_fist);
        for (int i = 0; i < listCoinConvert.size(); i++) {
            CoinConverter coinConverter = listCoinConvert.get(i);
            String slugCoinConverter = coinConverter.getSlug();
            String symbol = coinConverter.getSymbol();
            String icon = coinConverter.getIcon();
            double usdPrice = coinConverter.getUsd_price();
            int type = coinConverter.getType();
            double valueConvert = coinConverter.getDisplay();
            double valueConvertOld = coinConverter.getDisplay_old();

            CoinConverter newCoinCoverter = new CoinConverter();
            newCoinCoverter.setConverter_id(converter_id);
            newCoinCoverter.setSlug(slugCoinConverter);
            newCoinCoverter.setSymbol(symbol);
            newCoinCoverter.setIcon(icon);
            newCoinCoverter.setUsd_price(usdPrice);
            newCoinCoverter.setType(type);
            newCoinCoverter.setDisplay(valueConvert);
            newCoinCoverter.setDisplay_old(valueConvertOld);
            bitDB.coinConverterDao().insert(newCoinCoverter);
        }
    }

    private void savedShortcutIntoDB(ArrayList<ShortcutDB> listShortcutDB) {
        // An empty list returns before anything is queued, so the stored shortcuts are kept.
        if (listShortcutDB.size() == 0) return;
        bitExecutors.diskIO().execute(() -> {
            bitDB.beginTransaction();
            try {
            // Only shortcuts whose Firebase id already exists locally are kept. This lookup must
            // happen before clearData, because after the clear every lookup would find nothing.
            ArrayList<ShortcutDB> listShortcutDB2 = new ArrayList<>();
            for (int i = 0; i < listShortcutDB.size(); i++) {
                ShortcutDB shortcutDB = listShortcutDB.get(i);
                if (bitDB.shortcutDBDao().getShortcutByIDFirebase(shortcutDB.getFirebaseID()) != null) {
                    listShortcutDB2.add(shortcutDB);
                }
            }
            bitDB.shortcutDBDao().clearData();

            bitDB.shortcutDBDao().insert(listShortcutDB2);

            bitDB.setTransactionSuccessful();
            } finally {
                bitDB.endTransaction();
            }
        });

    }

    /**
     * Orders both lists by their incoming sort and renumbers them 1..n on the calling thread
     * before the disk task reads them. Collections.sort is stable, so entries with equal sort keep
     * their cloud order; sorts 5, 2, 5 become 2, 5, 5 and then 1, 2, 3.
     */
    private void savedWatchListIntoDB(ArrayList<WatchTop> listWatchTopCoin, ArrayList<CoinExchange> listCoinExchange, ArrayList<WatchTop> listSavedScreener) {

        Collections.sort(listWatchTopCoin, new Comparator<WatchTop>() {
            @Override
            public int compare(WatchTop watchTop, WatchTop t1) {
                return Integer.compare(watchTop.sort, t1.sort);
            }
        });
        Collections.sort(listSavedScreener, new Comparator<WatchTop>() {
            @Override
            public int compare(WatchTop watchTop, WatchTop t1) {
                return Integer.compare(watchTop.sort, t1.sort);
            }
        });
        int c = 1;
        for (WatchTop watchTop : listWatchTopCoin) {
            watchTop.sort = c;
            c++;
        }
        // saved screeners are numbered in their saved order too
        c = 1;
        for (WatchTop watchTop : listSavedScreener) {
            watchTop.sort = c;
            c++;
        }
        bitExecutors.diskIO().execute(() -> {
            bitDB.beginTransaction();
            try {
            // The coin watchlist is cleared and rebuilt keeping the first entry for each slug, so
            // slugs a, b, a store a and b. The CoinExchange rows are inserted without
            // deduplication.
            bitDB.watchTopDao().clearCoins();
            ArrayList<WatchTop> listWatchTop = new ArrayList<>();
            for (int i = 0; i < listWatchTopCoin.size(); i++) {
                WatchTop watchTop = listWatchTopCoin.get(i);
                boolean isExisted = false;
                if (i != 0)
                    for (int j = 0; j < i; j++) {
                        WatchTop watchTop1 = listWatchTopCoin.get(j);
                        if (watchTop.slug.equals(watchTop1.slug)) {
                            isExisted = true;
                            break;
                        }
                    }
                if (isExisted == false) {
                    listWatchTop.add(watchTop);
                }
            }
            bitDB.watchTopDao().insert(listWatchTop);
            for (CoinExchange coinExchange : listCoinExchange) {
                bitDB.coinExchangeDao().insert(coinExchange);
            }
            // Saved screeners are cleared separately and rebuilt keeping the first entry for each
            // name. The list used for the coin insert is cleared and reused for them.
            bitDB.watchTopDao().clearSavedScreener();
            listWatchTop.clear();
            for (int i = 0; i < listSavedScreener.size(); i++) {
                WatchTop watchTop = listSavedScreener.get(i);
                boolean isExisted = false;
                if (i != 0)
                    for (int j = 0; j < i; j++) {
                        WatchTop watchTop1 = listSavedScreener.get(j);
                        if (watchTop.name.equals(watchTop1.name)) {
                            isExisted = true;
                            break;
                        }
                    }
                if (isExisted == false) {
                    listWatchTop.add(watchTop);
                }
            }

            bitDB.watchTopDao().insert(listWatchTop);

            bitDB.setTransactionSuccessful();
            } finally {
                bitDB.endTransaction();
            }
        });
    }


    /**
     * Fetches portfolio contents one index at a time. Each success listener stores its result and
     * calls the next index, and reaching listPortfolios.size() queues saveIntoDB. No failure
     * listener is attached, so a failed read stops the chain and nothing is saved.
     */
    private void getPortfolio(int indexPortfolio) {
        if (indexPortfolio == listPortfolios.size()) {
            count_portfolio = 1;
            count_crypto = 1;
            count_transaction = 1;
            count_portfolio_coin = 1;
            saveIntoDB(mapCrypto);
            return;
        }
        Portfolio portfolio = listPortfolios.get(indexPortfolio);
        // The list index becomes the temporary id that keys both maps; saveIntoDB replaces it with
        // a database id.
        portfolio.id = indexPortfolio;
        // Watch-only portfolios read their "coins" subcollection. All others go through
        // getTransactionInPortfolioNormal, which yields crypto documents with their transactions.
        if (portfolio.isWatchOnly == 1) {
            String id = portfolio.doucmentID;
            FirebasePortfolioDAO.getInstance().collectionReference
                    .document(id).collection("coins")
                    .get().addOnSuccessListener(queryDocumentSnapshots -> {
                List<DocumentSnapshot> snapshotList = queryDocumentSnapshots.getDocuments();
                List<PortfolioCoin> listCoin = new ArrayList<>();

                for (DocumentSnapshot snapshot : snapshotList) {
                    PortfolioCoin coin = PortfolioCoin.from(snapshot.getData());
                    coin.portfolioId = portfolio.id;

                    listCoin.add(coin);
                }
                // Null sorts count as 0 while comparing, and the coins are renumbered 1..n
                // right after.
                Collections.sort(listCoin, new Comparator<PortfolioCoin>() {
                    @Override
                    public int compare(PortfolioCoin my, PortfolioCoin t1) {
                        int a = my.sort == null ? 0 : my.sort;
                        int b = t1.sort == null ? 0 : t1.sort;
                        return Integer.compare(a, b);
                    }
                });
                int i = 1;
                for (PortfolioCoin coin : listCoin) {
                    coin.sort = i;
                    i++;
                }
                mapPortfolioCoin.put(portfolio.id, listCoin);
                getPortfolio(indexPortfolio + 1);
            });
        } else {
            FirebasePortfolioDAO.getInstance().getTransactionInPortfolioNormal(portfolio.doucmentID)
                    .addOnSuccessListener(task -> {
                        List<PortfolioCryptoWithTransaction> listCryptoWithTran = new ArrayList<>();
                        if (task.getDocuments().size() > 0) {
                            for (DocumentSnapshot snapshot : task.getDocuments()) {
                                PortfolioCryptoWithTransaction cryptoWithTransaction = PortfolioCryptoWithTransaction.from(snapshot, portfolio.id);

                                // Cryptos flagged as ICO are never imported.
                                if (cryptoWithTransaction.portfolioCrypto.isICO)
                                    continue;
                                listCryptoWithTran.add(cryptoWithTransaction);
                            }
                        }
                        mapCrypto.put(portfolio.id, listCryptoWithTran);
                        getPortfolio(indexPortfolio + 1);
                    });
        }

    }


    /**
     * Wipes the transaction, crypto, portfolio and portfolio-coin tables, then reinserts every
     * fetched portfolio with fresh sequential ids. The argument is mapCrypto, and watch-only coins
     * come from mapPortfolioCoin.
     */
    private void saveIntoDB(HashMap<Long, List<PortfolioCryptoWithTransaction>> listCryptoWithTran) {

        bitExecutors.diskIO().execute(() -> {
            bitDB.beginTransaction();
            try {
            bitDB.portfolioCryptoTransactionDao().deleteAll();
            bitDB.portfolioCryptoDao().deleteAll();
            bitDB.portfolioDao().deleteAll();
            bitDB.portfolioCoinDao().deleteAll();
            // Ids are distinct list indices at this point, so this comparator never meets equal
            // ids and restores list order.
            Collections.sort(listPortfolios, new Comparator<Portfolio>() {
                @Override
                public int compare(Portfolio my, Portfolio t1) {
                    return my.id > t1.id ? 1 : -1;
                }
            });
            for (Portfolio portfolio : listPortfolios) {
                List<PortfolioCryptoWithTransaction> listCrypto = listCryptoWithTran.get(portfolio.id);
                List<PortfolioCoin> listCoin = mapPortfolioCoin.get(portfolio.id);


                // Advances past any id already occupied. After the deleteAll calls above, the
                // first portfolio normally gets id 1.
                while (bitDB.portfolioDao().getPortfolioByID((long) count_portfolio) != null) {
                    count_portfolio++;
                }

                // The same counter value is used for both id and sort, so portfolios appear in
                // cloud order.
                portfolio.id = count_portfolio;
                portfolio.sort = count_portfolio;
                long portfolio_id = bitDB.portfolioDao().insert(portfolio);

                if (portfolio.isWatchOnly == 1) {
                    // Coin ids come from one counter shared across all watch-only portfolios. Two
                    // portfolios with 2 and 3 coins get ids 1–2 and 3–5.
                    for (PortfolioCoin coin : listCoin) {
                        coin.id = count_portfolio_coin;
                        coin.portfolioId = portfolio_id;
                        bitDB.portfolioCoinDao().insert(coin);
                        count_portfolio_coin++;
                    }
                } else {
                    // This continue skips count_portfolio++. The occupancy loop above then moves
                    // the next portfolio past the id just inserted.
                    if (listCrypto == null) continue;
                    for (PortfolioCryptoWithTransaction tran : listCrypto) {
                        PortfolioCrypto crypto = tran.portfolioCrypto;
                        crypto.id = count_crypto;
                        crypto.portfolioId = portfolio_id;
                        Long crypto_id = bitDB.portfolioCryptoDao().insert(crypto);
                        for (PortfolioCryptoTransaction transaction : tran.transactions) {
                            transaction.portfolioCryptoId = crypto_id;
                            transaction.portfolioID = portfolio_id;
                            transaction.id = count_transaction;
                            try {
                                bitDB.portfolioCryptoTransactionDao().insert(transaction);
                            } catch (Exception ex) {
                                // retry without the fee if the first insert fails
                                try {
                                    transaction.transactionFee = 0.0;
                                    bitDB.portfolioCryptoTransactionDao().insert(transaction);
                                } catch (Exception e) {

                                }
                            }
                            // Advanced whether or not either insert succeeded, so a dropped
                            // transaction leaves a gap in the ids.
                            count_transaction++;
                        }
                        count_crypto++;
                    }
                }
                count_portfolio++;
            }
            // Posted inside the transaction, before it is marked successful.
            liveData.postValue(1);
            bitDB.setTransactionSuccessful();
            } finally {
                bitDB.endTransaction();
            }
        });
    }

    /**
     * Observers see 1 once saveIntoDB has written the portfolio rows. Nothing else is ever posted.
     */
    public MutableLiveData<Integer> getLiveData() {
        return liveData;
    }
}
