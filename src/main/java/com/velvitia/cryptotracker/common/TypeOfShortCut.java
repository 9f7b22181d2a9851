/*
 * Integer codes 0 to 10 that identify shortcut kinds; the values are all distinct, so a new kind
 * must take an unused number to stay distinguishable.
 */
package com.velvitia.cryptotracker.common;

public class TypeOfShortCut {
    public static final int CHART_SCHOOL= 0;
    public static final int SCREENER_BUILDER = 1;
    public static final int EARN_BITX = 2;
    public static final int CONVERTER = 3 ;
    public static final int CONNECT_EXCHANGE = 4;
    public static final int UPGRADE_USING_BITX = 5;
    public static final int NEWS_VIDEOS = 6;
    public static final int MARKET_SIM = 7;
    public static final int LIST_EXCHANGE = 8;
    public static final int HEATMAPS= 9;
    public static final int GREED_AND_FEAR = 10;
}
