/*
 * Builds local database rows, with current prices, for the coins of one exchange-linked portfolio.
 * run reads the portfolio, logs an analytics event and hands fetchPrice to the network executor.
 * fetchPrice sends two watch-list requests and stores every price it gets into keyValue under a
 * composite key. It then opens a database transaction in which it stamps the portfolio's request
 * times and calls saveToLocalDB. saveToLocalDB reads those prices back by rebuilding the same
 * keys, so keyValue must be filled before it runs.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeTransactionDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangeCrypto;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangeTransaction;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.repository.FirebasePortfolioRepository;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.UtilsAnalytic;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class SavedPortfolioExchangeIntoDB implements Runnable {
  private BitDB bitDB;

  private BitService bitService;
  private BitExecutors bitExecutors;
  PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao;

  List<PortfolioExchangeCrypto> list;
  /**
   * Price cache keyed as slug_exchange_base_quote_usd_price or
   * slug_exchange_base_quote_quote_price; for example slug "bitcoin" on "binance" with pair
   * "BTC/USDT" gives "bitcoin_binance_BTC_USDT_usd_price". It is never cleared, so running the
   * same instance again keeps earlier prices unless new ones overwrite them.
   */
  HashMap<String, Double> keyValue = new HashMap<>();
  private Long portfolioID;

  public SavedPortfolioExchangeIntoDB(BitExecutors bitExecutors, BitService bitService, BitDB bitDB, List<PortfolioExchangeCrypto> cryptos,
      Long portfolioID, PortfolioCryptoExchangeDBDao portfolioCryptoExchangeDBDao) {
    this.bitExecutors = bitExecutors;
    this.bitService = bitService;
    this.bitDB = bitDB;
    this.list = cryptos;
    this.portfolioID = portfolioID;
    this.portfolioCryptoExchangeDBDao = portfolioCryptoExchangeDBDao;
  }

  @Override
  public void run() {
    // A null or empty coin list does nothing: no database read, no analytics event and no request.
    if (list != null && list.size() != 0) {
      // The portfolio is read on the calling thread and only the price work moves to the network
      // executor; the exchange name is captured for the lambda.
      Portfolio portfolio = bitDB.portfolioDao().getPortfolioByID(portfolioID);
      String exchange = portfolio.exchange;
      UtilsAnalytic.getInstance().postPortfolio_New_API(portfolio.exchange);

      bitExecutors.networkIO().execute(() -> {
        try {
          fetchPrice(exchange, portfolio);
        } catch (IOException e) {
          e.printStackTrace();
        }
      });
    }
  }

  private void fetchPrice(String exchange, Portfolio portfolio) throws IOException {
    // First request: one watch item per coin with a non-empty slug, built from the exchange pair
    // stored for that slug in coinExchangeDao, so prices come back for the pair each coin is shown
    // with.
    WatchObjectPost watchObjectPost = new WatchObjectPost();
    watchObjectPost.items = new ArrayList<>();

    for (PortfolioExchangeCrypto crypto : list) {
      final String slug = crypto.getSlug();
      if (!slug.equals("")) {
        CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);
        WatchPost watchItemPost = CoinUtils.makeWatchPost(slug, coinExchange);
        watchObjectPost.items.add(watchItemPost);
      }
    }
    // If this first call throws, the exception is printed and the code goes on with a null
    // response.
    Response response = null;
    try {
      response = bitService.watchTopList(watchObjectPost).execute();
    } catch (IOException e) {
      e.printStackTrace();
    }
    ApiResponse<WatchResponse> apiResponse = new ApiResponse(response);
    if (apiResponse.isSuccessful() && apiResponse.body != null) {

      WatchResponse watchResponse = ((WatchResponse) apiResponse.body);
      List<WatchItem> items = watchResponse.items;
      if (items != null && !items.isEmpty()) {

        for (WatchItem item : items) {
          String tempSlug = item.getExchange();
          String slug = item.getSlug();

          String base = "";
          String quote = "";

          // MarketAverage items carry no pair, so base and quote stay empty and the key becomes,
          // e.g., "bitcoin_MarketAverage___usd_price"; saveToLocalDB builds the same shape when a
          // coin has no pair.
          if (!tempSlug.equals("MarketAverage")) {
            base = item.getPair().split("/")[0];
            quote = item.getPair().split("/")[1];
          }
          final String keyQuotePrice = String.format("%s_%s_%s_%s_quote_price", slug, tempSlug, base, quote);
          // An item without a quote price is skipped whole, so neither of its two keys is stored.
          if (item.getQuote_price() == null) {
            continue;
          }
          keyValue.put(keyQuotePrice, Double.parseDouble(item.getQuote_price()));

          final String keyUsdPrice = String.format("%s_%s_%s_%s_usd_price", slug, tempSlug, base, quote);
          keyValue.put(keyUsdPrice, Double.parseDouble(item.getUsd_price()));
        }
      }
    }
    // Second request: one watch item per transaction of each coin with a non-empty slug, on the
    // portfolio's own exchange with the transaction's pair, so transaction rows can be priced in
    // saveToLocalDB by that exchange and pair.
    WatchObjectPost watchObjectPost2 = new WatchObjectPost();
    watchObjectPost2.items = new ArrayList<>();

    for (PortfolioExchangeCrypto crypto : list) {
      final String slug = crypto.getSlug();
      String symbol = crypto.getSymbol();
      if (slug.equals("")) {
        continue;
      }
      for (PortfolioExchangeTransaction exchangeTransaction : crypto.getListFullTrans()) {
        String pair = exchangeTransaction.getPair();
        String baseSymbol = pair.split("/")[0];
        String quoteSymbol = pair.split("/")[1];

        CoinExchange coinExchange = new CoinExchange();
        coinExchange.symbol = symbol;
        coinExchange.slug = slug;
        coinExchange.pair = baseSymbol + "/" + quoteSymbol;
        coinExchange.exchange = exchange;
        WatchPost watchItemPost = CoinUtils.makeWatchPost(slug, coinExchange);
        watchObjectPost2.items.add(watchItemPost);
      }
    }
    // Unlike the first call, an IOException here leaves fetchPrice, so the transaction below never
    // starts and nothing is saved for this run; the lambda in run prints it.
    response = bitService.watchTopList(watchObjectPost2).execute();
    apiResponse = new ApiResponse(response);
    if (apiResponse.isSuccessful() && apiResponse.body != null) {

      WatchResponse watchResponse = ((WatchResponse) apiResponse.body);
      List<WatchItem> items2 = watchResponse.items;
      if (items2 != null && !items2.isEmpty()) {
        // Same key building and skipping rules as the first response; a key present in both
        // responses keeps the value from this second one.
        for (WatchItem item : items2) {
          String tempSlug = item.getExchange();
          String slug = item.getSlug();
          String base = "";
          String quote = "";
          if (!tempSlug.equals("MarketAverage")) {
            base = item.getPair().split("/")[0];
            quote = item.getPair().split("/")[1];
          }
          final String keyQuotePrice = String.format("%s_%s_%s_%s_quote_price", slug, tempSlug, base, quote);

          if (item.getQuote_price() == null) continue;

          keyValue.put(keyQuotePrice, Double.parseDouble(item.getQuote_price()));
          final String keyUsdPrice = String.format("%s_%s_%s_%s_usd_price", slug, tempSlug, base, quote);
          keyValue.put(keyUsdPrice, Double.parseDouble(item.getUsd_price()));
        }
      }
    }

    // The request-time stamps and every coin and transaction row are written in one transaction;
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    // exception inside saveToLocalDB leaves none of these writes in place.
    bitDB.beginTransaction();
    try {

    // The first-request time is set only while it is still zero; the last-request time moves on
    // every save. Both are in seconds since the epoch.
    if (Long.valueOf(portfolio.firstRequest) == 0) {
      bitDB.portfolioDao().updateFirstTime(portfolio.id, System.currentTimeMillis() / 1000);
    }
    bitDB.portfolioDao().updateLastTimeRequest(System.currentTimeMillis() / 1000, portfolio.id);

    saveToLocalDB(exchange);
    bitDB.setTransactionSuccessful();
    } finally {
      bitDB.endTransaction();
    }
  }

  /**
   * For each coin, rewrites the existing row for this portfolio and slug under its id, or inserts
   * a new one. Its transactions are always deleted and inserted again.
   */
  private void saveToLocalDB(String exchange) {
    // Stored rows are read once, before the loop, so a rewritten row can keep its saved pair.
    List<PortfolioCryptoExchangeDB> storedRows = portfolioCryptoExchangeDBDao.getListPortfolioCryptoExchangeByPortfolioIDNormal(portfolioID);
    for (PortfolioExchangeCrypto crypto : list) {
      String slug = crypto.getSlug();
      PortfolioCryptoExchangeDB portfolioCryptoExchangeDB = new PortfolioCryptoExchangeDB();
      portfolioCryptoExchangeDB.setSlug(crypto.getSlug());

      // An empty slug is the cash entry: it was left out of both requests and is stored as USD
      // with money 1.0.
      if (crypto.getSlug().equals("")) {
        portfolioCryptoExchangeDB.setName("USD");
        portfolioCryptoExchangeDB.setSymbol("USD");
        portfolioCryptoExchangeDB.setMoney(1.0);
      } else {
        portfolioCryptoExchangeDB.setName(crypto.getName());
        portfolioCryptoExchangeDB.setSymbol(crypto.getSymbol());
      }

      portfolioCryptoExchangeDB.setPortfolioID(portfolioID);
      portfolioCryptoExchangeDB.setBalance(crypto.getBalance());
      portfolioCryptoExchangeDB.countFullTrans = crypto.getListFullTrans().size();

      // The price key follows the coin's stored exchange pair, as in the first request. With a
      // MarketAverage exchange or a pair without "/", base and quote stay empty; with no
      // CoinExchange at all, MarketAverage is used, giving a key like
      // "bitcoin_MarketAverage___usd_price".
      CoinExchange coinExchange = bitDB.coinExchangeDao().getExchange(slug);

      String major = "";
      String minor = "";

      if (coinExchange != null) {
        boolean isMarketAverage = coinExchange.exchange.equals("MarketAverage");
        if (!isMarketAverage && coinExchange.pair.split("/").length >= 2) {
          major = coinExchange.pair.split("/")[0];
          minor = coinExchange.pair.split("/")[1];
        }

      } else {
        coinExchange = new CoinExchange();
        coinExchange.exchange = "MarketAverage";
      }

      final String keyUsdPrice = String.format("%s_%s_%s_%s_usd_price", slug, coinExchange.exchange, major, minor);
      // The USD price fills both money and usd_price; a missing price leaves both unset.
      Double money = keyValue.get(keyUsdPrice);
      if (money != null) {
        portfolioCryptoExchangeDB.setMoney(money);
        portfolioCryptoExchangeDB.setUsd_price(money);
      }

      final String keyQuotePrice = String.format("%s_%s_%s_%s_quote_price", slug, coinExchange.exchange, major, minor);
      Double quote_price = keyValue.get(keyQuotePrice);
      if (quote_price != null) {
        portfolioCryptoExchangeDB.setQuote_price(quote_price);
      }

      long crypto_exchange_id;

      // Whether a row already exists for this portfolio and slug decides between a plain insert,
      // which returns the new id, and rewriting under the existing id.
      Long cryptoExchangeIDByPortfolioIDAndSlug = portfolioCryptoExchangeDBDao.getCryptoExchangeIDByPortfolioIDAndSlug(portfolioID, crypto.getSlug());

      if (cryptoExchangeIDByPortfolioIDAndSlug == null) {
        crypto_exchange_id = portfolioCryptoExchangeDBDao.insert(portfolioCryptoExchangeDB);
      } else {

        crypto_exchange_id = cryptoExchangeIDByPortfolioIDAndSlug;
        // The stored row is written again under its id with this run's balance, prices and count,
        // keeping the pair chosen for it.
        for (PortfolioCryptoExchangeDB stored : storedRows) {
          if (stored.id == crypto_exchange_id) portfolioCryptoExchangeDB.pair = stored.pair;
        }
        portfolioCryptoExchangeDB.id = crypto_exchange_id;
        portfolioCryptoExchangeDBDao.insert(portfolioCryptoExchangeDB);
      }

      // Old transactions for this coin are deleted before both lists are inserted again, so
      // repeating the save does not duplicate them.
      bitDB
          .portfolioCryptoExchangeTransactionDBDao()
          .deleteByExchangeID(crypto_exchange_id);

      // Entries from the buy list are flagged 1 and entries from the full list 0, so both lists
      // sit under the same parent id and are told apart by that flag.
      for (PortfolioExchangeTransaction transaction : crypto.getListBuyTrans()) {

        PortfolioCryptoExchangeTransactionDB cryptoExchangeTransactionDB = transaction.exportToDB(exchange);

        cryptoExchangeTransactionDB.portfolioCryptoExchangeID = crypto_exchange_id;

        // Label for the default note: type "transaction" gives Buy or Sell by isBuy, "unknown"
        // gives Unknown, "withdraw" gives Withdraw and any other type gives Deposit; e.g. a sell
        // with an empty note gets "Sell Transaction".
        String type = (transaction.getType().equals("transaction")) ?
            ((transaction.isBuy()) ? "Buy" : "Sell") : (transaction.getType().equals("unknown")) ? "Unknown" :
            (transaction.getType().equals("withdraw")) ? "Withdraw" : "Deposit";

        String note = transaction.getNote() != null ? transaction.getNote() : "";

        if (note.equals("")) {
          cryptoExchangeTransactionDB.setNote(String.format("%s Transaction", type));
        } else {
          cryptoExchangeTransactionDB.setNote(transaction.getNote());
        }

        // Buy-list entries whose exported type is "unknown" are not stored at all; the full list
        // below stores every entry.
        if (!cryptoExchangeTransactionDB.getType().equals("unknown")) {
          cryptoExchangeTransactionDB.setIsBuyTransaction(1);
          major = cryptoExchangeTransactionDB.getExchangeBaseSymbol();
          minor = cryptoExchangeTransactionDB.getExchangeSymbol();
          // Transaction prices are looked up under the portfolio's exchange and the transaction's
          // base and quote symbols, the combination the second request asked for.
          final String keyTransUsdPrice = String.format("%s_%s_%s_%s_usd_price", slug, exchange, major, minor);
          Double price = keyValue.get(keyTransUsdPrice);
          if (price != null)
            cryptoExchangeTransactionDB.setUsd_price(price);

          final String keyTransQuotePrice = String.format("%s_%s_%s_%s_quote_price", slug, exchange, major, minor);
          price = keyValue.get(keyTransQuotePrice);
          if (price != null)
            cryptoExchangeTransactionDB.setQuote_price(price);

          bitDB.portfolioCryptoExchangeTransactionDBDao().insert(cryptoExchangeTransactionDB);
        }
      }

      for (PortfolioExchangeTransaction transaction : crypto.getListFullTrans()) {
        PortfolioCryptoExchangeTransactionDB cryptoExchangeTransactionDB = transaction.exportToDB(exchange);

        cryptoExchangeTransactionDB.portfolioCryptoExchangeID = crypto_exchange_id;
        cryptoExchangeTransactionDB.setIsBuyTransaction(0);

        String type = (transaction.getType().equals("transaction")) ?
            ((transaction.isBuy()) ? "Buy" : "Sell") :
            (transaction.getType().equals("unknown")) ? "Unknown" :
                (transaction.getType().equals("withdraw")) ? "Withdraw" : "Deposit";

        String note = transaction.getNote() != null ? transaction.getNote() : "";

        if (note.equals("")) {
          cryptoExchangeTransactionDB.setNote(String.format("%s Transaction", type));
        } else {
          cryptoExchangeTransactionDB.setNote(transaction.getNote());
        }
        major = cryptoExchangeTransactionDB.getExchangeBaseSymbol();
        minor = cryptoExchangeTransactionDB.getExchangeSymbol();
        final String keyTransUsdPrice = String.format("%s_%s_%s_%s_usd_price", slug, exchange, major, minor);
        Double price = keyValue.get(keyTransUsdPrice);
        if (price != null)
          cryptoExchangeTransactionDB.setUsd_price(price);

        final String keyTransQuotePrice = String.format("%s_%s_%s_%s_quote_price", slug, exchange, major, minor);

        price = keyValue.get(keyTransQuotePrice);
        if (price != null)
          cryptoExchangeTransactionDB.setQuote_price(price);

        bitDB.portfolioCryptoExchangeTransactionDBDao().insert(cryptoExchangeTransactionDB);
      }
      // This push runs once per coin, inside the still-open database transaction, and only while a
      // user is signed in.
      if (FirebaseUtils.getInstance().getIsSignIn()) {
        FirebasePortfolioRepository.getInstance().pushExchangeDBToFirebase(bitDB.portfolioDao().getPortfolioFromExchange());
      }
    }
  }
}
