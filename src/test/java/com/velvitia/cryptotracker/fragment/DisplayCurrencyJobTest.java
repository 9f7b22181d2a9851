/*
 * Checks the display currency choice. pick taps the toolbar chip, whose label is the current slug,
 * follows the CurrencyActivity it starts, taps a currency and returns the picker's result to the
 * main activity. openMoreCurrencies uses pick to reach the favourites manager, and row climbs from
 * a label up to its list row. The tests cover converting a price, adding a favourite and using it,
 * and the manager refusing to remove the current currency or to add one past the maximum. The last
 * test checks that a failed rates call posts code 500.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.follow;
import static com.velvitia.cryptotracker.AppDriver.idle;
import static com.velvitia.cryptotracker.AppDriver.returnResult;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.toast;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.currency.CurrencyActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.network.FetchCurrency;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 6: the toolbar's currency chip opens the favourite currencies; picking one converts the
 * prices with the backend's rate, "More currencies…" opens the screen that manages favourites.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class DisplayCurrencyJobTest {

    @Test
    public void pickingEuroShowsPricesInEuro() {
        MainActivity activity = AppDriver.start();
        pick(activity, "Euro");
        // 64,250 USD at the backend's rate of 0.921 EUR per USD.
        List<String> shown = waitFor(() -> texts(activity).contains("€59,174.25") ? texts(activity) : null);
        // The first text is the chip, which now shows the picked slug.
        assertEquals("EUR", shown.get(0));
        assertEquals("EUR", MainPreferences.getCurrencySlug());
    }

    @Test
    public void aCurrencyAddedToTheFavouritesCanBePicked() {
        MainActivity activity = AppDriver.start();
        CurrencyFragment manage = openMoreCurrencies(activity);
        row(manage, "Japanese Yen").findViewById(R.id.concurrency_add).performClick();
        // Favourites are listed above the "Currencies" header, so Yen's index dropping below the
        // header's index means it joined them.
        waitFor(() -> texts(manage.getView()).indexOf("Japanese Yen") < texts(manage.getView()).indexOf("Currencies"));

        activity.onBackPressed();
        waitFor(() -> top(activity) instanceof WatchTopFragment);
        pick(activity, "Japanese Yen");
        // 64,250 USD at 157.2 JPY per USD.
        assertEquals("¥10,100,100", waitFor(() -> texts(activity).contains("JPY") ? texts(activity).get(texts(activity).indexOf("BTC") + 1) : null));
    }

    @Test
    public void theCurrentCurrencyCannotLeaveTheFavouritesNorCanASixthJoin() {
        MainActivity activity = AppDriver.start();
        CurrencyFragment manage = openMoreCurrencies(activity);
        row(manage, "US Dollar").findViewById(R.id.concurrency_add).performClick();
        // US Dollar is the current currency, so toggling it is refused with a toast.
        assertEquals("Cannot remove current currency", toast());

        row(manage, "Japanese Yen").findViewById(R.id.concurrency_add).performClick();
        waitFor(() -> texts(manage.getView()).indexOf("Japanese Yen") < texts(manage.getView()).indexOf("Currencies"));
        row(manage, "Indian Rupee").findViewById(R.id.concurrency_add).performClick();
        // With Yen added the favourites are full, so Rupee is refused. Idling lets pending updates
        // run before the order is checked.
        assertEquals("Maximum available currency", toast());
        idle();
        List<String> shown = texts(manage.getView());
        assertTrue(shown.indexOf("US Dollar") < shown.indexOf("Currencies"));
        // Rupee staying below the header confirms the refused add changed nothing.
        assertTrue(shown.indexOf("Indian Rupee") > shown.indexOf("Currencies"));
    }

    /** Taps the currency chip and picks a favourite in the currency picker. */
    private static void pick(MainActivity activity, String currency) {
        click(activity, MainPreferences.getCurrencySlug());
        CurrencyActivity picker = follow(activity, CurrencyActivity.class);
        click(picker, currency);
        // Delivers the picker's result back to the main activity, which applies the choice.
        returnResult(activity, picker);
    }

    private static CurrencyFragment openMoreCurrencies(MainActivity activity) {
        pick(activity, "More currencies…");
        // Waits until the manager is on top and its list has loaded an entry, then returns it
        // cast; null keeps waitFor polling.
        return waitFor(() -> top(activity) instanceof CurrencyFragment
                && texts(top(activity).getView()).contains("Japanese Yen") ? (CurrencyFragment) top(activity) : null);
    }

    private static View row(CurrencyFragment screen, String label) {
        View view = AppDriver.find(screen.getView(), label);
        while (view.findViewById(R.id.concurrency_add) == null) view = (View) view.getParent();
        return view;
    }

    @Test
    public void aFailedRatesCallPostsAnError() throws Exception {
        // run is called directly on the test thread, and idling then delivers any value it posted
        // to the live data.
        FetchCurrency fetch = new FetchCurrency(AppDriver.unreachableApi(), null);
        fetch.run();
        AppDriver.idle();
        // A rates call that cannot reach the backend leaves a value with code 500 rather than no
        // value.
        assertEquals(500, fetch.getLiveData().getValue().code);
    }
}
