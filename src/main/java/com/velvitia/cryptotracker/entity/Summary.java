/*
 * Gson model of whole-market figures: total cap, 24-hour volume, Bitcoin's cap and volume, and
 * their dominance shares. toString renders four of them as one HTML string, each value wrapped in
 * a colored font tag.
 */
package com.velvitia.cryptotracker.entity;

import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.google.gson.annotations.SerializedName;

public class Summary {
    @SerializedName("market_cap")
    private double market_cap = 0;
    @SerializedName("vlm_24h")
    private double vlm_24h;
    @SerializedName("btc_cap")
    private double btc_cap = 0;
    @SerializedName("btc_vlm")
    private double btc_vlm = 0;
    @SerializedName("btc_cap_dom")
    private double btc_cap_dom = 0;
    @SerializedName("btc_vlm_dom")
    private double btc_vlm_dom = 0;
    private int id;

    public double getMarket_cap() {
        return market_cap;
    }

    public void setMarket_cap(double market_cap) {
        this.market_cap = market_cap;
    }

    public double getVlm_24h() {
        return vlm_24h;
    }

    public void setVlm_24h(double vlm_24h) {
        this.vlm_24h = vlm_24h;
    }

    public double getBtc_cap() {
        return btc_cap;
    }

    public void setBtc_cap(double btc_cap) {
        this.btc_cap = btc_cap;
    }

    public double getBtc_vlm() {
        return btc_vlm;
    }

    public void setBtc_vlm(double btc_vlm) {
        this.btc_vlm = btc_vlm;
    }

    public double getBtc_cap_dom() {
        return btc_cap_dom;
    }

    public void setBtc_cap_dom(double btc_cap_dom) {
        this.btc_cap_dom = btc_cap_dom;
    }

    public double getBtc_vlm_dom() {
        return btc_vlm_dom;
    }

    public void setBtc_vlm_dom(double btc_vlm_dom) {
        this.btc_vlm_dom = btc_vlm_dom;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    @Override
	public String toString() {
		// Cap and volume are prefixed with the currency slug from MainPreferences and formatted by
		// CoinUtils.formatPrice.
		String currencyName = MainPreferences.getCurrencySlug();
		String market_cap_str = currencyName + CoinUtils.formatPrice(this.market_cap);  
		String vlm_24h_str = currencyName + CoinUtils.formatPrice(this.vlm_24h);
		// Dominance values are fractions: they are multiplied by 100 before formatting and given a
		// "%" suffix, so 0.4567 is passed on as about 45.67.
		String btc_vlm_dom_str = CoinUtils.format2number(this.btc_vlm_dom*100) + "%";
        String btc_cap_dom_str = CoinUtils.format2number(this.btc_cap_dom*100) + "%";
        
        String content = "Market Cap: <font color=\"" + "#C79B04" +"\">%s</font>"
                + " / 24h Vol: : "
                + "<font color=\"" + "#C79B04" +"\">%s</font>"
                + " / BTC Volume Dominance: "
                + "<font color=\"" + "#C79B04" +"\">%s</font>"
                 + " / BTC MarketCap Dominance: "
                + "<font color=\"" + "#C79B04" +"\">%s</font>";
        // Arguments follow the placeholder order: market cap, 24h volume, volume dominance, then
        // cap dominance; btc_cap and btc_vlm are not shown.
        return String.format(content,
        		market_cap_str , 
        		vlm_24h_str,
        		btc_vlm_dom_str,
        		btc_cap_dom_str);
        
	}
}
