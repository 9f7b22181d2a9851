/*
 * Builds two portfolios through PortfolioSteps. "Second" holds one Bitcoin; "Main" holds Bitcoin,
 * Ethereum, and Solana bought and then sold back to zero. The test checks Main's pie chart and
 * then the summary of both portfolios. All values come from screen texts: total() waits until a
 * coin row shows a positive worth, then returns the first text as the portfolio value. A second
 * test runs the summary task with an unreachable API and an empty in-memory database, and expects
 * an error status.
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.db.BitDB;
import com.velvitia.cryptotracker.entity.Status;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.FetchPortfolioSummary;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 20: the pie chart of a portfolio's shares, and the summary of all portfolios. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PortfolioPieChartSummaryTest {

    @Test
    public void pieChartSharesAndSummaryOfAllPortfolios() {
        MainActivity main = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(main, "Second", false);
        PortfolioSteps.buy(main, "bitc", "Bitcoin (BTC)", "1");
        // Value of the "Second" portfolio, added to Main's total for the summary check.
        double second = total(main, "Bitcoin");
        PortfolioSteps.createPortfolio(main, "Main", false);
        PortfolioSteps.buy(main, "bitc", "Bitcoin (BTC)", "1");
        PortfolioSteps.buy(main, "ether", "Ethereum (ETH)", "10");
        // A coin bought and sold again holds nothing and gets no slice.
        PortfolioSteps.buy(main, "sola", "Solana (SOL)", "5");
        // Selling all 5 Solana coins leaves that coin in the portfolio with nothing held.
        PortfolioSteps.openTransaction(main, "sola", "Solana (SOL)");
        AppDriver.type(main, R.id.total_coin, "5");
        AppDriver.click(PortfolioSteps.screen(main), "Sell");
        PortfolioSteps.save(main);
        // Waits on the Ethereum row, the last coin bought that still holds value, before reading
        // the total.
        double total = total(main, "Ethereum");
        List<String> page = AppDriver.texts(PortfolioSteps.screen(main));
        // A coin's worth sits two texts after its name in the portfolio list.
        double bitcoin = PortfolioSteps.number(page.get(page.indexOf("Bitcoin") + 2));

        AppDriver.clickMenu(main, R.id.action_portfolio_view_pie_chart);
        PieChart pie = AppDriver.waitFor(() -> AppDriver.top(main) instanceof ViewPieChartFragment
                ? (PieChart) main.findViewById(R.id.pieChartView) : null);
        // The chart screen's first text is the same portfolio total as on the portfolio screen.
        assertEquals(total, PortfolioSteps.number(AppDriver.texts(PortfolioSteps.screen(main)).get(0)), 0.01);
        PieDataSet slices = pie.getData().getDataSets().get(0);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < slices.getEntryCount(); i++) labels.add(slices.getEntryForIndex(i).getLabel());
        // Only Bitcoin and Ethereum get slices, because Solana holds nothing.
        assertEquals(2, labels.size());
        // The test does not fix slice order, so the Bitcoin slice is found by its label.
        PieEntry bitcoinSlice = slices.getEntryForIndex(labels.get(0).startsWith("Bitcoin") ? 0 : 1);
        // The slice value is a fraction of the total. For example, bitcoin 60000 over a total of
        // 90000 gives 0.6667 and the label "Bitcoin 66.67%".
        assertEquals(bitcoin / total, bitcoinSlice.getValue(), 0.0001);
        assertEquals(String.format("Bitcoin %.2f%%", 100 * bitcoin / total), bitcoinSlice.getLabel());

        main.onBackPressed();
        AppDriver.clickMenu(main, R.id.action_portfolio_view_summary);
        // The summary's first text should equal both portfolios together; waitFor polls until it
        // is within 0.01 of total plus second.
        AppDriver.waitFor(() -> AppDriver.top(main) instanceof ViewPieChartFragment
                && Math.abs(PortfolioSteps.number(AppDriver.texts(PortfolioSteps.screen(main)).get(0)) - total - second) < 0.01);
    }

    @Test
    public void aFailedPriceCallPostsAnErrorAndNoSummary() throws Exception {
        BitDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BitDB.class).allowMainThreadQueries().build();
        FetchPortfolioSummary fetch = new FetchPortfolioSummary(new BitExecutors(), AppDriver.unreachableApi(), db);
        fetch.run();
        AppDriver.idle();
        // With the price call failing, the task's LiveData is expected to hold an ERROR status.
        assertEquals(Status.ERROR, fetch.getMutableLiveData().getValue().status);
    }

    /** The portfolio's value once the coin shows on it with its worth. */
    private static double total(MainActivity main, String coin) {
        // Null keeps waitFor polling while the coin is missing, sits at row 0, or shows a worth of
        // zero.
        return AppDriver.waitFor(() -> {
            List<String> shown = AppDriver.texts(PortfolioSteps.screen(main));
            int row = shown.indexOf(coin);
            return row > 0 && PortfolioSteps.number(shown.get(row + 2)) > 0 ? PortfolioSteps.number(shown.get(0)) : null;
        });
    }
}
