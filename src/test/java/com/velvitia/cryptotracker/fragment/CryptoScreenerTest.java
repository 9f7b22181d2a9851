/*
 * Drives the screener reached from the home shortcut. openScreener starts a fresh activity into
 * main and picks two criteria, market cap over $10B and price $10 to $1,000, which every test
 * builds on. build taps Build and waits for results, and symbols reads the coin order from the
 * results list. The tests cover saving a screen under a label and reopening it, the premium gate
 * on a third criterion, and the free build limit. The test moves that limit by rewriting the last
 * build time in the screener's shared preferences, and the @After turns premium off again because
 * two tests switch it on.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.clickTop;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: the screener from the home shortcut: build, run, save as a screen; its free limits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class CryptoScreenerTest {

    /**
     * Assigned by openScreener; build, symbols and every test read it, so openScreener has to run
     * first.
     */
    private MainActivity main;

    @After
    public void notPremium() {
        InAppPurchaseUtils.setIsPremium(false);
    }

    @Test
    public void buildsAScreenRunsItAndSavesItToTheWatchList() {
        openScreener();
        // The builder covers the home: a tap where the home's Converter shortcut lies opens nothing.
        AppDriver.tapWhere(main, "Converter");
        assertTrue(top(main) instanceof CryptoScreenFragment);
        build();
        // Three coins match both criteria from openScreener, in the order the results list shows
        // them.
        assertEquals(Arrays.asList("BNB", "SOL", "AVAX"), symbols());

        AppDriver.clickMenu(main, R.id.action_favorite);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The save dialog pre-fills the label from the criteria, joined with " & "; the test then
        // replaces it with its own label.
        assertEquals("Market Cap: Over $10B & Price: $10 to $1,000", ((EditText) dialog.findViewById(R.id.save_label)).getText().toString());
        ((EditText) dialog.findViewById(R.id.save_label)).setText("Mid caps");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Screen saved to your watchlist".equals(AppDriver.toast()));

        // Two back presses leave the results and then the builder, reaching the screen where the
        // saved label can be tapped to rerun the screen.
        main.onBackPressed();
        main.onBackPressed();
        click(main, "Mid caps");
        waitFor(() -> symbols().equals(Arrays.asList("BNB", "SOL", "AVAX")));
    }

    @Test
    public void aThirdCriterionNeedsPremium() {
        openScreener();
        clickTop(main, "Add more criteria");
        // Without premium, asking for a third criterion opens the purchase screen instead of the
        // criteria choices.
        waitFor(() -> top(main) instanceof PurchaseFragment);
        main.onBackPressed();

        InAppPurchaseUtils.setIsPremium(true);
        // With premium on, the same tap offers criteria; adding a volume over $1B drops AVAX and
        // leaves two of the three coins.
        clickTop(main, "Add more criteria");
        clickTop(main, "Volume (24h)");
        clickTop(main, "Over $1B");
        build();
        assertEquals(Arrays.asList("BNB", "SOL"), symbols());
    }

    /** The free count of builds: 2 a rolling day, counted again once a day has passed since the first. */
    @Test
    public void freeBuildsAreLimitedToTwoPerRollingDay() {
        openScreener();
        build();
        main.onBackPressed();
        build();
        main.onBackPressed();
        // A third build after two free ones shows an upgrade dialog instead of results.
        clickTop(main, "Build");
        AlertDialog upgrade = (AlertDialog) waitFor(ShadowDialog::getLatestDialog);
        assertTrue(texts(upgrade.getWindow().getDecorView()).contains("Upgrade to Premium to build more than 2 screeners per day"));
        upgrade.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> top(main) instanceof PurchaseFragment);
        main.onBackPressed();

        // The last build time is stored in seconds; 23 hours back is still inside the day, so the
        // dialog shows again. The reset clears the earlier dialog, so the waitFor below can only
        // pass on a new one.
        prefs().edit().putLong("LAST_TIME_BUILD_SCREENER", System.currentTimeMillis() / 1000 - 23 * 3600).commit();
        ShadowDialog.reset();
        clickTop(main, "Build");
        waitFor(ShadowDialog::getLatestDialog);

        // Exactly 24 hours back counts as a day passed, so a free build succeeds again.
        prefs().edit().putLong("LAST_TIME_BUILD_SCREENER", System.currentTimeMillis() / 1000 - 24 * 3600).commit();
        build();
        main.onBackPressed();

        InAppPurchaseUtils.setIsPremium(true);
        // With premium on, three more builds in a row pass the free two without a dialog.
        for (int i = 0; i < 3; i++) {
            build();
            main.onBackPressed();
        }
    }

    private void openScreener() {
        main = AppDriver.start();
        click(main, "Crypto Screener");
        waitFor(() -> top(main) instanceof CryptoScreenFragment);
        clickTop(main, "Add criteria 1");
        clickTop(main, "Market Cap");
        clickTop(main, "Over $10B");
        clickTop(main, "Add criteria 2");
        clickTop(main, "Price");
        clickTop(main, "$10 to $1,000");
    }

    /** Taps Build and waits for the results of the built screen. */
    private void build() {
        clickTop(main, "Build");
        // Both conditions are needed because the results fragment can be on top before its rows
        // have any symbols.
        waitFor(() -> top(main) instanceof ListCoinFragment && !symbols().isEmpty());
    }

    /** The coin symbols the results list shows, in order: each row shows its rank, then its symbol. */
    private List<String> symbols() {
        List<String> shown = texts(top(main).getView()), out = new ArrayList<>();
        // A text counts as a rank when it is digits followed by a dot, such as "1.", and the next
        // text is its symbol. The loop stops one short of the end, so i + 1 stays in range. For
        // example, "1.", "BNB", "$600", "2.", "SOL" gives BNB then SOL.
        for (int i = 0; i + 1 < shown.size(); i++) if (shown.get(i).matches("\\d+\\.")) out.add(shown.get(i + 1));
        return out;
    }

    private static android.content.SharedPreferences prefs() {
        // The free-limit test writes LAST_TIME_BUILD_SCREENER into this file to move the start of
        // the rolling day.
        return RuntimeEnvironment.getApplication().getSharedPreferences("bit_screener", Context.MODE_PRIVATE);
    }
}
