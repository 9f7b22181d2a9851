/*
 * Flat record for one coin held in a portfolio. It carries ids, name, slug, symbol, balance,
 * money, prices and quote price changes for four periods, each in a plain and a _btc variant.
 * getPercent1Day picks one of the plain changes from the display period read from MainPreferences
 * at each call, so its result can change while no field changes. convertTo copies the record into
 * a new PortfolioCryptoExchange, carrying the balance across as quantity.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import com.velvitia.cryptotracker.common.PortfolioDisplay;
import com.velvitia.cryptotracker.utils.MainPreferences;

public class PortfolioCryptoExchangeDB {
    public long id;
    public long portfolioID;
    String name;
    String slug;
    String symbol;
    double balance;
    double money;
    double usd_price;
    double quote_price;
    public int countFullTrans;
    public double quote_price_change_24h;
    public double quote_price_change_24h_btc;
    public double quote_price_change_1h;
    public double quote_price_change_1h_btc;
    public double quote_price_change_1w;
    public double quote_price_change_1w_btc;
    public double quote_price_change_1m;
    public double quote_price_change_1m_btc;

    double oldPrice;


    public long getId() {
        return id;
    }

    public long getPortfolioID() {
        return portfolioID;
    }

    public void setPortfolioID(long portfolioID) {
        this.portfolioID = portfolioID;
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

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public void setUsd_price(double usd_price) {
        this.usd_price = usd_price;
    }

    public double getQuote_price() {
        return quote_price;
    }

    public void setQuote_price(double quote_price) {
        this.quote_price = quote_price;
    }

    /**
     * Despite its name, the result follows the user's display choice. ONE_HOUR gives the 1h
     * change, ONE_DAY the 24h change, ONE_WEEK the 1w change, and any other constant falls through
     * to the 1m change. It never reads the percent1Day field or any _btc variant.
     */
    public double getPercent1Day() {
        PortfolioDisplay portfolioDisplay = MainPreferences.getDisplayInPortfolio();
        switch (portfolioDisplay){
            case ONE_HOUR:
                return quote_price_change_1h;
            case ONE_DAY:
                return quote_price_change_24h;
            case ONE_WEEK:
                return quote_price_change_1w;
            default:
                return quote_price_change_1m;
        }
    }

    /**
     * Written only by setPercent1Day and copied by convertTo. It has no getter, and getPercent1Day
     * does not return it.
     */
    double percent1Day;
    public void setPercent1Day(double percent1Day) {
        this.percent1Day = percent1Day;
    }

    public String pair;

    /**
     * Builds a fresh PortfolioCryptoExchange field by field. id and portfolioID are not copied, so
     * the result does not carry the row's identifiers.
     */
    public PortfolioCryptoExchange convertTo(){
        PortfolioCryptoExchange tmp = new PortfolioCryptoExchange();
        tmp.slug = getSlug();
        tmp.name = getName();
        tmp.symbol = getSymbol();
        tmp.money = getMoney();
        tmp.usd_price = getUsd_price();
        tmp.quote_price = getQuote_price();
        // The stored balance becomes quantity on the result.
        tmp.quantity = getBalance();
        tmp.percent1Day = this.percent1Day;

        // All eight period change fields are copied one to one, in plain and _btc pairs.
        tmp.quote_price_change_24h = this.quote_price_change_24h;
        tmp.quote_price_change_24h_btc = this.quote_price_change_24h_btc;
        tmp.quote_price_change_1h =  this.quote_price_change_1h;
        tmp.quote_price_change_1h_btc = this.quote_price_change_1h_btc;
        tmp.quote_price_change_1w = this.quote_price_change_1w;
        tmp.quote_price_change_1w_btc = this.quote_price_change_1w_btc;
        tmp.quote_price_change_1m = this.quote_price_change_1m;
        tmp.quote_price_change_1m_btc = this.quote_price_change_1m_btc;

        tmp.countFullTrans = this.countFullTrans;
        tmp.pair = this.pair;
        tmp.oldPrice = this.oldPrice;

        return tmp;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }
}
