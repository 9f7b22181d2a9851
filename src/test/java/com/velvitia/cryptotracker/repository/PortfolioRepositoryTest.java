/*
 * Checks end to end that a buy added through PortfolioRepository is stored in Room and valued at
 * the backend's current price. The test builds the repository from the app module's service
 * factories and an in-memory database, then creates a portfolio and adds a 2-coin bitcoin buy at
 * 100. It waits for getCrypto to report the priced holding, then asks the backend directly for
 * bitcoin's price and compares. Every repository result is LiveData, read through await().
 */
package com.velvitia.cryptotracker.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.velvitia.cryptotracker.config.PriceType;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.entity.Resource;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.entity.WatchObjectPost;
import com.velvitia.cryptotracker.module.AppModule_ProvideBitService2Factory;
import com.velvitia.cryptotracker.module.AppModule_ProvideBitServiceFactory;
import com.velvitia.cryptotracker.module.AppModule_Proxy;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16 then 14: a buy added to a portfolio is stored in Room and valued at the backend's current price. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioRepositoryTest {

    @Test
    public void addedBuyIsValuedAtCurrentPrice() throws Exception {
        BackendServer.startForApp();
        BitService service = AppModule_ProvideBitServiceFactory.proxyProvideBitService(AppModule_Proxy.newInstance());
        // Built without allowMainThreadQueries, so Room throws if a query runs on the main thread;
        // all queries here go through the repository.
        BitDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BitDB.class).build();
        PortfolioRepository repository = new PortfolioRepository(new BitExecutors(), db, service,
                AppModule_ProvideBitService2Factory.proxyProvideBitService2(AppModule_Proxy.newInstance()),
                db.portfolioCryptoExchangeDBDao(), db.portfolioCryptoDao(), db.portfolioCryptoTransactionDao());

        long portfolioId = await(repository.insertNewPortfolio("Main", 0), id -> id != null);
        PortfolioCrypto crypto = new PortfolioCrypto();
        crypto.slug = "bitcoin";
        crypto.name = "Bitcoin";
        crypto.symbol = "BTC";
        PortfolioCryptoTransaction buy = new PortfolioCryptoTransaction();
        buy.quantity = 2;
        buy.currentPrice = 100;
        // The buy is dated one hour before now.
        buy.transactionTime = System.currentTimeMillis() - 3_600_000L;
        buy.currency = "USD";
        buy.exchange = "";
        buy.exchangeSymbol = "";
        buy.exchangeBaseSymbol = "BTC";
        // The first argument true makes this a buy, and deduct false leaves any USD holding
        // untouched.
        long transactionId = await(repository.addTransaction(true, portfolioId, crypto, buy, false, PriceType.PER_COIN,
                "bitcoin", "BTC", "", "", 0.0), id -> id != null);
        assertTrue(transactionId > 0);

        // getCrypto can emit earlier states first, such as loading or a holding not yet priced.
        // The predicate waits for a success with exactly one holding whose usd_price is above 0.
        Resource<List<PortfolioCryptoWithTransaction>> holdings = await(repository.getCrypto(portfolioId),
                resource -> resource.status == Status.SUCCESS && resource.data.size() == 1 && resource.data.get(0).portfolioCrypto.usd_price > 0);
        PortfolioCryptoWithTransaction bitcoin = holdings.data.get(0);
        WatchObjectPost post = new WatchObjectPost();
        post.items = Collections.singletonList(CoinUtils.makeWatchPost("bitcoin"));
        // The reference price is fetched synchronously with Retrofit's execute on the same service
        // and arrives as a string.
        double price = Double.parseDouble(service.getWatchListResponse(post).execute().body().items.get(0).getUsd_price());
        assertEquals(2, bitcoin.getQuantityCrypto(), 0);
        // Cost comes from the entered price: 2 × 100 = 200.
        assertEquals(200, bitcoin.getTotalCost(), 1e-9);
        // Market value should be 2 × the live price, within 1% of one coin's price, which is 0.5%
        // of the value.
        assertEquals(2 * price, bitcoin.getMarketValue(), 0.01 * price);
    }

    /**
     * Polls up to 600 times with 50 ms sleeps, about 30 s, running main-looper tasks each round.
     * It returns the first observed value that is non-null and passes done, and on timeout fails
     * with the last value seen. Only the latest emission is kept, so a value replaced between
     * checks is never tested.
     */
    private static <T> T await(LiveData<T> liveData, Predicate<T> done) throws InterruptedException {
        Object[] last = new Object[1];
        liveData.observeForever(value -> last[0] = value);
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            @SuppressWarnings("unchecked") T value = (T) last[0];
            if (value != null && done.test(value)) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("no matching value, last: " + last[0]);
    }
}
