/*
 * Checks the More tab's entries and where each one leads: another activity, a fragment on the tab,
 * or an outside intent such as a chooser or a web page. open() taps an entry and takes the next
 * activity start recorded by Robolectric's application shadow. screen() taps an entry, reads the
 * fragment now on top and goes back to the list. Both rely on an empty start queue, so each test
 * first drains it with started(). The second test signs a user in first, which turns the first
 * entry into Backup & Restore, and signs out in a finally block.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.activity.backuprestore.BackupRestoreActivity;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.fragment.more.MoreFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 35: tab 4 lists the entries of more.json, and each opens its screen, page or intent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MoreTabJobTest {

    @Test
    public void eachEntryLeadsWhereItSays() {
        MainActivity activity = AppDriver.start();
        click(activity, "More");
        // Polls until the More fragment shows more than ten texts, taken as the list having
        // rendered, and returns those texts.
        List<String> shown = waitFor(() -> top(activity) instanceof MoreFragment && texts(top(activity).getView()).size() > 10
                ? texts(top(activity).getView()) : null);
        // Only the last 18 texts are compared, so anything above the entries is ignored. Their
        // order must match exactly.
        assertEquals(List.of("Log in / Sign up", "Upgrade to Premium", "Crypto Screener", "Chart School", "Crypto Articles",
                "Currency", "Home Layout", "Watchlist Notifications", "Security Tips", "Report a Bug", "Rate the App",
                "Share the App", "Privacy Policy", "Join us on Telegram", "Follow us on Twitter", "Like us on Facebook",
                "Desktop Version", "Product Roadmap"), shown.subList(shown.size() - 18, shown.size()));
        // Each getNextStartedActivity call removes one intent, so looping until null empties the
        // queue. Otherwise open() could return an intent queued during launch instead of the
        // tapped entry's.
        while (started() != null) {
            // clears what the start left queued
        }

        // The regex strips everything up to the last dot, so only the simple activity name is
        // compared.
        assertEquals("LoginActivity", open(activity, "Log in / Sign up").getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(screen(activity, "Upgrade to Premium") instanceof PurchaseFragment);
        assertTrue(screen(activity, "Crypto Screener") instanceof CryptoScreenFragment);
        // The chart-school setting's default type "1" sends the user to the store page of a lessons app.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.learn.technical.analysis",
                open(activity, "Chart School").getDataString());
        assertTrue(screen(activity, "Home Layout") instanceof HomeLayoutFragment);
        assertTrue(screen(activity, "Watchlist Notifications") instanceof NotificationCenterFragment);
        assertTrue(screen(activity, "Crypto Articles") instanceof WebViewFragment);
        assertEquals("CurrencyActivity", open(activity, "Currency").getComponent().getShortClassName().replaceAll(".*\\.", ""));

        // Report a Bug starts a chooser. The send intent it wraps is read from the chooser's
        // EXTRA_INTENT and carries the subject.
        Intent bug = open(activity, "Report a Bug");
        assertEquals(Intent.ACTION_CHOOSER, bug.getAction());
        Intent email = bug.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("Report a Bug", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // Share the App is also a chooser; its inner intent carries the store link as EXTRA_TEXT.
        Intent share = ((Intent) open(activity, "Share the App").getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals("https://play.google.com/store/apps/details?id=com.velvitia.cryptotracker", share.getStringExtra(Intent.EXTRA_TEXT));
        Intent rate = open(activity, "Rate the App");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.velvitia.cryptotracker", rate.getDataString());
        // Link entries are checked through the data string of the view intent they start.
        assertEquals("https://www.cryptoapp.example/telegram", open(activity, "Join us on Telegram").getDataString());
        assertEquals("https://www.cryptoapp.example/roadmap", open(activity, "Product Roadmap").getDataString());
    }

    @Test
    public void signedInTheFirstEntryLeadsToBackupAndRestore() {
        // The user is created before the activity starts, so the More tab builds its list in the
        // signed-in state.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("more35@test.example", "pass35x");
        try {
            MainActivity activity = AppDriver.start();
            click(activity, "More");
            waitFor(() -> top(activity) instanceof MoreFragment);
            while (started() != null) {
                // clears what the start left queued
            }
            assertEquals(BackupRestoreActivity.class.getName(), open(activity, "Backup & Restore").getComponent().getClassName());
        } finally {
            // Signing out in finally keeps a failed assertion from leaving a signed-in user for
            // later tests in the same process.
            FirebaseAuth.getInstance().signOut();
        }
    }

    /**
     * Removes and returns the next recorded activity start, or null when none is queued.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the entry and returns what the app started; the tab stays on the list. */
    private static Intent open(MainActivity activity, String entry) {
        click(top(activity).getView(), entry);
        // waitFor polls until an intent is recorded. The check after it confirms that the tap left
        // the tab on the list.
        Intent intent = waitFor(MoreTabJobTest::started);
        assertTrue(top(activity) instanceof MoreFragment);
        return intent;
    }

    /** Taps the entry, returns the screen it opened on the tab and goes back to the list. */
    private static Object screen(MainActivity activity, String entry) {
        click(top(activity).getView(), entry);
        // The top fragment is read right after the tap, so the entry must have replaced it by
        // then. The screen is then popped with back, and the test waits until the list is on top
        // again.
        Object shown = top(activity);
        activity.onBackPressed();
        waitFor(() -> top(activity) instanceof MoreFragment);
        return shown;
    }
}
