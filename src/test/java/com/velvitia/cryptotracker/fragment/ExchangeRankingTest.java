/*
 * Opens the Exchanges shortcut and waits for the ranking list. It checks that the ranks count up
 * from 1 and the volumes never increase down the list, then taps one exchange and checks its coin
 * list's title and contents.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.clickTop;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 22: the Exchanges shortcut ranks exchanges by 24h volume; tapping one lists its coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ExchangeRankingTest {

    @Test
    public void ranksExchangesByVolumeAndListsTheCoinsOfOne() {
        MainActivity main = AppDriver.start();
        click(main, "Exchanges");
        // More than three texts means at least one full row of name, rank and volume has loaded.
        List<String> shown = waitFor(() -> top(main) instanceof ExchangeRankingFragment
                && texts(top(main).getView()).size() > 3 ? texts(top(main).getView()) : null);
        // Each row: name, rank, volume.
        assertEquals("Binance", shown.get(0));
        long previous = Long.MAX_VALUE;
        // Row r's texts sit at 3r to 3r + 2, so row 1 has its rank at 4 and its volume at 5. The
        // condition stops before a partly loaded row.
        for (int row = 0; row * 3 + 2 < shown.size(); row++) {
            assertEquals(String.valueOf(row + 1), shown.get(row * 3 + 1));
            // Stripping "$" and commas turns "$12,345" into 12345. previous starts at
            // Long.MAX_VALUE, so the first row always passes.
            long volume = Long.parseLong(shown.get(row * 3 + 2).replaceAll("[$,]", ""));
            assertTrue(volume <= previous);
            previous = volume;
        }

        clickTop(main, "Kraken");
        List<String> coins = waitFor(() -> top(main) instanceof ListCoinFragment
                && texts(top(main).getView()).contains("BTC") ? texts(top(main).getView()) : null);
        assertTrue(texts(main).contains("Coins On Kraken"));
        assertTrue(coins.contains("AAVE"));
        // The list holds only that exchange's coins, so a coin it does not list is absent.
        assertFalse(coins.contains("OKB"));
    }
}
