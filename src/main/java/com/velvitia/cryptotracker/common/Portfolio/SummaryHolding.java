/*
 * Holds one coin's summed buy and sell figures, net cost, market value, amount and profit, all set
 * from outside, and formats them for display. Money values go through money(), which turns the
 * stored USD figure into the user's chosen currency using the saved exchange rate, while the held
 * amount is formatted as a plain number.
 */
package com.velvitia.cryptotracker.common.Portfolio;

import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;

/**
 * Totals of one coin over all portfolios, in USD; the pl* methods format them for display.
 */
public class SummaryHolding {
    private double quantityBuy;
    private double quantitySell;
    private double summaryBuy;
    private double summarySell;
    private double netCost;
    private double marketValue;
    private double totalAmount;
    private double totalProfit;

    public String plGetAvgBuyPrice() {
        // Average buy price is total spent over quantity bought: 300 over 2 gives 150; with
        // nothing bought it shows "N/A" instead of dividing by zero.
        return quantityBuy == 0 ? "N/A" : money(summaryBuy / quantityBuy);
    }

    public String plGetAvgSellPrice() {
        // Same rule for sells: summed sell value over quantity sold, or "N/A" when nothing was
        // sold.
        return quantitySell == 0 ? "N/A" : money(summarySell / quantitySell);
    }

    public String plGetNetCost() {
        return money(netCost);
    }

    /**
     * The amount of coin held, not money, so no currency sign or conversion.
     */
    public String plGetTotalAmount() {
        return CoinUtils.formatPrice(totalAmount);
    }

    public String plGetTotalMarket() {
        return money(marketValue);
    }

    public String plGetTotalProfit() {
        return money(totalProfit);
    }

    /**
     * Reads currency and rate from MainPreferences on every call, so a change of currency shows on
     * the next format.
     */
    private static String money(double usd) {
        String currency = MainPreferences.getCurrencySlug();
        // USD needs no rate: 12.5 shows as "$" followed by formatPrice(12.5).
        if (currency.equals("USD")) return "$" + CoinUtils.formatPrice(usd);
        // Other currencies multiply by the saved rate: with slug "EUR" and rate 0.9, 100 USD
        // becomes "EUR " plus formatPrice(90).
        return currency + " " + CoinUtils.formatPrice(usd * MainPreferences.getExchangeRate());
    }

    public double getQuantityBuy() {
        return quantityBuy;
    }

    public void setQuantityBuy(double quantityBuy) {
        this.quantityBuy = quantityBuy;
    }

    public double getQuantitySell() {
        return quantitySell;
    }

    public void setQuantitySell(double quantitySell) {
        this.quantitySell = quantitySell;
    }

    public double getSummaryBuy() {
        return summaryBuy;
    }

    public void setSummaryBuy(double summaryBuy) {
        this.summaryBuy = summaryBuy;
    }

    public double getSummarySell() {
        return summarySell;
    }

    public void setSummarySell(double summarySell) {
        this.summarySell = summarySell;
    }

    public double getNetCost() {
        return netCost;
    }

    public void setNetCost(double netCost) {
        this.netCost = netCost;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }
}
