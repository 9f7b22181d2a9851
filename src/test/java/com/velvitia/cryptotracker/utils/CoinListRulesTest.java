/*
 * Pins how SortObject orders coins and how CoinUtils formats prices in the display currency.
 * order() sorts a fixed list of DOGE, BTC and ETH with the comparator SortObject builds, and
 * returns the symbols in order. display() stores an ExchangeRate as the current currency in
 * MainPreferences, which getCoinPrice then reads, so each group of price checks needs display()
 * called first.
 */
package com.velvitia.cryptotracker.utils;

import static org.junit.Assert.assertEquals;

import com.velvitia.cryptotracker.common.SortObject;
import com.velvitia.cryptotracker.common.SortObject.SortType;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.ExchangeRate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the coin rows rest on: the all-coins sort orders, and prices in the display currency. */
@RunWith(RobolectricTestRunner.class)
public class CoinListRulesTest {

    @Test
    public void allCoinsSortOrders() {
        // DEFAULT follows rank: BTC 1, ETH 2, DOGE 8.
        assertEquals("BTC ETH DOGE", order(SortType.DEFAULT, CoinTimeFrame.ONE_DAY, "USD"));
        // Prices run 0.124 < 3420 < 64250.
        assertEquals("DOGE ETH BTC", order(SortType.LOWEST_PRICE, CoinTimeFrame.ONE_DAY, "USD"));
        // Caps run 1.2e12 > 4e11 > 1.8e10.
        assertEquals("BTC ETH DOGE", order(SortType.HIGHEST_CAP, CoinTimeFrame.ONE_DAY, "USD"));
        // Volumes run 9e8 < 1.5e10 < 2.8e10.
        assertEquals("DOGE ETH BTC", order(SortType.LOWEST_VOLUME, CoinTimeFrame.ONE_DAY, "USD"));
        // NAME_DOWN lists names A to Z (Bitcoin, Dogecoin, Ethereum), and NAME_UP lists the
        // reverse.
        assertEquals("BTC DOGE ETH", order(SortType.NAME_DOWN, CoinTimeFrame.ONE_DAY, "USD"));
        assertEquals("ETH DOGE BTC", order(SortType.NAME_UP, CoinTimeFrame.ONE_DAY, "USD"));
        // Gainers and losers compare the change over the chosen time frame.
        assertEquals("DOGE ETH BTC", order(SortType.TOP_GAINERS, CoinTimeFrame.ONE_DAY, "USD"));
        // The 1h changes are DOGE 0.02, BTC 0.01 and ETH −0.03; losers reverse this order.
        assertEquals("DOGE BTC ETH", order(SortType.TOP_GAINERS, CoinTimeFrame.ONE_HOUR, "USD"));
        assertEquals("ETH BTC DOGE", order(SortType.TOP_LOSERS, CoinTimeFrame.ONE_HOUR, "USD"));
        // In BTC display the other coins compare their change against bitcoin.
        assertEquals("BTC DOGE ETH", order(SortType.TOP_GAINERS, CoinTimeFrame.ONE_HOUR, "BTC"));
        // The stored choice survives the preference round trip.
        SortObject stored = new SortObject();
        stored.setSortType(SortType.TOP_LOSERS);
        stored.setCoinTimeFrame(CoinTimeFrame.SIX_MONTH);
        // The round trip is compared through toString, so only what toString includes is covered.
        assertEquals(stored.toString(), SortObject.fromString(stored.toString()).toString());
    }

    @Test
    public void pricesInTheDisplayCurrency() {
        display("USD", 1f);
        // At 64250 the price gets two decimals and grouping.
        assertEquals("$64,250.00", CoinUtils.getCoinPrice("BTC", "MarketAverage", 64250));
        // Below 1 the price gets eight decimals; a null exchange is formatted like MarketAverage,
        // with the currency sign.
        assertEquals("$0.12400000", CoinUtils.getCoinPrice("DOGE", null, 0.124));
        assertEquals("$1,234,567.9", CoinUtils.getCoinPrice("BTC", "MarketAverage", 1234567.89));
        // Larger prices drop decimals: 1,234,567.89 keeps one, and 12,345,678.9 keeps none,
        // rounding to 12,345,679.
        assertEquals("$12,345,679", CoinUtils.getCoinPrice("BTC", "MarketAverage", 12345678.9));
        // getPercent takes a fraction: 0.0575 reads 5.75%.
        assertEquals("5.75%", CoinUtils.getPercent(0, 0, 0.0575));
        assertEquals("-0.18%", CoinUtils.getPercent(0, 0, -0.0018));

        display("EUR", 0.921f);
        // 64250 × 0.921 = 59174.25, shown with the euro sign.
        assertEquals("€59,174.25", CoinUtils.getCoinPrice("BTC", "MarketAverage", 64250));
        // A price on one exchange's pair stays in the pair's quote, without a currency sign.
        assertEquals("64,250.00", CoinUtils.getCoinPrice("BTC", "Binance", 64250));

        display("BTC", 1f / 64250);
        // 3420 × (1 / 64250) ≈ 0.05322957, shown with eight decimals.
        assertEquals("Ƀ0.05322957", CoinUtils.getCoinPrice("ETH", "MarketAverage", 3420));
        // Bitcoin itself keeps its dollar price in BTC display.
        assertEquals("$64,250.00", CoinUtils.getCoinPrice("BTC", "MarketAverage", 64250));
    }

    /**
     * The pair is built as USD/<slug>, and rate is how many units of the slug one USD buys.
     */
    private static void display(String slug, float rate) {
        ExchangeRate currency = new ExchangeRate();
        currency.slug = slug;
        currency.pair = "USD/" + slug;
        currency.rate = rate;
        MainPreferences.setCurrentCurrency(currency);
    }

    private static String order(SortType type, CoinTimeFrame frame, String currency) {
        List<Coin> coins = new ArrayList<>(Arrays.asList(
                coin("dogecoin", "Dogecoin", "DOGE", 8, 0.124, 1.8e10, 9e8, 0.02, 0.08, 0.005),
                coin("bitcoin", "Bitcoin", "BTC", 1, 64250, 1.2e12, 2.8e10, 0.01, -0.02, 0),
                coin("ethereum", "Ethereum", "ETH", 2, 3420, 4e11, 1.5e10, -0.03, 0.05, -0.04)));
        SortObject sort = new SortObject();
        sort.setSortType(type);
        sort.setCoinTimeFrame(frame);
        coins.sort(sort.getComparatorType(currency));
        StringBuilder out = new StringBuilder();
        for (Coin coin : coins) out.append(out.length() == 0 ? "" : " ").append(coin.getSymbol());
        return out.toString();
    }

    private static Coin coin(String slug, String name, String symbol, long rank, double usd, double cap, double vlm,
                             double change1h, double change24h, double change1hBtc) {
        Coin coin = new Coin();
        coin.setSlug(slug);
        coin.setName(name);
        coin.setSymbol(symbol);
        coin.setRank(rank);
        coin.setUsd(usd);
        coin.setCap(cap);
        coin.setVlm(vlm);
        coin.setP_1h(change1h);
        coin.setP_24h(change24h);
        coin.setP_1h_btc(change1hBtc);
        return coin;
    }
}
