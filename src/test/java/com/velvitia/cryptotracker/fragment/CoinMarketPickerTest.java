/*
 * Robolectric tests of the market picker that opens from the coin screen's centre title.
 * openPicker taps the title, waits for the dialog's list to load and types a filter into its
 * search field. One test picks a pair and checks that the coin is priced in it and that the watch
 * list keeps it; another checks that an unknown market leaves only the request rows, whose tap
 * starts a chooser. A third checks that an unreachable API makes the exchanges fetch post code
 * 500.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.find;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static com.velvitia.cryptotracker.fragment.CoinDetailTest.number;
import static com.velvitia.cryptotracker.fragment.CoinDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.network.FetchCoinExchanges;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the coin's centre title opens the market list; the chosen pair prices the coin. */
@RunWith(RobolectricTestRunner.class)
public class CoinMarketPickerTest {

    @Test
    public void chosenPairPricesTheCoinAndIsKept() {
        MainActivity activity = AppDriver.start();
        View detail = AppDriver.openCoin(activity, "BTC").getView();
        // The filter is typed in lower case while the row shows the name capitalised, so matching
        // must ignore case; rows of other exchanges drop out.
        View dialog = openPicker(activity, "kraken");
        List<String> rows = texts(dialog);
        assertTrue(rows.contains("Kraken") && !rows.contains("Binance"));
        // A pair row shows "BTC/EUR", its price in EUR, then its price and volume in USD.
        double eur = number(rows.get(rows.indexOf("BTC/EUR") + 1));
        click(dialog, "BTC/EUR");

        // After the pick, the screen shows the exchange and pair together as one label.
        waitFor(() -> find(AppDriver.root(activity), "Kraken BTC/EUR"));
        // The coin's price must match the pair's EUR price within 1%.
        assertEquals(eur, number(text(detail, R.id.coin_price)), eur / 100);

        // Kept: the watch-list row now shows that pair, and the coin opens again on it.
        activity.onBackPressed();
        // The watch-list row is now labelled with the pair, so the coin is reopened by that label.
        View again = AppDriver.openCoin(activity, "BTC/EUR").getView();
        waitFor(() -> Math.abs(number(text(again, R.id.coin_price)) - eur) < eur / 100);
    }

    @Test
    public void unknownMarketLeavesOnlyTheRequest() {
        MainActivity activity = AppDriver.start();
        AppDriver.openCoin(activity, "BTC");
        View dialog = openPicker(activity, "nosuchmarket");
        // With no match, only the request prompt and its button remain in the list.
        assertEquals(List.of("Not seeing a market?", "Press to Request"), texts(dialog.findViewById(R.id.recycle)));
        click(dialog, "Press to Request");
        // The request tap starts a chooser intent, read from the activity's shadow.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void aFailedMarketsCallPostsAnError() throws Exception {
        FetchCoinExchanges fetch = new FetchCoinExchanges(AppDriver.unreachableApi(), "bitcoin");
        fetch.run();
        AppDriver.idle();
        assertEquals(500, fetch.getLiveData().getValue().code);
    }

    /** Taps the centre title and types into the market dialog's search bar. */
    private static View openPicker(MainActivity activity, String typed) {
        // Before any pick, the centre title shows the default market label, which is what is
        // tapped here.
        click(activity, "Global Average");
        // ShadowDialog keeps the latest shown dialog; this waits until there is one.
        Dialog dialog = waitFor(ShadowDialog::getLatestDialog);
        View root = dialog.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recycle);
        // Waits for more than four rows so that the list has loaded before it is filtered.
        waitFor(() -> list.getAdapter().getItemCount() > 4);
        // The search view's first child is taken as its text field; the cast fails if the layout
        // puts something else first.
        EditText search = (EditText) ((ViewGroup) root.findViewById(R.id.search)).getChildAt(0);
        search.setText(typed);
        // Lets the filter that the text change triggers run before the rows are read.
        AppDriver.idle();
        return root;
    }
}
