package com.velvitia.cryptotracker.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sums the portfolio screens show (jobs 14, 16, 20): value, profit by display period, fee, small balances. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioValueRulesTest {

    @Test
    public void valueAndProfitOverBuysAndSells() {
        // Bought 2 at 100 with a 1 % fee, sold 0.5 at 150; the coin is at 120 and rose 20 % in 24 h.
        PortfolioCryptoWithTransaction coin = coin(120, 0.2, trade(2, 100, 1), trade(-0.5, 150, 0));
        assertEquals(1.5, coin.getQuantityCrypto(), 1e-9);
        assertEquals(180, coin.getMarketValue(), 1e-9);
        assertEquals(202 - 75, coin.getTotalCost(), 1e-9);
        assertEquals(180 - 127, coin.getProfit(), 1e-9);
        assertEquals(202, coin.getTotalBuyCost(), 1e-9);
        assertEquals("$150.00", coin.plGetAvgSellPrice());
        // Over 24 h the cost is what the amounts were worth a day ago (plus fees).
        MainPreferences.setDisplayInPortfolio(PortfolioDisplay.ONE_DAY);
        assertEquals(180 - (2 * 120 / 1.2 + 2 - 0.5 * 120 / 1.2), coin.getProfit(), 1e-9);
    }

    @Test
    public void smallBalancesHideAtOrBelowAFractionOfAUnit() {
        PortfolioCryptoWithTransaction dust = coin(100, 0, trade(0.0001, 100, 0));
        PortfolioCryptoWithTransaction some = coin(100, 0, trade(0.00011, 100, 0));
        PortfolioCryptoWithTransaction soldOut = coin(100, 0, trade(1, 100, 0), trade(-1, 100, 0));
        assertTrue(dust.isShowCoin() && some.isShowCoin() && soldOut.isShowCoin());
        MainPreferences.setShowSmallBalance(false);
        assertFalse(dust.isShowCoin());
        assertTrue(some.isShowCoin());
        assertFalse(soldOut.isShowCoin());
    }

    private static PortfolioCryptoWithTransaction coin(double price, double change24h, PortfolioCryptoTransaction... trades) {
        PortfolioCryptoWithTransaction coin = new PortfolioCryptoWithTransaction();
        coin.portfolioCrypto = new PortfolioCrypto();
        coin.portfolioCrypto.slug = "coin";
        coin.portfolioCrypto.symbol = "CN";
        coin.portfolioCrypto.usd_price = price;
        coin.portfolioCrypto.quote_price_change_24h = change24h;
        coin.transactions = new ArrayList<>(java.util.Arrays.asList(trades));
        return coin;
    }

    /** A buy (positive amount) or sell (negative) at a USD price with a fee in percent. */
    private static PortfolioCryptoTransaction trade(double amount, double price, double fee) {
        PortfolioCryptoTransaction trade = new PortfolioCryptoTransaction();
        trade.transactionType = amount > 0 ? PortfolioCryptoTransaction.TRANSACTION_BUY : PortfolioCryptoTransaction.TRANSACTION_SELL;
        trade.quantity = amount;
        trade.currentPrice = price;
        trade.transactionFee = fee;
        trade.currency = "USD";
        trade.exchange = "";
        trade.exchangeSymbol = "";
        trade.exchangeBaseSymbol = "CN";
        return trade;
    }
}
