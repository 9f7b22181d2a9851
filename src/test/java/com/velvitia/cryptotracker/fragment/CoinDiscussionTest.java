/*
 * One Robolectric test opens BTC's detail screen, switches to its Discussion tab and reads the
 * list in that tab's child fragment. After the list loads, it checks that the first row is the
 * Twitter search row and that both a post and that row open the in-app web view at the expected
 * address. page() waits for the web view screen to be on top and returns the URL its web view last
 * loaded.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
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

/** Job 11: the coin's Discussion tab lists its community posts under a Twitter search row. */
@RunWith(RobolectricTestRunner.class)
public class CoinDiscussionTest {

    @Test
    public void discussionTabListsPostsAndTwitterSearch() {
        MainActivity activity = AppDriver.start();
        View detail = AppDriver.openCoin(activity, "BTC").getView();
        detail.findViewById(R.id.tvDiscussion).performClick();
        RecyclerView list = top(activity).getChildFragmentManager().findFragmentById(R.id.discussion_fragment)
                .getView().findViewById(R.id.recycle_list);
        // The list counts as loaded only when it has an adapter, holds more than five rows and
        // shows the known post title; the rows' texts are then returned for checking.
        List<String> rows = waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5
                && texts(list).contains("Daily discussion: Bitcoin price, news and questions") ? texts(list) : null);
        assertEquals("BTC's discussion on Twitter", rows.get(0));

        click(list, "Daily discussion: Bitcoin price, news and questions");
        // A post opens the forum's comments page for that post, whose id is one run of word
        // characters.
        assertTrue(page(activity).matches("https://forum\\.example/r/bitcoin/comments/\\w+"));
        // Back pops the web view screen so the list can be clicked again.
        activity.onBackPressed();
        click(list, "BTC's discussion on Twitter");
        assertEquals("https://twitter.com/search?q=BTC", page(activity));
    }

    private static String page(MainActivity activity) {
        WebView page = waitFor(() -> top(activity) instanceof WebViewFragment ? top(activity).getView().findViewById(R.id.web_view) : null);
        return shadowOf(page).getLastLoadedUrl();
    }
}
