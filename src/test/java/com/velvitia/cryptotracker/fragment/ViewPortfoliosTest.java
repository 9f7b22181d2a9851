/*
 * Drives the Portfolio tab through PortfolioSteps to check what a holding shows. The first test
 * buys two coins at the price of three days back. It then checks the amount, value, total,
 * all-time profit and the chart's last point, and the 24h profit and percent after the display
 * period is changed. The second test adds a large holding and a tiny one, checks that hiding small
 * balances drops the tiny row while the total stays the same, shows the row again, and opens the
 * import/export dialog.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 14: a portfolio's value, profit, chart, display period and hidden small balances. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ViewPortfoliosTest {

    @Test
    public void valueProfitChartAndDisplayPeriod() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(main, "Main", false);
        PortfolioSteps.openTransaction(main, "bitc", "Bitcoin (BTC)");
        // This is the form's price before the date change, kept to tell when the past price has
        // loaded.
        String today = PortfolioSteps.after(main, "Price per coin");
        PortfolioSteps.pickDate(main, 3);
        // The price per coin is re-read until it differs from today's, so paid is the price on the
        // day picked.
        double paid = PortfolioSteps.number(AppDriver.waitFor(() -> {
            String shown = PortfolioSteps.after(main, "Price per coin");
            return shown.equals(today) ? null : shown;
        }));
        AppDriver.type(main, R.id.total_coin, "2");
        PortfolioSteps.save(main);

        // The page texts are read by position. The amount comes just before the coin name, then
        // the price and the value follow. Index 0 is the total, and index 2 is the profit with its
        // period label.
        List<String> page = shown(main);
        int row = page.indexOf("Bitcoin");
        double price = PortfolioSteps.number(page.get(row + 1));
        assertEquals("2.00", page.get(row - 1));
        assertEquals(2 * price, PortfolioSteps.number(page.get(row + 2)), 0.01);
        assertEquals(2 * price, PortfolioSteps.number(page.get(0)), 0.01);
        assertTrue(page.get(2).endsWith("All Time▼"));
        // All-time profit is amount times (current price minus paid): 2 coins paid at 60000 and
        // now at 64250 give 8500.
        assertEquals(2 * (price - paid), PortfolioSteps.number(page.get(2).split(" ")[0]), 0.01);
        // The chart follows the value held since the buy three days ago.
        LineChart chart = main.findViewById(R.id.chart);
        // The chart is filled later, so the test waits for its first data set.
        IDataSet<?> line = AppDriver.waitFor(() -> chart.getData() == null ? null : chart.getData().getDataSets().get(0));
        assertTrue(line.getEntryCount() > 10);
        // The last point must match the current value to within 2 percent of one coin's price.
        assertEquals(2 * price, line.getEntryForIndex(line.getEntryCount() - 1).getY(), 0.02 * price);

        // Tapping the percent brings up the period choices, and 24h is then tapped on the screen
        // view.
        main.findViewById(R.id.tvPercent).performClick();
        AppDriver.click(PortfolioSteps.screen(main), "24h");
        String day = AppDriver.waitFor(() -> {
            String shown = AppDriver.texts(PortfolioSteps.screen(main)).get(2);
            return shown.endsWith("24h▼") ? shown : null;
        });
        // The profit over 24 h is the value now less the value a day ago, in money and percent.
        double profit = PortfolioSteps.number(day.split(" ")[0]);
        // The 24h profit text must differ from the all-time one.
        assertNotEquals(page.get(2).split(" ")[0], day.split(" ")[0]);
        // The percent is the profit over the value a day ago: with a value of 128500 and a profit
        // of 2500, that is 2500 / 126000 * 100, about 1.98.
        assertEquals(profit / (2 * price - profit) * 100, PortfolioSteps.number(day.split(" ")[1]), 0.01);
    }

    @Test
    public void smallBalancesHideAndImportExportExplains() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(main, "Main", false);
        // An empty portfolio says so and offers to add a coin.
        AppDriver.waitFor(() -> AppDriver.texts(PortfolioSteps.screen(main)).contains("This portfolio has no coins yet."));
        PortfolioSteps.buy(main, "bitc", "Bitcoin (BTC)", "1");
        // Buying 0.00005 of the second coin gives a balance small enough to be hidden next to one
        // whole coin of the first.
        PortfolioSteps.buy(main, "ether", "Ethereum (ETH)", "0.00005");
        // The total is kept from the page while it still lists both coins.
        String total = AppDriver.waitFor(() -> shown(main).contains("Ethereum") ? shown(main).get(0) : null);

        AppDriver.clickMenu(main, R.id.action_hide_small_balance);
        assertTrue(main.getMenu().findItem(R.id.action_hide_small_balance).isChecked());
        AppDriver.waitFor(() -> !shown(main).contains("Ethereum"));
        // Hiding removes only the row; the total at index 0 still counts the hidden holding.
        assertEquals(total, shown(main).get(0));
        AppDriver.clickMenu(main, R.id.action_hide_small_balance);
        AppDriver.waitFor(() -> shown(main).contains("Ethereum"));

        AppDriver.clickMenu(main, R.id.action_import_export);
        assertTrue(AppDriver.texts(PortfolioSteps.dialog()).contains("Import / Export"));
    }

    /** The portfolio page once its coins are valued. */
    private static List<String> shown(MainActivity main) {
        // The wait holds until the first coin row is present and the total parses above zero, so
        // callers read the page only after prices arrive.
        return AppDriver.waitFor(() -> {
            List<String> shown = AppDriver.texts(PortfolioSteps.screen(main));
            return shown.contains("Bitcoin") && PortfolioSteps.number(shown.get(0)) > 0 ? shown : null;
        });
    }
}
