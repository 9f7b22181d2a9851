/*
 * Refreshes market prices for the coins of one portfolio and publishes the updated list. run reads
 * the coins from the database on the calling thread, then moves the work to the network executor.
 * There, fetchPrice sends one batched watch request and matches each coin to a returned item by
 * slug, exchange and trading pair. It writes the current price, old price and percentage changes
 * onto the coin objects in place. The list is posted with the request's code and error message,
 * and coins with no match carry their database values unchanged.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FetchPortfolioCoin implements Runnable{
    private final BitService bitService;
    private final BitDB bitDB;
    private final MutableLiveData<ApiResponse<List<PortfolioCoin>>> liveData = new MutableLiveData<>();
    private boolean isPullToRefresh;
    /**
     * Portfolio whose coins are loaded and priced.
     */
    private long id;
    /**
     * Supplies the network thread that fetchPrice runs on.
     */
    private BitExecutors bitExecutors;

    public FetchPortfolioCoin(BitService bitService, BitDB bitDB, boolean isPullToRefresh, long id,
                              BitExecutors bitExecutors) {
        this.bitService = bitService;
        this.bitDB = bitDB;
        this.isPullToRefresh = isPullToRefresh;
        this.bitExecutors = bitExecutors;
        this.id = id;
    }

    @Override
    public void run() {
        List<PortfolioCoin> list = bitDB.portfolioCoinDao().getPortfolioCoinNormal(id);
        // The list is captured by the lambda, so the database read on this thread and the network
        // call on the network thread run one after the other.
        bitExecutors.networkIO().execute(() -> fetchPrice(list));
    }

    void fetchPrice(List<PortfolioCoin> list){
        WatchObjectPost watchObjectPost = new WatchObjectPost();
        watchObjectPost.items = new ArrayList<>();
        for (PortfolioCoin coin: list) {
            // One request item per coin, carrying slug, base and quote symbols and exchange, so
            // that returned items can be matched back to each coin.
            watchObjectPost.items.add(CoinUtils.makeWatchPostPortfolioCoin(coin.slug, coin.exchangeBaseSymbol, coin.exchangeSymbol, coin.exchange));
        }
        Response<WatchResponse> response = null;
        try {
            response = bitService.watchTopList(watchObjectPost).execute();
        } catch (IOException e) {
            // A network failure leaves response null, and processing continues so that the list is
            // still posted below.
            e.printStackTrace();
        }
        ApiResponse<WatchResponse> result = new ApiResponse<>(response);
        if (result.isSuccessful() && result.body != null) {
            List<WatchItem> items = result.body.items;
            if (items != null && !items.isEmpty()) {
                // Last matched item is kept across coins
                WatchItem watchItemResult = null;
                for (PortfolioCoin portfolioCrypto: list) {
                    String exchangeCoin = portfolioCrypto.exchange;
                    for (WatchItem watchI: items) {
                        String slug2 = watchI != null ? watchI.getSlug() : "";
                        if (portfolioCrypto.slug.equals(slug2)) {
                            // A coin stored with a global exchange is matched against items whose
                            // exchange is "MarketAverage"; exchangeCoin is reset from the coin at
                            // the top of each outer iteration.
                            if (CoinUtils.isGlobal(exchangeCoin)) {
                                exchangeCoin = "MarketAverage";
                            }
                            String exchangeWatch = watchI.getExchange();

                            if (exchangeCoin.equals(exchangeWatch)) {
                                String str = watchI.getPair() != null ? watchI.getPair() : "";
                                String[] strings = str.split("/");
                                // An item whose pair has exactly one "/" must match the coin's
                                // base/quote, e.g. "BTC/USDT" matches base BTC and quote USDT. An
                                // item with no pair, or with a pair that splits into any other
                                // number of parts, matches on slug and exchange alone.
                                if (strings.length == 2) {
                                    String pairPortfolio = portfolioCrypto.exchangeBaseSymbol + "/" + portfolioCrypto.exchangeSymbol;
                                    if (pairPortfolio.equals(watchI.getPair())) {
                                        watchItemResult = watchI;
                                        break;
                                    }
                                } else {
                                    watchItemResult = watchI;
                                    break;
                                }
                            }
                        }
                    }

                    // While no coin has matched yet, this coin keeps its stored values.
                    if (watchItemResult == null) {
                        continue;
                    } else {
                        // Because watchItemResult survives from earlier coins, this slug check
                        // stops an item matched for a previous coin from being written onto this
                        // one.
                        if (watchItemResult.getSlug().equals(portfolioCrypto.slug)) {
                            portfolioCrypto.exchange = watchItemResult.getExchange();
                            String pair = watchItemResult.getPair();
                            if (!TextUtils.isEmpty(pair)) {
                                // Removes every occurrence of the coin's symbol followed by a
                                // slash, so with symbol BTC the pair "BTC/USDT" becomes "USDT".
                                pair = pair.replace(portfolioCrypto.symbol + "/", "");
                            }
                            portfolioCrypto.pair = pair;
                            String currentSlug = MainPreferences.getCurrencySlug();
                            float exchangeRate = MainPreferences.getExchangeRate();
                            Double quotePrice = Utils.getDoubleValue(watchItemResult.getQuote_price());
                            Double btcPrice = Utils.getDoubleValue(watchItemResult.getBtc_price());
                            String exchangeValue = watchItemResult.getExchange();

                            // When the display currency is BTC and the coin is not bitcoin on a
                            // global exchange, prices come from btc_price divided by the stored
                            // exchange rate; otherwise the quote price is used directly.
                            if (currentSlug.equals("BTC") && !watchItemResult.getSlug().equals("bitcoin")
                                    && CoinUtils.isGlobal(exchangeValue)) {
                                // Compares against the btc_price still stored from the previous
                                // refresh, which is why that field is overwritten only further
                                // down. For example, stored 0.0020, new 0.0021 and rate 1 give
                                // oldPrice 0.0020 and currentPrice 0.0021.
                                if (btcPrice.doubleValue() != portfolioCrypto.btc_price) {
                                    portfolioCrypto.oldPrice = (portfolioCrypto.btc_price * 1.0) / exchangeRate;
                                }
                                portfolioCrypto.currentPrice = (btcPrice * 1.0) / exchangeRate;
                            } else {
                                // An unchanged price leaves oldPrice as it was, so it keeps the
                                // last differing value.
                                if (quotePrice.doubleValue() != portfolioCrypto.quote_price) {
                                    portfolioCrypto.oldPrice = portfolioCrypto.quote_price;
                                }
                                portfolioCrypto.currentPrice = Utils.getDoubleValue(watchItemResult.getQuote_price());
                            }

                            // These overwrite the stored values only after the comparisons above
                            // have read them.
                            portfolioCrypto.btc_price = Utils.getDoubleValue(watchItemResult.getBtc_price());
                            portfolioCrypto.usd_price = Utils.getDoubleValue(watchItemResult.getUsd_price());
                            portfolioCrypto.cap_usd = Utils.getDoubleValue(watchItemResult.getCap_usd());
                            portfolioCrypto.volume_24h_usd = Utils.getDoubleValue(watchItemResult.getVolume_24h_usd());

                            portfolioCrypto.quote_price_change_1h = Utils.getDoubleValue(watchItemResult.getQuote_price_change_1h());
                            portfolioCrypto.quote_price_change_1h_btc = Utils.getDoubleValue(watchItemResult.getQuote_price_change_1h_btc());
                            portfolioCrypto.quote_price_change_24h = Utils.getDoubleValue(watchItemResult.getQuote_price_change_24h());
                            portfolioCrypto.quote_price_change_24h_btc = Utils.getDoubleValue(watchItemResult.getQuote_price_change_24h_btc());

                            portfolioCrypto.quote_price_change_1w = Utils.getDoubleValue(watchItemResult.getQuote_price_change_1w());
                            portfolioCrypto.quote_price_change_1w_btc = Utils.getDoubleValue(watchItemResult.getQuote_price_change_1w_btc());

                            portfolioCrypto.quote_price_change_1m = Utils.getDoubleValue(watchItemResult.getQuote_price_change_1M());
                            portfolioCrypto.quote_price_change_1m_btc = Utils.getDoubleValue(watchItemResult.getQuote_price_change_1M_btc());
                        }
                    }
                }
            }
        }
        // Posts the database list, updated in place where matches were found, together with the
        // request's code and error message.
        ApiResponse<List<PortfolioCoin>> resultList = new ApiResponse<>(result.code, list, result.errorMessage);
        liveData.postValue(resultList);
    }

    public MutableLiveData<ApiResponse<List<PortfolioCoin>>> getLiveData() {
        return liveData;
    }
}
