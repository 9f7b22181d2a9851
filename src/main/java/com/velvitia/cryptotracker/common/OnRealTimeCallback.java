package com.velvitia.cryptotracker.common;

/**
 * Listener for live updates: full market figures per pair, or only an average price per id.
 */
public interface OnRealTimeCallback {
    public void onMarketUpdate(String id, String fsymbol, String tsymbol, double price, double mktcap, double volume24hour, double percentage24h, double high24Hr, double low24Hr);
    public void onAvgPriceUpdate(String id, double value);
}
