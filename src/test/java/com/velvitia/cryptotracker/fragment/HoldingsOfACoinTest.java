/*
 * Opens Bitcoin's detail screen, reads its price and records two buys from the Holding tab. It
 * then checks that holdings, market value and net cost equal the sums of those buys. buy() is the
 * shared step: it waits for the transaction form, reads the prefilled price per coin, enters the
 * amount, saves, and waits for the coin screen to return.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 12: the Holding tab of a coin sums its transactions from the database. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HoldingsOfACoinTest {

    @Test
    public void holdingTabSumsTheCoinsBuys() {
        MainActivity main = AppDriver.start();
        AppDriver.openCoin(main, "BTC");
        // The first text on the coin screen is taken as its current price, which is the base for
        // the expected market value.
        double price = PortfolioSteps.number(AppDriver.texts(PortfolioSteps.screen(main)).get(0));
        AppDriver.click(PortfolioSteps.screen(main), "Holding");
        // Nothing held yet: the tab only offers to add a transaction.
        View empty = main.findViewById(R.id.no_coin_layout);
        assertEquals("[Add transaction]", AppDriver.texts(empty).toString());

        AppDriver.click(empty, "Add transaction");
        double first = buy(main, "1.5");
        AppDriver.click(PortfolioSteps.screen(main), "Add Transaction");
        double second = buy(main, "0.5");

        // 1.5 plus 0.5 coins gives the 2.00 shown. Waiting for that text makes sure both saves are
        // counted before the other values are read.
        AppDriver.waitFor(() -> "2.00".equals(PortfolioSteps.after(main, "Holdings")));
        // Market value is the held amount times the price. For example, at 60000 two coins give
        // 120000, within 0.01.
        assertEquals(2 * price, PortfolioSteps.number(PortfolioSteps.after(main, "Market value")), 0.01);
        // Net cost weights each buy's price by its amount, for example 1.5 × 60000 + 0.5 × 61000 =
        // 120500.
        assertEquals(1.5 * first + 0.5 * second, PortfolioSteps.number(PortfolioSteps.after(main, "Net cost")), 0.01);
        assertTrue(AppDriver.texts(PortfolioSteps.screen(main)).contains("Default"));
    }

    /** Fills the amount on the transaction form, saves and returns the price paid. */
    private static double buy(MainActivity main, String amount) {
        // The form counts as ready once it is on top and its texts include "Default". Only then is
        // the price per coin read.
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof CryptoTransactionFragment
                && AppDriver.texts(PortfolioSteps.screen(main)).contains("Default"));
        double paid = PortfolioSteps.number(PortfolioSteps.after(main, "Price per coin"));
        AppDriver.type(main, R.id.total_coin, amount);
        AppDriver.click(PortfolioSteps.screen(main), "Add transaction");
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof CoinDetailFragment);
        return paid;
    }
}
