/*
 * Starts the app on the watch list home and reads its texts: saved coin rows, shortcuts, tiles and
 * the upgrade row. It then taps two entries to check which fragment comes on top. A second test
 * taps the premium shortcut while signed out and expects a login toast, with the home still on
 * top.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.toast;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the watch list home on tab 0. The tall screen lets every row of the list lay out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class WatchListHomeJobTest {

    @Test
    public void showsSavedCoinsShortcutsTilesScreensAndTheUpgradeRow() {
        MainActivity activity = AppDriver.start();
        // The test waits for Upgrade to Premium, so the list is read only once that row has been
        // laid out.
        List<String> shown = waitFor(() -> texts(activity).contains("Upgrade to Premium") ? texts(activity) : null);
        // Saved coins: symbol, price from the backend's data set, 24h change.
        assertEquals("$64,250.00", shown.get(shown.indexOf("BTC") + 1));
        // The 24h change sits two texts after the symbol: an optional minus, two decimals and a
        // percent sign, such as -1.25%.
        assertTrue(shown.get(shown.indexOf("ETH") + 2).matches("-?[0-9]+\\.[0-9]{2}%"));
        assertTrue(shown.containsAll(Arrays.asList("Shortcuts", "Converter", "Heatmap", "Fear & Greed",
                "Market cap over $10B", "Fear & Greed Index", "Crypto Screener")));

        click(activity, "Fear & Greed Index");
        assertTrue(top(activity) instanceof GreedAndFearFragment);
        // Going back returns to the home screen before the next row is tapped.
        activity.onBackPressed();
        click(activity, "Upgrade to Premium");
        assertTrue(top(activity) instanceof PurchaseFragment);
    }

    @Test
    public void premiumWithBitxAsksToLogInFirst() {
        MainActivity activity = AppDriver.start();
        click(activity, "Premium with BITX");
        assertEquals("Please login before upgrading to premium using BITX", toast());
        // No screen opens; the home stays on top after the toast.
        assertTrue(top(activity) instanceof WatchTopFragment);
    }
}
