package com.velvitia.cryptotracker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvitia.cryptotracker.config.BitApplication;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15's gate: free users may hold FREE_PORTFOLIO_COUNT portfolios (3 in config.json), premium users any number. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseUtilsPortfolioTest {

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
    public void freeUsersStopAtTheConfiguredCount() {
        assertEquals(3, BitApplication.getInstance().getAppConfig().FREE_PORTFOLIO_COUNT);
        assertTrue(InAppPurchaseUtils.isCreatePortfolio(0));
        assertTrue(InAppPurchaseUtils.isCreatePortfolio(2));
        assertFalse(InAppPurchaseUtils.isCreatePortfolio(3));
        BitApplication.getInstance().getAppConfig().FREE_PORTFOLIO_COUNT = 5;
        assertTrue(InAppPurchaseUtils.isCreatePortfolio(4));
        assertFalse(InAppPurchaseUtils.isCreatePortfolio(5));
    }

    @Test
    public void premiumUsersHaveNoLimit() {
        InAppPurchaseUtils.setIsPremium(true);
        assertTrue(InAppPurchaseUtils.isCreatePortfolio(100));
    }
}
