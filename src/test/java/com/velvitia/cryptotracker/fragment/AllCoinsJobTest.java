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
        assertEquals("$64,250.00", shown.get(shown.indexOf("Bitcoin") + 1));
        assertTrue(shown.get(shown.indexOf("Bitcoin") + 2).matches("-?[0-9]+\\.[0-9]{2}%"));
        assertTrue(waitFor(() -> find(texts(activity), "Market Cap: \\$[1-9][0-9,]+ / 24h Vol: \\$[1-9][0-9,]+ / .*")) != null);

        click(activity, "▼ Default");
        clickInPopup("Lowest Price");
        shown = waitFor(() -> texts(activity).contains("▼ Lowest Price") ? texts(activity) : null);
        List<Double> prices = new ArrayList<>();
        for (String text : shown) {
            if (text.matches("\\$[0-9,.]+") && !shown.get(shown.indexOf(text) - 1).equals("USD")) {
                prices.add(Double.parseDouble(text.substring(1).replace(",", "")));
            }
        }
        assertTrue(prices.size() > 10);
        for (int i = 1; i < prices.size(); i++) assertTrue(prices.get(i - 1) <= prices.get(i));
        assertEquals("SHIB", shown.get(shown.indexOf("▼ Lowest Price") + 7));
    }

    @Test
    public void topGainersFollowTheChosenTimeFrame() {
        MainActivity activity = openAllCoins();
        click(activity, "1H");
        assertEquals(CoinTimeFrame.ONE_HOUR, MainPreferences.getAllCoinTimeFrame().getCoinTimeFrame());

        click(activity, "▼ Default");
        clickInPopup("Top Gainers");
        List<String> shown = waitFor(() -> texts(activity).contains("▼ Top Gainers") ? texts(activity) : null);
        List<Coin> coins = ((WatchTopFragment) top(activity)).coinAdapter.getDataList();
        double last = Double.MAX_VALUE;
        int rows = 0;
        for (String text : shown) {
            for (Coin coin : coins) {
                if (text.equals(coin.getName())) {
                    assertTrue(coin.getName(), coin.getP_1h() <= last);
                    last = coin.getP_1h();
                    rows++;
                }
            }
        }
        assertTrue(rows > 10);
    }

    private static MainActivity openAllCoins() {
        MainActivity activity = AppDriver.start();
        click(activity, "All Coins");
        waitFor(() -> texts(activity).contains("Solana"));
        return activity;
    }

    private static String find(List<String> texts, String regex) {
        for (String text : texts) if (text.matches(regex)) return text;
        return null;
    }

    /** Clicks the item with that text in the popup window shown last. */
    private static void clickInPopup(String text) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View view = waitFor(() -> AppDriver.find(windows.get(windows.size() - 1), text));
        while (!(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        AppDriver.idle();
    }
}
