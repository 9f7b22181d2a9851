/*
 * Opens the Fear & Greed screen through AppDriver and checks the shown index, its zone sentence
 * and the update date. A second test runs the index fetch task against an unreachable API and
 * checks the error value it posts. Each test builds its own activity or task, so the two tests
 * share no state.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.network.FetchGreedAndFear;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 30: the Fear & Greed shortcut shows today's index, its zone and the day it was updated. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class GreedAndFearTest {

    @Test
    public void showsTodaysIndexAndItsZone() {
        MainActivity main = AppDriver.start();
        click(main, "Fear & Greed");
        // The backend's latest reading (stubs/backend/fear_greed.json) is 71: the greed zone.
        waitFor(() -> top(main) instanceof GreedAndFearFragment
                && ((TextView) top(main).getView().findViewById(R.id.value)).getText().toString().equals("71"));
        List<String> shown = texts(top(main).getView());
        // The expected date is today in UTC, formatted year/month/day with a US locale, so the
        // check passes only if the screen formats the date the same way.
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertTrue(shown.contains("Last updated: " + day.format(new Date())));
        assertTrue(((TextView) top(main).getView().findViewById(R.id.text)).getText().toString().contains("is in the greed zone"));
    }

    @Test
    public void aFailedIndexCallPostsAnError() throws Exception {
        FetchGreedAndFear fetch = new FetchGreedAndFear(AppDriver.unreachableApi());
        // The task runs on the test thread. idle() then lets the main looper deliver the value the
        // task posted before it is read.
        fetch.run();
        AppDriver.idle();
        // The failed call is expected to surface as code 500 on the posted value.
        assertEquals(500, fetch.getLiveData().getValue().code);
    }
}
