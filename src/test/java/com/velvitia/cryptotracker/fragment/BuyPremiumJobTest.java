/*
 * Checks the purchase screen reached from the More tab and the BITX premium entry, with no Play
 * Billing products on offer. The first test sets the monthly price through PurchaseRemoteConfig
 * and checks how the screen splits it into price and period texts. It then confirms that neither
 * the monthly plan nor Restore opens a dialog, starts an activity or makes the user premium. The
 * second test signs a user up and checks the view intent that BITX starts. notPremium resets the
 * static premium flag, subscription type and sign-in after each test, so they do not carry into
 * the next.
 */
package com.velvitia.cryptotracker.fragment;

import static com.velvitia.cryptotracker.AppDriver.click;
import static com.velvitia.cryptotracker.AppDriver.texts;
import static com.velvitia.cryptotracker.AppDriver.top;
import static com.velvitia.cryptotracker.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.RemoteConfig.PurchaseRemoteConfig;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils.TimeSub;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 38: the purchase screen from the More tab; Play Billing offers no products here, so nothing is bought. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BuyPremiumJobTest {

    @After
    public void notPremium() {
        InAppPurchaseUtils.setIsPremium(false);
        InAppPurchaseUtils.timeSubType = TimeSub.none;
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void subscribingWithoutPlayStartsNoPurchaseAndStaysFree() {
        MainActivity activity = AppDriver.start();
        // The newline splits the price into two texts, and BILLED MONTHLY becomes the tappable
        // text used below.
        PurchaseRemoteConfig.setUpgrade_Sub_1_Month_Price("€3.99 / Month\nBILLED MONTHLY");
        click(activity, "More");
        click(activity, "Upgrade to Premium");
        // Returns the purchase screen's texts only once the annual plan's BILLED ANNUALLY line is
        // there.
        List<String> shown = waitFor(() -> texts(top(activity).getView()).contains("BILLED ANNUALLY") ? texts(top(activity).getView()) : null);
        assertTrue(top(activity) instanceof PurchaseFragment);
        assertEquals("/  Month", shown.get(shown.indexOf("€3.99 ") + 1));
        assertTrue(shown.contains("$29.99 "));

        // Empties the queue of started activities, so the null checks below only see what the taps
        // start.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // clears what the start left queued
        }
        // Play has no products to offer here: no billing flow starts and the user stays free.
        click(activity, "BILLED MONTHLY");
        AppDriver.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(InAppPurchaseUtils.isPremiumUser());

        // "Restore" does nothing.
        click(activity, "Already paid? Restore your purchase");
        assertTrue(top(activity) instanceof PurchaseFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(InAppPurchaseUtils.isPremiumUser());
    }

    @Test
    public void premiumWithBitxOpensTheSignedInUsersPaymentPage() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bitx38@test.example", "pass38x");
        String uid = FirebaseAuth.getInstance().getUid();
        MainActivity activity = AppDriver.start();
        click(activity, "Premium with BITX");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The payment page address ends in the signed-in user's uid, and opening it does not make
        // the user premium.
        assertEquals("https://payment.example/bitx-subs-guide/" + uid, page.getDataString());
        assertFalse(InAppPurchaseUtils.isPremiumUser());
    }
}
