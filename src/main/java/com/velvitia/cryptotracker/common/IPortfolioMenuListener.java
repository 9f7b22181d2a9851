/*
 * Argument-free callbacks, one for each portfolio menu action, such as summary or adding a
 * transaction.
 */
package com.velvitia.cryptotracker.common;

public interface IPortfolioMenuListener {

    void onViewSummary();

    void onViewPieChart();

    void onHideSmallBalance();

    void onEditPortfolio();

    void onAddTransaction();

}
