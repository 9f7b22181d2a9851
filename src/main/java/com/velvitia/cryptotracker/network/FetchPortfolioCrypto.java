/*
 * Loads the crypto holdings of one portfolio, refreshes their prices from the watch service, and
 * publishes the results through two LiveData streams. run picks the data source: exchange-backed
 * portfolios are rebuilt from the exchange holding and exchange transaction tables, and other
 * portfolios are read with their transactions in one DAO call. The built list is kept in
 * portfolioCryptoList, which fetchPrice then reads and updates in place on a disk IO executor
 * task. fetchPrice makes two watch requests: the first prices each holding and posts the list to
 * liveData, and the second prices each transaction's exchange and pair and posts a flat price map
 * to liveDataTransaction.
 */
package com.velvitia.cryptotracker.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCryptoExchangeTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchange;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB;
import com.velvitia.cryptotracker.entity.WatchItem;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchPortfolioCrypto implements Runnable {
   /**
    * Receives the holding list, priced when the request succeeds; for a portfolio with no holdings
    * it is posted straight from run with no price request.
    */
   private final MutableLiveData<ApiResponse<List<PortfolioCryptoWithTransaction>>> liveData = new MutableLiveData<>();
   /**
    * Receives prices keyed as slug_exchange_base_quote followed by _quote_price or _usd_price,
    * built at the end of fetchPrice.
    */
   private final MutableLiveData<Map<String,Double>> liveDataTransaction = new MutableLiveData<>();
   private final BitService bitService;
   private final BitDB bitDB;
   private final BitExecutors bitExecutors;
   private final long portfolioId;

   /**
    * Shared between run and fetchPrice: run or its worker task replaces the list, then fetchPrice
    * reads it and writes refreshed prices into its entries, and the same object is posted to
    * liveData.
    */
   List<PortfolioCryptoWithTransaction> portfolioCryptoList = new ArrayList<>();
   /**
    * if isFromExchange is true, PortfolioCrypto entries are built
    * from table PortfolioCryptoExchangeDB, looked up by portfolio id,
    * and PortfolioCryptoExchangeTransactionDB,
    * looked up by the portfolio crypto exchange id
    */
   private boolean isFromExchange;

   /**
    * isFromExchange is fixed here and decides in run which tables the holding list is built from.
    */
   public FetchPortfolioCrypto(
           BitService bitService,
           BitDB bitDB,
           BitExecutors bitExecutors,
           long portfolioId,
           boolean isFromExchange) {
      this.bitService = bitService;
      this.bitDB = bitDB;
      this.portfolioId = portfolioId;
      this.bitExecutors = bitExecutors;
      this.isFromExchange = isFromExchange;
   }

   @Override
   public void run() {
      try {
         if (isFromExchange) {
            // The exchange holdings are read on the thread that calls run; building the entries is
            // handed to the disk IO executor.
            final List<PortfolioCryptoExchangeDB> listPortfolioCryptoExchangeByPortfolioIDNormal = bitDB.portfolioCryptoExchangeDBDao()
                    .getListPortfolioCryptoExchangeByPortfolioIDNormal(portfolioId);

            bitExecutors.diskIO().execute(() -> {
               ArrayList<PortfolioCryptoWithTransaction> enumerated = new ArrayList<>();
               for (PortfolioCryptoExchangeDB each : listPortfolioCryptoExchangeByPortfolioIDNormal) {

                  PortfolioCryptoWithTransaction portfolioCryptoWithTransaction = new PortfolioCryptoWithTransaction();
                  // The same portfolio row is read for every holding; its exchange name is
                  // attached to each wrapped transaction below.
                  Portfolio portfolio = bitDB.portfolioDao().getPortfolioByID(portfolioId);
                  ArrayList<Portfolio> portfolios = new ArrayList<>();
                  portfolios.add(portfolio);
                  portfolioCryptoWithTransaction.setPortfolios(portfolios);
                  PortfolioCryptoExchange portfolioCrypto = new PortfolioCryptoExchange();
                  portfolioCrypto.slug = each.getSlug();
                  portfolioCrypto.name = each.getName();
                  portfolioCrypto.symbol = each.getSymbol();
                  portfolioCrypto.money = each.getMoney();
                  portfolioCrypto.usd_price = each.getUsd_price();
                  portfolioCrypto.quote_price = each.getQuote_price();
                  portfolioCrypto.quote_price_change_1h = Utils.fromDouble(each.quote_price_change_1h);
                  portfolioCrypto.quote_price_change_1h_btc = Utils.fromDouble(each.quote_price_change_1h_btc);
                  portfolioCrypto.quote_price_change_24h = Utils.fromDouble(each.quote_price_change_24h);
                  portfolioCrypto.quote_price_change_24h_btc = Utils.fromDouble(each.quote_price_change_24h_btc);
                  portfolioCrypto.quote_price_change_1w = Utils.fromDouble(each.quote_price_change_1w);
                  portfolioCrypto.quote_price_change_1w_btc = Utils.fromDouble(each.quote_price_change_1w_btc);
                  portfolioCrypto.quote_price_change_1m = Utils.fromDouble(each.quote_price_change_1m);
                  portfolioCrypto.quote_price_change_1m_btc = Utils.fromDouble(each.quote_price_change_1m_btc);
                  // Quantity comes from the exchange balance, while prices and changes start from
                  // the stored values until fetchPrice overwrites them.
                  portfolioCrypto.setQuantity(each.getBalance());

                  portfolioCryptoWithTransaction.portfolioCrypto = portfolioCrypto;

                  // Transactions are looked up by the exchange holding's own id, not by the
                  // portfolio id.
                  final List<PortfolioCryptoExchangeTransactionDB> transactions = bitDB.portfolioCryptoExchangeTransactionDBDao()
                          .getBuyPortfolioCryptoExchangeTransactionByID(each.getId());

                  ArrayList<PortfolioCryptoTransaction> realTransactions = new ArrayList<>();
                  for (PortfolioCryptoExchangeTransactionDB oldTransaction : transactions) {
                     realTransactions.add(new PortfolioCryptoExchangeTransaction(
                             oldTransaction, portfolio.exchange));
                  }
                  portfolioCryptoWithTransaction.transactions = realTransactions;

                  enumerated.add(portfolioCryptoWithTransaction);
               }

               // The field is replaced only after every entry is built, and fetchPrice is queued
               // afterwards, so it reads the complete list.
               portfolioCryptoList = enumerated;
               bitExecutors.diskIO().execute(() -> {
                  try {
                     fetchPrice();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               });
            });
         } else {
            portfolioCryptoList = bitDB.portfolioCryptoDao().getAllCryptoWithTransaction(portfolioId);
            // A null or empty list skips both price requests; observers still get a 200 response
            // carrying that list and no error.
            if (portfolioCryptoList == null || portfolioCryptoList.isEmpty()) { //portfolioID not contains any crypto
               ApiResponse<List<PortfolioCryptoWithTransaction>> apiResponse = new ApiResponse<
                       >(200, portfolioCryptoList, null);
               liveData.postValue(apiResponse);
            } else {
               bitExecutors.diskIO().execute(() -> {
                  try {
                     fetchPrice();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               });
            }
         }
      } catch (Exception ex) {
      }
   }

   /**
    * Runs on a disk IO task and expects portfolioCryptoList to be set first. A failed first
    * request still leads to a posted list, and the second request runs afterwards.
    */
   private void fetchPrice() throws IOException {
      WatchObjectPost listItems = new WatchObjectPost();
      listItems.items = new ArrayList<>();
      //get price
      for (PortfolioCryptoWithTransaction each : portfolioCryptoList) {
         // Entries without a holding or slug are left out of the request and keep their stored
         // prices.
         String slug = each != null && each.portfolioCrypto != null ? each.portfolioCrypto.slug : "";
         if (!slug.equals("")) {
            // Any stored CoinExchange for the slug is passed to makeWatchPost together with the
            // slug.
            final CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);
            listItems.items.add(CoinUtils.makeWatchPost(slug, coinExchange));
         }
      }

      retrofit2.Response<WatchResponse> response = null;
      try {
         // A network failure here is only printed; response stays null and is still wrapped in
         // ApiResponse below.
         response = bitService.watchTopList(listItems).execute();
      } catch (IOException e) {
         e.printStackTrace();
      }

      ApiResponse<WatchResponse> priceResponse = new ApiResponse<>(response);
      if (priceResponse.isSuccessful() && priceResponse.body != null) {
         List<WatchItem> resultList = priceResponse.body.items;
         if (resultList != null && !resultList.isEmpty()) {
            for (PortfolioCryptoWithTransaction each : portfolioCryptoList) {
               for (WatchItem watchItem : resultList) {
                  // Items are matched to holdings by slug; the break below makes the first
                  // matching item the one applied.
                  if (!TextUtils.isEmpty(watchItem.getSlug()) && watchItem.getSlug().equals(each.portfolioCrypto.slug)) {

                     each.portfolioCrypto.exchange = watchItem.getExchange();
                     Double usdPrice = Utils.getDoubleValue(watchItem.getUsd_price());
                     String pair = watchItem.getPair();
                     if (pair == null) pair = "";
                     // Only the quote side of the pair is kept, so BTC/EUR becomes EUR; a pair
                     // without a slash is kept whole.
                     if (pair.contains("/")) {
                        pair = pair.split("/")[1];
                     }
                     each.portfolioCrypto.pair = pair;
                     // When that quote currency is the chosen currency, the USD price is derived
                     // from the quote price: a quote price of 90 with an exchange rate of 0.9
                     // gives 100.
                     if (pair.equals(MainPreferences.getCurrencySlug())) {
                        usdPrice = Utils.getDoubleValue(watchItem.getQuote_price()) / MainPreferences.getExchangeRate();
                     }
                     Double old = each.portfolioCrypto.usd_price;
                     // oldPrice is written only when the price changed, so it keeps the last
                     // differing value across refreshes.
                     if (Double.compare(old, usdPrice) != 0) {
                        each.portfolioCrypto.oldPrice = old;
                     }
                     // money is set to the same per-unit USD price as usd_price.
                     each.portfolioCrypto.money = usdPrice;
                     each.portfolioCrypto.quote_price = Utils.getDoubleValue(watchItem.getQuote_price());
                     each.portfolioCrypto.usd_price = usdPrice;
                     each.portfolioCrypto.quote_price_change_24h = Utils.getDoubleValue(watchItem.getQuote_price_change_24h());

                     each.portfolioCrypto.quote_price_change_1h = Utils.getDoubleValue(watchItem.getQuote_price_change_1h());
                     each.portfolioCrypto.quote_price_change_1w = Utils.getDoubleValue(watchItem.getQuote_price_change_1w());
                     each.portfolioCrypto.quote_price_change_1m = Utils.getDoubleValue(watchItem.getQuote_price_change_1M());

                     each.portfolioCrypto.quote_price_change_1h_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_1h_btc());
                     each.portfolioCrypto.quote_price_change_24h_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_24h_btc());
                     each.portfolioCrypto.quote_price_change_1w_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_1w_btc());
                     each.portfolioCrypto.quote_price_change_1m_btc = Utils.getDoubleValue(watchItem.getQuote_price_change_1M_btc());

                     each.portfolioCrypto.cap_usd = Utils.getDoubleValue(watchItem.getCap_usd());
                     each.portfolioCrypto.volume_24h_usd = Utils.getDoubleValue(watchItem.getVolume_24h_usd());

                     break;
                  }
               }
            }
         }
      }
      // The list is posted with status 200 whether or not prices arrived; a failed request shows
      // only as the error message it carries.
      ApiResponse<List<PortfolioCryptoWithTransaction>> apiResponse = new ApiResponse<>(200,
              portfolioCryptoList, priceResponse.errorMessage);
      liveData.postValue(apiResponse);
      //exchange getPrices
      WatchObjectPost listItemsExchange = new WatchObjectPost();
      listItemsExchange.items = new ArrayList<>();
      //get price

      for (PortfolioCryptoWithTransaction each : portfolioCryptoList) {
         String slug = each != null && each.portfolioCrypto != null ? each.portfolioCrypto.slug : "";
         if (slug.equals("")) break;

         // Every transaction of a holding becomes its own watch entry, so a holding with three
         // transactions adds three entries, repeats included.
         String symbol = each.portfolioCrypto.symbol;
         for (PortfolioCryptoTransaction eachTrans : each.transactions) {
            CoinExchange coinExchange = new CoinExchange();
            coinExchange.symbol = symbol;
            coinExchange.slug = slug;
            coinExchange.exchange = eachTrans.exchange;
            final boolean b_exchange_empty = eachTrans.exchange.equals("");
            if (!b_exchange_empty) {
               // The pair is built as base/quote, so base BTC with symbol USDT gives BTC/USDT, the
               // same form that is split apart when the response is read.
               String pair = eachTrans.exchangeBaseSymbol + "/" + eachTrans.exchangeSymbol;
               coinExchange.pair = pair;
            }

            // A transaction with an empty exchange sends a null CoinExchange, so only the slug
            // reaches makeWatchPost.
            if (b_exchange_empty) {
               coinExchange = null;
               listItemsExchange.items.add(CoinUtils.makeWatchPost(slug, coinExchange));
            } else {
               listItemsExchange.items.add(CoinUtils.makeWatchPost(slug, coinExchange));
            }
         }
      }

      Map<String, Double> map = new HashMap<>();
      // Unlike the first request, an IOException here is not caught: it leaves fetchPrice, no map
      // is posted, and the calling task prints it.
      response = bitService.watchTopList(listItemsExchange).execute();
      priceResponse = new ApiResponse<>(response);

      if (priceResponse.isSuccessful() && priceResponse.body != null) {
         List<WatchItem> resultList = priceResponse.body.items;
         if (resultList != null && !resultList.isEmpty()) {
            for (WatchItem each : resultList) {

               String exchange = each.getExchange();
               String slug = each.getSlug();
               String baseSymbol = "";
               String exchangeSymbol = "";
               // Items from MarketAverage get no pair split, so their keys have two empty parts,
               // e.g. abc_MarketAverage___quote_price; an item from exchange ex1 with pair
               // BTC/USDT gives abc_ex1_BTC_USDT_quote_price.
               if (!exchange.equals("MarketAverage")) {
                  String pair = each.getPair();
                  baseSymbol = pair.split("/")[0];
                  exchangeSymbol = pair.split("/")[1];
               }
               String stringBuilder = String.format("%s_%s_%s_%s_quote_price",
                       slug,
                       exchange,
                       baseSymbol,
                       exchangeSymbol);
               // The USD entry is written only when a quote price exists, so an item adds both
               // keys or neither.
               if (each.getQuote_price() != null) {
                  map.put(stringBuilder, Double.parseDouble(each.getQuote_price()));

                  stringBuilder = String.format("%s_%s_%s_%s_usd_price",
                          slug,
                          exchange,
                          baseSymbol,
                          exchangeSymbol);
                  map.put(stringBuilder, Double.parseDouble(each.getUsd_price()));
               }
            }
         }
      }

      // The map is posted even when the request failed or returned no items, in which case it is
      // empty.
      liveDataTransaction.postValue(map);
   }


   public MutableLiveData<ApiResponse<List<PortfolioCryptoWithTransaction>>> getLiveData() {
      return liveData;
   }

   public MutableLiveData<Map<String, Double>> getLiveDataTransaction() {
      return liveDataTransaction;
   }
}
