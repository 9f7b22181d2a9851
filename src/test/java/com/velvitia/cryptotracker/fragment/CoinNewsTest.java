/*
 * One Robolectric test opens BTC's detail screen, switches to its News tab and reads the list in
 * that tab's child fragment. It waits for exactly five articles, checks the publisher line under
 * the first title, and then taps that title and expects the in-app web view to load an article
 * address with a numeric id.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the coin's News tab lists its articles; an article opens in the in-app web view. */
@RunWith(RobolectricTestRunner.class)
public class CoinNewsTest {

    @Test
    public void newsTabListsTheCoinsArticlesAndOpensOne() {
        MainActivity activity = AppDriver.start();
        View detail = AppDriver.openCoin(activity, "BTC").getView();
        detail.findViewById(R.id.tvNews).performClick();
        RecyclerView list = top(activity).getChildFragmentManager().findFragmentById(R.id.news_coin_fragment)
                .getView().findViewById(R.id.recycle_list);
        // The data set has five articles tagged bitcoin, each with its publisher under the title.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        List<String> rows = texts(list);
        // The second text is the first article's publisher line, which begins with the publisher
        // name and a middle dot before the rest.
        assertTrue(rows.get(1).startsWith("Chain Ledger Daily · "));

        // Clicks the first article by its title.
        click(list, rows.get(0));
        WebView page = waitFor(() -> top(activity) instanceof WebViewFragment ? top(activity).getView().findViewById(R.id.web_view) : null);
        // Matches the publisher's article path ending in a run of digits.
        assertTrue(shadowOf(page).getLastLoadedUrl().matches("https://chain-ledger-daily\\.example/articles/\\d+"));
    }
}
