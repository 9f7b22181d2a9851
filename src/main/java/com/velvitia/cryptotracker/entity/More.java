/*
 * Describes one entry of a settings-style menu. type is one of the two TYPE_ constants, and id is
 * one of the MORE_ constants.
 */
package com.velvitia.cryptotracker.entity;

public class More {
    public static final int TYPE_SETTING = 1;
    public static final int TYPE_HEADER = 2;

    /**
     * The MORE_ values have gaps and overlap the TYPE_ values (1 is both TYPE_SETTING and
     * MORE_LOGIN), so type and id must each be read from their own field.
     */
    public static final int MORE_LOGIN = 1;
    public static final int MORE_UPGRADE = 3;
    public static final int MORE_CRYPTO = 4;
    public static final int MORE_CHART_SCHOOL = 5;
    public static final int MORE_ARTICLE = 7;
    public static final int MORE_CURRENCY = 8;
    public static final int MORE_WATCH_LIST_LAYOUT = 9;
    public static final int MORE_SECURITY = 10;
    public static final int MORE_FREQ = 12;
    public static final int MORE_BUGS = 13;
    public static final int MORE_RATE = 14;
    public static final int MORE_PRIVACY = 15;
    public static final int MORE_TELEGRAM = 17;
    public static final int MORE_TWEET = 18;
    public static final int MORE_FACEBOOK = 19;
    public static final int MORE_DESKTOP = 20;
    public static final int MORE_SHARE = 21;
    public static final int MORE_PRODUCT_ROAD = 22;

    public int type;
    public int id;
    public int textId;
    public int imageId;
    public String url;
}
