/*
 * Drives the portfolio transaction form in MainActivity through the PortfolioSteps helpers and
 * reads results back from the texts on screen. The first test buys BTC on Binance's USDT pair at a
 * date 30 days back, checks the holding details, edits the amount and deletes the transaction. The
 * second test checks the deduct switch: selling BTC adds to the USD holding and buying ETH takes
 * from it. Amounts are compared by parsing the shown strings with PieChartNumberFormatter's
 * sibling helper PortfolioSteps.number.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.exchange.ExchangeActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 16: buy or sell, price on a date, exchange and pair, deduct from a holding, fee, note; edit and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AddEditDeleteTransactionTest {

    @Test
    public void buyOnAMarketAtAPastDateThenEditAndDelete() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(main, "Main", false);
        PortfolioSteps.openTransaction(main, "bitc", "Bitcoin (BTC)");
        // Today's price is kept so the wait further down can tell when the date change has
        // repriced the form.
        String today = PortfolioSteps.after(main, "Price per coin");

        AppDriver.click(PortfolioSteps.screen(main), "Global Average");
        ExchangeActivity markets = AppDriver.follow(main, ExchangeActivity.class);
        // Returns null until a Binance row has appeared, then the market list itself.
        RecyclerView list = AppDriver.waitFor(() -> AppDriver.find(AppDriver.root(markets), "Binance") == null ? null
                : (RecyclerView) markets.findViewById(R.id.recycle_list));
        // For each child whose texts include Binance, the USDT pair is clicked in the next child,
        // where that exchange's pairs are laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains("Binance")) AppDriver.click(list.getChildAt(i + 1), "USDT");
        }
        // The chosen market goes back to the main activity as an activity result, then reenter
        // brings the main activity back before the form is used again.
        AppDriver.returnResult(main, markets);
        AppDriver.reenter(main);

        // pickDate returns the calendar it set, 30 days back, which is used below to build the
        // expected date label.
        Calendar monthAgo = PortfolioSteps.pickDate(main, 30);
        // The price follows the chosen date and market.
        String paid = AppDriver.waitFor(() -> {
            String shown = PortfolioSteps.after(main, "Price per coin");
            return shown.equals(today) ? null : shown;
        });
        // Amount 2, fee 1 % and note dip: with a price of 50,000 the net cost checked below would
        // be 2 × 50,000 × 1.01 = 101,000.
        AppDriver.type(main, R.id.total_coin, "2");
        AppDriver.click(AppDriver.root(main), "Advanced");
        AppDriver.type(main, R.id.edtFee, "1");
        AppDriver.type(main, R.id.edtNote, "dip");
        PortfolioSteps.save(main);

        // Opens the coin's holding view to read the stored transaction back through its labels.
        AppDriver.click(PortfolioSteps.screen(main), "Bitcoin");
        AppDriver.click(PortfolioSteps.screen(main), "Holding");
        assertEquals("BTC/USDT", PortfolioSteps.after(main, "Pair"));
        assertEquals("dip", PortfolioSteps.after(main, "Note:"));
        assertEquals("2.00", PortfolioSteps.after(main, "Amount bought"));
        // The transaction row starts with the date as MM/dd/yy in US format and ends with the
        // exchange, so both the picked date and the picked market are checked.
        String date = new SimpleDateFormat("MM/dd/yy", Locale.US).format(monthAgo.getTime());
        assertTrue(AppDriver.texts(PortfolioSteps.screen(main)).stream().anyMatch(t -> t.startsWith(date) && t.endsWith("via Binance")));
        // The fee is a percentage of the cost.
        assertEquals(2 * PortfolioSteps.number(paid) * 1.01, PortfolioSteps.number(PortfolioSteps.after(main, "Net cost")), 0.01);

        // Tapping the row by its note opens the edit form, and the wait checks that the form
        // loaded the stored amount, shown as 2.0.
        AppDriver.click(PortfolioSteps.screen(main), "dip");
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof CryptoTransactionFragment && "2.0".equals(PortfolioSteps.after(main, "Amount of BTC")));
        AppDriver.type(main, R.id.total_coin, "3");
        AppDriver.click(PortfolioSteps.screen(main), "Update");
        // After the update the holding shows 3.00 and not 5.00, so the edit replaced the amount.
        AppDriver.waitFor(() -> "3.00".equals(PortfolioSteps.after(main, "Holdings")));

        AppDriver.click(PortfolioSteps.screen(main), "dip");
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof CryptoTransactionFragment);
        // Deleting the only transaction leaves the empty state with its Add transaction button and
        // no Holdings label.
        AppDriver.click(PortfolioSteps.screen(main), "Delete");
        AppDriver.waitFor(() -> AppDriver.texts(PortfolioSteps.screen(main)).contains("Add transaction"));
        assertFalse(AppDriver.texts(PortfolioSteps.screen(main)).contains("Holdings"));
    }

    @Test
    public void sellingAddsToTheUsdHoldingAndBuyingDeductsFromIt() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(main, "Main", false);
        PortfolioSteps.openTransaction(main, "ether", "Ethereum (ETH)");
        AppDriver.click(PortfolioSteps.screen(main), "Add transaction");
        // Saving with no amount is refused with a toast.
        assertEquals("Please enter an amount", AppDriver.toast());
        AppDriver.type(main, R.id.total_coin, "1");
        AppDriver.click(AppDriver.root(main), "Advanced");
        CompoundButton deduct = main.findViewById(R.id.switch_deduct);
        // With no USD in the new portfolio, the deduct switch stays off and shows a toast.
        deduct.performClick();
        AppDriver.waitFor(() -> "You do not have enough USD in this portfolio".equals(AppDriver.toast()));
        assertFalse(deduct.isChecked());
        // Back leaves the empty form before the next transaction.
        main.onBackPressed();

        // Buys 2 BTC, then sells 1 with the switch on, so the sale's proceeds go into the USD
        // holding.
        PortfolioSteps.buy(main, "bitc", "Bitcoin (BTC)", "2");
        PortfolioSteps.openTransaction(main, "bitc", "Bitcoin (BTC)");
        // This is the price per coin at the time of the sale; for one coin it is also the expected
        // USD amount.
        double sold = PortfolioSteps.number(PortfolioSteps.after(main, "Price per coin"));
        AppDriver.type(main, R.id.total_coin, "1");
        AppDriver.click(AppDriver.root(main), "Advanced");
        AppDriver.click(PortfolioSteps.screen(main), "Sell");
        main.findViewById(R.id.switch_deduct).performClick();
        assertTrue(AppDriver.texts(PortfolioSteps.screen(main)).contains("Add to USD holdings"));
        PortfolioSteps.save(main);
        // The USD holding equals 1 × the sale price, and the text just before the Bitcoin name is
        // the remaining 2 − 1 = 1.00000000 BTC.
        assertEquals(sold, usd(main), 0.01);
        assertEquals("1.00000000", AppDriver.texts(PortfolioSteps.screen(main)).get(row(main, "Bitcoin") - 1));

        PortfolioSteps.openTransaction(main, "ether", "Ethereum (ETH)");
        double paid = PortfolioSteps.number(PortfolioSteps.after(main, "Price per coin"));
        AppDriver.type(main, R.id.total_coin, "1");
        AppDriver.click(AppDriver.root(main), "Advanced");
        // Here the switch deducts from USD, so buying 1 ETH at the price paid leaves sold − paid,
        // for example 60,000 − 3,000 = 57,000.
        main.findViewById(R.id.switch_deduct).performClick();
        PortfolioSteps.save(main);
        AppDriver.waitFor(() -> row(main, "Ethereum") > 0);
        assertEquals(sold - paid, usd(main), 0.01);
    }

    /**
     * Index of the name among the screen texts, or -1 when it is not shown.
     */
    private static int row(MainActivity main, String name) {
        return AppDriver.texts(PortfolioSteps.screen(main)).indexOf(name);
    }

    /** The amount of the portfolio's USD holding, shown before its name. */
    private static double usd(MainActivity main) {
        // Waits until a USD row is shown past the first text, then reads the amount in the text
        // just before its name.
        List<String> shown = AppDriver.waitFor(() -> row(main, "USD") > 0 ? AppDriver.texts(PortfolioSteps.screen(main)) : null);
        return PortfolioSteps.number(shown.get(shown.indexOf("USD") - 1));
    }
}
