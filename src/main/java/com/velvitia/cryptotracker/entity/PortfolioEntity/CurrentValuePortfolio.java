/*
 * Holds one shared set of portfolio totals: current worth, earlier value, profit and a percent
 * figure. Each is a plain double that starts at 0.0 and changes only through its setter.
 */
package com.velvitia.cryptotracker.entity.PortfolioEntity;

public class CurrentValuePortfolio {
    double totalWorth;
    double totalOldValue;
    double totalProfit;
    double percent;



    /**
     * Created eagerly when the class loads, so getInstance never returns null. Every caller reads
     * and writes these same fields, and none of the setters here is synchronized.
     */
    private static CurrentValuePortfolio singleton=new CurrentValuePortfolio();

    public static CurrentValuePortfolio getInstance() {
        return singleton;
    }

    public double getTotalWorth() {
        return totalWorth;
    }

    public void setTotalWorth(double totalWorth) {
        this.totalWorth = totalWorth;
    }

    public double getTotalOldValue() {
        return totalOldValue;
    }

    public void setTotalOldValue(double totalOldValue) {
        this.totalOldValue = totalOldValue;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }
}
