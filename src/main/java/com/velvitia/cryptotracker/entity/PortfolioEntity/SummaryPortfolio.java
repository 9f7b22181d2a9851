/*
 * Holds a portfolio summary: a total, a change amount, a fractional percent change and per-coin
 * values. The getters for the total and for the formatted percent convert stored amounts out of
 * USD at each call, using the currency slug and exchange rate from MainPreferences. The stored
 * fields themselves are never converted.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

import android.text.Spanned;

import com.velvitia.cryptotracker.utils.CoinUtils;
import com.velvitia.cryptotracker.utils.MainPreferences;
import com.velvitia.cryptotracker.utils.Utils;

import java.util.List;

public class SummaryPortfolio {
    private Double totalSummary;
    private Double percentChange;

    private Double change;
    private List<CoinPortfolioValue> coinPortfolioValueList;

    public SummaryPortfolio(Double totalSummary, Double percentChange, Double change, List<CoinPortfolioValue> coinPortfolioValueList) {
        this.totalSummary = totalSummary;
        this.percentChange = percentChange;
        this.change = change;
        this.coinPortfolioValueList = coinPortfolioValueList;
    }

    public Double getTotalSummary() {
        // Returns the stored value unchanged when the currency slug equals "USD"; otherwise it
        // multiplies by the current exchange rate, so 200.0 at rate 0.9 gives 180.0. A null
        // totalSummary throws NullPointerException on unboxing in the non-USD branch.
        if (MainPreferences.getCurrencySlug().equals("USD")) {
            return totalSummary;
        } else {
            return totalSummary * MainPreferences.getExchangeRate();
        }
    }

    public void setTotalSummary(Double totalSummary) {
        this.totalSummary = totalSummary;
    }

    public Double getPercentChange() {
        return percentChange;
    }

    public void setPercentChange(Double percentChange) {
        this.percentChange = percentChange;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public List<CoinPortfolioValue> getCoinPortfolioValueList() {
        return coinPortfolioValueList;
    }

    public void setCoinPortfolioValueList(List<CoinPortfolioValue> coinPortfolioValueList) {
        this.coinPortfolioValueList = coinPortfolioValueList;
    }

    /**
     * Formats the current time, not any time stored here, so each call can return a different
     * value.
     */
    public String getTime() {
        return Utils.getDate(System.currentTimeMillis());
    }

    /**
     * percentChange is stored as a fraction and scaled by 100 before formatting, so 0.05 is shown
     * as 5. change is converted by the exchange rate the same way as the total, but the percent is
     * not.
     */
    public Spanned getPercent() {
        if (MainPreferences.getCurrencySlug().equals("USD")) {
            return CoinUtils.formatPercent(change, percentChange * 100, "");
        } else {
            return CoinUtils.formatPercent(change * MainPreferences.getExchangeRate(), percentChange * 100, "");
        }
    }

}
