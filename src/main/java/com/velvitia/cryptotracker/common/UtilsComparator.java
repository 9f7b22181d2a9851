/*
 * Builds comparators that order WatchTop and PortfolioCoin items by percent change, market cap,
 * 24h volume, price or name, and SortObject's comparator factories call them. The two
 * percent-change builders share one rule per element: within the chosen time frame, they use the
 * BTC-denominated change when the currency is exactly "BTC", the item's slug is not "bitcoin" and
 * CoinUtils.isGlobal reports its exchange as global, and the plain change otherwise. Every other
 * builder compares one field, ascending when its flag is true and descending when it is false, by
 * swapping the operands.
 */
package com.velvitia.cryptotracker.common;

import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.util.Comparator;

public class UtilsComparator {

    /**
     * The time frame and currency are fixed when the comparator is built, so later changes to a
     * SortObject do not affect a comparator already returned. Each element is tested on its own,
     * so one comparison can set a BTC-based change against a plain one, for example when only one
     * item's exchange is global.
     */
    public static Comparator<WatchTop> getComparatorByPercent(final boolean gainers, CoinTimeFrame coinTimeFrame, final String currency) {
        return (c1, c2) -> {
            double change1;
            double change2;

            boolean is_global1 = CoinUtils.isGlobal(c1.exchange);
            boolean is_global2 = CoinUtils.isGlobal(c2.exchange);

            switch (coinTimeFrame) {
                case ONE_HOUR:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                            change1 = c1.quote_price_change_1h_btc;
                    } else {
                        change1 = c1.quote_price_change_1h;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                            change2 = c2.quote_price_change_1h_btc;
                    } else {
                        change2 = c2.quote_price_change_1h;
                    }
                    break;
                // ONE_DAY reads the 24h fields and ONE_WEEK the 1w fields, under the same
                // per-element rule.
                case ONE_DAY:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                            change1 = c1.quote_price_change_24h_btc;
                    } else {
                        change1 = c1.quote_price_change_24h;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                            change2 = c2.quote_price_change_24h_btc;
                    } else {
                        change2 = c2.quote_price_change_24h;
                    }
                    break;
                case ONE_WEEK:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                            change1 = c1.quote_price_change_1w_btc;
                    } else {
                        change1 = c1.quote_price_change_1w;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                            change2 = c2.quote_price_change_1w_btc;
                    } else {
                        change2 = c2.quote_price_change_1w;
                    }
                    break;
                // Any time frame other than one hour, one day or one week falls back to the
                // one-month fields.
                default:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                            change1 = c1.quote_price_change_1m_btc;
                    } else {
                        change1 = c1.quote_price_change_1m;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                            change2 = c2.quote_price_change_1m_btc;
                    } else {
                        change2 = c2.quote_price_change_1m;
                    }
                    break;
            }

            // For gainers the operands are reversed, so the largest change comes first; otherwise
            // the smallest does. Double.compare ranks NaN above every number and -0.0 below 0.0,
            // so NaN changes sort last for losers and first for gainers.
            if (!gainers) {
                return Double.compare(change1, change2);
            } else {
                return Double.compare(change2, change1);
            }
        };
    }

    /**
     * Descending order swaps the operands instead of negating the result, which puts NaN caps last
     * in ascending order and first in descending order.
     */
    public static Comparator<WatchTop> getComparatorByCap(final boolean ascending) {
        return (c1, c2) -> ascending ? Double.compare(c1.cap_usd, c2.cap_usd):Double.compare(c2.cap_usd, c1.cap_usd);
    }

    public static Comparator<WatchTop> getComparatorByVolume(final boolean ascending) {
        return (c1, c2) -> ascending ? Double.compare(c1.volume_24h_usd, c2.volume_24h_usd):Double.compare(c2.volume_24h_usd, c1.volume_24h_usd);
    }

    public static Comparator<WatchTop> getComparatorByPrice(final boolean ascending) {
        return (c1, c2) -> ascending ? Double.compare(c1.usd_price, c2.usd_price):Double.compare(c2.usd_price, c1.usd_price);
    }

    /**
     * Same shape as getComparatorByPrice, but reads btc_price instead of usd_price.
     */
    public static Comparator<WatchTop> getComparatorByPriceBtc(final boolean ascending) {
        return (c1, c2) -> ascending ? Double.compare(c1.btc_price, c2.btc_price):Double.compare(c2.btc_price, c1.btc_price);
    }


    /**
     * String.compareTo is case-sensitive and compares UTF-16 code units, so "Zeta" sorts before
     * "alpha" in ascending order; a null name throws NullPointerException.
     */
    public static Comparator<WatchTop> getComparatorByName(final boolean ascending) {
        return (c1, c2) -> ascending ? c1.name.compareTo(c2.name):c2.name.compareTo(c1.name);
    }


    /**
     * PortfolioCoin copy of getComparatorByPercent, with the same field choice, month fallback and
     * direction rules; a change to one should be mirrored in the other so watch lists and
     * portfolios stay ordered alike.
     */
    public static Comparator<PortfolioCoin> getComparatorByPercentPortfolioCoin(final boolean gainers, CoinTimeFrame coinTimeFrame, final String currency) {
        return (c1, c2) -> {
            double change1;
            double change2;

            boolean is_global1 = CoinUtils.isGlobal(c1.exchange);
            boolean is_global2 = CoinUtils.isGlobal(c2.exchange);

            switch (coinTimeFrame) {
                case ONE_HOUR:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                        change1 = c1.quote_price_change_1h_btc;
                    } else {
                        change1 = c1.quote_price_change_1h;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                        change2 = c2.quote_price_change_1h_btc;
                    } else {
                        change2 = c2.quote_price_change_1h;
                    }
                    break;
                case ONE_DAY:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                        change1 = c1.quote_price_change_24h_btc;
                    } else {
                        change1 = c1.quote_price_change_24h;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                        change2 = c2.quote_price_change_24h_btc;
                    } else {
                        change2 = c2.quote_price_change_24h;
                    }
                    break;
                case ONE_WEEK:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                        change1 = c1.quote_price_change_1w_btc;
                    } else {
                        change1 = c1.quote_price_change_1w;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                        change2 = c2.quote_price_change_1w_btc;
                    } else {
                        change2 = c2.quote_price_change_1w;
                    }
                    break;
                default:
                    // Handle BTC case
                    if (currency.equals("BTC") && !c1.slug.equals("bitcoin") && is_global1) {
                        change1 = c1.quote_price_change_1m_btc;
                    } else {
                        change1 = c1.quote_price_change_1m;
                    }
                    if (currency.equals("BTC") && !c2.slug.equals("bitcoin") && is_global2) {
                        change2 = c2.quote_price_change_1m_btc;
                    } else {
                        change2 = c2.quote_price_change_1m;
                    }
                    break;
            }

            if (!gainers) {
                return Double.compare(change1, change2);
            } else {
                return Double.compare(change2, change1);
            }
        };
    }

    /**
     * The cap, volume, price and name orderings below match the WatchTop builders and read the
     * same-named PortfolioCoin fields.
     */
    public static Comparator<PortfolioCoin> getComparatorByCapPortfolioCoin(final boolean ascending) {
        return (c1, c2) -> ascending ? Double.compare(c1.cap_usd, c2.cap_usd):Double.compare(c2.cap_usd, c1.cap_usd);
    }

    public static Comparator<PortfolioCoin> getComparatorByVolumePortfolioCoin(final boolean ascending) {
        return (c1, c2) -> ascending ? Double.compare(c1.volume_24h_usd, c2.volume_24h_usd):Double.compare(c2.volume_24h_usd, c1.volume_24h_usd);
    }

    public static Comparator<PortfolioCoin> getComparatorByPricePortfolioCoin(final boolean ascending) {
        return (c1, c2) -> ascending ? Double.compare(c1.usd_price, c2.usd_price):Double.compare(c2.usd_price, c1.usd_price);
    }

    /**
     * Case-sensitive like getComparatorByName, and a null name throws NullPointerException here
     * too.
     */
    public static Comparator<PortfolioCoin> getComparatorByNamePortfolioCoin(final boolean ascending) {
        return (c1, c2) -> ascending ? c1.name.compareTo(c2.name):c2.name.compareTo(c1.name);
    }

}
