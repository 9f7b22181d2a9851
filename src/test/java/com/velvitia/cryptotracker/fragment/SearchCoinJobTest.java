/*
 * Drives the coin search on the first tab through three cases: a name search that opens a coin's
 * detail, the same path with the market-picker preference switched on, and a search with no match
 * that falls back to a request row which starts an email chooser. Each test starts the app fresh,
 * types into the search, taps a result row by its text and then waits on the fragment on top.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.search;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.MainPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: the search bar on tab 0, its results, opening a coin and the request-a-coin row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SearchCoinJobTest {

    @Test
    public void findsACoinByNameAndOpensItsDetail() {
        MainActivity activity = AppDriver.start();
        search(activity, "polka");
        click(activity, "Polkadot (DOT)");
        // The cast runs only when the top fragment is a CoinDetailFragment whose view already
        // shows the Market cap label; otherwise the lambda yields null, so the detail is used only
        // once it has been laid out with data.
        CoinDetailFragment detail = waitFor(() -> top(activity) instanceof CoinDetailFragment
                && texts(top(activity).getView()).contains("Market cap") ? (CoinDetailFragment) top(activity) : null);
        // The coin's description is checked in a wait of its own, after the header fields are
        // already on screen.
        waitFor(() -> texts(detail.getView()).contains("A relay chain that secures and connects parachains."));
        assertTrue(texts(activity).contains("Polkadot▼"));
    }

    /** Nothing in the app turns this market picker on (its setting is never written); set here by hand. */
    @Test
    public void withTheMarketPickerOnTheChosenMarketOpensWithTheCoin() {
        MainActivity activity = AppDriver.start();
        // With the value 1, the coin tap brings up a market dialog instead of going straight to
        // the detail, so the value is set before the search and the tap.
        MainPreferences.set_watchlist_search_enable_select_market(1);
        search(activity, "polka");
        click(activity, "Polkadot (DOT)");
        // The lambda yields null until a dialog exists, so the decor view is never read from a
        // dialog that is not there yet.
        View picker = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView());
        click(picker, "DOT/USDT");
        CoinDetailFragment detail = waitFor(() -> top(activity) instanceof CoinDetailFragment
                && texts(top(activity).getView()).contains("Market cap") ? (CoinDetailFragment) top(activity) : null);
        assertTrue(texts(activity).contains("Binance DOT/USDT"));
        // The first text of the detail starts with the quote currency of the market picked in the
        // dialog.
        assertTrue(texts(detail.getView()).get(0).startsWith("USDT"));
    }

    @Test
    public void aCoinNotFoundLeavesTheRowThatRequestsItByEmail() {
        MainActivity activity = AppDriver.start();
        search(activity, "bit");
        waitFor(() -> texts(activity).contains("Bitcoin (BTC)"));
        // The first search proves that results do show, so their absence after the second search
        // comes from the query and not from a list that is still loading.
        search(activity, "bitzz");
        waitFor(() -> !texts(activity).contains("Bitcoin (BTC)") && texts(activity).contains("Not finding your coin? Request it"));

        click(activity, "Not finding your coin? Request it");
        // The request row starts a chooser that wraps the send intent, so the email itself is read
        // from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("New Coin listing request for ExampleApp Android", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
