/*
 * Builds the watch list shown to the user, refreshes the prices of its coin entries from the watch
 * endpoint and posts the result to one LiveData. run() starts from the stored watch tops, falling
 * back to the configured defaults from BitApplication or merging them in. It sends one request
 * entry per type 1 entry, using that entry's stored CoinExchange, and copies matched values onto
 * those WatchTop objects in place. The same list is posted whether the call succeeds or fails,
 * with the response code and error message attached.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FetchWatchList implements Runnable {

    private final BitService bitService;
    private final MutableLiveData<ApiResponse<List<WatchTop>>> liveData;
    private final BitDB bitDB;
    private boolean isPullToRefresh;

    public FetchWatchList(BitService mNetworkService, BitDB db, boolean pullToRefresh) {
        liveData = new MutableLiveData<>();
        bitService = mNetworkService;
        bitDB = db;
        isPullToRefresh = pullToRefresh;
    }

    @Override
    public void run() {
        // Declared outside the try so the catch can still post the list that was built before the
        // network call.
        List<WatchTop> watchList = null;
        try {
            List<WatchTop> listWatchTop = bitDB.watchTopDao().loadNormalWatchTops();
            if (listWatchTop != null && !listWatchTop.isEmpty()) {
                // When stored rows exist but countCoins returns 0, the configured type 1 entries
                // are inserted at the front. The index grows with each insert, so they keep their
                // configured order: entries A and B land at positions 0 and 1, ahead of the stored
                // rows.
                int countCoins = bitDB.watchTopDao().countCoins();
                if (countCoins == 0) {
                    for (WatchTop watchTop : BitApplication.getInstance().getAppConfig().watchList) {
                        if (watchTop.type == 1) {
                            listWatchTop.add(countCoins, watchTop);
                            countCoins++;
                        }
                    }
                }
            } else {
                // With nothing stored, the configured list object itself is used, so the price
                // updates below are written onto it.
                listWatchTop = BitApplication.getInstance().getAppConfig().watchList;
            }
            watchList = listWatchTop;

            WatchObjectPost params = new WatchObjectPost();
            params.items = new ArrayList<>();

            for (WatchTop watchTop : listWatchTop) {
                // Only type 1 entries are sent to the server; other types stay in the list
                // unchanged.
                if (watchTop.type == 1) {
                    CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(watchTop.slug);
                    params.items.add(CoinUtils.makeWatchPost(watchTop.slug, coinExchange));
                }
            }

            // This is a blocking call. On an IOException the unrefreshed list is posted with an error.
            Response<WatchResponse> responseCoinList = bitService.watchTopList(params).execute();
            ApiResponse<WatchResponse> apiResponseUpdateCoin = new ApiResponse<>(responseCoinList);

            List<WatchItem> newList = null;
            if (apiResponseUpdateCoin.isSuccessful() && apiResponseUpdateCoin.body != null) {
                newList = apiResponseUpdateCoin.body.items;
                if (newList != null && !newList.isEmpty()) {
                    for (WatchTop watchTop : listWatchTop) {
                        if (watchTop.type == 1) {
                            // Each type 1 entry takes its values from the first response item with
                            // a non-empty, equal slug; entries without a match keep their previous
                            // prices.
                            for (WatchItem watchItem : newList) {
                                if (!TextUtils.isEmpty(watchItem.getSlug())) {
                                    if (watchItem.getSlug().equals(watchTop.slug)) {
                                        watchTop.exchange = watchItem.getExchange();
                                        String pair = watchItem.getPair();
                                        // A pair such as BTC/USD is cut to USD; an empty or null
                                        // pair is stored as it arrived.
                                        if (!TextUtils.isEmpty(pair) && pair.contains("/")) {
                                            String[] array = pair.split("/");
                                            pair = array[1];
                                        }
                                        watchTop.pair = pair;

                                        // newPrice is the quote price, the same value later stored
                                        // in money, so the comparison below compares like with
                                        // like.
                                        double newPrice = Utils.getDoubleValue(watchItem.getQuote_price());
                                        double priceBTCNew = Utils.getDoubleValue(watchItem.getBtc_price());

                                        String currencyCustomer = MainPreferences.getCurrencySlug();

                                        // For any currency other than BTC, or for bitcoin itself,
                                        // old_price takes the previous money when the quote price
                                        // changed. Otherwise it takes the previous btc_price
                                        // divided by the exchange rate when the BTC price changed,
                                        // e.g. 0.5 / 2.0 = 0.25. Both tests read the old values,
                                        // so they must come before the assignments below.
                                        if (!currencyCustomer.equals("BTC") || watchItem.getSlug().equals("bitcoin")) {
                                            if (!(newPrice == watchTop.money)) watchTop.old_price = watchTop.money;
                                        } else {
                                            if (!(priceBTCNew == watchTop.btc_price))
                                                watchTop.old_price = 1.0 * watchTop.btc_price / MainPreferences.getExchangeRate();
                                        }
                                        watchTop.money = Utils.getDoubleValue(watchItem.getQuote_price());
                                        watchTop.usd_price = Utils.getDoubleValue(watchItem.getUsd_price());
                                        watchTop.btc_price = Utils.getDoubleValue(watchItem.getBtc_price());
                                        watchTop.quote_price_change_1h = Utils.getDoubleValue(watchItem.getQuote_price_change_1h());
                                        watchTop.quote_price_change_24h = Utils.getDoubleValue(watchItem.getQuote_price_change_24h());
                                        watchTop.quote_price_change_1w = Utils.getDoubleValue(watchItem.getQuote_price_change_1w());
                                        watchTop.quote_price_change_1m = Utils.getDoubleValue(watchItem.getQuote_price_change_1M());
                                        watchTop.quote_price_change_1h_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_1h_btc());
                                        watchTop.quote_price_change_24h_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_24h_btc());
                                        watchTop.quote_price_change_1w_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_1w_btc());
                                        watchTop.quote_price_change_1m_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_1M_btc());
                                        watchTop.cap_usd = Utils.getDoubleValue(watchItem.getCap_usd());
                                        watchTop.volume_24h_usd = Utils.getDoubleValue(watchItem.getVolume_24h_usd());

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Posts the updated list with the response code and error message, including when the
            // call returned an error status.
            ApiResponse<List<WatchTop>> apiResponseAll = new ApiResponse<>
                    (apiResponseUpdateCoin.code, watchList, apiResponseUpdateCoin.errorMessage);
            liveData.postValue(apiResponseAll);

        } catch (IOException e) {
            e.printStackTrace();
            // Reports HTTP 500 with the exception message, for observers that check the code.
            liveData.postValue(new ApiResponse<>(HttpURLConnection.HTTP_INTERNAL_ERROR, watchList, e.getMessage()));
        }

    }

    public MutableLiveData<ApiResponse<List<WatchTop>>> getLiveData() {
        return liveData;
    }

}
