/*
 * Turns on the remote market-choice setting and shows that picking a coin from the home search
 * opens a picker dialog with a Skip button. It then switches the Home Layout toggle off from the
 * More tab. After that, the same pick is checked to go straight to the coin screen with no dialog.
 * ShadowDialog keeps the latest dialog shown, so it is cleared before the second search; the final
 * null check then means no new dialog appeared.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.search;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.suke.widget.SwitchButton;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.MainPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 33: More → Home Layout switches off choosing a market for a coin picked from the home
 * search. The market choice needs the remote setting watchlist_search_enable_select_market
 * non-zero, which nothing in the app sets (it defaults to 0), so the test sets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class HomeLayoutTest {

    @Test
    public void switchingOffTheMarketChoiceOpensAPickedCoinDirectly() {
        MainActivity main = AppDriver.start();
        // Without this non-zero value the picker never shows, so the first half of the test would
        // have nothing to dismiss.
        MainPreferences.set_watchlist_search_enable_select_market(1);
        search(main, "polka");
        click(main, "Polkadot (DOT)");
        // waitFor returns the latest dialog once one exists. The Skip button marks it as the
        // market picker.
        Dialog picker = waitFor(ShadowDialog::getLatestDialog);
        assertNotNull(picker.findViewById(R.id.btnSkip));
        picker.dismiss();

        click(main, "More");
        click(main, "Home Layout");
        // Returns the toggle only once the Home Layout fragment is on top; null keeps waitFor
        // polling.
        SwitchButton choose = waitFor(() -> top(main) instanceof HomeLayoutFragment
                ? (SwitchButton) top(main).getView().findViewById(R.id.switch_enable) : null);
        assertTrue(choose.isChecked());
        long now = SystemClock.uptimeMillis();
        // A down/up pair at (10, 10) inside the switch taps it. idle() then lets the change reach
        // the preferences before they are read.
        choose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        choose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        AppDriver.idle();
        assertFalse(MainPreferences.get_home_layout_exchange_watchlist_enable());

        // Without the reset, getLatestDialog would still return the picker dismissed above, and
        // the null check would fail.
        ShadowDialog.reset();
        click(main, "Watchlist");
        search(main, "polka");
        click(main, "Polkadot (DOT)");
        waitFor(() -> top(main) instanceof CoinDetailFragment);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
