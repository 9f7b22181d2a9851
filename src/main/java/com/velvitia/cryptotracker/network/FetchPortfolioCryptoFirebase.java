/*
 * Refreshes the prices of a list of portfolio holdings from the watch service and publishes the
 * list as a Resource through liveData. fetchPrice sends one watch entry per holding, built from
 * its slug and any stored CoinExchange, then copies price, pair, exchange, 24h change, market cap
 * and volume from the matching response item onto each holding in place. Compared with
 * FetchPortfolioCrypto it refreshes only the 24h change and reports the result as Status.SUCCESS
 * with a null message.
 */
package com.velvitia.cryptotracker.network;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FetchPortfolioCryptoFirebase implements Runnable {
   private final BitService bitService;
   private final BitDB bitDB;

   private final BitExecutors bitExecutors;
   private final Long portfolioId;

   private final MutableLiveData<Resource<List<PortfolioCryptoWithTransaction>>> liveData = new MutableLiveData<>();

   public MutableLiveData<Resource<List<PortfolioCryptoWithTransaction>>> getLiveData() {
      return liveData;
   }

   /**
    * Holdings that fetchPrice prices; entries are changed in place, so the list posted to liveData
    * is this same object.
    */
   List<PortfolioCryptoWithTransaction> portfolioCryptoList = new ArrayList<>();

   public FetchPortfolioCryptoFirebase(
           BitService bitService,
           BitDB bitDB,
           BitExecutors bitExecutors,
           Long portfolioID) {

      this.bitService = bitService;
      this.bitDB = bitDB;
      this.bitExecutors = bitExecutors;
      this.portfolioId = portfolioID;
   }

   private void fetchPrice() throws IOException {
      WatchObjectPost listItems = new WatchObjectPost();
      listItems.items = new ArrayList<>();
      //get price
      for (PortfolioCryptoWithTransaction each : portfolioCryptoList) {
         // Entries without a holding are skipped both when building the request and when matching
         // results, so they keep their stored values.
         if (each.portfolioCrypto == null)
            continue;
         String slug = each.portfolioCrypto.slug;
         final CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);
         listItems.items.add(CoinUtils.makeWatchPost(slug, coinExchange));
      }

      retrofit2.Response<WatchResponse> response = null;
      try {
         // A network failure is only printed; the null response is still wrapped in ApiResponse
         // and then fails the success check.
         response = bitService.watchTopList(listItems).execute();
      } catch (IOException e) {
         e.printStackTrace();
      }

      ApiResponse<WatchResponse> priceResponse = new ApiResponse<>(response);
      if (priceResponse.isSuccessful() && priceResponse.body != null) {
         List<WatchItem> resultList = priceResponse.body.items;
         if (resultList != null && !resultList.isEmpty()) {
            for (PortfolioCryptoWithTransaction each : portfolioCryptoList) {
               if (each.portfolioCrypto == null)
                  continue;
               for (WatchItem watchItem : resultList) {
                  // Matched by slug; the first matching item is applied and the break stops the
                  // inner loop.
                  if (watchItem.getSlug().equals(each.portfolioCrypto.slug)) {

                     each.portfolioCrypto.exchange = watchItem.getExchange();
                     Double usdPrice = Utils.getDoubleValue(watchItem.getUsd_price());
                     String pair = watchItem.getPair();
                     if (pair == null) pair = "";
                     // BTC/EUR keeps EUR; when that equals the chosen currency, the USD price
                     // becomes quote price divided by exchange rate, e.g. 90 / 0.9 = 100.
                     if (pair.contains("/")) {
                        pair = pair.split("/")[1];
                     }
                     each.portfolioCrypto.pair = pair;
                     if (pair.equals(MainPreferences.getCurrencySlug())) {
                        usdPrice = Utils.getDoubleValue(watchItem.getQuote_price()) / MainPreferences.getExchangeRate();
                     }
                     Double old = each.portfolioCrypto.usd_price;
                     // oldPrice is replaced only when the price actually changed.
                     if (Double.compare(old, usdPrice) != 0) {
                        each.portfolioCrypto.oldPrice = old;
                     }
                     each.portfolioCrypto.money = usdPrice;
                     each.portfolioCrypto.quote_price = Utils.getDoubleValue(watchItem.getQuote_price());
                     each.portfolioCrypto.usd_price = usdPrice;
                     each.portfolioCrypto.quote_price_change_24h = Utils.getDoubleValue(watchItem.getQuote_price_change_24h());
                     each.portfolioCrypto.cap_usd = Utils.getDoubleValue(watchItem.getCap_usd());
                     each.portfolioCrypto.volume_24h_usd = Utils.getDoubleValue(watchItem.getVolume_24h_usd());

                     break;
                  }
               }
            }
         }
      }

      // Posted as success whether or not the request returned items; unmatched holdings keep their
      // stored prices.
      liveData.postValue(new Resource<>(Status.SUCCESS, portfolioCryptoList, null));
   }

   @Override
   public void run() {

   }
}
