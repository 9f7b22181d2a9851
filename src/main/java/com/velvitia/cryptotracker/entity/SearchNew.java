/*
 * Search filter entry (all, coin, portfolio or watchlist) with a text form that toString writes
 * and the String constructor reads back. The form is "name @ slug @ symbol @ n", where n is 0 for
 * ALL, 1 for COIN, 2 for PORTFOLIO and 3 for WATCHLIST; isSelected is not part of it.
 */
package com.velvitia.cryptotracker.entity;

import android.text.TextUtils;

import com.velvitia.cryptotracker.R;
import com.velvitia.cryptotracker.config.BitApplication;
import com.velvitia.cryptotracker.log.GLog;
import com.velvitia.cryptotracker.utils.Objects;

public class SearchNew {
    String name;
    String slug;
    String symbol;

    SearchNewType type;
    boolean isSelected;

    @Override
    public String toString() {
        // A null type falls through to 0, so it reads back as ALL.
        int i = 0;
        if (type != SearchNewType.ALL) {
            if (type == SearchNewType.COIN) {
                i = 1;
            } else if (type == SearchNewType.PORTFOLIO) {
                i = 2;
            } else if (type == SearchNewType.WATCHLIST) {
                i = 3;
            }
        }

        final String result = name + " @ " + slug + " @ " + symbol + " @ " + i;
        return result;
    }

    public SearchNew(String input) {
        // Pieces are split on "@" and trimmed, so "Bitcoin @ bitcoin @ BTC @ 1" gives name
        // Bitcoin, slug bitcoin, symbol BTC and type COIN. Fewer than four pieces give the ALL
        // entry with the localized all-crypto name and empty slug and symbol.
        String[] split = input.split("@");

        GLog.d("\ud83d\ude00\ud83d\ude00\ud83d\ude00  " + input);

        if (split.length < 4) {
            this.name = BitApplication.getInstance().getString(R.string.screen_all_crypto);
            this.slug = "";
            this.symbol = "";
            this.type = SearchNewType.ALL;
        } else {
            this.name = split[0].trim();
            this.slug = split[1].trim();
            this.symbol = split[2].trim();
            int typeValue = Integer.parseInt(split[3].trim());

            if (typeValue == 0) {
                this.type = SearchNewType.ALL;
            } else if (typeValue == 1) {
                this.type = SearchNewType.COIN;
            } else if (typeValue == 2) {
                this.type = SearchNewType.PORTFOLIO;
            } else if (typeValue == 3) {
                this.type = SearchNewType.WATCHLIST;
            }
        }
    }

    public SearchNew(String name, String slug, String symbol, SearchNewType searchNewType) {
        this.name = name;
        this.slug = slug;
        this.symbol = symbol;
        this.type = searchNewType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public SearchNewType getType() {
        return type;
    }

    public void setType(SearchNewType type) {
        this.type = type;
    }

    /**
     * Matches on type and name only; slug and symbol are ignored.
     */
    public boolean isEqual(SearchNew searchNew) {
        return Objects.equals(this.type, searchNew.type) &&
                Objects.equals(this.name, searchNew.name);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * An empty or null query matches everything. Coins match on name, symbol or slug, other types
     * on name only, all case-insensitively; e.g. "btc" matches a coin with symbol BTC.
     */
    public boolean isContainSearchKey(String search) {
        if (TextUtils.isEmpty(search)) return true;
        if (type == SearchNewType.COIN) {
            boolean flag = this.name.toLowerCase().contains(search.toLowerCase())
                    || this.symbol.toLowerCase().contains(search.toLowerCase())
                    || this.slug.toLowerCase().contains(search.toLowerCase());
            return flag;
        }
        return this.name.toLowerCase().contains(search.toLowerCase());
    }

    /**
     * Coins show their symbol, every other type its name.
     */
    public String getDisplay() {
        if (type == SearchNewType.COIN) {
            return symbol;
        }
        return name;
    }

    public enum SearchNewType {
        ALL,
        COIN,
        PORTFOLIO,
        WATCHLIST,
    }
}
