/*
 * Downloads the signed-in user's Firestore document from the users collection and replaces the
 * locally stored coin watch list and saved screeners with its contents. run() only starts the
 * read. The success listener converts the watchlist array into type 1 WatchTop rows plus one
 * CoinExchange per coin, and converts saved_screeners into type 3 WatchTop rows. It then hands all
 * three lists to savedWatchListIntoDB, which renumbers them and writes them in one database
 * transaction on the disk executor. Nothing is written if the read fails, since only a success
 * listener is attached.
 */
package com.velvitia.cryptotracker.network;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FetchWatchListFromFirebase implements Runnable {
    /**
     * Reset on each run() and filled inside the listener, after run() has returned.
     */
    ArrayList<WatchTop> listWatchTopCoin;

    private BitExecutors bitExecutors;
    private BitDB bitDB;

    public FetchWatchListFromFirebase(BitDB db, BitExecutors bitExecutors) {
        this.bitDB = db;
        this.bitExecutors = bitExecutors;
    }


    @Override
    public void run() {
        listWatchTopCoin = new ArrayList<>();
        ArrayList<CoinExchange> savedExchange = new ArrayList<CoinExchange>();
        ArrayList<WatchTop> savedScreeners = new ArrayList<WatchTop>();

        // The Firestore get() is asynchronous, so run() returns before any data arrives and the
        // listener runs later.
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().getUid()).get()
                .addOnSuccessListener(snapshot -> {
                    ArrayList<HashMap> listWatchTopFirebase = (ArrayList<HashMap>) snapshot.get("watchlist");
                    ArrayList<HashMap> listSavedScreeners = (ArrayList<HashMap>) snapshot.get("saved_screeners");

                    if (listSavedScreeners != null) {
                        for (HashMap item : listSavedScreeners) {
                            // Missing keys fall back to empty strings and index 0, so a partial
                            // entry still becomes a row.
                            String itemName = item.containsKey("title") ? item.get("title").toString() : "";
                            String itemKey = "";
                            String itemValue = "";
                            Long orderedIndex = 0L;

                            if (item.containsKey("key")) {
                                String strKey = item.get("key").toString();
                                // One trailing comma is stripped, e.g. a,b, becomes a,b.
                                itemKey = strKey.endsWith(",") ? strKey.substring(0, strKey.length() - 1) : strKey;
                            }
                            if (item.containsKey("value")) {
                                String strValue = item.get("value").toString();
                                itemValue = strValue.endsWith(",") ? strValue.substring(0, strValue.length() - 1) : strValue;
                            }
                            if (item.containsKey("id")) {
                                // The id must be a decimal integer string for Long.parseLong; it
                                // becomes the entry's position before renumbering.
                                orderedIndex = Long.parseLong(item.get("id").toString());
                            }

                            // Every | in the value is replaced by % before it is stored.
                            String saved_value = itemValue.replace("|", "%");

                            WatchTop watchTop = new WatchTop();
                            watchTop.type = 3;
                            watchTop.name = itemName;
                            watchTop.key = itemKey;
                            watchTop.value = saved_value;
                            watchTop.sort = orderedIndex != null ? orderedIndex.intValue() : 0;

                            savedScreeners.add(watchTop);
                        }
                    }

                    if (listWatchTopFirebase != null) {
                        for (HashMap item : listWatchTopFirebase) {
                            String exchange = item.containsKey("exchange") ? item.get("exchange").toString() : "";
                            String exchangeBaseSymbol = item.containsKey("exchangeBaseSymbol") ? item.get("exchangeBaseSymbol").toString() : "";
                            String exchangeSymbol = item.containsKey("exchangeSymbol") ? item.get("exchangeSymbol").toString() : "";
                            String name = item.containsKey("name") ? item.get("name").toString() : "";

                            Long orderedIndex = 0L;
                            if (item.containsKey("orderedIndex")) {
                                orderedIndex = Long.parseLong(item.get("orderedIndex").toString());
                            }

                            String slug = item.containsKey("slug") ? item.get("slug").toString() : "";
                            String symbol = item.containsKey("symbol") ? item.get("symbol").toString() : "";

                            WatchTop watchTop = new WatchTop();
                            // An empty exchange and the Global Average label are normalized to
                            // MarketAverage, and such coins use their plain symbol with pair USD;
                            // any other exchange uses the exchange-specific base symbol and pair.
                            if (exchange.equals("") || exchange.equals("Global Average") || exchange.equals("MarketAverage")) {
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

                            // One CoinExchange per coin records the chosen exchange for the slug,
                            // which the fetchers read through getExchange when building requests.
                            CoinExchange coinExchange = new CoinExchange();
                            coinExchange.slug = slug;
                            coinExchange.exchange = exchange;
                            coinExchange.symbol = exchangeBaseSymbol;
                            if (exchange.equals("") || exchange.equals("MarketAverage") || exchange.equals("Global Average")) {
                                coinExchange.pair = "USD";
                            } else {
                                coinExchange.pair = exchangeSymbol;
                            }
                            savedExchange.add(coinExchange);
                        }
                    }

                    savedWatchListIntoDB(listWatchTopCoin, savedExchange, savedScreeners);
                });
    }

    private void savedWatchListIntoDB(ArrayList<WatchTop> listWatchTopCoin,
                                      ArrayList<CoinExchange> listCoinExchange,
                                      ArrayList<WatchTop> savedScreeners) {
        // Sorting restores the remote order by orderedIndex or id; Collections.sort is stable, so
        // ties keep their Firestore order.
        Collections.sort(listWatchTopCoin, (watchTop, t1) -> Integer.compare(watchTop.sort, t1.sort));
        Collections.sort(savedScreeners, (watchTop, t1) -> Integer.compare(watchTop.sort, t1.sort));

        // Coins are renumbered 1, 2, 3 in ascending order, closing any gaps in the remote indices.
        int index = 1;
        for (WatchTop item : listWatchTopCoin) {
            item.sort = index++;
        }

        index = 1;
        // Screeners are numbered in reverse: with three screeners the sorted entries get 2, 1 and
        // 0, so the first remote screener has the highest sort value.
        for (WatchTop item : savedScreeners) {
            item.sort = savedScreeners.size() - index++;
        }

        // The writes run on the disk executor inside one transaction. Existing coin rows and saved
        // screeners are cleared and replaced, and exchanges are inserted one by one. The changes
        // are committed only because setTransactionSuccessful comes before endTransaction.
        bitExecutors.diskIO().execute(() -> {
            bitDB.beginTransaction();
            bitDB.watchTopDao().clearCoins();
            bitDB.watchTopDao().insert(listWatchTopCoin);
            for (CoinExchange item : listCoinExchange) {
                bitDB.coinExchangeDao().insert(item);
            }

            bitDB.watchTopDao().clearSavedScreener();
            bitDB.watchTopDao().insert(savedScreeners);

            bitDB.setTransactionSuccessful();
            bitDB.endTransaction();
        });
    }
}
