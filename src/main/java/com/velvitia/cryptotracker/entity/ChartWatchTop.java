/*
 * Holds one chart entry: a coin's slug, pair, exchange and line data for drawing. It checks
 * whether a WatchTop or a Coin refers to the same coin by comparing slugs.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.utils.CoinUtils;
import com.github.mikephil.charting.data.LineData;

public class ChartWatchTop {
    private String slug;
    private String pair;
    private String exchange;
    private LineData lineData;

    public ChartWatchTop(String slug, String pair, String exchange, LineData lineData) {
        this.slug = slug;
        this.pair = pair;
        this.exchange = exchange;
        this.lineData = lineData;
    }

    /**
     * Returns true only when the slugs are equal; the exchange check gives the same result either
     * way. A null slug here throws.
     */
    public boolean isExisted(WatchTop newTop) {
        if (CoinUtils.isGlobal(exchange)) {
            return slug.equals(newTop.slug);
        }
        return slug.equals(newTop.slug);
    }

    public boolean isExisted(Coin coin) {
        if (CoinUtils.isGlobal(exchange)) {
            return slug.equals(coin.getSlug());
        }
        return slug.equals(coin.getSlug());
    }

    public LineData getLineData() {
        return lineData;
    }
}
