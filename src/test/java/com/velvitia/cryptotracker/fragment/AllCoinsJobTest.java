/*
 * Opens the All Coins segment of MainActivity and checks the shown texts: Bitcoin's price and
 * change, the market summary line, and the sort orders. The Lowest Price sort and the Top Gainers
 * sort under the 1H time frame are picked from the sort popup with clickInPopup. The last test
 * runs FetchListCoin against AppDriver.unreachableApi() and reads the error it posts. openAllCoins
 * waits for Solana, so each test starts with the list loaded.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.network.FetchListCoin;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 2: the all-coins segment of tab 0, its sort popup and its time frames. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AllCoinsJobTest {

    @Test
    public void listsTopCoinsWithTheMarketSummaryAndSortsThemByLowestPrice() {
        MainActivity activity = openAllCoins();
        List<String> shown = texts(activity);
        // The two texts after a coin's name are its price and its change, with two decimals, a
        // percent sign and an optional minus.
        assertEquals("$64,250.00", shown.get(shown.indexOf("Bitcoin") + 1));
        assertTrue(shown.get(shown.indexOf("Bitcoin") + 2).matches("-?[0-9]+\\.[0-9]{2}%"));
        // The market summary runs above this list (the watch-list segment hides it).
        waitFor(() -> find(texts(activity), "Market Cap: \\$[1-9][0-9,]+ / 24h Vol: \\$[1-9][0-9,]+ / .*"));

        // The sort button shows the current order after ▼, and the pick from the popup is
        // confirmed when the button reads ▼ Lowest Price.
        click(activity, "▼ Default");
        clickInPopup("Lowest Price");
        shown = waitFor(() -> texts(activity).contains("▼ Lowest Price") ? texts(activity) : null);
        // Every text that is only a dollar amount counts as a row price, with commas stripped; the
        // summary line has more text and does not match.
        List<Double> prices = new ArrayList<>();
        for (String text : shown) {
            if (text.matches("\\$[0-9,.]+")) prices.add(Double.parseDouble(text.substring(1).replace(",", "")));
        }
        assertTrue(prices.size() > 10);
        // Each price must be at least the one before it, and the cheapest, Shiba Inu at
        // $0.00001750, comes first.
        for (int i = 1; i < prices.size(); i++) assertTrue(prices.get(i - 1) <= prices.get(i));
        assertEquals("Shiba Inu", shown.get(shown.indexOf("$0.00001750") - 1));
        assertEquals(0.0000175, prices.get(0), 1e-12);
    }

    @Test
    public void topGainersFollowTheChosenTimeFrame() {
        MainActivity activity = openAllCoins();
        click(activity, "1H");
        // The 1H tap is stored in MainPreferences as the all-coins time frame, and Top Gainers is
        // then ordered by the 1-hour change.
        assertEquals(CoinTimeFrame.ONE_HOUR, MainPreferences.getAllCoinTimeFrame().getCoinTimeFrame());

        click(activity, "▼ Default");
        clickInPopup("Top Gainers");
        // The list is sorted at the tap; later refreshes update the rows' values in place.
        List<Coin> coins = ((WatchTopFragment) top(activity)).coinAdapter.getDataList();
        // Entry 0 is left out of both the names and the order check; from entry 1 on, each coin's
        // 1-hour change is at most the one before, for example 5.2 then 3.1.
        List<String> names = new ArrayList<>();
        for (int i = 1; i < coins.size(); i++) {
            assertTrue(coins.get(i).getName(), i == 1 || coins.get(i).getP_1h() <= coins.get(i - 1).getP_1h());
            names.add(coins.get(i).getName());
        }
        // Waits for the button to confirm the sort before the rows are read.
        List<String> shown = waitFor(() -> texts(activity).contains("▼ Top Gainers") ? texts(activity) : null);
        List<String> rows = new ArrayList<>();
        for (String text : shown) {
            // Where a coin's symbol is its name, the row shows the text twice.
            if (names.contains(text) && (rows.isEmpty() || !rows.get(rows.size() - 1).equals(text))) rows.add(text);
        }
        // The row names read on screen must match, in order, the first names from the adapter.
        assertTrue(rows.size() > 10);
        assertEquals(names.subList(0, rows.size()), rows);
    }

    private static MainActivity openAllCoins() {
        MainActivity activity = AppDriver.start();
        click(activity, "All Coins");
        waitFor(() -> texts(activity).contains("Solana"));
        return activity;
    }

    /**
     * Returns the first text that matches the whole regex, or null so the caller's waitFor tries
     * again.
     */
    private static String find(List<String> texts, String regex) {
        for (String text : texts) if (text.matches(regex)) return text;
        return null;
    }

    /** Clicks the item with that text in the popup window shown last. */
    private static void clickInPopup(String text) {
        // The popup is taken to be the last window view, and the wait repeats the search in it
        // until the text appears.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View view = waitFor(() -> AppDriver.find(windows.get(windows.size() - 1), text));
        while (!(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        // The loop above climbed to the AdapterView's direct child, so the item's position and id
        // can be looked up from that child.
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void aFailedCoinListCallPostsAnError() throws Exception {
        // An unreachable API makes the fetch fail, and its live data then holds a result with code
        // 500.
        FetchListCoin fetch = new FetchListCoin(AppDriver.unreachableApi(), "");
        fetch.run();
        AppDriver.idle();
        assertEquals(500, fetch.getLiveData().getValue().code);
    }
}
