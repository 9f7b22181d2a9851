package com.velvitia.cryptotracker.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.activity.alert.AddAlertListSpec.ALERT_TYPE;
import com.velvitia.cryptotracker.config.BitApplication;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Free alert limits per type, from config.json (FREE_ALERT_REPEAT 1, FREE_ALERT_LIMIT 3). */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseUtilsAlertTest {

    @Before
    public void loadConfig() throws Exception {
        try (InputStream in = BitApplication.getInstance().getAssets().open("config.json")) {
            BitApplication.getInstance().setAppConfig(Utils.getConfig(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    @After
    public void notPremium() {
        InAppPurchaseUtils.setIsPremium(false);
    }

    @Test
    public void freeUsersGetOneRecurringAlertAndThreeOfEachOtherType() {
        assertTrue(InAppPurchaseUtils.isCreateAlertItem(0, ALERT_TYPE.RECURRING));
        assertFalse(InAppPurchaseUtils.isCreateAlertItem(1, ALERT_TYPE.RECURRING));
        for (ALERT_TYPE type : new ALERT_TYPE[]{ALERT_TYPE.LIMIT, ALERT_TYPE.PERFORMANCE, ALERT_TYPE.MARKETCAP, ALERT_TYPE.VOLUME24h}) {
            assertTrue(InAppPurchaseUtils.isCreateAlertItem(2, type));
            assertFalse(InAppPurchaseUtils.isCreateAlertItem(3, type));
        }
    }

    @Test
    public void premiumUsersHaveNoLimit() {
        InAppPurchaseUtils.setIsPremium(true);
        assertTrue(InAppPurchaseUtils.isCreateAlertItem(50, ALERT_TYPE.RECURRING));
        assertTrue(InAppPurchaseUtils.isCreateAlertItem(50, ALERT_TYPE.LIMIT));
    }
}
