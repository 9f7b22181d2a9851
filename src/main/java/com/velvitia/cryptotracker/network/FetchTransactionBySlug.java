/*
 * Loads the stored transactions for one coin slug and attaches fresh market data for that coin,
 * fetched from the watch endpoint. run() requests a single entry built from the slug and its
 * stored CoinExchange, then fills the portfolioCrypto field from the matching response item. It
 * reads the transaction rows for the slug from the database, sets portfolioCrypto on the first row
 * and posts the list to liveData. The network call blocks, and the result is delivered only
 * through getLiveData().
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FetchTransactionBySlug implements Runnable {
    private final BitService bitService;
    private final MutableLiveData<ApiResponse<List<PortfolioCryptoWithTransaction>>> liveData;
    private final BitDB bitDB;
    private final BitExecutors bitExecutors;
    /**
     * Replaced by the database result in run(), so this initial empty list is never posted.
     */
    List<PortfolioCryptoWithTransaction> portfolioCryptoList = new ArrayList<>();
    private final String slug;
    /**
     * Created once per instance; if no response item matches the slug, this empty object is still
     * attached with its fields at their defaults.
     */
    PortfolioCrypto portfolioCrypto = new PortfolioCrypto();

    public FetchTransactionBySlug(BitExecutors bitExecutors, BitService mNetworkService, BitDB db, String slug) {
        liveData = new MutableLiveData<>();
        this.bitExecutors = bitExecutors;
        bitService = mNetworkService;
        bitDB = db;
        this.slug = slug;
    }

    @Override
    public void run() {
        WatchObjectPost params = new WatchObjectPost();
        params.items = new ArrayList<>();

        CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);
        params.items.add(CoinUtils.makeWatchPost(slug, coinExchange));

        Response<WatchResponse> responseCoinList = null;
        // An IOException is only printed; responseCoinList stays null and is still wrapped on the
        // next line.
        try {
            responseCoinList = bitService.watchTopList(params).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApiResponse<WatchResponse> apiResponseUpdateCoin = new ApiResponse<>(responseCoinList);

        List<WatchItem> newList = null;
        if (apiResponseUpdateCoin.isSuccessful() && apiResponseUpdateCoin.body != null) {
            newList = apiResponseUpdateCoin.body.items;
            for (WatchItem item : newList) {
                // Only the first item whose slug equals the requested slug is used; break ends the
                // scan.
                if (item.getSlug().equals(slug)) {
                    portfolioCrypto.slug = slug;
                    portfolioCrypto.symbol = item.getSymbol();
                    portfolioCrypto.name = item.getName();
                    portfolioCrypto.exchange = item.getExchange();
                    // A null pair becomes empty. A pair such as BTC/USD keeps only the part after
                    // the slash, USD, and a pair without a slash is kept whole.
                    String pair = item.getPair() != null ? item.getPair() : "";
                    if (pair.contains("/")) {
                        String[] array = pair.split("/");
                        pair = array[1];
                    }
                    portfolioCrypto.pair = pair;
                    // money and quote_price both take the quote price, while usd_price holds the
                    // USD price separately.
                    portfolioCrypto.money = Utils.getDoubleValue(item.getQuote_price());
                    portfolioCrypto.quote_price = Utils.getDoubleValue(item.getQuote_price());
                    portfolioCrypto.usd_price = Utils.getDoubleValue(item.getUsd_price());
                    portfolioCrypto.quote_price_change_1h = Utils.getDoubleValue(item.getQuote_price_change_1h());
                    portfolioCrypto.quote_price_change_1h_btc = Utils.getDoubleValue(item.getQuote_price_change_1h_btc());
                    portfolioCrypto.quote_price_change_24h = Utils.getDoubleValue(item.getQuote_price_change_24h());
                    portfolioCrypto.quote_price_change_24h_btc = Utils.getDoubleValue(item.getQuote_price_change_24h_btc());
                    portfolioCrypto.quote_price_change_1w = Utils.getDoubleValue(item.getQuote_price_change_1w());
                    portfolioCrypto.quote_price_change_1w_btc = Utils.getDoubleValue(item.getQuote_price_change_1w_btc());
                    portfolioCrypto.quote_price_change_1m = Utils.getDoubleValue(item.getQuote_price_change_1M());
                    portfolioCrypto.quote_price_change_1m_btc = Utils.getDoubleValue(item.getQuote_price_change_1M_btc());
                    portfolioCrypto.cap_usd = Utils.getDoubleValue(item.getCap_usd());
                    portfolioCrypto.volume_24h_usd = Utils.getDoubleValue(item.getVolume_24h_usd());
                    break;
                }
            }
        }

        // The posted list is read from the database.
        portfolioCryptoList = bitDB.portfolioCryptoDao().getAllTransactionBySlugNormal(slug);

        // The loop breaks after one pass, so only the first row receives portfolioCrypto; the
        // other rows keep whatever the DAO loaded.
        if (portfolioCryptoList != null) {
            for (PortfolioCryptoWithTransaction item :
                    portfolioCryptoList) {
                item.portfolioCrypto = portfolioCrypto;
                break;
            }
        }

        // A non-empty result carries the network code and error message. Otherwise code 200 with
        // no message is posted, so an empty or null list never appears as a failure, even when the
        // network call failed.
        if (portfolioCryptoList != null && !portfolioCryptoList.isEmpty()) {
            ApiResponse<List<PortfolioCryptoWithTransaction>> newWrapper = new ApiResponse<>
                    (apiResponseUpdateCoin.code, portfolioCryptoList, apiResponseUpdateCoin.errorMessage);
            liveData.postValue(newWrapper);
        } else {
            ApiResponse<List<PortfolioCryptoWithTransaction>> newWrapper = new ApiResponse<>
                    (200, portfolioCryptoList, null);
            liveData.postValue(newWrapper);
        }
    }

    public MutableLiveData<ApiResponse<List<PortfolioCryptoWithTransaction>>> getLiveData() {
        return liveData;
    }

}
