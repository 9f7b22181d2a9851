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

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.firebase.auth.FirebaseAuth;
import com.velvitia.cryptotracker.AppDriver;
import com.velvitia.cryptotracker.RemoteConfig.PurchaseRemoteConfig;
import com.velvitia.cryptotracker.activity.main.MainActivity;
import com.velvitia.cryptotracker.common.BillingManager;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils;
import com.velvitia.cryptotracker.utils.InAppPurchaseUtils.TimeSub;
import com.velvitia.cryptotracker.utils.MainPreferences;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 38: the purchase screen from the More tab; Play Billing can't be reached here, so nothing becomes premium. */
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
    public void subscribingWithoutPlayShowsTheErrorAndStaysFree() {
        MainActivity activity = AppDriver.start();
        PurchaseRemoteConfig.setUpgrade_Sub_1_Month_Price("€3.99 / Month\nBILLED MONTHLY");
        click(activity, "More");
        click(activity, "Upgrade to Premium");
        List<String> shown = waitFor(() -> texts(top(activity).getView()).contains("BILLED ANNUALLY") ? texts(top(activity).getView()) : null);
        assertTrue(top(activity) instanceof PurchaseFragment);
        assertEquals("/  Month", shown.get(shown.indexOf("€3.99 ") + 1));
        assertTrue(shown.contains("$29.99 "));

        click(activity, "BILLED MONTHLY");
        Dialog error = waitFor(ShadowDialog::getLatestDialog);
        assertTrue(texts(error.getWindow().getDecorView()).contains("Please update Google Play to continue"));
        assertFalse(InAppPurchaseUtils.isPremiumUser());

        // "Restore" does nothing.
        error.dismiss();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // clears what the start left queued
        }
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
        assertEquals("https://payment.example/bitx-subs-guide/" + uid, page.getDataString());
        assertFalse(InAppPurchaseUtils.isPremiumUser());
    }

    /** What a billing answer does to the premium state. */
    @Test
    public void aCompletedPurchaseOfEachProductMakesThePlanOthersDoNot() throws JSONException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BillingManager billing = new BillingManager(host);

        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), purchase("com.velvitia.premium1y", 0));
        assertTrue(InAppPurchaseUtils.isPremiumUser());
        assertEquals(TimeSub.one_year, InAppPurchaseUtils.timeSubType);

        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), purchase("com.velvitia.premium", 0));
        assertEquals(TimeSub.one_month, InAppPurchaseUtils.timeSubType);
        assertFalse(MainPreferences.getLifeTimeAccess());

        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), purchase("com.velvitia.lifetime", 0));
        assertTrue(InAppPurchaseUtils.isPremiumUser());
        assertEquals(TimeSub.full_time, InAppPurchaseUtils.timeSubType);
        assertTrue(MainPreferences.getLifeTimeAccess());

        notPremium();
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), purchase("com.velvitia.premium", 4));
        assertFalse(InAppPurchaseUtils.isPremiumUser());
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        billing.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), null);
        assertFalse(InAppPurchaseUtils.isPremiumUser());
        assertEquals(TimeSub.none, InAppPurchaseUtils.timeSubType);
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** A purchase as Play reports it; state 4 is pending. */
    private static List<Purchase> purchase(String product, int state) throws JSONException {
        return Collections.singletonList(new Purchase("{\"productId\":\"" + product + "\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-" + product + "\"}", "signature"));
    }
}
