/*
 * Checks ExchangeRateUtils.convertPrice on the shared singleton. With no rates it returns the
 * amount unchanged, and an unknown currency is treated as a rate of 1. clear() resets the list
 * after each test.
 */
package com.velvitia.cryptotracker.utils;

import static org.junit.Assert.assertEquals;

import com.velvitia.cryptotracker.entity.ExchangeRate;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** The display-currency conversion that job 6 rests on. */
public class ExchangeRateUtilsTest {

    private static ExchangeRate rate(String pair, float value) {
        ExchangeRate r = new ExchangeRate();
        r.pair = pair;
        r.rate = value;
        return r;
    }

    @After
    public void clear() {
        ExchangeRateUtils.getInstance().setListExchangeRates(null);
    }

    @Test
    public void convertsThroughUsdAndLeavesUnknownSidesUnscaled() {
        ExchangeRateUtils utils = ExchangeRateUtils.getInstance();
        assertEquals(100, utils.convertPrice(100, "EUR", "JPY"), 1e-9);

        utils.setListExchangeRates(Arrays.asList(rate("USD/EUR", 0.5f), rate("USD/JPY", 150f)));
        // 100 EUR / 0.5 = 200 USD, and 200 × 150 = 30000 JPY.
        assertEquals(100 / 0.5 * 150, utils.convertPrice(100, "EUR", "JPY"), 1e-6);
        assertEquals(100 * 150, utils.convertPrice(100, "XXX", "JPY"), 1e-6);
    }
}
