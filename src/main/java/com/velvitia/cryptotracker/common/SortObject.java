/*
 * Holds one sorting choice, a sort type plus a time frame, and turns it into a display label or
 * into a comparator for one of three list element types. The pair is stored as text: toString
 * writes the sort type and the time frame separated by a single space, and fromString parses that
 * back, falling back to NONE for an unrecognised sort type. The three comparator factories switch
 * on the same sort type but delegate to different helpers: CoinUtils for Coin, and UtilsComparator
 * for WatchTop and PortfolioCoin. Among the comparator cases, only the percent-change ones read
 * the time frame.
 */
package com.velvitia.cryptotracker.common;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.entity.Coin;
import com.velvitia.cryptotracker.entity.PortfolioCoin;
import com.velvitia.cryptotracker.entity.WatchTop;
import com.velvitia.cryptotracker.utils.CoinTimeFrame;
import com.velvitia.cryptotracker.utils.CoinUtils;

import java.util.Comparator;

public class SortObject {
    /**
     * Starts as DEFAULT, so a new SortObject sorts Coin lists by rank and WatchTop and
     * PortfolioCoin lists by market cap from high to low.
     */
    SortType sortType = SortType.DEFAULT;
    /**
     * The comparator factories consult this only for TOP_LOSERS and TOP_GAINERS, and the display
     * label ignores it, but toString always writes it.
     */
    CoinTimeFrame coinTimeFrame = CoinTimeFrame.ONE_DAY;

