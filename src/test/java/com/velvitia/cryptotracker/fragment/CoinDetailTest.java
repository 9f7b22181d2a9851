/*
 * Robolectric tests of a coin's detail screen and its child overview fragment, opened from the
 * watch list's BTC row. The main test checks the price, the chart data and the overview figures
 * against each other rather than against fixed values, and reads shown amounts through number().
 * Other tests check that two time frames are gated behind premium, that the converter reached
 * through the screen's search list prices one BTC in ETH, and that a detail fetch against an
 * unreachable API posts code 500. The @After hook turns premium off again so a test that turned it
 * on does not leave it on for the next one.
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
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.entity.ConvertCoinDetail;
import com.velvitia.cryptotracker.network.FetchCoinDetail;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.viewmodel.CoinDetailViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: a coin's detail screen, opened from its watch-list row. */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailTest {

    @After
    public void free() {
        InAppPurchaseUtils.setIsPremium(false);
    }

    @Test
    public void showsPriceChartStatsPerformanceAndLinks() {
        MainActivity activity = AppDriver.start();
        List<String> list = texts(activity);
        // The watch list shows each symbol followed by its price, so the entry after "BTC" is the
        // listed price.
        double listed = number(list.get(list.indexOf("BTC") + 1));
        View detail = AppDriver.openCoin(activity, "BTC").getView();
        View overview = overview(activity);
        double price = number(text(detail, R.id.coin_price));
        // The two prices may differ by 1% of the listed one; a listing of 64,250 accepts anything
        // from 63,607.5 to 64,892.5.
        assertEquals(listed, price, listed / 100);

        // Line chart of the stored frame (1M); its lowest close is the overview's low.
        CombinedChart chart = detail.findViewById(R.id.combinedChart);
        // set() returns null until the chart holds a non-empty line set, so this waits for the
        // first frame's data.
        LineDataSet line = waitFor(() -> (LineDataSet) set(chart, LineDataSet.class));
        // Both the header and the overview fill in later, so the test waits for the month suffix
        // and a non-empty low before comparing them.
        waitFor(() -> text(detail, R.id.coin_24h).endsWith("PAST MONTH") && text(overview, R.id.tvLow).length() > 0);
        // The allowed difference is a thousandth of the price, about 64 at a price of 64,250,
        // which leaves room for the low being rounded for display.
        assertEquals(minY(line), number(text(overview, R.id.tvLow)), price / 1000);
        assertTrue(number(text(overview, R.id.tvLow)) <= number(text(overview, R.id.tvHigh)));

        // Past performance: each range holds the price, and its marker is centred under its bar at
        // the price's place.
        int[][] ranges = {{R.id.tv52WeekLow, R.id.tv52WeekHigh, R.id.slider_52_week_range, R.id.ic_arrow_52_week},
                {R.id.tv1weekLow, R.id.tv1weekHigh, R.id.slider_1_week_range, R.id.ic_arrow_week_range}};
        // Waits until the 1-week low has text before the loop reads either range.
        waitFor(() -> text(overview, R.id.tv1weekLow).length() > 0);
        for (int[] range : ranges) {
            double low = number(text(overview, range[0])), high = number(text(overview, range[1]));
            assertTrue(low <= price && price <= high);
            View bar = overview.findViewById(range[2]), marker = overview.findViewById(range[3]);
            // The marker's centre must sit where the price falls along the bar, within 2 px; with
            // the bar at left 40 and width 200, a low of 50,000, a high of 70,000 and a price of
            // 60,000, the expected centre is 40 + 0.5 × 200 = 140, which a 20 px marker at left
            // 130 matches.
            assertEquals(bar.getLeft() + (price - low) / (high - low) * bar.getWidth(), marker.getLeft() + marker.getWidth() / 2.0, 2);
        }

        // Picking 2Y changes the header suffix and relabels the overview's low row with the same
        // frame.
        click(detail, "2Y");
        waitFor(() -> text(detail, R.id.coin_24h).endsWith("PAST 2Y"));
        assertTrue(texts(overview).stream().anyMatch(t -> t.startsWith("Low (2Y)")));

        detail.findViewById(R.id.imgViewCandleBar).performClick();
        // The candle button switches the chart to a candle data set and shows the candle frames in
        // place of the line frames.
        waitFor(() -> set(chart, CandleDataSet.class));
        assertTrue(texts(detail).containsAll(List.of("30 Min", "Hourly", "Daily")));

        // The past-performance changes are signed percentages.
        List<String> shown = texts(overview);
        for (String period : new String[]{"24h", "1W", "1M", "6M"}) {
            // Accepts an optional minus sign, then digits, dots and commas, then a percent sign:
            // "12.5%" and "-3,10%" pass, while "+2%" and "12.5" fail.
            assertTrue(shown.get(shown.indexOf(period) + 1).matches("-?[0-9.,]+%"));
        }
        // Market cap is shown with a B or M suffix, so number() scales it; "$1,267.01B" becomes
        // 1.26701e12.
        assertTrue(number(shown.get(shown.indexOf("Market cap") + 1)) > 1e9);
        // No backend endpoint serves deep dives, so that row stays empty.
        assertEquals("", text(overview, R.id.tvDeepDives));

        overview.findViewById(R.id.website).performClick();
        // Tapping the website pushes the web view screen; the lambda returns its web view once
        // that screen is on top.
        WebView page = waitFor(() -> top(activity) instanceof WebViewFragment ? top(activity).getView().findViewById(R.id.web_view) : null);
        assertEquals("https://bitcoin.example", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aFailedCoinDetailCallPostsAnError() throws Exception {
        // run() is called directly on the test thread, and idle() comes before the read so that a
        // value posted to the main thread has been delivered.
        FetchCoinDetail fetch = new FetchCoinDetail(AppDriver.unreachableApi(), "bitcoin");
        fetch.run();
        AppDriver.idle();
        assertEquals(500, fetch.getLiveData().getValue().code);
    }

    @Test
    public void sixHourAndFiveMinuteFramesNeedPremium() {
        MainActivity activity = AppDriver.start();
        View detail = AppDriver.openCoin(activity, "BTC").getView();
        // For a free user, 6H opens the purchase screen and the stored frame stays at 2, so the
        // tap changed nothing.
        click(detail, "6H");
        waitFor(() -> top(activity) instanceof PurchaseFragment);
        assertEquals(2, MainPreferences.getCurrentTimeFrame());
        activity.onBackPressed();

        // The candle chart has its own frame list, and 5 Min is gated in it as well.
        detail.findViewById(R.id.imgViewCandleBar).performClick();
        click(detail, "5 Min");
        waitFor(() -> top(activity) instanceof PurchaseFragment);
        activity.onBackPressed();

        // With premium on, the same taps switch frames, stored as 8 for 6H and 9 for 5 Min.
        InAppPurchaseUtils.setIsPremium(true);
        // Goes back to the line chart, whose frame list holds 6H.
        detail.findViewById(R.id.imgViewLine).performClick();
        click(detail, "6H");
        waitFor(() -> text(detail, R.id.coin_24h).endsWith("LAST 6H"));
        assertEquals(8, MainPreferences.getCurrentTimeFrame());
        detail.findViewById(R.id.imgViewCandleBar).performClick();
        click(detail, "5 Min");
        assertEquals(9, MainPreferences.getCurrentTimeFrame());
    }

    @Test
    public void convertsTheCoinToASecondCoin() {
        MainActivity activity = AppDriver.start();
        List<String> list = texts(activity);
        // The expected rate is the ratio of the two listed prices; 64,250 / 3,420 gives about
        // 18.79 ETH per BTC.
        double ethPerBtc = number(list.get(list.indexOf("BTC") + 1)) / number(list.get(list.indexOf("ETH") + 1));
        CoinDetailFragment fragment = AppDriver.openCoin(activity, "BTC");
        // The converter has no view here and the toolbar hides the screen's coin search, so the
        // screen's own search list is opened and typed into directly.
        fragment.onShowSearchBar();
        fragment.onWordChange("eth");
        click(fragment.getView().findViewById(R.id.search_list), "Ethereum (ETH)");
        // A provider with the fragment as owner returns the ViewModel already kept for that
        // fragment, so this reads the screen's own converter state.
        CoinDetailViewModel model = new ViewModelProvider(fragment).get(CoinDetailViewModel.class);
        // One BTC, as the converter starts, in ETH.
        waitFor(() -> {
            ConvertCoinDetail value = model.getConvertCoinDetailMutableLiveData().getValue();
            // Passes once the second coin is ETH and the right-hand amount is within 1% of the
            // rate, for example between 18.60 and 18.98 for a rate of 18.79.
            return value.getSecondCoin().getSymbol().equals("ETH")
                    && Math.abs(number(value.getDisplayQuantityRight()) - ethPerBtc) < ethPerBtc / 100;
        });
    }

    /**
     * Finds the overview as a child of the current top fragment, so it works only while the detail
     * screen is on top.
     */
    static View overview(MainActivity activity) {
        return top(activity).getChildFragmentManager().findFragmentById(R.id.overview_fragment).getView();
    }

    /**
     * The cast throws if the id belongs to a view that is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The number in a shown amount such as "$1,267.01B" or "▼$63,695.76". */
    static double number(String shown) {
        // First keeps only digits, dots, minus signs and the B and M suffix letters, so
        // "▼$63,695.76" becomes "63695.76"; then drops any leading characters before the first
        // digit or minus sign.
        String digits = shown.replaceAll("[^0-9.\\-BM]", "").replaceAll("^[^0-9\\-]*", "");
        // The suffix picks the scale: "1267.01B" gives 1e9, "850M" gives 1e6, and a bare number
        // gives 1.
        double scale = digits.endsWith("B") ? 1e9 : digits.endsWith("M") ? 1e6 : 1;
        // Cuts the text from the first B or M onward before parsing, so "1267.01B" parses as
        // 1267.01 and the result is 1.26701e12.
        return Double.parseDouble(digits.replaceAll("[BM].*", "")) * scale;
    }

    /**
     * Returns null both when the chart has no data and when no set of the type has entries, which
     * lets callers poll it in waitFor.
     */
    private static IDataSet<?> set(CombinedChart chart, Class<?> type) {
        if (chart.getData() == null) return null;
        for (IDataSet<?> set : chart.getData().getDataSets()) {
            if (type.isInstance(set) && set.getEntryCount() > 0) return set;
        }
        return null;
    }

    private static double minY(LineDataSet line) {
        double min = Double.MAX_VALUE;
        // Scans every entry for the smallest y; an empty set leaves Double.MAX_VALUE.
        for (int i = 0; i < line.getEntryCount(); i++) min = Math.min(min, line.getEntryForIndex(i).getY());
        return min;
    }
}
