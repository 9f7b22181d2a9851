/*
 * Refreshes the prices of a caller-supplied list of coins from the watch endpoint and publishes
 * the results through two LiveData holders. run() builds one request entry per coin, using the
 * stored CoinExchange for each slug unless isGlobal is set. It then makes a blocking watchTopList
 * call and copies matched price fields back onto the same Coin objects. Finally it posts both the
 * raw watch items and the updated coin list. Callers read the holders through the getters, and on
 * an IOException nothing is posted to either one.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.CoinExchange;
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

public class FetchSpecificListCoin implements Runnable {

    private final BitService bitService;
    private final List<Coin> listCoin;
    /**
     * Receives the coin list after every completed call, successful or not, paired with the
     * response code and error message.
     */
    private final MutableLiveData<ApiResponse<List<Coin>>> liveData;
    /**
     * Posted only when the call succeeds with a body; otherwise it keeps whatever value it had
     * before.
     */
    private final MutableLiveData<ApiResponse<List<WatchItem>>> liveDataWatchItem;
    private final BitDB bitDB;
    /**
     * When true, every request entry is built from the slug alone and no exchange is looked up in
     * the database.
     */
    private final boolean isGlobal;

    public FetchSpecificListCoin(BitService mNetworkService, BitDB db, List<Coin> listCoin, boolean isGlobal) {
        liveData = new MutableLiveData<>();
        liveDataWatchItem = new MutableLiveData<>();
        bitService = mNetworkService;
        bitDB = db;
        this.listCoin = listCoin;
        this.isGlobal = isGlobal;
    }

    @Override
    public void run() {
        try {
            // No copy is made: the Coin objects passed to the constructor are updated in place,
            // and they are the same objects posted later.
            List<Coin> list = listCoin;
            WatchObjectPost params = new WatchObjectPost();
            params.items = new ArrayList<>();
            for (Coin item : list) {
                if (!isGlobal) {
                    // Looks up the stored exchange choice for this slug, which makeWatchPost
                    // receives along with the slug.
                    CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(item.getSlug());
                    params.items.add(CoinUtils.makeWatchPost(item.getSlug(), coinExchange));
                } else {
                    params.items.add(CoinUtils.makeWatchPost(item.getSlug()));
                }
            }

            // execute() blocks the current thread until the server answers; a transport failure
            // surfaces as IOException and jumps to the catch.
            Response<WatchResponse> responseCoinList = bitService.watchTopList(params).execute();
            ApiResponse<WatchResponse> apiResponseUpdateMultiFixedCoin = new ApiResponse<>(responseCoinList);
            List<WatchItem> newList = null;
            if (apiResponseUpdateMultiFixedCoin.isSuccessful() && apiResponseUpdateMultiFixedCoin.body != null) {
                newList = apiResponseUpdateMultiFixedCoin.body.items;
                ApiResponse<List<WatchItem>> apiResponseThisCoin = new ApiResponse<>
                        (apiResponseUpdateMultiFixedCoin.code, newList, apiResponseUpdateMultiFixedCoin.errorMessage);
                liveDataWatchItem.postValue(apiResponseThisCoin);
                if (newList != null && !newList.isEmpty()) {
                    // Matches by slug: each coin takes its values from the first watch item with
                    // the same non-empty slug, and break stops the inner loop; coins with no match
                    // keep their previous values.
                    for (Coin item : list) {
                        for (WatchItem watchItem : newList) {
                            if (!TextUtils.isEmpty(watchItem.getSlug()) && watchItem.getSlug().equals(item.getSlug())) {
                                item.setExchange(watchItem.getExchange());
                                Double newPrice = Utils.getDoubleValue(watchItem.getUsd_price());
                                Double priceBTCNew = Utils.getDoubleValue(watchItem.getBtc_price());

                                String currencyCustomer = MainPreferences.getCurrencySlug();
                                float exchange = MainPreferences.getExchangeRate();

                                // old_price keeps the previous value only when the price actually
                                // moved. For any currency other than BTC, or for bitcoin itself,
                                // the USD price is compared with money. Otherwise the BTC price is
                                // compared with getBtc(), and old_price becomes the previous BTC
                                // price divided by the exchange rate, e.g. 0.5 / 2.0 = 0.25.
                                if (!currencyCustomer.equals("BTC") || watchItem.getSlug().equals("bitcoin")) {
                                    if (newPrice.doubleValue() != item.money) item.old_price = item.money;
                                } else {
                                    if (priceBTCNew.doubleValue() != item.getBtc())
                                        item.old_price = 1.0 * item.getBtc() / exchange;
                                }
                                // money is overwritten with the USD price in both branches, so the
                                // comparison above must run first.
                                item.money = newPrice;

                                // The remaining fields are copied unconditionally; the weekly
                                // change values feed the 7d setters.
                                item.setBtc(Utils.getDoubleValue(watchItem.getBtc_price()));
                                item.setP_1h(Utils.getDoubleValue(watchItem.getQuote_price_change_1h()));
                                item.setP_24h(Utils.getDoubleValue(watchItem.getQuote_price_change_24h()));
                                item.setP_1M(Utils.getDoubleValue(watchItem.getQuote_price_change_1M()));
                                item.setP_7d(Utils.getDoubleValue(watchItem.getQuote_price_change_1w()));
                                item.setP_6M(Utils.getDoubleValue(watchItem.getQuote_price_change_6M()));
                                item.setP_1h_btc(Utils.getDoubleValue(watchItem.getQuote_price_change_1h_btc()));
                                item.setP_24h_btc(Utils.getDoubleValue(watchItem.getQuote_price_change_24h_btc()));
                                item.setP_1M_btc(Utils.getDoubleValue(watchItem.getQuote_price_change_1M_btc()));
                                item.setP_7d_btc(Utils.getDoubleValue(watchItem.getQuote_price_change_1w_btc()));
                                item.setP_6M_btc(Utils.getDoubleValue(watchItem.getQuote_price_change_6M_btc()));
                                item.setCap(Utils.getDoubleValue(watchItem.getCap_usd()));
                                item.setVlm(Utils.getDoubleValue(watchItem.getVolume_24h_usd()));
                                break;
                            }
                        }
                    }
                }
            }

            // Built even when the call returned an error status, so observers still get the list
            // along with the response code and error message.
            ApiResponse<List<Coin>> apiResponse = new ApiResponse<>
                    (apiResponseUpdateMultiFixedCoin.code, list, apiResponseUpdateMultiFixedCoin.errorMessage);
            liveData.postValue(apiResponse);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<ApiResponse<List<Coin>>> getLiveData() {
        return liveData;
    }

    public MutableLiveData<ApiResponse<List<WatchItem>>> getLiveDataWatchItem() {
        return liveDataWatchItem;
    }

}
