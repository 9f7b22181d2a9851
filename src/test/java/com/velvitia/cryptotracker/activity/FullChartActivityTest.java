/*
 * Opens FullChartActivity as a user would: start the app, open BTC's detail, press its expand
 * button and follow the intent that starts. The tests then drive the chart's popup menus. menu
 * clicks an anchor view and takes the popup Robolectric recorded last, so it must run again before
 * each choose. choose calls that popup's listener for the item whose title matches. The first test
 * checks candles, a switch to the 1h frame, an RSI indicator and an SMA overlay; the second checks
 * that 5min warns until premium is on. free turns premium off after each test.
 */
package com.velvitia.cryptotracker.activity;

import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.entity.ChartData;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.viewmodel.FullChartViewModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Job 13: the advanced chart, opened from the coin detail's expand button. */
@RunWith(RobolectricTestRunner.class)
public class FullChartActivityTest {

    @After
    public void free() {
        // Premium is turned on in fiveMinuteFrameNeedsPremium and would otherwise stay on for
        // later tests.
        InAppPurchaseUtils.setIsPremium(false);
    }

    @Test
    public void candlesTimeFramesIndicatorsAndOverlays() {
        FullChartActivity chart = open();
        assertEquals("bitcoin", chart.getIntent().getStringExtra("SLUG"));
        assertEquals("BTC", chart.getIntent().getStringExtra("SYMBOL"));
        // candles returns false until candle entries arrive, and waitFor keeps idling while it
        // gets false.
        waitFor(() -> candles(chart.findViewById(R.id.combinedChart)));
        waitFor(() -> texts(chart).stream().anyMatch(t -> t.startsWith("BTC/USD: ")));

        // A global coin is offered 11 of the 13 frames; 1h gives candles an hour apart.
        PopupMenu frames = menu(chart, R.id.tvTimeFrame);
        assertEquals(11, frames.getMenu().size());
        choose(frames, "1h");
        assertEquals("1h▼", ((TextView) chart.findViewById(R.id.tvTimeFrame)).getText().toString());
        FullChartViewModel model = new ViewModelProvider(chart).get(FullChartViewModel.class);
        // Waits until the first two points lie 3600000 ms (60 × 60 × 1000) apart, which shows the
        // 1h data has replaced the earlier frame; the size check keeps get(1) in range.
        List<ChartData> data = waitFor(() -> model.getChartDatas().size() > 2
                && model.getChartDatas().get(1).getTime() - model.getChartDatas().get(0).getTime() == 3600000 ? model.getChartDatas() : null);
        // The 1h frame is saved as the value 6; the premium test saves 5min as 3.
        assertEquals(6, MainPreferences.getMainChartTimeFrame());

        // Volume is the first indicator by default, so RSI takes the second slot.
        choose(menu(chart, R.id.tvIndicator), "Relative Strength Index (RSI)");
        TextView rsi = chart.findViewById(R.id.titleIndicator2);
        waitFor(() -> rsi.getText().toString().startsWith("RSI(14): "));
        assertEquals(View.VISIBLE, chart.findViewById(R.id.viewIndicator2).getVisibility());
        // substring(9) drops the nine characters of "RSI(14): ", and commas are removed so that
        // grouped digits parse.
        double value = Double.parseDouble(rsi.getText().toString().substring(9).replace(",", ""));
        assertTrue(value >= 0 && value <= 100);

        choose(menu(chart, R.id.tvOverlay), "SMA");
        waitFor(() -> texts(chart.findViewById(R.id.flexBox)).stream().anyMatch(t -> t.startsWith("SMA(10): ")));
        // Checks that the 1h series has more points than the SMA period of 10 that appears in the
        // overlay's title.
        assertTrue(data.size() > 10);
    }

    @Test
    public void fiveMinuteFrameNeedsPremium() {
        FullChartActivity chart = open();
        // The frame is saved before the refused choice, to show that the choice changes nothing.
        int frame = MainPreferences.getMainChartTimeFrame();
        choose(menu(chart, R.id.tvTimeFrame), "5min");
        // The warning dialog may open after the menu click, so the test waits until one exists.
        View alert = waitFor(ShadowDialog::getLatestDialog).getWindow().getDecorView();
        assertTrue(texts(alert).contains("Warning!"));
        assertEquals(frame, MainPreferences.getMainChartTimeFrame());

        InAppPurchaseUtils.setIsPremium(true);
        choose(menu(chart, R.id.tvTimeFrame), "5min");
        assertEquals(3, MainPreferences.getMainChartTimeFrame());
        assertEquals("5min▼", ((TextView) chart.findViewById(R.id.tvTimeFrame)).getText().toString());
    }

    private static FullChartActivity open() {
        MainActivity activity = AppDriver.start();
        // openCoin waits until the detail shows a price and market cap, so the expand button is
        // laid out when clicked.
        AppDriver.openCoin(activity, "BTC").getView().findViewById(R.id.expand_chart).performClick();
        // follow fails unless the started intent names FullChartActivity, then builds that
        // activity from it.
        return AppDriver.follow(activity, FullChartActivity.class);
    }

    private static boolean candles(CombinedChart chart) {
        if (chart.getData() == null) return false;
        for (IDataSet<?> set : chart.getData().getDataSets()) {
            // Only a candle set with entries counts; other data sets in the combined chart are
            // skipped.
            if (set instanceof CandleDataSet && set.getEntryCount() > 0) return true;
        }
        return false;
    }

    private static PopupMenu menu(FullChartActivity chart, int anchor) {
        chart.findViewById(anchor).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void choose(PopupMenu menu, String title) {
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            // The listener is called without the popup being shown; with no matching title,
            // nothing is clicked and only the idle runs.
            if (item.getTitle().toString().equals(title)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        AppDriver.idle();
    }
}
