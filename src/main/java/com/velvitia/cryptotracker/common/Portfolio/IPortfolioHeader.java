package com.velvitia.cryptotracker.common.Portfolio;

/**
 * Told which time frame tab was tapped in the portfolio header.
 */
public interface IPortfolioHeader {
    void clickOnTimeFrame(int time);
}
