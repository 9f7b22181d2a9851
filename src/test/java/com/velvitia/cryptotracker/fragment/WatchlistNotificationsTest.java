/*
 * Drives the app under Robolectric to check the Watchlist Notifications switch on the More tab.
 * Signed in, turning it on writes a flag and a setting map to the user's Firestore document
 * users/{uid} and to the local preference. Signed out, a tap moves the switch but stores nothing.
 * Both tests reach the screen through open() and flip the switch through tap().
 */
package com.velvitia.cryptotracker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.suke.widget.SwitchButton;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 26: the More tab's "Watchlist Notifications" switch, stored in Firestore users/{uid}. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WatchlistNotificationsTest {

    @Test
    public void switchIsStoredForTheSignedInUser() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("watch26@test.example", "secret26");
        // The uid is read straight after the account is created; it names the users document
        // checked below.
        String uid = FirebaseAuth.getInstance().getUid();
        MainActivity main = open();
        // The screen covers the More tab: a tap where its Crypto Screener row lies opens nothing.
        AppDriver.tapWhere(main, "Crypto Screener");
        assertTrue(AppDriver.top(main) instanceof NotificationCenterFragment);
        tap(main.findViewById(R.id.imgSwitch));
        // Firestore writes land asynchronously, so the read is retried through AppDriver.waitFor,
        // and the map it returns holds the document's fields.
        Map<String, Object> user = AppDriver.waitFor(() ->
                FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().getData());
        assertEquals(true, user.get("watchlist_alert_enabled"));
        // Turning the switch on also stores a nested watchlist_alert_setting map whose interval is
        // ONE_HOUR, though the test never picks one.
        assertEquals("ONE_HOUR", ((Map<?, ?>) user.get("watchlist_alert_setting")).get("interval"));
        // The local preference keeps the switch as an int, 1 for on.
        assertEquals(1, MainPreferences.get_manual_enable_watchlist_alert());

        tap(main.findViewById(R.id.imgSwitch));
        // Boolean.FALSE.equals stays false while the field is missing or true, so the wait lasts
        // until the second tap's false is read back.
        AppDriver.waitFor(() -> Boolean.FALSE.equals(FirebaseFirestore.getInstance().collection("users")
                .document(uid).get().getResult().getBoolean("watchlist_alert_enabled")));
    }

    @Test
    public void signedOutTheSwitchChangesNothing() {
        FirebaseAuth.getInstance().signOut();
        MainActivity main = open();
        SwitchButton button = main.findViewById(R.id.imgSwitch);
        int before = MainPreferences.get_manual_enable_watchlist_alert();
        tap(button);
        // Signed out, the switch still shows as checked, but the preference keeps its earlier
        // value.
        assertTrue(button.isChecked());
        assertEquals(before, MainPreferences.get_manual_enable_watchlist_alert());
        AppDriver.reenter(main);
        // After AppDriver.reenter the same switch view reads unchecked, so the unstored tap was
        // not kept.
        assertFalse(button.isChecked());
    }

    private static MainActivity open() {
        MainActivity main = AppDriver.start();
        AppDriver.click(main, "More");
        AppDriver.click(main, "Watchlist Notifications");
        assertTrue(AppDriver.top(main) instanceof NotificationCenterFragment);
        return main;
    }

    private static void tap(SwitchButton button) {
        // Down and up share one timestamp and the point 10,10 inside the view. The repeated idle
        // calls give work queued by the touch, and work queued by that work, a chance to run.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        AppDriver.idle();
        AppDriver.idle();
        AppDriver.idle();
    }
}
