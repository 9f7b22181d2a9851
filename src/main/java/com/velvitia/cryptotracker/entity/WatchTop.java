/*
 * Holds one entry in all-public, mutable fields, tagged by an int type taken from the TYPE_
 * constants. Unlike WatchItem, prices and percent changes are doubles, so the text values from
 * that class need converting before they are stored here. Besides coin data it carries key/value,
 * id, sort and url, plus shortcut fields that come in paired 1 and 2 slots.
 */
package com.velvitia.cryptotracker.entity;

public class WatchTop {
    /**
     * The codes are not a contiguous range: 13 to 17 are unused here and TYPE_TIME_FRAME is -10,
     * so they cannot serve as array indexes.
     */
    public final static int TYPE_COIN = 1;
    public final static int TYPE_UPGRADE = 2;
    public final static int TYPE_SCREEN_BUILDER = 3;
    public final static int TYPE_BUILDER = 4;
    public final static int TYPE_CRYPTO = 5;
    public final static int TYPE_CRYPTO_ADD_MORE = 6;
    public final static int TYPE_CRYPTO_BUILDER = 7;
    public final static int TYPE_SCREENERS = 8;
    public final static int TYPE_SCREENER_TITLE = 9;
    public final static int TYPE_SHORT_CUT_TITLE = 10;
    public final static int TYPE_SHORT_CUT_ITEM = 11;
    public final static int TYPE_PREVIEW_CHART = 12;
    public final static int TYPE_GREED_AND_FEAR = 18;
    public final static int TYPE_HEATMAP = 19;
    public final static int TYPE_TIME_FRAME = -10;

    /**
     * checkPercent starts at -1, while every other numeric field starts at 0.
     */
    public int checkPercent = -1;
    public String key;
    public long id;
    public String value;
    public int type;
    public int sort;
    public String exchange;
    public String url;
    public String pair;
    public String symbol;
    public String slug;
    public String name;
    public double usd_price;
    public double quote_price_change_1h;
    public double quote_price_change_24h;
    public double quote_price_change_1w;
    public double quote_price_change_1m;
    public double old_price;
    public double money;
    public double cap_usd;
    public double quote_price_change_24h_btc;
    public double btc_price;
    //for short cut
    public String smallTitle1;
    public String smallTitle2;
    public String shortcutTitle1;
    public String shortcutTitle2;
    public long shortcutID1;
    public long shortcutID2;
    public double quote_price_change_1h_btc;
    public double quote_price_change_1w_btc;
    public double quote_price;
    public double quote_price_change_1m_btc;
    public double volume_24h_usd;
    public boolean isShowUpdate1;
    public boolean isShowUpdate2;
}
