/*
 * Robolectric tests of the main screen's Chart School shortcut, whose target depends on the stored
 * chart setting. The first test stores a setting whose part before the bar is "0", then follows
 * the shortcut to the topic list and from a topic to a web article. The second leaves the setting
 * unset and expects a view intent to start, with the main screen left on its watch list. Each test
 * starts its own activity through AppDriver, and the tall screen qualifier keeps the rows on
 * screen for the text-based clicks.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.clickTop;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.MainPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 31: Chart School. With the stored chart setting of type "0" the shortcut opens the in-app
 * topics, and a topic its article; with any other type (the default) it opens the setting's link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ChartSchoolTest {

    @Test
    public void opensTheTopicsAndATopicsArticle() {
        MainActivity main = AppDriver.start();
        // The setting is stored after the activity has started, so this test depends on the
        // shortcut reading it when tapped rather than at launch.
        MainPreferences.setAndroidChartConfig("0|https://learn.example/charts");
        click(main, "Chart School");
        waitFor(() -> top(main) instanceof ChartSchoolFragment);
        clickTop(main, "Open high low close chart");
        // The lambda gives null until the top fragment is the web view screen, and the test then
        // uses the fragment it returns.
        WebViewFragment article = waitFor(() -> top(main) instanceof WebViewFragment ? (WebViewFragment) top(main) : null);
        WebView web = article.getView().findViewById(R.id.web_view);
        assertEquals("https://en.wikipedia.org/wiki/Open-high-low-close_chart", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withTheDefaultSettingOpensItsLink() {
        MainActivity main = AppDriver.start();
        click(main, "Chart School");
        // No fragment opens in this case; the link leaves the app as the next activity the
        // application started, read from Robolectric's shadow.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().endsWith("id=com.example.learn.technical.analysis"));
        // The watch list is still the top fragment, so the click added nothing to the in-app
        // stack.
        assertTrue(top(main) instanceof WatchTopFragment);
    }
}
