/*
 * Checks how PortfolioRepository.addTransaction moves money through a portfolio's USD holding when
 * deduct is on, against an in-memory Room database. The one test builds the repository by hand and
 * creates a portfolio. It then adds buys and sells with add() and reads the USD balance after each
 * with usd(). Results come back as LiveData, so add() and await() observe forever and pump the
 * main looper with idle() until a value appears. The fields are set at the start of the test and
 * must be in place before any helper runs.
 */
package com.velvitia.cryptotracker.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.velvitia.cryptotracker.config.PriceType;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.PortfolioCrypto;
import com.velvitia.cryptotracker.entity.PortfolioCryptoTransaction;
import com.velvitia.cryptotracker.entity.PortfolioCryptoWithTransaction;
import com.velvitia.cryptotracker.module.AppModule_ProvideBitService2Factory;
import com.velvitia.cryptotracker.module.AppModule_ProvideBitServiceFactory;
import com.velvitia.cryptotracker.module.AppModule_Proxy;
import com.velvitia.cryptotracker.network.BitExecutors;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16's deduct rules: a sell adds its proceeds to the USD holding, a buy takes its cost from it or is refused. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioDeductRulesTest {

    private BitDB db;
    private PortfolioRepository repository;
    private long portfolio;

    @Test
    public void deductMovesCostsThroughTheUsdHolding() throws Exception {
        BackendServer.startForApp();
        // Main-thread queries are allowed because usd() calls the DAO directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BitDB.class).allowMainThreadQueries().build();
        repository = new PortfolioRepository(new BitExecutors(), db,
                AppModule_ProvideBitServiceFactory.proxyProvideBitService(AppModule_Proxy.newInstance()),
                AppModule_ProvideBitService2Factory.proxyProvideBitService2(AppModule_Proxy.newInstance()),
                db.portfolioCryptoExchangeDBDao(), db.portfolioCryptoDao(), db.portfolioCryptoTransactionDao());
        // Unboxing into long throws NullPointerException if await gives up and returns null.
        portfolio = await(repository.insertNewPortfolio("Main", 0));

        // With no USD held yet, a deducted buy of 1 BTC at 100 is refused and add returns null.
        assertNull(add(true, "bitcoin", "BTC", 1, 100, true));
        // Without deduct, a buy of 2 BTC at 100 is accepted and leaves USD at 0.
        add(true, "bitcoin", "BTC", 2, 100, false);
        assertEquals(0, usd(), 0);
        // A deducted sell of 1 BTC at 150 adds 1 × 150 = 150 to USD.
        add(false, "bitcoin", "BTC", 1, 150, true);
        assertEquals(150, usd(), 1e-9);
        // A deducted buy of 1 ETH at 100 takes 100, leaving 150 − 100 = 50.
        long ether = add(true, "ethereum", "ETH", 1, 100, true);
        assertEquals(50, usd(), 1e-9);
        // A second such buy needs 100 but only 50 is held, so it is refused and the balance stays
        // 50.
        assertNull(add(true, "ethereum", "ETH", 1, 100, true));
        assertEquals(50, usd(), 1e-9);
        // Deleting a deducted buy gives its cost back.
        await(repository.deleteTransaction(ether, portfolio, "", "ethereum"));
        // The deleted buy returns its 100, so 50 + 100 = 150.
        assertEquals(150, usd(), 1e-9);
    }

    /** Adds a buy or sell at a USD price; returns the id, or null when refused. */
    private Long add(boolean buy, String slug, String symbol, double amount, double price, boolean deduct) throws Exception {
        PortfolioCrypto crypto = new PortfolioCrypto();
        crypto.slug = slug;
        crypto.name = slug;
        crypto.symbol = symbol;
        PortfolioCryptoTransaction transaction = new PortfolioCryptoTransaction();
        transaction.transactionType = buy ? PortfolioCryptoTransaction.TRANSACTION_BUY : PortfolioCryptoTransaction.TRANSACTION_SELL;
        // A sell is stored with a negative quantity.
        transaction.quantity = buy ? amount : -amount;
        transaction.currentPrice = price;
        transaction.transactionTime = System.currentTimeMillis();
        transaction.currency = "USD";
        transaction.exchange = "";
        transaction.exchangeSymbol = "";
        transaction.exchangeBaseSymbol = symbol;
        transaction.note = "";
        LiveData<Long> id = repository.addTransaction(buy, portfolio, crypto, transaction, deduct, PriceType.PER_COIN,
                slug, symbol, "", "", 0.0);
        // The array starts out holding the LiveData itself as a marker, because null is a real
        // answer here, namely a refusal. The loop ends once the observer stores anything else, or
        // after 200 rounds. On timeout the cast at the return fails, since the array still holds
        // the LiveData.
        Object[] last = {id};
        id.observeForever(value -> last[0] = value);
        for (int i = 0; i < 200 && last[0] == id; i++) idle();
        return (Long) last[0];
    }

    /**
     * Sums the quantity of every row the DAO returns for the USD slug in this portfolio, giving 0
     * when there is none.
     */
    private double usd() {
        double quantity = 0;
        for (PortfolioCryptoWithTransaction coin : db.portfolioCryptoDao().getCoinInPortfolioBySlug("USD", portfolio)) {
            quantity += coin.getQuantityCrypto();
        }
        return quantity;
    }

    /**
     * Treats null as "not yet", so unlike add it cannot wait for a null result. After 200 rounds
     * it returns whatever it last saw, possibly null.
     */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        Object[] last = new Object[1];
        liveData.observeForever(value -> last[0] = value);
        for (int i = 0; i < 200 && last[0] == null; i++) idle();
        @SuppressWarnings("unchecked") T value = (T) last[0];
        return value;
    }

    private static void idle() throws InterruptedException {
        // Runs the tasks posted to the main looper, then sleeps 20 ms so work on the repository's
        // executors can progress before the next round.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