    public SortObject() {
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public CoinTimeFrame getCoinTimeFrame() {
        return coinTimeFrame;
    }

    public void setCoinTimeFrame(CoinTimeFrame coinTimeFrame) {
        this.coinTimeFrame = coinTimeFrame;
    }

    @Override
    public String toString() {
        // The single space is the separator that fromString splits on, so the pair survives a
        // round trip only if neither toString result contains a space itself.
        return sortType.toString() + " " + coinTimeFrame.toString();
    }

    /**
     * Parses the toString form; a null argument throws NullPointerException from split.
     */
    public static SortObject fromString(String string) {
        SortObject sortObject = new SortObject();
        String enumSortType= "";
        String enumCoinTimeFrame = "";
        // Anything but exactly two space-separated tokens leaves both parts empty: "HIGHEST_CAP"
        // alone gives one token, and "A  B" with two spaces gives three, because split keeps the
        // empty middle token.
        if (string.split(" ").length == 2) {
            enumSortType = string.split(" ")[0];
            enumCoinTimeFrame = string.split(" ")[1];
        }
        // An empty or unknown sort type becomes NONE rather than failing, and NONE then takes the
        // default branch in every switch of this class; parsing an empty time frame string is left
        // to CoinTimeFrame.toMyEnum.
        sortObject.sortType = SortType.toMyEnum(enumSortType);
        sortObject.coinTimeFrame = CoinTimeFrame.toMyEnum(enumCoinTimeFrame);
        return sortObject;
    }

    /**
     * Builds the label for the current sort type, always prefixed with a down-pointing triangle,
     * and ignores the time frame. Each label is read through BitApplication.getContext(), so that
     * context must be available when this runs.
     */
    public String getSortTypeDisplay(boolean itsListCoin) {
        switch (sortType) {
            case LOWEST_CAP:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_lowest_cap);
            case HIGHEST_CAP:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_highest_cap);
            case LOWEST_PRICE:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_lowest_price);
            case HIGHEST_PRICE:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_highest_price);
            case LOWEST_VOLUME:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_lowest_volume);
            case HIGHEST_VOLUME:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_highest_volume);
            case TOP_LOSERS:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_top_losers);
            case TOP_GAINERS:
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_top_gainers);
            case NAME_UP: // Z - A (Descending)
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_name_up);
            case NAME_DOWN: // A - Z (Ascending)
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_name_down);
            default:
                // DEFAULT and NONE both land here, and itsListCoin picks the alternative default
                // label over the plain one.
                if(itsListCoin) {
                    return "▼ " + BitApplication.getContext().getString(R.string.action_sort_default_not_rank);
                }
                return "▼ " + BitApplication.getContext().getString(R.string.action_sort_default);
        }
    }

    /**
     * Get a {@link Comparator} for usage with Collections.sort for the given parameters
     *
     * @return A Comparator that will sort Coins
     */
    public Comparator<Coin> getComparatorType(String currency) {
        // DEFAULT and NONE (through the default branch) both sort by rank, and the currency is
        // passed on only in the two percent-change cases.
        switch (sortType) {
            case DEFAULT: // Rank
                return CoinUtils.getComparatorByRank(false);
            case LOWEST_CAP: // Low to High by Market Cap
                return CoinUtils.getComparatorByCap(true);
            case HIGHEST_CAP: // High to Low by Market Cap
                return CoinUtils.getComparatorByCap(false);
            case LOWEST_PRICE: // Low to High by Price
                return CoinUtils.getComparatorByPrice(true);
            case HIGHEST_PRICE: // High to Low by Price
                return CoinUtils.getComparatorByPrice(false);
            case LOWEST_VOLUME: // Low to High by 24h volume
                return CoinUtils.getComparatorByVolume(true);
            case HIGHEST_VOLUME: // High to Low by 24h volume
                return CoinUtils.getComparatorByVolume(false);
            case TOP_LOSERS: // Low to High by percent change
                // TOP_LOSERS passes false and TOP_GAINERS passes true as the first argument, the
                // same mapping the two factories below use.
                return CoinUtils.getComparatorByPercentAndTimeFrame(false, coinTimeFrame, currency);
            case TOP_GAINERS: // High to Low by percent change
                return CoinUtils.getComparatorByPercentAndTimeFrame(true, coinTimeFrame, currency);
            case NAME_UP: // Z - A (Descending)
                return CoinUtils.getComparatorByName(false);
            case NAME_DOWN: // A - Z (Ascending)
                return CoinUtils.getComparatorByName(true);
            default:
                return CoinUtils.getComparatorByRank(false);
        }
    }

    /**
     * Same mapping as getComparatorType, but for WatchTop, except that DEFAULT and NONE order by
     * market cap from high to low instead of by rank.
     */
    public Comparator<WatchTop> getComparatorWatchTopType(String currency) {
        switch (sortType) {
            case DEFAULT: // High to Low by Market Cap
                return UtilsComparator.getComparatorByCap(false);
            case LOWEST_CAP: // Low to High by Market Cap
                return UtilsComparator.getComparatorByCap(true);
            case HIGHEST_CAP: // High to Low by Market Cap
                return UtilsComparator.getComparatorByCap(false);
            case LOWEST_PRICE: // Low to High by Price
                return UtilsComparator.getComparatorByPrice(true);
            case HIGHEST_PRICE: // High to Low by Price
                return UtilsComparator.getComparatorByPrice(false);
            case LOWEST_VOLUME: // Low to High by 24h volume
                return UtilsComparator.getComparatorByVolume(true);
            case HIGHEST_VOLUME: // High to Low by 24h volume
                return UtilsComparator.getComparatorByVolume(false);
            case TOP_LOSERS: // Low to High by percent change
                return UtilsComparator.getComparatorByPercent(false, coinTimeFrame, currency);
            case TOP_GAINERS: // High to Low by percent change
                return UtilsComparator.getComparatorByPercent(true, coinTimeFrame, currency);
            case NAME_UP: // Z - A (Descending)
                return UtilsComparator.getComparatorByName(false);
            case NAME_DOWN: // A - Z (Ascending)
                return UtilsComparator.getComparatorByName(true);
            default:
                return UtilsComparator.getComparatorByCap(false);
        }
    }


    /**
     * PortfolioCoin counterpart of getComparatorWatchTopType, with the identical case mapping,
     * DEFAULT and NONE included.
     */
    public Comparator<PortfolioCoin> getPortfolioCoinComparator(String currency) {
        switch (sortType) {
            case DEFAULT:
                return UtilsComparator.getComparatorByCapPortfolioCoin(false);
            case LOWEST_CAP:
                return UtilsComparator.getComparatorByCapPortfolioCoin(true);
            case HIGHEST_CAP:
                return UtilsComparator.getComparatorByCapPortfolioCoin(false);
            case LOWEST_PRICE:
                return UtilsComparator.getComparatorByPricePortfolioCoin(true);
            case HIGHEST_PRICE:
                return UtilsComparator.getComparatorByPricePortfolioCoin(false);
            case LOWEST_VOLUME:
                return UtilsComparator.getComparatorByVolumePortfolioCoin(true);
            case HIGHEST_VOLUME:
                return UtilsComparator.getComparatorByVolumePortfolioCoin(false);
            case TOP_LOSERS:
                return UtilsComparator.getComparatorByPercentPortfolioCoin(false, coinTimeFrame, currency);
            case TOP_GAINERS:
                return UtilsComparator.getComparatorByPercentPortfolioCoin(true, coinTimeFrame, currency);
            case NAME_UP:
                return UtilsComparator.getComparatorByNamePortfolioCoin(false);
            case NAME_DOWN:
                return UtilsComparator.getComparatorByNamePortfolioCoin(true);
            default:
                return UtilsComparator.getComparatorByCapPortfolioCoin(false);
        }
    }

    /**
     * Each constant's text equals its name, so toString matches name(), and toMyEnum inverts
     * toString for every constant, NONE included through its fallback.
     */
    public enum SortType {
        TOP_GAINERS("TOP_GAINERS"),
        TOP_LOSERS("TOP_LOSERS"),
        HIGHEST_CAP("HIGHEST_CAP"),
        LOWEST_CAP("LOWEST_CAP"),
        HIGHEST_VOLUME("HIGHEST_VOLUME"),
        LOWEST_VOLUME("LOWEST_VOLUME"),
        HIGHEST_PRICE("HIGHEST_PRICE"),
        LOWEST_PRICE("LOWEST_PRICE"),
        NAME_DOWN("NAME_DOWN"),
        NAME_UP("NAME_UP"),
        DEFAULT("DEFAULT"),
        NONE("NONE");

        private final String text;

        private SortType(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }

        /**
         * Exact, case-sensitive match, so "top_gainers" or a name with surrounding spaces is not
         * recognised; a null argument throws NullPointerException at the first equals call.
         */
        public static SortType toMyEnum(String typeStr) {
            if (typeStr.equals("TOP_GAINERS"))
                return SortType.TOP_GAINERS;
            if (typeStr.equals("TOP_LOSERS"))
                return SortType.TOP_LOSERS;
            if (typeStr.equals("HIGHEST_CAP"))
                return SortType.HIGHEST_CAP;
            if (typeStr.equals("LOWEST_CAP"))
                return SortType.LOWEST_CAP;
            if (typeStr.equals("HIGHEST_VOLUME"))
                return SortType.HIGHEST_VOLUME;
            if (typeStr.equals("LOWEST_VOLUME"))
                return SortType.LOWEST_VOLUME;
            if (typeStr.equals("HIGHEST_PRICE"))
                return SortType.HIGHEST_PRICE;
            if (typeStr.equals("LOWEST_PRICE"))
                return SortType.LOWEST_PRICE;
            if (typeStr.equals("NAME_DOWN"))
                return SortType.NAME_DOWN;
            if (typeStr.equals("NAME_UP"))
                return SortType.NAME_UP;
            if (typeStr.equals("DEFAULT"))
                return SortType.DEFAULT;
            // Empty strings, unrecognised strings and "NONE" itself all end here.
            return SortType.NONE;
        }

        /**
         * Returns the appropriate string resource for the sort type
         *
         * @param type type of sorting
         * @return the display string of the sort type
         */
        public static String getSortDisplayString(SortType type) {
            // NONE has no case, so it drops to the plain default label after the switch. Unlike
            // getSortTypeDisplay, this adds no triangle prefix and has no alternative default
            // label; a null type throws NullPointerException in the switch.
            switch (type) {
                case DEFAULT:
                    return BitApplication.getContext().getString(R.string.action_sort_default);
                case LOWEST_CAP: // Low to High by Market Cap
                    return BitApplication.getContext().getString(R.string.action_sort_lowest_cap);
                case HIGHEST_CAP: // High to Low by Market Cap
                    return BitApplication.getContext().getString(R.string.action_sort_highest_cap);
                case LOWEST_PRICE: // Low to High by Price
                    return BitApplication.getContext().getString(R.string.action_sort_lowest_price);
                case HIGHEST_PRICE: // High to Low by Price
                    return BitApplication.getContext().getString(R.string.action_sort_highest_price);
                case LOWEST_VOLUME: // Low to High by 24h volume
                    return BitApplication.getContext().getString(R.string.action_sort_lowest_volume);
                case HIGHEST_VOLUME: // High to Low by 24h volume
                    return BitApplication.getContext().getString(R.string.action_sort_highest_volume);
                case TOP_LOSERS: // Low to High by percent change
                    return BitApplication.getContext().getString(R.string.action_sort_top_losers);
                case TOP_GAINERS: // High to Low by percent change
                    return BitApplication.getContext().getString(R.string.action_sort_top_gainers);
                case NAME_UP: // Z - A (Descending)
                    return BitApplication.getContext().getString(R.string.action_sort_name_up);
                case NAME_DOWN: // A - Z (Ascending)
                    return BitApplication.getContext().getString(R.string.action_sort_name_down);
            }
            return BitApplication.getContext().getString(R.string.action_sort_default);
        }
    }
}
