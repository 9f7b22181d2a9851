/*
 * Checks the rate popup and the request-a-coin form. Each AppDriver.start counts as an app entry,
 * and ratePopup finds the popup as the latest showing dialog with "Rate Our App" in it. started
 * takes recorded started activities until one has the wanted action. The tests cover RATE opening
 * the store page, the popup not reappearing on reentry, SEND FEEDBACK opening an email through a
 * chooser, and the missing-coin link opening the web form. A last test drives the MainPreferences
 * counters directly for 30 entries to pin down when the popup shows.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 40: the rate popup of the second app entry (store page or feedback email) and the web form
 * that requests a missing coin. The More tab's rate and share entries are in MoreTabJobTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FeedbackRateShareJobTest {

    @Test
    public void theSecondEntryAsksForARatingThatOpensTheStorePage() {
        AppDriver.start();
        // The first start is the first entry, where the popup does not show.
        assertNull(ratePopup());
        MainActivity activity = AppDriver.start();
        View popup = waitFor(FeedbackRateShareJobTest::ratePopup);
        click(popup, "RATE");
        Intent store = started(Intent.ACTION_VIEW);
        assertEquals("https://play.google.com/store/apps/details?id=com.velvitia.cryptotracker", store.getDataString());

        // Coming back to the screen in the same entry asks no more.
        AppDriver.reenter(activity);
        assertNull(ratePopup());
    }

    @Test
    public void feedbackFromThePopupIsAnEmail() {
        AppDriver.start();
        AppDriver.start();
        View popup = waitFor(FeedbackRateShareJobTest::ratePopup);
        click(popup, "SEND FEEDBACK");
        // The chooser carries the email intent as its EXTRA_INTENT extra.
        Intent email = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("contact@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Send feedback for VelviTia Android", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aCoinMissingFromThePortfolioSearchIsRequestedThroughTheWebForm() {
        MainActivity activity = PortfolioSteps.openPortfolios();
        PortfolioSteps.createPortfolio(activity, "Main", false);
        PortfolioSteps.addCoin(activity);
        AppDriver.search(activity, "nosuchcoin");
        click(PortfolioSteps.screen(activity), "Not finding your coin? Request it");
        assertEquals("https://request.coinrequests.example/new-coins-markets-requests", started(Intent.ACTION_VIEW).getDataString());
    }

    /** The popup shows at the 2nd, 8th and 25th entry, once each. */
    @Test
    public void ratePopupRule() {
        List<Integer> shownAt = new ArrayList<>();
        for (int entry = 1; entry <= 30; entry++) {
            MainPreferences.increaseEnterApp();
            if (MainPreferences.isShowPopup()) shownAt.add(entry);
            // Right after a read, the test expects a second read in the same entry to be false, so
            // each showing entry reports true only once.
            assertTrue(!MainPreferences.isShowPopup());
        }
        assertEquals(List.of(2, 8, 25), shownAt);
    }

    /** The rate popup's view while it shows, else null. */
    private static View ratePopup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so it must also be showing to count.
        if (dialog == null || !dialog.isShowing()) return null;
        View root = dialog.getWindow().getDecorView();
        return texts(root).contains("Rate Our App") ? root : null;
    }

    /** The latest intent with that action the app started. */
    private static Intent started(String action) {
        Intent intent;
        do {
            // Takes recorded intents off one at a time, skipping other actions; it returns null
            // when none has the wanted action.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !action.equals(intent.getAction()));
        return intent;
    }
}
