/*
 * Keeps portfolios, their coins and their transactions in Room and mirrors changes to Firestore.
 * Reads are handed out as DAO LiveData, while writes run on the disk executor and post their
 * outcome into a fresh MutableLiveData. Backend fetch objects run on an executor and their
 * LiveData is returned or observed; fetched prices and exchange balances are written back to the
 * tables, so the Room-backed lists from getCrypto and getCryptoExchange pick them up. Each
 * Firestore call is gated by documentId, which yields a document only when the user is signed in
 * and the portfolio row holds one. A deduct transaction is paired with a linked quote-currency
 * transaction under one shared firebaseID, which deleteTransaction uses to remove both together.
 */
package com.velvitia.cryptotracker.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.github.mikephil.charting.data.LineDataSet;
import com.velvitia.cryptotracker.common.Portfolio.PortfolioExchangeResult;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.config.PriceType;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.db.FirebasePortfolioDAO;
import com.velvitia.cryptotracker.db.PortfolioCryptoDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoExchangeDBDao;
import com.velvitia.cryptotracker.db.PortfolioCryptoTransactionDao;
import com.velvitia.cryptotracker.entity.CoinExchange;
import com.velvitia.cryptotracker.entity.CoinOHLCPost;
import com.velvitia.cryptotracker.entity.Portfolio;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.PortfolioEntity.GraphPortfolio;
import com.velvitia.cryptotracker.entity.PortfolioEntity.GraphPortfolioItem;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchange;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioCryptoExchangeDB;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchange;
import com.velvitia.cryptotracker.entity.PortfolioEntity.PortfolioExchangeEntity;
import com.velvitia.cryptotracker.entity.PortfolioExchangeCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.SavedPortfolioExchangeIntoDB;
import com.velvitia.cryptotracker.entity.Search;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.entity.WatchResponse;
import com.velvitia.cryptotracker.network.ApiResponse;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.network.BitService2;
import com.velvitia.cryptotracker.network.FetchCoinByExchange;
import com.velvitia.cryptotracker.network.FetchCryptoPrice;
import com.velvitia.cryptotracker.network.FetchOHLCPortfolio;
import com.velvitia.cryptotracker.network.FetchPortfolioCrypto;
import com.velvitia.cryptotracker.network.FetchPortfolioExchange;
import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.ExchangeRateUtils;
import com.velvitia.cryptotracker.utils.FirebaseUtils;
import com.velvitia.cryptotracker.utils.TimeFrame;
import com.velvitia.cryptotracker.utils.UtilsChart;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Portfolios, their coins and transactions. The Room tables are the source of truth; prices come
 * from the backend, and for a signed-in user every change is mirrored to the portfolio's Firestore
 * document through FirebasePortfolioDAO.
 */
@Singleton
public class PortfolioRepository {
    /**
     * diskIO runs Room reads and writes, networkIO runs backend requests, and mainThread runs the
     * code that must observe LiveData (refreshPortfolio and forward).
     */
    private final BitExecutors executors;
    private final BitDB db;
    private final BitService bitService;
    private final BitService2 bitService2;
    /**
     * These three DAOs are injected directly; the other DAOs are reached through db, which also
     * opens the Room transactions used below.
     */
    private final PortfolioCryptoExchangeDBDao exchangeDao;
    private final PortfolioCryptoDao cryptoDao;
    private final PortfolioCryptoTransactionDao transactionDao;

    @Inject
    public PortfolioRepository(BitExecutors executors, BitDB db, BitService bitService, BitService2 bitService2,
                               PortfolioCryptoExchangeDBDao exchangeDao, PortfolioCryptoDao cryptoDao,
                               PortfolioCryptoTransactionDao transactionDao) {
        this.executors = executors;
        this.db = db;
        this.bitService = bitService;
        this.bitService2 = bitService2;
        this.exchangeDao = exchangeDao;
        this.cryptoDao = cryptoDao;
        this.transactionDao = transactionDao;
    }

    // ---- portfolios

    public LiveData<List<Portfolio>> getPortfolio() {
        return db.portfolioDao().getAllPortfolio();
    }

    public LiveData<List<Portfolio>> getPortfolioNormal() {
        return db.portfolioDao().getAllPortfolioNormalLive();
    }

    /**
     * Runs the same DAO query as getPortfolioNormal.
     */
    public LiveData<List<Portfolio>> getListPortoflioNormalLive() {
        return db.portfolioDao().getAllPortfolioNormalLive();
    }

    public LiveData<List<Portfolio>> getPortfolioDiffID(Long portfolioId) {
        return db.portfolioDao().getPortfolioDiffID(portfolioId);
    }

