/*
 * Creates a watch-only portfolio and adds a coin through the search and a market dialog. It checks
 * that the row shows the pair, the exchange and the price. It checks that adding the same coin on
 * the same market again brings a failure toast and still leaves one row. It then long-presses the
 * row and confirms the delete dialog, until the empty-portfolio message shows.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 18: a watch-only portfolio lists coins on the market picked for each; a long press removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class WatchOnlyPortfolioCoinsTest {

    @Test
    public void addACoinOnAMarketThenRemoveIt() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(main, "Watch", true);
        // The price the market row showed in the dialog is kept to compare with the portfolio row.
        String price = addEthereumOnBinance(main);
        List<String> page = AppDriver.waitFor(() -> {
            List<String> shown = AppDriver.texts(PortfolioSteps.screen(main));
            return shown.contains("ETH/USDT") ? shown : null;
        });
        assertEquals("Binance", page.get(page.indexOf("ETH/USDT") + 1));
        // The price sits four texts after the pair in the portfolio row.
        assertEquals(price, page.get(page.indexOf("ETH/USDT") + 4));
        assertEquals("Transaction saved", AppDriver.toast());
        // The same coin on the same market is kept once.
        addEthereumOnBinance(main);
        AppDriver.waitFor(() -> "Could not save the transaction".equals(AppDriver.toast()));
        // The failed second save leaves the pair listed just once.
        assertEquals(1, Collections.frequency(AppDriver.texts(PortfolioSteps.screen(main)), "ETH/USDT"));

        // The pair's text view is walked up to its first long-clickable ancestor, which is the
        // view that takes the long press.
        View row = AppDriver.find(PortfolioSteps.screen(main), "ETH/USDT");
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick();
        AlertDialog confirm = AppDriver.waitFor(ShadowAlertDialog::getLatestAlertDialog);
        // The dialog's texts read in order: the message, then the negative button, then the
        // positive button.
        assertEquals("[Delete coin ?, Cancel, OK]", AppDriver.texts(confirm.getWindow().getDecorView()).toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> AppDriver.texts(PortfolioSteps.screen(main)).contains("This portfolio has no coins yet."));
    }

    /** Adds Ethereum through the search and picks Binance's ETH/USDT market; returns the price it showed. */
    private static String addEthereumOnBinance(MainActivity main) {
        PortfolioSteps.addCoin(main);
        AppDriver.search(main, "ether");
        AppDriver.click(PortfolioSteps.screen(main), "Ethereum (ETH)");
        // The dialog's list is taken only once an exchange name shows in it, so its rows are
        // bound.
        RecyclerView markets = AppDriver.waitFor(() -> {
            View dialog = PortfolioSteps.dialog();
            return AppDriver.find(dialog, "Binance") == null ? null : (RecyclerView) dialog.findViewById(R.id.recycle);
        });
        // A market is matched as a row naming the exchange directly followed by a row holding the
        // pair; the loop stops one row short so that i + 1 stays in range.
        for (int i = 0; i < markets.getChildCount() - 1; i++) {
            List<String> row = AppDriver.texts(markets.getChildAt(i + 1));
            if (AppDriver.texts(markets.getChildAt(i)).contains("Binance") && row.contains("ETH/USDT")) {
                AppDriver.click((ViewGroup) markets.getChildAt(i + 1), "ETH/USDT");
                // Text 1 of the pair row is returned as the price shown for that market.
                return row.get(1);
            }
        }
        // The test fails here when no row pair matches.
        throw new AssertionError("no Binance ETH/USDT market");
    }
}
