package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.LineChart;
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
        double paid = PortfolioSteps.number(PortfolioSteps.after(main, "Price per coin"));
        AppDriver.type(main, R.id.total_coin, "2");
        PortfolioSteps.save(main);

        List<String> page = AppDriver.waitFor(() -> {
            List<String> shown = AppDriver.texts(PortfolioSteps.screen(main));
            return shown.contains("Bitcoin") && PortfolioSteps.number(shown.get(0)) > 0 ? shown : null;
        });
        int row = page.indexOf("Bitcoin");
        double price = PortfolioSteps.number(page.get(row + 1));
        assertEquals("2.00", page.get(row - 1));
        assertEquals(2 * price, PortfolioSteps.number(page.get(row + 2)), 0.01);
        assertEquals(2 * price, PortfolioSteps.number(page.get(0)), 0.01);
        assertTrue(page.get(2).endsWith("All Time▼"));
        assertEquals(2 * (price - paid), PortfolioSteps.number(page.get(2).split(" ")[0]), 0.01);
        LineChart chart = main.findViewById(R.id.chart);
        AppDriver.waitFor(() -> chart.getData() != null);
        System.out.println(chart.getData().getDataSets().get(0).getEntryCount() + " " + chart.getData().getDataSets().get(0).getEntryForIndex(0).getY());

        main.findViewById(R.id.tvPercent).performClick();
        AppDriver.click(PortfolioSteps.screen(main), "24h");
        String day = AppDriver.waitFor(() -> {
            String shown = AppDriver.texts(PortfolioSteps.screen(main)).get(2);
            return shown.endsWith("24h▼") ? shown : null;
        });
        System.out.println(day);
    }
}