    public LiveData<Long> getMaxId() {
        return db.portfolioDao().getMaxId();
    }

    /**
     * The count is read once on the disk executor and posted, so this LiveData does not follow
     * later inserts or deletes.
     */
    public LiveData<Integer> getCountOfPortfolio() {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> data.postValue(db.portfolioDao().getCount()));
        return data;
    }

    /**
     * Posts the new id, or null when a portfolio already has that title.
     */
    public LiveData<Long> insertNewPortfolio(String title, Integer isWatchOnly) {
        MutableLiveData<Long> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            // A duplicate title posts null, and nothing is stored or pushed to Firestore.
            if (db.portfolioDao().getPortfolioByName(title) != null) {
                data.postValue(null);
                return;
            }
            Portfolio portfolio = new Portfolio();
            portfolio.title = title;
            portfolio.isWatchOnly = isWatchOnly;
            // The id is posted before the Firestore write, so the caller can use the portfolio at
            // once, while it still has no document id.
            data.postValue(insertPortfolio(portfolio));
            if (FirebaseUtils.getInstance().getIsSignIn()) {
                // The document id is written back on the disk executor only after Firestore
                // reports success; until then documentId returns null for this portfolio, so
                // changes made meanwhile are not mirrored.
                FirebasePortfolioDAO.getInstance().insertNewPortfolio(portfolio).addOnSuccessListener(reference ->
                        executors.diskIO().execute(() -> {
                            portfolio.doucmentID = reference.getId();
                            db.portfolioDao().update(Collections.singletonList(portfolio));
                        }));
            }
        });
        return data;
    }

    /**
     * Checks the form, stores the exchange portfolio and posts SUCCESS; its coins are imported
     * when the portfolio is first shown (getCryptoExchange).
     */
    public LiveData<PortfolioExchangeResult> newPortfolioExchange(String title, PortfolioExchangeEntity exchange,
                                                                  String passphrase, String apiKey, String apiSecret) {
        MutableLiveData<PortfolioExchangeResult> data = new MutableLiveData<>();
        // The first missing field wins, in this order: title, key, secret, then passphrase only
        // for exchanges that need one. For example, an empty title and an empty key give
        // MISS_TITLE. These results use setValue, so the method must be called on the main thread.
        if (TextUtils.isEmpty(title)) data.setValue(PortfolioExchangeResult.MISS_TITLE);
        else if (TextUtils.isEmpty(apiKey)) data.setValue(PortfolioExchangeResult.MISS_API_KEY);
        else if (TextUtils.isEmpty(apiSecret)) data.setValue(PortfolioExchangeResult.MISS_API_SECRET);
        else if (exchange.isPassphrase() && TextUtils.isEmpty(passphrase)) data.setValue(PortfolioExchangeResult.MISS_PASS_PHRASE);
        else executors.diskIO().execute(() -> {
                if (db.portfolioDao().getPortfolioByName(title) != null) {
                    data.postValue(PortfolioExchangeResult.EXISTED_TITLE);
                    return;
                }
                Portfolio portfolio = new Portfolio();
                portfolio.title = title;
                portfolio.exchange = exchange.getExchange();
                portfolio.apiKey = apiKey;
                portfolio.apiSecret = apiSecret;
                portfolio.passPhrase = passphrase;
                // This flag is what fetchExchange checks before importing balances from the
                // account.
                portfolio.isFromExchange = 1;
                insertPortfolio(portfolio);
                data.postValue(PortfolioExchangeResult.SUCCESS);
                if (FirebaseUtils.getInstance().getIsSignIn()) {
                    // The full list of exchange portfolios is pushed, not only the new one.
                    FirebasePortfolioRepository.getInstance().pushExchangeDBToFirebase(db.portfolioDao().getPortfolioFromExchange());
                }
            });
        return data;
    }

    /**
     * Must run on the disk executor. The new portfolio sorts after all others: with a max sort of
     * 3 it gets 4, and with no portfolios it gets 1. The row id from insert is set on the object
     * and returned.
     */
    private long insertPortfolio(Portfolio portfolio) {
        Integer maxSort = db.portfolioDao().getMaxSort();
        portfolio.sort = maxSort == null ? 1 : maxSort + 1;
        portfolio.id = db.portfolioDao().insert(portfolio);
        return portfolio.id;
    }

    /**
     * Removes the portfolio with its coins, transactions and exchange rows.
     */
    public void deletePortfolio(Portfolio portfolio) {
        executors.diskIO().execute(() -> {
            // Read before the portfolio row is deleted, since documentId looks the row up.
            String documentId = documentId(portfolio.id);
            // All local rows go in one Room transaction: if any step throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back.
            db.beginTransaction();
            try {
                // Each coin's transactions are removed before the coin row itself.
                for (PortfolioCrypto crypto : cryptoDao.getCryptoOf(portfolio.id)) {
                    transactionDao.delete(crypto.id);
                    cryptoDao.deleteCryptoWithID(crypto.id);
                }
                // Transactions of the imported exchange coins are removed per coin before clearing
                // those coins.
                for (PortfolioCryptoExchangeDB crypto : exchangeDao.getListPortfolioCryptoExchangeByPortfolioIDNormal(portfolio.id)) {
                    db.portfolioCryptoExchangeTransactionDBDao().deleteByCryptoID(crypto.getId());
                }
                exchangeDao.clearCryptoExchangeByPortfolioID(portfolio.id);
                for (PortfolioCoin coin : db.portfolioCoinDao().getPortfolioCoinNormal(portfolio.id)) {
                    db.portfolioCoinDao().deleteCoin(coin.id);
                }
                db.portfolioDao().deleteByID(portfolio.id);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Firestore is updated only after the local commit, outside the Room transaction.
            if (documentId != null) FirebasePortfolioDAO.getInstance().deletePortfolio(portfolio.id, documentId);
            // The remaining exchange portfolios are pushed again, so the mirrored list no longer
            // includes this one.
            if (portfolio.isFromExchange == 1 && FirebaseUtils.getInstance().getIsSignIn()) {
                FirebasePortfolioRepository.getInstance().pushExchangeDBToFirebase(db.portfolioDao().getPortfolioFromExchange());
            }
        });
    }

    /**
     * Stores the sort values the editor gave; the list's null entry (its note row) is skipped.
     */
    public void orderPortfolio(List<Portfolio> portfolios) {
        // The filtered copy is built on the caller's thread, and only that copy reaches the
        // executor.
        List<Portfolio> sorted = new ArrayList<>();
        for (Portfolio portfolio : portfolios) if (portfolio != null) sorted.add(portfolio);
        executors.diskIO().execute(() -> {
            db.portfolioDao().update(sorted);
            if (FirebaseUtils.getInstance().getIsSignIn()) FirebasePortfolioDAO.getInstance().updatePortfolios(sorted);
        });
    }

    /**
     * The local rename happens first; Firestore is updated only when the portfolio is synced.
     */
    public void updateName(long portfolioId, String title) {
        executors.diskIO().execute(() -> {
            db.portfolioDao().updateName(portfolioId, title);
            String documentId = documentId(portfolioId);
            if (documentId != null) FirebasePortfolioDAO.getInstance().updatePortfolioName(documentId, title);
        });
    }

    // ---- coins of a portfolio

    /**
     * The portfolio's coins with their transactions, prices refreshed from the backend and stored.
     */
    public LiveData<Resource<List<PortfolioCryptoWithTransaction>>> getCrypto(long portfolioId) {
        // The handler gets the Room query as loadFromDb, fetchPrices as createCall and savePrices
        // as saveCallResult.
        return new DataHandler<List<PortfolioCryptoWithTransaction>, List<PortfolioCryptoWithTransaction>>(executors) {
            @Override
            protected void saveCallResult(List<PortfolioCryptoWithTransaction> item) {
                savePrices(item);
            }

            @Override
            protected boolean shouldFetch(List<PortfolioCryptoWithTransaction> data) {
                // Returns true whatever is cached, so each call requests fresh prices.
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<PortfolioCryptoWithTransaction>> loadFromDb() {
                return cryptoDao.getLiveCryptoWithTransaction(portfolioId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<PortfolioCryptoWithTransaction>>> createCall() {
                return fetchPrices(portfolioId);
            }
        }.asLiveData();
    }

    /**
     * Coins imported from the exchange account; for other portfolios the stored list (empty) is
     * served without a request.
     */
    public LiveData<Resource<List<PortfolioExchangeCryptoWithTransaction>>> getCryptoExchange(long portfolioId) {
        // The stored rows are of one type, while the network result is a PortfolioExchange that
        // saveExchange turns into rows.
        return new DataHandler<List<PortfolioExchangeCryptoWithTransaction>, PortfolioExchange>(executors) {
            @Override
            protected void saveCallResult(PortfolioExchange item) {
                saveExchange(portfolioId, item);
            }

            @Override
            protected boolean shouldFetch(List<PortfolioExchangeCryptoWithTransaction> data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<List<PortfolioExchangeCryptoWithTransaction>> loadFromDb() {
                return exchangeDao.getLiveCryptoWithTransaction(portfolioId);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<PortfolioExchange>> createCall() {
                return fetchExchange(portfolioId);
            }
        }.asLiveData();
    }

    /**
     * Fetches again and stores the result; the lists from getCrypto and getCryptoExchange follow
     * the tables, so the passed LiveData updates by itself.
     */
    public void refreshPortfolio(long portfolioId, LiveData listCrypto, Boolean isFromExchange) {
        // Boolean.TRUE.equals treats a null flag as false, which takes the price path. listCrypto
        // is not read here.
        if (Boolean.TRUE.equals(isFromExchange)) {
            // Only a successful exchange response is stored; the price path below stores any
            // response with a non-null body. Both are stored on the disk executor.
            fetchExchange(portfolioId).observeForever(response -> {
                if (response != null && response.isSuccessful()) executors.diskIO().execute(() -> saveExchange(portfolioId, response.body));
            });
        } else {
            fetchPrices(portfolioId).observeForever(response -> {
                if (response != null && response.body != null) executors.diskIO().execute(() -> savePrices(response.body));
            });
        }
    }

    /**
     * FetchPortfolioCrypto runs on the disk executor and reports through its own LiveData.
     */
    private LiveData<ApiResponse<List<PortfolioCryptoWithTransaction>>> fetchPrices(long portfolioId) {
        FetchPortfolioCrypto fetch = new FetchPortfolioCrypto(bitService, db, executors, portfolioId, false);
        executors.diskIO().execute(fetch);
        return fetch.getLiveData();
    }

    /**
     * A null body is ignored; otherwise each coin row is updated one by one with its fetched price
     * fields.
     */
    private void savePrices(List<PortfolioCryptoWithTransaction> coins) {
        if (coins == null) return;
        for (PortfolioCryptoWithTransaction coin : coins) cryptoDao.update(coin.portfolioCrypto);
    }

    /**
     * The portfolio row is read on the network thread, and the fetch runs synchronously there. A
     * portfolio that does not come from an exchange gets a 200 response with a null body, which
     * saveExchange ignores, so only the stored list is served.
     */
    private LiveData<ApiResponse<PortfolioExchange>> fetchExchange(long portfolioId) {
        FetchPortfolioExchange fetch = new FetchPortfolioExchange(executors, db, bitService, portfolioId, bitService2);
        executors.networkIO().execute(() -> {
            Portfolio portfolio = db.portfolioDao().getPortfolioByID(portfolioId);
            if (portfolio != null && portfolio.isFromExchange == 1) fetch.run();
            else fetch.getLiveData().postValue(new ApiResponse<>(200, null, null));
        });
        return fetch.getLiveData();
    }

    private void saveExchange(long portfolioId, PortfolioExchange exchange) {
        if (exchange == null) return;
        // SavedPortfolioExchangeIntoDB runs synchronously on the calling thread, which is the
        // executor of the caller.
        new SavedPortfolioExchangeIntoDB(executors, bitService, db, exchange.getListTransactions(), portfolioId, exchangeDao).run();
    }

    public LiveData<PortfolioCrypto> getCrypto(String slug, long portfolioId) {
        return cryptoDao.getCrypto(slug, portfolioId);
    }

    /**
     * The coin's transactions are deleted before the coin row. Firestore removes the coin by slug.
     */
    public void deleteCoin(PortfolioCryptoWithTransaction coin) {
        executors.diskIO().execute(() -> {
            transactionDao.delete(coin.portfolioCrypto.id);
            cryptoDao.deleteCryptoWithID(coin.portfolioCrypto.id);
            String documentId = documentId(coin.portfolioCrypto.portfolioId);
            if (documentId != null) FirebasePortfolioDAO.getInstance().removeCoin(documentId, coin.portfolioCrypto.slug);
        });
    }

    /**
     * Moves the coin to another portfolio, joining the transactions with a holding of the same
     * coin there.
     */
    public void moveCoin(long portfolioId, long cryptoId, PortfolioCryptoWithTransaction coin) {
        // The source document is read before the move, while the coin still belongs to its old
        // portfolio. If the target already holds the slug, the moved coin's transactions are
        // re-pointed to that holding and the moved row is deleted. For example, moving BTC id 7
        // into a portfolio holding BTC id 12 leaves its transactions under 12. Otherwise the row
        // just gets the new portfolio id.
        executors.diskIO().execute(() -> {
            String fromDocument = documentId(coin.portfolioCrypto.portfolioId);
            Long existing = cryptoDao.getPortfolioCryptoIDBySlugInPortfolio(portfolioId, coin.portfolioCrypto.slug);
            if (existing == null) {
                cryptoDao.updateCryptoID(portfolioId, cryptoId);
            } else {
                transactionDao.updateTransactionToCryptoID(cryptoId, existing);
                cryptoDao.deleteCryptoWithID(cryptoId);
            }
            String toDocument = documentId(portfolioId);
            // Mirrored only when both portfolios are synced.
            if (fromDocument != null && toDocument != null) FirebasePortfolioDAO.getInstance().moveCoin(toDocument, fromDocument, coin);
        });
    }

    /**
     * Checks every stored coin of the portfolio for the slug without stopping early; a portfolio
     * with no coins posts false.
     */
    public LiveData<Boolean> checkCoinIsInPortfolioWatchOnly(Pair<Long, String> portfolioAndSlug) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            boolean found = false;
            for (PortfolioCoin coin : db.portfolioCoinDao().getPortfolioCoinNormal(portfolioAndSlug.first)) {
                found |= portfolioAndSlug.second.equals(coin.slug);
            }
            data.postValue(found);
        });
        return data;
    }

    /**
     * The portfolio's value over the time frame, from its first transaction at the earliest: at
     * each point, the coins held then times their price.
     */
    public LiveData<LineDataSet> getOHLCPortfolio(List<PortfolioCryptoWithTransaction> coins, TimeFrame timeFrame) {
        // Coins without a slug or without transactions are left out. start becomes the earliest
        // transaction time: transactions at 1000 and 500 give 500.
        List<Pair<String, String>> slugs = new ArrayList<>();
        long start = Long.MAX_VALUE;
        for (PortfolioCryptoWithTransaction coin : coins) {
            if (coin.portfolioCrypto == null || TextUtils.isEmpty(coin.portfolioCrypto.slug)
                    || coin.transactions == null || coin.transactions.isEmpty()) continue;
            slugs.add(Pair.create(coin.portfolioCrypto.slug, coin.portfolioCrypto.symbol));
            for (PortfolioCryptoTransaction transaction : coin.transactions) start = Math.min(start, transaction.transactionTime);
        }
        // With nothing to chart, an empty LiveData is returned, and it never gets a value.
        if (slugs.isEmpty()) return new MutableLiveData<>();
        // The fetch start comes from the time frame together with the first transaction, and the
        // interval from the span between that start and now.
        long from = UtilsChart.getInstance().getDuration(timeFrame, start);
        String interval = UtilsChart.getInstance().getIntervalTime(System.currentTimeMillis(), from);
        FetchOHLCPortfolio fetch = new FetchOHLCPortfolio(bitService, db, slugs, String.valueOf(from), interval);
        executors.networkIO().execute(fetch);
        // A null graph maps to null; otherwise the fetched prices are turned into portfolio
        // values.
        return Transformations.map(fetch.getLiveData(), graph -> graph == null ? null : valueLine(graph, coins));
    }

    /**
     * Sums, for each timestamp, the quantity held times the price over all matching coins; a
     * TreeMap keeps the points in ascending time. For example, at time t, BTC at 100 with 2 held
     * and ETH at 10 with 5 held give 250. A timestamp present for only some coins sums only those
     * coins.
     */
    private static LineDataSet valueLine(GraphPortfolio graph, List<PortfolioCryptoWithTransaction> coins) {
        TreeMap<Long, Double> values = new TreeMap<>();
        for (GraphPortfolioItem item : graph.getListPortfolioCoins()) {
            for (PortfolioCryptoWithTransaction coin : coins) {
                if (coin.portfolioCrypto == null || !item.getSlug().equals(coin.portfolioCrypto.slug)) continue;
                for (int i = 0; i < item.getTimeStamps().length; i++) {
                    long time = item.getTimeStamps()[i];
                    Double sum = values.get(time);
                    // prices[i] is read as the price at timeStamps[i].
                    values.put(time, (sum == null ? 0 : sum) + quantityAt(coin, time) * item.getPrices()[i]);
                }
            }
        }
        ArrayList<Float> prices = new ArrayList<>();
        ArrayList<Long> times = new ArrayList<>();
        for (Map.Entry<Long, Double> value : values.entrySet()) {
            times.add(value.getKey());
            prices.add(value.getValue().floatValue());
        }
        return UtilsChart.getInstance().generateLineDataSet(BitApplication.getContext(), prices, times);
    }

    /**
     * Imported exchange coins have no usable history, so their current quantity is used at every
     * point.
     */
    private static double quantityAt(PortfolioCryptoWithTransaction coin, long time) {
        if (coin.portfolioCrypto instanceof PortfolioCryptoExchange) return coin.getQuantityCrypto();
        double quantity = 0;
        for (PortfolioCryptoTransaction transaction : coin.transactions) {
            // Quantities are added as stored, so each one's sign decides whether it raises or
            // lowers the holding; transactions at exactly the point's time count.
            if (transaction.transactionTime <= time) quantity += transaction.quantity;
        }
        return quantity;
    }

    // ---- transactions

    public LiveData<PortfolioCryptoTransaction> getTransactionByID(long transactionId) {
        // The transaction is read once; the LiveData does not follow later edits.
        MutableLiveData<PortfolioCryptoTransaction> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> data.postValue(transactionDao.getTransaction(transactionId)));
        return data;
    }

    /**
     * Stores a buy or sell of coinSlug in the portfolio and posts its id. With deduct, the cost is
     * taken from (buy) or added to (sell) the portfolio's holding of the quote currency (USD
     * without a pair) as a linked transaction sharing the firebaseID; a buy the holding cannot
     * pay posts null.
     */
    public LiveData<Long> addTransaction(Boolean buy, Long portfolioId, PortfolioCrypto crypto, PortfolioCryptoTransaction transaction,
                                         Boolean deduct, PriceType priceType, String coinSlug, String coinSymbol,
                                         String pair, String exchange, Double fee) {
        MutableLiveData<Long> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            // The cost is charged against the pair's holding, or against USD when there is no
            // pair.
            String quote = TextUtils.isEmpty(pair) ? "USD" : pair;
            // ratioUSDAndPrice is the USD value of one unit of the pair, or of the transaction's
            // own currency when there is no pair.
            transaction.ratioUSDAndPrice = ExchangeRateUtils.getInstance().convertPrice(1, TextUtils.isEmpty(pair) ? transaction.currency : pair, "USD");
            transaction.fiatPrice = transaction.currentPrice * transaction.ratioUSDAndPrice;
            transaction.isBuy = buy ? 1 : 0;
            // Without a pair the cost is in USD: 2 coins at 1500 with a ratio of 1.1 give a
            // fiatPrice of 1650 and a cost of 3300. With a pair it is in pair units: 2 ETH at 0.05
            // BTC cost 0.1 BTC.
            double cost = Math.abs(transaction.quantity) * (TextUtils.isEmpty(pair) ? transaction.fiatPrice : transaction.currentPrice);
            // Only buys are checked: with 0.08 BTC held, the 0.1 BTC buy above posts null and
            // stores nothing. Sells always proceed and add to the holding.
            if (deduct && buy && holding(quote, portfolioId) < cost) {
                data.postValue(null);
                return;
            }
            // The shared UUID ties the two rows together, so that deleting the original also
            // deletes the linked one; without deduct it is empty.
            transaction.firebaseID = deduct ? UUID.randomUUID().toString() : "";
            // A buy takes the cost out of the quote holding, as a negative quantity, and a sell
            // adds it.
            PortfolioCryptoTransaction linked = deduct ? linkedTransaction(transaction, quote, buy ? -cost : cost) : null;
            PortfolioCrypto coin;
            PortfolioCrypto quoteCoin = null;
            // The coin row, its transaction, the quote holding and the linked transaction commit
            // together or not at all.
            db.beginTransaction();
            try {
                coin = cryptoIn(portfolioId, coinSlug, crypto.name, coinSymbol);
                transaction.portfolioCryptoId = coin.id;
                transaction.id = transactionDao.insert(transaction);
                if (linked != null) {
                    quoteCoin = quoteIn(portfolioId, quote);
                    linked.portfolioCryptoId = quoteCoin.id;
                    transactionDao.insert(linked);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // The id is posted only after the commit.
            data.postValue(transaction.id);
            // A new holding has no price yet; the screens value it from the fetched one.
            executors.mainThread().execute(() -> refreshPortfolio(portfolioId, null, false));
            String documentId = documentId(portfolioId);
            if (documentId != null) {
                FirebasePortfolioDAO.getInstance().addTransaction(documentId, coin, transaction);
                // A fiat holding created by quoteIn has an empty slug, so its linked transaction
                // stays local.
                if (linked != null && !TextUtils.isEmpty(quoteCoin.slug)) FirebasePortfolioDAO.getInstance().addTransaction(documentId, quoteCoin, linked);
            }
        });
        return data;
    }

    /**
     * The sign of quantity picks the type: a cost of 0.1 BTC taken on a buy gives quantity -0.1,
     * TRANSACTION_SELL and isBuy 0. The row is priced at the quote's USD rate, so ratio is 1 and
     * fiatPrice equals currentPrice.
     */
    private PortfolioCryptoTransaction linkedTransaction(PortfolioCryptoTransaction original, String quote, double quantity) {
        PortfolioCryptoTransaction linked = new PortfolioCryptoTransaction();
        linked.transactionType = quantity < 0 ? PortfolioCryptoTransaction.TRANSACTION_SELL : PortfolioCryptoTransaction.TRANSACTION_BUY;
        linked.isBuy = quantity < 0 ? 0 : 1;
        linked.quantity = quantity;
        linked.transactionTime = original.transactionTime;
        linked.currency = "USD";
        linked.exchange = "";
        linked.exchangeBaseSymbol = quote;
        linked.exchangeSymbol = "";
        linked.currentPrice = ExchangeRateUtils.getInstance().convertPrice(1, quote, "USD");
        linked.ratioUSDAndPrice = 1.0;
        linked.fiatPrice = linked.currentPrice;
        linked.note = original.note;
        linked.firebaseID = original.firebaseID;
        // Marked as not original, so deleting this row alone does not cascade to the original
        // purchase.
        linked.isOriginalTransaction = false;
        return linked;
    }

    /**
     * The portfolio's coin with this slug, stored first when missing.
     */
    private PortfolioCrypto cryptoIn(long portfolioId, String slug, String name, String symbol) {
        // Must run on the disk executor. A new row gets its icon URL from the slug.
        PortfolioCryptoWithTransaction stored = cryptoDao.getCoinBySlugInPortfolio(slug, portfolioId);
        if (stored != null && stored.portfolioCrypto != null) return stored.portfolioCrypto;
        PortfolioCrypto crypto = new PortfolioCrypto();
        crypto.portfolioId = portfolioId;
        crypto.slug = slug;
        crypto.name = name;
        crypto.symbol = symbol;
        crypto.iconURL = CoinUtils.getLogoURL(slug);
        crypto.id = cryptoDao.insert(crypto);
        return crypto;
    }

    /**
     * The holding of a quote currency, found by symbol; a new one takes the coin's slug from the
     * search table, or none for a fiat currency.
     */
    private PortfolioCrypto quoteIn(long portfolioId, String symbol) {
        // Looked up with the symbol through the same query that holding uses, so the checked
        // balance and the charged row match.
        List<PortfolioCryptoWithTransaction> stored = cryptoDao.getCoinInPortfolioBySlug(symbol, portfolioId);
        if (!stored.isEmpty()) return stored.get(0).portfolioCrypto;
        for (Search search : db.searchDao().searchNormal(symbol)) {
            // The first coin search result whose symbol matches, ignoring case, decides the slug;
            // that symbol is also used as the name.
            if (search.isCoin() && symbol.equalsIgnoreCase(search.symbol)) return cryptoIn(portfolioId, search.slug, symbol, symbol);
        }
        PortfolioCrypto crypto = new PortfolioCrypto();
        crypto.portfolioId = portfolioId;
        crypto.slug = "";
        crypto.name = symbol;
        crypto.symbol = symbol;
        // A fiat holding is priced at the USD value of one unit of the currency.
        crypto.money = crypto.usd_price = ExchangeRateUtils.getInstance().convertPrice(1, symbol, "USD");
        crypto.id = cryptoDao.insert(crypto);
        return crypto;
    }

    /**
     * How much of the currency the portfolio holds, summed over its coins with that symbol.
     */
    private double holding(String symbol, long portfolioId) {
        double quantity = 0;
        // Each matching row's quantity is added, and no match gives 0, so any deduct buy with a
        // positive cost fails.
        for (PortfolioCryptoWithTransaction coin : cryptoDao.getCoinInPortfolioBySlug(symbol, portfolioId)) {
            quantity += coin.getQuantityCrypto();
        }
        return quantity;
    }

    public LiveData<Boolean> checkDeduct(String symbol, Double volume, Long portfolioId) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        // Uses >=, so holding exactly the volume passes.
        executors.diskIO().execute(() -> data.postValue(holding(symbol, portfolioId) >= volume));
        return data;
    }

    /**
     * Replaces the stored transaction transactionId; posts 1.
     */
    public LiveData<Integer> updateTransaction(Long transactionId, PortfolioCryptoTransaction transaction) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            // The insert gets the existing id, and 1 is posted once it returns; nothing is
            // mirrored to Firestore here.
            transaction.id = transactionId;
            transactionDao.insert(transaction);
            data.postValue(1);
        });
        return data;
    }

    /**
     * The signed-in form: stores the edited transaction and updates the synced copy, found by the
     * hash of its old values; posts the Firestore result (1 or 0), or 1 when the portfolio is not
     * synced.
     */
    public LiveData<Integer> updateTransaction(PriceType priceType, double quantity, Long time, Double price, String note,
                                               Double fee, String hashId, Long portfolioId, String slug, int type,
                                               double fiatPrice, PortfolioCryptoTransaction editing) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            // An id of 0 means the row is not stored, so only the synced copy is changed.
            if (editing.id != 0) transactionDao.insert(editing);
            String documentId = documentId(portfolioId);
            if (documentId == null) {
                data.postValue(1);
                return;
            }
            // forward posts the Firestore result once that LiveData emits.
            forward(FirebasePortfolioDAO.getInstance().updateTransaction(priceType, quantity, time, price, note, fee,
                    hashId, portfolioId, slug, type, fiatPrice, documentId), data);
        });
        return data;
    }

    /**
     * Deletes the transaction, with its linked ones when it is the original of a deduct, and the
     * coins left without transactions; posts the number deleted, or the Firestore result when the
     * portfolio is synced.
     */
    public LiveData<Integer> deleteTransaction(long transactionId, long portfolioId, String hashId, String slug) {
        MutableLiveData<Integer> data = new MutableLiveData<>();
        executors.diskIO().execute(() -> {
            PortfolioCryptoTransaction transaction = transactionDao.getTransaction(transactionId);
            // For the original of a deduct, every row sharing its firebaseID is deleted: deleting
            // a deduct buy also removes its quote-currency row, giving a count of 2. Otherwise
            // only this row goes, so deleting a linked row leaves the original.
            int count = transaction != null && transaction.isOriginalTransaction && !TextUtils.isEmpty(transaction.firebaseID)
                    ? transactionDao.deleteTransactionByFirebaseID(transaction.firebaseID)
                    : transactionDao.deleteTransaction(transactionId);
            // Any coin of the portfolio left without transactions is deleted, which includes a
            // quote holding emptied by the cascade above.
            for (PortfolioCryptoWithTransaction coin : cryptoDao.getAllCryptoWithTransaction(portfolioId)) {
                if (coin.transactions == null || coin.transactions.isEmpty()) cryptoDao.deleteCryptoWithID(coin.portfolioCrypto.id);
            }
            String documentId = documentId(portfolioId);
            if (documentId == null) data.postValue(count);
            else forward(FirebasePortfolioDAO.getInstance().deleteTransaction(transactionId, portfolioId, hashId, slug, documentId), data);
        });
        return data;
    }

    // ---- prices

    public LiveData<Double> getPriceAt(String slug, Long time, CoinOHLCPost post) {
        // FetchCryptoPrice runs on the network executor and reports through its own LiveData.
        FetchCryptoPrice fetch = new FetchCryptoPrice(bitService, slug, time, post);
        executors.networkIO().execute(fetch);
        return fetch.getLiveData();
    }

    public LiveData<CoinExchange> getCoinExchangeBySlug(String slug) {
        return db.coinExchangeDao().getExchangeLiveData(slug);
    }

    /**
     * The coin's current global average price in USD.
     */
    public LiveData<Double> getGlobalPrice(String slug) {
        MutableLiveData<Double> data = new MutableLiveData<>();
        // The request runs synchronously on the network thread via Retrofit's execute. The first
        // item's usd_price is parsed and posted. On an I/O error, an unparsable price or an empty
        // response nothing is posted, and the LiveData never gets a value.
        executors.networkIO().execute(() -> {
            WatchObjectPost post = new WatchObjectPost();
            post.items = Collections.singletonList(CoinUtils.makeWatchPost(slug));
            try {
                WatchResponse response = bitService.getWatchListResponse(post).execute().body();
                if (response != null && response.items != null && !response.items.isEmpty()) {
                    data.postValue(Double.parseDouble(response.items.get(0).getUsd_price()));
                }
            } catch (IOException | NumberFormatException ignored) {
            }
        });
        return data;
    }

    public LiveData<ApiResponse<WatchResponse>> getCoinPriceExchange(WatchObjectPost post) {
        FetchCoinByExchange fetch = new FetchCoinByExchange(post, bitService, db);
        // The watch-item LiveData of the fetch is returned.
        executors.networkIO().execute(fetch);
        return fetch.getLiveDataWatchItem();
    }

    // ---- Firestore

    /**
     * The portfolio's Firestore document when the user is signed in and it is synced, else null.
     */
    private String documentId(long portfolioId) {
        // The sign-in check comes first, so a signed-out user costs no database read. The row read
        // means callers must be on a background thread. An empty id, as before insertNewPortfolio
        // writes it back, also gives null.
        if (!FirebaseUtils.getInstance().getIsSignIn()) return null;
        Portfolio portfolio = db.portfolioDao().getPortfolioByID(portfolioId);
        return portfolio == null || TextUtils.isEmpty(portfolio.doucmentID) ? null : portfolio.doucmentID;
    }

    private <T> void forward(LiveData<T> source, MutableLiveData<T> target) {
        // observeForever must be called on the main thread, where the observer also runs, which
        // makes setValue valid on the target.
        executors.mainThread().execute(() -> source.observeForever(target::setValue));
    }
}
