/*
 * Holds one coin's market data as Gson deserializes it, with SerializedName linking short JSON
 * keys such as "usd", "cap" or "p_24h" to fields. It also carries client-side state the mapped
 * keys do not cover: a money amount, a bitmap, a sort value, a native ad and chart data.
 * Subclasses such as CoinDetail inherit the protected fields directly. getOldPrice derives an
 * earlier value from money and the 24-hour change, and everything else is plain get/set.
 */
package com.velvitia.cryptotracker.entity;

import android.graphics.Bitmap;

import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.annotations.SerializedName;

public class Coin {
    /**
     * name starts as an empty string, so getName returns non-null until something assigns null;
     * symbol and slug start null.
     */
    @SerializedName("name")
    protected String name = "";

    @SerializedName("symbol")
    protected String symbol;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("rank")
    protected long rank;

    @SerializedName("token")
    protected boolean token;

    @SerializedName("cap")
    protected double cap;

    @SerializedName("usd")
    protected double usd;

    @SerializedName("btc")
    protected double btc;

    @SerializedName("vlm")
    protected double vlm;

    @SerializedName("p_1h")
    protected double p_1h;

    @SerializedName("p_24h")
    protected double p_24h;

    @SerializedName("p_7d")
    protected double p_7d;

    @SerializedName("p_1M")
    protected double p_1M;

    @SerializedName("p_6M")
    protected double p_6M;

    /**
     * JSON keys that begin with a digit, such as "52w_l", "24h_l" and "1h_l", cannot be Java
     * identifiers, so these fields use other names and SerializedName carries the mapping. A field
     * can be renamed freely, but changing its annotation changes which key fills it.
     */
    @SerializedName("52w_l")
    protected double ftw_l;

    @SerializedName("52w_h")
    protected double ftw_h;

    @SerializedName("24h_l")
    protected double tfh_l;

    @SerializedName("24h_h")
    protected double tfh_h;

    @SerializedName("1h_l")
    protected double oh_l;

    @SerializedName("1h_h")
    protected double oh_h;

    @SerializedName("since_ts")
    protected double since_ts;

    /**
     * The *_btc fields sit beside p_1h to p_6M under keys with a _btc suffix; each set is read and
     * written on its own, and nothing here derives one from the other.
     */
    @SerializedName("p_1h_btc")
    protected double p_1h_btc;

    @SerializedName("p_24h_btc")
    protected double p_24h_btc;

    @SerializedName("p_7d_btc")
    protected double p_7d_btc;

    @SerializedName("p_1M_btc")
    protected double p_1M_btc;

    @SerializedName("p_6M_btc")
    protected double p_6M_btc;

    /**
     * old_price, money, bitmap, sort and nativeAd have no SerializedName and no accessors, so
     * callers assign them directly; Gson would still match them by field name if the JSON had such
     * keys.
     */
    public double old_price;

    public double money;

    public Bitmap bitmap;

    public int sort;

    public NativeAd nativeAd = null;

    /**
     * lineData is package-private with no accessor in this class, so only code in this package
     * reads or sets it.
     */
    LineData lineData;

    private boolean isGetImage;

    /**
     * Coin has only the implicit no-argument constructor, which Gson uses, so "MarketAverage" and
     * "USD" remain whenever the JSON lacks the "exchange" or "pair" key.
     */
    protected String exchange = "MarketAverage";

    protected String pair = "USD";

    /**
     * Derives the value from money and p_24h rather than reading old_price, treating p_24h as a
     * fraction: money 200 and p_24h 0.1 give 200 × (1 − 0.1) = 180, and p_24h 0 returns money
     * unchanged.
     */
    public double getOldPrice() {
        return money * (1 - getP_24h());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public boolean isToken() {
        return token;
    }

    public void setToken(boolean token) {
        this.token = token;
    }

    public double getCap() {
        return cap;
    }

    public void setCap(double cap) {
        this.cap = cap;
    }

    public double getUsd() {
        return usd;
    }

    public void setUsd(double usd) {
        this.usd = usd;
    }

    public double getBtc() {
        return btc;
    }

    public void setBtc(double btc) {
        this.btc = btc;
    }

    public double getVlm() {
        return vlm;
    }

    public void setVlm(double vlm) {
        this.vlm = vlm;
    }

    public double getP_1h() {
        return p_1h;
    }

    public void setP_1h(double p_1h) {
        this.p_1h = p_1h;
    }

    /**
     * getOldPrice calls this getter, so a subclass overriding it changes that result too.
     */
    public double getP_24h() {
        return p_24h;
    }

    public void setP_24h(double p_24h) {
        this.p_24h = p_24h;
    }

    public double getP_7d() {
        return p_7d;
    }

    public void setP_7d(double p_7d) {
        this.p_7d = p_7d;
    }

    public double getP_1M() {
        return p_1M;
    }

    public void setP_1M(double p_1M) {
        this.p_1M = p_1M;
    }

    public double getP_6M() {
        return p_6M;
    }

    public void setP_6M(double p_6M) {
        this.p_6M = p_6M;
    }

    public double getFtw_l() {
        return ftw_l;
    }

    public void setFtw_l(double ftw_l) {
        this.ftw_l = ftw_l;
    }

    public double getFtw_h() {
        return ftw_h;
    }

    public void setFtw_h(double ftw_h) {
        this.ftw_h = ftw_h;
    }

    public double getTfh_l() {
        return tfh_l;
    }

    public void setTfh_l(double tfh_l) {
        this.tfh_l = tfh_l;
    }

    public double getTfh_h() {
        return tfh_h;
    }

    public void setTfh_h(double tfh_h) {
        this.tfh_h = tfh_h;
    }

    public double getOh_l() {
        return oh_l;
    }

    public void setOh_l(double oh_l) {
        this.oh_l = oh_l;
    }

    public double getOh_h() {
        return oh_h;
    }

    public void setOh_h(double oh_h) {
        this.oh_h = oh_h;
    }

    public double getSince_ts() {
        return since_ts;
    }

    public void setSince_ts(double since_ts) {
        this.since_ts = since_ts;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getPair() {
        return pair;
    }

    public void setPair(String pair) {
        this.pair = pair;
    }

    public double getP_1h_btc() {
        return p_1h_btc;
    }

    public void setP_1h_btc(double p_1h_btc) {
        this.p_1h_btc = p_1h_btc;
    }

    public double getP_24h_btc() {
        return p_24h_btc;
    }

    public void setP_24h_btc(double p_24h_btc) {
        this.p_24h_btc = p_24h_btc;
    }

    public double getP_7d_btc() {
        return p_7d_btc;
    }

    public void setP_7d_btc(double p_7d_btc) {
        this.p_7d_btc = p_7d_btc;
    }

    public double getP_1M_btc() {
        return p_1M_btc;
    }

    public void setP_1M_btc(double p_1M_btc) {
        this.p_1M_btc = p_1M_btc;
    }

    public double getP_6M_btc() {
        return p_6M_btc;
    }

    public void setP_6M_btc(double p_6M_btc) {
        this.p_6M_btc = p_6M_btc;
    }
}
