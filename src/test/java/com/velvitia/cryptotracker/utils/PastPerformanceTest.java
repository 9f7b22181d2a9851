/*
 * Checks CoinUtils' change texts for a coin's detail. getPercentChangeAndTime measures the move
 * from the frame's first price, the third argument, and labels it by the frame type. The overview
 * helpers turn fractions into percentages. Results are HTML, so plain() strips tags and trims
 * before comparing.
 */
package com.velvitia.cryptotracker.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Coin detail: the change over the chosen frame and the past-performance percentages. */
public class PastPerformanceTest {

    @Test
    public void changeIsMeasuredFromTheFramesFirstPrice() {
        // (110 − 100) / 100 = 10.00%, and type 1 is labelled PAST WEEK.
        assertEquals("10.00% PAST WEEK", plain(CoinUtils.getPercentChangeAndTime(frame(1), 110.0, 100.0)));
        assertEquals("-20.00% PAST MONTH", plain(CoinUtils.getPercentChangeAndTime(frame(2), 80.0, 100.0)));
        assertEquals("5.00% LAST 6H", plain(CoinUtils.getPercentChangeAndTime(frame(8), 2.1, 2.0)));
        // The candle frames (5 Min to Weekly) are labelled as the last 24 hours.
        assertEquals("-2.00% LAST 24H", plain(CoinUtils.getPercentChangeAndTime(frame(13), 49.0, 50.0)));
        assertEquals("-25.00%", plain(CoinUtils.getCoinOverviewChangePercent(75.0, 100.0)));
    }

    @Test
    public void pastPerformanceShowsFractionsAsPercentages() {
        assertEquals("0.48%", plain(CoinUtils.formatChangePercentOverview("bitcoin", 64250, 0.0048)));
        assertEquals("-6.66%", plain(CoinUtils.formatChangePercentOverview("bitcoin", 64250, -0.0666)));
        // Fractions are multiplied by 100 and grouped, so 12.35 reads 1,235.00%.
        assertEquals("1,235.00%", plain(CoinUtils.formatChangePercentOverview("bitcoin", 64250, 12.35)));
    }

    private static TimeFrame frame(int type) {
        TimeFrame frame = new TimeFrame();
        frame.type = type;
        return frame;
    }

    private static String plain(String html) {
        return html.replaceAll("<[^>]+>", "").trim();
    }
}
