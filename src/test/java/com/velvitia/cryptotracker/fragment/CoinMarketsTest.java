/*
 * Robolectric tests of the coin screen's Markets tab. One test opens BTC's markets, checks the
 * default volume order and the order after sorting by price, then taps a market and expects that
 * exchange's coin list, titled with its name and listing BTC. The other test calls the market list
 * fetch and the exchange coin fetch against an unreachable API and expects each to post code 500.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static com.velvitia.cryptotracker.fragment.CoinDetailTest.number;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.entity.CoinObjectPost;
import com.velvitia.cryptotracker.network.FetchListCoinV2;
import com.velvitia.cryptotracker.network.FetchMarketList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the coin's Markets tab lists the backend's markets; a market opens its exchange's coins. */
@RunWith(RobolectricTestRunner.class)
public class CoinMarketsTest {

    @Test
    public void marketsTabListsMarketsAndOpensAnExchange() {
        MainActivity activity = AppDriver.start();
        View detail = AppDriver.openCoin(activity, "BTC").getView();
        detail.findViewById(R.id.tvMarkets).performClick();
        View markets = top(activity).getChildFragmentManager().findFragmentById(R.id.markets_fragment).getView();
        RecyclerView list = markets.findViewById(R.id.recycle_list);
        // Waits for more than 20 rows so that the ordering checks read a loaded list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 20);
        // Rows come by 24h volume, highest first; "Price" sorts them by price, lowest first.
        List<String> rows = texts(list);
        // texts() flattens the list, so these are positions in that flat list rather than row
        // numbers; after sorting, the compared positions move by one.
        assertTrue(number(rows.get(5)) >= number(rows.get(9)));
        click(list, "Price");
        List<String> byPrice = texts(list);
        assertTrue(number(byPrice.get(6)) <= number(byPrice.get(10)));

        // The clicked text holds the exchange name before its first newline; substring throws if
        // there is no newline.
        String first = byPrice.get(4);
        String exchange = first.substring(0, first.indexOf('\n'));
        click(list, first);
        ListCoinFragment coins = waitFor(() -> top(activity) instanceof ListCoinFragment ? (ListCoinFragment) top(activity) : null);
        waitFor(() -> texts(coins.getView()).contains("BTC"));
        // The coin list's name is built from the clicked row's exchange.
        assertEquals("Coins on " + exchange, coins.getName());
    }

    @Test
    public void failedMarketListAndExchangeCoinsCallsPostAnError() throws Exception {
        FetchMarketList fetch = new FetchMarketList(AppDriver.unreachableApi(), "bitcoin");
        fetch.run();
        // The post names the filter field and lists its values, here one exchange.
        FetchListCoinV2 coins = new FetchListCoinV2(AppDriver.unreachableApi(), new CoinObjectPost(new String[] {"exchange"}, new ArrayList<>(List.of("Kraken"))));
        coins.run();
        AppDriver.idle();
        // The market fetch exposes its result through getmLiveData, the coin fetch through
        // getLiveData.
        assertEquals(500, fetch.getmLiveData().getValue().code);
        assertEquals(500, coins.getLiveData().getValue().code);
    }
}
